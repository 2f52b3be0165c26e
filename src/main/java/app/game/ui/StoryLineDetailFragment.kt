/*
 * Shows one scene's story line as four tabs (all, video, dialogue, image) over a view pager.
 * initData reads the scene id from the arguments, installs TabAdapter and links the tab layout to
 * the pager. Each page is a StoryLineContentFragment created with its tab position and the scene
 * id.
 */
package app.game.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.comm.web.CommFragment
import app.push.net.ViewUtils
import app.ui.base.BaseFragment2
import com.google.android.material.tabs.TabLayout
import com.yy.comm.widget.NoScrollViewPager
import com.yy.eco.R
import com.yy.eco.ui.game.StoryLineContentFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class StoryLineDetailFragment : BaseFragment2(com.jubens.R.layout.fragment_story_line_detail) {

	val tabTitles = listOf("全部", "视频", "对话", "图片")
	var sceneId = 0L

	override fun initData() {
		// The scene id is read before the adapter is set, so every page that getItem creates
		// carries it in its arguments.
		sceneId = ViewUtils.getLongArg(this, "sceneId")
		requireView().findViewById<NoScrollViewPager>(R.id.view_pager).adapter = TabAdapter(childFragmentManager)
		requireView().findViewById<TabLayout>(R.id.tab_layout).setupWithViewPager(
			requireView().findViewById<NoScrollViewPager>(R.id.view_pager)
		)
	}

	override fun onDestroyView() {
		super.onDestroyView()
	}

	override fun showDefaultTitleBar(): Boolean {
		return false
	}

	inner class TabAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

		override fun getCount(): Int {
			return tabTitles.size
		}

		override fun getPageTitle(position: Int): CharSequence {
			return tabTitles[position]
		}

		override fun getItem(position: Int): Fragment {
			val args = Bundle()
			args.putInt("position", position)
			args.putLong("sceneId", sceneId)
			return CommFragment.createWithArgs(StoryLineContentFragment::class.java, args)
		}
	}
}

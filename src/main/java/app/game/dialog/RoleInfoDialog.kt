/*
 * Dialog that shows the player's role. The header is filled from the role GameViewModel finds
 * (avatar, title, story), and a three-page pager holds role, task and tool-skill tabs. The view
 * model comes from the host activity's scope, so the dialog shares that instance with the activity
 * and its other screens. The content height is 95% of the screen.
 */
package app.game.dialog

import app.push.net.onClick
import android.widget.ImageButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.game.ui.RoleInfoFragment
import app.game.ui.ToolSkillFragment
import app.game.ui.TaskListFragment
import app.push.net.loadImage
import app.ui.base.dialog.BaseDialog2
import app.push.net.getScreenHeight
import com.google.android.material.tabs.TabLayout
import app.ui.base.BaseActivity
import com.yy.comm.widget.BorderImageView
import com.yy.comm.widget.NoScrollViewPager
import com.yy.eco.R
import com.yy.eco.ui.game.GameViewModel

class RoleInfoDialog : BaseDialog2() {
    override fun setLayoutId(): Int {
        return com.jubens.R.layout.dialog_game_role_info
    }

    override fun initData() {
        // The context must be a BaseActivity, or the cast throws.
        val viewModel = ViewModelProvider(context as BaseActivity).get(GameViewModel::class.java)
        // When findPlayerRole returns null, the header keeps its layout defaults.
        viewModel.findPlayerRole()?.let {
            loadImage(it.avatarUrl, requireView().findViewById<BorderImageView>(R.id.image_avatar), 0, true)
            requireView().findViewById<TextView>(R.id.text_name).text = it.title
            requireView().findViewById<TextView>(R.id.text_desc).text = it.story
        }
        requireView().findViewById<NoScrollViewPager>(R.id.view_pager).apply {
            // childFragmentManager nests the pages inside this dialog.
            adapter = RoleInfoTabAdapter(childFragmentManager)
        }
        requireView().findViewById<TabLayout>(R.id.tab_layout).apply {
            // Tabs are built from the adapter's page titles.
            setupWithViewPager(requireView().findViewById<NoScrollViewPager>(R.id.view_pager))
        }
        requireView().findViewById<ImageButton>(R.id.image_close).onClick {
            dismissAllowingStateLoss()
        }
    }

    /**
     * Declared below initData but set during construction, so it is ready before initData runs.
     */
    private val tabTitles = listOf("角色", "任务", "道具技能")

    override fun getContentHeight(): Int {
        return (context.getScreenHeight * 0.95).toInt()
    }

    inner class RoleInfoTabAdapter(fm: androidx.fragment.app.FragmentManager) :
        androidx.fragment.app.FragmentPagerAdapter(fm) {

        override fun getCount(): Int = tabTitles.size

        override fun getPageTitle(position: Int): CharSequence? {
            return tabTitles[position]
        }

        override fun getItem(position: Int): Fragment {
            // Position 1 is tasks and 2 is tool skills; 0 and any other position show the role
            // page.
            when {
                position == 1 -> return TaskListFragment()
                position == 2 -> return ToolSkillFragment()
                else -> return RoleInfoFragment()
            }
        }
    }

    /**
     * Dark status bar font with a light navigation bar color; 0.2f is the dimming applied where
     * dark icons or fonts are unsupported.
     */
    override fun initImmersionBar() {
        com.gyf.immersionbar.ImmersionBar.with(this)
            .navigationBarColor(com.jubens.R.color.color_EEE9DC)
            .navigationBarDarkIcon(false, 0.2f)
            .statusBarDarkFont(true, 0.2f)
            .init()
    }
}

/*
 * Groups the player's basic detail entries by scene id and shows one tab per scene beside a pager
 * with one StoryLineDetailFragment per scene. Tab position i and page i refer to the same scene
 * because both read sceneMap's keys in the same order. selectedIndex is shared: page selection
 * updates it and redraws the tabs so the matching tab is highlighted, while tab clicks pass their
 * position to CluePageClickListener. With no scenes, the empty view replaces the divider.
 */
package app.game.ui

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewpager.widget.ViewPager
import app.ui.base.BaseFragment2
import app.ui.binding.LayoutTextTabBinding
import app.index.GenericListAdapter
import app.text.StringHelper
import app.util.AppUtils
import com.jubens.R
import com.yy.comm.widget.NoScrollViewPager
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.ui.game.GameViewModel
import app.push.net.ViewUtils
import androidx.fragment.app.FragmentPagerAdapter
import java.util.ArrayList
import java.util.LinkedHashMap

class StoryLineFragment  : BaseFragment2(R.layout.fragment_story_line) {

    /**
     * Insertion order fixes tab and page order; for example, sceneIds 5, 3, 5 give keys [5, 3],
     * with scene 5 holding two entries.
     */
    private val sceneMap: LinkedHashMap<Long, ArrayList<NetworkResponse.BasicDetailInfo>> = LinkedHashMap()

    override fun initData() {
        // The context cast needs a FragmentActivity host, and the !! below throws if getPlayerInfo
        // returns null.
        val instance = ViewUtils.obtainViewModel(
            this,
            context as FragmentActivity,
            GameViewModel::class.java
        ).getPlayerInfo()

        // Entries are grouped under their sceneId, and each scene's list is created on the first
        // entry seen for it.
        for (basicListBean in instance!!.basicList) {
            var list: ArrayList<NetworkResponse.BasicDetailInfo>? = sceneMap.get(basicListBean.sceneId)
            if (list == null) {
                list = ArrayList()
                sceneMap.put(basicListBean.sceneId, list)
            }
            list.add(basicListBean)
        }

        // With no scenes the pager has zero pages, so only the empty view is shown.
        if (sceneMap.keys.size == 0) {
            requireView().findViewById<View>(com.yy.eco.R.id.divide).visibility = View.GONE
            requireView().findViewById<TextView>(com.yy.eco.R.id.layout_empty).visibility = View.VISIBLE
        } else {
            requireView().findViewById<View>(com.yy.eco.R.id.divide).visibility = View.VISIBLE
            requireView().findViewById<TextView>(com.yy.eco.R.id.layout_empty).visibility = View.GONE
        }

        val recyclerView: RecyclerView = requireView().findViewById<RecyclerView>(com.yy.eco.R.id.recycler_view_tab)
        // The adapter's items are the scene ids; each row looks up its labels at bind time.
        val builder = GenericListAdapter<Long>(null)
        // 获取RecyclerView的ItemAnimator
        val itemAnimator = recyclerView.itemAnimator
        if (itemAnimator != null) {
            // 将动画器转换为SimpleItemAnimator
            val simpleItemAnimator = itemAnimator as SimpleItemAnimator
            // 设置禁用局部刷新动画
            simpleItemAnimator.supportsChangeAnimations = false
            simpleItemAnimator.changeDuration = 0L
        }
        // A layout manager is only added when the layout did not already supply one.
        if (recyclerView.layoutManager == null) recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        val pagerAdapter = StoryLinePagerAdapter(childFragmentManager)

        builder.layoutResId = R.layout.layout_text_tab
        builder.items = sceneMap.keys.toList()

        val bindItem22  =    object :(View, Long, Int) -> Unit{
            override fun invoke(itemView: View, item: Long, position: Int) {

                val binding = LayoutTextTabBinding.bind(itemView)
                // The !! requires the script response to be cached before this fragment binds; a
                // scene missing from sceneElementMap leaves the name texts unchanged.
                val sceneVO = GameRoomHelper.cachedScriptResp!!.sceneElementMap[item]
                if (sceneVO != null) {
                    binding.textName.setText(sceneVO.sceneName)
                    binding.textNo.setText(sceneVO.actName)
                }
                // Only the row at selectedIndex gets the dark text colour and tab background, and
                // the others have their background cleared so recycled rows don't keep the
                // highlight.
                if (selectedIndex == position) {
                    binding.textName.setTextColor(AppUtils.getColor2(R.color.color_3F2713))
                    binding.textNo.setTextColor(AppUtils.getColor2(R.color.color_3F2713))
                    binding.root.setBackgroundResource(R.drawable.ic_game_tab_left)
                } else {
                    binding.textNo.setTextColor(AppUtils.getColor2(R.color.color_5B554C))
                    binding.textName.setTextColor(AppUtils.getColor2(R.color.color_5B554C))
                    binding.root.background = null
                }

                // A new click listener with the bound position is attached on every bind, so it
                // always matches the row's current position.
                ViewUtils.onClick(binding.root, CluePageClickListener(this@StoryLineFragment, position))
            }
        }

        builder.bindItem = bindItem22
        recyclerView.setAdapter(builder)
        val loadItemFun = builder.dataLoader
        if (loadItemFun != null) {
            // The data loader is registered only when the adapter has one set.
            StringHelper.registerCallback(builder, loadItemFun)
        }
        requireView().findViewById<NoScrollViewPager>(com.yy.eco.R.id.view_pager).adapter = pagerAdapter
        requireView().findViewById<NoScrollViewPager>(com.yy.eco.R.id.view_pager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(i: Int) {
                // Keeping selectedIndex in step and rebinding every row moves the highlight to the
                // tab for the newly shown page.
                selectedIndex = i
                builder.notifyDataSetChanged()
            }

            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
        })
        // Opens the pager on the stored selection without a scroll animation; it starts at 0, the
        // first scene.
        requireView().findViewById<NoScrollViewPager>(com.yy.eco.R.id.view_pager).setCurrentItem(selectedIndex, false)
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Read by the tab binder and written by the page listener; it is a position into sceneMap's
     * key order.
     */
    var selectedIndex = 0;

    /**
     * The fragment shows no default title bar.
     */
    override fun showDefaultTitleBar(): Boolean {
        return false
    }

    inner class StoryLinePagerAdapter(fm: FragmentManager) :
        FragmentPagerAdapter(fm) {
        override fun getCount(): Int {
            // One page per distinct scene id.
            return sceneMap.keys.size
        }

        override fun getItem(position: Int): Fragment {

            val fragment: Fragment = StoryLineDetailFragment()
            val bundle = Bundle()
            // Turns the page position into the scene id at that index of the key order, passed as
            // the "sceneId" argument.
            bundle.putLong("sceneId",   sceneMap.keys.toList()[position] )
            fragment.setArguments(bundle)
            return fragment
        }
    }
}

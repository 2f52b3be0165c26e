/*
 * Shows the clue groups of one act as a tab list beside a pager with one clue page per tab.
 * initData reads the acts from the cached script response, keeps the selected act's child groups
 * that hold clues for this player, appends three fixed groups, and gives visibleGroups to the tab
 * adapter while the pager adapter reads it directly. Tab clicks and page changes both write
 * selectedTab and redraw the tabs, so the two stay in step. A "ClueChanged" event rebuilds
 * visibleGroups by the same rule and refreshes both adapters.
 */
package app.game.ui

import app.push.net.onClick
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.comm.web.CommFragment
import app.game.dialog.CataloguePopup2
import app.index.GenericListAdapter
import app.index.createGenericAdapter
import app.push.net.ViewUtils
import app.ui.base.BaseFragment2
import app.ui.binding.LayoutTabTextBinding
import app.util.AppUtils
import com.alibaba.fastjson.JSON
import com.jeremyliao.liveeventbus.LiveEventBus
import com.yy.comm.widget.NoScrollViewPager
import com.yy.eco.R
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.ui.game.ClueContentFragment
import com.yy.eco.ui.game.GameViewModel
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * 线索列表
 */
class ClueFragment : BaseFragment2(com.jubens.R.layout.fragment_clue_line) {

    /**
     * Position shared by the tab list and the pager; tab clicks and onPageSelected both set it,
     * and bindItem highlights only the row at this position.
     */
    var selectedTab = 0

    /**
     * Index into actList of the act whose groups are shown; initData, the change observer and
     * getItem all read actList at this index, so it must stay within actList's range.
     */
    var selectedGroupIndex = 0

    val actList = ArrayList<NetworkResponse.ClueGroupAppVo>()

    /**
     * Child groups that hold clues, followed by the three fixed groups; its size is both the tab
     * count and the page count, so change it before notifying both adapters.
     */
    var visibleGroups = ArrayList<NetworkResponse.ClueGroupAppVo>()

    override fun initData() {

        val newViewModel = ViewUtils.obtainViewModel(context as FragmentActivity, GameViewModel::class.java)

        // 只显示有线索的条目
        val tabAdapter = requireView().findViewById<RecyclerView>(R.id.recycler_view_tab).createGenericAdapter<NetworkResponse.ClueGroupAppVo> { recyclerView ->
            (recyclerView.itemAnimator as? SimpleItemAnimator)?.apply {
                // Turns off change animations so the full redraw done on every tab selection does
                // not cross-fade the rows.
                supportsChangeAnimations = false
                changeDuration = 0
            }
            // Sets a linear layout manager only when the list does not already have one.
            if (recyclerView.layoutManager == null) {
                recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            }
            layoutResId = com.jubens.R.layout.layout_tab_text
            // Ids -1, -2 and -3 are the fixed groups from addFixedGroups and get their own icon;
            // every other group hides the icon so a reused row does not keep a stale one.
            bindItem = { itemView, item, position ->
                val binding = LayoutTabTextBinding.bind(itemView)
                binding.textName.text = item.name

                when (item.id) {
                    -1L -> {
                        binding.imageIcon.visibility = View.VISIBLE
                        binding.imageIcon.setImageResource(com.jubens.R.drawable.ic_clue_pub_nol)
                    }
                    -2L -> {
                        binding.imageIcon.visibility = View.VISIBLE
                        binding.imageIcon.setImageResource(com.jubens.R.drawable.ic_clue_collect_nol)
                    }
                    -3L -> {
                        binding.imageIcon.visibility = View.VISIBLE
                        binding.imageIcon.setImageResource(com.jubens.R.drawable.ic_clue_pri_nol)
                    }
                    else -> {
                        binding.imageIcon.visibility = View.GONE
                    }
                }


                if (selectedTab == position) {
                    binding.textName.setTextColor(AppUtils.getColor2(com.jubens.R.color.color_3F2713))
                    binding.root.setBackgroundResource(com.jubens.R.drawable.ic_game_tab_left)
                } else {
                    binding.textName.setTextColor(AppUtils.getColor2(com.jubens.R.color.color_5B554C))
                    binding.root.background = null
                }
                binding.root.onClick {
                    // Redraws every row to move the highlight, then animates the pager; if the
                    // page actually changes, onPageSelected sets the same position and redraws
                    // again.
                    selectedTab = position
                    notifyDataSetChanged()
                    requireView().findViewById<NoScrollViewPager>(R.id.view_pager).setCurrentItem(selectedTab, true)
                }

            }
        }

        // 内容区域
        val contentPagerAdapter = ClueContentPagerAdapter(childFragmentManager)
        requireView().findViewById<NoScrollViewPager>(R.id.view_pager).apply {
            adapter = contentPagerAdapter
            // Keeps selectedTab in step when the page changes by swipe or by code, so the
            // highlight follows the pager.
            requireView().findViewById<NoScrollViewPager>(R.id.view_pager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {}
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
                override fun onPageSelected(position: Int) {
                    selectedTab = position
                    tabAdapter.notifyDataSetChanged()
                }
            })
            requireView().findViewById<NoScrollViewPager>(R.id.view_pager).setCurrentItem(selectedTab, false)
        }

        // 线索
        LiveEventBus.get<Any?>("ClueChanged").observe(
            viewLifecycleOwner,
            ClueChangeObserver(this, newViewModel, tabAdapter, contentPagerAdapter)
        )

        // Both lists are cleared first so a repeated initData call does not append the same acts
        // and groups twice.
        actList.clear()
        visibleGroups.clear()
        GameRoomHelper.cachedScriptResp?.clueActList?.let {
            actList.addAll(it)
        }
        val entryList = actList.map {
            CataloguePopup2.CatalogueEntry(it.name)
        }
        if (entryList.isNotEmpty()) {
            requireView().findViewById<TextView>(R.id.text_catalog).text = entryList[selectedGroupIndex].text

            // 添加线索不为空
            newViewModel.getPlayerInfo()?.clueVOGroupMap?.let { clueVOGroupMap ->
                actList[selectedGroupIndex].childList?.forEach {
                    // A child group stays only when the player's clueVOGroupMap has a non-empty
                    // list under its id. Example: groups A (id 5) and B (id 7) with map {5: [c1],
                    // 7: []} give [A], then addFixedGroups makes it [A, 公开, 收藏, 私发]: four tabs,
                    // four pages. With no player info or map, only the fixed groups are added.
                    val clueList = clueVOGroupMap[it.id]
                    if (clueList?.isNotEmpty() == true) {
                        visibleGroups.add(it)
                    }
                }
            }
            // 固定分组
            addFixedGroups(newViewModel)

            // The tab adapter and the pager both depend on visibleGroups, so both are notified
            // once it is filled.
            tabAdapter.items = visibleGroups
            tabAdapter.notifyDataSetChanged()
            contentPagerAdapter.notifyDataSetChanged()

            // 线索是否为空
            if (visibleGroups.size == 0) {
                requireView().findViewById<TextView>(R.id.layout_empty).visibility = View.VISIBLE
            } else {
                requireView().findViewById<TextView>(R.id.layout_empty).visibility = View.GONE
            }
        }

        // Opens the act picker below the label with a copy of the act names and the current index;
        // its callback wraps a CatalogueSelection holding this fragment, the entries, the view
        // model and both adapters.
        requireView().findViewById<TextView>(R.id.text_catalog).onClick {
            context?.let { ctx ->
                CataloguePopup2(ctx, ArrayList(entryList), selectedGroupIndex, null, GroupSelectLambda(CatalogueSelection(this@ClueFragment, entryList, newViewModel, tabAdapter, contentPagerAdapter))).showAsDropDown(requireView().findViewById(R.id.text_catalog))
            }
        }
    }

    /**
     * 添加公开 & 收藏 & 私发
     * @param newViewModel GameViewModel
     */
    fun addFixedGroups(newViewModel: GameViewModel) {
        // 公开
        val publicClueGroup = NetworkResponse.ClueGroupAppVo().apply {
            // bindItem matches -1, -2 and -3 to pick the public, collect and private icons; these
            // groups are appended in this order after the act's groups.
            id = -1
            name = "公开"
        }
        visibleGroups.add(publicClueGroup)

        // 收藏
        val collectClueGroup = NetworkResponse.ClueGroupAppVo().apply {
            id = -2
            name = "收藏"
        }
        visibleGroups.add(collectClueGroup)

        // 私发
        val privateClueGroup = NetworkResponse.ClueGroupAppVo().apply {
            id = -3
            name = "私发"
        }
        visibleGroups.add(privateClueGroup)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun showDefaultTitleBar(): Boolean {
        return false
    }

    /**
     * Every "ClueChanged" event takes the groups that hold clues again, as initData does, then
     * redraws the tabs and rebuilds all pages, so clue content is created again from scratch.
     */
    class ClueChangeObserver(private val owner: ClueFragment, private val viewModel: GameViewModel, private val tabAdapter: GenericListAdapter<*>, private val pagerAdapter: ClueContentPagerAdapter) :
        Observer<Any> {
        override fun onChanged(t: Any?) {
            // With no act list initData set up no tabs, and none are added here.
            if (owner.actList.isNotEmpty()) {
                owner.visibleGroups.clear()
                // Refills visibleGroups in place by the initData rule: a child group stays only if
                // its clue list for the player is non-empty.
                owner.actList[owner.selectedGroupIndex].childList?.filterTo(owner.visibleGroups) {
                    viewModel.getPlayerInfo()?.clueVOGroupMap?.get(it.id)?.isNotEmpty() == true
                }
                owner.addFixedGroups(viewModel)
            }
            // Both adapters are notified even when actList is empty; the pager then drops and
            // recreates every page because getItemPosition returns POSITION_NONE.
            tabAdapter.notifyDataSetChanged()
            pagerAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Carries what the act picker's callback needs: the fragment, the act entries, the view model,
     * the tab adapter and the pager adapter.
     */
    class CatalogueSelection(val owner: ClueFragment, val catalogues: List<CataloguePopup2.CatalogueEntry>, val viewModel: GameViewModel, val adapter: GenericListAdapter<NetworkResponse.ClueGroupAppVo>, val tabHost: ClueContentPagerAdapter)

    /**
     * Inner class so it can read the fragment's actList, visibleGroups and selectedGroupIndex when
     * pages are counted and built.
     */
    inner class ClueContentPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

        override fun getItemPosition(`object`: Any): Int {
            // Reports every existing page as gone, so each notifyDataSetChanged destroys and
            // rebuilds all pages instead of keeping pages whose group may have moved.
            return PagerAdapter.POSITION_NONE
        }

        override fun getCount(): Int {
            return visibleGroups.size
        }

        override fun getItem(position: Int): Fragment {
            val bundle = Bundle()
            // Hands the selected act and this tab's group to ClueContentFragment as JSON strings
            // under "curAct" and "curGroup"; position comes from the pager and stays below
            // getCount.
            bundle.putString("curAct", JSON.toJSONString(actList[selectedGroupIndex]))
            bundle.putString("curGroup", JSON.toJSONString(visibleGroups[position]))
            return CommFragment.createWithArgs(ClueContentFragment::class.java, bundle)
        }
    }
}

/*
 * Shows a near-full-screen dialog that fetches a script's clue resources and lays them out as a
 * tab list beside a pager, with one page per category. initData wires the close button, the tab
 * RecyclerView and the pager, then sends a puzzle resource request. On a zero errorCode it
 * rebuilds clueLists from categoryList and clueMap and refreshes both adapters. selectedTab is the
 * shared state: a tab click goes through TabClickListener to the pager, the pager's onPageSelected
 * writes selectedTab and rebinds the tabs, and bindItem reads it to pick the highlighted row.
 */
package app.puzzle.clue

import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewpager.widget.ViewPager
import app.comm.web.CommFragment
import app.index.createGenericAdapter
import app.push.net.ViewUtils
import app.network.api.RequestSender
import app.ui.base.dialog.BaseDialog2
import app.ui.binding.LayoutTextTabBinding
import app.util.AppUtils
import app.util.SafeObserver
import com.alibaba.fastjson.JSON
import com.yy.comm.widget.NoScrollViewPager
import com.yy.eco.R
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.ui.puzzle.PuzzleClueContentFragment
import com.gyf.immersionbar.ImmersionBar
import io.reactivex.functions.Consumer
import androidx.fragment.app.FragmentPagerAdapter

class PuzzleClueDialog : BaseDialog2 {

    /**
     * Index of the highlighted tab and the current page; written by onPageSelected, read by
     * bindItem and TabClickListener.
     */
    var selectedTab: Int = 0
    /**
     * One entry per category, in categoryList order, so pager page i holds the clues of tab i.
     */
    private val clueLists = arrayListOf<NetworkResponse.SceneClueListVo>()
    private var scriptId = 0L
    private var scriptDataType = 0

    /**
     * Takes the script id and data type from a full script detail response; both are sent with the
     * resource request.
     */
    constructor(scriptDetail: NetworkResponse.GetScriptDetailResp) : super() {
        scriptId = scriptDetail.scriptDetailVO.scriptId
        scriptDataType = scriptDetail.scriptDetailVO.scriptDataType
    }

    constructor(scriptId: Long,
                scriptDataType: Int) : super() {
        this.scriptId = scriptId
        this.scriptDataType = scriptDataType
    }

    /**
     * Example: a 2000 px tall screen gives a 1900 px dialog.
     */
    override fun getContentHeight(): Int {
        return (AppUtils.getScreenHeight(context) * 0.95).toInt()
    }

    override fun initData() {
        ViewUtils.onClick(requireView().findViewById<ImageButton>(R.id.image_close)) { dismissAllowingStateLoss() }
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recycler_view_tab)
        val tabAdapter = recyclerView.createGenericAdapter<String> {

            (recyclerView.itemAnimator as SimpleItemAnimator?)?.run {
                supportsChangeAnimations = false
                changeDuration = 0
            }
            // Keeps a layout manager already set on the view; otherwise tabs stack in a vertical
            // list.
            if (recyclerView.layoutManager == null) {
                recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            }

            layoutResId = com.jubens.R.layout.layout_text_tab
            bindItem = { itemView, itemData, position ->
                var binding = LayoutTextTabBinding.bind(itemView)
                binding.textName.text = itemData
                binding.textNo.visibility = View.GONE
                if (selectedTab == position) {
                    binding.textName.setTextColor(AppUtils.getColor2(com.jubens.R.color.color_3F2713))
                    binding.root.setBackgroundResource(com.jubens.R.drawable.ic_game_tab_left)
                } else {
                    binding.textName.setTextColor(AppUtils.getColor2(com.jubens.R.color.color_5B554C))
                    binding.root.setBackground(null)
                }
                ViewUtils.onClick(binding.root, TabClickListener(this@PuzzleClueDialog,
                        position))
            }
        }

        val pagerAdapter: FragmentPagerAdapter = ClueTabAdapter(childFragmentManager)
        requireView().findViewById<NoScrollViewPager>(R.id.view_pager).adapter = pagerAdapter

        requireView().findViewById<NoScrollViewPager>(R.id.view_pager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int,
                                        positionOffset: Float,
                                        positionOffsetPixels: Int) {
            }

            // Runs after a tab click changes the page; rebinding every row moves the highlight to
            // the new tab.
            override fun onPageSelected(position: Int) {
                this@PuzzleClueDialog.selectedTab = position
                tabAdapter.notifyDataSetChanged()
            }

        })
        // Opens on the page at selectedTab, without animation.
        requireView().findViewById<NoScrollViewPager>(R.id.view_pager).setCurrentItem(selectedTab, false)

        val req = NetworkRequest.getPuzzleResourceReq()
        req.scriptId = scriptId
        req.type = 2
        req.scriptDataType = scriptDataType
        RequestSender.sendRequest(req, NetworkResponse.getPuzzleResourceResp::class.java)
                .subscribe(SafeObserver(Consumer<Any> {
                    it as NetworkResponse.getPuzzleResourceResp
                    // A nonzero errorCode leaves the dialog unchanged; a null or empty category
                    // list only shows the empty view and keeps any earlier lists.
                    if (it.errorCode == 0) {
                        if (it.detectiveScriptResourceVO.categoryList.isNullOrEmpty()) {
                            requireView().findViewById<TextView>(R.id.layout_empty).visibility = View.VISIBLE
                        } else {
                            requireView().findViewById<TextView>(R.id.layout_empty).visibility = View.GONE
                            // Clearing first stops a repeated response from appending a second
                            // copy; a category with no clueMap entry gets a null clueList.
                            this.clueLists.clear()
                            it.detectiveScriptResourceVO.categoryList?.forEach { categoryName ->
                                val vo = NetworkResponse.SceneClueListVo()
                                vo.clueList = it.detectiveScriptResourceVO.clueMap[categoryName]
                                clueLists.add(vo)
                            }
                            tabAdapter.items = it.detectiveScriptResourceVO.categoryList
                            tabAdapter.notifyDataSetChanged()
                            // Makes the pager re-read getCount from the refilled clueLists.
                            pagerAdapter.notifyDataSetChanged()
                        }
                    }
                }))
    }

    override fun initImmersionBar() {

        ImmersionBar.with(this).run {
            navigationBarColor(com.jubens.R.color.color_EEE9DC)
            navigationBarDarkIcon(false, 0.2f)
            statusBarDarkFont(true, 0.2f)
            init()
        }
    }

    override fun setLayoutId() = com.jubens.R.layout.dialog_pluzze_clue

    /**
     * Inner so it reads the dialog's clueLists directly.
     */
    inner class ClueTabAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        override fun getCount() = clueLists.size

        /**
         * FragmentPagerAdapter calls this only when no fragment exists yet for the position; the
         * page receives its category as fastjson text under the data key.
         */
        override fun getItem(position: Int): Fragment {
            val bundle = Bundle()
            bundle.putString("data", JSON.toJSONString(clueLists[position]))
            return CommFragment.createWithArgs(PuzzleClueContentFragment::class.java, bundle)
        }
    }
}

/*
 * Shows a list of strings as swipeable pages in a ViewPager2, one RichTextFragment per string,
 * with a page counter, back and forward arrows, an optional watermark, an optional floating button
 * and a full-screen toggle. initData wires everything up, and the page-change callback keeps the
 * counter and arrow images in step with the selected page. The scroll position of the open page is
 * stored in the game view model's pointsByKey under the title when the view is destroyed. initData
 * reads it back into scrollVal, and the adapter applies it to the page at curPage. title, texts,
 * curPage and waterMask survive recreation through the saved-state Bundle.
 */
package com.yy.eco.ui.game.widget

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.game.dialog.PopupController
import app.game.ui.GameRoomHelper
import app.game.ui.RichTextFragment
import app.push.net.ViewUtils
import app.ui.base.dialog.BaseDialog2
import app.util.AppUtils
import com.alibaba.fastjson.JSON
import com.jubens.R
import com.yy.comm.widget.StrokeTextView
import com.yy.eco.ui.game.RoomModel
import com.gyf.immersionbar.ImmersionBar

/**
 * 一个对话框，用于分页展示文字。
 */
class GameTextsDialog(
    var title: String?,
    var texts: List<String>?,
    var curPage: Int = 0,
    var waterMask: String? = ""
) : PopupController,
    BaseDialog2() {

    /**
     * Lets the system recreate the dialog with no arguments, starting from an empty title and an
     * empty list. onCreate then refills the fields from the saved Bundle.
     */
    constructor() : this("", listOf())

    //通过翻页按钮切换页面的标记，切换后需回到顶部
    var clickPageNo: Boolean = false

    /**
     * Toggled by the image_full button and passed to setFullScreen, which switches the bar colours
     * and the title background.
     */
    @JvmField var fullScreen = false

    /**
     * Set by hide() and cleared by show(). onStart checks it so a dialog hidden by the caller
     * stays hidden when the fragment starts again.
     */
    var isHide = false

    /**
     * When set before initData runs, image_float is made visible, and each click passes that
     * button and this dialog to the callback.
     */
    var onFloatBtnClick: ((view: View, controller: PopupController) -> Unit)? = null

    // 页码改变监听
    var onPageNoChange : ((curPage: Int) -> Unit)? = null

    /**
     * Returns this so calls can be chained. It must run before initData for the floating button to
     * appear.
     */
    fun addFloatBtnClick(onFloatBtnClick: ((view: View, controller: PopupController) -> Unit)): GameTextsDialog {
        this.onFloatBtnClick = onFloatBtnClick
        return this
    }
    /**
     * 添加页码改变监听。通知调用方，页码发生了变化。
     */
    fun addPageNoChange(onPageNoChange: ((curPage: Int) -> Unit)) : GameTextsDialog {
        this.onPageNoChange = onPageNoChange
        return this
    }




    //保存滑动的状态
    var scrollVal : RoomModel.IntPair? = null

    override fun setLayoutId(): Int = R.layout.dialog_game_texts

    /**
     * Uses dismissAllowingStateLoss, so closing after the host state is saved does not throw.
     */
    override fun close() {
        dismissAllowingStateLoss()
    }

    /**
     * 初始化状态栏样式
     */
    override fun initImmersionBar() {
        // setFullScreen(false) also calls this to put back the default transparent status bar and
        // light navigation bar.
        val immersionBar = ImmersionBar.with(this)
        immersionBar.transparentStatusBar()
        immersionBar.navigationBarColor(R.color.color_EEE9DC)
        immersionBar.navigationBarDarkIcon(false, 0.2f)
        immersionBar.statusBarDarkFont(true, 0.2f)
        immersionBar.init()
    }

    override fun getContentHeight(): Int {
        // Takes 95% of the screen height, for example 2000 px gives 1900 px.
        return (AppUtils.getScreenHeight(context) * 0.95).toInt()

    }

    override fun initData() {
        super.initData()
        title?.let {
            requireView().findViewById<TextView>(R.id.text_title).setText(it)
        }
        ViewUtils.onClick(requireView().findViewById<ImageButton>(R.id.image_close)) {
            dismissAllowingStateLoss()
        }
        // The watermark view is only filled and shown for a non-blank waterMask. Otherwise it
        // keeps whatever visibility the layout gives it.
        if (waterMask.isNullOrBlank().not()) {
            requireView().findViewById<StrokeTextView>(R.id.text_water_mask)
                .setText(waterMask)
            requireView().findViewById<StrokeTextView>(R.id.text_water_mask).isVisible = true
        }
        onFloatBtnClick?.let { floatBtnClick ->
            requireView().findViewById<ImageButton>(R.id.image_float).isVisible = true
            ViewUtils.onClick(requireView().findViewById<ImageButton>(R.id.image_float)) {
                floatBtnClick.invoke(
                    requireView().findViewById<ImageButton>(R.id.image_float),
                    this
                )
            }
        }
        //加载数据与初始化
        val gameRoomModel= context?.let { GameRoomHelper.getGameViewModel(it) }
        // Loads the saved scroll position for this title, if there is one. A null title is looked
        // up under the key "null", because toString on a null value returns that.
        gameRoomModel?.apply {
            pointsByKey?.apply {
                if(containsKey(title.toString())){
                    scrollVal=pointsByKey[title.toString()]
                }
            }
        }

        // The pages are children of this dialog's childFragmentManager, which is why they can be
        // found there by tag below.
        requireView().findViewById<ViewPager2>(R.id.view_pager).adapter =
            Adapter(this@GameTextsDialog.childFragmentManager)
        requireView().findViewById<ViewPager2>(R.id.view_pager)
            .registerOnPageChangeCallback(
                object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        //当前页面
                        curPage = position
                        // clickPageNo is only set by the arrow buttons, so swiping keeps a page's
                        // own scroll while arrow navigation starts at the top. It is cleared first
                        // so one click causes one reset.
                        if (clickPageNo == true) { //手动需要重置
                            clickPageNo = false
                            // FragmentStateAdapter tags its fragments "f" plus the item id, and
                            // the default item id is the position, so page 2 is found as "f2".
                            val itemId =
                                "f${(requireView().findViewById<ViewPager2>(R.id.view_pager).adapter as Adapter).getItemId(
                                    position
                                )}"
                            val rich = childFragmentManager.findFragmentByTag(itemId)
                            if (rich != null) {
                                val child = rich.view
                                if (child != null) {
                                    // Only the first child of the page's root view is checked. It
                                    // is scrolled to the top only when it is a RecyclerView.
                                    val childBody = (child as ViewGroup).getChildAt(0)
                                    //强制回顶
                                    if (childBody is RecyclerView) {
                                        scrollRecyclerViewTop(childBody)
                                    }
                                }
                            }
                        }

                        if (texts.isNullOrEmpty().not()) {
                            // Only the current number and a slash go here; the total sits in
                            // text_total_page. For example, position 2 shows "3/".
                            requireView().findViewById<TextView>(R.id.text_cur_page).setText("${curPage + 1}/")

                            //第一页，不展示箭头
                            if (curPage == 0) {
                                // The _nol images mark an arrow that cannot move further.
                                requireView().findViewById<ImageView>(R.id.btn_last).setImageResource(R.drawable.ic_pager_back_nol)
                            } else {
                                requireView().findViewById<ImageView>(R.id.btn_last).setImageResource(R.drawable.ic_pager_back)
                            }
                            //最后一页，不展示箭头
                            if (curPage == texts!!.size - 1) {
                                requireView().findViewById<ImageView>(R.id.btn_next).setImageResource(R.drawable.ic_pager_forward_nol)
                            } else {
                                requireView().findViewById<ImageView>(R.id.btn_next).setImageResource(R.drawable.ic_pager_forward)
                            }
                        }
                        // 对调用方通知页码改变事件
                        this@GameTextsDialog.onPageNoChange?.invoke(curPage)

                    }
                }
            )
        if (texts.isNullOrEmpty().not()) {
            // Jumps without animation to the requested start page. For 5 texts and curPage 4, the
            // counter shows "5/" and "5", and the forward arrow gets its _nol image.
            requireView().findViewById<ViewPager2>(R.id.view_pager).setCurrentItem(curPage,false)
            requireView().findViewById<LinearLayout>(R.id.layout_pageNo).isVisible = true
            requireView().findViewById<TextView>(R.id.text_cur_page).setText("${curPage + 1}/")
            requireView().findViewById<TextView>(R.id.text_total_page).setText("${texts!!.size}")

            // The arrows are set here from curPage, matching what the page callback from the jump
            // above shows.
            requireView().findViewById<ImageView>(R.id.btn_last)
                .setImageResource(if (curPage == 0) R.drawable.ic_pager_back_nol else R.drawable.ic_pager_back)
            if (curPage == texts!!.size - 1) {
                requireView().findViewById<ImageView>(R.id.btn_next)
                    .setImageResource(R.drawable.ic_pager_forward_nol)
            } else {
                requireView().findViewById<ImageView>(R.id.btn_next)
                    .setImageResource(R.drawable.ic_pager_forward)
            }
        } else {
            // With no texts the pager has zero items, so the whole page-number row is hidden.
            requireView().findViewById<LinearLayout>(R.id.layout_pageNo).isVisible = false
        }
        ViewUtils.onClick(requireView().findViewById<ImageView>(R.id.btn_last)) {
            // Does nothing on the first page. Otherwise it marks the move as a click so the new
            // page is scrolled to the top.
            if (curPage > 0) {
                clickPageNo = true
                requireView().findViewById<ViewPager2>(R.id.view_pager)
                    .setCurrentItem(curPage - 1, true)
            }
        }
        ViewUtils.onClick(requireView().findViewById<ImageView>(R.id.btn_next)) {
            // On the last page the check fails, for example 5 pages with curPage 4 gives 4 < 4, so
            // nothing happens.
            if (curPage < texts!!.size - 1) {
                clickPageNo = true
                requireView().findViewById<ViewPager2>(R.id.view_pager)
                    .setCurrentItem(curPage + 1, true)
            }
        }

        ViewUtils.onClick(requireView().findViewById<ImageButton>(R.id.image_full)) {
            // Full screen always hides the floating button. Leaving full screen shows it again
            // only when a float callback exists.
            fullScreen = !fullScreen
            setFullScreen(fullScreen)
            if (fullScreen) {
                requireView().findViewById<ImageButton>(R.id.image_float).isVisible = false
            } else {
                if (onFloatBtnClick != null) {
                    requireView().findViewById<ImageButton>(R.id.image_float).isVisible = true
                }
            }
        }

    }

    /**
     * Restores the values written by onSaveInstanceState. texts comes back from its JSON array
     * string as a list of String.
     */
    override fun onCreate(savedInstanceState: Bundle?) {//重建Dialog
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            title = savedInstanceState.getString("title")
            texts = JSON.parseArray(savedInstanceState.getString("texts"),String::class.java)
            curPage = savedInstanceState.getInt("curPage")
            waterMask = savedInstanceState.getString("waterMask")
        }
    }

    override fun onDestroyView() {//滑动保存
        // Runs before super.onDestroyView while the view still exists. It stores the scroll state
        // of the page at curPage under the title, so the next dialog with the same title can
        // restore it.
        val pager = requireView().findViewById<ViewPager2>(R.id.view_pager)
        val figId="f${(pager.adapter as Adapter).getItemId(curPage)}"
        val rich = childFragmentManager.findFragmentByTag(figId)
        if (rich != null) {
            val gameRoomModel= context?.let { GameRoomHelper.getGameViewModel(it) }
            val scrollState=(rich as RichTextFragment).scrollState
            gameRoomModel?.pointsByKey?.put(title.toString(),scrollState)
        }
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString("title", title)
        // The list is stored as a JSON string, and onCreate parses it back.
        outState.putString("texts",JSON.toJSONString(texts))
        outState.putInt("curPage", curPage)
        outState.putString("waterMask", waterMask)
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        // Touches outside the window do not dismiss the dialog.
        setCanceledOnTouchOutside(false)
        if (isHide) {
            this.dialog?.hide()
        }
    }

    /**
     * Clears isHide so a later onStart will not hide the window again.
     */
    override fun show() {
        isHide = false
        this.dialog?.show()
    }

    /**
     * Only hides the dialog window; the fragment and its pages stay alive, so show() can bring it
     * back as it was.
     */
    fun hide() {
        isHide = true
        this.dialog?.hide()
    }

    override fun setFullScreen(fullScreen: Boolean) {
        super.setFullScreen(fullScreen)
        // In full screen the status bar and the title bar share the solid colour color_E9DDC5.
        // Otherwise the default bars and the rounded-top title background are used.
        if (fullScreen == true) {
            val immersionBar = ImmersionBar.with(this)
            immersionBar.statusBarColor(R.color.color_E9DDC5)
            immersionBar.navigationBarColor(R.color.color_EEE9DC)
            immersionBar.navigationBarDarkIcon(true, 0.2f)
            immersionBar.statusBarDarkFont(true, 0.2f)
            immersionBar.init()
            requireView().findViewById<RelativeLayout>(R.id.layout_title)
                .setBackgroundColor(AppUtils.getColor2(R.color.color_E9DDC5))
        } else {
            initImmersionBar()
            requireView().findViewById<RelativeLayout>(R.id.layout_title)
                .setBackgroundResource(R.drawable.bg_e9ddc5_color_round_up)
        }
    }

    /**
     * ViewPager2适配器
     */
    inner class Adapter(
        fragmentManager: FragmentManager
    ) :
        FragmentStateAdapter(fragmentManager, lifecycle) {
        override fun createFragment(position: Int): Fragment {
            val args = Bundle()
            // Each page gets its string under the argument key "text".
            args.putString("text", texts!![position])

            val rich = RichTextFragment()
            // The saved scroll position is copied only into the fragment for curPage, the page
            // that was open when the position was stored. Other pages start fresh.
            if(scrollVal!=null){
                if(curPage==position){
                    rich.scrollState.first=scrollVal!!.first
                    rich.scrollState.second=scrollVal!!.second
                }
            }
            rich.arguments = args
            return rich
        }

        /**
         * A null list gives zero pages.
         */
        override fun getItemCount(): Int = texts?.size ?: 0
    }
    //recyclerView ScrollVal
    fun scrollRecyclerViewBottom(recyclerView: RecyclerView) {
        // If the last visible item ends below the list, bottomK is negative. The list is then
        // moved to the last item with that offset, for example height 1000 and item bottom 1200
        // give an offset of -200.
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
        val lastVisibleItemPosition = layoutManager!!.findLastVisibleItemPosition()
        var lastItemPosition=recyclerView.adapter!!.itemCount
        val viewHolder = layoutManager.findViewByPosition(lastVisibleItemPosition)
        val bottomK = recyclerView.height - viewHolder!!.bottom
        if (bottomK < 0) {//最后一个可见项超出底部时，滚动到最后一项
            lastItemPosition--
            layoutManager.scrollToPositionWithOffset(lastItemPosition, bottomK)
        }
    }
        //recyclerView ScrollVal
    fun scrollRecyclerViewTop(recyclerView: RecyclerView) {
        // Puts item 0 at the very top, with no offset.
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
        layoutManager!!.scrollToPositionWithOffset(0, 0)
    }
}

/*
 * Shows the user's system notifications in a swipeable list, with an edit mode for marking
 * selected items read or deleting them. initData wires the adapter, routes row clicks to detail
 * screens or a web page, sets up the edit-mode controls and a LiveEventBus listener, then calls
 * loadData. loadData fetches one page and either fills an empty list or puts newer items in front.
 * The rows live in datas; each change to datas is followed by an adapter notify call. showSelected
 * switches rows between normal mode and edit mode, and resetEditUi returns to normal mode.
 */
package com.yy.eco.ui.message

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.alibaba.fastjson.JSON
import app.push.net.ViewUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import app.game.ui.GameRoomHelper as CheckUtils
import app.choosestatus.MineFragment as WebUrls
import app.ui.binding.CheckRowBinding
import app.ui.binding.ItemCheckBinding
import app.network.api.RequestSender
import app.index.GenericListAdapter
import app.ui.base.BaseActivity
import com.yy.comm.base.CommonActivity
import app.ui.base.ImmersionFragment
import app.ui.ConfirmDialog
import com.yy.comm.tangram.Page
import app.util.AppUtils
import app.util.SafeObserver
import app.util.TextBinder
import com.yy.comm.widget.ButtonDrawable
import com.yy.comm.widget.LoadingRecyclerView
import com.yy.comm.widget.SwipeLayout
import com.yy.eco.R
import com.yy.eco.model.event.NotifyEvent
import com.yy.eco.model.event.UpdateNotifyStateEvent
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.ui.mine.GWebViewActivity
import io.reactivex.functions.Consumer

/**
 * A fragment that inflates fragment_notify_list. It implements StatusBarHandler with an empty
 * setStatusAndNavBar, so in this file the bars are styled only in initImmersionBar.
 */
class NotifyListFragment2 : ImmersionFragment(com.jubens.R.layout.fragment_notify_list), CommonActivity.StatusBarHandler {
    lateinit var page: Page
    /**
     * True while edit mode is on. The bind callback reads it on each bind, so a change shows only
     * after the adapter rebinds the rows, which is why every toggle is followed by
     * notifyDataSetChanged.
     */
    var showSelected = false
    lateinit var adapter: GenericListAdapter<NetworkResponse.UserSystemNotificationVo>

    val dialogId = 10000L

    var minId = Long.MAX_VALUE
    /**
     * loadData always asks for page 1 with this page size.
     */
    val SIZE = 500
    /**
     * The backing list for the adapter. loadData treats datas[0] as the newest item when it
     * decides what to put in front.
     */
    val datas: ArrayList<NetworkResponse.UserSystemNotificationVo> = ArrayList()

    /**
     * Ack values stored in each item's ack and sent in ack requests. This file itself only ever
     * writes readed.
     */
    enum class NType(val value: Int) {
        default(0),
        ignore(1),
        agree(2),
        refuse(3),
        outDate(4),
        readed(5),
    }

    /**
     * Makes the status bar transparent with dark icons and the navigation bar white with dark
     * icons. fitsSystemWindows(false) lets the content draw under the status bar.
     */
    override fun initImmersionBar() {
        val immersionBar = com.gyf.immersionbar.ImmersionBar.with(this)
        immersionBar.transparentStatusBar()
        immersionBar.navigationBarColor(com.jubens.R.color.white)
        immersionBar.fitsSystemWindows(false)
        immersionBar.navigationBarDarkIcon(true, 0.2f)
        immersionBar.statusBarDarkFont(true, 0.2f)
        immersionBar.init()
    }

    override fun initData() {
        initTitle(title = "通知列表", showBack = true)

        val recyclerView = requireView().findViewById<LoadingRecyclerView>(R.id.recycler_view)
        adapter = GenericListAdapter<NetworkResponse.UserSystemNotificationVo>(null)
        (recyclerView.itemAnimator as SimpleItemAnimator?)?.supportsChangeAnimations = false
        (recyclerView.itemAnimator as SimpleItemAnimator?)?.changeDuration = 0
        // The adapter needs a layout manager; a linear one is added only if the layout did not set
        // one.
        // LoadingRecyclerView's own layoutManager field hides the property: the list's manager is set through its setter.
        if (recyclerView.getLayoutManager() == null) {
            //needed layout manager
            recyclerView.setLayoutManager(LinearLayoutManager(recyclerView.context))
        }
        // The list is handed to the adapter while still empty; loadData fills it later.
        adapter.setItems(datas)
        // Each row is the swipe-menu layout with the notification row inflated into its view stub.
        // The bind callback then reads that row from child index 1 of this view.
        adapter.setViewCreator { parent, viewType ->
            val view =
                LayoutInflater.from(context).inflate(com.jubens.R.layout.layout_swipe_delete_menu, parent, false)
            // the swipe menu hosts the notification row in a view stub
            val menuBinding = DataBindingUtil.bind<ItemCheckBinding>(view)
            // The stub's layout must be set before inflate. Because a ViewStub can only be
            // inflated once, this happens when the view is created rather than on each bind.
            menuBinding?.item?.viewStub?.setLayoutResource(com.jubens.R.layout.item_notification_common)
            menuBinding?.item?.viewStub?.inflate()
            return@setViewCreator view
        }
        adapter.setBindItem { itemView, itemData, position ->
            val itemBinding = DataBindingUtil.bind<CheckRowBinding>((itemView as ViewGroup).getChildAt(1))
            itemBinding?.let { binding ->
                binding.textTitle.text = itemData.title
                TextBinder.setHtmlText(binding.textFirst, itemData.content)
                NotifyHandle.handelStatus(binding, itemData.ack)
                // The click handler is set again on each bind, so it always captures the item and
                // binding of the current bind. Each listed type goes to a detail fragment, and any
                // other type opens a web page.
                ViewUtils.onClick(binding.root) {
                    when (itemData.type) {
                        1, 606, 652, 651 -> {
                            link2Notify(itemData, binding, it)
                        }

                        212, 213, 214, 215, 216, 217, 218, 219, 220, 221 -> {
                            link2Notify(itemData, binding, it)
                        }

                        3 -> { // 邀请
                            // 跳转详情
                            val destination = TestInviteDetailFragment()
                            // Every detail screen gets the whole item as a fastjson string under
                            // the key "data".
                            val args = Bundle()
                            args.putString("data", JSON.toJSONString(itemData))
                            destination.setArguments(args)
                            destination.addCallback { result -> // 回调过来，状态已改变，我们先local更改，手动通知可刷新布局
                                itemData.ack = result
                                NotifyHandle.handelStatus(binding, result)
                            }
                            (it.context as BaseActivity).navController.pushFragment(destination)
                        }

                        701, 702 -> {
                            link2Notify(itemData, binding, it)
                        }

                        // Type 80 opens NotifyDetailFragment2. When that screen reports a new ack
                        // value, the row's state and appearance are updated in place.
                        80 -> {
                            val destination = NotifyDetailFragment2()
                            val args = Bundle()
                            args.putString("data", JSON.toJSONString(itemData))
                            destination.setArguments(args)
                            destination.addCallback { result ->
                                itemData.ack = result
                                NotifyHandle.handelStatus(binding, result)
                            }
                            (it.context as BaseActivity).navController.pushFragment(destination)
                        }

                        else -> {
                            // The web page needs an H5 token, so opening the page and the
                            // read-status update both run inside the token callback. The URL is
                            // the applet page base followed by the notice-specific part built from
                            // the item.
                            CheckUtils.fetchH5Token { clientConfCheckInResult ->
                                val linkUrl: String = StringBuilder()
                                    .append(clientConfCheckInResult.appletPageUrl)
                                    .append(WebUrls.buildNoticeDetailUrl(itemData))
                                    .toString()
                                // If the fragment has lost its context by the time the token
                                // arrives, no page is opened, but the read-status update below
                                // still runs.
                                context?.run {
                                    GWebViewActivity.startLandscape(this, linkUrl, clientConfCheckInResult.h5Token)
                                }
                                // The item is marked read locally at once, without waiting for
                                // setNotifyStatus to answer. Clicking an item that is already read
                                // sends no request.
                                if (itemData.ack != NType.readed.value) {
                                    // 修改为已读状态
                                    setNotifyStatus(NType.readed.value, itemData.msgId)
                                    itemData.ack = NType.readed.value
                                    NotifyHandle.handelStatus(binding, itemData.ack)
                                }
                            }
                        }
                    }
                }
                if (showSelected) {
                    binding.checkbox.visibility = View.VISIBLE
                    binding.checkbox.isChecked = itemData.selected
                    // Copies the box state into the item. Checking the last unchecked item ticks
                    // select-all: with 3 items and 2 already selected, checking the third leaves
                    // no unselected item, so checkbox_all becomes checked. Unchecking any item
                    // always clears select-all.
                    ViewUtils.onClick(binding.checkbox) {
                        itemData.selected = binding.checkbox.isChecked
                        if (itemData.selected) {
                            val b = datas.any { vo -> !vo.selected }
                            if (!b) { // 全选
                                requireView().findViewById<CheckBox>(R.id.checkbox_all).isChecked = true
                            }
                        } else {
                            requireView().findViewById<CheckBox>(R.id.checkbox_all).isChecked = false
                        }
                    }
                } else {
                    binding.checkbox.visibility = View.GONE
                }
            }
            // Only a SwipeLayout row has the delete button in its menu.
            if (itemView is SwipeLayout) {
                DataBindingUtil.bind<ItemCheckBinding>(itemView)?.run {
                    imageView?.run {
                        ViewUtils.onClick(this) {
                            // Asks for confirmation before deleting this one notification.
                            ViewUtils.dialogs(this@NotifyListFragment2).confirm("", "是否确定删除该通知?",
                                "删除",
                                object : ConfirmDialog.ConfirmListener {
                                    override fun doConfirm(source: ConfirmDialog?) {
                                        // deleteNews runs this block only when the server returns
                                        // errorCode 0. On an error only a toast is shown and the
                                        // row stays.
                                        this@NotifyListFragment2.deleteNews(itemData.msgId) {
                                            // The swipe menu is closed without animation before
                                            // the row is removed.
                                            itemView.close(false)
                                            // This code dismisses the dialog only after a
                                            // successful delete.
                                            source!!.dismiss()
                                            // The row's current position is looked up when the
                                            // delete succeeds. The range refresh rebinds the rows
                                            // after it so their delete handlers get updated
                                            // positions. Example: with 5 rows, deleting position 1
                                            // leaves 4 and refreshes positions 1 to 3.
                                            val index = datas.indexOfFirst { vo -> vo === itemData }
                                            if (index >= 0) {
                                                datas.removeAt(index)
                                                adapter.notifyItemRemoved(index)
                                                adapter.notifyItemRangeChanged(index, datas.size - index)
                                            }
                                            // Shows the empty layout if the last row was just
                                            // deleted.
                                            showEmptyView()
                                        }
                                    }
                                }).also { confirmDialog ->
                                confirmDialog.textColor =
                                    AppUtils.getColor2(com.jubens.R.color.color_FB8A70)
                            }.show()
                        }
                    }
                }
                // Edit mode turns swiping off with flag 0. Normal mode first closes or resets the
                // row, so a recycled view does not carry an open menu from another item, then
                // turns swiping back on with flag 1.
                if (showSelected) {
                    itemView.setSwipeFlags(0)
                } else {
                    if (itemView.isOpened()) {
                        itemView.close(false)
                    } else {
                        itemView.reset(false)
                    }
                    itemView.setSwipeFlags(1)
                }
            }
        }
        recyclerView.adapter = adapter
        // The adapter was built with null, so a loader is attached only if one has been set since.
        if (adapter.dataLoader != null) {
            adapter.attachLoader(adapter.dataLoader!!)
        }
        loadData()
        // The observer is bound to viewLifecycleOwner and stops when the view is destroyed. Type 1
        // triggers a reload. loadData itself posts type 2, so a reload does not set off another
        // one.
        LiveEventBus.get(NotifyEvent::class.java).observe(viewLifecycleOwner,
            Observer { event ->
                if (event.type == 1) {
                    loadData()
                }
            })

        // Marks the selected items as read. If nothing is selected, only a toast is shown. On
        // success the same ids are set to readed locally, all rows are rebound, and edit mode is
        // left. On failure edit mode stays on.
        requireView().findViewById<ButtonDrawable>(R.id.btn_read).also { btn ->
            ViewUtils.onClick(btn) {
                val msgIds = arrayListOf<String>()
                datas.forEach { if (it.selected) msgIds.add(it.msgId) }
                if (msgIds.isEmpty()) {
                    ViewUtils.showToast("请先选择通知")
                    return@onClick
                }
                val req = NetworkRequest.SystemNotificationAckReq()
                req.ack = NType.readed.value
                req.msgIds = msgIds
                RequestSender.sendRequest(req, NetworkResponse.SystemNotificationAckResp::class.java)
                    .subscribe(SafeObserver(Consumer { resp ->
                        if (resp.errorCode == 0) {
                            datas.forEach { if (msgIds.contains(it.msgId)) it.ack = NType.readed.value }
                            adapter.notifyDataSetChanged()
                            resetEditUi()
                        } else {
                            ViewUtils.showToast(resp.errorMessage)
                        }
                    }))
            }
        }

        // Enters edit mode. Select-all and every item's selection are cleared, the bottom bar and
        // cancel button are shown, and loading on the list is turned off while items are being
        // selected.
        val editBtn = requireView().findViewById<ImageView>(R.id.image_edit)
        ViewUtils.onClick(editBtn) {
            requireView().findViewById<CheckBox>(R.id.checkbox_all).isChecked = false
            requireView().findViewById<View>(R.id.layout_bottom_bar).visibility = View.VISIBLE
            editBtn.visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tv_right_btn).visibility = View.VISIBLE
            showSelected = true
            datas.forEach {
                it.selected = false
            }
            adapter.notifyDataSetChanged()
            (requireView().findViewById<View>(R.id.recycler_view) as LoadingRecyclerView).loadEnabled = false
        }
        // Leaves edit mode without clearing the selections. They are cleared the next time edit
        // mode is entered.
        requireView().findViewById<TextView>(R.id.tv_right_btn).apply {
            ViewUtils.onClick(this) {
                resetEditUi()
            }
        }
        // Copies the select-all box's state to every item, then rebinds all rows so their
        // checkboxes follow.
        requireView().findViewById<CheckBox>(R.id.checkbox_all).also { ckb ->
            ViewUtils.onClick(ckb) {
                datas.forEach {
                    it.selected = requireView().findViewById<CheckBox>(R.id.checkbox_all).isChecked
                }
                adapter.notifyDataSetChanged()
            }
        }
        // Deletes every selected item after confirmation. resetEditUi runs right away, before the
        // server answers. The rows are removed only when deleteAllNews gets a success.
        requireView().findViewById<ButtonDrawable>(R.id.btn_del).apply {
            ViewUtils.onClick(this) {
                val b = datas.any { it.selected }
                if (!b) {
                    ViewUtils.showToast("请先选择要删除的通知")
                    return@onClick
                }
                ViewUtils.dialogs(this@NotifyListFragment2).confirm("", "是否确定删除该通知?",
                    "删除",
                    object : ConfirmDialog.ConfirmListener {
                        override fun doConfirm(source: ConfirmDialog?) {
                            source!!.dismiss()
                            this@NotifyListFragment2.deleteAllNews()
                            resetEditUi()
                        }
                    }).also { confirmDialog ->
                    confirmDialog.textColor =
                        AppUtils.getColor2(com.jubens.R.color.color_FB8A70)
                }.show()
            }
        }
    }

    /**
     * Items are removed by msgId, so every row with a deleted id goes, not only the first one. On
     * failure the list and selections stay as they were.
     */
    fun deleteAllNews() {
        val noticeIds = arrayListOf<String>()
        // The selected ids are collected before the request is sent. On success the rows are
        // removed and the adapter is refreshed.
        datas.forEach {
            if (it.selected) {
                noticeIds.add(it.msgId)
            }
        }
        val req = NetworkRequest.DeleteSystemNotificationReq()
        req.msgIds = noticeIds
        RequestSender.sendRequest(req, NetworkResponse.DeleteSystemNotificationResp::class.java)
            .subscribe(SafeObserver(Consumer { resp ->
                if (resp.errorCode == 0) {
                    datas.removeAll { noticeIds.contains(it.msgId) }
                    adapter.notifyDataSetChanged()
                    showEmptyView()
                } else {
                    ViewUtils.showToast(resp.errorMessage)
                }
            }))
    }

    /**
     * Deletes one notification by id. The callback runs only on errorCode 0; otherwise the
     * server's error message is shown as a toast.
     */
    fun deleteNews(msgId: String, callback: () -> Unit) {
        val noticeIds = listOf(msgId)
        val req = NetworkRequest.DeleteSystemNotificationReq()
        req.msgIds = noticeIds
        RequestSender.sendRequest(req, NetworkResponse.DeleteSystemNotificationResp::class.java)
            .subscribe(SafeObserver(Consumer { resp ->
                if (resp.errorCode == 0) {
                    callback()
                } else {
                    ViewUtils.showToast(resp.errorMessage)
                }
            }))
    }

    /**
     * Hides the edit controls and turns list loading back on. notifyDataSetChanged makes the bind
     * callback hide the checkboxes and restore swiping. Item selections are left as they are.
     */
    fun resetEditUi() {
        requireView().findViewById<View>(R.id.layout_bottom_bar).visibility = View.GONE
        requireView().findViewById<ImageView>(R.id.image_edit).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.tv_right_btn).visibility = View.GONE
        showSelected = false
        adapter.notifyDataSetChanged()
        (requireView().findViewById<View>(R.id.recycler_view) as LoadingRecyclerView).loadEnabled = true
    }

    /**
     * Shared by several notification types. When the detail screen reports a result, the item's
     * ack and the row's status view are updated without reloading the list.
     */
    private fun link2Notify(
        itemData: NetworkResponse.UserSystemNotificationVo,
        itemBinding: CheckRowBinding,
        view: View
    ) {
        // 跳转详情
        val destination = TextNotifyDetailFragment()
        val args = Bundle()
        args.putString("data", JSON.toJSONString(itemData))
        destination.setArguments(args)
        destination.addCallback { result ->
            itemData.ack = result
            NotifyHandle.handelStatus(itemBinding, result)
        }
        (view.context as BaseActivity).navController.pushFragment(destination)
    }

    /**
     * Always asks for page 1 with SIZE items. A null or empty list only updates the empty view and
     * leaves datas as it is. On an error response nothing changes and no event is posted.
     */
    fun loadData() {
        val req = NetworkRequest.GetSystemNotificationConditionReq()
        req.pageNo = 1
        req.pageSize = SIZE
        req.appFlag = true
        RequestSender.sendRequest(req, NetworkResponse.GetSystemNotificationResp::class.java)
            .subscribe(SafeObserver(Consumer { resp ->
                if (resp.errorCode == 0) {
                    val list = resp.userSystemNotificationVoList
                    if (list == null || list.isEmpty()) {
                        showEmptyView()
                    } else {
                        // 需要判断是添加到头部还是全量刷新
                        if (datas.isNotEmpty()) {
                            // The response is expected newest first. Leading items strictly newer
                            // than the current top are inserted in order, and the loop stops at
                            // the first item that is not newer. Example: top time 100 and response
                            // times 120, 110, 100, 90 put 120 at 0 and 110 at 1. index ends at 2,
                            // so notifyItemRangeInserted(0, 2).
                            val top = datas[0]
                            var index = 0
                            for (vo in list) {
                                if (vo.time <= top.time) break
                                datas.add(index++, vo)
                            }
                            if (index > 0) {
                                adapter.notifyItemRangeInserted(0, index)
                            }
                        } else {
                            // First fill: the whole page is taken as it is, followed by a full
                            // refresh.
                            datas.addAll(list)
                            adapter.notifyDataSetChanged()
                        }
                    }
                    // Posted after every successful response, including an empty one.
                    LiveEventBus.get(NotifyEvent::class.java)
                        .post(NotifyEvent(2))
                }
            }))
    }

    /**
     * Switches between the empty layout and the list. It also sets the header buttons: with rows
     * in edit mode the cancel button shows, with rows in normal mode the edit icon shows, and with
     * no rows neither shows.
     */
    fun showEmptyView() {
        if (datas.isEmpty()) {
            requireView().findViewById<RelativeLayout>(R.id.layout_empty).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_right_btn).visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.image_edit).visibility = View.GONE
        } else {
            requireView().findViewById<RelativeLayout>(R.id.layout_empty).visibility = View.GONE
            if (showSelected) {
                requireView().findViewById<TextView>(R.id.tv_right_btn).visibility = View.VISIBLE
                requireView().findViewById<ImageView>(R.id.image_edit).visibility = View.GONE
            } else {
                requireView().findViewById<TextView>(R.id.tv_right_btn).visibility = View.GONE
                requireView().findViewById<ImageView>(R.id.image_edit).visibility = View.VISIBLE
            }
        }
    }

    /**
     * Sends one ack value for one id. On success it broadcasts UpdateNotifyStateEvent for other
     * observers. A failure is ignored, and the caller has already changed the local state.
     */
    fun setNotifyStatus(ack: Int, msgId: String) {
        val req = NetworkRequest.SystemNotificationAckReq()
        req.ack = ack
        req.msgIds = listOf(msgId)
        RequestSender.sendRequest(req, NetworkResponse.SystemNotificationAckResp::class.java)
            .subscribe(SafeObserver(Consumer { resp ->
                if (resp.errorCode == 0) {
                    LiveEventBus.get(UpdateNotifyStateEvent::class.java)
                        .post(UpdateNotifyStateEvent(msgId, ack))
                }
            }))
    }

    /**
     * Does nothing here; in this file the bars are styled in initImmersionBar.
     */
    override fun setStatusAndNavBar(activity: CommonActivity) {
    }

    override fun showDefaultTitleBar(): Boolean {
        return false
    }
}

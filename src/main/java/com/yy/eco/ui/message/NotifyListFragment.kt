/*
 * Shows a paged list of notification messages for one fixed dialog id, with single-row swipe
 * delete and an edit mode for marking several rows read or deleting them. Each page is added to
 * `messages`, the record of every message seen. handleNotify keeps only sender category 1 and
 * wraps each kept message as a TData row tagged with its notification class name. Those rows go
 * into `msgTDatas`, the adapter's list. Older pages are appended at the bottom, while chat events
 * for the same dialog are inserted at the top. `showSelected` drives edit mode, and resetEditUi
 * and showEmptyView keep the toolbar buttons consistent with it and with an empty list.
 */
package com.yy.eco.ui.message

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator

import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.wcdb.database.SQLiteDatabase
import com.yy.comm.base.CommonActivity
import com.yy.comm.tangram.Page
import com.yy.comm.tangram.card.TData
import com.yy.comm.widget.ButtonDrawable
import com.yy.comm.widget.LoadingRecyclerView
import com.yy.comm.widget.SwipeLayout
import com.yy.eco.R
import com.yy.imm.bean.LMessage

import d.a.a.n.bn
import d.a.a.n.ye
import d.a.a.p.g.f
import d.a.a.p.g.h
import d.a.c.c.c
import d.a.c.d.o
import d.a.c.l.d_2
import d.a.c.m.a
import d.v.d.e1

import u.a.k0

class NotifyListFragment : o(com.jubens.R.layout.fragment_notify_list), CommonActivity.StatusBarHandler {
    /**
     * Only chat events whose id equals this value are handled, and every page load asks for this
     * dialog.
     */
    val dialogId = 10000L
    /**
     * Paging cursor. It starts at Long.MAX_VALUE so the first load starts from the top; after each
     * non-empty page it holds the id of that page's last message.
     */
    var minId = Long.MAX_VALUE
    /**
     * When true, each accepted chat event scrolls the list back to row 0.
     */
    var needScrollToTop = true
    val pageSize = 10
    /**
     * Holds every loaded or received message, including ones handleNotify filters out, and is used
     * with contains() to drop duplicates. It is locked because both the paging block and event
     * handling add to it.
     */
    val messages = arrayListOf<LMessage>()
    /**
     * The adapter's rows: newest events are inserted at index 0 and older pages are appended.
     */
    val msgTDatas = arrayListOf<TData<LMessage>>()
    lateinit var page: Page
    lateinit var adapter: c<TData<LMessage>>
    /**
     * True while edit mode is on; the row binder reads it to switch swiping off and reset each
     * row.
     */
    var showSelected = false
    /**
     * Without a listener, as on the first load, a short or empty page changes nothing but the
     * cursor. With one, from the tail loader, it reports hasMore(false). For example, with
     * pageSize 10 and 7 returned messages, minId becomes the 7th message's id and loading stops.
     */
    fun loadData(loadingListener: LoadingRecyclerView.b? = null) {
        y.a.g0.a.j(this, null, null, {
            val task = y.a.g0.a.j(this, k0.b_3, null, {
                val startId = minId
                val list = f.c.a.m(dialogId, startId, pageSize)
                if (list.isNotEmpty()) {
                    // Advancing the cursor to the last element lets the next call continue past
                    // this page.
                    minId = list.last().id
                    if (list.size < pageSize) {
                        loadingListener?.hasMore(false)
                    }
                } else {
                    loadingListener?.hasMore(false)
                }
                synchronized(messages) {
                    messages.addAll(list)
                }
                // The rows built here are the block's value, read back through task.f() below.
                handleNotify(list)
            }, 2, null)
            task.start()
            // Older pages are appended at the end, so the list grows downward.
            msgTDatas.addAll(task.f() as ArrayList<TData<LMessage>>)
            // The adapter list is reassigned before a full refresh, in case it was replaced
            // elsewhere.
            adapter.a = msgTDatas
            adapter.notifyDataSetChanged()
            showEmptyView()
        }, 3, null).start()
    }

    /**
     * Removes every selected row from the adapter list and then deletes those rows from LMESSAGE
     * by LOCAL_ID. Entries in `messages` are left in place.
     */
    fun deleteAllNews() {
        val list = arrayListOf<Long>()
        val iterator = msgTDatas.iterator()
        while (iterator.hasNext()) {
            val next = iterator.next()
            val data = next.data
            if (data.selected) {
                list.add(data.localId)
                // Removing through the iterator avoids a ConcurrentModificationException while
                // walking the list.
                iterator.remove()
            }
        }
        adapter.notifyDataSetChanged()
        showEmptyView()
        // The ids are joined with commas, so local ids 3 and 8 give "delete from LMESSAGE where
        // LOCAL_ID IN ( 3,8 ) ".
        val sql = "delete from LMESSAGE where LOCAL_ID IN ( ${
            TextUtils.join(
                ",",
                list
            )
        } ) "
        val helper = d.a.a.p.g.k.a.b.a
        // Open the writable database lazily, reusing the existing helper when present
        val db: SQLiteDatabase = synchronized(helper) {
            try {
                if (helper.c == null || !helper.c.isOpen) {
                    if (helper.b != null) {
                        helper.c = helper.b.writableDatabase
                    } else {
                        helper.b = d.a.a.p.g.k.c(helper.a, helper.d)
                        helper.c = helper.b.writableDatabase
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            helper.c
        }
        db.execSQL(sql)
    }

    /**
     * Only event type 1 is handled, and any other value of b is ignored. The payload may be a list
     * of messages or a single message.
     */
    fun handleChatEvent(event: d.a.d.p.a) {
        if (dialogId != event.a) return
        when (event.b) {
            1 -> {
                var list: List<TData<LMessage>>
                if (event.c is List<*>) {
                    val mds = event.c as MutableList<LMessage>
                    //过滤已经存在的
                    synchronized(messages) {
                        mds.removeAll { messages.contains(it) }
                        messages.addAll(mds)
                    }
                    list = handleNotify(mds)
                    list.let {
                        // New rows go to the top, and a range insert keeps existing rows without a
                        // full rebind.
                        msgTDatas.addAll(0, list)
                        adapter.notifyItemRangeInserted(0, list.size)
                    }
                } else {
                    val md = event.c as LMessage
                    synchronized(messages) {
                        if (messages.contains(md)) {
                            // A duplicate single message returns from the whole handler, so
                            // neither the empty view nor the scroll runs.
                            return
                        }
                        messages.add(md)
                    }
                    list = handleNotify(arrayListOf(md))
                    list.let {
                        msgTDatas.addAll(0, list)
                        adapter.notifyItemRangeInserted(0, list.size)
                    }
                }
                showEmptyView()
                if (needScrollToTop) {
                    // The 50 ms delay lets the inserted rows be laid out before scrolling to the
                    // top.
                    requireView().findViewById<LoadingRecyclerView>(R.id.recycler_view).postDelayed(
                        {
                            requireView().findViewById<LoadingRecyclerView>(R.id.recycler_view)
                                .scrollToPosition(0)
                        },
                        50
                    )
                }
            }
        }
    }

    /**
     * Keeps only messages with senderCategory 1, sets each one's mediaObject from
     * NotificationObject, and tags the row with that object's simple class name. The row binder
     * compares that tag against the invite notification class names. For categories 1, 2 and 1,
     * two rows are returned. The category-2 message stays in `messages` but is never shown.
     */
    fun handleNotify(list: List<LMessage>): ArrayList<TData<LMessage>> {
        val result = arrayListOf<TData<LMessage>>()
        list.forEach {
            if (it.senderCategory == 1) {
                it.mediaObject = NotificationObject.convertMessageToNotification(it!!)
                result.add(TData(it.mediaObject!!.javaClass.simpleName, it!!))
            }
        }
        return result
    }

    override fun initData() {
        initTitle("通知列表",true)
        // The adapter is created without data, and the list and callbacks are attached below.
        val mAdapter = c<TData<LMessage>>(null)
        val recyclerView = requireView().findViewById<LoadingRecyclerView>(R.id.recycler_view)
        (recyclerView.itemAnimator as SimpleItemAnimator?)?.let { swa ->
            swa.supportsChangeAnimations =
                false
            swa.changeDuration = 0
        }

        if (recyclerView.layoutManager == null) {
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        }
        mAdapter.a = msgTDatas
        // Builds the row view for a view type, which comes from displayType through e_3. Types 4
        // and 5 inflate the invite layout into the swipe-delete container, and any other type gets
        // an empty View.
        mAdapter.f = { parent, viewType ->
            val view = LayoutInflater.from(context)
                .inflate(com.jubens.R.layout.layout_swipe_delete_menu, parent, false)
            val bind = x.j.f.a<bn>(view)
            when (viewType) {
                4 -> {
                    bind?.t?.a?.setLayoutResource(com.jubens.R.layout.item_dm_invite_view);
                    bind?.t?.a?.inflate()
                    view
                }
                5 -> {
                    bind?.t?.a?.setLayoutResource(com.jubens.R.layout.item_dm_invite_view);
                    bind?.t?.a?.inflate()
                    view
                }
                else -> {
                    View(context)

                }
            }
        }
        mAdapter.c = { itemView, item, position ->
            if (item.type == NotificationObject.DMInviteNotification::class.java.simpleName) {
                // The second child of the swipe row holds the inflated content, which is bound
                // according to the row's notification class.
                x.j.f.a<ye>((itemView as ViewGroup).getChildAt(1))?.let {
                    NotifyHandle.handleDMNotify(
                        it,
                        item.data,
                        position
                    )
                }
            } else if (item.type == NotificationObject.TestInvitationNotification::class.java.simpleName) {
                x.j.f.a<ye>((itemView as ViewGroup).getChildAt(1))?.let {
                    NotifyHandle.handleTestInvitationNotify(
                        it,
                        item.data,
                        position
                    )
                }
            }
            if (itemView is SwipeLayout) {
                val bind = x.j.f.a<bn>(itemView)
                bind?.q?.apply {
                    // Single delete asks for confirmation first. The confirm handler calls f.c.a.d
                    // with the row's localId and then removes the row from the list.
                    e1.V(this) {
                        e1.M(this@NotifyListFragment)
                            .y(
                                "",
                                "是否确定删除该通知?",
                                "删除",
                                object : a.c {
                                    override fun doConfirm(dialog: a) {
                                        dialog.dismiss()
                                        f.c.a.d(item.data.localId)
                                        // The row is looked up at delete time, since inserts may
                                        // have shifted rows since it was bound.
                                        val index = msgTDatas.indexOfFirst { it === item }
                                        if (index >= 0) {
                                            msgTDatas.removeAt(index)
                                            adapter.notifyItemRemoved(index)
                                        }
                                        showEmptyView()
                                    }
                                }).let {
                                it.p = d_2.i(com.jubens.R.color.color_FB8A70)
                                it.show()
                            }
                    }
                }
                // In edit mode, swipe flags are set to 0 and the row is reset. The content child's
                // click listener is cleared, so a tap does nothing in edit mode.
                if (showSelected) {
                    (itemView as SwipeLayout).apply {
                        setSwipeFlags(0)
                        if (i()) {
                            j = false
                            m = u
                            j(true)
                        } else {
                            j = false
                            m = t
                            j(true)
                        }
                        getChildAt(1).setOnClickListener(null)
                    };

                } else {
                    (itemView as SwipeLayout).apply {
                        // Outside edit mode, the row is reset and swipe flag 1 is restored.
                        if (i()) {
                            f(true)
                        } else {
                            e(true)
                        }
                    };
                    (itemView as SwipeLayout).setSwipeFlags(1);
                }
                bind?.r?.let { checkBox ->
                    checkBox.isChecked = item.data.selected
                    e1.V(checkBox) {
                        item.data.selected = checkBox.isChecked
                        if (item.data.selected) {
                            //如果全选了 全选按钮选中
                            msgTDatas.forEach { itMData ->
                                if (!itMData.data.selected) {
                                    // Leaving early when any row is unselected means the
                                    // select-all box keeps whatever state it had.
                                    return@V
                                }
                            }
                            requireView().findViewById<CheckBox>(R.id.checkbox_all)
                                .isChecked =
                                true
                        } else {
                            //如果新增了一条未选中 全选按钮未选中
                            requireView().findViewById<CheckBox>(R.id.checkbox_all)
                                .isChecked =
                                false
                        }
                    }
                }
            }
        }
        // The view type is the displayType of the NotificationObject set by handleNotify. Every
        // row in msgTDatas went through handleNotify, so the cast has an object to work with.
        mAdapter.e_3 = { position ->
            val it = msgTDatas[position]
            (it.data.mediaObject as NotificationObject).displayType
        }
        recyclerView.adapter = mAdapter
        mAdapter.d?.apply {
            mAdapter.k(this)
        }
        adapter = mAdapter
        recyclerView
            .setTailOnLoadingListener(object : LoadingRecyclerView.b {
                override fun beganLoading() {
                    loadData(this)
                }
            })
        loadData()
        // Observing with this fragment as lifecycle owner ties event delivery to the fragment's
        // lifecycle.
        LiveEventBus.get(d.a.d.p.a::class.java).observe(this,
            Observer<d.a.d.p.a> {
                handleChatEvent(it)
            })
        LiveEventBus.get("DMInvite").post(null)

        requireView().findViewById<ButtonDrawable>(R.id.btn_read).apply {
            e1.V(this) {
                // Collects the local ids of the selected rows. With none selected, it shows a
                // prompt and stops.
                val unReadList = arrayListOf<Long>()
                for (ma in msgTDatas) {
                    if (ma.data.selected) {
                        unReadList.add(ma.data.localId)
                    }
                }
                if (unReadList.isEmpty()) {
                    e1.g2("请先选择通知")
                    return@V
                }
                f.c.a.let {
                    y.a.f.f("").h(y.a.h0.a.a_4).j(
                        d.a.c.l.f(
                            h(
                                it,
                                unReadList
                            )
                        )
                    )
                }
                // Local rows get readState 1 right away rather than after the chain above, so the
                // refresh shows them as read.
                for (ma in msgTDatas) {
                    if (unReadList.contains(ma.data.localId)) {
                        ma.data.readState = 1
                    }
                }
                adapter.notifyDataSetChanged()
                resetEditUi()
            }
        }
        requireView().findViewById<ImageView>(R.id.image_edit)
            .apply {
                // Enters edit mode by clearing select-all, showing the bottom bar, swapping the
                // edit icon for the right button and clearing every selection. The recycler's h is
                // set to false here and back to true in resetEditUi.
                e1.V(this) {
                    requireView().findViewById<CheckBox>(R.id.checkbox_all)
                        .isChecked = false
                    requireView().findViewById<LinearLayout>(R.id.layout_bottom_bar)
                        .visibility = View.VISIBLE
                    requireView().findViewById<ImageView>(R.id.image_edit).visibility =
                        View.GONE
                    requireView().findViewById<TextView>(R.id.tv_right_btn).visibility =
                        View.VISIBLE
                    showSelected = true
                    msgTDatas.forEach {
                        it.data.selected = false
                    }
                    adapter.notifyDataSetChanged()
                    requireView().findViewById<LoadingRecyclerView>(R.id.recycler_view).h =
                        false
                }
            }
        requireView().findViewById<TextView>(R.id.tv_right_btn)
            .apply {
                e1.V(this) {
                    resetEditUi()
                }
            }

        requireView().findViewById<CheckBox>(R.id.checkbox_all)
            .apply {
                e1.V(this) {
                    // Select-all copies its own checked state onto every row, then rebinds so the
                    // row checkboxes follow.
                    msgTDatas.forEach {
                        it.data.selected =
                            requireView().findViewById<CheckBox>(R.id.checkbox_all).isChecked
                    }
                    adapter.notifyDataSetChanged()
                }
            }
        requireView().findViewById<ButtonDrawable>(R.id.btn_del).apply {
            e1.V(this) {
                // With nothing selected, it prompts and stops. Otherwise it confirms, deletes the
                // selected rows and then leaves edit mode.
                if (msgTDatas.none { it.data.selected }) {
                    e1.g2("请先选择要删除的通知")
                    return@V
                }
                e1.M(this@NotifyListFragment)
                    .y("", "是否确定删除该通知?", "删除", object : a.c {
                        override fun doConfirm(dialog: a) {
                            dialog.dismiss()
                            deleteAllNews()
                            resetEditUi()
                        }
                    }).let {
                        it.p = d_2.i(com.jubens.R.color.color_FB8A70)
                        it.show()
                    }

            }
        }

    }

    /**
     * Leaves edit mode by hiding the bottom bar, restoring the edit icon, hiding the right button
     * and rebinding so rows can swipe again.
     */
    fun resetEditUi() {
        requireView().findViewById<LinearLayout>(R.id.layout_bottom_bar).visibility =
            View.GONE
        requireView().findViewById<ImageView>(R.id.image_edit).visibility =
            View.VISIBLE
        requireView().findViewById<TextView>(R.id.tv_right_btn).visibility = View.GONE
        showSelected = false
        adapter.notifyDataSetChanged()
        requireView().findViewById<LoadingRecyclerView>(R.id.recycler_view).h = true
    }
    /**
     * An empty list hides both the edit icon and the right button whatever the mode. Otherwise
     * exactly one of them shows: the right button in edit mode, the edit icon outside it.
     */
    fun showEmptyView() {
        if (msgTDatas.isEmpty()) {
            requireView().findViewById<RelativeLayout>(R.id.layout_empty).visibility =
                View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_right_btn).visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.image_edit).visibility = View.GONE
        } else {
            requireView().findViewById<RelativeLayout>(R.id.layout_empty).visibility =
                View.GONE
            if (showSelected) {
                requireView().findViewById<TextView>(R.id.tv_right_btn).visibility =
                    View.VISIBLE
                requireView().findViewById<ImageView>(R.id.image_edit).visibility =
                    View.GONE
            } else {
                requireView().findViewById<TextView>(R.id.tv_right_btn).visibility =
                    View.GONE
                requireView().findViewById<ImageView>(R.id.image_edit).visibility =
                    View.VISIBLE
            }

        }
    }

    /**
     * Left empty, so the activity's status and navigation bars are not changed here.
     */
    override fun setStatusAndNavBar(activity: CommonActivity) {
    }

    /**
     * Returning false hides the default title bar.
     */
    override fun showDefaultTitleBar(): Boolean {
        return false
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initImmersionBar() {
        // Status bar styling is set here through ImmersionBar, using the white colour resource.
        com.gyf.immersionbar.ImmersionBar.with(this).apply {
            r()
            i(com.jubens.R.color.white)
            d(false)
            p(true, 0.2f)
            j(true, 0.2f)
        }.f()
    }
}

/*
 * Shows one user's gift records as a paged three-column grid. The Page gets a GiftItemView cell
 * type and a GridLayoutCard. Its PageLoader sends GetUserGiftRecordPageReq, and
 * GiftRecordConsumer, wrapped in SafeObserver, reports loaded or failed pages back to the Page's
 * callback. onRestoreState supplies targetUserId.
 */
package com.yy.eco.ui.mine

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.network.api.RequestSender
import app.util.AppUtils
import app.util.SafeObserver
import com.jubens.R
import com.yy.comm.tangram.Page
import com.yy.comm.tangram.card.GridLayoutCard
import com.yy.comm.tangram.card.LoadingAndEmptyCard
import com.yy.comm.ui.CommRecyclerViewModel
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.ui.mine.widget.GiftItemView

class MyGiftsViewModel : CommRecyclerViewModel() {
    /**
     * The loader lambda reads this at the time of each request, not at setup, so a value restored
     * after setupRecyclerView still applies.
     */
    var targetUserId: Long = 0
    /**
     * 用户礼物墙
     */
    override fun setupRecyclerView(
        recyclerView: RecyclerView?,
        swipeRefreshLayout: SwipeRefreshLayout?
    ) {
        swipeRefreshLayout?.setEnabled(false)
        recyclerView?.setPadding(
            AppUtils.dpToPxStatic(20f), AppUtils.dpToPxStatic(9f), AppUtils.dpToPxStatic(20f),
            0
        )
        val emptyCard = LoadingAndEmptyCard(
            R.drawable.ic_def_empty_room,
            R.string.emptyTxt
        )
        emptyCard.emptyViewMarginTop = AppUtils.dpToPxStatic(40f)
        //gift
        val itemView = GridLayoutCard<Any>()
        // The gaps 9 and 12 are passed raw, while the padding above goes through dpToPxStatic.
        itemView.style.column = 3
        itemView.style.hGap = 9
        itemView.style.vGap = 12
        val page = Page.newPage(recyclerView)
        // GiftRecordConsumer delivers items under GiftItemView.TYPE, and this entry maps that key
        // to the view class.
        page.builder.registry.registerCell(GiftItemView.TYPE, GiftItemView::class.java)
        page.addCard(itemView, null, Page.PageLoader { _, pageNum, callback ->
            RequestSender.sendRequest(
                NetworkRequest.GetUserGiftRecordPageReq().also {
                    it.targetUserId = targetUserId
                    it.pageNum = pageNum
                    it.pageSize = 20
                }, NetworkResponse.GetUserGiftRecordPageResp::class.java
            )
                .subscribe(
                    SafeObserver(GiftRecordConsumer(callback))
                )
        })
        page.setLoadingAndEmptyCard(emptyCard)
        page.build()
    }

    override fun onRestoreState(bundle: Bundle) {
        // A bundle without "userId" gives 0.
        targetUserId = bundle.getLong("userId", 0L)
    }
}

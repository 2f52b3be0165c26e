/*
 * Shows a paged list of followed users, filtered by a nickname. It is built the same way as the
 * fans list: one linear card whose loader requests GetFollowListReq pages, and FollowListCallback
 * maps each reply to AtFollowItemView rows. The mutable nickName field links the loader to the
 * "AtUserSearch" bus observer. Each search event replaces the field and refreshes, and every
 * request made after that includes the new nickname.
 */
package com.yy.eco.ui.comment

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.network.api.RequestSender
import app.util.SafeObserver
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jubens.R
import com.yy.comm.tangram.Page
import com.yy.comm.tangram.card.LinearLayoutCard
import com.yy.comm.tangram.card.LoadingAndEmptyCard
import com.yy.comm.ui.CommRecyclerViewModel
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.ui.comment.widget.AtFollowItemView
import com.tmall.wireless.tangram.dataparser.concrete.Card

class AtFollowListFragment : CommRecyclerViewModel() {
    var nickName = ""
    override fun setupRecyclerView(view: RecyclerView?, layout: SwipeRefreshLayout?) {
        // Swipe-to-refresh is disabled, so in this fragment reloading happens through the bus
        // observer.
        layout?.isEnabled = false
        val page = Page.newPage(view)
        // The registered type must match the string FollowListCallback uses, or the rows cannot be
        // rendered.
        page.builder.registry.registerCell("AtFollowItemView", AtFollowItemView::class.java)
        page.addCard(LinearLayoutCard<Any>(), null, object : Page.PageLoader {
            override fun load(cell: Card, pageNum: Int, callback: Page.PageLoader.Callback) {
                val req = NetworkRequest.GetFollowListReq()
                req.pageNo = (pageNum)
                req.pageSize = (20)
                // The filter is read when each request is built, not when the card is added.
                req.nickName = (nickName)
                RequestSender.sendRequest(req, NetworkResponse.GetFollowListResp::class.java).subscribe(SafeObserver(FollowListCallback<Any>(callback)))
            }
        })
        page.setLoadingAndEmptyCard(LoadingAndEmptyCard(R.drawable.ic_def_empty_room, R.string.emptyTxt))
        page.build()

        // Any event value becomes the filter through toString. page.refresh then discards the
        // loaded rows and pages again from the start.
        LiveEventBus.get<Any>("AtUserSearch").observe(lifecycleOwner, Observer<Any> {
            nickName = it.toString()
            page.refresh()
        })
    }
}

/*
 * Shows a paged list of DMs who can be invited to a room, filtered by search text.
 * setupRecyclerView builds a Tangram page whose loader sends one list request per page and hands
 * the response to InvitationListConsumer, which fills the list with DMItemView cells. The tab
 * position and room id come from onRestoreState. New search text arrives through the "SearchDM"
 * event, which refreshes the page.
 */
package com.yy.eco.ui.room

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.network.api.RequestSender
import app.util.SafeObserver
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jubens.R
import com.tmall.wireless.tangram.dataparser.concrete.Card
import com.yy.comm.tangram.Page
import com.yy.comm.tangram.card.LinearLayoutCard
import com.yy.comm.tangram.card.LoadingAndEmptyCard
import com.yy.comm.ui.CommRecyclerViewModel
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.ui.room.widget.DMItemView

class DMListFragment : CommRecyclerViewModel() {

    // 页签位置，请求时加 1 作为邀请方式
    var invitationType = 0

    // 房间id
    var roomId = 0L

    // 搜索内容
    var searchContent = ""

    override fun setupRecyclerView(recyclerView: RecyclerView, layout: SwipeRefreshLayout?) {
        // Pull-to-refresh is switched off, so reloads happen only through the search event.
        layout?.isEnabled = false
        val noDataCard = LoadingAndEmptyCard(R.drawable.ic_def_empty_room, R.string.emptyTxt)
        noDataCard.emptyViewBackgroundResId = R.color.transparent
        val page = Page.newPage(recyclerView)
        page.builder.registry.registerCell(DMItemView.TYPE, DMItemView::class.java)
        page.addCard(LinearLayoutCard<Any>(), this, object : Page.PageLoader {
            override fun load(
                param: Card,
                pageNum: Int, callback: Page.PageLoader.Callback
            ) {
                val req = NetworkRequest.InvitationDMListReq()
                // The request type is the tab position plus one, so tab 0 asks for type 1.
                req.invitationType = invitationType + 1
                req.roomId = roomId
                req.pageNum = pageNum
                req.pageSize = 20

                // The field is read when each page is requested, so pages loaded after a search
                // use the latest text.
                req.searchContent = searchContent

                RequestSender.sendRequest(
                    req,
                    NetworkResponse.InvitationDMListResp::class.java
                ).subscribe(SafeObserver(InvitationListConsumer(callback)))
            }
        })
        page.setLoadingAndEmptyCard(noDataCard)
        page.build()

        LiveEventBus.get<Any?>("SearchDM")
            .observe(lifecycleOwner, Observer<Any?> {
                // Any posted value is turned into text, so a null event becomes the string "null".
                // The page then reloads with that text.
                searchContent = it.toString()
                page.refresh()
            })
    }

    override fun onRestoreState(state: Bundle) {
        // Missing keys leave the tab position and the room id at 0.
        invitationType = state.getInt("position", 0)
        roomId = state.getLong("roomId", 0L)
    }
}

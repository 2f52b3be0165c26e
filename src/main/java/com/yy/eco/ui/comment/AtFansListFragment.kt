/*
 * Shows a paged list of fan records, filtered by a nickname. setupRecyclerView builds a Page with
 * one linear card whose loader asks the server for each page, and FansListCallback turns every
 * reply into AtFollowItemView rows. The nickName field is shared by the loader and the
 * "AtUserSearch" observer. The observer overwrites the field and refreshes the page, so every page
 * requested after that carries the new filter.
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

class AtFansListFragment : CommRecyclerViewModel() {
    var nickName = ""
    override fun setupRecyclerView(view: RecyclerView?, layout: SwipeRefreshLayout?) {
        // Pull-to-refresh is switched off, so in this fragment reloads come from the search
        // observer below.
        layout?.isEnabled = false
        val page = Page.newPage(view)
        // This type string must equal the one FansListCallback passes to onPageLoaded, or the
        // loaded rows have no registered view.
        page.builder.registry.registerCell("AtFollowItemView", AtFollowItemView::class.java)
        page.addCard(LinearLayoutCard<Any>(), null, object : Page.PageLoader {
            override fun load(cell: Card, pageNum: Int, callback: Page.PageLoader.Callback) {
                val req = NetworkRequest.GetFansListReq()
                // pageNum is supplied by the Page loader, and each request asks for 20 rows.
                req.pageNo = (pageNum)
                req.pageSize = (20)
                // nickName is read each time a page is requested, so a filter set by the observer
                // applies to the next load.
                req.nickName = (nickName)
                RequestSender.sendRequest(req, NetworkResponse.GetFansListResp::class.java).subscribe(SafeObserver(FansListCallback<Any>(callback)))
            }
        })
        page.setLoadingAndEmptyCard(LoadingAndEmptyCard(R.drawable.ic_def_empty_room, R.string.emptyTxt))
        page.build()

        // The payload is turned into the filter with toString. refresh then restarts paging with
        // that filter, and the observation is tied to lifecycleOwner.
        LiveEventBus.get<Any>("AtUserSearch").observe(lifecycleOwner, Observer<Any> {
            nickName = it.toString()
            page.refresh()
        })
    }

}

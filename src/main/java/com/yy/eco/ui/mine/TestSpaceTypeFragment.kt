/*
 * Builds a paged vertical list of scripts for one test-space type, taken from the bundle in
 * onRestoreState. Each time the Page asks for a page, the loader reads testSpaceType and sends a
 * TestSpaceListReq for 20 items. ScriptListConsumer turns the reply into ScriptItemView cells or a
 * failure. Pull-to-refresh is switched off.
 */
package com.yy.eco.ui.mine

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.network.api.RequestSender
import app.util.SafeObserver
import com.jubens.R
import com.yy.comm.tangram.Page
import com.yy.comm.tangram.card.LinearLayoutCard
import com.yy.comm.tangram.card.LoadingAndEmptyCard
import com.yy.comm.ui.CommRecyclerViewModel
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.ui.script.widget.ScriptItemView

class TestSpaceTypeFragment : CommRecyclerViewModel() {

    /**
     * If the bundle has no "type" key, getInt gives 0.
     */
    var testSpaceType: Int  = 0

    override fun setupRecyclerView(
        recyclerView: RecyclerView?,
        swipeRefreshLayout: SwipeRefreshLayout?
    ) {
        swipeRefreshLayout?.setEnabled(false)
        val page = Page.newPage(recyclerView)
        page.builder.registry.registerCell(ScriptItemView.TYPE, ScriptItemView::class.java)
        page.addCard(
                LinearLayoutCard<Any>(),
                this,
                Page.PageLoader { _, pageNo, callback ->
                    RequestSender.sendRequest(
                        NetworkRequest.TestSpaceListReq().also {
                            it.testSpaceType = testSpaceType
                            it.pageNo = pageNo
                            // A fixed size of 20 per page, sent with the pageNo that the Page
                            // passes in.
                            it.pageSize = 20
                        },NetworkResponse.TestSpaceScriptListResp::class.java)
                        .subscribe(
                            SafeObserver(
                                ScriptListConsumer(callback)
                            )
                        )
                })
        // Unlike MyGiftsViewModel, this uses the empty card without a custom top margin.
        page.setLoadingAndEmptyCard(LoadingAndEmptyCard(R.drawable.ic_def_empty_room, R.string.emptyTxt))
        page.build()
    }

    override fun onRestoreState(bundle: Bundle) {
        testSpaceType = bundle.getInt("type")
    }

}

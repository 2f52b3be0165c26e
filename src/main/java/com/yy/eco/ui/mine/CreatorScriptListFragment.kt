/*
 * Lists a creator's scripts as ScriptItemView cells, one page of 20 per request. onRestoreState
 * supplies the creator id and list type from the saved bundle. The page loader sends them, with
 * the page number, to the server. It then picks the formal or test script list from the response
 * according to type. Pull-to-refresh is off, and an empty card covers the case of no scripts.
 */
package com.yy.eco.ui.mine

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.jubens.R
import com.tmall.wireless.tangram.dataparser.concrete.Card
import app.tangram.page.CardPageCallback
import com.yy.comm.tangram.Page
import com.yy.comm.tangram.card.LinearLayoutCard
import com.yy.comm.tangram.card.LoadingAndEmptyCard
import com.yy.comm.ui.CommRecyclerViewModel
import app.util.SafeObserver
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse
import app.network.api.RequestSender
import com.yy.eco.ui.script.widget.ScriptItemView
import io.reactivex.functions.Consumer

class CreatorScriptListFragment : CommRecyclerViewModel() {

    /**
     * Both fields stay 0 until onRestoreState reads them; a load run before then asks for creator
     * 0 with type 0, which the when below reports as a failed load.
     */
    private var writerId: Long = 0
    private var type = 0

    override fun setupRecyclerView(view: RecyclerView?, layout: SwipeRefreshLayout?) {
        // The refresh layout is disabled, so the list cannot be pulled to reload.
        layout?.isEnabled = false
        val emptyCard = LoadingAndEmptyCard(R.drawable.ic_def_empty_room, R.string.emptyTxt).apply {
            // A transparent empty-view background lets the fragment's own background show through.
            emptyViewBackgroundResId = R.color.transparent
        }
        Page.newPage(view).apply {
            builder.registry.registerCell(ScriptItemView.TYPE, ScriptItemView::class.java)
            // Unlike the other pages, this one passes null instead of a view model as the card's
            // second argument.
            addCard(LinearLayoutCard<Any>(), null, object : Page.PageLoader {
            override fun load(card: Card, pageNumber: Int, callback: Page.PageLoader.Callback) {
                val req = NetworkRequest.GetCreatorScriptListReq().apply {
                    this.creativeUserId = this@CreatorScriptListFragment.writerId
                    this.type = this@CreatorScriptListFragment.type
                    this.pageNo = pageNumber
                    // Fixed page size of 20.
                    this.pageSize = 20
                }
                RequestSender.sendRequest(req, NetworkResponse.GetCreatorScriptListResp::class.java).subscribe(SafeObserver(Consumer<NetworkResponse.GetCreatorScriptListResp> {
                    // A nonzero errorCode reports a failed load.
                    if (it.errorCode == 0) {
                        // Type 1 takes formalScriptList and type 2 takes testScriptList; any other
                        // type reports a failed load.
                        when (type) {
                            1 -> {
                                val data = it.creativeUserVO.formalScriptList
                                // hasMore is true for any nonempty page. A page of 20 or even 3
                                // scripts asks for the next one, and only an empty or null list
                                // ends paging.
                                val hasMore = !data.isNullOrEmpty()
                                (callback as CardPageCallback).onPageLoaded(ScriptItemView.TYPE, data, hasMore)
                            }
                            2 -> {
                                val data = it.creativeUserVO.testScriptList
                                val hasMore = !data.isNullOrEmpty()
                                (callback as CardPageCallback).onPageLoaded(ScriptItemView.TYPE, data, hasMore)
                            }
                            else -> (callback as CardPageCallback).onLoadFailed()
                        }
                    } else {
                        (callback as CardPageCallback).onLoadFailed()
                    }
                }))
            }
            })
            // Shown when loading or when the first page is empty.
            setLoadingAndEmptyCard(emptyCard)
        }.build()
    }

    override fun onRestoreState(bundle: Bundle) {
        // A missing key reads as 0, so a bundle without "type" makes every load fail.
        type = bundle.getInt("type")
        writerId = bundle.getLong("writerId")
    }

}

/*
 * Shows the paged replies to one comment and keeps that comment's reply count in step through
 * PostLikeCommentEvent. onRestoreState must run first, because it parses data, which both the
 * loader and the observer read. Loading the first page posts a type 2 event carrying the server
 * total. Type 2 events for the same commentId update data.commentNum, and when they carry a tag
 * that reply is inserted at the top.
 */
package com.yy.eco.ui.comment

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.common.ext.request as requestApi
import app.tangram.page.CardPageCallback
import app.util.SafeObserver
import com.alibaba.fastjson.JSON
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jubens.R
import com.yy.comm.net.http.bean.NetworkResponse2
import com.yy.comm.tangram.Page
import com.yy.comm.tangram.card.LinearLayoutCard
import com.yy.comm.tangram.card.LoadingAndEmptyCard
import com.yy.comm.ui.CommRecyclerViewModel
import com.yy.eco.model.event.PostLikeCommentEvent
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.model.user.UserCenter
import com.yy.eco.ui.comment.widget.PostCommentView
import com.tmall.wireless.tangram.dataparser.concrete.Card
import io.reactivex.functions.Consumer

class PostCommentListFragment : CommRecyclerViewModel() {
    /**
     * lateinit: it is only valid after onRestoreState, and reading it earlier throws.
     */
    lateinit var data: NetworkResponse.CommentListVo

    override fun setupRecyclerView(view: RecyclerView?, layout: SwipeRefreshLayout?) {
        layout?.isEnabled = false
        val card0 = LoadingAndEmptyCard(R.drawable.ic_def_empty_room, R.string.emptyTxt)
        // The empty view's background is made transparent.
        card0.emptyViewBackgroundResId = (R.color.transparent)
        val page: Page = Page.newPage(view)
        page.builder.registry.registerCell("PostCommentView", PostCommentView::class.java)
        // The fragment itself is passed as the card's extra argument.
        page.addCard(LinearLayoutCard<Any>(), this, object : Page.PageLoader {
            override fun load(cell: Card, pageNum: Int, callback: Page.PageLoader.Callback) {
                val req = NetworkRequest.GetCommentReplayPage()
                req.commentId = (data.commentId)
                req.pageSize = (20)
                req.pageNum = (pageNum)
                req.userId = (UserCenter.getInstance().userId)
                // The reply is wrapped in NetworkResponse2, and the records are taken from its
                // response field.
                requestApi("commentReplay", "getCommentReplayPage", req, NetworkResponse.getCommentReplayPageResp::class.java)
                    .subscribe(SafeObserver(object : Consumer<Any> {
                        override fun accept(ret: Any) {
                            val response = ret as NetworkResponse2<*>
                            if (response.errorCode == 0) {
                                val records = (response.response as NetworkResponse.getCommentReplayPageResp).records
                                // An empty or null page ends paging, so a full final page still
                                // triggers one more request.
                                val hasMore = !(records == null || records.isEmpty())
                                (callback as CardPageCallback).onPageLoaded("PostCommentView", records, hasMore)
                                // Only page 1 publishes the total, so a reload from page 1
                                // republishes it while later pages stay silent.
                                if(pageNum == 1){
                                    // This fragment's own observer receives the event too, so
                                    // data.commentNum takes the server total once the first page
                                    // arrives.
                                    LiveEventBus.get(PostLikeCommentEvent::class.java).post(PostLikeCommentEvent.getInstance(data.commentId,2, (response.response as NetworkResponse.getCommentReplayPageResp).total.toInt()))
                                }
                            } else {
                                (callback as CardPageCallback).onLoadFailed()
                            }
                        }
                    }))
            }
        })

        page.setLoadingAndEmptyCard(card0)
        page.build()

        LiveEventBus.get(PostLikeCommentEvent::class.java).observe(lifecycleOwner, Observer<PostLikeCommentEvent> { event ->
            if(event.commentId == data.commentId){
                if(event.type == 2) {
                    data.commentNum = event.num
                    // An event without a tag only updates the count.
                    event.tag?.let {
                        // Inserts the new reply at index 0 of the linear card, ahead of the loaded
                        // replies.
                        page.insertCell("LinearLayoutCard", 0, "PostCommentView", it)
                    }
                }
            }
        })
    }

    override fun onRestoreState(extras: Bundle) {
        val postId = extras.getLong("scriptId")
        // The "data" extra must hold a CommentListVo as JSON, because the loader and the observer
        // rely on its commentId.
        data = JSON.parseObject(extras.getString("data"), NetworkResponse.CommentListVo::class.java)
    }

}

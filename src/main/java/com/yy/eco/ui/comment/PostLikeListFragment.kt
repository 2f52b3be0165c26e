/*
 * Shows the paged users who liked one comment. onRestoreState parses data from the "data" extra,
 * and it must run before loading, because the loader sends data.commentId. Pages go through
 * PostLikeListCallback as LikeUserItemView rows. A type 1 PostLikeCommentEvent for the same
 * commentId reloads the whole list.
 */
package com.yy.eco.ui.comment

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.common.ext.request as requestApi
import app.util.AppUtils
import app.util.SafeObserver
import com.alibaba.fastjson.JSON
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jubens.R
import com.yy.comm.tangram.Page
import com.yy.comm.tangram.card.LinearLayoutCard
import com.yy.comm.tangram.card.LoadingAndEmptyCard
import com.yy.comm.ui.CommRecyclerViewModel
import com.yy.eco.model.event.PostLikeCommentEvent
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.model.user.UserCenter
import com.yy.eco.ui.comment.widget.LikeUserItemView
import com.tmall.wireless.tangram.dataparser.concrete.Card

class PostLikeListFragment : CommRecyclerViewModel() {
    lateinit var data: NetworkResponse.CommentListVo

    override fun setupRecyclerView(view: RecyclerView?, layout: SwipeRefreshLayout?) {
        layout?.isEnabled = false
        val card0 = LoadingAndEmptyCard(R.drawable.ic_def_empty_room, R.string.emptyTxt)
        card0.emptyViewBackgroundResId = (R.color.transparent)
        // Horizontal padding of 20dp is converted to pixels, and top and bottom stay 0.
        view?.setPadding(AppUtils.dpToPxStatic(20.0f),0,AppUtils.dpToPxStatic(20.0f),0)
        val page: Page = Page.newPage(view)
        // This type must match the string PostLikeListCallback passes to onPageLoaded.
        page.builder.registry.registerCell("LikeUserItemView", LikeUserItemView::class.java)
        // The fragment is passed as the card's extra argument.
        page.addCard(LinearLayoutCard<Any>(), this, object : Page.PageLoader {
            override fun load(cell: Card, pageNum: Int, callback: Page.PageLoader.Callback) {
                val req = NetworkRequest.GetCommentLikePageReq()
                req.commentId = (data.commentId)
                req.pageSize = (20)
                req.pageNum = (pageNum)
                // Each request carries the current user's ID along with the comment and paging
                // fields.
                req.userId = (UserCenter.getInstance().userId)
                requestApi("commentLike", "getCommentLikePage", req, NetworkResponse.GetCommentLikePageResp::class.java)
                    .subscribe(SafeObserver(PostLikeListCallback<Any>(callback)))
            }
        })

        page.setLoadingAndEmptyCard(card0)
        page.build()

        LiveEventBus.get(PostLikeCommentEvent::class.java).observe(lifecycleOwner, Observer<PostLikeCommentEvent> { event ->
            if(event.commentId == data.commentId){
                // Only type 1 events trigger a reload, and refresh pages again from the start
                // rather than patching single rows.
                if(event.type == 1) {
                    page.refresh()
                }
            }
        })
    }

    override fun onRestoreState(extras: Bundle) {
        val postId = extras.getLong("scriptId")
        // lateinit data is set here, and anything that reads it before this point throws.
        data = JSON.parseObject(extras.getString("data"), NetworkResponse.CommentListVo::class.java)
    }

}

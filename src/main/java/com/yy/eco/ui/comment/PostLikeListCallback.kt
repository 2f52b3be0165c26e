/*
 * Adapts a comment-like page reply for the Page loader. On success the records become
 * LikeUserItemView rows, and a nonzero errorCode reports the load as failed.
 */
package com.yy.eco.ui.comment

import app.tangram.page.CardPageCallback
import com.yy.comm.net.http.bean.NetworkResponse2
import com.yy.comm.tangram.Page
import com.yy.eco.model.http.bean.NetworkResponse
import io.reactivex.functions.Consumer

class PostLikeListCallback<T>(private val callback: Page.PageLoader.Callback) : Consumer<Any> {

    override fun accept(ret: Any) {
        // The payload is wrapped in NetworkResponse2, and the records are read from its response
        // field.
        val response = ret as NetworkResponse2<*>
        if (response.errorCode == 0) {
            val records = (response.response as NetworkResponse.GetCommentLikePageResp).records
            // hasMore is false only for a null or empty page. For example, a final page of 20
            // likes keeps it true, which costs one extra request.
            val hasMore = !(records == null || records.isEmpty())
            (callback as CardPageCallback).onPageLoaded("LikeUserItemView", records, hasMore)
        }else{
            (callback as CardPageCallback).onLoadFailed()
        }
    }

}

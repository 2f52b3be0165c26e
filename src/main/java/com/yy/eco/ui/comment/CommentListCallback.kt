/*
 * Turns a comment-list reply into a result for the Page loader. On success the records become
 * ScriptPostView rows, and any nonzero errorCode reports a failed load.
 */
package com.yy.eco.ui.comment

import app.tangram.page.CardPageCallback
import com.yy.comm.net.http.bean.NetworkResponse2
import com.yy.comm.tangram.Page
import com.yy.eco.model.http.bean.NetworkResponse
import io.reactivex.functions.Consumer

class CommentListCallback<T>(private val callback: Page.PageLoader.Callback) : Consumer<Any> {

    override fun accept(ret: Any) {
        // The reply arrives wrapped in NetworkResponse2, and the actual list sits in its response
        // field.
        val response = ret as NetworkResponse2<*>
        if (response.errorCode == 0) {
            val records = (response.response as NetworkResponse.GetCommentListResp).records
            // Paging stops only when a page comes back null or empty. For example, a last page of
            // 20 records still sets hasMore, which costs one more request.
            val hasMore = !(records == null || records.isEmpty())
            (callback as CardPageCallback).onPageLoaded("ScriptPostView", records, hasMore)
        } else {
            (callback as CardPageCallback).onLoadFailed()
        }
    }

}

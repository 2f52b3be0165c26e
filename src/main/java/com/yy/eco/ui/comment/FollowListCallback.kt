package com.yy.eco.ui.comment

import app.tangram.page.CardPageCallback
import com.yy.comm.tangram.Page
import com.yy.eco.model.http.bean.NetworkResponse
import io.reactivex.functions.Consumer

/**
 * Hands a follow-list response to the page as "AtFollowItemView" rows.
 */
class FollowListCallback<T>(private val callback: Page.PageLoader.Callback) : Consumer<Any> {

    override fun accept(ret: Any) {
        val response = ret as NetworkResponse.GetFollowListResp
        if (response.errorCode == 0) {
            val records = response.list
            // An empty or null page ends paging, so the last request always returns nothing.
            val hasMore = !(records == null || records.isEmpty())
            (callback as CardPageCallback).onPageLoaded("AtFollowItemView", records, hasMore)
        } else {
            (callback as CardPageCallback).onLoadFailed()
        }
    }

}

package com.yy.eco.ui.comment

import app.tangram.page.CardPageCallback
import com.yy.comm.tangram.Page
import com.yy.eco.model.http.bean.NetworkResponse
import io.reactivex.functions.Consumer

/**
 * Hands a fans-list response to the page as "AtFollowItemView" rows.
 */
class FansListCallback<T>(private val callback: Page.PageLoader.Callback) : Consumer<Any> {

    override fun accept(ret: Any) {
        val response = ret as NetworkResponse.GetFansListResp
        if (response.errorCode == 0) {
            val records = response.list
            // Paging stops only on an empty or null page, so a full final page costs one extra
            // empty request.
            val hasMore = !(records == null || records.isEmpty())
            (callback as CardPageCallback).onPageLoaded("AtFollowItemView", records, hasMore)
        } else {
            (callback as CardPageCallback).onLoadFailed()
        }
    }

}

/*
 * Turns an invitation DM list response into a result for the Tangram page loader. Error code 0
 * passes the list to onPageLoaded as DMItemView cells, and any other code calls onLoadFailed.
 */
package com.yy.eco.ui.room

import app.tangram.page.CardPageCallback
import com.yy.comm.tangram.Page
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.ui.room.widget.DMItemView
import io.reactivex.functions.Consumer

class InvitationListConsumer<T>(private val callback: Page.PageLoader.Callback) :
    Consumer<T> {

    override fun accept(result: T) {
        val resp = result as NetworkResponse.InvitationDMListResp
        if (resp.errorCode == 0) {
            val dmList = resp.dmList
            // Only an empty or null page stops paging. For example, an empty fourth page reports
            // no more items.
            val hasMore = !(dmList.isNullOrEmpty())
            (callback as CardPageCallback).onPageLoaded(
                DMItemView.TYPE,
                dmList,
                hasMore
            )
        } else {
            (callback as CardPageCallback).onLoadFailed()
        }
    }
}

package com.yy.eco.ui.mine

import com.yy.comm.tangram.Page
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.ui.mine.widget.GiftItemView
import io.reactivex.functions.Consumer

/**
 * Turns a gift record response into a page for the grid; the cast assumes only
 * GetUserGiftRecordPageResp arrives here.
 */
class GiftRecordConsumer(private val callback: Page.PageLoader.Callback) :
    Consumer<Any> {

    override fun accept(data: Any?) {
        val resp = data as NetworkResponse.GetUserGiftRecordPageResp
        // On a non-zero errorCode the page load is reported as failed.
        if(resp.errorCode == 0) {
            // a non-empty page means more may follow
            callback.onPageLoaded(
                GiftItemView.TYPE,
                resp.userGiftRecordList,
                resp.userGiftRecordList?.isNotEmpty() == true
            )
        } else {
            callback.onLoadFailed()
        }
    }
}

/*
 * Turns a history response into a page-loader result. Error code 0 passes the play script list to
 * onPageLoaded, and any other code reports a load failure.
 */
package app.game.ui

import app.tangram.page.CardPageCallback
import com.yy.comm.tangram.Page
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.ui.game.widget.ItemPlayRecord
import io.reactivex.functions.Consumer

class PlayRecordCallback(
    private val callback: Page.PageLoader.Callback
) : Consumer<Any?> {

    override fun accept(rawResponse: Any?) {
        // Throws ClassCastException unless the response is an OpenScriptHistoryResp and the
        // callback a CardPageCallback.
        val response = rawResponse as NetworkResponse.OpenScriptHistoryResp

        if (response.errorCode == 0) {
            (callback as CardPageCallback).onPageLoaded(
                ItemPlayRecord.TYPE,
                response.playScriptVOS,
                !response.playScriptVOS.isNullOrEmpty()
            )
        } else {
            (callback as CardPageCallback).onLoadFailed()
        }
    }
}

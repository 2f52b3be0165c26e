/*
 * Forwards a script-list response to a card page loader: when the error code is zero the scripts
 * go to the page as StoreScriptView cells, and any other code makes the page load fail.
 */
package app.store.qrcode

import app.tangram.page.CardPageCallback
import com.yy.comm.tangram.Page
import com.yy.eco.model.http.bean.NetworkResponse
import io.reactivex.functions.Consumer

/**
 * Successful responses reach the page; a non-zero errorCode fails the page load.
 */
class ScriptListConsumer(private val callback: Page.PageLoader.Callback) : Consumer<NetworkResponse.GetCarefullyScriptByStudioIdResp> {
    /**
     * The callback must really be a CardPageCallback, since the success path casts it and throws
     * ClassCastException otherwise.
     */
    override fun accept(it: NetworkResponse.GetCarefullyScriptByStudioIdResp) {
        if (it.errorCode == 0) {
            val list = it.scripts
            // A null script list counts as empty here, so the flag passed below is false both for
            // null and for an empty list.
            val lvo : List<NetworkResponse.ScriptAppletVo> = list ?: arrayListOf()
            (callback as CardPageCallback).onPageLoaded("StoreScriptView",list,lvo.isNotEmpty())
        } else {
            // Any non-zero errorCode takes this path, so the server's error message is not shown.
            callback.onLoadFailed()
        }
    }
}

/*
 * Loads the chosen script list one page at a time for a paged Tangram card. Each load sends a
 * request for the given page number. The response is handed to the callback, which must be a
 * CardPageCallback, as ScriptItemView cells.
 */
package app.script.detail

import app.network.api.RequestSender
import app.tangram.page.CardPageCallback
import app.util.SafeObserver
import com.tmall.wireless.tangram.dataparser.concrete.Card
import com.yy.comm.tangram.Page
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.ui.script.widget.ScriptItemView
import io.reactivex.functions.Consumer

object ChosenListLoader : Page.PageLoader {
    /**
     * Requests fixed pages of 20 items. A zero error code reports the loaded page, and other error
     * codes report a failed load.
     */
    override fun load(card: Card?, pageNo: Int, callback: Page.PageLoader.Callback?) {
        val req = NetworkRequest.GetChosenScriptListReq()
        req.pageNo = pageNo
        req.pageSize = 20
        // A request error and a non-zero error code both end in onLoadFailed, so the page cannot
        // tell the two apart.
        RequestSender.sendRequest(req, NetworkResponse.GetChosenScriptListResp::class.java).subscribe(SafeObserver<Any>(Consumer<Any> { o: Any ->
            val resp = o as NetworkResponse.GetChosenScriptListResp
            if (resp.errorCode == 0) {
                // A null list is replaced with an empty one, so onPageLoaded gets a list; its
                // third argument is then false for an empty page and true for any page with items.
                if (resp.list == null) {
                    resp.list = emptyList()
                }
                (callback as CardPageCallback).onPageLoaded(ScriptItemView.TYPE, resp.list, !resp.list.isNullOrEmpty())
            } else {
                (callback as CardPageCallback).onLoadFailed()
            }
        }, Consumer<Throwable> { (callback as CardPageCallback).onLoadFailed() }))
    }
}

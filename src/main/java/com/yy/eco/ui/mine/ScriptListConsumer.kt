/*
 * Turns a test-space script list response into Page callback calls. An errorCode of 0 delivers
 * resp.list as ScriptItemView cells, and any other code reports a failed load. The cast throws if
 * any other type arrives.
 */
package com.yy.eco.ui.mine

import com.yy.comm.tangram.Page
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.ui.script.widget.ScriptItemView
import io.reactivex.functions.Consumer

class ScriptListConsumer(private val callback: Page.PageLoader.Callback) :
    Consumer<Any> {

    override fun accept(data: Any?) {
        val resp = data as NetworkResponse.TestSpaceScriptListResp
        if (resp.errorCode == 0) {
            // a non-empty page means more may follow
            callback.onPageLoaded(
                ScriptItemView.TYPE,
                resp.list,
                resp.list?.isNotEmpty() == true
            )
        }else {
            callback.onLoadFailed()
        }
    }
}

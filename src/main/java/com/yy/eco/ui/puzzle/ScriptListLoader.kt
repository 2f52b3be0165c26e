/*
 * Paged loader for all puzzle scripts: each load sends the given page number with a fixed page
 * size and delivers the response to ScriptListConsumer through SafeObserver.
 */
package com.yy.eco.ui.puzzle

import com.yy.comm.tangram.Page
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse
import app.network.api.RequestSender
import app.util.SafeObserver
import com.tmall.wireless.tangram.dataparser.concrete.Card

object ScriptListLoader : Page.PageLoader {

    override fun load(holder: Card, pageNo: Int, callback: Page.PageLoader.Callback) {
        val req = NetworkRequest.GetPuzzleScriptListReq()
        req.pageNo = pageNo
        // The consumer judges whether more pages exist by emptiness, not by a page shorter than
        // 20, so a final page of 7 items still counts as having more.
        req.pageSize = 20
        RequestSender.sendRequest(req, NetworkResponse.GetPuzzleScriptListResp::class.java)
            .subscribe(
                SafeObserver(
                    ScriptListConsumer(callback)
                )
            )
    }
}

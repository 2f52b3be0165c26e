/*
 * Card loader for the passed list: it requests scripts filtered by pass status 2 and routes the
 * response through SafeObserver into PassScriptConsumer, which feeds the card callback.
 */
package com.yy.eco.ui.puzzle

import com.yy.comm.tangram.Page
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse
import app.network.api.RequestSender
import app.util.SafeObserver
import com.tmall.wireless.tangram.dataparser.concrete.Card

object PassScriptLoader : Page.CardLoader {

    override fun load(holder: Card, callback: Page.CardLoader.Callback) {
        val req = NetworkRequest.GetPassPuzzleScriptListReq()
        // This is the same value the consumer stamps on each item, and the value PuzzleScriptView
        // shows as passed.
        req.passStatus = 2
        RequestSender.sendRequest(req, NetworkResponse.GetPassPuzzleScriptListResp::class.java)
            .subscribe(
                SafeObserver(
                    PassScriptConsumer(callback)
                )
            )
    }

}

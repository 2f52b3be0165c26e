/*
 * Loads one page of the user's pack goods. It builds a GetUserMallGoodsListReq with fixed type 3,
 * the requested page number and twenty items per page, then routes the response to
 * GamePackGoodsConsumer with the caller's callback.
 */
package com.yy.eco.ui.mall

import app.util.SafeObserver
import app.network.api.RequestSender
import com.yy.comm.tangram.Page
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse
import com.tmall.wireless.tangram.dataparser.concrete.Card

/**
 * Has no fields; every input arrives through load.
 */
object GamePackLoader : Page.PageLoader {

    override fun load(holder: Card?, page: Int, callback: Page.PageLoader.Callback) {
        val req = NetworkRequest.GetUserMallGoodsListReq()
        req.type = 3
        req.pageNo = page
        req.pageSize = 20
        RequestSender.sendRequest(
            req,
            NetworkResponse.GetUserMallGoodsListResp::class.java
        ).subscribe(SafeObserver(GamePackGoodsConsumer(callback)))
    }
}

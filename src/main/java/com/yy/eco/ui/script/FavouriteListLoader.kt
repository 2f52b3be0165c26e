/*
 * Page loader for the favourites list. Each call requests one page of 20 favourites at the page
 * number the Page supplies. Responses go to FavouriteListSuccessConsumer and errors to
 * FavouriteListErrorConsumer, and both report back through the same callback.
 */
package com.yy.eco.ui.script

import app.network.api.RequestSender
import com.yy.comm.tangram.Page
import app.util.SafeObserver
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse
import com.tmall.wireless.tangram.dataparser.concrete.Card

/**
 * 我的收藏
 */
object FavouriteListLoader : Page.PageLoader {

    override fun load(cardHolder: Card, pageNo: Int, callback: Page.PageLoader.Callback) {
        val req = NetworkRequest.GetFavouriteListReq()
        req.pageNo = pageNo
        req.pageSize = 20
        RequestSender.sendRequest(req, NetworkResponse.GetFavouriteListResp::class.java)
            .subscribe(SafeObserver(FavouriteListSuccessConsumer(callback), FavouriteListErrorConsumer(callback)))
    }

}

/*
 * Converts a favourite-list response into a page result on the CardPageCallback, using the
 * "ScriptItemDeleteView" cell type.
 */
package com.yy.eco.ui.script

import app.tangram.page.CardPageCallback
import com.yy.comm.tangram.Page
import com.yy.eco.model.http.bean.NetworkResponse
import io.reactivex.functions.Consumer

/**
 * A response with errorCode 0 loads the page; any other code fails the page load.
 */
class FavouriteListSuccessConsumer(private val callback: Page.PageLoader.Callback) : Consumer<Any> {
    override fun accept(t: Any) {
        val resp = t as NetworkResponse.GetFavouriteListResp
        // The third onPageLoaded argument is the list's non-emptiness: for example, a page of 20
        // or 3 items gives true and a page of 0 items gives false.
        if (resp.errorCode == 0) {
            // A missing list is replaced by an empty one, so the !! assertions below hold and an
            // empty page still loads rather than failing.
            if (resp.userFavouriteVoList == null) {
                resp.userFavouriteVoList = emptyList()
            }
            (callback as CardPageCallback).onPageLoaded(
                "ScriptItemDeleteView",
                resp.userFavouriteVoList!!,
                resp.userFavouriteVoList!!.isNotEmpty()
            )
        } else {
            (callback as CardPageCallback).onLoadFailed()
        }
    }
}

/*
 * Converts a pack goods response into PackItemView cells. On errorCode 0 it posts the diamond and
 * coin balances to UserWalletHolder and passes the list on, and otherwise reports the load as
 * failed.
 */
package com.yy.eco.ui.mall

import app.tangram.page.CardPageCallback
import app.exchange.UserWalletHolder
import com.yy.comm.tangram.Page
import com.yy.eco.model.http.bean.NetworkResponse
import io.reactivex.functions.Consumer

/**
 * Both branches cast the callback to CardPageCallback, so it has to be one.
 */
class PackTypeGoodsConsumer(private val callback: Page.PageLoader.Callback) :
    Consumer<NetworkResponse.GetUserMallGoodsListResp> {

    override fun accept(resp: NetworkResponse.GetUserMallGoodsListResp) {
        resp.let {
            if (it.errorCode == 0) {
                UserWalletHolder.diamondLiveData.postValue(it.userDiamond)
                UserWalletHolder.coinLiveData.postValue(it.userCoin)
                // hasMore depends only on emptiness: 0 goods or null gives false, while 1 to 20
                // goods gives true.
                it.userMallGoodsVOList.let { goodsBeans ->
                    val hasMore = goodsBeans != null && goodsBeans.isNotEmpty()
                    (callback as CardPageCallback).onPageLoaded(
                        "PackItemView",
                        goodsBeans,
                        hasMore
                    )
                }
            } else {
                (callback as CardPageCallback).onLoadFailed()
            }
        }
    }
}

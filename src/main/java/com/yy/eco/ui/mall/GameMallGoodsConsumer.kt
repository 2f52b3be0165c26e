/*
 * Turns a mall goods response into a page result. On errorCode 0 it posts the user's diamond and
 * coin balances to UserWalletHolder and then hands the goods list to the page callback as
 * GameGoodsItemView cells.
 */
package com.yy.eco.ui.mall

import app.tangram.page.CardPageCallback
import app.exchange.UserWalletHolder
import com.yy.comm.tangram.Page
import com.yy.eco.model.http.bean.NetworkResponse
import io.reactivex.functions.Consumer

/**
 * The callback must be a CardPageCallback, because both branches cast it and the cast throws
 * otherwise.
 */
class GameMallGoodsConsumer(private val callback: Page.PageLoader.Callback) :
    Consumer<NetworkResponse.GetGameMallGoodsListResp> {

    override fun accept(resp: NetworkResponse.GetGameMallGoodsListResp) {
        resp.let {
            // On a nonzero errorCode the page load is reported as failed.
            if (it.errorCode == 0) {
                UserWalletHolder.diamondLiveData.postValue(it.userDiamond)
                UserWalletHolder.coinLiveData.postValue(it.userCoin)
                // A null or empty list is reported with hasMore false. Any nonempty list, even 3
                // goods when pageSize is 20, is reported with hasMore true.
                it.gameMallGoodsVOList.let { goodsBeans ->
                    val hasMore = goodsBeans != null && goodsBeans.isNotEmpty()
                    (callback as CardPageCallback).onPageLoaded(
                        "GameGoodsItemView",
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

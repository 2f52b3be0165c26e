/*
 * Copies userDiamond and userCoin from a successful mall-goods reply into UserWalletHolder, and on
 * a non-zero errorCode both balances keep their old values.
 */
package app.exchange

import com.yy.eco.model.http.bean.NetworkResponse
import io.reactivex.functions.Consumer

object WalletLoadConsumer : Consumer<NetworkResponse.GetUserMallGoodsListResp> {
    override fun accept(resp: NetworkResponse.GetUserMallGoodsListResp) {
        if (resp.errorCode == 0) {
            UserWalletHolder.diamondLiveData.postValue(resp.userDiamond)
            UserWalletHolder.coinLiveData.postValue(resp.userCoin)
        }
    }
}

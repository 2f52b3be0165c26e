/*
 * Holds the user's diamond and coin balances as shared LiveData. loadWallet refreshes them by
 * requesting the first page of ten type-0 mall goods, and WalletLoadConsumer copies the reply into
 * both fields.
 */
package app.exchange

import androidx.lifecycle.MutableLiveData
import app.network.api.RequestSender
import app.util.SafeObserver
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse

object UserWalletHolder {
    val diamondLiveData = MutableLiveData<Int>()
    val coinLiveData = MutableLiveData<Int>()

    fun loadWallet() {
        val req = NetworkRequest.GetUserMallGoodsListReq()
        req.type = 0
        req.pageNo = 1
        req.pageSize = 10

        RequestSender.sendRequest(req, NetworkResponse.GetUserMallGoodsListResp::class.java)
            .subscribe(SafeObserver(WalletLoadConsumer))
    }
}

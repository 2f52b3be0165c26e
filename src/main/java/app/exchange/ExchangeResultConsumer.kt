/*
 * Applies an exchange reply: on errorCode 0 it shows a success toast, updates the shared balances
 * and sets the fragment's balance label; otherwise it toasts the server's message.
 */
package app.exchange

import android.widget.TextView
import app.push.net.ViewUtils
import com.yy.eco.R
import com.yy.eco.model.http.bean.NetworkResponse
import io.reactivex.functions.Consumer

class ExchangeResultConsumer(val holder: ExchangeFragment) :
    Consumer<NetworkResponse.ExchangeDiamondResp> {
    override fun accept(resp: NetworkResponse.ExchangeDiamondResp) {
        if (resp.errorCode == 0) {
            ViewUtils.showToast("兑换成功")

            // postValue lets this run from any thread, and observers of both LiveData receive the
            // new balances.
            UserWalletHolder.coinLiveData.postValue(resp.myCoin)
            UserWalletHolder.diamondLiveData.postValue(resp.myDiamond)

            holder.requireView().findViewById<TextView>(R.id.text_diamond).text = resp.myCoin.toString()
        } else {
            ViewUtils.showToast(resp.errorMessage)
        }
    }

}

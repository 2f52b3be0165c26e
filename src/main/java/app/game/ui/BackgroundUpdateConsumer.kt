/*
 * Handles the update response for ClearBackgroundClick: errorCode 0 toasts success, shows
 * titleText and hides subtitleText; any other code toasts the server's errorMessage.
 */
package app.game.ui

import android.view.View
import app.push.net.ViewUtils
import com.yy.comm.net.http.bean.NetworkResponse
import io.reactivex.functions.Consumer

class BackgroundUpdateConsumer<T>(private val owner: BackgroundFragment.ClearBackgroundClick): Consumer<Any> {
    override fun accept(response: Any) {
        // A response of any other type throws ClassCastException here.
        val commResponse: NetworkResponse = response as com.yy.eco.model.http.bean.NetworkResponse.DMUpdateBackgroundResp
        if (commResponse.errorCode == 0) {
            ViewUtils.showToast("背景设置成功")
            owner.fragment.binding?.titleText?.visibility = View.VISIBLE
            owner.fragment.binding?.subtitleText?.visibility = View.GONE
        } else {
            ViewUtils.showToast(commResponse.errorMessage)
        }
    }
}

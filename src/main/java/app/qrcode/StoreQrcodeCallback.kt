/*
 * Handles the reply to a scanned store code. On success it reports 0, then opens the player page
 * when both flags are false, or else the second authorization page with the store and master ids.
 * It then finishes the hosting activity. On failure it shows the message and reports the error
 * code without leaving the screen.
 */
package app.qrcode

import android.content.Context
import android.os.Bundle

import com.yy.comm.base.CommonActivity
import com.yy.eco.model.http.bean.NetworkResponse

import app.room.ui.QrCodePlayerFragment
import app.room.ui.ScriptAuthFragment2
import app.push.net.ViewUtils
import app.util.AppUtils
import io.reactivex.functions.Consumer

class StoreQrcodeCallback<T>(private val callback: (errorCode: Int) -> Unit, private val context: Context) : Consumer<T> {
    override fun accept(o: T) {
        val response = o as NetworkResponse.ScanStoreQrcodeResp
        if (response.errorCode == 0) {
            callback(0)
            if (response.dmFlag == false && response.storeFlag == false) {
                QrCodePlayerFragment.launch(context, "店铺码")
            } else {
                val storeId = response.storeId
                val masterId = response.masterId
                val bundle = Bundle()
                bundle.putLong("storeId", storeId)
                bundle.putLong("masterId", masterId)
                CommonActivity.startFragment(context, ScriptAuthFragment2::class.java, bundle)
            }
            // This runs after either branch, so the activity closes only once the next page is
            // launched. If the context is not an app activity, nothing is finished.
            AppUtils.asAppActivity(context)?.finish()
        } else {
            ViewUtils.showToast(response.errorMessage)
            callback(response.errorCode)
        }
    }
}

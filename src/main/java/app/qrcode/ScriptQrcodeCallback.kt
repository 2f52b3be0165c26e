/*
 * Handles the reply to a scanned script code. On success it reports 0, then opens the player page
 * when both flags are false, or else the script authorization page keyed by the returned script
 * id. It then finishes the hosting activity. On failure it shows the message and reports the error
 * code.
 */
package app.qrcode

import android.content.Context
import android.os.Bundle

import com.yy.comm.base.CommonActivity
import com.yy.eco.model.http.bean.NetworkResponse

import app.room.ui.QrCodePlayerFragment
import app.room.ui.ScriptAuthFragment
import app.push.net.ViewUtils
import app.util.AppUtils
import io.reactivex.functions.Consumer

class ScriptQrcodeCallback<T>(private val callback: (errorCode: Int) -> Unit, private val context: Context) : Consumer<T> {
    override fun accept(o: T) {
        val response = o as NetworkResponse.ScanScriptQrcodeResp
        if (response.errorCode == 0) {
            // The caller learns of success before navigation starts.
            callback(0)
            if (response.dmFlag == false && response.storeFlag == false) {
                QrCodePlayerFragment.launch(context, "剧本码")
            } else {
                val scriptId = response.scriptId
                val bundle = Bundle()
                bundle.putLong("scriptId", scriptId)
                CommonActivity.startFragment(context, ScriptAuthFragment::class.java, bundle)
            }
            AppUtils.asAppActivity(context)?.finish()
        } else {
            ViewUtils.showToast(response.errorMessage)
            callback(response.errorCode)
        }
    }
}

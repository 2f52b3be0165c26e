/*
 * Handles the server reply to a scanned channel code. On success it reports 0, then opens either a
 * player page or a channel page that receives the whole reply as JSON, and closes the hosting
 * activity. On failure it shows the error message and reports the error code.
 */
package app.qrcode

import android.content.Context
import android.os.Bundle

import com.alibaba.fastjson.JSON
import com.yy.comm.base.CommonActivity
import com.yy.eco.model.http.bean.NetworkResponse

import app.room.ui.QrCodePlayerFragment
import app.room.ui.ScriptChannelQrFragment
import app.push.net.ViewUtils
import app.util.AppUtils
import io.reactivex.functions.Consumer

class ChannelQrcodeCallback<T>(private val callback: (errorCode: Int) -> Unit, private val context: Context) : Consumer<T> {
    override fun accept(o: T) {
        // The subscribed stream must emit this reply type, or the cast throws.
        val response = o as NetworkResponse.ScanChannelQrcodeResp
        if (response.errorCode == 0) {
            callback(0)
            if (response.dmFlag == false && response.storeFlag == false) {
                QrCodePlayerFragment.launch(context, "渠道码")
            } else {
                val bundle = Bundle()
                bundle.putString("channelQRCode", JSON.toJSONString(response))
                CommonActivity.startFragment(context, ScriptChannelQrFragment::class.java, bundle)
            }
            AppUtils.asAppActivity(context)?.finish()
        } else {
            ViewUtils.showToast(response.errorMessage)
            callback(response.errorCode)
        }
    }
}

/*
 * Handles the reply to a scanned coupon code. On success it reports 0, opens the write-off detail
 * page with the reply payload as JSON under "data", and closes the hosting activity. On failure it
 * shows the error message and reports the error code.
 */
package app.qrcode

import android.content.Context
import android.os.Bundle

import com.alibaba.fastjson.JSON
import com.yy.comm.base.CommonActivity
import com.yy.comm.net.http.bean.NetworkResponse2

import app.coupon.CouponWriteOffDetailFragment
import app.push.net.ViewUtils
import app.util.AppUtils
import io.reactivex.functions.Consumer

class CouponQrcodeCallback<T>(private val callback: (errorCode: Int) -> Unit, private val context: Context) : Consumer<T> {
    override fun accept(o: T) {
        val response = o as NetworkResponse2<*>
        if (response.errorCode == 0) {
            callback(0)
            val bundle = Bundle()
            // Only the inner payload is serialized, not the wrapper with its error fields.
            bundle.putString("data", JSON.toJSONString(response.response))
            CommonActivity.startFragment(context, CouponWriteOffDetailFragment::class.java, bundle)
            AppUtils.asAppActivity(context)?.finish()
        } else {
            ViewUtils.showToast(response.errorMessage)
            callback(response.errorCode)
        }
    }
}

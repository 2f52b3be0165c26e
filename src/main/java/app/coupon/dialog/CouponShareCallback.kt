/*
 * Handles the server reply to a coupon share request from SendCouponNumDialog. On success it
 * shares a mini-program page for the new share to WeChat and closes the dialog; otherwise it shows
 * the server's error message.
 */
package app.coupon.dialog

import app.image.ImageUtils
import app.push.net.ViewUtils
import app.share.wechat.WeChatShare
import app.text.StringHelper
import com.jubens.R
import com.yy.comm.net.http.bean.NetworkResponse2
import com.yy.eco.model.http.bean.CouponShareInfoVo
import io.reactivex.functions.Consumer

class CouponShareCallback<T>(private val owner: SendCouponNumDialog): Consumer<Any?> {
    override fun accept(t: Any?) {
        val send = t as NetworkResponse2<*>
        if (send.errorCode == 0) {
            val logo = ImageUtils.drawableToBitmap(owner.resources.getDrawable(R.drawable.ic_coupon_send), true)
            // The path joins the batch id from the owning dialog with the share id from the
            // response body, so batch 7 and share 42 end in couponBatchId=7&couponShareId=42.
            val path = StringHelper.startBuilder("/pageOrder/receiveStoreCoupon/receiveStoreCoupon?couponBatchId=")
                .append(owner.couponBatch.couponBatchId)
                .append("&couponShareId=")
                .append((send.response as CouponShareInfoVo).couponShareId)
                .toString()
            val mTitle = owner.couponBatch.couponTitle
            WeChatShare.shareMiniProgram(path, mTitle, logo)
            owner.dismissAllowingStateLoss()
        } else {
            ViewUtils.showToast(send.errorMessage)
        }
    }
}

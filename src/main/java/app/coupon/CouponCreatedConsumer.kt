package app.coupon

import app.push.net.ViewUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.yy.comm.net.http.bean.NetworkResponse2
import io.reactivex.functions.Consumer

/**
 * Handles a create-coupon response: on success closes the parent screen and broadcasts on the
 * "createCoupon" bus key, otherwise toasts the server message.
 */
class CouponCreatedConsumer<T>(private val parent: CreateCouponFragment) : Consumer<T> {

    override fun accept(response: T) {
        // Smart-casts the generic value; any response that is not a NetworkResponse2 throws
        // ClassCastException here.
        response as NetworkResponse2<*>
        if (response.errorCode == 0) {
            ViewUtils.closeFragment(parent)
            LiveEventBus.get<Any>("createCoupon").post("createCoupon")
        } else {
            ViewUtils.showToast(response.errorMessage)
        }
    }
}

/*
 * Handles the H5 token reply for the coupon flow. On success it opens the coupon web page in a
 * bottom dialog wired to CouponSelectedHandler; otherwise it shows the server's error message.
 */
package app.room.dialog2

import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.ui.room.widget.GameWebViewBottomDialog
import io.reactivex.functions.Consumer
import java.net.URLEncoder
import app.push.net.ViewUtils

class CouponTokenConsumer<T>(val owner: H5TokenClickHandler) : Consumer<T> {
    override fun accept(t: T) {
        val resp = t as NetworkResponse.GetH5TokenResp
        if (resp.errorCode == 0) {
            // With no context the page is not shown and nothing is reported.
            if (owner.dialog.context != null) {
                // storeName and cardKey are URL-encoded as UTF-8, and a null store puts the text
                // null into both storeId and storeName.
                val dialog = GameWebViewBottomDialog(
                    "${resp.h5RealmName}coupon?storeId=${owner.dialog.store?.id}&storeName=${URLEncoder.encode("${owner.dialog.store?.storeName}", "UTF-8")}&scriptId=${owner.scriptDetail.scriptId}&cardKey=${URLEncoder.encode("${owner.dialog.settings.extraInfo}", "UTF-8")}",
                    resp.h5Token
                )
                dialog.jsCallback = CouponSelectedHandler(this, resp)
                dialog.show(
                    owner.dialog.childFragmentManager,
                    "GameWebViewBottomDialog"
                )
            }
        } else {
            ViewUtils.showToast(resp.errorMessage)
        }
    }
}

/*
 * Applies the mall script-cost reply to the dialog owned by the handler's owner. On success it
 * stores totalCost as serverTime and updates the coupon label according to whether extraInfo holds
 * a code. It then writes the price breakdown, the confirm-button text and the price line. Four
 * branches come from a code being set or not, crossed with fillInServiceCost being zero or not.
 * The coupon branches differ from the others only in label styling and in passing discountCost as
 * the second price text. On error it just shows a toast.
 */
package app.room.dialog2

import android.widget.TextView
import app.push.net.ViewUtils
import app.util.AppUtils
import app.util.MoneyFormatter
import com.yy.comm.widget.ButtonDrawable
import com.yy.eco.R
import com.yy.eco.ui.mall.http.XmallNetworkResponse
import io.reactivex.functions.Consumer

/**
 * Built for each coupon choice with the picked title; a null title shows as empty text on the
 * coupon label.
 */
class ScriptCostCallback(
    private val ref: CouponSelectedHandler,
    private val couponName: String?
) : Consumer<XmallNetworkResponse.getScriptCostResp> {

    override fun accept(
        response: XmallNetworkResponse.getScriptCostResp
    ) {
        if (response.errorCode == 0) {
            // Shadows the handler with its owner, which holds the dialog and scriptDetail used
            // below.
            val ref = ref.ref
            // Every successful reply stores totalCost here before a branch is chosen.
            ref.dialog.settings.serverTime = response.totalCost

            // No code is set, so the label reverts to the gray prompt with red-dot and arrow
            // icons, and the second price text is empty.
            if (ref.dialog.settings.extraInfo.isNullOrBlank()) {
                ref.dialog.view<TextView>(R.id.text_coupon).let {
                    it.text = "请选择优惠"
                    it.setTextColor(AppUtils.getColor2(R.color.text_gray_color_A9AEB4))
                    it.setCompoundDrawablesWithIntrinsicBounds(
                        AppUtils.getDrawable2(R.drawable.ic_red_dot),
                        null,
                        AppUtils.getDrawable2(R.drawable.ic_arrow_right), null
                    )
                }
                // fillInServiceCost 0 takes the service fee from scriptDetail.serveCost; for
                // example, serveCost 500 and totalCost 3000 put formatPriceByLong(3500) into the
                // button and price line.
                val price = ref.scriptDetail.fillInServiceCost == 0
                if (price) {
                    ref.dialog.view<ButtonDrawable>(R.id.btn_ok).text =
                        "支付${
                            MoneyFormatter.formatPriceByLong(
                                ref.scriptDetail.serveCost + response.totalCost
                            )
                        }元开房"
                    ref.dialog.updatePriceText(
                        MoneyFormatter.formatPriceByLong(
                            ref.scriptDetail.serveCost + response.totalCost
                        ), ""
                    )
                    // roomId receives formatCost, the same value formatted into the breakdown
                    // text.
                    ref.dialog.settings.roomId = response.formatCost
                    // A zero serve cost leaves the breakdown as the script-fee part alone;
                    // otherwise the service-fee part is appended after a plus sign.
                    if (ref.scriptDetail.serveCost == 0L) {
                        ref.dialog.settings.totalPrice =
                            MoneyFormatter.formatPriceByLong(response.formatCost) + "元（开本费）"
                    } else {
                        ref.dialog.settings.totalPrice =
                            MoneyFormatter.formatPriceByLong(response.formatCost) + "元（开本费）" + " + " + MoneyFormatter.formatPriceByLong(
                                ref.scriptDetail.serveCost
                            ) + "元（服务费）"
                    }
                    // data binding field id
                    ref.dialog.settings.notifyPropertyChanged(67)
                } else {
                    // With a non-zero fillInServiceCost, the breakdown holds only formatCost,
                    // without the fee labels.
                    ref.dialog.settings.roomId = response.formatCost
                    ref.dialog.settings.totalPrice =
                        MoneyFormatter.formatPriceByLong(response.formatCost) + "元"
                    ref.dialog.settings.notifyPropertyChanged(67)
                    // The fee comes from the serviceFee text in settings, parsed back to a long
                    // and added to totalCost; for example, a fee parsing to 200 plus totalCost
                    // 1800 shows formatPriceByLong(2000).
                    val sum = MoneyFormatter.parsePriceToLong(ref.dialog.settings.serviceFee)
                        .plus(response.totalCost)
                    ref.dialog.view<ButtonDrawable>(R.id.btn_ok).text =
                        "支付${MoneyFormatter.formatPriceByLong(sum)}元开房"
                    ref.dialog.updatePriceText(
                        MoneyFormatter.formatPriceByLong(sum), ""
                    )
                }
            } else {
                // A code is set, so the label shows the coupon title in the accent color with only
                // the arrow icon.
                ref.dialog.view<TextView>(R.id.text_coupon).let {
                    it.text = couponName ?: ""
                    it.setTextColor(AppUtils.getColor2(R.color.color_FB8A70))
                    it.setCompoundDrawablesWithIntrinsicBounds(
                        null, null, AppUtils.getDrawable2(R.drawable.ic_arrow_right), null
                    )
                }

                val price = ref.scriptDetail.fillInServiceCost == 0
                if (price) {
                    ref.dialog.settings.roomId = response.formatCost
                    if (ref.scriptDetail.serveCost == 0L) {
                        ref.dialog.settings.totalPrice =
                            MoneyFormatter.formatPriceByLong(response.formatCost) + "元（开本费）"
                    } else {
                        ref.dialog.settings.totalPrice =
                            MoneyFormatter.formatPriceByLong(response.formatCost) + "元（开本费）" + " + " + MoneyFormatter.formatPriceByLong(
                                ref.scriptDetail.serveCost
                            ) + "元（服务费）"
                    }
                    ref.dialog.settings.notifyPropertyChanged(67)

                    ref.dialog.view<ButtonDrawable>(R.id.btn_ok).text =
                        "支付${
                            MoneyFormatter.formatPriceByLong(
                                ref.scriptDetail.serveCost + response.totalCost
                            )
                        }元开房"
                    // Unlike the no-coupon branch, discountCost is formatted and passed as the
                    // second price text.
                    ref.dialog.updatePriceText(
                        MoneyFormatter.formatPriceByLong(
                            ref.scriptDetail.serveCost + response.totalCost
                        ), MoneyFormatter.formatPriceByLong(
                            response.discountCost
                        )
                    )
                } else {
                    ref.dialog.settings.roomId = response.formatCost
                    ref.dialog.settings.totalPrice =
                        MoneyFormatter.formatPriceByLong(response.formatCost) + "元"
                    ref.dialog.settings.notifyPropertyChanged(67)

                    val sum = MoneyFormatter.parsePriceToLong(ref.dialog.settings.serviceFee)
                        .plus(response.totalCost)
                    ref.dialog.view<ButtonDrawable>(R.id.btn_ok).text =
                        "支付${MoneyFormatter.formatPriceByLong(sum)}元开房"
                    // Same sum as in the no-coupon branch, with discountCost added as the second
                    // price text.
                    ref.dialog.updatePriceText(
                        MoneyFormatter.formatPriceByLong(sum), MoneyFormatter.formatPriceByLong(
                            response.discountCost
                        )
                    )
                }
            }
        } else {
            // A failed reply leaves the settings and views unchanged; only the error message is
            // shown.
            ViewUtils.showToast(response.errorMessage)
        }
    }

}

/*
 * Applies the script cost reply to the room settings dialog, reached through CostDialogHandler,
 * ModeTokenHandler and the H5 token handler. On success it stores totalCost in serverTime and
 * formatCost in roomId, builds the totalPrice text and notifies property 67 so bound views
 * refresh. It then sets the pay button and price text to the amount due. Two checks choose the
 * path: whether a role mode is chosen, which also restyles the mode label, and whether
 * fillInServiceCost is zero, which decides if the fixed serveCost or the parsed serviceFee is
 * added. A nonzero errorCode only shows the server's message.
 */
package app.room.dialog2

import android.widget.TextView
import com.yy.comm.widget.ButtonDrawable
import com.yy.eco.R
import com.yy.eco.ui.mall.http.XmallNetworkResponse
import app.util.AppUtils
import app.util.MoneyFormatter
import app.push.net.ViewUtils
import io.reactivex.functions.Consumer

/**
 * strModeTitle is the label shown when a mode is chosen, and null shows an empty label.
 */
class ScriptCostConsumer<T>(val owner: CostDialogHandler, val strModeTitle: String?) :
    Consumer<T> {
    override fun accept(t: T) {
        // T must be getScriptCostResp, since the cast throws ClassCastException otherwise.
        val resp = t as XmallNetworkResponse.getScriptCostResp
        if (resp.errorCode == 0) {
            // serverTime is set as soon as the reply succeeds, whether or not a mode is chosen.
            owner.outer.owner.dialog.settings.serverTime = resp.totalCost
            // discountStr is empty when discountCost is zero or negative; otherwise it is the
            // formatted discount, and it is passed to every updatePriceText call below.
            val discountStr = if (resp.discountCost > 0L) {
                MoneyFormatter.formatPriceByLong(resp.discountCost)
            } else {
                ""
            }
            val roleMode = owner.outer.owner.dialog.settings.roleMode
            // No mode chosen: the label prompts for a mode in gray with a red dot, and prices are
            // still computed below.
            if (roleMode.isNullOrBlank()) {
                // requireView needs the dialog's view to still exist when the reply arrives, and
                // throws otherwise.
                owner.outer.owner.dialog.requireView().findViewById<TextView>(R.id.text_choose_role_num).text =
                    "请选择人数模式"
                owner.outer.owner.dialog.requireView().findViewById<TextView>(R.id.text_choose_role_num)
                    .setTextColor(AppUtils.getColor2(com.jubens.R.color.text_gray_color_A9AEB4))
                owner.outer.owner.dialog.requireView().findViewById<TextView>(R.id.text_choose_role_num)
                    .setCompoundDrawablesWithIntrinsicBounds(
                        AppUtils.getDrawable2(
                            com.jubens.R.drawable.ic_red_dot
                        ), null, AppUtils.getDrawable2(com.jubens.R.drawable.ic_arrow_right), null
                    )
                owner.outer.owner.dialog.settings.roomId = resp.formatCost
                // With fillInServiceCost 0, the script's fixed serveCost is added to the pay
                // amount; for example, totalCost 3000 and serveCost 500 give a button amount
                // formatted from 3500.
                if (owner.outer.owner.scriptDetail.fillInServiceCost == 0) {
                    // A zero service cost drops the service fee clause, leaving only the script
                    // fee in totalPrice.
                    if (owner.outer.owner.scriptDetail.serveCost == 0L) {
                        owner.outer.owner.dialog.settings.totalPrice =
                            "${MoneyFormatter.formatPriceByLong(resp.formatCost)}元（开本费）"
                    } else {
                        owner.outer.owner.dialog.settings.totalPrice =
                            "${MoneyFormatter.formatPriceByLong(resp.formatCost)}元（开本费） + ${MoneyFormatter.formatPriceByLong(owner.outer.owner.scriptDetail.serveCost)}元（服务费）"
                    }
                    // Property id 67 is notified after totalPrice and roomId change so the bound
                    // views refresh.
                    owner.outer.owner.dialog.settings.notifyPropertyChanged(67)
                    owner.outer.owner.dialog.requireView().findViewById<ButtonDrawable>(R.id.btn_ok).text =
                        "支付${MoneyFormatter.formatPriceByLong(resp.totalCost + owner.outer.owner.scriptDetail.serveCost)}元开房"

                    // s is the same sum as the button text, so on this path the button and the
                    // price text match.
                    val s = MoneyFormatter.formatPriceByLong(resp.totalCost + owner.outer.owner.scriptDetail.serveCost)


                    owner.outer.owner.dialog.updatePriceText(s,discountStr)
                } else {

                    // Sets roomId and totalPrice to the bare script fee, with no service fee clause.
                    settings1Update(resp)

                    owner.outer.owner.dialog.settings.notifyPropertyChanged(67)
                    // Here the fee comes from the settings' serviceFee text parsed back to a
                    // number; for example, totalCost 3000 plus a parsed fee of 800 gives 3800.
                    val payCost =
                        resp.totalCost + MoneyFormatter.parsePriceToLong(owner.outer.owner.dialog.settings.serviceFee)
                    owner.outer.owner.dialog.requireView().findViewById<ButtonDrawable>(R.id.btn_ok).text =
                        "支付${MoneyFormatter.formatPriceByLong(payCost)}元开房"
                    owner.outer.owner.dialog.updatePriceText(MoneyFormatter.formatPriceByLong(payCost),discountStr)
                }
            } else {
                // Mode chosen: the label shows the mode title in the theme color with only the
                // right arrow.
                owner.outer.owner.dialog.requireView().findViewById<TextView>(R.id.text_choose_role_num).text =
                    strModeTitle ?: ""
                owner.outer.owner.dialog.requireView().findViewById<TextView>(R.id.text_choose_role_num)
                    .setTextColor(AppUtils.getColor2(com.jubens.R.color.theme_text_color_131419))
                owner.outer.owner.dialog.requireView().findViewById<TextView>(R.id.text_choose_role_num)
                    .setCompoundDrawablesWithIntrinsicBounds(
                        null, null, AppUtils.getDrawable2(
                            com.jubens.R.drawable.ic_arrow_right
                        ), null
                    )
                // This fillInServiceCost 0 branch repeats the pricing of the unchosen-mode path.
                if (owner.outer.owner.scriptDetail.fillInServiceCost == 0) {

                    owner.outer.owner.dialog.settings.roomId = resp.formatCost
                    if (owner.outer.owner.scriptDetail.serveCost == 0L) {
                        owner.outer.owner.dialog.settings.totalPrice =
                            "${MoneyFormatter.formatPriceByLong(resp.formatCost)}元（开本费）"
                    } else {
                        owner.outer.owner.dialog.settings.totalPrice =
                            "${MoneyFormatter.formatPriceByLong(resp.formatCost)}元（开本费） + ${MoneyFormatter.formatPriceByLong(owner.outer.owner.scriptDetail.serveCost)}元（服务费）"
                    }
                    owner.outer.owner.dialog.settings.notifyPropertyChanged(67)
                    owner.outer.owner.dialog.requireView().findViewById<ButtonDrawable>(R.id.btn_ok).text =
                        "支付${MoneyFormatter.formatPriceByLong(resp.totalCost + owner.outer.owner.scriptDetail.serveCost)}元开房"


                    owner.outer.owner.dialog.updatePriceText(
                        MoneyFormatter.formatPriceByLong(resp.totalCost + owner.outer.owner.scriptDetail.serveCost),
                        discountStr
                    )
                } else {
                    // As in settings1Update, totalPrice shows only the script fee, while the pay
                    // amount adds the parsed serviceFee.
                    owner.outer.owner.dialog.settings.roomId = resp.formatCost
                    owner.outer.owner.dialog.settings.totalPrice = "${MoneyFormatter.formatPriceByLong(resp.formatCost)}元"
                    owner.outer.owner.dialog.settings.notifyPropertyChanged(67)
                    val payCost =
                        resp.totalCost + MoneyFormatter.parsePriceToLong(owner.outer.owner.dialog.settings.serviceFee)
                    owner.outer.owner.dialog.requireView().findViewById<ButtonDrawable>(R.id.btn_ok).text =
                        "支付${MoneyFormatter.formatPriceByLong(payCost)}元开房"
                    owner.outer.owner.dialog.updatePriceText(MoneyFormatter.formatPriceByLong(payCost), discountStr)
                }
                // Room type 2 overrides the totalPrice text with "免费" after it was set above, but the
                // button and the price text keep the computed amount.
                if (owner.outer.owner.dialog.settings.roomType == 2) {
                    owner.outer.owner.dialog.settings.totalPrice = "免费"
                    owner.outer.owner.dialog.settings.notifyPropertyChanged(67)
                }
            }
        } else {
            // On failure no settings or views change.
            ViewUtils.showToast(resp.errorMessage)
        }
    }

    /**
     * Only the unchosen-mode path with nonzero fillInServiceCost calls this, and that caller
     * notifies property 67 afterwards.
     */
    private fun settings1Update(resp: XmallNetworkResponse.getScriptCostResp) {
        owner.outer.owner.dialog.settings.roomId = resp.formatCost
        owner.outer.owner.dialog.settings.totalPrice = "${MoneyFormatter.formatPriceByLong(resp.formatCost)}元"
    }
}

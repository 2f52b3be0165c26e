/*
 * Handles the purchase reply for GoodsDetailDialog. Success closes the dialog, reloads the wallet
 * and asks whether to open the pack page. One specific error code opens a top-up dialog for
 * diamond-priced goods or an exchange dialog for gold-priced goods. Any other failure toasts the
 * server's message.
 */
package app.mall.dialog

import app.exchange.UserWalletHolder
import app.push.net.ViewUtils
import app.room.dialog.BugReportDialog
import com.jubens.R
import app.ui.base.BaseActivity
import com.yy.eco.model.http.bean.NetworkResponse
import unnamed.NavigateAfterDismissHandler
import io.reactivex.functions.Consumer

internal class PurchaseResultHandler<T>(@JvmField val owner: GoodsDetailDialog) : Consumer<T> {
    override fun accept(t: T) {
        val resp = t as NetworkResponse.ConsumeUserMallGoodsResp
        if (resp.errorCode == 0) {
            owner.dismissAllowingStateLoss()
            UserWalletHolder.loadWallet()
            // The cast throws unless the dialog's context is a BaseActivity.
            val activity = owner.context as BaseActivity
            activity.showConfirmDialog("购买成功", "是否去使用该物品？",
                    "去使用", "留下", null, NavigateOnConfirm(activity))
        } else if (owner.goodsVO.worthType == 0 && resp.errorCode == 1342243352) {
            // 余额不足
            val flagResId = R.drawable.ic_diamond_2
            val title = "充值"
            val content = "钻石数量不足，请去商城购买"
            val btnText = "去购买"

            val dialog = BugReportDialog()
            dialog.flagResId = flagResId
            dialog.setTitle(title)
            dialog.setDesc(content)
            dialog.withOkText(btnText)
            // The handler gets 0 here and 1 in the gold branch, matching the goods' worthType.
            dialog.setOkCallback(NavigateAfterDismissHandler(0, this))

            val fm = ViewUtils.getActivity(owner).supportFragmentManager
            dialog.show(fm, "GameBuyPopDialog")
        } else if (owner.goodsVO?.worthType == 1 && resp.errorCode == 1342243352) {
            val flagResId = R.drawable.ic_bg_gold
            val title = "兑换"
            val content = "金币数量不足，请去商城兑换"
            val btnText = "去兑换"

            val dialog = BugReportDialog()
            dialog.flagResId = flagResId
            dialog.setTitle(title)
            dialog.setDesc(content)
            dialog.withOkText(btnText)
            dialog.setOkCallback(NavigateAfterDismissHandler(1, this))

            val fm = ViewUtils.getActivity(owner).supportFragmentManager
            dialog.show(fm, "GameBuyPopDialog")
        } else {
            ViewUtils.showToast(resp.errorMessage)
        }
    }

}

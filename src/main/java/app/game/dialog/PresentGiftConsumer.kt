/*
 * Rx consumer for the gift-sending reply that turns its errorCode into a UI reaction. Code 0 shows
 * a success toast and dismisses the gift dialog held by owner.owner. A shortage of gifts, or of
 * the currency named by the goods' worthType, opens a BugReportDialog; its OK button goes through
 * a ViewPagerSwitchHandler with tab 0, 1 or 2. Any other code toasts the server's errorMessage.
 */
package app.game.dialog

import app.push.net.ViewUtils
import app.room.dialog.BugReportDialog
import app.push.net.showToast
import com.jubens.R
import com.yy.eco.model.http.bean.NetworkResponse.PresentGiftResp
import io.reactivex.functions.Consumer
import unnamed.ViewPagerSwitchHandler

class PresentGiftConsumer<T>(val owner: PresentGiftAction) : Consumer<T> {
    override fun accept(p1: T) {
        // The cast assumes every emitted value is a PresentGiftResp; the type parameter T is not
        // checked.
        val response = p1 as PresentGiftResp
        val errorCode = response.errorCode
        if (errorCode == 0) {
            showToast("赠送成功")
            owner.owner.dismissAllowingStateLoss()
        } else if (errorCode == 1342243355) {
            val activity = ViewUtils.getActivity(owner.owner)
            BugReportDialog().apply {
                flagResId = R.drawable.ic_bg_gift
                setTitle("礼物")
                setDesc("礼物数量不足，请去商城购买")
                withOkText("去购买")
                // The handler gets the tab index and this consumer.
                setOkCallback(ViewPagerSwitchHandler(0, this@PresentGiftConsumer))
            }.show(activity.supportFragmentManager, "GameBuyPopDialog")
        } else if (owner.goods.worthType == 0 && errorCode == 1342243352) {
            val activity = ViewUtils.getActivity(owner.owner)
            BugReportDialog().apply {
                flagResId = R.drawable.ic_diamond_2
                setTitle("充值")
                setDesc("钻石数量不足，请去商城购买")
                withOkText("去购买")
                setOkCallback(ViewPagerSwitchHandler(1, this@PresentGiftConsumer))
            }.show(activity.supportFragmentManager, "GameBuyPopDialog")
        } else if (owner.goods.worthType == 1 && response.errorCode == 1342243352) {
            val activity = ViewUtils.getActivity(owner.owner)
            BugReportDialog().apply {
                flagResId = R.drawable.ic_bg_gold
                setTitle("兑换")
                setDesc("金币数量不足，请去商城兑换")
                withOkText("去兑换")
                setOkCallback(ViewPagerSwitchHandler(2, this@PresentGiftConsumer))
            }.show(activity.supportFragmentManager, "GameBuyPopDialog")
        } else {
            showToast(response.errorMessage)
        }
    }

}

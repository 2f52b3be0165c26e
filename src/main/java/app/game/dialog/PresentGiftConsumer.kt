package app.game.dialog

import app.base.dialog.GameBuyPopDialog
import app.push.net.findActivity
import app.push.net.showToast
import com.jubens.R
import com.yy.eco.model.http.bean.NetworkResponse.PresentGiftResp
import io.reactivex.functions.Consumer

class PresentGiftConsumer<T>(private val owner: PresentGiftAction) : Consumer<T> {
    override fun accept(p1: T) {
        // The response is assumed to be PresentGiftResp; any other type throws ClassCastException.
        val response = p1 as PresentGiftResp
        val errorCode = response.errorCode
        if (errorCode == 0) {
            showToast("赠送成功")
            owner.owner.dialog.dismissAllowingStateLoss()
        } else if (errorCode == 1342243355) {
            val activity = owner.owner.dialog.findActivity()
            GameBuyPopDialog().apply {
                iconRes = R.drawable.ic_bg_gift
                setTitle("礼物")
                setContent("礼物数量不足，请去商城购买")
                setConfirmButton("去购买")
                setOnConfirmListener(BuyGuideAction(0, this@PresentGiftConsumer))
            }.show(activity.supportFragmentManager, "GameBuyPopDialog")
        } else if (owner.owner.request.goods?.worthType == 0 && errorCode == 1342243352) {
            val activity = owner.owner.dialog.findActivity()
            GameBuyPopDialog().apply {
                iconRes = R.drawable.ic_diamond_2
                setTitle("充值")
                setContent("钻石数量不足，请去商城购买")
                setConfirmButton("去购买")
                setOnConfirmListener(BuyGuideAction(1, this@PresentGiftConsumer))
            }.show(activity.supportFragmentManager, "GameBuyPopDialog")
        } else if (owner.owner.request.goods?.worthType == 1 && response.errorCode == 1342243352) {
            val activity = owner.owner.dialog.findActivity()
            GameBuyPopDialog().apply {
                iconRes = R.drawable.ic_bg_gold
                setTitle("兑换")
                setContent("金币数量不足，请去商城兑换")
                setConfirmButton("去兑换")
                setOnConfirmListener(BuyGuideAction(2, this@PresentGiftConsumer))
            }.show(activity.supportFragmentManager, "GameBuyPopDialog")
        } else {
            showToast(response.errorMessage)
        }
    }

}

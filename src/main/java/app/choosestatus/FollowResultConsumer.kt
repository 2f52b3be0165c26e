/*
 * Handles the response to a follow or unfollow request on the user homepage. On success it flips
 * the follow flag cached in the homepage data, restyles the follow button to match and posts a
 * FollowEvent. On failure it only shows the server's error message. It reads the fragment's view
 * and the homepage data without null checks, so both must exist when the response arrives.
 */
package app.choosestatus

import com.jeremyliao.liveeventbus.LiveEventBus
import app.util.AppUtils
import com.yy.comm.widget.TextViewDrawable
import com.yy.eco.R
import com.yy.eco.model.event.FollowEvent
import com.yy.eco.model.http.bean.NetworkResponse
import app.push.net.ViewUtils
import io.reactivex.functions.Consumer

class FollowResultConsumer<T>
    (val fragment: UserHomepageFragment2) : Consumer<Any> {
    override fun accept(o: Any) {
        val resp = o as NetworkResponse.followOrCancelUserResp
        val owner = fragment
        if (resp.errorCode == 0) {
            val dmvo = owner.viewViewModel.homepageData.value!! as NetworkResponse.DMVO
            // Any value other than 1 becomes 1. For example, 1 becomes 0 and gives the 关注 style
            // with its icon, while 0 becomes 1 and gives the grey 已关注 style without an icon.
            dmvo.followFlag = if (dmvo.followFlag == 1) 0 else 1
            if (dmvo.followFlag == 0) {
                owner.requireView().findViewById<TextViewDrawable>(R.id.text_follow).text = "关注"
                owner.requireView().findViewById<TextViewDrawable>(R.id.text_follow).setTextColor(
                    AppUtils.getColor2(R.color.theme_text_color_131419))
                owner.requireView().findViewById<TextViewDrawable>(R.id.text_follow).background = AppUtils.getDrawable2(
                    R.drawable.bg_d1fb71_color_round_6)
                owner.requireView().findViewById<TextViewDrawable>(R.id.text_follow).setCompoundDrawablesWithIntrinsicBounds(AppUtils.getDrawable2(
                    R.drawable.ic_flag_follow), null, null, null)
            } else {
                owner.requireView().findViewById<TextViewDrawable>(R.id.text_follow).text = "已关注"
                owner.requireView().findViewById<TextViewDrawable>(R.id.text_follow).setTextColor(
                    AppUtils.getColor2(R.color.text_gray_color_A9AEB4))
                owner.requireView().findViewById<TextViewDrawable>(R.id.text_follow).background = AppUtils.getDrawable2(
                    R.drawable.bg_f3f6f7_color_round_6)
                owner.requireView().findViewById<TextViewDrawable>(R.id.text_follow).setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }
            // The event is posted only after the button is updated, and it carries the target
            // user's id.
            LiveEventBus.get(FollowEvent::class.java).post(FollowEvent.getInstance(dmvo.userId, true))
        } else {
            ViewUtils.showToast(resp.errorMessage)
        }
    }
}

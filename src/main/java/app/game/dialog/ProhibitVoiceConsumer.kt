/*
 * Handles the response to a prohibit-voice request for one player row. On success it flips the
 * player's prohibitVoice flag and restyles that row's textJinmai button. On failure it shows the
 * error message in a toast.
 */
package app.game.dialog

import com.jubens.R
import com.yy.eco.model.http.bean.NetworkResponse
import app.ui.binding.RoleManagerItemBinding
import app.push.net.ViewUtils
import app.util.AppUtils
import io.reactivex.functions.Consumer

/**
 * 禁麦
 */
class ProhibitVoiceConsumer<T>(
    private val binding: RoleManagerItemBinding,
    private val playerInfo: NetworkResponse.PlayerInfo
) : Consumer<T> {

    override fun accept(t: T) {
        // Any response of another type throws ClassCastException here.
        t as NetworkResponse.DMProhibitRoleResp
        if (t.errorCode == 0) {
            // Toggles the shared PlayerInfo in place, so later clicks read the new state. A value
            // of 0 becomes 1, and any other value becomes 0.
            if (playerInfo.prohibitVoice == 0) {
                playerInfo.prohibitVoice = 1
            } else {
                playerInfo.prohibitVoice = 0
            }

            // 0 means the player can speak, so the button offers to prohibit. Otherwise it offers
            // to lift the ban in red.
            if (playerInfo.prohibitVoice == 0) {

                binding.textJinmai.setCompoundDrawablesWithIntrinsicBounds(null, AppUtils.getDrawable2(R.drawable.ic_jinmai_def),null, null);
                binding.textJinmai.text = "禁麦";
                binding.textJinmai.setTextColor(AppUtils.getColor2(R.color.color_795023));
            } else {

                binding.textJinmai.setCompoundDrawablesWithIntrinsicBounds(null, AppUtils.getDrawable2(R.drawable.ic_jinmai),null, null);
                binding.textJinmai.text = "解开";
                binding.textJinmai.setTextColor(AppUtils.getColor2(R.color.color_FF6969));
            }
        } else {
            // The local flag and the button stay unchanged when the request fails.
            ViewUtils.showToast(t.errorMessage)
        }

    }

}

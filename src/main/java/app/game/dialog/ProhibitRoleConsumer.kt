/*
 * Applies a DMProhibitRoleResp to one player row: on error code 0 it flips the player's
 * prohibitWriting flag and restyles the textJinyan label to match; otherwise it toasts the server
 * message.
 */
package app.game.dialog

import app.util.AppUtils
import app.push.net.ViewUtils
import com.jubens.R
import com.yy.eco.model.http.bean.NetworkResponse
import app.ui.binding.RoleManagerItemBinding
import io.reactivex.functions.Consumer

class ProhibitRoleConsumer(
    private val binding: RoleManagerItemBinding,
    private val info: NetworkResponse.PlayerInfo
) : Consumer<Any> {
    override fun accept(t: Any?) {
        val resp = t as NetworkResponse.DMProhibitRoleResp
        if (resp.errorCode == 0) {
            // The flag is flipped locally rather than read from the reply: 0 becomes 1, and 1 or
            // any other value becomes 0.
            info.prohibitWriting = if (info.prohibitWriting == 0) 1 else 0
            // 0 shows the default icon, label and colour; 1 shows the other icon, label and
            // colour.
            if (info.prohibitWriting == 0) {
                binding.textJinyan.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    AppUtils.getDrawable2(R.drawable.ic_jinyan_def),
                    null,
                    null
                )
                binding.textJinyan.text = "禁言"
                binding.textJinyan.setTextColor(AppUtils.getColor2(R.color.color_795023))
            } else {
                binding.textJinyan.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    AppUtils.getDrawable2(R.drawable.ic_jinyan),
                    null,
                    null
                )
                binding.textJinyan.text = "解开"
                binding.textJinyan.setTextColor(AppUtils.getColor2(R.color.color_FF6969))
            }
        } else {
            ViewUtils.showToast(resp.errorMessage)
        }
    }
}

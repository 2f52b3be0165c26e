package app.game.dialog

import app.util.AppUtils
import app.push.net.ViewUtils
import com.jubens.R
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.ui.game.widget.ItemRoleManager.ProhibitWritingListener
import io.reactivex.functions.Consumer

/**
 * On success, flips the local mute flag between 0 and 1 and restyles the button. The server's new
 * state is not read back.
 */
class ProhibitRoleConsumer(val holder: ProhibitWritingListener) : Consumer<Any> {
    override fun accept(t: Any?) {
        val resp = t as NetworkResponse.DMProhibitRoleResp
        if (resp.errorCode == 0) {
            // Toggled before restyling, so the branch below shows the state after the request. 0
            // shows the mute action, 1 shows the unmute action.
            holder.info.prohibitWriting = if (holder.info.prohibitWriting == 0) 1 else 0
            if (holder.info.prohibitWriting == 0) {
                holder.binding.textJinyan.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    AppUtils.getDrawable2(R.drawable.ic_jinyan_def),
                    null,
                    null
                )
                holder.binding.textJinyan.text = "禁言"
                holder.binding.textJinyan.setTextColor(AppUtils.getColor2(R.color.color_795023))
            } else {
                holder.binding.textJinyan.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    AppUtils.getDrawable2(R.drawable.ic_jinyan),
                    null,
                    null
                )
                holder.binding.textJinyan.text = "解开"
                holder.binding.textJinyan.setTextColor(AppUtils.getColor2(R.color.color_FF6969))
            }
        } else {
            // On a non-zero error code the flag and the button are left unchanged.
            ViewUtils.showToast(resp.errorMessage)
        }
    }
}

/*
 * Handles the InviteDMResp reply for an item view. Success shows a toast, then disables and
 * relabels the item's invite button so it can't be pressed again; failure shows the server's error
 * message.
 */
package app.room.dialog2

import android.widget.Button
import com.yy.eco.R
import com.yy.eco.model.http.bean.NetworkResponse
import app.push.net.ViewUtils
import io.reactivex.functions.Consumer

class InviteResultConsumer<T>(val owner: com.yy.eco.ui.room.widget.DMItemView) : Consumer<T> {
    override fun accept(t: T) {
        val resp = t as NetworkResponse.InviteDMResp
        if (resp.errorCode == 0) {
            ViewUtils.showToast("已邀请")
            owner.findViewById<Button>(R.id.btn_invite).isEnabled = false
            owner.findViewById<Button>(R.id.btn_invite).text = "已邀请"
        } else {
            ViewUtils.showToast(resp.errorMessage)
        }
    }
}

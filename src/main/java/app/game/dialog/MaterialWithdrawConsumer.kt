/*
 * Handles a withdraw-material response: error code 0 hides the owner's recall/retry row and shows
 * its send button, and any other code only shows the error message as a toast.
 */
package app.game.dialog

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.push.net.ViewUtils
import com.yy.eco.R
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.ui.game.widget.MaterialSendBaseView
import io.reactivex.functions.Consumer

class MaterialWithdrawConsumer<T>(
    private val owner: MaterialSendBaseView
): Consumer<T> {

    override fun accept(resp: T) {
        // The unchecked cast throws ClassCastException if the stream emits any other type.
        resp as NetworkResponse.DmWithdrawMaterialResp
        if (resp.errorCode == 0) {
            owner.findViewById<LinearLayout>(R.id.layout_recall_retry).visibility =
                View.GONE
            owner.findViewById<TextView>(R.id.btn_send).visibility = View.VISIBLE
        } else {
            ViewUtils.showToast(resp.errorMessage)
        }
    }
}

/*
 * Handles the reply to opening an offline element: on errorCode 0 it sets the item status to 1,
 * shows the status text in progress colour and hides the setup text; otherwise it toasts the
 * server error.
 */
package app.game.dialog

import android.view.View
import android.widget.TextView
import app.push.net.showToast
import app.util.AppUtils
import com.jubens.R
import com.yy.eco.model.http.bean.NetworkResponse
import io.reactivex.functions.Consumer

class OpenMadeElementConsumer<T>(
    private val view: View,
    private val item: NetworkResponse.AppOfflineElementVO
) : Consumer<Any> {

    override fun accept(it: Any) {
        // Casts the untyped value; any other type throws ClassCastException.
        it as NetworkResponse.DMOpenMadeElementResp

        if (it.errorCode == 0) {
            item.status = 1
            view.findViewById<TextView>(com.yy.eco.R.id.text_status).text = "进行中"
            view.findViewById<TextView>(com.yy.eco.R.id.text_status).visibility = View.VISIBLE
            view.findViewById<TextView>(com.yy.eco.R.id.text_setup).visibility = View.GONE
            view.findViewById<TextView>(com.yy.eco.R.id.text_status)
                .setTextColor(AppUtils.getColor2(R.color.color_795023))
        } else {
            it.errorMessage.showToast()
        }
    }

}

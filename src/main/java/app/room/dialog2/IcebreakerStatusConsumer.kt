/*
 * Handles the response to a request that opens an icebreaker element. On success it marks the
 * owning RoomMechanismView as running and replaces its setup label with a coloured status label.
 * On failure it shows the server's error message.
 */
package app.room.dialog2

import android.view.View
import android.widget.TextView
import com.yy.eco.R
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.ui.room.widget.RoomMechanismView
import app.push.net.showToast
import app.util.AppUtils
import io.reactivex.functions.Consumer

class IcebreakerStatusConsumer<T : Any>(private val owner: RoomMechanismView) : Consumer<T> {

    override fun accept(p0: T) {
        // The cast throws ClassCastException if this consumer receives any other response type.
        val resp = p0 as NetworkResponse.DMOpenIcebreakerMadeElementResp
        if (resp.errorCode == 0) {
            // Sets the owner's status to 1, then updates the views; text_setup is hidden so that
            // only the status text shows.
            owner.status = 1
            owner.findViewById<TextView>(R.id.text_status).text = "进行中"
            owner.findViewById<TextView>(R.id.text_status).visibility = View.VISIBLE
            owner.findViewById<TextView>(R.id.text_setup).visibility = View.GONE
            owner.findViewById<TextView>(R.id.text_status).setTextColor(AppUtils.getColor2(com.jubens.R.color.color_795023))
        } else {
            resp.errorMessage.showToast()
        }
    }

}

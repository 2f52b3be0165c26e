package app.room.dialog2

import android.view.View
import android.widget.TextView
import com.yy.eco.R
import com.yy.eco.model.http.bean.NetworkResponse
import app.push.net.showToast
import app.util.AppUtils

class MessageCache<T : Any>(private val updater: StatusUpdater) : z.a.c0.f<T> {

    override fun accept(p0: T) {
        val resp = p0 as NetworkResponse.DMOpenIcebreakerMadeElementResp
        if (resp.errorCode == 0) {
            // Marks the element as in progress locally only after the server reports success;
            // failures keep the old state and show the server message.
            updater.state.status = 1
            updater.owner.findViewById<TextView>(R.id.text_status).text = "进行中"
            updater.owner.findViewById<TextView>(R.id.text_status).visibility = View.VISIBLE
            updater.owner.findViewById<TextView>(R.id.text_setup).visibility = View.GONE
            updater.owner.findViewById<TextView>(R.id.text_status).setTextColor(AppUtils.getColor2(com.jubens.R.color.color_795023))
        } else {
            resp.errorMessage.showToast()
        }
    }

}

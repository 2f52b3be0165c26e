package app.script.detail

import android.view.View
import android.widget.LinearLayout
import com.yy.eco.model.http.bean.NetworkResponse
import io.reactivex.functions.Consumer

/**
 * Shows the online game section only when the room list has entries.
 */
class RoomListConsumer<T>(val host: ScriptHomeFragment) :
    Consumer<T> {
    override fun accept(rspAny: T) {
        val resp = rspAny as NetworkResponse.GetRoomListResp
        // On an error code the section keeps its current visibility.
        if (resp.errorCode == 0) {
            // A null list is treated like an empty one and hides the section.
            if (resp.roomList != null && !resp.roomList.isEmpty()) {
                host.requireView()
                    .findViewById<LinearLayout>(com.yy.eco.R.id.layout_online_game).visibility =
                    View.VISIBLE
            } else {
                host.requireView()
                    .findViewById<LinearLayout>(com.yy.eco.R.id.layout_online_game).visibility =
                    View.GONE
            }
        }
    }

}

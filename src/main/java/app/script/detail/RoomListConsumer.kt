/*
 * Shows or hides the ongoing-game strip on ScriptHomeFragment from a room-list response. A
 * non-empty list makes layout_online_game visible and wires btn_exit_game to the first room. A
 * null or empty list hides the strip, and a non-zero errorCode leaves it unchanged.
 */
package app.script.detail

import android.view.View
import android.widget.LinearLayout
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse
import io.reactivex.functions.Consumer
import app.game.ui.GameRoomHelper
import app.network.api.RequestSender
import app.push.net.ViewUtils
import app.util.SafeObserver
import com.yy.eco.model.user.UserCenter

class RoomListConsumer<T>(val host: ScriptHomeFragment) :
    Consumer<T> {
    override fun accept(rspAny: T) {
        val resp = rspAny as NetworkResponse.GetRoomListResp
        if (resp.errorCode == 0) {
            if (resp.roomList != null && !resp.roomList.isEmpty()) {
                // requireView throws if the fragment's view is already gone when the response
                // arrives.
                host.requireView()
                    .findViewById<LinearLayout>(com.yy.eco.R.id.layout_online_game).visibility =
                    View.VISIBLE
                // The exit button leaves (or, for its master, dissolves) the ongoing room; the
                // list is then read again, as on each visit, since another room may remain.
                val room = resp.roomList[0]
                ViewUtils.onClick(host.requireView().findViewById<View>(com.yy.eco.R.id.btn_exit_game)) {
                    // The boolean is true only when the current user is the room's masterId; the
                    // trailing lambda re-requests the list with a new consumer for the same host.
                    GameRoomHelper.showExitOrDissolveDialog(it, room, room.masterId == UserCenter.getInstance().userId) {
                        RequestSender.sendRequest(NetworkRequest.GetRoomListReq(), NetworkResponse.GetRoomListResp::class.java)
                            .subscribe(SafeObserver(RoomListConsumer(host)))
                    }
                }
            } else {
                host.requireView()
                    .findViewById<LinearLayout>(com.yy.eco.R.id.layout_online_game).visibility =
                    View.GONE
            }
        }
    }

}

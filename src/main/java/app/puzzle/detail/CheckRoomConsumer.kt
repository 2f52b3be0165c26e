/*
 * Handles the check-my-room response: on success it opens the puzzle game for a room whose status
 * is 2, and otherwise shows the server's error message.
 */
package app.puzzle.detail

import app.game.ui.GameRoomHelper
import app.push.net.ViewUtils
import com.yy.eco.model.http.bean.NetworkResponse
import io.reactivex.functions.Consumer

class CheckRoomConsumer<T>(private val host: PuzzleDetailFragment) : Consumer<NetworkResponse.CheckMyRoomResp> {

    override fun accept(resp: NetworkResponse.CheckMyRoomResp) {
        if (resp.errorCode == 0) {
            if (resp.roomVO.status == 2) {
                // Nothing opens when the fragment has no context.
                host.context?.let {
                    GameRoomHelper.openPuzzleGame(it, resp.roomVO)
                }
            }
        } else {
            ViewUtils.showToast(resp.errorMessage)
        }
    }
}

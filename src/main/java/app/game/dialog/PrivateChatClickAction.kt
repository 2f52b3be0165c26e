/*
 * Handles a tap on one row of a private chat room list. When the owner's view model finds the
 * current player and that player's `privateRoomId` is -1, it stores the row position and room on
 * the owner, refreshes the list and enables the enter-chat button. Otherwise the tap does nothing.
 */
package app.game.dialog

import android.view.View
import android.widget.Button
import com.yy.eco.R
import com.yy.eco.model.http.bean.NetworkResponse

class PrivateChatClickAction(
    private val handler: PlayerAdapterOwner,
    private val position: Int,
    private val info: NetworkResponse.PrivateChatRoomInfo
) : (View) -> Unit {
    override fun invoke(p1: View) {
        handler.owner().viewModel?.findSelfPlayerOrNull()?.let {
            if (it.privateRoomId == -1L) {
                handler.owner().apply {
                    selectedIndex = position
                    selectedRoom = info
                    adapter.notifyDataSetChanged()
                    requireView().findViewById<Button>(R.id.btn_enter_chat)
                        .apply {
                            isEnabled = true
                        }
                }
            }
        }
    }
}

/*
 * Click callback that opens a PlayerInfoDialog for one player in the current room type.
 */
package app.room.ui

import android.view.View
import app.room.dialog.PlayerInfoDialog
import com.yy.eco.model.http.bean.NetworkResponse

class AvatarClickAction(
    private val f: BaseRoomFragment,
    private val playerInfo: NetworkResponse.PlayerInfo
) :
    Function1<View, Unit> {
    override fun invoke(p1: View): Unit {
        // The `!!` throws if roomLiveData holds no value yet, so clicks must come after the room
        // has loaded.
        PlayerInfoDialog(
            playerInfo,
            f.viewModel.roomLiveData.value!!.roomType
        )
            .show(f.childFragmentManager, "RoomUserAvatarDialog")
        return Unit
    }
}

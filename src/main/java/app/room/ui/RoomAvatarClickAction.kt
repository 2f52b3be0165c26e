/*
 * Click handler for a room avatar seat. An occupied seat, with a non-null player, opens
 * PlayerInfoDialog for the room type. An empty seat asks the view model to select its role, unless
 * the current user is the DM of a story-running room.
 */
package app.room.ui

import android.view.View
import app.game.ui.GameRoomHelper
import app.push.net.ViewUtils
import app.room.dialog.PlayerInfoDialog
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.model.user.UserCenter

internal class RoomAvatarClickAction(
    private val owner: BaseRoomFragment,
    private val player: NetworkResponse.PlayerInfo?,
    private val role: NetworkResponse.RoleVO?
) : (View) -> Unit {

    override fun invoke(view: View) {
        if (player == null) {
            // The DM of a story-running room cannot pick a role
            if (!GameRoomHelper.isStoryRunningType(owner.viewModel.roomLiveData.value!!.roomType) ||
                owner.viewModel.getDmPlayer() == null || owner.viewModel.getDmPlayer()!!.userId != UserCenter.getInstance()
                    .userId
            ) {
                // A player already marked ready gets a toast instead of a role change; role must
                // be non-null on this path or the !! throws.
                val selfPlayer: NetworkResponse.PlayerInfo? = owner.viewModel.findSelfPlayer()
                if (selfPlayer != null && selfPlayer.readyFlag) {
                    ViewUtils.showToast("准备后不可更换角色");
                } else {
                    owner.viewModel.selectRoleByVip(role!!.id)
                }
            }
        } else {
            // roomLiveData must hold a value here as well, or the !! throws.
            PlayerInfoDialog(player, owner.viewModel.roomLiveData.value!!.roomType)
                .show(owner.childFragmentManager, "RoomUserAvatarDialog")
        }
    }
}

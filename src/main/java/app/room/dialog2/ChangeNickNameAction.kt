/*
 * Dismisses the owning settings dialog, swaps the old nickname in the room name for the current
 * one when isChanged is set, then hands the settings to onConfirm.
 */
package app.room.dialog2

import com.yy.eco.model.user.UserCenter

class ChangeNickNameAction(
    val owner: RoomSettingDialog,
    val isChanged: Boolean,
    val oldName: String
) : () -> Unit {
    override fun invoke() {
        owner.dismissAllowingStateLoss()
        if (isChanged) {
            owner.settings.roomName = owner.settings.roomName.replace(
                oldName,
                UserCenter.getInstance().nickName
            )
        }
        owner.onConfirm?.invoke(owner.settings)
    }
}

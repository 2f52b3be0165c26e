package app.room.dialog2

import com.yy.eco.model.user.UserCenter
import kotlin.jvm.internal.Ref

class ChangeNickNameTaskAction(
    val owner: TaskConfirmClickHandler,
    val isChanged: Ref.BooleanRef,
    val oldName: Ref.ObjectRef<String>
) : () -> Unit {
    override fun invoke() {
        owner.dialog.dismissAllowingStateLoss()
        // Only when the nickname changed is the old name in the room name replaced with the
        // current nickname.
        if (isChanged.element) {
            owner.dialog.settings.roomName = owner.dialog.settings.roomName.replace(
                oldName.element!!,
                UserCenter.getInstance().nickName
            )
        }
        // onConfirm gets the settings after the rename, so the caller sees the updated room name.
        owner.dialog.onConfirm?.invoke(owner.dialog.settings)
    }
}

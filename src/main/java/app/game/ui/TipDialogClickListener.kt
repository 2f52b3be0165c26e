/*
 * Runs when the tip dialog's action fires. If room data reports privateChatRoomFlag 0, it shows a
 * toast saying the private chat has ended. Otherwise, including when room data is missing, it
 * opens GamePrivateChatDialog in the holder fragment's child fragment manager. In every case the
 * tip dialog is then dismissed with state loss allowed.
 */
package app.game.ui

import app.game.dialog.GamePrivateChatDialog
import app.game.dialog.TipTextDialog
import app.push.net.ViewUtils
import kotlin.jvm.internal.Lambda

class TipDialogClickListener(private val action: CheckMyRoomCallback<*>) :
    Lambda<Unit>(1), (TipTextDialog) -> Unit {

    override operator fun invoke(it: TipTextDialog) {
        val roomInfo = action.holder.fragment.gameViewModel.roomVOData.value
        if(roomInfo != null) {
            if (roomInfo.privateChatRoomFlag == 0) {
                ViewUtils.showToast("DM已结束私聊")
            } else {
                val dialog = GamePrivateChatDialog()
                dialog.show(action.holder.fragment.childFragmentManager, "GamePrivateChatDialog")
            }
        } else {
            val dialog = GamePrivateChatDialog()
            dialog.show(action.holder.fragment.childFragmentManager, "GamePrivateChatDialog")
        }
        it.dismissAllowingStateLoss()
    }
}

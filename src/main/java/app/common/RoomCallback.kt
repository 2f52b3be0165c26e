/*
 * Acts as a callback that takes a BaseDialog and uses the constructor's type to pick the follow-up
 * dialog: 0 opens sharing and 1 opens room details. Any other type throws NullPointerException.
 * Both paths first dismiss the dialog passed in. They then read the current room from roomLiveData
 * and show the new dialog on the supportFragmentManager of the view's activity, which must be a
 * BaseActivity or the cast fails.
 */
package app.common

import android.view.View
import app.room.dialog2.EditRoomDialog
import app.room.dialog2.RoomInfoDialog
import app.room.dialog.ShareDialog
import app.room.ui.ChangeRoomAction
import app.ui.base.BaseActivity
import app.ui.base.dialog.BaseDialog
import com.yy.eco.model.user.UserCenter
import com.yy.eco.ui.room.RoomViewModel

class RoomCallback(
    private val type: Int,
    private val fragmentViewModel: RoomViewModel,
    private val view: View
) : Function1<BaseDialog, Unit> {

    override fun invoke(p1: BaseDialog) {
        when (type) {
            0 -> share(p1)
            1 -> showRoomInfo(p1)
            else -> throw NullPointerException()
        }
    }

    private fun share(dialog: BaseDialog) {
        dialog.dismissAllowingStateLoss()
        // Unlike showRoomInfo, a null room state throws here instead of doing nothing.
        val roomVo = fragmentViewModel.roomLiveData.value ?: throw NullPointerException()
        val dialog = ShareDialog(roomVo)
        dialog.show(
            (view.context as BaseActivity).supportFragmentManager,
            "CreateRoomDialog"
        )
    }

    private fun showRoomInfo(dialog: BaseDialog) {
        dialog.dismissAllowingStateLoss()
        val state = fragmentViewModel.roomLiveData.value
        if (state != null) {
            // If the current user's id matches the room's masterId, EditRoomDialog opens with
            // ChangeRoomAction on the same state as its confirm handler; other users get
            // RoomInfoDialog instead.
            if (fragmentViewModel.roomLiveData.value!!.masterId == UserCenter.getInstance().getUserId()) {
                val createRoomDialog = EditRoomDialog(state)
                createRoomDialog.onConfirm = ChangeRoomAction(state)
                createRoomDialog.show((view.context as BaseActivity).supportFragmentManager, "CreateRoomDialog")
            } else {
                val dialog = RoomInfoDialog(state)
                dialog.show((view.context as BaseActivity).supportFragmentManager, "RoomInfoDialog")
            }
        }
    }
}

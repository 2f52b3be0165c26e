/*
 * Dialog action that dismisses the MessageDialog, allowing state loss, and then opens the given
 * room, casting the fragment's context to BaseActivity.
 */
package app.dm.booking

import app.game.ui.GameRoomHelper
import app.room.dialog.MessageDialog
import app.ui.base.BaseActivity
import com.yy.eco.model.http.bean.NetworkResponse
import kotlin.jvm.internal.Lambda

class RoomEnterLambda(private val owner: HomeFragment, private val room: NetworkResponse.RoomVO) :
    Lambda<Unit>(1), Function1<MessageDialog, Unit> {

    override fun invoke(message: MessageDialog) {
        message.dismissAllowingStateLoss()
        GameRoomHelper.openRoom(owner.context as BaseActivity, room)
    }
}

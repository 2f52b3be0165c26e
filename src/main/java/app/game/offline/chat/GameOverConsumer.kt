/*
 * Handles the reply to a leave-room request. The given dialog is dismissed in every case. With
 * errorCode 0, the hosting activity is finished and a RoomExit event with the room id is posted;
 * any other code shows errorMessage as a toast.
 */
package app.game.offline.chat

import app.push.net.ViewUtils
import app.ui.base.BaseActivity
import app.room.dialog.MessageDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import com.yy.eco.model.event.RoomEvent
import com.yy.eco.model.http.bean.NetworkResponse
import io.reactivex.functions.Consumer

class GameOverConsumer<T>(
    private val owner: LeaveRoomAction,
    private val dialog: MessageDialog
) : Consumer<T> {

    @Throws(Exception::class)
    override fun accept(t: T) {
        val resp = t as NetworkResponse.GameOverResp
        dialog.dismiss()
        if (resp.errorCode == 0) {
            (owner.view.context as BaseActivity).finish()
            LiveEventBus.get(RoomEvent::class.java)
                .post(RoomEvent(RoomEvent.TYPE.RoomExit, owner.model.roomLiveData.value!!.roomId))
        } else {
            ViewUtils.showToast(resp.errorMessage)
        }
    }
}

package app.room.ui

import app.room.dialog2.RoomSettingDialog
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse
import app.network.api.RequestSender
import app.util.SafeObserver

class ChangeRoomAction(private val room: NetworkResponse.RoomVO) : (RoomSettingDialog.RoomSettings) -> Unit {

    override fun invoke(settings: RoomSettingDialog.RoomSettings) {
        // The name, access type and start time come from the dialog; room and script ids are kept
        // from the existing room.
        RequestSender.sendRequest(
            NetworkRequest.ChangeRoomReq().apply {
                this.room = NetworkRequest.Room().apply {
                    this.roomId = this@ChangeRoomAction.room.roomId
                    this.scriptId = this@ChangeRoomAction.room.scriptId
                    this.roomName = settings.roomName
                    // The access type is narrowed to a byte, so values outside -128..127 would
                    // wrap.
                    this.roomAccess = settings.accessType.toByte()
                    this.scheduleTime = settings.startTime / 1000 // ms from the picker, seconds here
                }
            }, NetworkResponse.ChangeRoomResp::class.java
        ).subscribe(SafeObserver(ChangeRoomResultHandler))
    }

}

package app.game.notes

import com.jeremyliao.liveeventbus.LiveEventBus
import com.yy.eco.model.event.NoteEvent
import com.yy.eco.model.http.bean.NetworkResponse
import z.a.c0.f

class NoteSaveCallback(private val owner: NoteDialog) : f<NetworkResponse.AddNoteResp> {
    override fun accept(resp: NetworkResponse.AddNoteResp) {
        // Only errorCode 0 notifies note lists and closes the dialog; on any other code the dialog
        // stays open with the draft intact.
        if (resp.errorCode == 0) {
            LiveEventBus.get(NoteEvent::class.java).post(NoteEvent())
            owner.dismissAllowingStateLoss()
        }
    }

}

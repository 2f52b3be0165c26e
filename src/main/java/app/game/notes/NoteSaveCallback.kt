/*
 * Handles the add-note response: with error code zero, it posts a NoteEvent on LiveEventBus and
 * dismisses the owning dialog; any other code leaves the dialog open.
 */
package app.game.notes

import com.jeremyliao.liveeventbus.LiveEventBus
import com.yy.eco.model.event.NoteEvent
import com.yy.eco.model.http.bean.NetworkResponse
import io.reactivex.functions.Consumer

class NoteSaveCallback(private val owner: NoteDialog) : Consumer<NetworkResponse.AddNoteResp> {
    override fun accept(resp: NetworkResponse.AddNoteResp) {
        if (resp.errorCode == 0) {
            LiveEventBus.get(NoteEvent::class.java).post(NoteEvent())
            owner.dismissAllowingStateLoss()
        }
    }

}

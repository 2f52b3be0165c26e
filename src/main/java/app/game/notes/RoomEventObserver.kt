/*
 * Reloads the given card only when a room event opens a note or cancels an open note. All other
 * room event types are ignored.
 */
package app.game.notes

import androidx.lifecycle.Observer
import com.yy.comm.tangram.Page
import com.yy.comm.tangram.card.LinearLayoutCard
import com.yy.eco.model.event.RoomEvent

class RoomEventObserver<T>(private val page: Page, private val card: LinearLayoutCard<T>): Observer<RoomEvent> {
    override fun onChanged(t: RoomEvent?) {
        if (t!!.type == RoomEvent.TYPE.NoteOpen || t.type == RoomEvent.TYPE.NoteOpenCancel) {
            page.reloadCard(card.id)
        }
    }
}

/*
 * Reloads one given card of a Tangram page whenever a NoteEvent arrives, whatever the event holds.
 */
package app.game.notes

import androidx.lifecycle.Observer
import com.yy.comm.tangram.Page
import com.yy.comm.tangram.card.LinearLayoutCard
import com.yy.eco.model.event.NoteEvent

class NoteEventObserver<T>(private val page: Page, private val card: LinearLayoutCard<T>): Observer<NoteEvent> {
    override fun onChanged(t: NoteEvent?) {
        page.reloadCard(card.id)
    }
}

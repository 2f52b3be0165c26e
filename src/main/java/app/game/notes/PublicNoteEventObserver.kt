/*
 * On any NoteEvent, reloads the card whose id is the string "LinearLayoutCard" on the given page.
 */
package app.game.notes

import androidx.lifecycle.Observer
import com.yy.comm.tangram.Page
import com.yy.eco.model.event.NoteEvent

class PublicNoteEventObserver<T>(private val page: Page): Observer<NoteEvent> {
    override fun onChanged(t: NoteEvent?) {
        page.reloadCard("LinearLayoutCard")
    }
}

/*
 * Loads the notes of the role shown in a RoleNotesDialog. Each load sends a notes-list request for
 * the current room and that role, and NotesListResponseHandler turns the reply into card items or
 * a failed load.
 */
package app.game.notes

import com.tmall.wireless.tangram.dataparser.concrete.Card
import com.yy.comm.tangram.Page
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.ui.game.GameViewModel
import app.network.api.RequestSender
import app.util.SafeObserver

class NotesListLoader(
    val dialog: RoleNotesDialog,
    val gameViewModel: GameViewModel
) : Page.CardLoader {
    override fun load(it: Card, callback: Page.CardLoader.Callback) {
        RequestSender.sendRequest(NetworkRequest.GetNotesListReq().apply {
            openStatus = 1
            // The room LiveData must already hold a value when the card loads, or the non-null
            // assertion throws here.
            roomId = gameViewModel.roomLiveData.value!!.roomId
            roleId = dialog.role.id
        }, NetworkResponse.GetNotesListResp::class.java).subscribe(SafeObserver(
            NotesListResponseHandler(this, callback)
        ))
    }
}

/*
 * Loads the public-notes overview for the current room. It requests the roles that have open
 * notes, and RolesResponseHandler flattens the reply into header and note items for the card.
 */
package app.game.notes

import com.tmall.wireless.tangram.dataparser.concrete.Card
import com.yy.comm.tangram.Page
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.ui.game.GameViewModel
import app.network.api.RequestSender
import app.util.SafeObserver

class NotesRoleLoader(
    private val gameViewModel: GameViewModel
) : Page.CardLoader {
    override fun load(it: Card, callback: Page.CardLoader.Callback) {
        RequestSender.sendRequest(NetworkRequest.GetPublicNotesRolesListReq().apply {
            // Only the room id is sent, and the room LiveData must already hold a value.
            roomId = gameViewModel.roomLiveData.value!!.roomId
        }, NetworkResponse.GetPublicNotesRolesListResp::class.java).subscribe(SafeObserver(
            RolesResponseHandler(callback)
        ))
    }
}

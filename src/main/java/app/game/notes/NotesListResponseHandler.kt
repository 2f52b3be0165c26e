/*
 * Turns a notes-list reply into items for the dialog's card and marks which notes belong to the
 * current player.
 */
package app.game.notes

import com.yy.comm.tangram.Page
import com.yy.eco.model.http.bean.NetworkResponse
import io.reactivex.functions.Consumer

class NotesListResponseHandler(
    private val loader: NotesListLoader,
    private val callback: Page.CardLoader.Callback
): Consumer<NetworkResponse.GetNotesListResp> {
    /**
     * A nonzero error code is reported as a failed load.
     */
    override fun accept(resp: NetworkResponse.GetNotesListResp?) {
        if (resp!!.errorCode == 0) {
            resp.noteList?.forEach {
                // The flag is the same for every note in the reply. It is true only when the
                // dialog's role id equals the player's role id, so ids 7 and 7 give true.
                it.isMyNote = loader.dialog.role.id == loader.gameViewModel.getPlayerInfo()!!.roleId
            }
            // This type string must match the cell that RoleNotesDialog registers.
            callback.onItemsLoaded("PublicNoteItemView", resp.noteList)
        } else {
            callback.onFailed()
        }
    }
}

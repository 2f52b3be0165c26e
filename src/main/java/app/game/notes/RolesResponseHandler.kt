/*
 * Flattens a reply listing roles with open notes into one item list, with each role's header item
 * followed by its notes.
 */
package app.game.notes

import com.yy.comm.tangram.Page
import com.yy.comm.tangram.card.TData
import com.yy.eco.model.http.bean.NetworkResponse
import java.util.ArrayList
import io.reactivex.functions.Consumer

class RolesResponseHandler(private val callback: Page.CardLoader.Callback) : Consumer<NetworkResponse.GetPublicNotesRolesListResp>  {
    override fun accept(resp: NetworkResponse.GetPublicNotesRolesListResp?) {
        if (resp!!.errorCode == 0) {
            val tList = ArrayList<TData<Any>>()
            resp.roleList?.forEach { role ->
                if (!role.openNoteList.isNullOrEmpty()) {
                    tList.add(TData("NoteRoleItemView", role))
                    role.openNoteList!!.forEach {
                        tList.add(TData("NotePublicItemView", it))
                    }
                }
            }
            // This is reached only for error code 0, and an empty list is still delivered.
            callback.onDataLoaded(tList)
        }
    }
}

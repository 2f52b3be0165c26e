/*
 * Click handler that opens a RoleInfoDialog for the given role in the owner room fragment's child
 * fragment manager.
 */
package app.room.ui

import android.view.View
import app.room.dialog.RoleInfoDialog
import com.yy.eco.model.http.bean.NetworkResponse

internal class RoleInfoClickAction(private val owner: BaseRoomFragment, private val role: NetworkResponse.RoleVO) :
    (View) -> Unit {

    override fun invoke(view: View) {
        RoleInfoDialog(role).show(owner.childFragmentManager, "RoomRoleInfoDialog")
    }
}

package app.game.dialog

import android.view.View
import android.widget.Button
import com.yy.eco.R
import com.yy.eco.model.http.bean.NetworkResponse

/** Toggles the role's selection and enables the confirm button once any role is selected. */
internal class RoleToggleHandler(
    private val receiver: JuRoomRoleTypeDialog2,
    private val role: NetworkResponse.RoleVO
) : Function1<View, Unit> {
    /**
     * A second tap on the same role removes it, so each click flips membership of role.id in the
     * shared selection.
     */
    override fun invoke(it: View) {
        if (receiver.outer.selectedIds.contains(role.id)) {
            receiver.outer.selectedIds.remove(role.id)
        } else {
            receiver.outer.selectedIds.add(role.id)
        }
        receiver.outer.adapter.notifyDataSetChanged()
        // The button is enabled only while at least one role is selected.
        val button = receiver.outer.findViewById<Button>(R.id.btn_ok)
        button.isEnabled = !receiver.outer.selectedIds.isNullOrEmpty()
    }
}

/*
 * On tap, opens ChangeRoleVarDialog prefilled with the player's current value for this parameter,
 * with RoomParamUpdateAction as its confirm handler; a null or empty list does nothing.
 */
package app.game.dialog

import android.view.View
import app.ui.binding.RoleAttrBinding
import app.ui.base.BaseActivity
import com.yy.eco.model.http.bean.NetworkResponse

class RoleParamClickListener(
    val parent: RoleParamBinder2,
    val roleParam: NetworkResponse.RoleParam,
    val binding: RoleAttrBinding
) :
    Function1<View, Unit> {
    override fun invoke(it: View) {
        parent.playerInfo.roleParamList?.let { list ->
            if (list.isNotEmpty()) {
                val dialog = ChangeRoleVarDialog((list[roleParam.value]).toString())
                dialog.onConfirm = RoomParamUpdateAction(this)
                // The view's context must be a BaseActivity to supply the fragment manager.
                dialog.show(
                    (it.context as BaseActivity).supportFragmentManager,
                    "ChangeRoleVarDialog"
                )
            }
        }
    }
}

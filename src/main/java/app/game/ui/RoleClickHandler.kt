/*
 * Opens a details dialog for a tapped role seat and picks the dialog type from the room's
 * bigMadeConf setting.
 */
package app.game.ui

import android.view.View
import app.ui.base.BaseActivity
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.ui.game.GameRoleWebDialog
import app.game.dialog.RoleDialog

class RoleClickHandler(
    private val owner: RoleItemBinder,
    private val role: NetworkResponse.RoleVO
) : (View) -> Unit {
    override fun invoke(v: View) {
        val value = owner.viewModel.roomLiveData.value
        // A bigMadeConf of 1 shows the web role dialog. Any other value, or no room loaded yet,
        // falls back to RoleDialog.
        when (value != null && value.bigMadeConf == 1) {
            true -> {
                // The recycler's context must be a BaseActivity, because the cast supplies the
                // fragment manager.
                GameRoleWebDialog(role).show(
                    (owner.recycler.context as BaseActivity).supportFragmentManager,
                    "GameRoleWebDialog"
                )
            }

            false -> {
                RoleDialog(role).show(
                    (owner.recycler.context as BaseActivity).supportFragmentManager,
                    "GameRoleUserDialog"
                )
            }
        }
    }
}

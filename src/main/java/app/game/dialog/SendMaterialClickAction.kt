/*
 * Click handler that opens a SelectAvatarDialog listing roles under title when roles is non-empty.
 * The dialog's confirm is wired to a GiveOutMaterialAction that receives this action, and through
 * it the owner binder and element. With a null or empty list, nothing happens.
 */
package app.game.dialog

import android.view.View
import com.yy.eco.model.http.bean.NetworkResponse.AppOfflineElementVO
import com.yy.eco.model.http.bean.NetworkResponse.RoleVO
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class SendMaterialClickAction(
    val owner: RoleItemBinder,
    private val roles: List<RoleVO>?,
    private val title: String,
    val element: AppOfflineElementVO
) : Lambda<Unit>(1), Function1<View, Unit> {
    override fun invoke(p1: View) {
        if (!roles.isNullOrEmpty()) {
            SelectAvatarDialog(roles, title, 1)
                .apply {
                    onConfirm = GiveOutMaterialAction(this@SendMaterialClickAction)
                }
                .show(owner.fragment.fragmentManager, "SendMaterialDialog")
        }
    }
}

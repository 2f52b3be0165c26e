/*
 * Click handler that toggles a role in the dialog's selectedIds and shows or clears the selection
 * mask on that role's avatar.
 */
package app.game.dialog

import android.view.View
import app.ui.binding.ItemSelectAvatarBinding
import com.jubens.R
import com.yy.eco.model.http.bean.NetworkResponse

class RoleSelectClickListener(
    private val dialog: SelectAvatarDialog,
    private val roleVO: NetworkResponse.RoleVO,
    private val binding: ItemSelectAvatarBinding
) : (View) -> Unit {

    override fun invoke(view: View) {
        // A selected id is removed and its cover cleared with resource 0; an unselected one is
        // added and masked.
        if (dialog.selectedIds.contains(roleVO.id)) {
            dialog.selectedIds.remove(roleVO.id)
            binding.avatarView.setCoverImageResId(0)
        } else {
            dialog.selectedIds.add(roleVO.id)
            binding.avatarView.setCoverImageResId(R.drawable.ic_avatar_sel_mask)
        }
        // Called after each toggle so the dialog's count shows the updated selection.
        dialog.updateSelectedCount()
    }

}

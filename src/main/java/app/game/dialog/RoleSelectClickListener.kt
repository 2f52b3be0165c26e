package app.game.dialog

import android.view.View
import app.ui.binding.AvatarNicknameBinding
import com.jubens.R
import com.yy.eco.model.http.bean.NetworkResponse

class RoleSelectClickListener(
    private val dialog: RoleSelectDialog,
    private val roleVO: NetworkResponse.RoleVO,
    private val binding: AvatarNicknameBinding
) : (View) -> Unit {

    override fun invoke(view: View) {
        // Toggles membership: a second tap removes the role and clears the selection mask.
        if (dialog.owner.selectedAll.contains(roleVO.id)) {
            dialog.owner.selectedAll.remove(roleVO.id)
            binding.avatarView.setCoverImageResId(0)
        } else {
            dialog.owner.selectedAll.add(roleVO.id)
            binding.avatarView.setCoverImageResId(R.drawable.ic_avatar_sel_mask)
        }
        // Called after each toggle so the owner refreshes from the updated selection set.
        dialog.owner.updateSelection()
    }

}

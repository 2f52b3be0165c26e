/*
 * Fills an avatar row in the private chat list for a user id. A player is shown by the title and
 * avatar of their role; any other id falls back to the DM's nickname and avatar.
 */
package app.game.dialog

import android.view.View
import app.ui.binding.AvatarAnimBinding
import androidx.databinding.DataBindingUtil

class PlayerItemBinder(private val owner: GamePrivateChatDialog) : Function3<View, Long, Int, Unit> {
    override fun invoke(view: View, userId: Long, position: Int) {

        val binding = DataBindingUtil.bind<AvatarAnimBinding>(view)

        // owner.viewModel must be set before rows are bound, because the !! throws otherwise.
        val roomModel = owner.viewModel!!

        val player = roomModel.findPlayerByUserId(userId)

        if (player != null) {

            val role = roomModel.findRoleById(player.roleId)

            binding?.textName?.text = role?.title
            binding?.avatarAnim?.loadAvatar(role?.avatarUrl, 0)
        } else {
            // If no DM is found either, the row's views are left unchanged.
            val dm = roomModel.getDmPlayer() ?: return

            binding?.textName?.text = dm.nickname
            binding?.avatarAnim?.loadAvatar(dm.avatarUrl, 0)
        }

    }
}

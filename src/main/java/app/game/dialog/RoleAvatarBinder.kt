/*
 * Binds a role id into a role-head item view. It looks the id up in the cached script response's
 * roleList, then in npcRoleList, then loads the avatar with a 1dp border and sets the title. If
 * the cache is null or neither list contains the id, the view is not touched.
 */
package app.game.dialog

import android.view.View
import app.game.ui.GameRoomHelper
import app.ui.binding.LayoutRoleHeadBinding
import app.util.AppUtils
import com.jubens.R

/**
 * Implemented as a Function3 object so it can be passed directly as the binder to
 * RecyclerView.bind.
 */
internal object RoleAvatarBinder : Function3<View, Long, Int, Unit> {
    override fun invoke(itemView: View, roleId: Long, position: Int) {
        val binding = LayoutRoleHeadBinding.bind(itemView)

        // 先查剧本角色，找不到再查NPC角色
        var role = GameRoomHelper.cachedScriptResp?.roleList?.filter { it.id == roleId }
        if (role == null || role.isEmpty()) {
            role = GameRoomHelper.cachedScriptResp?.npcRoleList?.filter { it.id == roleId }
        }

        if (!role.isNullOrEmpty()) {
            // When several roles share the id, the first match wins.
            val roleVO = role[0]
            val color = AppUtils.getColor2(R.color.color_BF935A)
            binding.avatarView.loadAvatar(roleVO.avatarUrl, R.drawable.ic_def_role_circle)
            binding.avatarView.setBorderColor(color)
            binding.avatarView.setBorderWidth(AppUtils.dpToPxStatic(1f))
            binding.textName.text = roleVO.title
        }
    }

}

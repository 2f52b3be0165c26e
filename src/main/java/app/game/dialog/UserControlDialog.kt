/*
 * Lists the room's roles, showing the player in each seat and two toggle buttons per row.
 * `initData` first sorts the room's role list in place with `RoleOrderComparator`, then gives that
 * same list to a `GenericListAdapter` whose row binder is `RoleItemBinder`. For each role, the
 * binder looks up the occupying player through the shared `GameViewModel`. It then sets each
 * toggle's label, icon and colour from `GameRoomHelper`'s per-room, per-user state and attaches a
 * `MuteToggleHandler`. Setting up the list needs a game view model with a room value present.
 */
package app.game.dialog

import app.push.net.onClick
import android.view.View
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.game.ui.GameRoomHelper
import app.index.GenericListAdapter
import app.push.net.ViewUtils
import app.text.StringHelper
import app.ui.base.BaseFragment2
import app.ui.binding.RoleManagerItemBinding
import app.util.AppUtils
import com.yy.comm.oss.AliyunHelper
import com.yy.eco.R
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.model.user.UserCenter
import com.yy.eco.ui.game.GameViewModel
import java.util.Collections
import unnamed.MuteToggleHandler

class UserControlDialog : BaseFragment2(com.jubens.R.layout.dialog_user_control) {

    override fun initData() {
        // This is null when the fragment has no context or the helper finds no view model, and
        // then the sort is skipped.
        val gameViewModel = context?.let { GameRoomHelper.getGameViewModel(it) }
        gameViewModel?.apply {
            // 排序~
            roomLiveData?.value?.roles?.let {
                    // The sort runs on the role list held by the room value, which is the same
                    // list the adapter is given below.
                    Collections.sort(it, RoleOrderComparator(this))
            }
        }
        requireView().findViewById<RecyclerView>(R.id.recycler_view).apply {
            val listAdapter = (StringHelper.createResultWrapper(
                this,
                "recycler_view",
                this,
                "recyclerView",
                null
            ) as GenericListAdapter<NetworkResponse.RoleVO>).apply {
                (itemAnimator as? SimpleItemAnimator)?.apply {
                    supportsChangeAnimations = false
                    changeDuration = 0L
                }
                if (layoutManager == null) {
                    layoutManager = LinearLayoutManager(context)
                }
                // The `!!` requires the room live data to hold a value when the list is set up.
                items = gameViewModel?.roomLiveData?.value!!.roles
                layoutResId = com.jubens.R.layout.item_role_manager
                // The binder keeps the view model so it can look up the player for each role while
                // binding.
                bindItem = RoleItemBinder(gameViewModel!!)
            }
            adapter = listAdapter
            listAdapter.dataLoader?.let { StringHelper.registerCallback(listAdapter, it) }

        }
    }

    /**
     * Binds one role row: it shows the role title and avatar, then either an empty seat or the
     * player's name and avatar. Both toggles are hidden for empty seats and for the current user's
     * own row.
     */
    class RoleItemBinder constructor(val gameViewModel : GameViewModel) : (View, NetworkResponse.RoleVO, Int) -> Unit {

        override fun invoke(itemView: View, item: NetworkResponse.RoleVO, position: Int) {
            RoleManagerItemBinding.bind(itemView).apply {
                textRoleName.text = item.title
                ViewUtils.loadImage(item.avatarUrl, avatarImage, 0, false)
                val player = gameViewModel.findPlayerByRoleId(item.id)
                // A role with no player shows "空位" (empty seat) and the waiting-avatar frame.
                if (player == null) {
                    textUserName.text = "空位"
                    borderImage.setImageResource(com.jubens.R.drawable.ic_room_wait_avatar)
                    // `isInvisible` keeps the hidden buttons' space in the layout, so the rows
                    // stay aligned.
                    textJinmai.isInvisible = true
                    textJinyan.isInvisible = true
                } else {
                    textUserName.text = player.nickname
                    ViewUtils.loadImage(
                        AliyunHelper.getInstance().getAvatarUrlFromKey(player.avatarUrl),
                        borderImage,
                        com.jubens.R.drawable.ic_default_user,
                        true
                    )
                    // 如果是自己，隐藏屏蔽按钮
                    if (player.userId == UserCenter.getInstance().userId) {
                        textJinmai.isInvisible = true
                        textJinyan.isInvisible = true
                    } else {
                        textJinmai.isVisible = true
                        textJinyan.isVisible = true
                    }
                    // When `isChildClue` is true for this room and user, `textJinmai` shows the
                    // `ic_jinmai` icon, the label "解开" and `color_FF6969`. Otherwise it shows
                    // `ic_jinmai_def`, "屏蔽" and `color_795023`.
                    if (GameRoomHelper.isChildClue(gameViewModel!!.roomLiveData.value!!.roomId, player.userId)) {
                        textJinmai.setCompoundDrawablesWithIntrinsicBounds(null, AppUtils.getDrawable2(com.jubens.R.drawable.ic_jinmai), null, null)
                        textJinmai.text = "解开"
                        textJinmai.setTextColor(AppUtils.getColor2(com.jubens.R.color.color_FF6969))
                    } else {
                        textJinmai.setCompoundDrawablesWithIntrinsicBounds(null, AppUtils.getDrawable2(com.jubens.R.drawable.ic_jinmai_def), null, null)
                        textJinmai.text = "屏蔽"
                        textJinmai.setTextColor(AppUtils.getColor2(com.jubens.R.color.color_795023))
                    }
                    // This mirrors the check above for `textJinyan`, using `isGroupClue`.
                    if (GameRoomHelper.isGroupClue(gameViewModel!!.roomLiveData.value!!.roomId!!, player.userId)) {
                        textJinyan.setCompoundDrawablesWithIntrinsicBounds(null, AppUtils.getDrawable2(com.jubens.R.drawable.ic_jinyan), null, null)
                        textJinyan.text = "解开"
                        textJinyan.setTextColor(AppUtils.getColor2(com.jubens.R.color.color_FF6969))
                    } else {
                        textJinyan.setCompoundDrawablesWithIntrinsicBounds(null, AppUtils.getDrawable2(com.jubens.R.drawable.ic_jinyan_def), null, null)
                        textJinyan.text = "屏蔽"
                        textJinyan.setTextColor(AppUtils.getColor2(com.jubens.R.color.color_795023))
                    }
                    // Handlers are attached only on occupied rows. The first argument is 0 for
                    // `textJinmai` and 1 for `textJinyan`, and each handler also gets this binder,
                    // the player and the row binding.
                    textJinmai.onClick(MuteToggleHandler(0, this@RoleItemBinder, player, this@apply))
                    textJinyan.onClick(MuteToggleHandler(1, this@RoleItemBinder, player, this@apply))
                }
            }
        }
    }
    /**
     * Returns -1 when the role in `p0` is held by the current user and 0 otherwise. `p1` is never
     * examined.
     */
    class RoleOrderComparator constructor(private val gameViewModel : GameViewModel) : Comparator<NetworkResponse.RoleVO>{
        override fun compare(p0: NetworkResponse.RoleVO?, p1: NetworkResponse.RoleVO?): Int {
            val info = gameViewModel.findPlayerByRoleId(p0!!.id)
            if(info != null && info.userId == UserCenter.getInstance().userId){
                return -1
            }
            return 0
        }
    }

    override fun showDefaultTitleBar(): Boolean {
        return false
    }
}

/*
 * Shows the role-selection panel of a room: a role list, a DM seat, a title counter, a QR code
 * entry and the room number. bindLayout runs once. It wires clicks, creates rolesAdapter and may
 * auto-pick a role for the room master. onRoomUpdated then refreshes the same views from each new
 * RoomVO. rolesAdapter is lateinit and only bindLayout assigns it, so onRoomUpdated must not run
 * before bindLayout. bindLayout also requires roomLiveData to hold a room, because each !! on it
 * throws on null.
 */
package app.room.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.game.ui.GameRoomHelper
import app.network.api.RequestSender
import app.push.net.ViewUtils
import app.room.dialog.PlayerInfoDialog
import app.room.dialog2.RoomQrDialog
import app.util.Logger
import app.util.AppUtils
import app.util.SafeObserver
import app.ui.binding.LayoutSelectRoleItemBinding
import com.yy.eco.R
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.model.user.UserCenter
import com.yy.eco.ui.room.OnlineRoomViewModel
import com.yy.eco.ui.room.RoomViewModel
import com.yy.eco.ui.widget.AvatarAnimView

open class RoleSelectFragment : BaseRoomFragment() {

    /**
     * The cast throws ClassCastException unless the fragment's context is a FragmentActivity.
     */
    override fun createViewModel(): RoomViewModel {
        return ViewUtils.obtainViewModel(
            this,
            context as FragmentActivity,
            "RoomModel",
            OnlineRoomViewModel::class.java
        )
    }

    override fun bindLayout() {
        // The title shows seated players over total roles, so 3 seated of 5 roles reads "(3/5)" in
        // full-width brackets. If roles is null, "null" is appended here, whereas onRoomUpdated
        // appends 0.
        requireView().findViewById<TextView>(R.id.text_title_role).let { view ->
            view.text = StringBuilder("选择角色（")
                .append(viewModel.countSeatedPlayers())
                .append('/')
                .append(viewModel.roomLiveData.value!!.roles?.size)
                .append('）')
                .toString()
        }

        // The DM seat click is checked in order: an occupied seat shows its player, a ready player
        // is refused, and anyone else requests the DM seat.
        ViewUtils.onClick(requireView().findViewById<View>(R.id.layout_dm_user)) {
            val player = viewModel.getDmPlayer()
            if(player != null){
                PlayerInfoDialog(player, viewModel.roomLiveData.value !!.roomType)
                    .show(childFragmentManager, "RoomUserAvatarDialog")
                return@onClick
            }

            val player2 = viewModel.findSelfPlayer()
            // A player who is already ready cannot switch to the DM seat. A player not found in
            // the room passes this check.
            if (player2 != null && player2.readyFlag) {
                ViewUtils.showToast("准备后不可更换角色")
                return@onClick
            }

            // The reply is handled by BecomeDmConsumer wrapped in SafeObserver.
            RequestSender.sendRequest(NetworkRequest.getBecomeDMReq().apply {
                roomId = viewModel.roomLiveData.value!!.roomId
            }, NetworkResponse.getBecomeDMResp::class.java).subscribe(SafeObserver(BecomeDmConsumer))
        }

        val roomVO = viewModel.roomLiveData.value!!
        // This code only raises the QR icon's visibility and never lowers it, so other room types
        // keep whatever visibility the layout gives it.
        if(GameRoomHelper.isStoryRunningType(roomVO.roomType)) {
            requireView().findViewById<ImageView>(R.id.text_code).visibility = View.VISIBLE
        }

        ViewUtils.onClick(requireView().findViewById<ImageView>(R.id.text_code)) {
            RoomQrDialog().apply {
                // The room is read when the icon is clicked, not when the click is bound, so the
                // dialog gets the latest room.
                this.roomVO = viewModel.roomLiveData.value!!
            }.show(childFragmentManager, "RoomQRDialog")
        }

        // The more-roles hint appears only above three roles: 4 roles show it, 3 do not.
        if(!roomVO.roles.isNullOrEmpty() && roomVO.roles.size > 3){
            requireView().findViewById<ImageView>(R.id.image_more_roles).visibility = View.VISIBLE
        }

        val recyclerRole = requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // The adapter starts with no items; onRoomUpdated supplies the roles.
        rolesAdapter = ItemListAdapter<NetworkResponse.RoleVO>(null).also { adapter ->
            if (recyclerRole.layoutManager == null) {
                recyclerRole.layoutManager = LinearLayoutManager(recyclerRole.context)
            }
            adapter.layoutId = com.jubens.R.layout.layout_select_role_item
            // Rows are recycled, so the background, master badge and voice indicator are reset
            // first, and only an occupying player can turn them back on.
            adapter.itemBind = { view, item, _ ->
                val binding = LayoutSelectRoleItemBinding.bind(view)
                ViewUtils.loadImage(item.avatarUrl, binding.imageRoleAvatar, 0, false)
                binding.textRoleName.text = item.title
                binding.textMaster.visibility = View.GONE
                val player = viewModel.findPlayerByRoleId(item.id)
                binding.layoutContent.background = AppUtils.getDrawable2(com.jubens.R.drawable.bg_room_role_def)
                binding.viewVoice.visibility = View.GONE
                if (player != null) {
                    binding.imageAvatar.loadAvatar(player.avatarUrl, com.jubens.R.drawable.ic_room_wait_avatar)

                    // Only ornaments of goods type 4 with a non-blank URL count, and the first of
                    // them is used as the avatar frame; without one the frame is cleared.
                    binding.imageAvatar.setDecorateImage(player.ornamentList
                        ?.firstOrNull { it.goodsType == 4 && it.ornamentUrl.isNullOrBlank().not() }?.ornamentUrl)

                    binding.textPlayerName.text = player.nickname
                    binding.textPlayerName.setTextColor(AppUtils.getColor2(com.jubens.R.color.color_3F2713))

                    if(viewModel.roomLiveData.value!!.masterId == player.userId) {
                        binding.textMaster.visibility = View.VISIBLE
                    }

                    // A null speakingUserIds set counts as nobody speaking; the player's userId is
                    // converted to Int before the lookup.
                    if(speakingUserIds?.contains(player.userId.toInt())==true) {
                        binding.viewVoice.visibility = View.VISIBLE
                    }

                    if(player.readyFlag) {
                        binding.imageReady.visibility = View.VISIBLE
                    } else {
                        binding.imageReady.visibility = View.GONE
                    }

                    // Only the current user's own row gets the selected background, over the
                    // default set above.
                    if(player.userId == UserCenter.getInstance().userId) {
                        binding.layoutContent.background = AppUtils.getDrawable2(com.jubens.R.drawable.bg_room_role_sel)
                    }
                } else {
                    // For an unclaimed role, the avatar, frame, name and ready mark are all reset,
                    // so a recycled row shows nothing of its previous player.
                    binding.imageAvatar.setImageResource(com.jubens.R.drawable.ic_room_wait_avatar)
                    binding.imageAvatar.setDecorateImage(null)
                    binding.textPlayerName.text = "待选择"
                    binding.textPlayerName.setTextColor(AppUtils.getColor2(com.jubens.R.color.color_9E7F76))
                    binding.imageReady.visibility = View.GONE
                }

                ViewUtils.onClick(binding.root, RoomAvatarClickAction(this@RoleSelectFragment, player, item))

                ViewUtils.onClick(binding.imageRoleAvatar, RoleInfoClickAction(this@RoleSelectFragment, item))
            }
            // Stable IDs let the full refresh in onRoomUpdated keep rows matched to their items.
            adapter.setHasStableIds(true)
            recyclerRole!!.adapter = adapter
        }
        // The role is auto-picked only when the room has roles, the master is the current user and
        // holds no role, the master is not the DM, and players[0] has no role.
        val roomData = viewModel!!.roomLiveData.value
        if(roomData != null) {
            val masterPlayer = viewModel.findMasterPlayer()
            // Auto-pick only on the master's own screen, when the room has roles and the master holds no role yet.
            if(roomData.roles.isNullOrEmpty().not() && masterPlayer != null && masterPlayer.roleId == 0L && masterPlayer.userId == UserCenter.getInstance().userId){
                val dm = viewModel.getDmPlayer()
                if(dm == null || dm.userId != masterPlayer.userId) {
                    // players must have at least one entry, or this index throws.
                    if(roomData.players[0].roleId == 0L){
                        Logger.info("没有角色，房主默认选中第一个角色")
                        // The first role in the list is the one chosen.
                        viewModel.selectRoleByVip(roomData.roles!![0].id)
                    }
                }
            }
        }
    }

    /**
     * This is assigned only in bindLayout; any read before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var rolesAdapter : ItemListAdapter<NetworkResponse.RoleVO>

    /**
     * This is called with each new room state and rebuilds every dynamic label and the role list
     * from it.
     */
    override fun onRoomUpdated(roomVO: NetworkResponse.RoomVO){
        requireView().findViewById<TextView>(R.id.text_title_role).let { view ->
            view.text = StringBuilder("选择角色（")
                .append(viewModel.countSeatedPlayers())
                .append('/')
                .append(roomVO.roles?.size ?: 0)
                .append('）')
                .toString()
        }
        // A null roles list keeps the previous items. A non-null list replaces them and rebinds
        // every row.
        if(roomVO.roles != null){
            rolesAdapter.setItems(roomVO.roles)
            rolesAdapter.notifyDataSetChanged()
        }
        // The flag is shown only when expenseType equals 30; any other value hides it.
        if(roomVO.expenseType == 30){
            requireView().findViewById<ImageView>(R.id.image_flag_mnkb).visibility = View.VISIBLE
        }else{
            requireView().findViewById<ImageView>(R.id.image_flag_mnkb).visibility = View.GONE
        }

        requireView().findViewById<TextView>(R.id.text_room_num).let {
            it.text = StringBuilder("房号：")
                .append(roomVO.roomCode).toString()
        }

        val dm = viewModel.getDmPlayer()
        requireView().findViewById<AvatarAnimView>(R.id.image_dm_avatar).apply {

            val tv = requireView().findViewById<TextView>(R.id.text_dm_name)
            if(dm != null) {
                loadAvatar(dm.avatarUrl, com.jubens.R.drawable.ic_sel_def_role)
                setBorderColor(AppUtils.getColor2(com.jubens.R.color.color_E9DDC5))

                // Only the first ornament with goods type 4 and a non-blank URL is used. When none
                // qualifies, the current decoration is left as it is, not cleared.
                dm.ornamentList?.filter { it.goodsType == 4 && it.ornamentUrl.isNullOrBlank().not() }
                    ?.apply {
                        if(this.isNotEmpty()) {
                            setDecorateImage(this.first().ornamentUrl)
                        }
                    }
                tv.text = dm.nickname

            } else {
                // For an empty DM seat, an empty URL falls back to the default image, and the
                // frame and border are cleared.
                loadAvatar("", com.jubens.R.drawable.ic_sel_def_role)
                setDecorateImage(null)
                setBorderColor(AppUtils.getColor2(com.jubens.R.color.transparent))
                tv.text = "空位"
            }
        }
    }
}

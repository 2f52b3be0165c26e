/*
 * Lists the current game room's private chat rooms, tracks one tapped room as the selection, and
 * sends join or leave requests, closing itself when the server answers with error code 0. All room
 * and player data comes from the GameViewModel found through GameRoomHelper. The list and the
 * enter/exit buttons are refreshed whenever a GamePrivateChatChange bus event arrives, and a
 * GameFinishPrivateChat room event closes the dialog. When the signed-in user is the DM, an apply
 * entry is shown whose badge follows loadingLive and which opens GameApplyChatDialog. Rooms the
 * user belongs to show members in a horizontal avatar list; other rooms show them overlapped in a
 * flex box.
 */
package app.game.dialog

import app.push.net.onClick
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.game.ui.GameRoomHelper
import app.index.GenericListAdapter
import app.index.wrapList
import app.network.api.RequestSender
import app.push.net.loadImage
import app.ui.DividerDecoration
import app.ui.base.dialog.BaseDialog2
import app.ui.binding.AvatarInfoBinding
import app.ui.binding.PrivateChatItemBinding
import app.util.AppUtils
import app.util.SafeObserver
import com.jeremyliao.liveeventbus.LiveEventBus
import com.yy.comm.widget.BadgeView
import com.yy.eco.R
import com.yy.eco.model.event.RoomEvent
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.model.user.UserCenter
import com.yy.eco.ui.game.GameViewModel
import com.gyf.immersionbar.ImmersionBar

/**
 * Lists the private chat rooms of the current game room and lets the player join or leave one.
 */
class GamePrivateChatDialog : BaseDialog2() {

    /**
     * Adapter position of the highlighted row, or -1 when none is selected; it is compared against
     * each bound position to pick the row background.
     */
    var selectedIndex: Int = -1
    lateinit var adapter: GenericListAdapter<NetworkResponse.PrivateChatRoomInfo>
    /**
     * Resolved once in initData; it stays null when there is no context or the helper finds no
     * model.
     */
    var viewModel: GameViewModel? = null
    /**
     * Kept together with selectedIndex; the enter button sends nothing while this is null.
     */
    var selectedRoom: NetworkResponse.PrivateChatRoomInfo? = null

    /**
     * The view model must be resolved before the adapter is built, because the adapter's first
     * items are read from it.
     */
    override fun initData() {
        super.initData()
        requireView().findViewById<ImageView>(R.id.image_close).onClick {
            dismissAllowingStateLoss()
        }
        requireView().findViewById<LinearLayout>(R.id.layout_apply).onClick {
            showApplyDialog()
        }
        requireView().findViewById<TextView>(R.id.text_new_apply).onClick {
            showApplyDialog()
        }

        viewModel = context?.let { GameRoomHelper.getGameViewModel(it) }
        val playerInfo = viewModel?.getDmPlayer()
        // The apply entry appears only when the DM player's userId equals the signed-in user's id.
        if (viewModel != null && playerInfo != null && playerInfo.userId == UserCenter.getInstance().userId) {
            requireView().findViewById<LinearLayout>(R.id.layout_apply).visibility = View.VISIBLE
            // A true value already present when the dialog opens shows the badge and text straight
            // away.
            if (viewModel?.loadingLive?.value == true) {
                requireView().findViewById<BadgeView>(R.id.badge_apply).show()
                requireView().findViewById<TextView>(R.id.text_new_apply).visibility = View.VISIBLE
            }
        } else {
            requireView().findViewById<LinearLayout>(R.id.layout_apply).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.text_new_apply).visibility = View.GONE
        }

        // The DM check reuses playerInfo as captured above, so later changes to the DM player are
        // not seen here; any non-true value hides the badge and text.
        viewModel?.loadingLive?.observe(viewLifecycleOwner, { loading ->
            if (loading == true && playerInfo != null && playerInfo.userId == UserCenter.getInstance().userId) {
                requireView().findViewById<BadgeView>(R.id.badge_apply).show()
                requireView().findViewById<TextView>(R.id.text_new_apply).visibility = View.VISIBLE
            } else {
                requireView().findViewById<BadgeView>(R.id.badge_apply).hide()
                requireView().findViewById<TextView>(R.id.text_new_apply).visibility = View.GONE
            }
        })

        // Change animations are turned off because each tap rebinds every row through
        // notifyDataSetChanged.
        adapter = requireView().findViewById<RecyclerView>(R.id.recycler_view).apply {
            (itemAnimator as SimpleItemAnimator?)?.apply {
                supportsChangeAnimations = false
                changeDuration = 0L
            }
            // A layout manager is created only when the layout did not already provide one.
            if (layoutManager == null) {
                layoutManager = LinearLayoutManager(context)
            }
        }.wrapList<NetworkResponse.PrivateChatRoomInfo> {
            layoutResId = com.jubens.R.layout.item_game_private_chat
            // Initial snapshot of the room list; it is replaced only by the GamePrivateChatChange
            // handler below.
            items = viewModel?.roomLiveData?.value?.privateChatRoomList
            bindItem = bind@{ view, item, position ->
                val itemBinding = DataBindingUtil.bind<PrivateChatItemBinding>(view) ?: return@bind
                itemBinding.textName.text = item.roomName
                if (item.privateRoomType == 1) {
                    itemBinding.imageStar.visibility = View.VISIBLE
                } else {
                    itemBinding.imageStar.visibility = View.GONE
                }
                if (item.userSet.isNullOrEmpty()) {
                    itemBinding.textNumber.text = "0人"
                } else {
                    // The member count is the set size followed by '人', so a set of 3 ids shows
                    // "3人"; a null or empty set shows "0人".
                    itemBinding.textNumber.text = StringBuilder().append(item.userSet.size).append('人').toString()
                }

                // Rooms containing the signed-in user use the nested horizontal list and clear the
                // flex box, which may hold avatars from an earlier binding of this recycled view.
                if (item.userSet?.contains(UserCenter.getInstance().userId) == true) {
                    itemBinding.flexBoxAvatar.removeAllViews()
                    itemBinding.layoutUserAvatar.visibility = View.VISIBLE
                    itemBinding.recyclerViewAvatar.apply {
                        layoutManager = LinearLayoutManager(this@GamePrivateChatDialog.context, LinearLayoutManager.HORIZONTAL, false)
                        // Row views are recycled, so the 24dp transparent spacer is added only
                        // once to keep gaps from stacking.
                        if (itemDecorationCount == 0) {
                            addItemDecoration(DividerDecoration(this@GamePrivateChatDialog.context, AppUtils.getColor2(com.jubens.R.color.transparent), AppUtils.dpToPxStatic(24f), false))
                        }
                        (itemAnimator as SimpleItemAnimator?)?.apply {
                            supportsChangeAnimations = false
                            changeDuration = 0L
                        }
                        if (layoutManager == null) {
                            layoutManager = LinearLayoutManager(context)
                        }
                    }.wrapList<Long> {
                        layoutResId = com.jubens.R.layout.item_player_avatar
                        // The member set is copied to a list, so avatars follow the set's
                        // iteration order.
                        items = item.userSet.toList()
                        bindItem = PlayerItemBinder(this@GamePrivateChatDialog)
                    }
                } else {
                    itemBinding.layoutUserAvatar.visibility = View.GONE
                    setupFlexbox(itemBinding.flexBoxAvatar, item.userSet)
                }

                // Every rebind picks the background from selectedIndex, which clears the old
                // highlight once the selection moves.
                if (selectedIndex == position) {
                    itemBinding.itemLayout.setBackgroundResource(com.jubens.R.drawable.bg_game_dialog_item_sel)
                } else {
                    itemBinding.itemLayout.setBackgroundResource(com.jubens.R.drawable.bg_game_dialog_def_item)
                }
                // Stores both the position and the item, then rebinds all rows so the old and new
                // highlights update together.
                itemBinding.root.onClick {
                    selectedIndex = position
                    selectedRoom = item
                    adapter.notifyDataSetChanged()
                }
            }
        }

        // A privateRoomId of -1 means the player is outside any private room; with no self player,
        // neither branch runs and the tip and buttons stay as inflated.
        val playerInfo2 = viewModel?.findSelfPlayerOrNull()
        if (playerInfo2 != null) {
            if (playerInfo2.privateRoomId == -1L) {
                setInPrivateChatState(false)
            } else {
                setInPrivateChatState(true)
            }
        }

        // The request carries the game room id plus the selected room's id and type; on a non-zero
        // error code the dialog stays open.
        requireView().findViewById<Button>(R.id.btn_enter_chat).onClick {
            if (selectedRoom != null) {
                val req = NetworkRequest.JoinPrivateChatReq()
                req.roomId = viewModel!!.roomLiveData.value!!.roomId
                req.privateChatRoomId = selectedRoom!!.privateRoomId
                req.privateRoomType = selectedRoom!!.privateRoomType
                RequestSender.sendRequest(req, NetworkResponse.JoinPrivateChatResp::class.java).subscribe(SafeObserver<NetworkResponse.JoinPrivateChatResp> {
                    if (it.errorCode == 0) {
                        dismissAllowingStateLoss()
                    }
                })
            }
        }

        requireView().findViewById<Button>(R.id.btn_exit_chat).onClick {
            val req = NetworkRequest.LeavePrivateChatRoomReq()
            req.roomId = viewModel!!.roomLiveData.value!!.roomId
            // The room to leave is taken from the signed-in player's current privateRoomId rather
            // than from the selection.
            req.privateChatRoomId = viewModel!!.findSelfPlayerOrNull()?.privateRoomId
            RequestSender.sendRequest(req, NetworkResponse.LeavePrivateChatRoomResp::class.java).subscribe(SafeObserver<NetworkResponse.LeavePrivateChatRoomResp> {
                if (it.errorCode == 0) {
                    dismissAllowingStateLoss()
                }
            })
        }

        // Positions in the new list may not match the old ones, so the selection is cleared before
        // the items are swapped; the buttons then follow whether findPrivateChatRoom finds a room.
        LiveEventBus.get<Any?>("GamePrivateChatChange").observe(viewLifecycleOwner) {
            selectedIndex = -1
            selectedRoom = null
            adapter.items = viewModel?.roomLiveData?.value?.privateChatRoomList
            adapter.notifyDataSetChanged()
            val playerInfo = viewModel?.findPrivateChatRoom()
            if (playerInfo != null) {
                setInPrivateChatState(true)
            } else {
                setInPrivateChatState(false)
            }
        }

        LiveEventBus.get(RoomEvent::class.java).observe(viewLifecycleOwner) {
            if (it.type == RoomEvent.TYPE.GameFinishPrivateChat) {
                dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Exactly one of the enter and exit buttons is visible after each call, and the tip text
     * matches that button.
     */
    fun setInPrivateChatState(inPrivateChat: Boolean) {
        if (inPrivateChat) {
            requireView().findViewById<TextView>(R.id.text_tip).text = "退出私聊将回到房间公聊"
            requireView().findViewById<Button>(R.id.btn_enter_chat).visibility = View.GONE
            requireView().findViewById<Button>(R.id.btn_exit_chat).visibility = View.VISIBLE
        } else {
            requireView().findViewById<TextView>(R.id.text_tip).text = "加入私聊房间将只能听到私密聊天"
            requireView().findViewById<Button>(R.id.btn_enter_chat).visibility = View.VISIBLE
            requireView().findViewById<Button>(R.id.btn_exit_chat).visibility = View.GONE
        }
    }

    // Fills the box with the avatars of the room's members; players without a role fall back to the DM's avatar.
    private fun setupFlexbox(flexbox: ViewGroup, userList: Set<Long>?) {
        flexbox.removeAllViews()

        // A null or empty set, or a missing view model, leaves the box empty after the clear
        // above.
        if (userList.isNullOrEmpty() || viewModel == null) {
            return
        }
        var index = 0
        userList.forEach {
            // Users who are neither players nor the DM are skipped without advancing index. For
            // members a, b, c with b unknown, a gets index 0 and c gets index 1, so only c
            // overlaps.
            val player = viewModel!!.findPlayerByUserId(it)
            val avatar = if (player != null) {
                // A player whose role is not found yields a null avatar URL, which is still passed
                // to createAvatarView.
                viewModel!!.findRoleById(player.roleId)?.avatarUrl
            } else {
                val selfPlayer = viewModel!!.getDmPlayer()
                if (selfPlayer != null && selfPlayer.userId == it) {
                    selfPlayer.avatarUrl
                } else {
                    return@forEach
                }
            }
            val iconView = createAvatarView(index, avatar)
            index++
            flexbox.addView(iconView)
        }
    }

    /**
     * Builds a 24dp square image; every avatar after the first gets a -5dp left margin, so
     * neighbours overlap by 5dp. The ic_flag_avatar drawable is passed to loadImage along with the
     * URL.
     */
    fun createAvatarView(index: Int, resId: String?): View {
        val avatarImageView = ImageView(context).apply {
            layoutParams = FrameLayout.LayoutParams(AppUtils.dpToPxStatic(24f), AppUtils.dpToPxStatic(24f)).apply {
                if (index > 0) {
                    leftMargin = AppUtils.dpToPxStatic(-5f)
                }
            }
            loadImage(resId, this, com.jubens.R.drawable.ic_flag_avatar, true)
        }

        return avatarImageView
    }

    /**
     * Binds one member id in the nested avatar list, using the same player, role and DM lookups as
     * setupFlexbox. It only ever sets the row visible, and does so only when the id resolves to a
     * player or the DM.
     */
    class PlayerItemBinder(private val dialog: GamePrivateChatDialog) : (View, Long, Int) -> Unit {
        override fun invoke(view: View, item: Long, position: Int) {
            val itemBinding = DataBindingUtil.bind<AvatarInfoBinding>(view) ?: return

            if (dialog.viewModel != null) {
                val playerInfo = dialog.viewModel!!.findPlayerByUserId(item)
                if (playerInfo != null) {
                    val role = dialog.viewModel!!.findRoleById(playerInfo.roleId)
                    itemBinding.root.visibility = View.VISIBLE
                    itemBinding.avatar.loadAvatar(role?.avatarUrl, com.jubens.R.drawable.ic_flag_avatar)
                } else {
                    val selfPlayer = dialog.viewModel!!.getDmPlayer()
                    if (selfPlayer != null && selfPlayer.userId == item) {
                        itemBinding.root.visibility = View.VISIBLE
                        itemBinding.avatar.loadAvatar(selfPlayer.avatarUrl, com.jubens.R.drawable.ic_flag_avatar)
                    }
                }
            }
        }
    }

    fun showApplyDialog() {
        // Setting loadingLive to false also reaches the observer above; the explicit hides below
        // update the view at once.
        viewModel?.loadingLive?.value = false
        requireView().findViewById<BadgeView>(R.id.badge_apply).hide()
        requireView().findViewById<TextView>(R.id.text_new_apply).visibility = View.GONE
        val roomId = viewModel!!.roomLiveData.value!!.roomId
        // Shown through childFragmentManager, so the apply dialog belongs to this dialog.
        GameApplyChatDialog(roomId).show(childFragmentManager, "GameApplyChatDialog")
    }

    override fun setLayoutId(): Int {
        return com.jubens.R.layout.dialog_game_private_chat
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).apply {
            navigationBarColor(com.jubens.R.color.color_EEE9DC)
            navigationBarDarkIcon(false, 0.2f)
            statusBarDarkFont(true, 0.2f)
        }.init()
    }

    override fun getContentHeight(): Int {
        // The content takes 95% of the screen height, truncated: a 2000px screen gives 1900px.
        return (AppUtils.getScreenHeight(context) * 0.95).toInt()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

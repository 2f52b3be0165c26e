/*
 * Dialog listing private-chat-room join applications for one room. initData wires the close button
 * and a RecyclerView whose bindItem fills each row from the game view model and the row's state,
 * then loads the list. It reloads whenever the view model's loadingLive becomes true. loadData
 * fetches the list by roomId and switches between the list and the empty layout. Each row's two
 * action texts get click handlers built from this dialog, the row data and its binding.
 */
package app.game.dialog

import app.push.net.onClick
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.game.ui.GameRoomHelper
import app.index.GenericListAdapter
import app.network.api.RequestSender
import app.ui.base.dialog.BaseDialog2
import app.ui.binding.AvatarInfoBinding
import app.util.AppUtils
import app.util.SafeObserver
import app.ui.DividerDecoration
import com.jubens.R
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.model.http.bean.NetworkResponse.PrivateChatRoomApplyDMInfoVo
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.dialog_game_apply_chat.*

class GameApplyChatDialog(val roomId: Long) : BaseDialog2() {
    // Assigned in initData before loadData runs; loadData's callback reads it, so loadData must
    // not run before initData.
    private lateinit var adapter: GenericListAdapter<PrivateChatRoomApplyDMInfoVo>

    /**
     * 初始化数据
     */
    override fun initData() {
        super.initData()
        image_close.onClick {
            dismissAllowingStateLoss()
        }
        // Null when the dialog has no context; then rows get no role name or avatar and no reload
        // observer is attached.
        val gameViewModel = context?.let { GameRoomHelper.getGameViewModel(it) }
        //Item间隔
        recycler_view.addItemDecoration(
            DividerDecoration(
                context,
                R.drawable.divider_game_pri_chat,
                false
            )
        )
        val recyclerView = recycler_view
        val adapter2 = GenericListAdapter<PrivateChatRoomApplyDMInfoVo>(null)
        // Turns off change animations so notifyDataSetChanged redraws rows without a cross-fade.
        val itemAnim = recyclerView.itemAnimator as SimpleItemAnimator?
        if (itemAnim != null) {
            itemAnim.supportsChangeAnimations = false
            itemAnim.changeDuration = 0
        }
        // Only sets a linear layout manager if the layout didn't already provide one.
        if (recyclerView.layoutManager == null) {
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        }
        adapter2.layoutResId = R.layout.item_chat_apply
        val playerViewModel = gameViewModel
        adapter2.bindItem = { view, data, position ->
            val binding = DataBindingUtil.bind(view) as AvatarInfoBinding?
            val player = playerViewModel?.findPlayerByUserId(data.applyUser)
            if (player != null && playerViewModel != null) {
                // Row text is role name, then the fixed join-request text, then the room name,
                // with a null room name becoming empty.
                binding?.ageText?.text = buildString {
                    append(playerViewModel.getRoleName(player.roleId))
                    append("申请加入")
                    append(data.privateChatRoomName ?: "")
                }
                binding?.avatar?.loadAvatar(playerViewModel.getRoleIcon(player.roleId), 0)
            }
            if (data.state == 0) {
                // State 0 shows the two action texts; state 1 shows cityText, state 2 shows
                // signText, and any other state shows none of the four.
                binding?.nameText?.visibility = View.VISIBLE
                binding?.genderText?.visibility = View.VISIBLE
                binding?.cityText?.visibility = View.GONE
                binding?.signText?.visibility = View.GONE
            } else {
                binding?.nameText?.visibility = View.GONE
                binding?.genderText?.visibility = View.GONE
                binding?.cityText?.visibility = if (data.state == 1) View.VISIBLE else View.GONE
                binding?.signText?.visibility = if (data.state == 2) View.VISIBLE else View.GONE
            }
            binding?.nameText?.onClick(ApplyExamineClickHandler(this, data, binding))
            binding?.genderText?.onClick(ReceiveRewardClick(this, data, binding))
        }
        recyclerView.adapter = adapter2
        // Registers the loader with StringHelper only if the adapter exposes one.
        adapter2.dataLoader?.let {
            app.text.StringHelper.registerCallback(adapter2, it)
        }
        adapter = adapter2
        loadData()
        if (playerViewModel != null) {
            // Observed with the view's lifecycle so it stops after the view is destroyed; a true
            // value triggers a reload and is reset to false so the same signal isn't handled
            // twice.
            playerViewModel.loadingLive?.observe(viewLifecycleOwner) {
                if (it == true) {
                    loadData()
                    playerViewModel.loadingLive.value = false
                }
            }
        }
    }


    /**
     * 加载私聊房间申请列表
     */
    fun loadData() {
        val req = NetworkRequest.ApplyDMPrivateChatRoomListReq()
        req.roomId = roomId
        RequestSender.sendRequest(req, NetworkResponse.ApplyDMPrivateChatRoomListResp::class.java)
            .subscribe(SafeObserver(Consumer<NetworkResponse.ApplyDMPrivateChatRoomListResp> {
                // A non-zero errorCode is ignored, leaving the list and empty state as they were.
                if (it.errorCode == 0) {
                    adapter.items = it.privateChatRoomApplyList
                    adapter.notifyDataSetChanged()
                    // A null or empty list shows the empty layout instead of the list.
                    if (it.privateChatRoomApplyList.isNullOrEmpty()) {
                        layout_empty.visibility = View.VISIBLE
                        recycler_view.visibility = View.GONE
                    } else {
                        layout_empty.visibility = View.GONE
                        recycler_view.visibility = View.VISIBLE
                    }
                }
            }))
    }

    // Content height is 95% of the screen, e.g. 2000 px gives 1900.
    override fun getContentHeight(): Int = (AppUtils.getScreenHeight(context) * 0.95).toInt()

    override fun initImmersionBar() {
        // Status bar gets dark text and the navigation bar light icons; nothing applies until
        // init() is called.
        val immersionBar = com.gyf.immersionbar.ImmersionBar.with(this)
        immersionBar.navigationBarColor(R.color.color_EEE9DC)
        immersionBar.navigationBarDarkIcon(false, 0.2f)
        immersionBar.statusBarDarkFont(true, 0.2f)
        immersionBar.init()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    override fun setLayoutId(): Int {
        return R.layout.dialog_game_apply_chat
    }
}

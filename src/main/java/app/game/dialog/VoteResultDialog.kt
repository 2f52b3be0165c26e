/*
 * Shows the result of a game vote: the vote content, a grid of the roles in voteAnswer, and a list
 * that groups the room's players by the suspect each voted for. Each group shows the role's
 * avatar, or an abstain entry, above the avatars of its voters. All data is read once in initData
 * from the activity-scoped GameViewModel and the cached script response. The dialog cannot be
 * cancelled by back or outside touch, so it closes only through the close icon or the vote button.
 */
package app.game.dialog

import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.comm.web.list.decoration.SpaceItemDecoration
import app.game.ui.GameRoomHelper
import app.index.bind
import app.push.net.ViewUtils
import app.ui.base.BaseActivity
import app.ui.binding.ItemVoteResultBinding
import app.ui.binding.LayoutRoleHeadBinding
import app.ui.binding.VoteResultDialogBinding
import app.util.AppUtils
import com.jubens.R
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.ui.game.GameViewModel
import kotlinx.android.synthetic.main.dialog_game_vote_result.*

class VoteResultDialog(player: NetworkResponse.PlayerInfo, spaceId: Long, val voteDetail: NetworkResponse.VoteElementDetailAppVO): GameDialogBase() {

    override fun getContentHeight(): Int {
        // For example, a 2000 px screen gives a content height of 1900 px.
        return (AppUtils.getScreenHeight(context) * 0.95).toInt()
    }

    override fun setLayoutId(): Int {
        return R.layout.dialog_game_vote_result
    }

    override fun initData() {
        val binding = VoteResultDialogBinding.bind(mRootView)
        binding.textDesc.text = voteDetail.voteContent
        ViewUtils.onClick(image_close) {
            dismissAllowingStateLoss()
        }

        // context must be a BaseActivity; the ViewModel is shared with that activity.
        val viewModel = ViewModelProvider(context as BaseActivity).get(GameViewModel::class.java)
        ViewUtils.onClick(btn_vote) {
            dismissAllowingStateLoss()
        }
        val voteList:MutableList<Long> = mutableListOf()
        if (voteDetail.targetList != null) {
            //只判断是否是null
            voteList.addAll(voteDetail.voteAnswer)
        }
        // Answer role ids are shown in a 3-column grid with 10dp spacing, each cell bound by
        // RoleAvatarBinder.
        recycler_view_right_role.layoutManager = GridLayoutManager(context, 3)
        recycler_view_right_role.addItemDecoration((SpaceItemDecoration(3, AppUtils.dpToPxStatic(10f), false)))
        recycler_view_right_role.bind(voteList, R.layout.layout_role_head, RoleAvatarBinder)


        // 按被投票的角色分组投票玩家
        val map = LinkedHashMap<Long, VoteGroup>()
        // Players with no vote are skipped. LinkedHashMap keeps groups in the order their suspect
        // was first seen among players.
        viewModel.roomLiveData.value?.players?.forEach { player ->
            player.vote?.let { voteInfo ->
                val group = map.getOrPut(voteInfo.suspect) {
                    VoteGroup().also {
                        // A suspect of 0 skips the lookup and leaves role null. Otherwise room
                        // roles are searched first, then the cached NPC roles.
                        if (voteInfo.suspect != 0L) {
                            var role = viewModel.roomLiveData.value?.roles?.filter { it.id == voteInfo.suspect }
                            if (role == null || role.isEmpty()) {
                                role = GameRoomHelper.cachedScriptResp?.npcRoleList?.filter { it.id == voteInfo.suspect }
                            }
                            if (!role.isNullOrEmpty()) {
                                it.role = role[0]
                            }
                        }
                    }
                }
                // For example, if A and B vote for 5 and C votes 0, there are two groups: 5 with
                // [A, B] and 0 with [C].
                group.voters.add(player)
            }
        }

        recycler_view_detail.bind(map.values.toMutableList(), R.layout.item_vote_result) { itemView, itemData, _ ->
            val binding = ItemVoteResultBinding.bind(itemView)
            // A null role covers both suspect 0 and an id found in neither list; both are shown as
            // 弃票.
            if (itemData.role == null) {
                binding.layoutRole.textName.text = "弃票"
                binding.layoutRole.avatarView.setImageResource(R.drawable.ic_giveup)
            } else {
                binding.layoutRole.avatarView.loadAvatarWithBorder(
                    itemData.role?.avatarUrl,
                    R.drawable.ic_def_role_circle,
                    AppUtils.getColor2(R.color.color_BF935A),
                    AppUtils.dpToPxStatic(1f)
                )
                binding.layoutRole.textName.text = itemData.role?.title
            }
            // Recycled item views still hold voter views from their previous binding, so they are
            // cleared before adding.
            binding.flexBox.removeAllViews()
            itemData.voters.forEach {
                val voterChdView = LayoutRoleHeadBinding.inflate(LayoutInflater.from(context))

                voterChdView.avatarView.loadAvatarWithBorder(
                    it.avatarUrl,
                    R.drawable.ic_def_role_circle,
                    AppUtils.getColor2(R.color.color_BF935A),
                    AppUtils.dpToPxStatic(1f)
                )
                voterChdView.textName.text = it.nickname
                binding.flexBox.addView(voterChdView.root)
            }
        }
    }

    // Built while grouping: role is set at most once when the group is created, and voters grows
    // per matching player.
    inner class VoteGroup {
        var role: NetworkResponse.RoleVO? = null
        val voters = ArrayList<NetworkResponse.PlayerInfo>()
    }

    override fun initImmersionBar() {
        val immersionBar = com.gyf.immersionbar.ImmersionBar.with(this)
        immersionBar.navigationBarColor(R.color.color_EEE9DC)
        immersionBar.navigationBarDarkIcon(false, 0.2f)
        immersionBar.statusBarDarkFont(false, 0.2f)
        immersionBar.init()
    }

    override fun onStart() {
        super.onStart()
        // Applied on every start, so the non-cancelable state holds even after the dialog is
        // restored.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

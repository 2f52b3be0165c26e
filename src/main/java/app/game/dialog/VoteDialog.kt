/*
 * Non-cancellable voting dialog. It lists the vote's target roles, taken from the cached script's
 * role and NPC lists, plus an abstain tile, and lets the player pick one. It sends a
 * VoteForSuspectReq and routes the reply to VoteSuspectSubscriber. suspectId holds the pick, and
 * hasVoted blocks any change to it. A pick saved in GameViewModel.tipInfo for the same
 * currentBasic is restored as locked when the dialog opens again. Hiding the dialog saves the pick
 * there and shows the activity's vote button instead.
 */
package app.game.dialog

import app.push.net.onClick
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.comm.web.list.decoration.SpaceItemDecoration
import app.game.ui.GameRoomHelper
import app.index.GenericListAdapter
import app.index.bind
import app.network.api.RequestSender
import app.push.net.showToast
import app.ui.binding.GameVoteDialogBinding
import app.ui.binding.LayoutRoleHeadBinding
import app.util.AppUtils
import app.util.SafeObserver
import com.jubens.R
import com.yy.comm.widget.ButtonDrawable
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.model.http.bean.NetworkResponse.PlayerInfo
import com.yy.eco.model.http.bean.NetworkResponse.RoleVO
import com.yy.eco.model.http.bean.NetworkResponse.VoteElementDetailAppVO
import com.yy.eco.ui.game.GameActivity
import com.yy.eco.ui.game.GameViewModel
import kotlinx.android.synthetic.main.dialog_game_vote.*

class VoteDialog(
    val player: PlayerInfo,
    private val roomId: Long,
    private val vote: VoteElementDetailAppVO
) : GameBaseDialog() {

    var roleAdapter: GenericListAdapter<RoleVO>? = null
    var hasVoted: Boolean = false

    // -1 means nothing is picked. The abstain tile has id 0, so 0 is a valid pick and sending it
    // is allowed.
    var suspectId: Long = -1

    override fun setLayoutId(): Int {
        return R.layout.dialog_game_vote
    }

    override fun onStart() {
        super.onStart()
        // Together these stop outside taps and back from closing the dialog, so image_hide is the
        // way out.
        setCanceledOnTouchOutside(false)
        isCancelable = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initData() {
        super.initData()

        GameVoteDialogBinding.bind(mRootView).run {
            textDesc.text = vote.voteContent

            // A player found in voterList gets this label and a disabled button until they tap a
            // role other than their own.
            if (player.roleId in vote.voterList.orEmpty()) {
                btn_vote.text = "确定投票"
                btn_vote.isEnabled = false
            }

            // elementStatus 1 goes straight to the waiting state, which also sets hasVoted and
            // locks the tiles.
            if (player.elementStatus == 1) {
                showWaitingState()
            }
        }

        val viewModel = context?.let { GameRoomHelper.getGameViewModel(it) }
        btn_vote.onClick {
            if (suspectId == -1L) {
                showToast("请先选择投票角色")
                return@onClick
            }
            RequestSender.sendRequest(
                NetworkRequest.VoteForSuspectReq().apply {
                    val param = this@VoteDialog
                    roomId = param.roomId
                    vote = NetworkResponse.VoteInfo().let {
                        it.voter = param.player.roleId
                        it.suspect = suspectId
                        return@let it
                    }
                    // This is null when the view model or the room value is missing.
                    scriptDataType = viewModel?.roomLiveData?.value?.scriptDataType
                }, NetworkResponse.voteForSuspectResp::class.java).subscribe(SafeObserver(VoteSuspectSubscriber(this)))
        }

        // A saved pick is restored only for the same currentBasic and a positive id, so a saved 0
        // (abstain) is never restored.
        viewModel?.tipInfo?.let { tip ->
            if (tip.content == player.currentBasic && tip.id > 0) {
                suspectId = tip.id
                btn_vote.isEnabled = false
                hasVoted = true
            }
        }
        image_hide.onClick {
            // The pick is saved only when hasVoted is set and suspectId is above 0; for example,
            // the waiting state with suspectId -1 saves nothing.
            if (hasVoted && suspectId > 0) {
                viewModel?.tipInfo = GameViewModel.TipInfo().apply {
                    this.content = player.currentBasic
                    this.id = suspectId
                }
            }
            (context as GameActivity).findViewById<ButtonDrawable>(com.yy.eco.R.id.btn_flow).let {
                it.text = "投票"
                it.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    AppUtils.getDrawable2(R.drawable.ic_game_vote), null, null
                )
                it.visibility = View.VISIBLE
            }
            dismissAllowingStateLoss()
        }

        val list = mutableListOf<RoleVO>()
        val roleMap = GameRoomHelper.cachedScriptResp?.roleList?.associateBy { it.id }
        val npcMap = GameRoomHelper.cachedScriptResp?.npcRoleList?.associateBy { it.id }
        vote.targetList?.forEach {
            // The role map is checked first and the NPC map only if that misses. A target found in
            // neither map gets no tile.
            roleMap?.get(it)?.apply { list.add(this) } ?: npcMap?.get(it)?.apply { list.add(this) }
        }
        // trailing empty role (id 0) is the "abstain" entry
        list.add(RoleVO())

        // Three columns with 6dp spacing between tiles.
        recycler_view_role.layoutManager = GridLayoutManager(context, 3)
        recycler_view_role.addItemDecoration(SpaceItemDecoration(3, AppUtils.dpToPxStatic(6f), false))

        roleAdapter = recycler_view_role.bind(list, R.layout.layout_role_head) { view, model, position ->
            LayoutRoleHeadBinding.bind(view).run {
                if (model.id == 0L) {
                    avatarView.setImageResource(R.drawable.ic_giveup)
                    textName.text = "弃票"
                } else {
                    avatarView.loadAvatar(model.avatarUrl, R.drawable.ic_def_role_circle)
                    textName.text = model.title
                }
                // Each rebind masks only the tile whose id equals suspectId, so
                // notifyDataSetChanged after a tap moves the mask.
                if (suspectId == model.id) avatarView.setCoverImageResId(R.drawable.ic_avatar_sel_mask)
                else avatarView.setCoverImageResId(0)
                root.onClick {
                    if (hasVoted) {
                        showToast("不允许更改投票记录")
                        return@onClick
                    }
                    suspectId = model.id
                    roleAdapter?.notifyDataSetChanged()
                    // Tapping your own role disables the button, so a player cannot vote for
                    // themself. Abstain (0) enables it unless roleId is itself 0.
                    if (player.roleId != model.id) {
                        btn_vote.isEnabled = true
                    } else {
                        btn_vote.isEnabled = false
                    }
                }
            }
        }
    }

    // Also reached from elementStatus 1 at startup; hasVoted then makes any tile tap show the
    // no-change toast.
    private fun showWaitingState() {
        btn_vote.text = "等待他人投票"
        btn_vote.isEnabled = false
        hasVoted = true
    }
}

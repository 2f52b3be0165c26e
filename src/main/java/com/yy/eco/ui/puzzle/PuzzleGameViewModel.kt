/*
 * Adapts the shared game view model to the puzzle screen by working directly on the hosting
 * activity's views. Context arguments are cast to PuzzleGameActivity, and menu listeners cast
 * their view's context to it or to BaseActivity, so any other host throws ClassCastException. The
 * btn_flow button is changed through findViewById, and its on-screen visibility is what
 * isFlowButtonVisible reports. showExitMenu builds a three-item GameMoreDialog. Its role items
 * read role visibility from the activity on every call, and its exit item hands GameRoomHelper a
 * callback that closes the screen and posts room events.
 */
package com.yy.eco.ui.puzzle

import android.content.Context
import android.view.View
import android.widget.ImageButton
import app.ui.base.BaseActivity
import app.util.AppUtils
import app.ui.binding.ImageLabelBinding
import app.game.ui.GameRoomHelper
import app.game.ui.VolumeSettingDialog
import app.game.dialog.GameMoreDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jubens.R
import com.yy.comm.widget.ButtonDrawable
import com.yy.eco.model.event.RoomEvent
import com.yy.eco.model.medium.voice.VoiceHelper
import com.yy.eco.model.user.UserCenter
import com.yy.eco.ui.game.GameViewModel

class PuzzleGameViewModel : GameViewModel() {
    override fun hideFlowButton(context: Context) {
        val binding = context as PuzzleGameActivity
        binding.findViewById<ButtonDrawable>(com.yy.eco.R.id.btn_flow).visibility = View.GONE
    }

    /**
     * Relabels btn_flow and puts the answer icon in the top slot of its compound drawables, above
     * the text. It then makes the button visible and sets flowButtonShown on the activity's view
     * model, which must be a PuzzleGameViewModel or the cast throws.
     */
    override fun showAnswerButton(context: Context) {
        val binding = context as PuzzleGameActivity
        binding.findViewById<ButtonDrawable>(com.yy.eco.R.id.btn_flow).text = "问答"
        binding.findViewById<ButtonDrawable>(com.yy.eco.R.id.btn_flow).setCompoundDrawablesWithIntrinsicBounds(null, AppUtils.getDrawable2(R.drawable.ic_game_answer), null, null)
        binding.findViewById<ButtonDrawable>(com.yy.eco.R.id.btn_flow).visibility = View.VISIBLE
        (binding.viewModel as PuzzleGameViewModel).flowButtonShown = true
    }

    override fun toggleRecord(v: View){
        if (VoiceHelper.isManualMuteRecord()) {
            (v as ImageButton).setImageResource(R.drawable.ic_voice_mute_2)
            VoiceHelper.manualMuteRecord()

        } else {
            (v as ImageButton).setImageResource(R.drawable.ic_game_voice)
            VoiceHelper.manualResumeRecord()
        }
    }

    override fun isFlowButtonVisible(context: Context):Boolean {
        val binding = context as PuzzleGameActivity
        // Reads the live view visibility rather than flowButtonShown, so a later hideFlowButton
        // shows up here as false.
        return binding.findViewById<ButtonDrawable>(com.yy.eco.R.id.btn_flow).visibility == View.VISIBLE
    }

    /**
     * Empty override, so a refresh request leaves this screen unchanged; enableNextStep below is
     * empty in the same way.
     */
    override fun refreshGameUi(context:Context){

    }

    override fun enableNextStep(context: Context) {
    }

    override fun showExitMenu(v: View) {
        val menuDialog = GameMoreDialog("基本操作")
        // The role item starts with an empty label and icon 0. RoleLabelUpdater, passed with it,
        // writes the icon and text that match the activity's current role visibility.
        menuDialog.addItem("", 0, RoleToggleListener(v), RoleLabelUpdater(v))
        menuDialog.addItem("音量设置", R.drawable.ic_more_music, VolumeSettingListener(v))
        menuDialog.addItem("退出房间", R.drawable.ic_more_exit, object : GameMoreDialog.ItemClickListener {
            override fun onItemClick(dialog: GameMoreDialog, itemBinding: ImageLabelBinding) {
                // The `!!` throws NullPointerException if roomVOData has no value when the exit
                // item is tapped.
                val roomVo = roomVOData.value!!
                val amPlayer = getDmPlayer()
                // Callback for GameRoomHelper. When invoked, it finishes the activity and then
                // posts RoomExit, plus GameOverOnline when onlineFlag is set. Each roomId is read
                // from roomVOData at call time, not from the roomVo captured above.
                val ret = object : () -> Unit {
                    override fun invoke() {
                        (v.context as BaseActivity).finish()
                        LiveEventBus.get(
                            RoomEvent::class.java
                        ).post(
                            RoomEvent(
                                RoomEvent.TYPE.RoomExit,
                                roomVOData.value!!.roomId
                            )
                        )

                        //结束在线游戏
                        if (roomVOData.value!!.onlineFlag){
                            LiveEventBus.get(
                                RoomEvent::class.java
                            ).post(
                                RoomEvent(
                                    RoomEvent.TYPE.GameOverOnline,
                                    roomVOData.value!!.roomId
                                )
                            )
                        }
                    }
                }
                // The boolean compares the player from getDmPlayer with the signed-in user's id. A
                // null player makes the left side null, so it matches only a null user id.
                GameRoomHelper.showExitOrDissolveDialog(
                    v,
                    roomVo,
                    amPlayer?.userId == UserCenter.getInstance().userId,
                    ret
                )
            }
        })

        menuDialog.show(
            (v.context as BaseActivity).supportFragmentManager,
            "GameMoreDialog"
        )
    }

    /**
     * Flips the manual mute state through VoiceHelper. The icon changes only when the call returns
     * 0, so a failed call leaves the old icon matching the unchanged state.
     */
    override fun onVoiceClick(v: View) {
        if (VoiceHelper.isManualMuteRecord()) {
            val ret = VoiceHelper.manualResumeRecord()
            if (ret == 0) {
                (v as ImageButton).setImageResource(R.drawable.ic_game_voice)
            }
        } else {

            val ret = VoiceHelper.manualMuteRecord()
            if (ret == 0) {
                (v as ImageButton).setImageResource(R.drawable.ic_voice_mute_2)
            }
        }
    }

    /**
     * Flips the activity's role visibility and updates the clicked row to offer the opposite
     * action. After hiding, the row shows the show-role icon and label; after showing, it shows
     * the hide-role ones.
     */
    class RoleToggleListener(private val view: View) : GameMoreDialog.ItemClickListener {
        override fun onItemClick(dialog: GameMoreDialog, itemBinding: ImageLabelBinding) {
            if ((view.context as PuzzleGameActivity).isRoleVisible()) {
                (view.context as PuzzleGameActivity).setRoleVisible(false)
                itemBinding.iconImage.setImageResource(R.drawable.ic_more_role)
                itemBinding.labelText.text = "显示角色"
            } else {
                (view.context as PuzzleGameActivity).setRoleVisible(true)
                itemBinding.iconImage.setImageResource(R.drawable.ic_more_role_hide)
                itemBinding.labelText.text = "隐藏角色"
            }
        }
    }

    class VolumeSettingListener(private val view: View) : GameMoreDialog.ItemClickListener {
        override fun onItemClick(dialog: GameMoreDialog, itemBinding: ImageLabelBinding) {
            // A new VolumeSettingDialog is created and shown on each click under the same tag.
            val vSetDlg = VolumeSettingDialog()
            vSetDlg.show(
                (view.context as BaseActivity).supportFragmentManager,
                "GameVolumeSettingDialog"
            )
        }
    }

    /**
     * Sets the row's icon and label from the activity's current role visibility without changing
     * that visibility. It uses the same pairing as RoleToggleListener: visible roles get the
     * hide-role icon and label.
     */
    class RoleLabelUpdater(private val view: View) : (ImageLabelBinding) -> Unit {
        override fun invoke(binding: ImageLabelBinding) {
            if ((view.context as PuzzleGameActivity).isRoleVisible()) {
                binding.iconImage.setImageResource(R.drawable.ic_more_role_hide)
                binding.labelText.text = "隐藏角色"
            } else {
                binding.iconImage.setImageResource(R.drawable.ic_more_role)
                binding.labelText.text = "显示角色"
            }
        }
    }
}

/*
 * Game-room view model that adds screen actions. It can show the flow button and build the "基本操作"
 * more-menu, which has a blank item, volume settings, exit or dissolve, and temporary leave. It
 * can also refresh the player's room check. The menu handlers read roomLiveData.value when they
 * are clicked, finish the hosting BaseActivity and post RoomEvent messages on LiveEventBus with
 * the room id.
 */
package com.yy.eco.ui.game

import android.content.Context
import android.view.View
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jubens.R
import app.ui.base.BaseActivity
import app.util.AppUtils
import com.yy.comm.widget.ButtonDrawable
import app.ui.binding.ImageLabelBinding
import com.yy.eco.model.event.RoomEvent
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.model.user.UserCenter
import app.game.ui.GameRoomHelper
import app.game.ui.RoomUiController
import app.game.dialog.GameMoreDialog
import app.room.dialog.ExitGameDialog
import app.network.api.RequestSender
import io.reactivex.Observable

open class GameBaseViewModel : GameViewModel() {
    var dialogHelper: RoomUiController? = null

    /**
     * Assumes the context is a GameBaseActivity; stage index -1 adds the ic_game_select drawable
     * on top, and other values leave the button's drawables unchanged.
     */
    override fun showFlowButton(context: Context, flowButtonText: String, scriptStageIndex: Int) {
        val baseActivity = context as GameBaseActivity
        val bind_btn_flow = baseActivity.findCachedView(com.yy.eco.R.id.btn_flow) as ButtonDrawable
        if (scriptStageIndex == -1) {
            bind_btn_flow.setCompoundDrawablesWithIntrinsicBounds(null, AppUtils.getDrawable2(R.drawable.ic_game_select), null, null)
        }
        bind_btn_flow.setText(flowButtonText)
        bind_btn_flow.setVisibility(View.VISIBLE)
        (baseActivity.viewModel as GameBaseViewModel).flowButtonShown = true
    }

    fun onBackClick(view: View) = showExitMenu(view)

    override fun showExitMenu(v: View) {
        val dmPlayer = getDmPlayer()
        // The local user gets "解散房间" only when they are the DM player; everyone else, including
        // rooms with no DM, gets "退出房间".
        val exitMenuDesc = if (dmPlayer != null && dmPlayer.userId == UserCenter.getInstance().userId) "解散房间" else "退出房间"
        val morePop = GameMoreDialog("基本操作")
        // Leading item with an empty label and icon 0, wired to listeners that do nothing.
        morePop.addItem("", 0, EmptyDialogAction(), NoOpBindingAction.instance)
        morePop.addItem("音量设置", R.drawable.ic_more_music, VolumeSettingAction(v))
        morePop.addItem(exitMenuDesc, R.drawable.ic_more_exit, object : GameMoreDialog.ItemClickListener {
            /**
             * 点击游戏/房间设置的退出房间按钮
             */
            override fun onItemClick(dialog: GameMoreDialog, itemBinding: ImageLabelBinding) {
                // The DM check is run again at click time and passed to the exit/dissolve dialog,
                // rather than reusing the label chosen when the menu was built.
                GameRoomHelper.showExitOrDissolveDialog(v, roomLiveData.value!!, this@GameBaseViewModel.getDmPlayer().let { it != null && it.userId == UserCenter.getInstance().userId }) {
                    //退出房间
                    (v.context as BaseActivity).finish()
                    LiveEventBus.get(RoomEvent::class.java).post(RoomEvent(RoomEvent.TYPE.RoomExit, roomLiveData.value!!.roomId))
                    // Online rooms get a GameOverOnline event after RoomExit; other rooms get only
                    // RoomExit.
                    if (roomLiveData.value!!.onlineFlag) {

                        //如果是线上本，再发送 GameOverOnline 事件
                        LiveEventBus.get(RoomEvent::class.java).post(RoomEvent(RoomEvent.TYPE.GameOverOnline, roomLiveData.value!!.roomId))
                    }
                }
            }
        })
        morePop.addItem("暂离房间", R.drawable.ic_exit_room, object : GameMoreDialog.ItemClickListener {
            override fun onItemClick(dialog: GameMoreDialog, itemBinding: ImageLabelBinding) {
                val exitDialog = ExitGameDialog()
                exitDialog.setTitle("暂离房间")
                exitDialog.setDesc("你可以在 首页-我的房间 找到已加入的房间")
                exitDialog.withOkText(AppUtils.getString2(R.string.ok))
                // On OK the activity is finished, the dialog is dismissed and GameLeaveTemp is
                // posted with the room id, in that order.
                exitDialog.setOkCallback { messageDialog ->
                    (v.context as BaseActivity).finish()
                    messageDialog.dismissAllowingStateLoss()
                    LiveEventBus.get(RoomEvent::class.java).post(RoomEvent(RoomEvent.TYPE.GameLeaveTemp, roomLiveData.value!!.roomId))
                }
                exitDialog.show((v.context as BaseActivity).supportFragmentManager, "GamePopDialog")
            }
        })
        morePop.show((v.context as BaseActivity).supportFragmentManager, "GameMoreDialog")
    }

    override fun checkMyRoom(): Observable<NetworkResponse.CheckMyRoomResp> {
        val req1 = NetworkRequest.CheckMyRoomReq()
        req1.roomId = roomLiveData.value!!.roomId
        // The map returns the response unchanged; lastRefreshTime is updated only when a response
        // arrives, not on subscribe or on error.
        return RequestSender.sendRequest(req1, NetworkResponse.CheckMyRoomResp::class.java)
                .map { checkMyRoomResp ->
                    lastRefreshTime = System.currentTimeMillis()
                    checkMyRoomResp
                }
    }
}

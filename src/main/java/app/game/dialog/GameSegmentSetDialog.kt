/*
 * Shows the details of one offline act, or a scoring entry, in a near full-screen dialog and lets
 * the host move the room on. selectActPosition picks the act from GameRoomHelper.cachedScriptResp.
 * Pressing the button either opens ScriptScoreDialog or sends DMNextActReq, whose success handler
 * NextActConsumer calls back into showMaterialSendDialog. With type 0 the button is hidden and the
 * act dialog opens on its own after a delay. type and selectActPosition survive recreation through
 * the saved-instance bundle.
 */
package app.game.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import app.game.ui.GameRoomHelper
import app.network.api.RequestSender
import app.util.AppUtils
import app.util.SafeObserver
import app.util.EventDispatcher
import app.push.net.ViewUtils
import app.ui.base.dialog.BaseDialog2
import com.gyf.immersionbar.ImmersionBar
import com.jubens.R
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse

class GameSegmentSetDialog(var type: Int = 0, var selectActPosition: Int = 0): BaseDialog2() {

    /**
     * Held in a field so onDestroy can remove this same instance from the main handler.
     */
    val refreshRunnable = Runnable { showMaterialSendDialog(selectActPosition) }

    override fun getContentHeight(): Int {
        // For example, a 2000 px screen gives 1900 px.
        return (AppUtils.getScreenHeight(context) * 0.95).toInt()
    }

    /**
     * Opens OfflineActDialog for the given act and dismisses this dialog 500 ms later, leaving a
     * short overlap between the two.
     */
    fun showMaterialSendDialog(position: Int) {
        val dialog = OfflineActDialog(position)
        dialog.show(ViewUtils.getActivity(this).supportFragmentManager, "GameDMMaterialSendDialog")
        EventDispatcher.getInstance().mainHandler.postDelayed(
            { dismissAllowingStateLoss() },
            500
        )

    }

    override fun initData() {
        super.initData()
        // Wired before the view-model check, so the close button still works when initData returns
        // early.
        ViewUtils.onClick(requireView().findViewById<ImageView>(com.yy.eco.R.id.image_close)) { dismissAllowingStateLoss() }
        val viewModel = context?.let { GameRoomHelper.getGameViewModel(it) } ?: return
        val downloadResp = GameRoomHelper.cachedScriptResp
        val dataSize = downloadResp?.offlineActList?.size
        // 判断是否为结算的索引
        var isScore = false
        // A position equal to the act count, one past the last index, means scoring: with 3 acts,
        // position 3 shows the score entry and positions 0 to 2 show acts.
        if (downloadResp?.offlineActList != null && dataSize == selectActPosition) {
            requireView().findViewById<TextView>(com.yy.eco.R.id.text_name).text = "玩本评分"
            requireView().findViewById<Button>(com.yy.eco.R.id.btn_setup).text = "玩本评分"
            isScore = true
        } else {
            val data = downloadResp?.offlineActList?.get(selectActPosition)
            if (data != null) {
                requireView().findViewById<TextView>(com.yy.eco.R.id.text_name).text = data.name
                requireView().findViewById<TextView>(com.yy.eco.R.id.text_desc).text = data.content
            }
        }
        ViewUtils.onClick(requireView().findViewById<Button>(com.yy.eco.R.id.btn_setup)) {
            if (isScore) {
                val dialog = ScriptScoreDialog()
                dialog.show(ViewUtils.getActivity(this).supportFragmentManager, "GameDMScoreDialog")
                dismissAllowingStateLoss()
            } else {
                val req = NetworkRequest.DMNextActReq()
                req.roomId = viewModel.roomLiveData.value!!.roomId
                req.scriptId = viewModel.roomLiveData.value!!.scriptId
                req.scriptDataType = viewModel.roomLiveData.value!!.scriptDataType
                req.actId= viewModel.roomLiveData.value!!.currentAct
                RequestSender.sendRequest(
                    req,
                    NetworkResponse.DMNextActResp::class.java
                )
                    .subscribe(SafeObserver(NextActConsumer(this), ErrorToastConsumer))
            }
        }
        // type 0 is the automatic mode: no button, and refreshRunnable opens the act dialog after
        // one second.
        if (type == 0) {
            requireView().findViewById<Button>(com.yy.eco.R.id.btn_setup).visibility = View.GONE
            EventDispatcher.getInstance().postOnMainThread(refreshRunnable, 1000)
        }
    }

    override fun setLayoutId(): Int {
        return R.layout.dialog_game_segment_set
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.color_303030)
            .statusBarDarkFont(false, 0.2f)
            .navigationBarDarkIcon(false, 0.2f)
            .init()
    }

    override fun initWindow() {
        super.initWindow()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Dialog fragments are recreated without constructor arguments, so without this restore
        // both fields would fall back to 0.
        if (savedInstanceState != null) {
            type = savedInstanceState.getInt("type")
            selectActPosition = savedInstanceState.getInt("selectActPosition")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialogS = super.onCreateDialog(savedInstanceState)
        dialogS.window?.setType(99)
        return dialogS
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops any refreshRunnable still queued on the main handler, so it cannot open an act
        // dialog after this one is destroyed.
        EventDispatcher.getInstance().mainHandler.removeCallbacks(refreshRunnable)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt("type", type)
        outState.putInt("selectActPosition", selectActPosition)
        super.onSaveInstanceState(outState)
    }

}

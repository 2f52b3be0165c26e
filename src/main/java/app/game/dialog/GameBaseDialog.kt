/*
 * Base for game-room dialogs that can move the room to its next step once they close. initData
 * gets the shared GameViewModel from the host activity. onStart installs the real dismiss
 * listener, which first calls any listener passed to setOnDismissListener and then may call
 * postNextStep. NextStepRunnable runs 500 ms later on the main handler and posts a
 * RoomNextStepEvent only when the server counter has not moved past this dialog's step.
 * setAutoExec must be called before the dialog closes for any of this to happen.
 */
package app.game.dialog

import android.content.DialogInterface
import app.game.ui.GameRoomHelper
import app.ui.base.dialog.BaseDialog
import app.ui.base.dialog.BaseDialogFragment
import app.util.EventDispatcher
import app.util.Logger
import com.jeremyliao.liveeventbus.LiveEventBus
import com.yy.eco.model.event.RoomNextStepEvent
import com.yy.eco.ui.game.GameViewModel
import com.gyf.immersionbar.ImmersionBar

abstract class GameBaseDialog : BaseDialogFragment() {

    /**
     * Only the value 1 turns on auto-advancing; the default 0, or any other value, leaves stepping
     * to the user.
     */
    var autoStepMode = 0

    /**
     * Step this dialog belongs to, compared with the player's nextStepCounter: with
     * currentComponent 3, a counter of 3 posts the event and a counter of 4 does not.
     */
    var currentComponent = 0

    lateinit var gameViewModel: GameViewModel

    private var dismissListener: DialogInterface.OnDismissListener? = null

    override fun initImmersionBar() {
        ImmersionBar.with(this).apply {
            reset()
            navigationBarDarkIcon(false, 0.2f)
            statusBarDarkFont(false, 0.2f)
            init()
        }
    }

    override fun initData() {
        // When no view model is found this returns before super.initData(), so base initialisation
        // is skipped and gameViewModel stays uninitialised.
        gameViewModel = GameRoomHelper.getGameViewModel(context as androidx.fragment.app.FragmentActivity) ?: return

        super.initData()
    }

    override fun onStart() {
        super.onStart()

        // After closing, refresh the view model and advance the room step if this dialog drives it
        super.setOnDismissListener { di ->
            dismissListener?.onDismiss(di)

            gameViewModel = GameRoomHelper.getGameViewModel(context as androidx.fragment.app.FragmentActivity) ?: return@setOnDismissListener

            // The view model is fetched again first because the one read in initData may no longer
            // be current.
            if (autoStepMode == 1 && !gameViewModel.flowButtonShown) {
                postNextStep()
            }
        }
    }

    /**
     * The caller's listener is stored instead of being passed on, so the listener installed in
     * onStart calls it first rather than being replaced by it.
     */
    override fun setOnDismissListener(listener: DialogInterface.OnDismissListener?): BaseDialog {
        dismissListener = listener
        return this
    }

    override fun show(manager: androidx.fragment.app.FragmentManager, tag: String?) {
        super.show(manager, tag)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun setAutoExec(autoExec: Int, counter: Int): GameBaseDialog {
        autoStepMode = autoExec
        currentComponent = counter
        return this
    }

    open fun postNextStep() {
        EventDispatcher.getInstance().mainHandler.postDelayed(NextStepRunnable(this), 500)
    }

    class NextStepRunnable(private val d: GameBaseDialog) : Runnable {

        override fun run() {
            // Does nothing if the local player is not found in the room data.
            val pv = d.gameViewModel.findSelfPlayerOrNull() ?: return

            val nextStepCounter = pv.nextStepCounter

            // Only post when the server has not already moved past this dialog's step
            if (d.autoStepMode == 1 && nextStepCounter <= d.currentComponent) {

                Logger.d("RoomNextStepEvent", "------- 自动 post RoomNextStepEvent  " + d.javaClass.simpleName)

                LiveEventBus.get(RoomNextStepEvent::class.java)
                        .post(RoomNextStepEvent(d.gameViewModel.roomLiveData.value!!.roomId, 1))
            } else {
                Logger.info("------------------------ 不需要手动下一步， autoExec" + d.autoStepMode + " 当前组件 " + d.currentComponent + "  后台最新： " + nextStepCounter + "  " + d.javaClass.simpleName)
            }
        }

    }
}

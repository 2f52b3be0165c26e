/*
 * Base for game dialogs that can advance the room to its next step when they close. setAutoExec
 * stores a flag and the step counter this dialog belongs to; in onStart, with the flag at 1 and a
 * view model found, a dismiss listener is installed that calls postNextStep. That method waits 500
 * ms and posts a RoomNextStepEvent only if the server-side counter for the local player has not
 * moved past this dialog's counter.
 */
package app.game.dialog

import androidx.fragment.app.FragmentActivity
import app.game.ui.GameRoomHelper
import app.text.StringHelper
import app.ui.base.dialog.BaseDialog2
import app.util.EventDispatcher
import app.util.Logger
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.yy.eco.model.event.RoomNextStepEvent
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.ui.game.GameViewModel

abstract class GameDialogBase : BaseDialog2() {

    /**
     * Only 1 installs the dismiss listener in onStart; any other value means closing posts
     * nothing.
     */
    var autoExec = 0
    var nextStepCounter = 0

    lateinit var gameViewModel: GameViewModel

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(false, 0.2f)
            .navigationBarDarkIcon(false, 0.2f)
            .init()
    }

    override fun onStart() {
        super.onStart()
        if (autoExec == 1) {
            // If no view model is found, no listener is set and closing the dialog posts nothing.
            val gameViewModel = GameRoomHelper.getGameViewModel(context as FragmentActivity)
            if (gameViewModel != null) {
                this.gameViewModel = gameViewModel
                setOnDismissListener {
                    postNextStep()
                }
            }
        }
    }

    fun postNextStep() {
        EventDispatcher.getInstance().mainHandler.postDelayed(Runnable {

            // Without a self player nothing is logged or posted.
            val roleVO = gameViewModel.findSelfPlayerOrNull() ?: return@Runnable

            val realCounter = roleVO.nextStepCounter
            Logger.info(
                javaClass.simpleName + "  组件 counter  " + nextStepCounter + "  后台counter " + realCounter
            )

            // Example: dialog counter 5 and server counter 5 posts the event; a server counter of
            // 6 means the step already moved on, so only a log line is written.
            if (autoExec == 1 && realCounter <= nextStepCounter) {
                Logger.debug("RoomNextStepEvent", "----------- 自动 post RoomNextStepEvent")
                LiveEventBus.get<RoomNextStepEvent>(RoomNextStepEvent::class.java).post(
                    RoomNextStepEvent(
                        (gameViewModel.roomLiveData.value!! as NetworkResponse.RoomVO).roomId,
                        1
                    )
                )
            } else {
                Logger.info(
                    StringHelper.startBuilder("------------------------ 不需要手动下一步，后台已经自动下一步了 当前组件 ")
                        .append(nextStepCounter).append("  后台最新： ").append(realCounter)
                        .toString()
                )
            }
        }, 500)
    }


    /**
     * Returns this so it can be chained; it must run before onStart for the listener to be
     * installed.
     */
    fun setAutoExec(autoExec: Int, counter: Int): GameDialogBase {
        this.autoExec = autoExec
        this.nextStepCounter = counter
        return this
    }
}

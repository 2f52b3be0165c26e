/*
 * Handles the stop-discussion response for the owning click listener. On errorCode 0 it disables
 * the confirm button and relabels it. When the discussion element auto-executes and the view
 * model's player counter is not ahead of the owner's player counter, it also posts a
 * RoomNextStepEvent for the current room. Any other code shows the error message as a toast.
 */
package app.game.ui

import android.widget.Button
import com.jeremyliao.liveeventbus.LiveEventBus
import com.yy.eco.R
import com.yy.eco.model.event.RoomNextStepEvent
import com.yy.eco.model.http.bean.NetworkResponse
import app.util.Logger
import app.push.net.showToast
import io.reactivex.functions.Consumer

class StopDiscussConsumer<T>(private val owner: StopDiscussClickListener) : Consumer<T> {

    override fun accept(t: T) {
        val resp = t as NetworkResponse.stopDiscussResp
        if (resp.errorCode == 0) {
            owner.host.requireView().findViewById<Button>(R.id.btn_discuss_ok).isEnabled = false
            owner.host.requireView().findViewById<Button>(R.id.btn_discuss_ok).text = "结束讨论"
            if (owner.discussElement.autoExec == 1) {
                // The comparison uses <=. Counters 3 and 3 post the event, while 4 against 3 does
                // not.
                if (owner.host.gameViewModel.getPlayerInfo()!!.nextStepCounter <= owner.player.nextStepCounter) {
                    Logger.d("RoomNextStepEvent", "---- 结束讨论 自动 post RoomNextStepEvent")
                    LiveEventBus.get(RoomNextStepEvent::class.java)
                        .post(
                            RoomNextStepEvent(
                                owner.host.gameViewModel.roomLiveData.value!!.roomId,
                                1
                            )
                        )
                }
            }
        } else {
            resp.errorMessage.showToast()
        }
    }
}

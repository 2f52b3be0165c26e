/*
 * Handles the script download response for a game activity. On error code 0 it logs the activity's
 * class name and hash code, then posts a GameEnterInterface RoomEvent carrying the current room id
 * to the RoomEvent bus. Any other code only logs the server's error message.
 */
package app.game.ui

import app.text.StringHelper
import app.util.Logger
import com.jeremyliao.liveeventbus.LiveEventBus
import com.yy.eco.model.event.RoomEvent
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.ui.game.GameBaseActivity
import io.reactivex.functions.Consumer

class GameResourceConsumer(private val activity: GameBaseActivity) :
    Consumer<Any> {
    @Throws(Exception::class)
    override fun accept(o: Any) {
        val resp = o as NetworkResponse.DownloadScriptResp
        if (resp.errorCode == 0) {
            Logger.log(
                StringHelper.startBuilder("game getResource success ")
                    .append(activity.javaClass.simpleName)
                    .append(activity.hashCode()).toString()
            )
            LiveEventBus.get(RoomEvent::class.java)
                .post(
                    RoomEvent(
                        RoomEvent.TYPE.GameEnterInterface,
                        GameBaseActivity.getViewModel(activity)!!.roomLiveData.getValue()!!
                            .roomId
                    )
                )
        } else {
            Logger.log(resp.errorMessage)
        }
    }
}

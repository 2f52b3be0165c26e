/*
 * Error consumer that clears cached resources for the current room's script, then logs the
 * throwable's message.
 */
package app.game.ui

import app.util.Logger
import com.yy.eco.ui.game.GameBaseActivity
import io.reactivex.functions.Consumer

class RoomScriptErrorHandler<T> (val activity: GameBaseActivity) : Consumer<Any> {
    override fun accept(o: Any) {
        val throwable = o as Throwable
        // The !! throws if roomLiveData has no value yet, so the message is then not logged.
        val value = (activity.viewModel.roomLiveData.value)!!
        GameRoomHelper.clearResourceCache(value.scriptId)
        Logger.log(throwable.message)
    }
}

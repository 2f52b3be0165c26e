/*
 * Handles an enter-room response, cast to EnterRoomResp: error code 0 opens the returned room, and
 * any other code shows the server's error message as a toast.
 */
package app.game.ui

import android.content.Context
import app.push.net.ViewUtils
import com.yy.eco.model.http.bean.NetworkResponse
import io.reactivex.functions.Consumer

class EnterRoomConsumer2(context: Context?) : Consumer<Any> {
    private val context: Context?

    init {
        this.context = context
    }

    @Throws(Exception::class)
    override fun accept(o: Any) {
        val enterRoomResp = o as NetworkResponse.EnterRoomResp
        if (enterRoomResp.errorCode == 0) {
            // The context given at construction must be non-null here, or the !! throws.
            GameRoomHelper.openRoom(context!!, enterRoomResp.roomVO)
        } else {
            ViewUtils.showToast(enterRoomResp.errorMessage)
        }
    }
}

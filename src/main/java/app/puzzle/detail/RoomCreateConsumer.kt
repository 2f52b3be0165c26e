/*
 * Handles the download-script response. It always hides the loading dialog. On success it enables
 * voice recording and playback and posts a room-created event for the fragment's room. Otherwise
 * it shows the server's error message.
 */
package app.puzzle.detail

import com.jeremyliao.liveeventbus.LiveEventBus
import com.yy.eco.model.event.RoomEvent
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.model.medium.voice.VoiceHelper
import app.push.net.ViewUtils
import io.reactivex.functions.Consumer

class RoomCreateConsumer<T>(private val host: PuzzleDetailFragment) : Consumer<NetworkResponse.DownloadScriptResp> {

    override fun accept(t: NetworkResponse.DownloadScriptResp) {
        // Hidden before checking the result, so the dialog closes on both success and error.
        host.hideLoadingProgressDialog()
        if (t.errorCode == 0) {
            // 正常
            VoiceHelper.enableRecordAndPlayback()
            // Throws if the fragment's roomVO is null, because of the non-null assertion.
            val roomEvent = RoomEvent(RoomEvent.TYPE.RoomCreate, host.roomVO!!.roomId)
            LiveEventBus.get(RoomEvent::class.java).post(roomEvent)
        } else {
            ViewUtils.showToast(t.errorMessage)
        }
    }
}

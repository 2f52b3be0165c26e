/*
 * Handles the response to a favourite or unfavourite request for the script held by a
 * ScriptFavouriteClickListener. On a zero error code it flips the script's favouriteFlag, swaps
 * the collect button icon in the sequence detail fragment's view, shows a toast and posts a
 * CollectEvent with the new state. Any other code only shows the server's error message.
 */
package app.script.detail

import android.widget.ImageButton
import app.push.net.ViewUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jubens.R
import com.yy.eco.model.event.CollectEvent
import com.yy.eco.model.http.bean.NetworkResponse
import io.reactivex.functions.Consumer

/**
 * 收藏请求回调 发送更新Event
 */
class CollectResultConsumer(private val handler: ScriptFavouriteClickListener) : Consumer<Any?> {
    override fun accept(_response: Any?) {
        val response = _response as NetworkResponse.favouriteOrCancelScriptResp
        if (response.errorCode == 0) {
            // The new state comes from flipping the local flag, not from the response: 1 becomes
            // 0, and any other value becomes 1.
            if (handler.script.favouriteFlag == 1) {
                handler.script.favouriteFlag = 0
                handler.sequenceDetailFragment.requireView().findViewById<ImageButton>(com.yy.eco.R.id.btn_collect)
                    .setImageResource(R.drawable.ic_nav_collect_nol)
                ViewUtils.showToast("取消收藏")
            } else {
                handler.script.favouriteFlag = 1
                handler.sequenceDetailFragment.requireView().findViewById<ImageButton>(com.yy.eco.R.id.btn_collect)
                    .setImageResource(R.drawable.ic_nav_collect)
                ViewUtils.showToast("收藏成功")
            }
            // The event is posted after the flag changes, so its boolean carries the new state:
            // true only when the flag is now 1.
            LiveEventBus.get(CollectEvent::class.java).post(
                CollectEvent.getInstance(
                    handler.script.id,
                    if (handler.script.favouriteFlag == 1) true else false
                )
            )
        } else {
            ViewUtils.showToast(response.errorMessage)
        }
    }
}

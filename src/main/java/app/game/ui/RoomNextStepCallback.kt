/*
 * Runs when a next-step request finishes. It hides the next-step progress bar and shows the label
 * again, and on a non-zero error code it logs the message and re-enables the next-step button. In
 * every case it schedules a RoomTimeoutChecker on the dispatcher handler.
 */
package app.game.ui

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.widget.ContentLoadingProgressBar
import app.endpoint.NettyEndpoint
import app.util.EventDispatcher
import app.util.Logger
import com.yy.eco.R
import com.yy.eco.ui.game.GameActivity

class RoomNextStepCallback(val owner: GameActivity.NextStepListener) :
    Function2<Int, String?, Unit> {
    override fun invoke(errorCode: Int, errorMessage: String?) {
        (owner.activity.findViewCached(R.id.progress_bar_next) as ContentLoadingProgressBar).hide()
        (owner.activity.findViewCached(R.id.text_next) as TextView).visibility = View.VISIBLE
        if (0 != errorCode) {
            Logger.log("RoomNextStepEvent", "------- 请求 下一步 失败 $errorMessage")
            (owner.activity.findViewCached(R.id.layout_next_step) as RelativeLayout).setEnabled(true)
        }
        // When connected, the check runs after 10000 ms to give a refresh time to arrive; when
        // disconnected, it runs after 200 ms.
        val delayMillis = if (NettyEndpoint.getInstance().connected) 10000 else 200
        // 点击下一步后延时检查是否超时
        EventDispatcher.getInstance().handler.postDelayed(RoomTimeoutChecker(this, delayMillis), delayMillis.toLong())
    }
}

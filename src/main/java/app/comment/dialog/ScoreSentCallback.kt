/*
 * After a score is sent, this hides the send-score text on the host view and posts the script's id
 * on the "CommentScore" bus channel.
 */
package app.comment.dialog

import android.view.View
import android.widget.TextView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.yy.eco.R

class ScoreSentCallback(val context: ScoreSendContext) : () -> Unit {
    override fun invoke() {
        context.host.findViewById<TextView>(R.id.text_send_score).visibility = View.GONE
        LiveEventBus.get<Any>("CommentScore").post(context.scriptHolder.scriptDetailVO.scriptId)
    }
}

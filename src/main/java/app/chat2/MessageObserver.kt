package app.chat2

import app.event2.TimedMessage
import app.util.SafeObserver
import com.jeremyliao.liveeventbus.LiveEventBus
import com.yy.imm.bean.LMessage

/**
 * Tells the open chat screen that the deleted message's row goes (TimedMessage what 4). Anything
 * that is not an LMessage throws on the cast. The flag is not read.
 */
class MessageObserver(private val flag: Boolean) : SafeObserver<Any>() {

    override fun onNext(lMessage: Any) {
        lMessage as LMessage
        LiveEventBus.get(TimedMessage::class.java).post(TimedMessage(lMessage.dialogId, 4, lMessage))
    }
}

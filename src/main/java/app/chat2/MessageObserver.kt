package app.chat2

import app.util.SafeObserver
import com.yy.imm.bean.LMessage

/**
 * onNext only casts the value. Anything that is not an LMessage throws there. The flag is not
 * read.
 */
class MessageObserver(private val flag: Boolean) : SafeObserver<Any>() {

    override fun onNext(lMessage: Any) {
        lMessage as LMessage
    }
}

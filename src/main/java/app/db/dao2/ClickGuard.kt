/*
 * Throttles a click action and gates it behind a login check: a click counts only when more than
 * intervalMillis has passed since the timestamp in lastClickTime. That timestamp is a shared Ref,
 * so several listeners can share one throttle.
 */
package app.db.dao2

import android.content.Intent
import android.view.View
import app.util.Logger
import com.yy.eco.model.user.UserCenter
import com.yy.eco.ui.login.LoginActivity
import kotlin.jvm.internal.Ref

class ClickGuard(
    val view: View,
    val intervalMillis: Long,
    val lastClickTime: Ref.LongRef,
    val action: (View?) -> Unit,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val now = System.currentTimeMillis()
        if (now - lastClickTime.element > intervalMillis) {
            // The timestamp is stamped before the login check, so a tap that opens the login
            // screen also blocks taps for the next interval.
            lastClickTime.element = now
            val instance = UserCenter.getInstance()
            if (!instance.isLogin) {
                val intent = Intent(view.context, LoginActivity::class.java)
                view.context.startActivity(intent)
                return
            }
            action(view)
        } else {
            Logger.log("点击过快，取消触发")
        }
    }
}

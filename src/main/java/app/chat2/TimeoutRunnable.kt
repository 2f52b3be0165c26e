/*
 * Shows a request-timeout dialog on the activity, closed by its OK button; a non-BaseActivity
 * makes the cast throw.
 */
package app.chat2

import android.app.Activity
import app.ui.base.BaseActivity
import app.util.AppUtils
import com.yy.imui.R

class TimeoutRunnable(private val activity: Activity) : Runnable {
    override fun run() {
        (activity as BaseActivity).showMessageDialog(null, AppUtils.getString2(R.string.RequestTimeout),
                AppUtils.getString2(R.string.ok), DismissConfirmListener);
    }
}

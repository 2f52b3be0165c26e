/*
 * Handles the floating-window permission result. On denial it shows a toast. On grant it opens a
 * GameFloatingWindow on the dialog's context and hides the dialog without dismissing it.
 */
package app.game.dialog

import android.app.Dialog
import app.push.net.ViewUtils
import com.hjq.permissions.OnPermissionCallback

class FloatWindowPermissionCallback(
    private val dialog: Dialog
) : OnPermissionCallback {
    override fun onDenied(permissions: MutableList<String>?, doNotAskAgain: Boolean) {
        ViewUtils.showToast("无法开启悬浮窗功能，请先同意开启悬浮窗权限")
    }

    override fun onGranted(permissions: MutableList<String>?, allGranted: Boolean) {
        GameFloatingWindow(dialog.context).show()
        dialog.hide()
    }
}

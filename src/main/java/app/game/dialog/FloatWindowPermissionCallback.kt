package app.game.dialog

import android.app.Dialog
import app.push.net.ViewUtils
import d.l.a.e

class FloatWindowPermissionCallback(
    private val dialog: Dialog
) : e {
    /**
     * Permission denied: only a toast is shown and the dialog stays open.
     */
    override fun a(permissions: MutableList<String>?, doNotAskAgain: Boolean) {
        ViewUtils.showToast("无法开启悬浮窗功能，请先同意开启悬浮窗权限")
    }

    override fun b(permissions: MutableList<String>?, allGranted: Boolean) {
        GameFloatingWindow(dialog.context).show()
        // Hidden, not dismissed, so the dialog can be shown again later.
        dialog.hide()
    }
}

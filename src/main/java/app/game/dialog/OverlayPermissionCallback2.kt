/*
 * Overlay permission result. Denial only toasts; a grant opens a GameFloatingWindow on the owner's
 * host activity and hides, rather than dismisses, the owner's dialog.
 */
package app.game.dialog

import app.push.net.hostActivity
import app.push.net.showToast
class OverlayPermissionCallback2(private val owner: GameDialogBase) : com.hjq.permissions.OnPermissionCallback {

    override fun onDenied(denied: MutableList<String>?, never: Boolean) {
        showToast("无法开启悬浮窗功能，请先同意开启悬浮窗权限")
    }

    override fun onGranted(granted: MutableList<String>?, all: Boolean) {
        val floatingWindow = GameFloatingWindow(owner.hostActivity)
        floatingWindow.show()

        owner.dialog?.hide()
    }

}

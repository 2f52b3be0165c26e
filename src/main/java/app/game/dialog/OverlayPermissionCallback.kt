/*
 * Handles the overlay permission result: a denial shows a toast, a grant opens the floating game
 * window and hides the host's outer dialog.
 */
package app.game.dialog

import app.push.net.ViewUtils
import com.hjq.permissions.OnPermissionCallback

class OverlayPermissionCallback(private val host: PlayerAdapterOwner) : OnPermissionCallback {
    override fun onDenied(list: List<String>, b: Boolean) {
        ViewUtils.showToast("无法开启悬浮窗功能，请先同意开启悬浮窗权限")
    }

    override fun onGranted(list: List<String>, b: Boolean) {
        GameFloatingWindow(ViewUtils.asContext(host.outer)).show()
        host.outer.hide()
    }
}

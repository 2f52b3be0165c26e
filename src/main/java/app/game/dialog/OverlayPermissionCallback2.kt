package app.game.dialog

import app.push.net.hostActivity
import app.push.net.showToast
class OverlayPermissionCallback2(private val owner: GameDialogBase) : d.l.a.e {

    /**
     * Any denial, permanent or not, only shows a toast; the floating window is never opened.
     */
    override fun a(denied: MutableList<String>?, never: Boolean) {
        showToast("无法开启悬浮窗功能，请先同意开启悬浮窗权限")
    }

    /**
     * On grant the floating window replaces the dialog, which is hidden rather than dismissed.
     */
    override fun b(granted: MutableList<String>?, all: Boolean) {
        val floatingWindow = GameFloatingWindow(owner.hostActivity)
        floatingWindow.show()

        owner.dialog?.hide()
    }

}

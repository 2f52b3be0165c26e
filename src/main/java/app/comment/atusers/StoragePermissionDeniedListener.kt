package app.comment.atusers

import android.view.View
import app.push.net.ViewUtils
import d.l.a.e
import d.l.a.i

class StoragePermissionDeniedListener(
    private val owner: SendCommentFragment,
    private val view: View
) : e {
    /**
     * Only shows the warning and opens settings when the denial is permanent; a one-time denial
     * does nothing.
     */
    override fun a(permissions: List<String>, ever: Boolean) {
        if (ever) {
            ViewUtils.showToast("存储权限已被拒绝授权，请手动授予存储权限")
            i.e(view.context, permissions)
        }
    }

    /**
     * Opens the picker on any grant, even a partial one.
     */
    override fun b(permissions: List<String>, all: Boolean) {
        owner.pickImages()
    }
}

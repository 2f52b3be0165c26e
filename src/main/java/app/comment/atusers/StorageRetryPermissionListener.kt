package app.comment.atusers

import android.view.View
import app.push.net.ViewUtils
import d.l.a.e
import d.l.a.i

class StorageRetryPermissionListener(
    private val owner: SendCommentFragment,
    private val view: View
) : e {
    /**
     * Same as the denied listener: it acts only on a permanent denial.
     */
    override fun a(permissions: List<String>, ever: Boolean) {
        if (ever) {
            ViewUtils.showToast("存储权限已被拒绝授权，请手动授予存储权限")
            i.e(view.context, permissions)
        }
    }

    /**
     * Unlike StoragePermissionDeniedListener, this reopens the picker with the flag set.
     */
    override fun b(permissions: List<String>, all: Boolean) {
        owner.openImagePicker(true)
    }
}

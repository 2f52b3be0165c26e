/*
 * Permission callback for image picking. Granting opens pickImages; a denial with ever set shows a
 * toast and passes the permissions and context to i.e.
 */
package app.comment.atusers

import android.view.View
import app.push.net.ViewUtils
import com.hjq.permissions.OnPermissionCallback
import d.l.a.i

class StoragePermissionDeniedListener(
    private val owner: SendCommentFragment,
    private val view: View
) : OnPermissionCallback {
    override fun onDenied(permissions: List<String>, ever: Boolean) {
        if (ever) {
            ViewUtils.showToast("存储权限已被拒绝授权，请手动授予存储权限")
            i.e(view.context, permissions)
        }
    }

    override fun onGranted(permissions: List<String>, all: Boolean) {
        owner.pickImages()
    }
}

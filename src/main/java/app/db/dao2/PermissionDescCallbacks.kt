/*
 * Implements the three callbacks of d.l.a.b around a permission request. b shows a dialog
 * explaining the requested permissions, then passes a copy of the list to g.i. a and c close that
 * dialog if it is still showing, then forward the list and flag to the callback's onGranted or
 * onDenied.
 */
package app.db.dao2

import d.l.a.g
import ui.dialog.auth.PermissionDescDialog
import androidx.fragment.app.FragmentActivity
import java.util.ArrayList

class PermissionDescCallbacks : d.l.a.b {
    var dialog: PermissionDescDialog? = null

    override fun a(activity: FragmentActivity, callback: com.hjq.permissions.OnPermissionCallback, list: List<String>,  flag: Boolean) {
        // The explanation dialog is closed before the result is forwarded, so it does not stay
        // over whatever the callback shows.
        if (dialog != null && dialog!!.isShowing) {
            dialog?.dismissAllowingStateLoss()
        }
        callback.onGranted(list, flag)
    }

    override fun c(activity: FragmentActivity, callback: com.hjq.permissions.OnPermissionCallback, list: List<String>,
        flag: Boolean
    ) {
        if (dialog != null && dialog!!.isShowing) {
            dialog?.dismissAllowingStateLoss()
        }
        callback.onDenied(list, flag)
    }

    override fun b(activity: FragmentActivity?, callback: com.hjq.permissions.OnPermissionCallback, list: MutableList<String>) {
        if (activity != null) {
            val title: String
            val desc: String
            // The checks run in order, so a list holding both CAMERA and RECORD_AUDIO gets the
            // camera and storage text. An empty list or an unmatched list gets a generic title
            // with an empty description.
            if (list == null || list.isEmpty()) {
                title = "权限使用说明"
                desc = ""
            } else if (list.contains("android.permission.MANAGE_EXTERNAL_STORAGE") || list.contains("android.permission.READ_EXTERNAL_STORAGE")
                || list.contains("android.permission.WRITE_EXTERNAL_STORAGE") || list.contains("android.permission.CAMERA")
            ) {
                title = "相机，存储权限使用说明"
                desc = "用于发送/分享/下载图片、视频，上传个人头像，扫一扫进行二维码识别，保存文件和日志。"
            } else if (list.contains("android.permission.RECORD_AUDIO")) {
                title = "录音权限使用说明"
                desc = "用于语音通话交流，发送语音信息。"
            } else {
                title = "权限使用说明"
                desc = ""
            }

            // Each call replaces the held reference, so a and c can only close the most recent
            // dialog.
            dialog = PermissionDescDialog(title, desc)
            dialog!!.show(activity.supportFragmentManager, "PermissionDescDialog")
        }
        // This call runs even when activity is null and no dialog was shown.
        g.i(activity, ArrayList(list), true, callback)
    }
}

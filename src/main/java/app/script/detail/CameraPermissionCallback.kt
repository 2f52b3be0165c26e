package app.script.detail

import app.qrcode.ScanQrFragment
import app.push.net.ViewUtils
import com.yy.comm.base.CommonActivity

/**
 * Permission callback for the camera scan; on grant it opens the QR scanner.
 */
class CameraPermissionCallback(val fragment: ScriptHomeFragment) : com.hjq.permissions.OnPermissionCallback {
    // Called with the denied permissions; never is true once the user blocked them for good
    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
        if (never) {
            ViewUtils.showToast("相机权限已被拒绝授权，请手动授予相机权限")
            // Sends the user to the system settings for the blocked permissions.
            d.l.a.i.e(fragment.context, permissions)
        }
    }

    /**
     * Opens the scanner whether or not all requested permissions were granted.
     */
    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
        CommonActivity.startFragment(fragment.context, ScanQrFragment::class.java, null)
    }

}

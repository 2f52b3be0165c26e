/*
 * Camera permission callback for opening the QR scanner. On grant it opens ScanQrFragment with
 * null arguments and then finishes the hosting activity. On a permanent denial it shows a toast
 * asking for a manual grant and passes the denied permissions to d.l.a.i.e with the view's
 * context.
 */
package com.yy.eco.ui.script

import android.view.View
import app.push.net.ViewUtils
import app.qrcode.ScanQrFragment
import com.yy.comm.base.CommonActivity
import app.util.AppUtils

/**
 * Opens the QR scanner without arguments once camera permission is granted.
 */
class CameraPermissionFinishCallback(private val view: View) : com.hjq.permissions.OnPermissionCallback {

    override fun onDenied(permissions: List<String>, denyForever: Boolean) {
        // A denial that is not permanent does nothing, so the user stays on the current screen.
        if (denyForever) {
            ViewUtils.showToast("相机权限已被拒绝授权，请手动授予相机权限")
            d.l.a.i.e(view.context, permissions)
        }
    }

    override fun onGranted(permissions: List<String>, isAllGranted: Boolean) {
        CommonActivity.startFragment(view.context, ScanQrFragment::class.java, null)
        // The finish is skipped when asAppActivity returns null for this context.
        AppUtils.asAppActivity(view.context)?.finish()
    }

}

/*
 * Camera permission callback for the script settings path. On grant it opens ScanQrFragment with a
 * fresh empty Bundle and finishes the hosting activity. A permanent denial gets the same toast and
 * the same d.l.a.i.e call as CameraPermissionFinishCallback.
 */
package com.yy.eco.ui.script

import android.os.Bundle
import android.view.View
import app.push.net.ViewUtils
import app.qrcode.ScanQrFragment
import com.yy.comm.base.CommonActivity
import app.util.AppUtils

/**
 * Opens the QR scanner with an empty bundle once camera permission is granted.
 */
class CameraPermissionSettingsCallback(private val view: View) : com.hjq.permissions.OnPermissionCallback {

    override fun onDenied(permissions: List<String>, denyForever: Boolean) {
        if (denyForever) {
            ViewUtils.showToast("相机权限已被拒绝授权，请手动授予相机权限")
            d.l.a.i.e(view.context, permissions)
        }
    }

    override fun onGranted(permissions: List<String>, isAllGranted: Boolean) {
        // The only difference from CameraPermissionFinishCallback is this empty Bundle, which is
        // passed where that class passes null.
        val args = Bundle()
        CommonActivity.startFragment(view.context, ScanQrFragment::class.java, args)
        AppUtils.asAppActivity(view.context)?.finish()
    }

}

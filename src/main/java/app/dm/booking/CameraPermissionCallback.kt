/*
 * Reacts to a camera permission result: a grant opens ScanQrFragment in the owner's context; a
 * permanent denial (quick true) shows a toast and passes the context and permissions to i.e; other
 * denials do nothing.
 */
package app.dm.booking

import app.qrcode.ScanQrFragment
import app.push.net.ViewUtils
import com.yy.comm.base.CommonActivity
import com.hjq.permissions.OnPermissionCallback
import d.l.a.i

class CameraPermissionCallback(val owner: HomeFragment.Lock) : OnPermissionCallback {
    override fun onDenied(permissions: MutableList<String>, quick: Boolean) {
        if (quick) {
            // 如果是被永久拒绝就跳转到应用权限系统设置页面
            ViewUtils.showToast("相机权限已被拒绝授权，请手动授予相机权限")
            i.e(owner.homeFragment.context, permissions)
        }
    }

    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
        CommonActivity.startFragment(owner.homeFragment.context, ScanQrFragment::class.java, null)
    }
}

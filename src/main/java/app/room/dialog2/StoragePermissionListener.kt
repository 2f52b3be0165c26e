/*
 * Handles the outcome of a storage permission request for a RoomQrDialog. On a permanent denial it
 * shows a toast and opens the permission screen. When permission is granted, it launches
 * saveQrToAlbum in AppScope.
 */
package app.room.dialog2

import app.permission.PermissionCallback
import app.permission.PermissionRequest
import app.push.net.ViewUtils
import app.ui.base.coroutine.AppScope
import app.ui.base.Coroutine

/**
 * 权限监听
 */
class StoragePermissionListener(private val dialog: RoomQrDialog) :
    PermissionCallback {

    override fun onDenied(permissions: MutableList<String>, neverAskAgain: Boolean) {
        // A denial that can still be asked again does nothing.
        if (neverAskAgain) {
            ViewUtils.showToast("存储权限已被拒绝授权，请手动授予存储权限")
            PermissionRequest.startPermissionActivity(dialog.context, permissions)
        }
    }

    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
        Coroutine.launch(AppScope) {
            dialog.saveQrToAlbum()
        }
    }
}

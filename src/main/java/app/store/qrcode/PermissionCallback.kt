/*
 * Handles the storage permission result for `StoreCodeFragment`. On grant, it takes a bitmap
 * snapshot of the fragment's content layout on the main thread and saves it to the gallery on IO,
 * then shows a success or failure toast. On a denial marked do-not-ask-again, it shows a toast and
 * passes the fragment context and permissions to `i.e`.
 */
package app.store.qrcode

import android.widget.LinearLayout
import app.image.ImageUtils
import app.push.net.ViewUtils
import app.ui.base.Coroutine
import com.yy.eco.R
import com.hjq.permissions.OnPermissionCallback
import d.l.a.i
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class PermissionCallback(private val fragment: StoreCodeFragment) : OnPermissionCallback {

    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
        // A plain denial does nothing, so the next tap on download asks for the permission again.
        if (doNotAskAgain) {
            ViewUtils.showToast("存储权限已被拒绝授权，请手动授予存储权限")
            i.e(fragment.context, permissions)
        }
    }

    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
        Coroutine.CoroutineLauncher.launch(Coroutine.IoDispatcher) {
            // Snapshots the content layout on the main thread; the view must still be attached.
            val bitmap = withContext(Dispatchers.Main) {
                ImageUtils.viewToBitmap(fragment.requireView().findViewById<LinearLayout>(R.id.layout_content))
            }
            // The snapshot is taken first and then written to the gallery, so the saved image
            // shows the layout as it was at grant time.
            val resource = async(Dispatchers.IO) {
                return@async ImageUtils.saveBitmapToGallery(fragment.context, bitmap)
            }.await()
            // Only a result of 0 counts as success; any other value shows the failure toast.
            if (resource == 0) {
                ViewUtils.showToast("保存成功")
            } else {
                ViewUtils.showToast("保存失败")
            }
        }
    }

}

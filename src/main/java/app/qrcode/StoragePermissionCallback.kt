/*
 * Handles the storage permission result. On grant, it sets the shared ImagePicker to pick one
 * picture, cropped to a rectangle, without a camera option, and starts it with the fragment's
 * listener. On denial, when z is true, it shows a toast asking for manual permission and passes
 * the list on.
 */
package app.qrcode

import app.comm.web.picker.ImagePicker
import com.yy.comm.ui.imagepicker.view.CropImageView
import app.push.net.ViewUtils

class StoragePermissionCallback(private val scanQrFragment: ScanQrFragment) : com.hjq.permissions.OnPermissionCallback {
  override fun onDenied(list: MutableList<String>, z: Boolean) {
	if (z) {
	  ViewUtils.showToast("存储权限已被拒绝授权，请手动授予存储权限")
	  d.l.a.i.e(scanQrFragment.context, list)
	}
  }
  
  override fun onGranted(list: MutableList<String>, z: Boolean) {
	val imagePicker = ImagePicker.getInstance()
	imagePicker.multiMode = false
	imagePicker.crop = true
	imagePicker.showCamera = false
	imagePicker.cropShape = CropImageView.Shape.RECTANGLE
	imagePicker.start(scanQrFragment.context, scanQrFragment.imagePickerListener)
  }
}

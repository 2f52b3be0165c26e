/*
 * Acts on the choice from a bottom photo-source dialog: index 0 takes a photo with the camera, and
 * any other index opens the image picker. Each branch first asks for a permission through
 * PermissionRequest and only starts its work in onGranted. The camera photo returns to the host
 * activity through startActivityForResult, while a picked image goes straight to the activity's
 * startAvatarClip.
 */
package app.choosestatus

import android.content.Intent
import android.provider.MediaStore
import app.comm.web.picker.ImagePicker
import app.comm.web.imagepicker.bean.ImageItem
import app.push.net.ViewUtils
import app.ui.base.dialog.BottomItemDialog
import app.util.FileStorageManager
import app.permission.PermissionCallback
import app.permission.PermissionRequest
import com.yy.comm.ui.imagepicker.view.CropImageView
import com.yy.eco.ui.mine.AvatarImageActivity
import java.io.File

class AvatarPermissionCallback(private val host: AvatarImageActivity.PhotoSourceSelector) : BottomItemDialog.GenderSelectCallback{


    override fun onSelected(selectedIndex: Int, selectedText: String?) {
        if(selectedIndex == 0){
            //拍照
            val request = PermissionRequest(host.getActivity())
            request.permission("android.permission.CAMERA")
            request.request(object : PermissionCallback {
                override fun onGranted(granted: List<String>, neverAskAgain: Boolean) {
                    //拍摄图片
                    val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    //从文件中创建uri
                    val file = File(FileStorageManager.getInstance().getImagePath(true))
                    val uri = ViewUtils.getUriForFile(host.getActivity(), file)
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
                    // The host activity must match AvatarImageActivity.requestCode when it handles
                    // the result.
                    host.getActivity().startActivityForResult(intent, AvatarImageActivity.requestCode)
                }

                override fun onDenied(denied: List<String>, neverAskAgain: Boolean) {
                    // A plain denial does nothing. Only a permanent denial shows the toast and
                    // opens the permission screen for the denied permissions.
                    if (neverAskAgain) {
                        ViewUtils.showToast("拍照权限已被拒绝授权，请手动授予权限")
                        PermissionRequest.startPermissionActivity(host.getActivity(), denied)
                    }
                }
            })
        }else{
            val request = PermissionRequest(host.getActivity())
            request.permission("android.permission.MANAGE_EXTERNAL_STORAGE")
            request.request(object : PermissionCallback {
                override fun onGranted(granted: List<String>, neverAskAgain: Boolean) {
                    // These settings are written to the shared instance that getInstance()
                    // returns; crop with a circle shape lets the user trim the avatar.
                    val imagePicker = ImagePicker.getInstance()
                    imagePicker.multiMode = true
                    imagePicker.showCamera = false
                    imagePicker.crop = true //启用裁剪功能
                    imagePicker.outputRectangle = true
                    imagePicker.cropShape = CropImageView.Shape.CIRCLE //设置裁切形状为圆形

                    ImagePicker.getInstance().start(host.getActivity(),
                        object : ImagePicker.ImagePickerResultListener {
                            override fun onResult(items: List<ImageItem>) {
                                // Only the first picked image is used, even with multi mode on,
                                // and an empty list does nothing.
                                if (items.size > 0) {
                                    val data = items[0].path
                                    host.getActivity().startAvatarClip(data)
                                }
                            }

                            override fun onCancel() {}
                        })

                }

                override fun onDenied(denied: List<String>, neverAskAgain: Boolean) {
                    if (neverAskAgain) {
                        ViewUtils.showToast("存储权限已被拒绝授权，请手动授予存储权限")
                        PermissionRequest.startPermissionActivity(host.getActivity(), denied)
                    }
                }
            })
        }
    }
}

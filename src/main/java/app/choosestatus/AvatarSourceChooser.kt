/*
 * Turns a choice from a bottom item dialog into an avatar source: index 0 takes a photo with the
 * camera and any other index opens the image picker. Each branch builds a request with i on the
 * anchor view's context, adds one permission through b and registers an OnPermissionCallback
 * through c, so the real work starts only in onGranted. The camera branch returns through
 * PersonalInfoFragment.onActivityResult under request code 1000, while the picker branch calls
 * uploadAvatar directly. Both reach the fragment through viewModel.personalInfo, which
 * PersonalInfoFragment.initData sets.
 */
package app.choosestatus

import android.Manifest
import android.content.Intent
import android.provider.MediaStore
import android.view.View
import app.comm.web.picker.ImagePicker
import app.comm.web.imagepicker.bean.ImageItem
import app.push.net.ViewUtils
import app.ui.base.BaseActivity
import app.ui.base.dialog.BottomItemDialog.GenderSelectCallback
import app.util.FileStorageManager
import com.yy.comm.ui.imagepicker.view.CropImageView
import com.yy.eco.ui.mine.PersonalInfoFragViewModel
import com.hjq.permissions.OnPermissionCallback
import d.l.a.i
import java.io.File

/**
 * The view model is used only to reach the fragment stored in personalInfo, and anchorView
 * supplies the context for the permission request and the camera URI.
 */
class AvatarSourceChooser(
    private val viewModel: PersonalInfoFragViewModel,
    private val anchorView: View
) : GenderSelectCallback {

    override fun onSelected(index: Int, type: String?) {
        if (index == 0) {
            val permissionRequest = i(anchorView.context)
            permissionRequest.b(Manifest.permission.CAMERA)
            permissionRequest.c(object : OnPermissionCallback {
                override fun onDenied(permissions: MutableList<String>, quick: Boolean) {
                    // Only a quick denial shows the toast and passes the denied permissions to
                    // i.e; any other denial ends without feedback.
                    if (quick) {
                        ViewUtils.showToast("拍照权限已被拒绝授权，请手动授予权限")
                        i.e(anchorView.context, permissions)
                    }
                }

                override fun onGranted(permissions: MutableList<String>, b: Boolean) {
                    val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
                        // The camera writes to the file at getImagePath(true), which is handed
                        // over as a URI from ViewUtils.getUriForFile because EXTRA_OUTPUT takes a
                        // URI, not a path.
                        val file = File(FileStorageManager.getInstance().getImagePath(true))
                        putExtra(MediaStore.EXTRA_OUTPUT, ViewUtils.getUriForFile(anchorView.context, file))
                    }
                    // The result comes back in PersonalInfoFragment.onActivityResult
                    (anchorView.context as BaseActivity).startActivityFromFragment(
                        viewModel.personalInfo!!, intent, 1000, null
                    )
                }
            })
        } else {
            val permissionRequest = i(anchorView.context)
            permissionRequest.b(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
            permissionRequest.c(object : OnPermissionCallback {
                override fun onDenied(permissions: MutableList<String>, quick: Boolean) {
                    if (quick) {
                        ViewUtils.showToast("存储权限已被拒绝授权，请手动授予存储权限")
                        i.e(anchorView.context, permissions)
                    }
                }

                override fun onGranted(permissions: MutableList<String>, b: Boolean) {
                    ImagePicker.getInstance().apply {
                        // Single selection, cropped to a circle, with the camera entry shown in
                        // the picker.
                        crop = true
                        multiMode = false
                        showCamera = true
                        outputRectangle = true
                        cropShape = CropImageView.Shape.CIRCLE
                        start(viewModel.personalInfo!!.context, object : ImagePicker.ImagePickerResultListener {
                            override fun onResult(t: MutableList<ImageItem>?) {
                                // A null or empty result uploads nothing; with several items only
                                // the first path is used, and the ?. call skips the upload if
                                // personalInfo is null.
                                if (t != null && t.size > 0) {
                                    viewModel.personalInfo?.uploadAvatar(t[0].path)
                                }
                            }

                            override fun onPickCancelled() {
                            }
                        })
                    }
                }
            })
        }
    }
}

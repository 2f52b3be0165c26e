/*
 * Reacts to the choice made in the cover source sheet that UploadDraft.onCoverClick opens. Choice
 * 0 asks for camera permission and, once it is granted, launches the system camera with request
 * code 1000; UploadScriptFragment.onActivityResult turns that result into a cover upload. Any
 * other choice asks for storage permission and opens the ImagePicker, which passes the first
 * chosen image to uploadCover. In both branches a denial is acted on only when it is permanent.
 */
package app.script.detail

import android.Manifest
import android.content.Intent
import android.provider.MediaStore
import android.view.View
import app.ui.base.BaseActivity
import app.comm.web.picker.ImagePicker
import app.comm.web.imagepicker.bean.ImageItem
import app.util.FileStorageManager
import app.push.net.ViewUtils
import app.choosestatus.ChooseStatusHelper
import app.ui.base.dialog.BottomItemDialog.GenderSelectCallback
import java.io.File

internal class CoverPickerCallback(private val draft: UploadScriptFragment.UploadDraft, private val view: View) :
    GenderSelectCallback {

    override fun onSelected(which: Int, value: String) {
        if (which == 0) {
            val request = d.l.a.i(view.context)
            request.b(Manifest.permission.CAMERA)
            request.c(object : com.hjq.permissions.OnPermissionCallback {
                override fun onDenied(permission: List<String>, alwaysReject: Boolean) {
                    // A one-off denial is ignored. Only a permanent one shows the toast and passes
                    // the permission list on.
                    if (alwaysReject) {
                        ViewUtils.showToast("拍照权限已被拒绝授权，请手动授予权限")
                        d.l.a.i.e(view.context, permission)
                    }
                }

                override fun onGranted(permission: List<String>, requestAgain: Boolean) {
                    val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    // The camera writes the photo to this path through a content URI from
                    // ViewUtils.getUriForFile.
                    val file = File(FileStorageManager.getInstance().getImagePath(true))
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, ViewUtils.getUriForFile(view.context, file))
                    // The view's context must be a BaseActivity, or this cast throws.
                    val activity = view.context as BaseActivity
                    ChooseStatusHelper.init()
                    // Started for the owning fragment with code 1000, so the result reaches
                    // UploadScriptFragment.onActivityResult, which matches that code.
                    activity.startActivityFromFragment(
                        draft.owner,
                        intent,
                        1000,
                        null
                    )
                }
            })
        } else {
            val request = d.l.a.i(view.context)
            request.b(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
            request.c(object : com.hjq.permissions.OnPermissionCallback {
                override fun onDenied(permission: List<String>, alwaysReject: Boolean) {
                    if (alwaysReject) {
                        ViewUtils.showToast("存储权限已被拒绝授权，请手动授予存储权限")
                        d.l.a.i.e(view.context, permission)
                    }
                }

                override fun onGranted(permission: List<String>, requestAgain: Boolean) {
                    // ImagePicker is a shared singleton, so single selection without cropping is
                    // set again before each start.
                    ImagePicker.getInstance().crop = false
                    ImagePicker.getInstance().multiMode = false
                    ImagePicker.getInstance().showCamera = true

                    ImagePicker.getInstance().compressEnabled = true

                    ImagePicker.getInstance().start(draft.owner.context, object : ImagePicker.ImagePickerResultListener {
                        override fun onResult(images: List<ImageItem>?) {
                            // Only the first image is used. A null or empty result leaves the
                            // cover unchanged, as cancelling does.
                            if (images != null && images.size > 0) {
                                draft.owner.uploadCover(images[0].path)
                            }
                        }

                        override fun onCancel() {

                        }
                    })
                }
            })
        }
    }
}

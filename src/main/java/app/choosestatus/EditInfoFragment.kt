/*
 * Lets the user view and replace their avatar or personal background image. initData fills a
 * data-binding view model from UserCenter, loads both current images and opens showAvatarPicker
 * when the avatar is tapped. The picker dialog leads either to a camera capture, which
 * onActivityResult finishes by cropping, or to the gallery picker, which crops as it picks. Both
 * paths end in uploadAvatar, which uploads the file, sends the returned keys in a profile update
 * and, on success, refreshes the image, UserCenter and event listeners. The shared
 * isPersonalBackground flag decides the crop shape and which profile fields change.
 */
package app.choosestatus

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import androidx.databinding.BaseObservable
import com.jeremyliao.liveeventbus.LiveEventBus
import app.ui.base.BaseActivity
import com.yy.comm.base.CommonActivity
import app.ui.base.ImmersionFragment
import app.ui.base.dialog.BottomItemDialog
import com.yy.comm.oss.AliyunHelper
import app.comm.web.picker.ImagePicker
import app.comm.web.imagepicker.bean.ImageItem
import com.yy.comm.ui.imagepicker.view.CropImageView
import app.util.AppUtils
import app.util.FileStorageManager
import app.util.SafeObserver
import com.yy.eco.R
import app.ui.binding.TextItemBinding2
import com.yy.eco.model.event.UpdateProfileEvent
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.model.user.UserCenter
import app.network.api.RequestSender
import app.push.net.ViewUtils
import com.hjq.permissions.OnPermissionCallback
import d.l.a.i
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.fragment_edit_info.*
import java.io.File
import java.util.ArrayList

class EditInfoFragment : ImmersionFragment(R.layout.fragment_edit_info), CommonActivity.StatusBarHandler {
    var viewModel = EditInfoViewModel()
    /**
     * Selects the target of the current pick: true means the personal background and false means
     * the avatar. The flag is read again when the asynchronous camera, crop and upload steps
     * finish, so changing it while a pick is in progress sends the image to the other target.
     */
    var isPersonalBackground = false
    /**
     * Holds the keys from the last upload. The upload chain sets it, and the subscriber reads it
     * again after a null check.
     */
    var avatarKey: AliyunHelper.AvatarKey? = null
    override fun initData() {
        initTitle("编辑资料", true)
        // Only gender code 2 maps to 女. Any other value shows 男.
        viewModel.gender = if (UserCenter.getInstance().gender == 2) "女" else "男"
        (getBinding() as TextItemBinding2).setItem(viewModel)
        // Both images are stored as keys, and getAvatarUrlFromKey turns each key into a URL before
        // the image is loaded.
        ViewUtils.loadImage(AliyunHelper.getInstance().getAvatarUrlFromKey(UserCenter.getInstance().smallAvatarUrl), image_avatar, R.drawable.ic_flag_avatar, true)
        ViewUtils.loadRoundImage(AliyunHelper.getInstance().getAvatarUrlFromKey(UserCenter.getInstance().personalBackground), image_per_bg, R.drawable.bg_mine_header, 6)
        // Tapping the avatar resets the target to the avatar before the picker opens.
        ViewUtils.onClick(image_avatar) {
            isPersonalBackground = false
            showAvatarPicker(it)
        }
        // Keeps a long introduction to a single line that ends in an ellipsis.
        tiv_introduce.rightTextView.maxLines = 1
        tiv_introduce.rightTextView.ellipsize = TextUtils.TruncateAt.END
    }

    /**
     * Shows a bottom dialog with the two options in this order. The selected index picks the path:
     * index 0 starts the camera and any other index opens the gallery, so the list order must
     * match those checks.
     */
    fun showAvatarPicker(view: View) {
        val list: MutableList<String> = ArrayList()
        list.add(AppUtils.getString2(R.string.take_photo))
        list.add(AppUtils.getString2(R.string.choose_from_photos))
        val dialog = BottomItemDialog()
        dialog.setItems(list)
        dialog.setCallback(object : BottomItemDialog.GenderSelectCallback {
            override fun onSelected(checkedId: Int, name: String) {
                if (checkedId == 0) {
                    //拍照
                    val permissionRequest = i(view.context)
                    permissionRequest.b(Manifest.permission.CAMERA)
                    permissionRequest.c(object : OnPermissionCallback {
                        override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                            // The camera app writes the image to this file instead of returning it
                            // in the result intent.
                            val file = File(FileStorageManager.getInstance().getImagePath(true))
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, ViewUtils.getFileUri(view.context, file))
                            // Calling the fragment's own startActivityForResult sends the result
                            // to this fragment's onActivityResult under getPickerRequestCode().
                            this@EditInfoFragment.startActivityForResult(intent, getPickerRequestCode())
                        }

                        override fun onDenied(permissions: List<String>, isCameraOnlyDeniedForNeverAskAgain: Boolean) {
                            // If the callback's flag is false, nothing is shown. If it is true, a
                            // toast asks the user to grant the permission manually.
                            if (isCameraOnlyDeniedForNeverAskAgain) {
                                ViewUtils.showToast("拍照权限已被拒绝授权，请手动授予权限")
                                i.e(view.context, permissions)
                            }
                        }
                    })
                } else {
                    //相册
                    val permissionRequest = i(view.context)
                    permissionRequest.b(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                    permissionRequest.c(object : OnPermissionCallback {
                        override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                            // ImagePicker is a shared singleton, so every option is set again
                            // before each start rather than relying on settings from an earlier
                            // use.
                            ImagePicker.getInstance().multiMode = true
                            ImagePicker.getInstance().showCamera = false
                            ImagePicker.getInstance().crop = true
                            ImagePicker.getInstance().outputRectangle = true
                            // The background is cropped as a rectangle and the avatar as a circle.
                            if (isPersonalBackground) {
                                ImagePicker.getInstance().cropShape = CropImageView.Shape.RECTANGLE
                            } else {
                                ImagePicker.getInstance().cropShape = CropImageView.Shape.CIRCLE
                            }
                            ImagePicker.getInstance().start(context, object : ImagePicker.ImagePickerResultListener {
                                override fun onResult(list: List<ImageItem>?) {
                                    // Only the first picked image is uploaded. A null or empty
                                    // list, like a cancel, leaves everything unchanged.
                                    if (list != null && list.size > 0) {
                                        uploadAvatar(list[0].path)
                                    }
                                }

                                override fun onCancel() {
                                }
                            })
                        }

                        override fun onDenied(permissions: List<String>, isCameraOnlyDeniedForNeverAskAgain: Boolean) {
                            if (isCameraOnlyDeniedForNeverAskAgain) {
                                ViewUtils.showToast("存储权限已被拒绝授权，请手动授予存储权限")
                                i.e(view.context, permissions)
                            }
                        }
                    })
                }
            }
        })
        dialog.show(childFragmentManager, "BottomItemDialog")
    }

    /**
     * Uploads the image at path and then updates the profile with the returned keys. concatMap
     * sends the profile request only after the upload has produced its keys.
     */
    fun uploadAvatar(path: String) {
        // The loading dialog opened here is closed in the subscriber, before the error code is
        // checked.
        showLoadingProgressDialog(false, true, AppUtils.getString2(R.string.uploading_avatar))
        AliyunHelper.getInstance().uploadAvatar(path).concatMap { result ->
            avatarKey = result
            val req = NetworkRequest.UpdateUserInfoReq()
            // A background update sets only personalBackground, built from the original-size key.
            // An avatar update sets both the small and the original avatar URLs.
            if (isPersonalBackground) {
                req.personalBackground = AliyunHelper.getInstance().getAvatarUrlFromKey(avatarKey!!.originAvatarUrl)
            } else {
                req.smallAvatarUrl = AliyunHelper.getInstance().getAvatarUrlFromKey(avatarKey!!.smallAvatarUrl)
                req.avatarUrl = AliyunHelper.getInstance().getAvatarUrlFromKey(avatarKey!!.originAvatarUrl)
            }
            return@concatMap RequestSender.sendRequest(req, NetworkResponse.UpdateUserInfoResp::class.java)
        }.observeOn(AndroidSchedulers.mainThread()).subscribe(SafeObserver(Consumer {
            val resp = it as NetworkResponse.UpdateUserInfoResp
            hideLoadingProgressDialog()
            // Local state changes only when the error code is zero and the keys are stored.
            // Otherwise the server's message is shown.
            if (resp.errorCode == 0 && avatarKey != null) {
                if (isPersonalBackground) {
                    ViewUtils.loadRoundImage(AliyunHelper.getInstance().getAvatarUrlFromKey(avatarKey!!.originAvatarUrl), image_per_bg, R.drawable.bg_mine_header, 6)
                    // UserCenter keeps the raw key, which initData later converts to a URL. The
                    // posted UpdateProfileEvent lets other screens refresh.
                    UserCenter.getInstance().updatePersonalBackground(avatarKey!!.originAvatarUrl)
                    LiveEventBus.get(UpdateProfileEvent::class.java).post(
                        UpdateProfileEvent.getInstance(UpdateProfileEvent.TYPE.personalBackground))
                } else {
                    ViewUtils.loadImage(AliyunHelper.getInstance().getAvatarUrlFromKey(avatarKey!!.smallAvatarUrl), image_avatar, R.drawable.ic_flag_avatar, true)
                    UserCenter.getInstance().updateAvatarUrl(avatarKey!!.smallAvatarUrl, avatarKey!!.originAvatarUrl)
                    LiveEventBus.get(UpdateProfileEvent::class.java).post(UpdateProfileEvent.getInstance(UpdateProfileEvent.TYPE.avatar))
                }
            } else {
                ViewUtils.showToast(resp.errorMessage)
            }
        }))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Binding source for the layout. Its values are read from UserCenter once, when the view model
     * is built along with the fragment.
     */
    inner class EditInfoViewModel : BaseObservable() {
        val owner get() = this@EditInfoFragment
        var nickName: String = UserCenter.getInstance().nickName
        var userOpenId: Long = UserCenter.getInstance().userOpenId
        /**
         * Default label, which initData overwrites from the stored gender code.
         */
        var gender = "男"
        var introduction = UserCenter.getInstance().introduction
    }

    override fun showDefaultTitleBar(): Boolean {
        return false
    }

    /**
     * Left empty, so this fragment does not change the activity's status and navigation bars.
     */
    override fun setStatusAndNavBar(activity: CommonActivity) {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled captures and results with other request codes are ignored.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == getPickerRequestCode()) {
                // The captured image is cropped with the shape that matches the target. The
                // cropped path, not the raw capture, is what gets uploaded.
                val path = FileStorageManager.getInstance().getImagePath(false)
                if (isPersonalBackground) {
                    ImagePicker.getInstance().cropShape = CropImageView.Shape.RECTANGLE
                } else {
                    ImagePicker.getInstance().cropShape = CropImageView.Shape.CIRCLE
                }
                ImagePicker.getInstance().cropImage(context, path, ImagePicker.ImagePickerCropListener { path1 -> uploadAvatar(path1) })
            }
        }
    }

    companion object {
        // Request code of the camera capture started from this fragment.
        @JvmStatic
        fun getPickerRequestCode(): Int {
            // Any other request started by this fragment needs a different code, or
            // onActivityResult would treat its result as a camera capture.
            return 1000
        }
    }
}

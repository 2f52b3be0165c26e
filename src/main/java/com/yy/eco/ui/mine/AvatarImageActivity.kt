/*
 * Shows the user's avatar and lets them replace it. The "change" text opens a bottom dialog
 * offering to take a photo or pick one. A capture returning with request code 1000, or a picked
 * path given to startAvatarClip, is cropped. Each crop goes to uploadAvatar, which uploads to
 * object storage and then sends a user-info update with the resulting URLs. Only after the server
 * accepts does the screen update the cached user, the avatar view and profile listeners. On a
 * rejection it shows the server's message instead.
 */
package com.yy.eco.ui.mine

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.common.ext.setClickListener
import com.gyf.immersionbar.ImmersionBar
import com.jubens.R
import app.ui.base.BaseActivity
import app.ui.base.dialog.BottomItemDialog
import app.comm.web.picker.ImagePicker
import app.util.AppUtils
import app.util.FileStorageManager
import app.ui.binding.ActivityAvatarImageBinding
import app.choosestatus.AvatarPermissionCallback
import app.network.api.RequestSender
import app.push.net.ViewUtils
import app.util.SafeObserver
import com.jeremyliao.liveeventbus.LiveEventBus
import com.yy.comm.oss.AliyunHelper
import com.yy.eco.model.event.UpdateProfileEvent
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.model.user.UserCenter
import com.yy.eco.ui.widget.AvatarView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

class AvatarImageActivity : BaseActivity() {

    /**
     * Dark status and navigation bars with light icons, and content kept out from under the system
     * bars.
     */
    override fun initStatusBar() {
        ImmersionBar.with(this).apply {
            statusBarColor(R.color.back000)
            fitsSystemWindows(true)
            navigationBarColor(R.color.back000)
            navigationBarDarkIcon(false, 0.2f)
            statusBarDarkFont(false, 0.2f)
        }.init()
    }

    override fun createBinding(): ViewBinding {
        return ActivityAvatarImageBinding.inflate(LayoutInflater.from(this))
    }

    override fun initView() {
        // An empty title with the flag set to true.
        setHeaderTitle("", true)
        val vChange = findViewById<TextView>(com.yy.eco.R.id.text_change)
        // PhotoSourceSelector is itself a (View) -> Unit, so it serves directly as the click
        // handler.
        vChange.setClickListener(PhotoSourceSelector(this))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result carrying this screen's request code (1000) is handled; cancels
        // and other codes fall through to the base class only.
        if (resultCode == Activity.RESULT_OK && requestCode == AvatarImageActivity.requestCode) {
            // The storage manager's image path is handed to the cropper as its source, the same
            // way startAvatarClip passes a picked image.
            val uploadImagePath = FileStorageManager.getInstance().getImagePath(false)
            ImagePicker.getInstance().cropImage(this, uploadImagePath,
                    object : ImagePicker.ImagePickerCropListener {
                        override fun onCropped(croppedPath: String) {
                            uploadAvatar(croppedPath)
                        }
                    })
        }
    }

    /** Crops the picked image at path, as a capture is cropped. */
    fun startAvatarClip(path: String) = ImagePicker.getInstance().cropImage(this, path,
            object : ImagePicker.ImagePickerCropListener {
                override fun onCropped(croppedPath: String) {
                    uploadAvatar(croppedPath)
                }
            })

    /** Uploads the cropped image, then sends it as the new avatar; the avatar shows once the server takes it. */
    fun uploadAvatar(path: String) {
        // concatMap sends the update request only after the upload emits its keys, and each
        // response is paired with its keys so the subscriber can use both.
        AliyunHelper.getInstance().uploadAvatar(path).concatMap { key ->
            RequestSender.sendRequest(NetworkRequest.UpdateUserInfoReq().also {
                // Both stored URLs are built from the upload keys: the small one from
                // smallAvatarUrl and the full one from originAvatarUrl.
                it.smallAvatarUrl = AliyunHelper.getInstance().getAvatarUrlFromKey(key.smallAvatarUrl)
                it.avatarUrl = AliyunHelper.getInstance().getAvatarUrlFromKey(key.originAvatarUrl)
            }, NetworkResponse.UpdateUserInfoResp::class.java).map { resp -> key to resp }
        }.observeOn(AndroidSchedulers.mainThread()).subscribe(SafeObserver(Consumer { (key, resp) ->
            if (resp.errorCode == 0) {
                // On errorCode 0 the cached user is updated first, so anything reading UserCenter
                // after the bus event sees the new avatar.
                UserCenter.getInstance().updateAvatarUrl(key.smallAvatarUrl, key.originAvatarUrl)
                findViewById<AvatarView>(com.yy.eco.R.id.avatar_view).setImage(key.originAvatarUrl)
                // An avatar-typed profile event is posted on the bus for other observers of
                // UpdateProfileEvent.
                LiveEventBus.get(UpdateProfileEvent::class.java).post(UpdateProfileEvent.getInstance(UpdateProfileEvent.TYPE.avatar))
            } else {
                // On a nonzero code only the server message is shown; the cache and the view keep
                // the old avatar.
                ViewUtils.showToast(resp.errorMessage)
            }
        }))
    }

    /**
     * Click handler that builds a two-item bottom dialog: take photo first, choose from photos
     * second. The item the user chooses is handled by an AvatarPermissionCallback that is given
     * this selector.
     */
    class PhotoSourceSelector(private val activity: AvatarImageActivity) : (View) -> Unit {
        fun getActivity() = activity

        override fun invoke(view: View) {
            val ways = ArrayList<String>()
            ways.add(AppUtils.getString2(R.string.take_photo))
            ways.add(AppUtils.getString2(R.string.choose_from_photos))
            val dialog = BottomItemDialog().apply {
                callback = AvatarPermissionCallback(this@PhotoSourceSelector)
            }
            dialog.items = ways
            dialog.show(activity.supportFragmentManager, "BottomItemDialog")
        }
    }

    companion object {
        /**
         * A getter that returns 1000 on every read; onActivityResult compares incoming results
         * against it.
         */
        val requestCode
            get() = 1000
    }

}

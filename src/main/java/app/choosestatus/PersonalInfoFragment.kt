/*
 * Personal info screen that shows the stored avatar, phone and nickname and uploads a new avatar.
 * initData binds the view model and registers this fragment in viewModel.personalInfo, which
 * AvatarSourceChooser needs before either avatar path can run. A camera capture returns through
 * onActivityResult, is cropped and passed to uploadAvatar, while a picked image goes to
 * uploadAvatar directly. uploadAvatar uploads the file, sends the resulting URLs to the server
 * and, on success, updates the view, UserCenter and the UpdateProfileEvent bus.
 */
package app.choosestatus

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.Observer
import app.comm.web.picker.ImagePicker
import app.push.net.ViewUtils
import app.network.api.RequestSender
import app.ui.base.BaseViewModelFragment
import app.util.AppUtils
import app.util.FileStorageManager
import app.util.SafeObserver
import com.jeremyliao.liveeventbus.LiveEventBus
import com.yy.comm.oss.AliyunHelper
import com.yy.eco.R
import app.ui.binding.PersonalInfoBinding2
import com.yy.eco.model.event.UpdateProfileEvent
import com.yy.eco.model.http.bean.BaseBean
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.model.user.UserCenter
import com.yy.eco.ui.mine.PersonalInfoFragViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.android.synthetic.main.fragment_personal_info.*

class PersonalInfoFragment :
    BaseViewModelFragment<PersonalInfoFragViewModel>(R.layout.fragment_personal_info, PersonalInfoFragViewModel::class.java) {

    companion object AvatarUpdateObserver : Observer<UpdateProfileEvent> {
        override fun onChanged(baseEvent: UpdateProfileEvent?) {
            val type = baseEvent!!.type
        }
    }

    // Written inside the upload chain and read by its result handler, so the success branch can
    // show and store the key of the latest upload.
    private var pendingAvatarKey: AliyunHelper.AvatarKey? = null

    override fun initData() {
        val title = getString(R.string.personalInfo)
        initTitle(title, true)
        (getBinding() as PersonalInfoBinding2).viewModel = viewModel
        viewModel.personalInfo = this
        avatar_view.setImage(UserCenter.getInstance().originalAvatarUrl)
        // Shown as langCode, one space, then phone.
        tiv_phone.binding.rightTextView.setText(UserCenter.getInstance().langCode + " " + UserCenter.getInstance().phone)
        tiv_nickname.binding.rightTextView.setText(UserCenter.getInstance().nickName)
        // A null or blank nickname gets the plain "Hi" greeting; otherwise the greeting is
        // followed by the name.
        if (UserCenter.getInstance().nickName == null || UserCenter.getInstance().nickName.isBlank())
            text_name.setText("Hi")
        else
            text_name.setText("Hi，" + UserCenter.getInstance().nickName)

        // Observing with this fragment as owner ties the subscription to its lifecycle.
        LiveEventBus.get(UpdateProfileEvent::class.java).observe(this, AvatarUpdateObserver)
    }

    fun uploadAvatar(uploadPath: String) {
        // The result handler below hides this dialog as its first step.
        showLoadingProgressDialog(false, true, AppUtils.getString2(R.string.uploading_avatar))
        AliyunHelper.getInstance().uploadAvatar(uploadPath)
            .concatMap<NetworkResponse.UpdateUserInfoResp> {
                // Keep the uploaded key for the result handler below, then send the new avatar.
                pendingAvatarKey = it
                RequestSender.sendRequest(NetworkRequest.UpdateUserInfoReq().also { req ->
                    req.smallAvatarUrl = AliyunHelper.getInstance().getAvatarUrlFromKey(it.smallAvatarUrl)
                    req.avatarUrl = AliyunHelper.getInstance().getAvatarUrlFromKey(it.originAvatarUrl)
                }, NetworkResponse.UpdateUserInfoResp::class.java)
            }.observeOn(AndroidSchedulers.mainThread())
            .subscribe(SafeObserver {
                hideLoadingProgressDialog()
                // Success needs both errorCode 0 and a stored key; otherwise only the server's
                // errorMessage is shown and nothing is updated.
                if (it.errorCode == 0 && pendingAvatarKey != null) {
                    avatar_view.setImage(pendingAvatarKey!!.originAvatarUrl)
                    UserCenter.getInstance().updateAvatarUrl(pendingAvatarKey!!.smallAvatarUrl, pendingAvatarKey!!.originAvatarUrl)
                    LiveEventBus.get(UpdateProfileEvent::class.java)
                        .post(UpdateProfileEvent.getInstance(UpdateProfileEvent.TYPE.avatar))
                } else ViewUtils.showToast(it.errorMessage)
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results return here, whatever the request code.
        if (resultCode != Activity.RESULT_OK) return
        // Request code of the camera capture started by AvatarSourceChooser
        if (requestCode == 1000) {
            // The crop is given getImagePath(false), while the camera capture wrote to
            // getImagePath(true).
            val cropImagePath = FileStorageManager.getInstance().getImagePath(false)
            ImagePicker.getInstance().cropImage(context, cropImagePath, object : ImagePicker.ImagePickerCropListener {
                override fun onCropped(path: String?) {
                    // The cropped path goes through the same uploadAvatar flow as a picked image.
                    uploadAvatar(path!!)
                }
            })
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

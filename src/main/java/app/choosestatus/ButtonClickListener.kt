/*
 * Handles the feedback dialog's confirm and cancel buttons, chosen by kind: 0 submits, 1 closes,
 * any other value throws. Submitting runs inside Coroutine.async. The description is censored
 * first. With no images, the censored text is sent straight as a feedback insert. With images,
 * they are batch-censored, then uploaded, and the returned URLs go into the same request. The
 * loading dialog opens before the coroutine and is hidden on the failure and completion branches.
 */
package app.choosestatus

import android.view.View
import app.push.net.showToast
import app.ui.base.BaseActivity
import app.ui.base.Coroutine
import app.util.SafeObserver
import com.yy.eco.model.http.bean.NetworkRequest
import io.reactivex.functions.Consumer

/**
 * 确定 / 取消按钮点击监听
 */
class ButtonClickListener(private val kind:Int,private val owner: FeedbackFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        when(kind){
            0 -> {
                // A null or blank description stops here with a toast, before any request or
                // loading dialog.
                if (owner.form.description.isNullOrBlank()) {
                    showToast("问题描述不能为空") //null or  blank
                } else {
                    (owner.activity as BaseActivity).showLoadingDialog(true, true,
                        "正在发送...")
                    val request = NetworkRequest.UserFeedbackInsertReq()
                    Coroutine.async {
                        val censorText = CensorRequest(CensorChecker.BusinessTextFeedBack, owner.form.description!!).sendRequest()

                        // Feedback content comes from the censor response, not the raw
                        // description, so the text the censor service returns is what gets stored;
                        // null content becomes an empty string.
                        if (censorText.errorCode == 0) {
                            if (owner.form.images.isNullOrEmpty()) {
                                request.feedbackContent = censorText.response?.content ?: ""
                                val rsp = UserFeedbackInsertReq(request).sendRequest()
                                (owner.activity as BaseActivity).hideLoadingDialog()
                                if (rsp.errorCode == 0) {
                                    showToast("发送成功")
                                    // The dialog closes only on a zero insert code; otherwise it
                                    // stays open with the form intact.
                                    owner.dismissAllowingStateLoss()
                                }
                            } else {
                                request.feedbackContent = censorText.response?.content ?: ""
                                val censorPics = ArrayList<CensorImageReq?>()
                                // One censor request is built per selected image, in the form's
                                // order, all tagged with the feedback image site id.
                                owner.form.images.forEach {
                                    censorPics.add(CensorImageReq().apply {
                                        siteId = CensorChecker.BusinessImageFeedBack
                                        imgUrl = it
                                    })
                                }
                                val rspPic = BatchCensorImageReq(censorPics).sendRequest<CensorImageResp>()
                                // The batch is judged by one error code, so a single rejected
                                // image blocks the upload of all of them.
                                if (rspPic.errorCode == 0) {
                                    ImageUploader().singleImageUploader(owner.form.images, true,
                                        {})
                                        .subscribe(SafeObserver(Consumer {
                                        // On an upload error code the loading dialog is hidden
                                        // and a message is shown.
                                        if (it.errorCode == 0) {
                                            // The uploaded URLs replace the local image paths in
                                            // the request; the feedback content was already set
                                            // before the censor call.
                                            request.feedbackImgList = it.urls

                                            val rsp = UserFeedbackInsertReq(request).sendRequest()
                                            (owner.activity as BaseActivity).hideLoadingDialog()
                                            if (rsp.errorCode == 0) {
                                                showToast("发送成功")
                                                owner.dismissAllowingStateLoss()
                                            }
                                        } else {
                                            (owner.activity as BaseActivity).hideLoadingDialog()
                                            showToast("图片上传失败，请重试")
                                        }
                                    }))
                                } else { //图片包含敏感词,重新选择图片
                                    (owner.activity as BaseActivity).hideLoadingDialog()
                                    showToast("您上传的图片包含敏感词汇，请更换图片")

                                }
                            }
                        } else {
                            (owner.activity as BaseActivity).hideLoadingDialog()
                            showToast("您发送的文本包含敏感词汇，请修改内容")
                        }
                    }
                }
            }
            1 -> {
                owner.dismissAllowingStateLoss()
            }
            else -> throw NullPointerException()
        }
    }
}

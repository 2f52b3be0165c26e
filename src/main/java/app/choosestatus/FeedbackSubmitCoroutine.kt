/*
 * Submits user feedback from FeedbackFragment as a suspend extension. It uploads the images, then
 * fills the request with the text, the app and device details, and the current room, role and act
 * when a game view model can be found. It then sends the request, hides the activity's loading
 * dialog on any response, and either shows the loading frame and dismisses the fragment two
 * seconds later, or shows the error as a toast.
 */
package app.choosestatus

import android.os.Build
import android.view.View
import android.widget.FrameLayout
import app.game.ui.GameRoomHelper
import app.network.api.RequestSender
import app.push.net.ViewUtils
import app.ui.base.BaseActivity
import app.util.AppUtils
import app.util.EventDispatcher
import app.util.SafeObserver
import com.yy.eco.R
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.comm.oss.AliyunHelper
import io.reactivex.functions.Consumer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Uploads the chosen images one after another, then sends the feedback request
suspend fun FeedbackFragment.submitFeedback(req: NetworkRequest.UserFeedbackInsertReq){
    // Failed uploads are skipped, so this list can be shorter than form.images and no longer
    // lines up with it by index.
    val imgUrlList = ArrayList<String?>()
    // When there are no images, or the list is null, an empty list is still sent rather than null.
    if (!form.images.isNullOrEmpty()) {
        form.images?.run {
            for (s in this) {
                // Each upload gets its own withContext block, so the caller suspends until that
                // upload finishes. This keeps the uploads one at a time and keeps the list appends
                // in order.
                withContext(Dispatchers.IO) {
                    try {
                        val url = AliyunHelper.getInstance().syncUploadFile(s)
                        imgUrlList.add(url)
                    } catch (e: Exception) {
                        // a failed upload is left out of the list
                    }
                }
            }
        }
    }

    req.also {
        it.feedbackImgList = imgUrlList
        it.feedbackContent = form.description
        it.appVersion = AppUtils.getVersionName()
        it.phoneModel = Build.MODEL
        it.sysVersion = Build.VERSION.RELEASE
        // When there is no context or no view model, roomId, roleId and currentAct keep whatever
        // values the request already had.
        context?.let {
            GameRoomHelper.getGameViewModel(it)
        }?.run {
            // Each of these can be null: with no room, no player for the current user, or no
            // current act.
            req.roomId = roomLiveData.value?.roomId
            req.roleId = findSelfPlayerOrNull()?.roleId
            req.currentAct = findCurrentAct()?.id
        }
    }
    RequestSender.sendRequest(req, NetworkResponse.UserFeedbackInsertResp::class.java)
            .subscribe(SafeObserver(Consumer {
                val resp = it as NetworkResponse.UserFeedbackInsertResp
                (activity as BaseActivity).hideLoadingDialog()
                if (resp?.errorCode == 0) {
                    requireView().findViewById<FrameLayout>(R.id.frame_loading).setVisibility(View.VISIBLE)
                    // The success frame stays visible for 2000 ms before DismissLoadingRunnable
                    // closes the fragment.
                    EventDispatcher.getInstance().mainHandler.postDelayed(DismissLoadingRunnable(this), 2000)

                } else {
                    ViewUtils.showToast(resp!!.errorMessage)
                }
            }))
}

package app.choosestatus

import app.network.api.RequestSender
import com.yy.comm.net.http.bean.NetworkResponse2
import com.yy.comm.oss.AliyunHelper
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

// The feedback form's send path (ButtonClickListener): the censor service checks the text and the
// images under a business id, the images are uploaded, then the feedback request goes out. Each
// sendRequest blocks the calling thread until the answer arrives, so it is called off the main
// thread.

/** Business ids the censor service checks content under. */
object CensorChecker {
    const val BusinessTextFeedBack = "feedback_text"
    const val BusinessImageFeedBack = "feedback_image"
}

/** Text checked by the censor service; the answer carries the content to send in place of the input. */
class CensorRequest(var siteId: String?, var content: String?) : NetworkRequest() {
    override fun getConstructor(): Long = 0

    fun sendRequest(): NetworkResponse2<CensorTextResp> =
        RequestSender.sendRequest("censor", "text", "check", this, CensorTextResp::class.java).blockingFirst()
}

class CensorTextResp {
    var content: String? = null
}

/** One image for the censor service: its address and the business id it is checked under. */
class CensorImageReq {
    var siteId: String? = null
    var imgUrl: String? = null
}

/** All images checked in one request; errorCode 0 only when every one passes. */
class BatchCensorImageReq(var images: List<CensorImageReq?>) : NetworkRequest() {
    override fun getConstructor(): Long = 0

    inline fun <reified T> sendRequest(): NetworkResponse2<T> =
        RequestSender.sendRequest("censor", "image", "batchCheck", this, T::class.java).blockingFirst()
}

class CensorImageResp

/** Sends the feedback request and waits for its answer. */
class UserFeedbackInsertReq(private val req: NetworkRequest.UserFeedbackInsertReq) {
    fun sendRequest(): NetworkResponse.UserFeedbackInsertResp =
        RequestSender.sendRequest(req, NetworkResponse.UserFeedbackInsertResp::class.java).blockingFirst()
}

/** Uploads local images to the storage service, one after another, on the IO pool. */
class ImageUploader {

    /** errorCode 0 when every image was uploaded; urls holds the uploaded addresses in order. */
    class UploadResult {
        var errorCode = 0
        var urls: List<String> = ArrayList()
    }

    /**
     * Emits one result once all images are tried, on the IO pool; onUploaded gets the count
     * uploaded so far. With stopOnError the first failed upload ends the run.
     */
    fun singleImageUploader(paths: List<String>, stopOnError: Boolean, onUploaded: (Int) -> Unit): Observable<UploadResult> =
        Observable.fromCallable {
            val result = UploadResult()
            val urls = ArrayList<String>()
            for (path in paths) {
                val url = AliyunHelper.getInstance().syncUploadFile(path)
                if (url.isNullOrEmpty()) {
                    result.errorCode = -1
                    if (stopOnError) break
                } else {
                    urls.add(url)
                    onUploaded(urls.size)
                }
            }
            result.urls = urls
            result
        }.subscribeOn(Schedulers.io())
}

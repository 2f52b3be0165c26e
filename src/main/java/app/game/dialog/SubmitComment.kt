/*
 * Builds and submits a script comment and rating from a score dialog's form state. Attached images
 * are processed on the IO dispatcher. Each one is copied to a temporary file, encrypted and
 * uploaded, then shrunk into a thumbnail that is also encrypted and uploaded. The resulting URLs
 * and sizes collect in a media list that is stored as JSON on the request. Only after every image
 * succeeds are the script, text, score, room and role filled in and the request sent.
 */
package app.game.dialog

import app.image.ImageUtils
import app.push.net.ViewUtils
import app.util.Logger
import app.util.SafeObserver
import com.alibaba.fastjson.JSON
import com.yy.comm.net.http.bean.NetworkResponse2
import com.yy.comm.oss.AliyunHelper
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.ui.comment.PostMediaObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import java.io.File
import java.math.BigDecimal
import java.util.Random

/**
 * Uploads any attached images first, then submits the comment and rating; onSuccess gets 0 on
 * success and -1 on a failed image upload or a server error.
 */
suspend fun CoroutineScope.submitComment(owner: ScriptScoreDialog, req: NetworkRequest.SubmitCommentAndRatingReq, onSuccess: (Int) -> Unit) {
    // With no image paths, the request carries no media fields and goes straight to submission.
    if (!owner.formState.imagePaths.isNullOrEmpty()) {
        req.commentAndRatingPo.mediaFlag = true
        req.commentAndRatingPo.mediaConstructor = 536875009

        val medias = PostMediaObject.Images()
        for (image in owner.formState.imagePaths) {
            // Each upload runs as its own async block, but it is awaited before the next image
            // starts. Images are therefore uploaded in order, and medias.images is filled in the
            // same order.
            val r = async(Dispatchers.IO) {
                val tempPaths = ArrayList<String>()
                try {
                    val postImage = PostMediaObject.Image()

                    val bounds = ImageUtils.getImageBounds(image)
                    postImage.width = bounds.outWidth
                    postImage.height = bounds.outHeight
                    postImage.secretKey = ""

                    // The temporary name is the cache directory plus the current millis plus a
                    // random number from 0 to 9999. The path is recorded first so the catch block
                    // can delete it if a later step throws.
                    val encryptFile = ViewUtils.getCacheDirPath() + System.currentTimeMillis() + Random().nextInt(10000)
                    tempPaths.add(encryptFile)
                    // 文件加密上传
                    val srcFile = File(image)
                    val destFile = File(encryptFile)
                    ViewUtils.copyFile(srcFile, destFile)

                    //对文件进行加密处理
                    ViewUtils.encryptFile(encryptFile, postImage.secretKey)
                    val imageUrl = AliyunHelper.getInstance().syncUploadFile(encryptFile)
                    if (imageUrl.isNullOrEmpty()) error("upload failed")
                    postImage.url = imageUrl
                    ViewUtils.deleteFile(encryptFile)

                    // 缩略图生成
                    val thumbOutputPath = ViewUtils.getCacheDirPath() + System.currentTimeMillis() + "." + ImageUtils.getImageExtension(image)
                    tempPaths.add(thumbOutputPath)
                    // The thumbnail is compressed from the original image file, not from the
                    // encrypted copy.
                    ImageUtils.compressImageFile(image, thumbOutputPath, .5f, 100)
                    //对文件进行加密处理
                    ViewUtils.encryptFile(thumbOutputPath, postImage.secretKey)
                    val thumb = AliyunHelper.getInstance().syncUploadFile(thumbOutputPath)
                    if (thumb.isNullOrEmpty()) error("upload failed")
                    postImage.thumbnail = thumb
                    ViewUtils.deleteFile(thumbOutputPath)

                    medias.images.add(postImage)
                    true
                } catch (e: Exception) {
                    Logger.error(e.toString())
                    // Any failure, including an empty upload URL, deletes whichever temporary
                    // files still exist and yields false.
                    for (path in tempPaths) {
                        if (File(path).exists()) ViewUtils.deleteFile(path)
                    }
                    false
                }
            }

            r.start()
            r.join()
            // A single failed image reports -1 and returns before the comment fields are filled,
            // so nothing is submitted.
            if (!r.await()) {
                onSuccess(-1)
                return
            }
        }
        req.commentAndRatingPo.mediaAttribute = JSON.toJSONString(medias)
    }

    // These force-unwraps require a game view model with a current room value. roleId stays null
    // when the player's own entry isn't found.
    req.commentAndRatingPo.scriptId = owner.gameViewModel!!.roomLiveData.value!!.scriptId
    req.commentAndRatingPo.textContent = owner.formState.comment
    req.commentAndRatingPo.scriptScore = BigDecimal.valueOf(owner.formState.score.toLong())
    req.commentAndRatingPo.roomId = owner.gameViewModel!!.getRoomId()
    req.commentAndRatingPo.roleId = owner.gameViewModel!!.findSelfPlayerOrNull()?.roleId

    val ret = ViewUtils.requestService("comment", "insertCommentAndRating", req, NetworkResponse.SubmitCommentResp::class.java)
    ret.subscribe(SafeObserver {
        val response = it as NetworkResponse2<*>
        // errorCode 0 means success; any other code is logged with its message and reported as -1.
        if (response.errorCode == 0) {
            onSuccess(0)
        } else {
            Logger.error(response.errorMessage)
            onSuccess(-1)
        }
    })
}

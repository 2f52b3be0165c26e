/*
 * Takes the short-video list response for a ScriptIntroFragment and fills the fragment's
 * horizontal video card with ScriptVideoView cells.
 */
package app.script.detail

import com.yy.comm.net.http.bean.NetworkResponse2
import com.yy.eco.model.http.bean.NetworkResponse
import io.reactivex.functions.Consumer

/**
 * 短视频列表网络请求回调
 */
class MediaListConsumer(private val fragment: ScriptIntroFragment) :
    Consumer<NetworkResponse2<*>> {
    override fun accept(response: NetworkResponse2<*>) {
        if (response.errorCode == 0) {
            // A null or empty media list, like a non-zero error code, leaves the card's current
            // data untouched.
            if (!(response.response as NetworkResponse.GetStudioDynamicVideoListResp).mediaAttributeList.isNullOrEmpty()) {
                fragment.page.setCardData(
                    fragment.horizontalScrollVideo.id,
                    "ScriptVideoView",
                    (response.response as NetworkResponse.GetStudioDynamicVideoListResp).mediaAttributeList
                )
            }
        }
    }
}

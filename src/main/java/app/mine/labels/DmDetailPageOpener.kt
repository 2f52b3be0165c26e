/*
 * Acts as a callback for an H5 token response and opens a member's detail web page, built from the
 * member's id and user id, in the web view activity.
 */
package app.mine.labels

import android.content.Context
import app.db.dao2.FeatureSwitches
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.ui.mine.GWebViewActivity

class DmDetailPageOpener(val context: Context, val detail: com.yy.eco.model.http.bean.StoreMemberListVO) :
    Function1<NetworkResponse.GetH5TokenResp, Unit> {
    override fun invoke(resp: NetworkResponse.GetH5TokenResp) {
        // The store id comes from the current value of FeatureSwitches.rankingLiveData, not from
        // detail. The launch call below asserts that value is non-null and throws if it is unset.
        val url =
            "${resp!!.appletPageUrl}pageStore/dmDetail/dmDetail?id=${detail.id}&DMUserId=${detail.userId}&storeId=${FeatureSwitches.rankingLiveData.value}"
        context.let { ctx ->
            GWebViewActivity.startWithStore(ctx, url, resp.h5Token, FeatureSwitches.rankingLiveData.value!!)
        }
    }
}

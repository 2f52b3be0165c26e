/*
 * Acts as a callback for an H5 token response and opens the store's coupon web page, passing the
 * token and the store id to the web view activity.
 */
package app.mine.labels

import android.content.Context
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.ui.mine.GWebViewActivity

class CouponPageOpener(val context: Context, val store: NetworkResponse.UserAffiliationStoreListVo) :
    Function1<NetworkResponse.GetH5TokenResp, Unit> {
    override fun invoke(resp: NetworkResponse.GetH5TokenResp) {
        // The path is appended straight after appletPageUrl, so that base must already end with a
        // separator.
        val url = "${resp!!.appletPageUrl}pageStore/coupon/index?storeId=${store.storeId}"
        context.let { ctx ->
            GWebViewActivity.startWithStore(ctx, url, resp.h5Token, store.storeId)
        }
    }
}

package app.mine.labels

import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.ui.mine.GWebViewActivity

class CouponPageOpener(val capture: CouponClickCapture) :
    Function1<NetworkResponse.GetH5TokenResp, Unit> {
    override fun invoke(resp: NetworkResponse.GetH5TokenResp) {
        // The page URL is the base from the token response with the coupon path and this store's
        // id appended; the token travels separately.
        val url = "${resp!!.appletPageUrl}pageStore/coupon/index?storeId=${capture.store.storeId}"
        capture.fragment.context?.let { ctx ->
            GWebViewActivity.startWithStore(ctx, url, resp.h5Token, capture.store.storeId)
        }
    }
}

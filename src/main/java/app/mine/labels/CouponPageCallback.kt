package app.mine.labels

import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.ui.mine.GWebViewActivity

/**
 * Opens the coupon page of the store in landscape with the H5 token, if the host still has a
 * context; with no store the id is left empty.
 */
internal class CouponPageCallback(private val owner: com.yy.eco.ui.mine.widget.MineDMFuncItemView, private val storeId: Long? = null) : (NetworkResponse.GetH5TokenResp) -> Unit {
    override fun invoke(resp: NetworkResponse.GetH5TokenResp) {
        // appletPageUrl must end with a slash, because the path is added directly after it.
        val fullUrl = "${resp.appletPageUrl}pageStore/coupon/index?storeId=${storeId ?: ""}"
        owner.context?.let {
            GWebViewActivity.startLandscape(it, fullUrl, resp.h5Token)
        }
    }
}

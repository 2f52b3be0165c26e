/*
 * Callback for the H5 token fetch that AuthResultConsumer2 starts. On success it builds the
 * bind-script page URL from the returned base URL, the scriptId and the selected storeId, then
 * opens it in landscape with the token.
 */
package app.room.ui

import app.push.net.ViewUtils
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.ui.mine.GWebViewActivity

class H5TokenHandler(private val f: AuthResultConsumer2<*>) :
    Function1<NetworkResponse.GetH5TokenResp, Unit> {
    override fun invoke(resp: NetworkResponse.GetH5TokenResp) {
        if (resp.errorCode == 0) {
            // The storeId renders as "null" when the selected item has no data.
            val appletPageUrl = "${resp.appletPageUrl}pageOrder/bindScript/bindScript?scriptId=${
                f.f.scriptId
            }&storeId=${f.f.items[f.f.selectedPos].data?.storeId}"
            // Nothing opens when the fragment is detached and has no context.
            f.f.context?.let {
                GWebViewActivity.startLandscape(
                    it,
                    appletPageUrl,
                    resp.h5Token
                )
            }
        } else {
            ViewUtils.showToast(resp.errorMessage)
        }
    }
}

/*
 * Handles the H5 token reply for binding a script to a store. On errorCode 0 it builds a page URL
 * from the reply's base URL, the scriptId and channelId of the fragment's channelQRCode, and the
 * id of the item at selectedPos in datas. It then opens that URL in landscape with the token.
 * Otherwise it shows the reply's error message.
 */
package app.room.ui

import app.push.net.ViewUtils
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.ui.mine.GWebViewActivity

class ShopH5Callback(private val owner: AuthResultConsumer) : (NetworkResponse.GetH5TokenResp) -> Unit {
    override fun invoke(response: NetworkResponse.GetH5TokenResp) {
        if (response.errorCode == 0) {
            val url = "${response.appletPageUrl}pageOrder/bindScript/bindScript?scriptId=${owner.fragment.channelQRCode.scriptId}&channelId=${owner.fragment.channelQRCode.channelId}&storeId=${owner.fragment.datas[owner.fragment.selectedPos].data?.id}"
            val context = owner.fragment.context
            // A detached fragment has no context, and then nothing opens.
            if (context != null) {
                GWebViewActivity.startLandscape(context, url, response.h5Token)
            }
        } else {
            ViewUtils.showToast(response.errorMessage)
        }
    }
}

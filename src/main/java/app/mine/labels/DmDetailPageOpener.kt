package app.mine.labels

import app.data.DataModel
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.ui.mine.GWebViewActivity

class DmDetailPageOpener(val capture: DmDetailCapture) :
    Function1<NetworkResponse.GetH5TokenResp, Unit> {
    override fun invoke(resp: NetworkResponse.GetH5TokenResp) {
        // Store id comes from the shared current-store value, which must be set, or the later
        // non-null assertion throws.
        val url =
            "${resp!!.appletPageUrl}pageStore/dmDetail/dmDetail?id=${capture.detail.id}&DMUserId=${capture.detail.userId}&storeId=${DataModel.curStoreId.value}"
        // A fragment detached before the response arrives has no context, so the page is silently
        // not opened.
        capture.fragment.context?.let { ctx ->
            GWebViewActivity.startWithStore(ctx, url, resp.h5Token, DataModel.curStoreId.value!!)
        }
    }
}

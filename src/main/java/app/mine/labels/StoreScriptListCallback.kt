package app.mine.labels

import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.ui.mine.GWebViewActivity

/**
 * Opens the store script list. The store id goes both in the query string and to the activity.
 */
internal class StoreScriptListCallback(private val owner: StoreActionClick) : (NetworkResponse.GetH5TokenResp) -> Unit {
    override fun invoke(resp: NetworkResponse.GetH5TokenResp) {
        val fullUrl = "${resp.appletPageUrl}pageStore/storeScriptList/storeScriptList?storeId=${owner.store.storeId}"
        // Skipped if the host's context is gone when the token response arrives.
        owner.host.context?.let {
            GWebViewActivity.startWithStore(it, fullUrl, resp.h5Token, owner.store.storeId)
        }
    }
}

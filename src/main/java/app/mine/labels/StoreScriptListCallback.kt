/*
 * Builds the store's script-list page URL from the token response, with the store id as a query
 * parameter, and opens it through startWithStore, which gets the id again.
 */
package app.mine.labels

import android.content.Context
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.ui.mine.GWebViewActivity

internal class StoreScriptListCallback(private val context: Context, private val store: NetworkResponse.UserAffiliationStoreListVo) : (NetworkResponse.GetH5TokenResp) -> Unit {
    override fun invoke(resp: NetworkResponse.GetH5TokenResp) {
        val fullUrl = "${resp.appletPageUrl}pageStore/storeScriptList/storeScriptList?storeId=${store.storeId}"
        context.let {
            GWebViewActivity.startWithStore(it, fullUrl, resp.h5Token, store.storeId)
        }
    }
}

/*
 * Opens the store-settings page from the token response; here the URL carries no store id, which
 * is passed to startWithStore separately.
 */
package app.mine.labels

import android.content.Context
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.ui.mine.GWebViewActivity

internal class StoreSettingCallback(private val context: Context, private val store: NetworkResponse.UserAffiliationStoreListVo) : (NetworkResponse.GetH5TokenResp) -> Unit {
    override fun invoke(resp: NetworkResponse.GetH5TokenResp) {
        val url = "${resp.appletPageUrl}pageStore/storeSetting/storeSetting"
        context.let {
            GWebViewActivity.startWithStore(it, url, resp.h5Token, store.storeId)
        }
    }
}

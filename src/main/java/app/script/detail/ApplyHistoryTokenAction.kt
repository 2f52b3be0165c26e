/*
 * Handles the H5 token fetched by ApplyHistoryClick: it joins the response's appletPageUrl with
 * the apply-history page path and opens the result in GWebViewActivity with the token.
 */
package app.script.detail

import app.db.dao2.FeatureSwitches
import app.text.StringHelper
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.ui.mine.GWebViewActivity

class ApplyHistoryTokenAction(val click: ApplyHistoryClick) :
    (@ParameterName(name = "it") NetworkResponse.GetH5TokenResp) -> Unit {
    override fun invoke(it: NetworkResponse.GetH5TokenResp) {
        val host = click.hostHolder
        val sb = StringHelper.newEmptyBuilder2(it, "it")
        val url = StringHelper.appendTwoStrings(
            sb,
            it.appletPageUrl,
            "pageStore/applyHistory/applyHistory?fromDetail=1"
        )
        val context = host.context
        // A detached fragment has no context, so the page is not opened; rankingLiveData must
        // already hold a value or the !! throws.
        if (context != null) {
            GWebViewActivity.startWithStore(
                context,
                url,
                it.h5Token,
                FeatureSwitches.rankingLiveData.value!!
            )
        }
    }
}

/*
 * Given an H5 token response, opens the pageStore/openHistory page in a landscape web activity; if
 * the owner view has no context, nothing opens.
 */
package app.mine.labels

import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.ui.mine.GWebViewActivity

internal class HistoryPageCallback(private val owner: com.yy.eco.ui.mine.widget.MineDMFuncItemView) : (NetworkResponse.GetH5TokenResp) -> Unit {
    override fun invoke(resp: NetworkResponse.GetH5TokenResp) {
        val fullUrl = "${resp.appletPageUrl}pageStore/openHistory/openHistory"
        owner.context?.let {
            GWebViewActivity.startLandscape(it, fullUrl, resp.h5Token)
        }
    }
}

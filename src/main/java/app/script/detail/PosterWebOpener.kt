/*
 * Does for PosterOpenClick what PosterTokenAction does for PosterClick: it builds the same
 * apply-poster URL from applyResp and the user's phone, then opens it in GWebViewActivity with the
 * fetched H5 token.
 */
package app.script.detail

import app.db.dao2.FeatureSwitches
import app.text.StringHelper
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.model.user.UserCenter
import com.yy.eco.ui.mine.GWebViewActivity

class PosterWebOpener(val click: PosterOpenClick) :
    (@ParameterName(name = "it") NetworkResponse.GetH5TokenResp) -> Unit {
    override fun invoke(it: NetworkResponse.GetH5TokenResp) {
        val host = click.hostHolder
        val sb = StringHelper.newEmptyBuilder2(it, "it")
        val url = sb.append(it.appletPageUrl)
            .append("pageStore/applyPoster/applyPoster?scriptApplicationId=")
            .append(click.applyResp.scriptApplicationId)
            .append("&applicationProcessStatus=${click.applyResp.applicationProcessStatus}&fromDetail=1")
            .append("&mobile=${UserCenter.getInstance().phone}")
            .toString()
        val context = host.context
        // Skipped when the fragment has no context; the rankingLiveData value must be set, or the
        // !! throws.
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

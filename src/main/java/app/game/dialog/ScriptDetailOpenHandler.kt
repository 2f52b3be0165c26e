/*
 * Runs when the H5 token response arrives. It joins the response's page base URL with a fixed
 * script-detail path and the script id, then opens that URL in the web view activity with the
 * token and the current ranking switch value.
 */
package app.game.dialog

import android.content.Context
import app.db.dao2.FeatureSwitches
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.ui.mine.GWebViewActivity

/** Opens the script detail page in the web view once the H5 token has been fetched. */
internal class ScriptDetailOpenHandler(
    private val context: Context,
    private val scriptId: Long
) : Function1<NetworkResponse.GetH5TokenResp, Unit> {
    override fun invoke(it: NetworkResponse.GetH5TokenResp) {
        val token = it.h5Token
        // No separator is added, so the base must end with a slash: base "X/" and id 42 give
        // "X/pageMine/openScriptDetail/openScriptDetail?id=42".
        StringBuilder().append(it.appletPageUrl)
            .append("pageMine/openScriptDetail/openScriptDetail?id=")
            .append(scriptId).toString().let { url ->
                GWebViewActivity.startWithStore(
                    context,
                    url,
                    token,
                    FeatureSwitches.rankingLiveData.value!!
                )
            }
    }
}

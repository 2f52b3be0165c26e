/*
 * Handles an H5 token response for a script moment item. On success it opens the script detail web
 * page, passing the token along; for script 7, "base/" becomes
 * "base/pageMine/openScriptDetail/openScriptDetail?id=7". On failure it shows the error message.
 */
package app.room.dialog

import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.ui.mine.GWebViewActivity
import app.push.net.ViewUtils

class OpenScriptDetailAction(
    private val owner: com.yy.eco.ui.home.widget.ScriptMomentItemView,
) : (NetworkResponse.GetH5TokenResp) -> Unit {
    override fun invoke(t: NetworkResponse.GetH5TokenResp) {
        if (t.errorCode == 0) {
            GWebViewActivity.startWithStore(
                owner.context!!,
                t.appletPageUrl + "pageMine/openScriptDetail/openScriptDetail?id=" + owner.data.id,
                t.h5Token
            )
        } else {
            ViewUtils.showToast(t.errorMessage)
        }
    }
}

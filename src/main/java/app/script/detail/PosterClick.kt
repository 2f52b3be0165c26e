/*
 * On click, fetches an H5 token and hands it, with this click's applyResp, to PosterTokenAction to
 * open the apply-poster page.
 */
package app.script.detail

import android.view.View
import app.game.ui.GameRoomHelper
import com.yy.eco.model.http.bean.NetworkResponse

class PosterClick(
    val hostHolder: ScriptDetailFragment,
    val applyResp: NetworkResponse.GetApplicationByScriptIdAndStoreIdResp
) :
    (View) -> Unit {
    override fun invoke(v: View) {
        GameRoomHelper.fetchH5Token(PosterTokenAction(this))
    }
}

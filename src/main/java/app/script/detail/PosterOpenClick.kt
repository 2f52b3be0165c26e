/*
 * On click, fetches an H5 token; PosterWebOpener then opens the apply-poster page for applyResp in
 * the web view.
 */
package app.script.detail

import android.view.View
import app.game.ui.GameRoomHelper
import com.yy.eco.model.http.bean.NetworkResponse

class PosterOpenClick(
    val hostHolder: ScriptDetailFragment,
    val applyResp: NetworkResponse.GetApplicationByScriptIdAndStoreIdResp
) :
    (View) -> Unit {
    override fun invoke(v: View) {
        GameRoomHelper.fetchH5Token(PosterWebOpener(this))
    }
}

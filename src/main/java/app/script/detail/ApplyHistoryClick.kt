/*
 * On click, fetches an H5 token; ApplyHistoryTokenAction uses it to open the apply-history page.
 */
package app.script.detail

import android.view.View
import app.game.ui.GameRoomHelper

class ApplyHistoryClick(val hostHolder: ScriptDetailFragment) : (View) -> Unit {
    override fun invoke(v: View) {
        GameRoomHelper.fetchH5Token(ApplyHistoryTokenAction(this))
    }
}

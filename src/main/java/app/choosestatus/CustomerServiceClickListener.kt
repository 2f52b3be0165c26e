/*
 * Click handler that opens customer service through GameRoomHelper.launchMiniProgram.
 */
package app.choosestatus

import android.view.View
import app.game.ui.GameRoomHelper

/**
 * 联系客服
 */
object CustomerServiceClickListener : (View) -> Unit {
    override fun invoke(view: View) {
        GameRoomHelper.launchMiniProgram()
    }
}

/*
 * Clears the cached script response and dismisses the feedback fragment.
 */
package app.choosestatus

import app.game.ui.GameRoomHelper

class DismissLoadingRunnable(private val host: FeedbackFragment) : Runnable {

    override fun run() {
        GameRoomHelper.cachedScriptResp = null
        host.dismissAllowingStateLoss()
    }
}

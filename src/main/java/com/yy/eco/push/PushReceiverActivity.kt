/*
 * A short-lived activity that reads a deep-link URI from its launching intent. If GameRoomHelper
 * resources are ready, it hands the URI over at once. Otherwise it stores the URI in
 * pendingDeepLink and starts LaunchActivity.
 */
package com.yy.eco.push

import android.content.Intent
import android.os.Bundle
import app.ui.base.BaseActivity
import app.util.Logger
import app.game.ui.GameRoomHelper
import com.yy.eco.LaunchActivity

class PushReceiverActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent.type
        val data = intent.data
        if (data != null) {
            Logger.log("--------------------> $data")
            if (GameRoomHelper.resourceReady) {
                Logger.log("--------------------> 应用已经启动了，直接跳转页面")
                GameRoomHelper.handleDeepLink(this, data)
            } else {
                Logger.log("--------------------> 应用没启动了，启动应用")
                GameRoomHelper.pendingDeepLink = data
                val intent = Intent(this, LaunchActivity::class.java)
                // NEW_TASK together with CLEAR_TOP brings up LaunchActivity and clears the
                // activities above any existing instance of it.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            }
        }
        // This runs on every path, including when the intent has no URI, so the activity closes
        // after routing.
        finish()
    }
}

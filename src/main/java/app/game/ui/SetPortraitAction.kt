/*
 * Callback with no arguments that switches the given game activity to portrait orientation.
 */
package app.game.ui

import android.content.pm.ActivityInfo
import com.yy.eco.ui.game.GameActivity
import kotlin.jvm.internal.Lambda

class SetPortraitAction(private val activity: GameActivity) : Lambda<Unit>(0), () -> Unit {
    override operator fun invoke() {
        activity.requestedOrientation = (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
    }
}

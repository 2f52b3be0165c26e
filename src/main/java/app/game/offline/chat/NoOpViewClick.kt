/*
 * A single shared instance serves every caller that needs a click handler doing nothing, so no new
 * object is created per use.
 */
package app.game.offline.chat

import android.view.View

// 空点击回调
object NoOpViewClick : Function1<View, Unit> {
    override fun invoke(view: View) {}
}

/*
 * Closes the web activity and dismisses the tip dialog together.
 */
package app.choosestatus

import app.game.dialog.TipTextDialog
import com.yy.eco.ui.mine.GWebViewActivity

class DismissDialogAction(private val host: GWebViewActivity):(TipTextDialog)->Unit{
    override fun invoke(dialog: TipTextDialog) {
        host.finish()
        // State loss is allowed because the activity has just been asked to finish.
        dialog.dismissAllowingStateLoss()
    }
}

/*
 * A Runnable that, when run, dismisses the Placeholder's owner dialog, allowing state loss.
 */
package app.game.dialog

class DismissRunnable(private val thiz: OfflineActDialog.Placeholder) : Runnable {
    override fun run() = dismissAllowingStateLoss()

    private fun dismissAllowingStateLoss() {
        thiz.owner.dismissAllowingStateLoss()
    }
}

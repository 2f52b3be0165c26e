/*
 * Runnable that, when run, dismisses the owner's dialog, allowing state loss.
 */
package app.game.dialog

class DismissDialogTask(private val playerAdapterOwner: PlayerAdapterOwner) : Runnable {

    override fun run() {
        playerAdapterOwner.dialog.dismissAllowingStateLoss()
    }

}

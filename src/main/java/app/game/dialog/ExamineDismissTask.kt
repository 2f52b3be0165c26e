/*
 * Runnable that dismisses the owner's dialog without requiring saved state.
 */
package app.game.dialog

class ExamineDismissTask(private val owner: ExamineOwner) : Runnable {

    override fun run() {
        owner.dialog.dismissAllowingStateLoss()
    }

}

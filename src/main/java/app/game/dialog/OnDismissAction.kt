package app.game.dialog

/**
 * Closes the dialog held by the clue binder's owner when invoked.
 */
class OnDismissAction(private val owner: ClueItemBinder) : () -> Unit {
    override fun invoke() {
        owner.owner.dismissDialog()
    }
}

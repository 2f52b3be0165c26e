package app.game.dialog

class CompleteFlagSetter(private val dialog: CompleteFlagHolder) : (Int) -> Unit {
    /**
     * Copies the flag into the holder's item.
     */
    override fun invoke(flag: Int) {
        dialog.item.completeFlag = flag
    }
}

package app.game.dialog

class CompleteFlagUpdater(private val dialog: StoragePermissionCallback) : (Int) -> Unit {
    override fun invoke(v: Int) {
        // Writes the new flag onto the object held by the dialog's item reference.
        dialog.itemRef.obj.completeFlag = v
    }
}

/*
 * Handles text submitted from the barrage input dialog. While the user still has the default
 * nickname, a ChangeNameDialog is shown first and the text is sent only from its dismiss callback.
 * Otherwise the text is sent straight away.
 */
package app.script.detail

import app.mine.labels.ChangeNameDialog

class ChangeNameAction(private val owner: ScriptDetailFragment) : (String) -> Unit {
    override fun invoke(value: String) {
        if (ChangeNameDialog.isDefaultNickName()) {
            val changeDialog = ChangeNameDialog()
            changeDialog.setDismissCallback(RenameScriptAction(owner, value))
            changeDialog.show(owner.childFragmentManager, "ChangeNameDialog")
        } else {
            owner.sendBarrage(owner.viewModel!!.scriptDetail!!.scriptId, value)
        }
    }
}

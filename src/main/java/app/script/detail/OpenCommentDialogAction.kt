/*
 * Opens a DanmuInputDialog on click and routes each submitted text through ChangeNameAction for
 * the same fragment.
 */
package app.script.detail

import android.view.View
import ui.script.comment.DanmuInputDialog

internal class OpenCommentDialogAction(private val fragment: ScriptDetailFragment) :
    (View) -> Unit {
    override fun invoke(v: View) {
        val dialog = DanmuInputDialog()
        dialog.onSubmit = ChangeNameAction(fragment)
        dialog.show(fragment.childFragmentManager, "SendCommentDialog")
    }
}

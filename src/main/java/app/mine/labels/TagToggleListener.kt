/*
 * Acts as the click handler for one tag view in a ScriptTypeDialog, adding or removing the tag in
 * the owner's selectedTypes and keeping the view's selected state and the dialog's tag display in
 * step.
 */
package app.mine.labels

import android.view.View
import android.widget.TextView
import app.push.net.showToast

class TagToggleListener(
    val owner: ScriptTypeDialog,
    val tag: String,
    val tagView: TextView,
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        // The membership check comes before the cap check, so a selected tag can still be cleared
        // when three tags are chosen.
        if (owner.selectedTypes.contains(tag)) {
            tagView.setSelected(false)
            owner.selectedTypes.remove(tag)
            owner.refreshSelectedTags()
        } else if (owner.selectedTypes.size == 3) {
            // selection is capped at three tags
            showToast("最多只能选择3个")
        } else {
            tagView.setSelected(true)
            owner.selectedTypes.add(tag)
            owner.refreshSelectedTags()
        }
    }
}

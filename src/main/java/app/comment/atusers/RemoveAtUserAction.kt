/*
 * Click action that removes one at-user from the draft and removes its chip from flex_box_at. It
 * relies on the chip index matching the list index.
 */
package app.comment.atusers

import android.view.View
import com.google.android.flexbox.FlexboxLayout
import com.yy.eco.R
import com.yy.eco.ui.comment.PostMediaObject

class RemoveAtUserAction(
    private val adapter: SendCommentFragment,
    private val atUser: PostMediaObject.AtUser
) : (View) -> Unit {
    override fun invoke(v: View) {
        val index: Int = adapter.draft.atUsers.indexOf(atUser)
        adapter.draft.atUsers.removeAt(index)
        adapter.requireView().findViewById<FlexboxLayout>(R.id.flex_box_at).removeViewAt(index)
    }

}

package app.comment.atusers

import android.view.View
import com.google.android.flexbox.FlexboxLayout
import com.yy.eco.R
import com.yy.eco.ui.comment.PostMediaObject

class RemoveTopicAction(
    private val adapter: SendCommentFragment,
    private val topic: PostMediaObject.ScripTopic
) : (View) -> Unit {
    override fun invoke(v: View) {
        // Removes the topic's chip from the topic box; the chip index equals the list index.
        val index: Int = adapter.draft.scriptTopics.indexOf(topic)
        adapter.draft.scriptTopics.removeAt(index)
        adapter.requireView().findViewById<FlexboxLayout>(R.id.flex_box_script).removeViewAt(index)
    }

}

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
        // Removes from the same flex box as the @-users, using the topic's index within its own
        // list.
        val index: Int = adapter.draft.scriptTopics.indexOf(topic)
        adapter.draft.scriptTopics.removeAt(index)
        adapter.requireView().findViewById<FlexboxLayout>(R.id.flex_box_at).removeViewAt(index)
    }

}

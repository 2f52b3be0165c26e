/*
 * Receives picks from the event bus and adds them to the composer's draft. Type 0 takes an @-user
 * and type 1 a script topic; any other type value does nothing. Each new item is appended to the
 * draft list and shown as a chip in its flexbox, with a delete button bound to a matching remove
 * action. An item already present, as judged by contains, adds neither a draft entry nor a chip.
 */
package app.comment.atusers

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import com.google.android.flexbox.FlexboxLayout
import com.yy.eco.R
import com.yy.eco.ui.comment.PostMediaObject
import app.push.net.ViewUtils

class TagObserver<T>(private val type: Int, private val fragment: SendCommentFragment) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        if (type == 0) {
            // The event must carry an AtUser; any other value makes this cast throw.
            val atUser = t as PostMediaObject.AtUser
            if (!fragment.draft.atUsers.contains(atUser)) {
                fragment.draft.atUsers.add(atUser)
                val atBox: FlexboxLayout = fragment.requireView().findViewById<FlexboxLayout>(R.id.flex_box_at)
                // The chip is inflated without a parent and then added to the flexbox, in the
                // order the picks arrive.
                val tagView = LayoutInflater.from(fragment.requireContext()).inflate(R.layout.item_at_user_view, null, false)
                val btnDel = tagView.findViewById<ImageView>(R.id.image_del)
                val nameText = tagView.findViewById<TextView>(R.id.text)
                nameText.text = "@ " + atUser.userName
                ViewUtils.onClick(btnDel, RemoveAtUserAction(fragment, atUser))
                atBox.addView(tagView)
            }
        } else if (type == 1) {
            // The event must carry a ScripTopic; any other value makes this cast throw.
            val scriptTopic = t as PostMediaObject.ScripTopic
            if (!fragment.draft.scriptTopics.contains(scriptTopic)) {
                fragment.draft.scriptTopics.add(scriptTopic)
                val atBox: FlexboxLayout = fragment.requireView().findViewById<FlexboxLayout>(R.id.flex_box_script)
                val tagView = LayoutInflater.from(fragment.requireContext()).inflate(R.layout.item_script_topic_view, null, false)
                val btnDel = tagView.findViewById<ImageView>(R.id.image_del)
                val nameText = tagView.findViewById<TextView>(R.id.text)
                nameText.text = "# " + scriptTopic.scriptName
                // The delete button gets a RemoveTopicAction carrying this topic.
                ViewUtils.onClick(btnDel, RemoveTopicAction(fragment, scriptTopic))
                atBox.addView(tagView)
            }
        }
    }
}

/*
 * Fills a script-detail dialog from a GetScriptDetailResp. On success it sets the summary text, a
 * heading with the role count, a horizontal role list bound through createWrapper, and an HTML
 * story built from the acts. A non-zero error code leaves the dialog unchanged.
 */
package app.room.dialog2

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.index.createWrapper
import app.util.TextBinder
import com.yy.eco.R
import com.yy.eco.model.http.bean.NetworkResponse
import io.reactivex.functions.Consumer

class ScriptDetailConsumer<T: Any> (
    private val dialog: OfflineStoryDialog
) : Consumer<T> {

    override fun accept(p0: T) {
        val resp = p0 as NetworkResponse.GetScriptDetailResp;
        if (resp.errorCode == 0) {
            dialog.findViewById<TextView>(R.id.text_intro).text = resp.scriptDetailVO.summary
            val textRoleH = dialog.findViewById<TextView>(R.id.text_role_h)
            // A null roleList is shown as a count of zero in the parentheses.
            textRoleH.text = StringBuilder("角色列表（").append(resp.roleList?.size ?: 0).append("）").toString()
            dialog.findViewById<RecyclerView>(R.id.recycler_view).apply {
                // The role list scrolls horizontally; the layout manager is set here, before the
                // adapter is attached below.
                layoutManager = LinearLayoutManager(this@ScriptDetailConsumer.dialog.context, RecyclerView.HORIZONTAL, false)
            }

            // Attaches the adapter to the horizontal list set up above
            createWrapper<NetworkResponse.RoleVO>(dialog.findViewById<RecyclerView>(R.id.recycler_view)) {
                items = resp.roleList
                layoutResId = com.jubens.R.layout.item_role
                bindItem = RoleItemBinder
            }

            // Each act adds its name in bold monospace, a line break, its content and two line
            // breaks; for example, acts A/"x" and B/"y" give
            // "<b><tt>A</tt></b><br>x<br><br><b><tt>B</tt></b><br>y<br><br>".
            var storyText = ""
            resp.actList?.forEach {
                storyText = storyText + "<b><tt>" + it.name + "</tt></b>" + "<br>" + it.content + "<br><br>"
            }
            // A null or empty actList leaves storyText empty, which hides the story heading; the
            // empty text is still passed to setHtmlText.
            if (storyText.isBlank()) {
                dialog.findViewById<TextView>(R.id.text_story_h).visibility = View.GONE
            }

            TextBinder.setHtmlText(dialog.findViewById<TextView>(R.id.text_story), storyText)
        }
    }
}

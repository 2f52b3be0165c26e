/*
 * Binds a RoleVO to a list item view, loading its avatar as a rounded image and showing its title.
 */
package app.room.dialog2

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.jubens.R
import com.yy.eco.model.http.bean.NetworkResponse
import app.push.net.ViewUtils

object RoleItemBinder :
    (View, NetworkResponse.RoleVO, Int) -> Unit {
    override fun invoke(itemView: View, itemData: NetworkResponse.RoleVO, position: Int) {

        // missingId tracks the view being looked up, so the exception names the first required
        // view that is absent; for example, image present but text_name absent reports text_name.
        var missingId = R.id.image
        val image = itemView.findViewById<ImageView>(R.id.image)
        if (image != null) {
            missingId = R.id.text_name
            val textName = itemView.findViewById<TextView>(R.id.text_name)
            // Past this check, the cast throws ClassCastException if the root is not a
            // LinearLayout, before anything is bound.
            if (textName != null) {
                // the item's root view is a LinearLayout
                itemView as LinearLayout
                ViewUtils.loadRoundImage(itemData.avatarUrl, image, R.drawable.ic_script_empty, 8)
                textName.text = itemData.title
                return
            }
        }
        val resourceName = itemView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)

    }
}

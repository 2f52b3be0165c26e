/*
 * Handles a selection in PlayerListDialog. It stores the chosen index and shows that catalogue's
 * text as the title, then updates the popup UI and reloads the data.
 */
package app.game.dialog

import android.widget.TextView
import com.yy.eco.R

class IndexSelectAction(private val thiz: PlayerListDialog.ViewBinder) : (Int) -> Unit {
    override fun invoke(index: Int) {
        thiz.owner.selectedIndex = index
        thiz.owner.findViewById<TextView>(R.id.text_title).text = thiz.catalogues[index].text
        thiz.popup.k()
        thiz.owner.updatePopupUi()
        thiz.owner.refreshData()
    }
}

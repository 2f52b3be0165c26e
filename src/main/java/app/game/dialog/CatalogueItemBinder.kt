/*
 * Binds one catalogue row when the popup's list adapter calls it with the row view, its entry and
 * its position. The row whose position equals the popup's selectedIndex gets the check mark, dark
 * text and tinted background, and every other row gets the plain look. A badge shows when the
 * entry's catalogueId is in selectedIds. Each row's click is routed through OptionSelectClick with
 * this binder and the row position.
 */
package app.game.dialog

import android.view.View
import androidx.core.view.isVisible
import app.push.net.ViewUtils
import app.ui.binding.DialogCatalogueBinding
import app.ui.binding.ItemTextCatalogBinding
import app.util.AppUtils
import com.jubens.R

class CatalogueItemBinder(
    val popup: CataloguePopup2,
    private val selectedIds: ArrayList<Long>?,
    val binding: DialogCatalogueBinding,
    val onItemClick: (Int) -> Unit
) : (View, CataloguePopup2.CatalogueEntry, Int) -> Unit {

    override fun invoke(itemView: View, itemData: CataloguePopup2.CatalogueEntry, position: Int) {
        val idx = position
        ItemTextCatalogBinding.bind(itemView).apply {
            textName.text = itemData.text
            if (popup.selectedIndex == idx) {
                imageCheck.isVisible = true
                textName.setTextColor(AppUtils.getColor2(R.color.color_3F2713))
                root.setBackgroundColor(AppUtils.getColor2(R.color.color_E9DDC5))
            } else {
                // INVISIBLE rather than GONE keeps the check mark's space, so row text stays
                // aligned between selected and unselected rows.
                imageCheck.visibility = View.INVISIBLE
                textName.setTextColor(AppUtils.getColor2(R.color.color_5B554C))
                root.setBackground(null)
            }
            // A null selectedIds makes the safe call yield null, which is not true, so the badge
            // is hidden.
            if(selectedIds?.contains(itemData.catalogueId) == true){
                badgeView.show()
            }else{
                badgeView.hide()
            }
        }.let { ViewUtils.onClick(it.root, OptionSelectClick(this, idx)) }
    }
}

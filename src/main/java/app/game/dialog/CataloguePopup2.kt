/*
 * A PopupWindow that lists catalogue entries in a recycler view and binds each row with
 * CatalogueItemBinder. The binder reads the mutable selectedIndex to pick the highlighted row. It
 * is given null instead of selectedIds, so row badges stay hidden.
 */
package app.game.dialog

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.widget.PopupWindow
import app.index.applyAdapter
import app.ui.binding.DialogCatalogueBinding
import com.jubens.R

class CataloguePopup2(
    context: Context,
    catalogues: ArrayList<CatalogueEntry>,
    var selectedIndex: Int = 0,
    selectedIds: ArrayList<Long>?,
    callback: (Int) -> Unit
) : PopupWindow(context) {
    /**
     * catalogueId defaults to 0L; the binder compares it against selected ids to decide the badge.
     */
    class CatalogueEntry(val text: String, val catalogueId: Long = 0L)

    init {
        DialogCatalogueBinding.inflate(LayoutInflater.from(context)).apply {
            recyclerView.applyAdapter<CatalogueEntry>(R.layout.item_text_catalog) {
                items = catalogues
                bindItem = CatalogueItemBinder(this@CataloguePopup2, null, this@apply, callback)
            }

            contentView = root
            isOutsideTouchable = true

            // ColorDrawable(0) is fully transparent, so only the inflated layout is visible.
            setBackgroundDrawable(ColorDrawable(0))
        }

    }

}

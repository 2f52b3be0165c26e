/*
 * Inflates a store-list row layout for a RecyclerView parent from the row's view type, without
 * attaching it to the parent.
 */
package app.room.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jubens.R

object ItemViewCreator : (ViewGroup, Int) -> View {
    override fun invoke(parent: ViewGroup, viewType: Int): View {
        // Type 0 is a store row and 1 the empty placeholder; any other value, including 2, falls
        // through to the tip row.
        return when (viewType) {
            0 -> LayoutInflater.from(parent.context).inflate(R.layout.item_shop_address_view, parent, false)
            1 -> LayoutInflater.from(parent.context).inflate(R.layout.item_shop_empty_view, parent, false)
            else -> LayoutInflater.from(parent.context).inflate(R.layout.item_shop_tip_view, parent, false)
        }
    }
}

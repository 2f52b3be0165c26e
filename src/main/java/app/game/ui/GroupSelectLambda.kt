/*
 * Handles the choice of a catalogue entry by index. It stores the index on the owning fragment,
 * rebuilds visibleGroups from that act's childList plus the fixed groups, and pushes the list to
 * the adapter and the tab host. It then shows or hides the empty view.
 */
package app.game.ui

import android.view.View
import android.widget.TextView
import com.yy.eco.R
import kotlin.jvm.internal.Lambda

class GroupSelectLambda(private val context: ClueFragment.CatalogueSelection) : Lambda<Unit>(1), (Int) -> Unit {
    override operator fun invoke(index: Int) {
        context.owner.selectedGroupIndex = index
        // Clearing before addAll keeps groups from the previously selected act out of the list.
        context.owner.visibleGroups.clear()

        val tvCatalog = context.owner.requireView().findViewById<TextView>(R.id.text_catalog)
        // catalogues and actList are indexed in parallel, so the index must be valid in both.
        tvCatalog.text = context.catalogues[context.owner.selectedGroupIndex].text
        val suspiciousChildList = context.owner.actList[context.owner.selectedGroupIndex].childList
        context.owner.visibleGroups.addAll(suspiciousChildList)
        context.owner.addFixedGroups(context.viewModel)
        context.adapter.items = context.owner.visibleGroups
        context.adapter.notifyDataSetChanged()
        context.tabHost.notifyDataSetChanged()

        val emptyView = context.owner.requireView().findViewById<TextView>(R.id.layout_empty)
        // Emptiness is checked after addFixedGroups, so fixed groups alone are enough to hide the
        // empty view.
        if (context.owner.visibleGroups.isEmpty()) {
            emptyView.visibility = View.VISIBLE
        } else {
            emptyView.visibility = View.GONE
        }
    }
}

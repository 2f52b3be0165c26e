/*
 * Store row click handler: it marks this position as selected, redraws the list so the selection
 * shows, then refreshes the auth UI for the row's store, whose data must be non-null.
 */
package app.room.ui

import android.view.View

internal class StoreSelectAction(
    private val owner: ScriptChannelQrFragment,
    private val position: Int,
    private val store: ScriptChannelQrFragment.ListItem
) : (View) -> Unit {

    override fun invoke(view: View) {
        owner.selectedPos = position
        owner.adapter.notifyDataSetChanged()
        owner.updateStoreAuthUi(store.data!!)
    }
}

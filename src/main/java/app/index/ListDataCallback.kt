/*
 * Replaces the adapter's item list with the loaded items, then redraws all rows.
 */
package app.index

class ListDataCallback<T>(private val adapter: GenericListAdapter<T>) : GenericListAdapter.DataLoader.DataCallback<T> {

    override fun onDataLoaded(items: List<T>) {
        adapter.items = items
        adapter.notifyDataSetChanged()
    }
}

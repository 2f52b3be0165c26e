package app.index

/**
 * A list adapter whose items can be reordered by dragging; DragSortCallback swaps its data list.
 */
interface SortableAdapter {
    fun getDataList(): List<*>
}

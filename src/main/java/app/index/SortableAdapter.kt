package app.index

/**
 * A list adapter whose items can be reordered by dragging; DragSortCallback swaps its data list.
 */
interface SortableAdapter {
    fun getDataList(): List<*>

    /** Whether the item at position is no data item (such as a trailing "add" cell). */
    fun isSectionHeader(position: Int): Boolean = false
}

package app.room.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * layoutId must be set before the first view is created, or the !! in onCreateViewHolder throws.
 * While items is null the list shows nothing. itemBind is optional.
 */
class ItemListAdapter<T>(var items: List<T>? = null) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var layoutId: Int? = null
    var itemBind: ((View, T, Int) -> Unit)? = null

    fun setItems(list: List<T>) {
        items = list
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    inner class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * The id equals the position, so it only matters if stable ids are enabled.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        return super.getItemViewType(position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder1 = holder as ItemViewHolder
        // The cast holds because onCreateViewHolder only ever creates ItemViewHolder.
        itemBind?.invoke(holder1.itemView, items?.get(position)!!, position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return ItemViewHolder(LayoutInflater.from(parent.context).inflate(this.layoutId!!, parent, false))
    }

}

package app.index

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Adapter configured through properties; layoutResId must be set unless viewCreator supplies the
 * view.
 */
class GenericListAdapter<T>(@set:JvmName("assignItems") var items: List<T>? = null) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

	fun setItems(list: List<T>?) {
		items = list
	}
	var viewTypeProvider: ((Int) -> Int)? = null
	var dataLoader: DataLoader<T>? = null
	var layoutResId: Int? = null
	@set:JvmName("assignViewCreator")
	var viewCreator: ((ViewGroup, Int) -> View)? = null
	@set:JvmName("assignBindItem")
	var bindItem: ((View,T,Int) -> Unit)? = null

	fun setViewCreator(creator: (ViewGroup, Int) -> View) {
		viewCreator = creator
	}

	fun setBindItem(bind: (View, T, Int) -> Unit) {
		bindItem = bind
	}

	/** Starts the loader; the items it hands back fill this adapter. */
	fun attachLoader(loader: DataLoader<T>) {
		app.text.StringHelper.registerCallback(this, loader)
	}

	/** Sets the item layout; returns this adapter for chained setup. */
	fun layoutId(id: Int) = apply { layoutResId = id }

	/** Sets the item binder; returns this adapter for chained setup. */
	fun bindItem(binder: (View, T, Int) -> Unit) = apply { bindItem = binder }
 

	override fun getItemCount(): Int = items?.size ?: 0

	override fun getItemViewType(position: Int): Int {
		// Without a provider every item uses the default view type.
		return viewTypeProvider?.invoke(position) ?: super.getItemViewType(position)
	}

	 override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ItemViewHolder
        // Throws if items is null or bindItem is set without data at this position.
        bindItem?.invoke(viewHolder.itemView, items?.get(position)!!, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // A viewCreator returning null falls back to inflating layoutResId.
        val view = viewCreator?.invoke(parent!!, viewType) ?: LayoutInflater.from(parent!!.context).inflate(
            layoutResId!!,
            parent,
            false
        )
        return ItemViewHolder(view!!)
    }

	class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

 

   interface DataLoader<D> {
        fun loadData(callback: DataCallback<D>)
        /** Loads into the adapter: the loaded items replace its list. */
        fun registerCallback(adapter: GenericListAdapter<D>) = loadData(ListDataCallback(adapter))
		interface DataCallback<D> {
	        fun onDataLoaded(items: List<D>)
	    }
    }
}

/** Sets up a GenericListAdapter with init, makes it this list's adapter and starts its data loader. */
fun <T> RecyclerView.createGenericAdapter(init: GenericListAdapter<T>.(RecyclerView) -> Unit): GenericListAdapter<T> =
    GenericListAdapter<T>().also {
        it.init(this)
        adapter = it
        it.dataLoader?.let { loader -> app.text.StringHelper.registerCallback(it, loader) }
    }

/** Sets up a GenericListAdapter of one item layout, makes it this list's adapter and returns it. */
fun <T> RecyclerView.simpleAdapter(init: SimpleAdapterSpec<T>.() -> Unit): GenericListAdapter<T> {
    val spec = SimpleAdapterSpec<T>().apply(init)
    return GenericListAdapter<T>().also {
        it.layoutResId = spec.layoutResId
        it.bindItem = spec.binder
        adapter = it
    }
}

/** What simpleAdapter's block gives: the item layout and how an item is bound to its view. */
class SimpleAdapterSpec<T> {
    var layoutResId: Int? = null
    var binder: ((View, T, Int) -> Unit)? = null

    fun bindItem(binder: (View, T, Int) -> Unit) {
        this.binder = binder
    }
}

package app.index

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Sets a GenericListAdapter with the given item layout on this list, configured by setup; a list
 * without a layout manager gets a vertical one.
 */
fun <T> RecyclerView.applyAdapter(layoutResId: Int, setup: GenericListAdapter<T>.() -> Unit): GenericListAdapter<T> =
    GenericListAdapter<T>().also {
        it.layoutResId = layoutResId
        it.setup()
        if (layoutManager == null) layoutManager = LinearLayoutManager(context)
        adapter = it
    }

/** Shows items in this list with the given item layout, each row filled by binder. */
fun <T> RecyclerView.bind(items: List<T>?, layoutResId: Int, binder: (android.view.View, T, Int) -> Unit): GenericListAdapter<T> =
    applyAdapter(layoutResId) {
        setItems(items)
        bindItem = binder
    }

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

/** Sets a GenericListAdapter configured by setup on the list (its views come from setup's viewCreator). */
fun <T> createWrapper(recyclerView: RecyclerView, setup: GenericListAdapter<T>.() -> Unit): GenericListAdapter<T> =
    GenericListAdapter<T>().also {
        it.setup()
        if (recyclerView.layoutManager == null) recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = it
    }

/** Shows items in this list with the given item layout, each row filled by binder. */
fun <T> RecyclerView.bind(items: List<T>?, layoutResId: Int, binder: (android.view.View, T, Int) -> Unit): GenericListAdapter<T> =
    applyAdapter(layoutResId) {
        setItems(items)
        bindItem = binder
    }

/** Sets a GenericListAdapter configured by setup on this list and returns it. */
fun <T> RecyclerView.wrapList(setup: GenericListAdapter<T>.() -> Unit): GenericListAdapter<T> =
    GenericListAdapter<T>().also {
        it.setup()
        adapter = it
    }

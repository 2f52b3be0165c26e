package com.yy.comm.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Shows a list with one item layout; the block given to onBindViewHolder fills each row's view.
 */
class ListBindAdapter<T>(private val items: List<T>, private val layoutId: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var binder: ((View, T, Int) -> Unit)? = null

    fun onBindViewHolder(block: (View, T, Int) -> Unit) {
        binder = block
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        binder?.invoke(holder.itemView, items[position], position)
    }

    override fun getItemCount(): Int = items.size
}

fun <T> RecyclerView.adapterListBind(items: List<T>, layoutId: Int, setup: ListBindAdapter<T>.() -> Unit): ListBindAdapter<T> =
    ListBindAdapter(items, layoutId).also {
        it.setup()
        if (layoutManager == null) layoutManager = LinearLayoutManager(context)
        adapter = it
    }

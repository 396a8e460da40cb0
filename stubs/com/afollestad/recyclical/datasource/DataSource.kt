/*
 * Stand-in for the recyclical library (com.afollestad.recyclical, not served): a list of items that
 * a RecyclerView set up with setup { } shows.
 */
package com.afollestad.recyclical.datasource

import androidx.recyclerview.widget.RecyclerView

interface DataSource<IT : Any> {
    operator fun get(index: Int): IT
    fun size(): Int
    fun isEmpty(): Boolean
    fun add(item: IT)
    fun addAll(items: Collection<IT>)
}

open class RealDataSource<IT : Any> : DataSource<IT> {
    private val items = mutableListOf<IT>()
    internal var adapter: RecyclerView.Adapter<*>? = null

    override fun get(index: Int): IT = items[index]
    override fun size(): Int = items.size
    override fun isEmpty(): Boolean = items.isEmpty()

    override fun add(item: IT) {
        items.add(item)
        adapter?.notifyItemInserted(items.size - 1)
    }

    override fun addAll(items: Collection<IT>) {
        val start = this.items.size
        this.items.addAll(items)
        adapter?.notifyItemRangeInserted(start, items.size)
    }
}

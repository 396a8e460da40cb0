/*
 * Stand-in for the recyclical library (com.afollestad.recyclical, not served): setup { } binds a
 * DataSource to a RecyclerView, each item class shown by the layout, view holder and binder that
 * its ItemDefinition names.
 */
package com.afollestad.recyclical

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.items.DataSourceItem
import app.items.ItemHandle
import com.afollestad.recyclical.datasource.DataSource
import com.afollestad.recyclical.datasource.RealDataSource

class ItemDefinition<IT : Any, VH : RecyclerView.ViewHolder>(val itemClass: Class<IT>, val layoutRes: Int) {
    internal var creator: ((View) -> VH)? = null
    internal var binder: (VH.(Int, IT) -> Unit)? = null
    internal var clickListener: (ItemHandle<IT>.(Int) -> Unit)? = null

    fun onBind(viewHolderCreator: (View) -> VH, block: VH.(index: Int, item: IT) -> Unit) {
        creator = viewHolderCreator
        binder = block
    }

    fun onClick(block: ItemHandle<IT>.(index: Int) -> Unit) {
        clickListener = block
    }
}

class RecyclicalSetup(private val recyclerView: RecyclerView) {
    private var dataSource: DataSource<*>? = null
    private val definitions = mutableListOf<ItemDefinition<*, *>>()

    fun withDataSource(dataSource: DataSource<*>) {
        this.dataSource = dataSource
    }

    fun <IT : Any, VH : RecyclerView.ViewHolder> withItem(
        itemClass: Class<IT>, layoutRes: Int, block: ItemDefinition<IT, VH>.() -> Unit
    ) {
        definitions.add(ItemDefinition<IT, VH>(itemClass, layoutRes).apply(block))
    }

    internal fun build() {
        val source = dataSource ?: throw IllegalStateException("Must set a data source.")
        val adapter = Adapter(source, definitions.toList())
        (source as? RealDataSource<*>)?.adapter = adapter
        if (recyclerView.layoutManager == null) recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = adapter
    }

    @Suppress("UNCHECKED_CAST")
    private class Adapter(
        val source: DataSource<*>, val definitions: List<ItemDefinition<*, *>>
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount(): Int = source.size()

        override fun getItemViewType(position: Int): Int =
            definitions.indexOfFirst { it.itemClass.isInstance(source[position]) }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val definition = definitions[viewType]
            val view = LayoutInflater.from(parent.context).inflate(definition.layoutRes, parent, false)
            return definition.creator!!(view)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val definition = definitions[getItemViewType(position)] as ItemDefinition<Any, RecyclerView.ViewHolder>
            definition.binder?.invoke(holder, position, source[position])
            val listener = definition.clickListener
            holder.itemView.setOnClickListener(listener?.let {
                View.OnClickListener { _ ->
                    val index = holder.bindingAdapterPosition
                    it(DataSourceItem<Any>(source, index), index)
                }
            })
        }
    }
}

inline fun <reified IT : Any, VH : RecyclerView.ViewHolder> RecyclicalSetup.withItem(
    layoutRes: Int, noinline block: ItemDefinition<IT, VH>.() -> Unit
) = withItem(IT::class.java, layoutRes, block)

fun RecyclerView.setup(block: RecyclicalSetup.() -> Unit) {
    RecyclicalSetup(this).apply(block).build()
}

package adapter

import android.view.View
import com.afollestad.recyclical.datasource.RealDataSource

/**
 * The rows of a recyclical list (the weight list). submitList replaces them all and redraws the
 * list; an empty view given to it shows while there are none.
 */
class ItemAdapter : RealDataSource<Any>() {
    @JvmField
    var items: MutableList<Any> = mutableListOf()

    override fun get(index: Int): Any = items[index]

    override fun size(): Int = items.size

    override fun isEmpty(): Boolean = items.isEmpty()

    override fun add(item: Any) {
        items.add(item)
        adapter?.notifyItemInserted(items.size - 1)
    }

    override fun addAll(items: Collection<Any>) {
        val start = this.items.size
        this.items.addAll(items)
        adapter?.notifyItemRangeInserted(start, items.size)
    }

    fun submitList(list: List<Any>, commitCallback: Runnable?, emptyView: View?) {
        items = list.toMutableList()
        adapter?.notifyDataSetChanged()
        emptyView?.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
        commitCallback?.run()
    }
}

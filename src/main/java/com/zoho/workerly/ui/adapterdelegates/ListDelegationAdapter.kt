/*
 * A RecyclerView adapter that owns its item list and hands view-type lookup, holder creation,
 * binding and every holder lifecycle callback to an AdapterDelegatesManager, which picks the
 * delegate for each item. submitList copies items into the owned list, while submitOriginalList
 * swaps in the caller's list object itself. Both then redraw everything with notifyDataSetChanged,
 * without any diffing.
 */
package com.zoho.workerly.ui.adapterdelegates

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

@Suppress("FINAL_UPPER_BOUND")
open class ListDelegationAdapter(delegatesManager: AdapterDelegatesManager?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * getItemCount, getItemViewType and both bind calls read this list, so it must change only
     * through the submit methods.
     */
    private var currentList: MutableList<Any> = mutableListOf()

    /**
     * A null manager fails construction at once instead of at the first bind.
     */
    private val delegatesManager: AdapterDelegatesManager =
        delegatesManager ?: throw NullPointerException("AdapterDelegatesManager is null")

    constructor(vararg delegates: AdapterDelegate<*>) : this(AdapterDelegatesManager(*delegates))

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return delegatesManager.onCreateViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Null payloads mean a full bind; the overload below forwards RecyclerView's
        // partial-update payloads instead.
        delegatesManager.onBindViewHolder(currentList, position, holder, null)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        delegatesManager.onBindViewHolder(currentList, position, holder, payloads)
    }

    override fun getItemViewType(position: Int): Int {
        return delegatesManager.getItemViewType(currentList, position)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        delegatesManager.onViewRecycled(holder)
    }

    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean {
        return delegatesManager.onFailedToRecycleView(holder)
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        delegatesManager.onViewAttachedToWindow(holder)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        delegatesManager.onViewDetachedFromWindow(holder)
    }

    override fun getItemCount(): Int {
        return currentList.size
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : Any?> submitList(itemList: List<T>) {
        currentList.apply {
            // The copy is taken before clear, so passing in the adapter's own current list does
            // not empty it before it is re-added.
            val items = (itemList as List<Any>).toList()
            clear()
            addAll(items)
        }
        notifyDataSetChanged()
    }

    // Uses the given list itself as the backing list instead of copying it.
    fun submitOriginalList(itemList: List<Any>) {
        // MutableList and List are one JVM type, so this cast never fails. A later submitList will
        // clear and refill this same caller-owned object.
        currentList = itemList as MutableList<Any>
        notifyDataSetChanged()
    }
}

/*
 * Supplies the list delegate for loading-progress rows. It claims any position holding a
 * LoadingProgressItem, creates a LoadingItemViewHolder for it, and binds nothing, since the row
 * has no per-item data to show.
 */
package com.zoho.workerly.ui.loading

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zoho.workerly.data.model.ui.LoadingProgressItem
import com.zoho.workerly.ui.adapterdelegates.AdapterDelegate
import com.zoho.workerly.ui.other.loading.LoadingItemViewHolder
import com.zoho.workerly.util.MLog

class LoadingProgressItemDelegate : AdapterDelegate<List<Any>>() {
    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        // The match is by runtime type only, so every LoadingProgressItem in the list goes to this
        // delegate.
        return items[position] is LoadingProgressItem
    }

    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>,
    ) {
        //Do nothing
        MLog.v(LoadingProgressItemDelegate::class.java.name, "onBindViewHolder() loading item - do nothing")

    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return LoadingItemViewHolder(parent)
    }
}

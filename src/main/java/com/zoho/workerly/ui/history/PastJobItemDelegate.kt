/*
 * Lets a multi-type list adapter draw PastJobEntity rows with the job list item layout through
 * JobsViewHolder. isForViewType claims positions that hold a PastJobEntity, and onBindViewHolder
 * hands that item, its position and the click listener to the holder.
 */
package com.zoho.workerly.ui.history

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.zoho.workerly.R
import com.zoho.workerly.data.model.db.PastJobEntity
import com.zoho.workerly.databinding.JobListItemBinding
import com.zoho.workerly.ui.adapterdelegates.AdapterDelegate
import com.zoho.workerly.ui.jobs.JobsViewHolder

/**
 * The listener may be null and is passed to bindTo as given.
 */
class PastJobItemDelegate(private val clickListener: ((Int, PastJobEntity) -> Unit)?) :
    AdapterDelegate<List<Any>>() {
    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        return items[position] is PastJobEntity
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // RecyclerView attaches the view itself, so attachToParent is false.
        val binding = DataBindingUtil.inflate<JobListItemBinding>(LayoutInflater.from(parent.context), R.layout.job_list_item, parent, false)
        return JobsViewHolder(binding)
    }

    override fun onBindViewHolder(
        items: List<Any>, position: Int, holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        // Payloads are ignored, and a holder of any other type is left unbound.
        if (holder is JobsViewHolder) {
            (holder as JobsViewHolder).bindTo(position, items[position] as PastJobEntity, clickListener)
        }
    }
}

/*
 * Binds job rows for a RecyclerView adapter delegate: it inflates job_list_item into a
 * JobsViewHolder, fills it from the list, and passes row clicks to the constructor's listener.
 */
package com.zoho.workerly.ui.newjobs

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil

import androidx.recyclerview.widget.RecyclerView

import com.zoho.workerly.R
import com.zoho.workerly.data.model.db.JobsDBEntity
import com.zoho.workerly.databinding.JobListItemBinding
import com.zoho.workerly.ui.adapterdelegates.AdapterDelegate
import com.zoho.workerly.ui.jobs.JobsViewHolder

class NewJobItemDelegate(
    private val clickListener: (job: JobsDBEntity, buttonPressed: Int) -> Unit
) : AdapterDelegate<List<JobsDBEntity>>() {


    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<JobListItemBinding>(LayoutInflater.from(parent.context), R.layout.job_list_item, parent, false)
        return JobsViewHolder(binding)
    }

    override fun onBindViewHolder(
        items: List<JobsDBEntity>, position: Int, holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        // Holders of any other type are left unbound.
        if (holder is JobsViewHolder)
            // The holder's callback gives (pos, job), which is reordered into the listener's (job,
            // Int) order.
            holder.bindTo(position, items[position]) { pos, job -> clickListener(job, pos) }
    }

    /**
     * Returns true for every position, so this delegate accepts any item it is asked about.
     */
    override fun isForViewType(items: List<JobsDBEntity>, position: Int): Boolean = true
}

/*
 * Adapter delegate that claims list positions holding a JobsDBEntity. It inflates job_list_item
 * through data binding into a JobsViewHolder, then binds each entity with its position and the
 * click listener given at construction.
 */
package com.zoho.workerly.ui.jobs

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.zoho.workerly.R
import com.zoho.workerly.data.model.db.JobsDBEntity
import com.zoho.workerly.databinding.JobListItemBinding
import com.zoho.workerly.ui.adapterdelegates.AdapterDelegate

class JobItemDelegate(private val clickListener: (Int, JobsDBEntity) -> Unit) : AdapterDelegate<List<Any?>>() {

    override fun isForViewType(items: List<Any?>, position: Int): Boolean {
        return items[position] is JobsDBEntity
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val viewDataBinding = DataBindingUtil.inflate<JobListItemBinding>(LayoutInflater.from(parent.context), R.layout.job_list_item, parent, false)
        return JobsViewHolder(viewDataBinding)
    }

    /**
     * Binds only when the holder is a JobsViewHolder. The item cast relies on isForViewType having
     * routed this position here, and the payload list is ignored.
     */
    override fun onBindViewHolder(items: List<Any?>, position: Int, holder: RecyclerView.ViewHolder, payLoad: List<Any?>) {
        when (holder) {
            is JobsViewHolder -> {
                val item: JobsDBEntity = items[position] as JobsDBEntity
                holder.bindTo(position, item, clickListener)
            }
        }
    }
}

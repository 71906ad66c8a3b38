/*
 * Inflates time_sheet_basic_detail into a TimeSheetBasicDetailViewHolder and binds each list
 * element as a TRow. The log date and id-check listener are fixed per delegate and handed to every
 * holder when it is created. The click listener and the row position are passed on each bind
 * instead.
 */
package com.zoho.workerly.ui.jobs

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.zoho.workerly.R
import com.zoho.workerly.data.model.api.jobs.TRow
import com.zoho.workerly.databinding.TimeSheetBasicDetailBinding
import com.zoho.workerly.ui.adapterdelegates.AdapterDelegate
import com.zoho.workerly.ui.details.viewholders.TimeSheetBasicDetailViewHolder

class TimeSheetBasicItemDelegate(
    private val clickListener: ((Int, TRow?) -> Unit)?,
    private val logDate: String?,
    private val idCheckListener: ((String) -> Unit)?
) : AdapterDelegate<List<*>>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return TimeSheetBasicDetailViewHolder(
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.time_sheet_basic_detail, parent, false),
            logDate,
            idCheckListener
        )
    }

    override fun onBindViewHolder(
        items: List<*>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        // Each element must be a TRow or the cast throws; the holder gets the position given to
        // this bind call.
        if (holder is TimeSheetBasicDetailViewHolder) {
            holder.bindTo(
                position,
                items[position] as TRow,
                clickListener
            )
        }
    }

    /**
     * Claims every position of every list, so no other delegate can handle these rows.
     */
    override fun isForViewType(items: List<*>, position: Int): Boolean {
        return true
    }
}

/*
 * Plugs timesheet rows into a delegate-based list adapter. Items that are TimeSheetsDBEntity are
 * claimed by isForViewType and inflated from the timesheets list item layout through data binding.
 * Each row is then handed, with its position and the optional click callback, to
 * TimeSheetsViewHolder for display.
 */
package com.zoho.workerly.ui.timesheets

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.zoho.workerly.R
import com.zoho.workerly.data.model.db.TimeSheetsDBEntity
import com.zoho.workerly.databinding.TimesheetsListItemBinding
import com.zoho.workerly.ui.adapterdelegates.AdapterDelegate
import com.zoho.workerly.ui.timesheets.pagination.TimeSheetsViewHolder

class TimeSheetItemDelegate(
    private val clickListener: ((Int, TimeSheetsDBEntity?) -> Unit)?
) : AdapterDelegate<List<Any>>() {

    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        return items[position] is TimeSheetsDBEntity
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<TimesheetsListItemBinding>(
            LayoutInflater.from(parent.context), R.layout.timesheets_list_item, parent, false)
        return TimeSheetsViewHolder(binding)
    }

    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any?>
    ) {
        if (holder is TimeSheetsViewHolder){
            // The cast relies on the adapter sending this position here only because isForViewType
            // matched. Payloads are ignored, so every bind is a full rebind.
            val item = items[position]  as TimeSheetsDBEntity
            holder.bindTo(position, item ,clickListener)
        }
    }
}

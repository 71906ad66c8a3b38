/*
 * Inflates normal_shift_scheule_item into a ShiftViewHolder and binds each list element as a
 * JobDetailRow. It passes on an optional schedule confirmation callback given when the delegate is
 * built.
 */
package com.zoho.workerly.ui.jobs

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.zoho.workerly.R
import com.zoho.workerly.data.model.api.jobs.JobDetailRow
import com.zoho.workerly.databinding.NormalShiftScheuleItemBinding
import com.zoho.workerly.ui.adapterdelegates.AdapterDelegate
import com.zoho.workerly.ui.details.viewholders.ShiftViewHolder

class ShiftItemDelegate(
    private val scheduleConfirmationCallback: ((String, String) -> Unit)? = null
) : AdapterDelegate<List<*>>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ShiftViewHolder(
            DataBindingUtil.inflate<NormalShiftScheuleItemBinding>(LayoutInflater.from(parent.context), R.layout.normal_shift_scheule_item, parent, false)
        )
    }

    override fun onBindViewHolder(
        items: List<*>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        // Each element must be a JobDetailRow or the cast throws. The first argument is true only
        // for the final index: with four items, position 3 gets true and positions 0 to 2 get
        // false.
        if (holder is ShiftViewHolder) {
            // First argument tells whether this is the last row
            holder.bindTo(
                items.size - 1 == position,
                items[position] as JobDetailRow,
                scheduleConfirmationCallback
            )
        }
    }

    /**
     * Returns true for every position, so this delegate takes every row of any list it is offered.
     */
    override fun isForViewType(items: List<*>, position: Int): Boolean {
        return true
    }
}

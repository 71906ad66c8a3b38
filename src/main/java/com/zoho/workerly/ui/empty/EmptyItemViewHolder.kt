/*
 * Shows a fixed empty-list message that is chosen once, when the holder is created. It uses the
 * leave text when org unavailability and the leave type label are both enabled, the unavailability
 * text when only the first is enabled, and the availability text otherwise.
 */
package com.zoho.workerly.ui.empty

import androidx.recyclerview.widget.RecyclerView

import com.zoho.workerly.R
import com.zoho.workerly.WorkerlyDelegate
import com.zoho.workerly.databinding.EmptyItemBinding
import com.zoho.workerly.util.isOrgUnavailabilityEnabled
import com.zoho.workerly.util.showLeaveTypeLabel

class EmptyItemViewHolder(private val binding: EmptyItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    init {
        binding.emptyTextView.text = WorkerlyDelegate.INSTANCE.run {
            if (isOrgUnavailabilityEnabled())
                if (showLeaveTypeLabel()) getString(R.string.leave_empty_text)
                else getString(R.string.unavailability_empty_text)
            else getString(R.string.availability_empty_text)
        }
    }
}

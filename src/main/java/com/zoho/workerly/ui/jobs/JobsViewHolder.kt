/*
 * Fills one job list row from either a current job entity or a past job entity, using two bindTo
 * overloads that run the same steps. Each overload shortens the job and client names to fit. When
 * the entity is null, the names come from WorkerlyDelegate's fieldValuesMap instead. Each also
 * wires a throttled card click to the caller's listener and builds the shift text from the
 * converted start and end dates.
 */
package com.zoho.workerly.ui.jobs

import androidx.recyclerview.widget.RecyclerView
import com.zoho.workerly.WorkerlyDelegate
import com.zoho.workerly.data.model.api.dynamicfields.AppDynamicFields
import com.zoho.workerly.data.model.db.JobsDBEntity
import com.zoho.workerly.data.model.db.PastJobEntity
import com.zoho.workerly.databinding.JobListItemBinding
import com.zoho.workerly.util.StringUtils
import com.zoho.workerly.util.biLets
import com.zoho.workerly.util.setOnClickWithThrottle

class JobsViewHolder(private val binding: JobListItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Binds a current job; the PastJobEntity overload repeats these steps line for line, so a
     * change here needs the same change there.
     */
    fun <T : JobsDBEntity?> bindTo(clickPosition: Int, obj: T, clickListener: ((position: Int, item: T) -> Unit)?) {

        binding.jobNameTxtView.text =
            obj?.jobName ?: WorkerlyDelegate.INSTANCE.fieldValuesMap[AppDynamicFields.jobName] as CharSequence?
        if (binding.jobNameTxtView.text.length > 25) {
            binding.jobNameTxtView.text = binding.jobNameTxtView.text.subSequence(0, 25).toString() + "..."
        }
        binding.clientNameTxtView.text =
            obj?.clientName ?: WorkerlyDelegate.INSTANCE.fieldValuesMap[AppDynamicFields.clientName] as CharSequence?
        if (binding.clientNameTxtView.text.length > 14) {
            binding.clientNameTxtView.text = binding.clientNameTxtView.text.subSequence(0, 14).toString() + "..."
        }
        binding.jobCardView.setOnClickWithThrottle {
            // The listener receives adapterPosition read when the click happens, not the
            // clickPosition given at bind time, so it follows the row if items move.
            clickListener?.let { function ->
                function(adapterPosition, obj)
            }
        }
        Pair(obj?.shiftStartDate, obj?.shiftEndDate).biLets { startDate, endDate ->
            var startDatee = StringUtils.dateConverter(startDate)
            val endDatee = StringUtils.dateConverter(endDate)
            // Drop the parts of the start date that repeat in the end date
            if (startDatee.split(" ")[2] == endDatee.split(" ")[2]) {
                startDatee = startDatee.substring(0, startDatee.length - 5)
                if (startDatee.split(" ")[1] == endDatee.split(" ")[1]) {
                    startDatee = startDatee.substring(0, 2)
                    // If the first parts match as well, the start is dropped and only the end
                    // date shows.
                    if (startDatee.split(" ")[0] == endDatee.split(" ")[0]) {
                        startDatee = ""
                    }
                }
            }
            binding.shiftDetailTxtView.apply {
                text = startDatee
                // The dash separator is written only when some start text remains, so an emptied
                // start leaves no leading dash.
                if (startDatee != "") {
                    append(" ")
                    append("-")
                    append(" ")
                }
                append(endDatee)
            }
        }
    }

    /**
     * Past-job version of the binding above, with the same length limits, fallbacks, click wiring
     * and date trimming.
     */
    fun <T : PastJobEntity?> bindTo(clickPosition: Int, obj: T, clickListener: ((position: Int, item: T) -> Unit)?) {

        binding.jobNameTxtView.text =
            obj?.jobName ?: WorkerlyDelegate.INSTANCE.fieldValuesMap[AppDynamicFields.jobName] as CharSequence?
        if (binding.jobNameTxtView.text.length > 25) {
            binding.jobNameTxtView.text = binding.jobNameTxtView.text.subSequence(0, 25).toString() + "..."
        }
        binding.clientNameTxtView.text =
            obj?.clientName ?: WorkerlyDelegate.INSTANCE.fieldValuesMap[AppDynamicFields.clientName] as CharSequence?
        if (binding.clientNameTxtView.text.length > 14) {
            binding.clientNameTxtView.text = binding.clientNameTxtView.text.subSequence(0, 14).toString() + "..."
        }
        binding.jobCardView.setOnClickWithThrottle {
            clickListener?.let { function ->
                function(adapterPosition, obj)
            }
        }
        Pair(obj?.shiftStartDate, obj?.shiftEndDate).biLets { startDate, endDate ->
            var startDatee = StringUtils.dateConverter(startDate)
            val endDatee = StringUtils.dateConverter(endDate)
            // Drop the parts of the start date that repeat in the end date
            if (startDatee.split(" ")[2] == endDatee.split(" ")[2]) {
                startDatee = startDatee.substring(0, startDatee.length - 5)
                if (startDatee.split(" ")[1] == endDatee.split(" ")[1]) {
                    startDatee = startDatee.substring(0, 2)
                    if (startDatee.split(" ")[0] == endDatee.split(" ")[0]) {
                        startDatee = ""
                    }
                }
            }
            binding.shiftDetailTxtView.apply {
                text = startDatee
                if (startDatee != "") {
                    append(" ")
                    append("-")
                    append(" ")
                }
                append(endDatee)
            }
        }
    }
}

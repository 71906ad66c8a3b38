/*
 * Shows one day's schedules and unavailability periods as a list, picking a row layout from each
 * entry's entity type. addItems replaces the whole list and both date strings, diffs against the
 * previous contents using start times, and dispatches the result so only changed rows are
 * notified. getItemViewType maps each entry to a code, onCreateViewHolder inflates the matching
 * holder, and onBindViewHolder passes it the entry, the dates, two last-row flags and
 * clickCallBack.
 */
package com.zoho.workerly.ui.unavailability

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.zoho.workerly.data.model.api.unavailability.GeneralItem
import com.zoho.workerly.data.model.db.SchedulesEntity
import com.zoho.workerly.data.model.db.UnAvailabilityEntity
import com.zoho.workerly.databinding.EmptyItemBinding
import com.zoho.workerly.databinding.ScheduleTimeItemBinding
import com.zoho.workerly.databinding.UnavailableTimeItemBinding
import com.zoho.workerly.ui.empty.EmptyItemViewHolder
import com.zoho.workerly.ui.unavailability.viewholders.ScheduleTimeViewHolder
import com.zoho.workerly.ui.unavailability.viewholders.UnAvailableTimeViewHolder
import com.zoho.workerly.util.isOrgUnavailabilityEnabled
import com.zoho.workerly.util.showVLog
import com.zoho.workerly.util.MLog

class UnAvailabilityRecyclerViewAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Handed to each holder at bind time, so a callback set later reaches only rows bound after
     * that.
     */
    var clickCallBack: ((item: Any) -> Unit)? = null

    private val items: ArrayList<GeneralItem> by lazy { ArrayList<GeneralItem>() }
    /**
     * Both date strings stay empty until the first addItems call.
     */
    private var todayDateString = ""
    private var tomorrowDateString = ""


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // The codes match getItemViewType: 11 is SchedulesEntity and 12 is UnAvailabilityEntity.
        // Any other code, 14 in practice, gets an empty holder.
        return when (viewType) {
            // schedule item
            11 -> {
                ScheduleTimeViewHolder(
                    ScheduleTimeItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            // unavailability item
            12 -> {
                MLog.justChecking("makcheck :: ${isOrgUnavailabilityEnabled()}")
                UnAvailableTimeViewHolder(
                    UnavailableTimeItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            else -> {
                EmptyItemViewHolder(
                    EmptyItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // Empty holders get no binding. The two flags differ only for a one-entry list. With size
        // 3 at position 2 both are true. With size 1 at position 0 the first is false and the
        // second true. Earlier positions give false for both.
        if (holder is ScheduleTimeViewHolder) {
            holder.bindTo(
                (items[position] as SchedulesEntity),
                todayDateString,
                tomorrowDateString,
                items.size > 1 && (position == items.size - 1),
                items.size == 1 || (position == items.size - 1),
                clickCallBack
            )
        } else if (holder is UnAvailableTimeViewHolder) {
            holder.bindTo(
                (items[position] as UnAvailabilityEntity),
                todayDateString,
                tomorrowDateString,
                items.size > 1 && (position == items.size - 1),
                items.size == 1 || (position == items.size - 1),
                clickCallBack
            )
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (items[position] is SchedulesEntity) {
            11
        } else if (items[position] is UnAvailabilityEntity) {
            12
        } else {
            14
        }
    }

    fun addItems(listOfEventsInDay: List<GeneralItem>, currentDate: String, nextDate: String) {
        // The diff must be computed before clear, because oldList is this same items list and not
        // a copy; clearing first would diff against an empty list.
        val result = DiffUtil.calculateDiff(
            UnAvailabilityDiffUtil(
                newList = listOfEventsInDay,
                oldList = this.items
            )
        )
        this.items.clear()
        this.items.addAll(listOfEventsInDay)
        // The dates are stored before dispatching, so rows rebound by the dispatch see the new
        // dates.
        todayDateString = currentDate
        tomorrowDateString = nextDate

        this.showVLog("addItems TimeSheetBasicDetailsAdapter items: ${this.items.size}")

        // Dispatch comes after items holds the new list, since the binds it triggers read items by
        // new positions.
        result.dispatchUpdatesTo(this)
    }

    private class UnAvailabilityDiffUtil(
        private val newList: List<GeneralItem>,
        private val oldList: List<GeneralItem>
    ) : DiffUtil.Callback() {

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {

            // Identity is the start time in seconds of whichever entity type the entry is. A
            // schedule and an unavailability starting at the same second count as the same item.
            // Entries of neither type both give null and match each other.
            val oldItemTimeRef =
                (oldList[oldItemPosition] as? SchedulesEntity)?.startTimeInSecs ?: (oldList[oldItemPosition] as? UnAvailabilityEntity)?.startTimeInSecs
            val newItemTimeRef =
                (newList[newItemPosition] as? SchedulesEntity)?.startTimeInSecs ?: (newList[newItemPosition] as? UnAvailabilityEntity)?.startTimeInSecs

            return oldItemTimeRef == newItemTimeRef
        }

        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // This relies on the entity classes' equals; a matched pair that is not equal is
            // reported as changed and rebound.
            return oldList[oldItemPosition] == newList[newItemPosition]
        }
    }
}

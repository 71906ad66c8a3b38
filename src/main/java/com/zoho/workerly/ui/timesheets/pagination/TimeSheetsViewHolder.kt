/*
 * Fills one timesheet card from a TimeSheetsDBEntity and resets per-item visibility so a recycled
 * holder drops state from its previous item. It shows a spinning timer icon, a throttled click,
 * and names with fallbacks from the shared dynamic field map. It also sets a status tag matched to
 * the filter labels, worked time, overdue and submitted lines, and the date range. The worked-time
 * text can be written three times, and the last source that applies wins: totalHours, then the
 * running timer's stored seconds, then logged days.
 */
package com.zoho.workerly.ui.timesheets.pagination

import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zoho.workerly.R
import com.zoho.workerly.WorkerlyDelegate
import com.zoho.workerly.data.local.pref.readLongFromPref
import com.zoho.workerly.data.local.pref.readStringFromPref
import com.zoho.workerly.data.model.api.dynamicfields.AppDynamicFields
import com.zoho.workerly.data.model.db.TimeSheetsDBEntity
import com.zoho.workerly.databinding.TimesheetsListItemBinding
import com.zoho.workerly.util.ConstantsUtil
import com.zoho.workerly.util.MLog
import com.zoho.workerly.util.StringUtils
import com.zoho.workerly.util.appendDays
import com.zoho.workerly.util.biLets
import com.zoho.workerly.util.convertMinsToHhMm
import com.zoho.workerly.util.convertSecsToHhMmInText
import com.zoho.workerly.util.setOnClickWithThrottle

class TimeSheetsViewHolder(private val binding: TimesheetsListItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bindTo(
        position: Int, item: TimeSheetsDBEntity?,
        clickListener: ((Int, TimeSheetsDBEntity?) -> Unit)?
    ) {
        // This builds one full turn every 4000 ms around the icon's centre, repeating forever
        // because repeatCount is -1.
        val rotAnim by lazy {
            RotateAnimation(0F, 360F, RotateAnimation.RELATIVE_TO_SELF, 0.5F, RotateAnimation.RELATIVE_TO_SELF, 0.5F).apply {
                duration = 4000
                interpolator = LinearInterpolator()
                repeatCount = -1
            }
        }
        // Only the text "false" in any case shows the timer. A null item or flag compares unequal,
        // so the icon is hidden and any animation left from the previous binding is cleared.
        if(item?.isTimerStopped.equals("false", true)){
            binding.timerIcon.visibility = VISIBLE
            binding.timerIcon.startAnimation(rotAnim)
        } else {
            binding.timerIcon.visibility = GONE
            binding.timerIcon.clearAnimation()
        }
        binding.baseCardView.setOnClickWithThrottle{
            clickListener?.invoke(position, item)
        }
        val jobName = item?.jobName
            ?: WorkerlyDelegate.INSTANCE.fieldValuesMap[AppDynamicFields.jobName]
        binding.jobNameTxtView.text = jobName
        val clientName = item?.clientName
            ?: WorkerlyDelegate.INSTANCE.fieldValuesMap[AppDynamicFields.clientName]
        binding.clientNameTxtView.text = clientName
        // The status is looked up in the dynamic field map by the raw status. The loop then swaps
        // in the filter label that matches ignoring case, so the tag uses that label's casing.
        statusText = WorkerlyDelegate.INSTANCE.fieldValuesMap[item?.timeSheetStatus]
        for (items in stringArray) {
            if (statusText.equals(items, ignoreCase = true)) {
                statusText = items
                break
            }
        }
        // Only "Yet to submit" gets the green background; any other text, null included, gets
        // orange.
        binding.timeSheetLableTag.background = if (statusText.equals("Yet to submit", ignoreCase = true))
            ContextCompat.getDrawable(binding.root.context, R.drawable.text_green_bg) else
            ContextCompat.getDrawable(binding.root.context, R.drawable.text_orange_bg)

        binding.timeSheetLableTag.text = statusText

        item?.totalHours?.let { totalHours ->
            binding.hrsTxtView.text = try {
                // An "H:M" value is rebuilt without leading zeros, so "08:05" becomes 8 and 5 with
                // the h and m suffixes. Other non-blank values are read as minutes and split the
                // same way after convertMinsToHhMm.
                if (totalHours.contains(":")) {
                    val split = totalHours.split(":")
                    if (split.size > 1) "${String.format("%d", split[0].toInt())}${ConstantsUtil.SMALL_H} ${String.format("%d", split[1].toInt())}${ConstantsUtil.SMALL_M}"
                    else ConstantsUtil.ZERO_H_ZERO_M
                } else if(totalHours.equals("", true)) {
                    ConstantsUtil.ZERO_H_ZERO_M
                } else {
                    val convertMinsToHhMm = convertMinsToHhMm(totalHours.toInt())
                    val split = convertMinsToHhMm.split(":")
                    if (split.size > 1) "${String.format("%d", split[0].toInt())}${ConstantsUtil.SMALL_H} ${String.format("%d", split[1].toInt())}${ConstantsUtil.SMALL_M}"
                    else ConstantsUtil.ZERO_H_ZERO_M
                }
            }catch (exception: Exception){
                exception.printStackTrace()
                ConstantsUtil.ZERO_H_ZERO_M
            }

            MLog.v(TimeSheetsViewHolder::class.java.simpleName, "Timesheets list ::: (1) total worked text = \"${binding.hrsTxtView.text}\", totalHours = ${item.totalHours}")
        }

        ///////////////////timer
        item?.timeSheetId?.let { id ->
            if (id.equals("TimerRunningTimesheetId".readStringFromPref(), true))
                // This applies only to the card whose id matches the stored running-timer id. Its
                // total is replaced by the long stored under a key built from that id, formatted
                // by convertSecsToHhMmInText.
                binding.hrsTxtView.text = ("TimerElapsedTime" + "TimerRunningTimesheetId".readStringFromPref())
                    .readLongFromPref().toInt().convertSecsToHhMmInText()

            MLog.v(id::class.java.simpleName, "Timesheets list ::: (2) total worked text = \"${binding.hrsTxtView.text}\", pref value = ${
                ("TimerElapsedTime" + "TimerRunningTimesheetId".readStringFromPref()).readLongFromPref()}")
        }
        //////////////////timer

        item?.timesheetLoggedDays?.let { loggedDays ->
            binding.hrsTxtView.text = loggedDays.appendDays()
            MLog.v(loggedDays::class.java.simpleName, "Timesheets list ::: (3) total worked text = \"${binding.hrsTxtView.text}\", timesheetLoggedDays = ${item.timesheetLoggedDays}")
        }

        // The flag is hidden first so a recycled card keeps no old flag. It becomes visible only
        // when overDue is "true" and the item is editable.
        binding.timeSheetOverDueTxtView.visibility = View.GONE
        Pair(item?.timeSheetOverDue, item?.timeSheetStatus).biLets { overDue, timeSheetStatus ->
            binding.timeSheetOverDueTxtView.visibility = if (overDue.equals(
                    "true",
                    ignoreCase = true
                ) && item != null && item.isTimesheetEditable
            ) View.VISIBLE else View.GONE
        }

        // The action line is shown only for Submitted items and starts empty. With at least two
        // space-separated parts in submittedTime it reads "on <part0> <part1>, " plus a 12-hour
        // time, and it hides the overdue flag.
        binding.timeSheetActionTxtView.visibility =
            if(item?.timeSheetStatus.equals("Submitted", true)) VISIBLE else GONE
        binding.timeSheetActionTxtView.text = ""
        item?.submittedTime?.split(" ")?.let {
            if ((it != null) && (it.size >= 2)) {
                if (item.timeSheetStatus.equals("Submitted", ignoreCase = true)) {
                    binding.timeSheetActionTxtView.text = "${binding.root.context.getString(R.string.on)} ${it[0]} ${it[1]}, "
                    // This takes the last five characters, for example "14:30" from a value ending
                    // in it. coerceAtLeast(0) keeps a shorter string whole instead of throwing.
                    item.submittedTime?.let { binding.timeSheetActionTxtView.append("${StringUtils.convertTimeTo12HFormat(it.substring(it.length.minus(5).coerceAtLeast(0)))}") }
                    binding.timeSheetOverDueTxtView.visibility = View.GONE
                } else {
                    binding.timeSheetActionTxtView.visibility = View.GONE
                }
            }
        }

        if(item?.timeSheetStartDate != null && item.timeSheetEndDate != null) {
            val startDate = StringUtils.dateConverter(item.timeSheetStartDate)
            val endDate = StringUtils.dateConverter(item.timeSheetEndDate)
            // Equal converted dates show once. In the same year the start date loses its last four
            // characters before the join; otherwise both full dates are joined with " - ".
            binding.dateRangeTxtView.text = if (startDate == endDate) endDate
            else if(StringUtils.isBothSameYear(startDate, endDate)) "${startDate.substring(0, startDate.length-4)}- ${StringUtils.dateConverter(item.timeSheetEndDate)}"
            else "${StringUtils.dateConverter(item.timeSheetStartDate)} - ${StringUtils.dateConverter(item.timeSheetEndDate)}"
        }
        binding.apply {
            // executePendingBindings applies the position variable now rather than on the next
            // frame.
            this.position = position

            executePendingBindings()
        }
    }
    /**
     * This is reused across binds and overwritten by each status lookup.
     */
    private var statusText: String? = ""
    /**
     * The filter labels are read from resources once per holder, on first use.
     */
    private val stringArray: Array<String> by lazy {
        WorkerlyDelegate.INSTANCE.resources.getStringArray(R.array.time_sheets_filters)
    }
}

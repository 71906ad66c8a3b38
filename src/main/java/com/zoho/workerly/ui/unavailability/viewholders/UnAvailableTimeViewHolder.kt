/*
 * Fills one recycled list row from an UnAvailabilityEntity: workday chips, time range, duration,
 * all-day state, repeat rule, end date, notes and a status label. All work happens in bindTo,
 * which first makes the optional sections visible again and then hides whichever ones the entity
 * has no data for. Because the holder is reused, each bind overwrites or resets every view it
 * touches. Data-binding variables are set first and flushed with executePendingBindings before the
 * final notes visibility tweak.
 */
package com.zoho.workerly.ui.unavailability.viewholders

import android.graphics.Typeface
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zoho.workerly.R
import com.zoho.workerly.WorkerlyDelegate
import com.zoho.workerly.data.model.db.UnAvailabilityEntity
import com.zoho.workerly.databinding.UnavailableTimeItemBinding
import com.zoho.workerly.util.ConstantsUtil
import com.zoho.workerly.util.StringUtils
import com.zoho.workerly.util.biLets
import com.zoho.workerly.util.convertSecsToHhMmInText
import com.zoho.workerly.util.convertStringDateToTextWithFormatDate
import com.zoho.workerly.util.isOrgUnavailabilityEnabled
import com.zoho.workerly.util.resetStrokeColor
import com.zoho.workerly.util.setOnClickWithThrottle
import com.zoho.workerly.util.setStrokeColor
import com.zoho.workerly.util.showLeaveTypeLabel

class UnAvailableTimeViewHolder(private val binding: UnavailableTimeItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * Only the entity, isLastItem and onClick affect the output; later steps may override earlier
     * ones, such as the all-day text replacing the time range.
     */
    fun bindTo(
        unAvailabilityEntity: UnAvailabilityEntity,
        dateString: String,
        nextDateString: String,
        isFirstItem: Boolean,
        isLastItem: Boolean,
        onClick: ((UnAvailabilityEntity) -> Unit)?
    ) {
        binding.uEntity = unAvailabilityEntity

        // These may have been hidden while binding an earlier entity, so they are shown here
        // before the null checks below decide again.
        binding.midDetailLayout.visibility = View.VISIBLE
        binding.repeatEndsOnTxtView.visibility = View.VISIBLE
        binding.repeatTxtView.visibility = View.VISIBLE

        unAvailabilityEntity.workdays?.let {
            binding.workdaysBaseLayout.visibility = View.VISIBLE
            // The range is inclusive, so the last index is one past the final child; getChildAt
            // returns null there and the safe call skips it. This clears highlights left over from
            // a previous entity.
            for (i in 0.. binding.workdaysBaseLayout.childCount) {
                binding.workdaysBaseLayout.getChildAt(i)?.let {
                    (it as TextView).resetStrokeColor()
                }
            }
            // Matching is a case-insensitive substring test, so a list such as "Monday,Friday"
            // highlights two chips, and "EveryDay" in any case highlights all seven.
            if (it.contains("Sunday", true) || it.equals("EveryDay", true)) {
                binding.sunTxtView.setStrokeColor(ContextCompat.getColor(binding.root.context, android.R.color.black))
            }
            if (it.contains("Monday", true) || it.equals("EveryDay", true)) {
                binding.monTxtView.setStrokeColor(ContextCompat.getColor(binding.root.context, android.R.color.black))
            }
            if (it.contains("Tuesday", true) || it.equals("EveryDay", true)) {
                binding.tueTxtView.setStrokeColor(ContextCompat.getColor(binding.root.context, android.R.color.black))
            }
            if (it.contains("Wednesday", true) || it.equals("EveryDay", true)) {
                binding.wedTxtView.setStrokeColor(ContextCompat.getColor(binding.root.context, android.R.color.black))
            }
            if (it.contains("Thursday", true) || it.equals("EveryDay", true)) {
                binding.thuTxtView.setStrokeColor(ContextCompat.getColor(binding.root.context, android.R.color.black))
            }
            if (it.contains("Friday", true) || it.equals("EveryDay", true)) {
                binding.friTxtView.setStrokeColor(ContextCompat.getColor(binding.root.context, android.R.color.black))
            }
            if (it.contains("Saturday", true) || it.equals("EveryDay", true)) {
                binding.satTxtView.setStrokeColor(ContextCompat.getColor(binding.root.context, android.R.color.black))
            }
        } ?: run {
            binding.workdaysBaseLayout.visibility = View.GONE
        }

        biLets(Pair(unAvailabilityEntity.startTime, unAvailabilityEntity.endTime)) { sTime, eTime ->
            biLets(Pair(StringUtils.convertTimeTo12HFormat(sTime, true), StringUtils.convertTimeTo12HFormat(eTime, true))) { start12h, end12h ->
                // when both times share the same AM/PM marker, show it only once
                binding.timeRangeTxtView.text = if ((start12h.contains(ConstantsUtil.AM, ignoreCase =  false) && end12h.contains(ConstantsUtil.AM, ignoreCase =  false))
                    || (start12h.contains(ConstantsUtil.PM, ignoreCase =  false) && end12h.contains(ConstantsUtil.PM, ignoreCase =  false))) {
                            // The AM/PM check is case-sensitive. If start12h is "9:00 AM" and
                            // end12h is "11:30 AM", splitting on the space keeps "9:00", giving
                            // "9:00 - 11:30 AM". Mixed markers keep both strings whole.
                            start12h.split(" ")[0] + " - " + end12h
                } else {
                    "$start12h - $end12h"
                }
            }
        }

        // The seconds difference is narrowed to Int. For example, a start of 3600 and an end of
        // 9000 passes 5400.
        biLets(Pair(unAvailabilityEntity.startTimeInSecs, unAvailabilityEntity.endTimeInSecs)) { startInSecs, endInSecs ->
            binding.unavailabilityHrsTxtView.text = (endInSecs - startInSecs).toInt().convertSecsToHhMmInText()
        }

        // This runs after the time range, so for all-day entries it replaces that text. When
        // allDay is null, the dot and hours views keep whatever visibility they already had.
        unAvailabilityEntity.allDay?.let { isAllDay ->
            if(isAllDay) {
                binding.timeRangeTxtView.text = binding.root.context.getString(R.string.all_day)
                binding.sepDot.visibility = View.GONE
                binding.unavailabilityHrsTxtView.visibility = View.GONE
            } else {
                binding.sepDot.visibility = View.VISIBLE
                binding.unavailabilityHrsTxtView.visibility = View.VISIBLE
            }
        }

        unAvailabilityEntity.repeat?.let { repeat ->
            val repeatTxt = binding.root.context.getString(R.string.repeat) + " " + repeat
            binding.repeatTxtView.text = SpannableString(repeatTxt).apply {
                // The bold span starts at the label's length, so the separating space and the
                // repeat value are bold while the label stays normal.
                setSpan(StyleSpan(Typeface.BOLD), binding.root.context.getString(R.string.repeat).length, repeatTxt.length, 0)
            }
        } ?: run {
            binding.repeatTxtView.visibility = View.GONE
            binding.repeatEndsOnTxtView.visibility = View.GONE
            // The middle section is hidden only when there is neither a repeat rule nor notes.
            if(unAvailabilityEntity.notes == null) binding.midDetailLayout.visibility = View.GONE

        }

        unAvailabilityEntity.endDate?.let {
            binding.divDot.visibility = View.VISIBLE
            // The end date is reformatted to day and short month before being appended to the
            // label.
            val endsOnTxt = "${binding.root.context.getString(R.string.ends_on)} ${it.convertStringDateToTextWithFormatDate(formatDate = "dd MMM")}"
            binding.repeatEndsOnTxtView.text = SpannableString(endsOnTxt).apply {
                setSpan(StyleSpan(Typeface.BOLD), binding.root.context.getString(R.string.ends_on).length, endsOnTxt.length, 0)
            }
        } ?: run {
            binding.repeatEndsOnTxtView.visibility = View.GONE
            binding.divDot.visibility = View.GONE
        }

        // adjust top , center ,bottom layout visibility
        binding.centerNotesVisibility = unAvailabilityEntity.repeat == null && unAvailabilityEntity.endDate == null && unAvailabilityEntity.workdays == null

        // adjust unavailable or available based on organization unavailability setting

        binding.unavailableLableTxtView.text = if(isOrgUnavailabilityEnabled()) {
            // The leave wording is used only when the organisation setting is on and
            // showLeaveTypeLabel also returns true.
            if(showLeaveTypeLabel()) {
                WorkerlyDelegate.INSTANCE.getString(R.string.leave)
            } else {
                WorkerlyDelegate.INSTANCE.getString(R.string.unavailable)
            }
        } else {
            // When the organisation setting is off, the row is labelled available instead.
            WorkerlyDelegate.INSTANCE.getString(R.string.available)
        }

        binding.blankSpace.visibility = if (isLastItem) View.GONE else View.VISIBLE

        // The listener is replaced on every bind so it captures the current entity. With a null
        // onClick, a tap does nothing.
        binding.unavailBaseLayout.setOnClickWithThrottle {
            onClick?.invoke(unAvailabilityEntity)
        }

        // This flushes pending binding values now, so they cannot run later and undo the manual
        // notes visibility changes below.
        binding.executePendingBindings()

        // Notes views are only hidden here, never shown, so their visible state comes from the
        // layout's binding.
        if(unAvailabilityEntity.notes == null){
            binding.notes.visibility = View.GONE
            binding.notesCenter.visibility = View.GONE
        }

    }
}

/*
 * Fills one schedule row of a RecyclerView from a SchedulesEntity: the entity goes through data
 * binding first, and the code then rewrites the bound text for truncation, time range, hours,
 * dates and highlighted workdays. bindTo is the only entry point, and the order of its steps
 * matters because later steps override or read what earlier ones produced. bindTo also changes the
 * entity in place (chargeType, workdays), so the caller's object is altered. Week-start
 * preferences decide which copy of each day label stays visible.
 */
package com.zoho.workerly.ui.unavailability.viewholders

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zoho.workerly.R
import com.zoho.workerly.data.local.pref.readWeekStartFromPref
import com.zoho.workerly.data.model.db.SchedulesEntity
import com.zoho.workerly.databinding.ScheduleTimeItemBinding
import com.zoho.workerly.util.biLets
import com.zoho.workerly.util.convertMinsToHhMmInText
import com.zoho.workerly.util.convertSecsToHhMmInText
import com.zoho.workerly.util.convertStringHHMMAToSecs
import com.zoho.workerly.util.removeCharAtIndex
import com.zoho.workerly.util.resetStrokeColor
import com.zoho.workerly.util.setOnClickWithThrottle
import com.zoho.workerly.util.setStrokeColor
import com.zoho.workerly.util.ConstantsUtil
import com.zoho.workerly.util.MLog
import com.zoho.workerly.util.StringUtils
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Holds one row binding; a recycled holder gets bindTo again for each new entity, so every visual
 * state it sets must be reset or overwritten on each call.
 */
class ScheduleTimeViewHolder(private val binding: ScheduleTimeItemBinding) :
	RecyclerView.ViewHolder(binding.root) {
	
	fun bindTo(
		schedulesEntity: SchedulesEntity,
		dateString: String,
		nextDateString: String,
		flag: Boolean,
		hideBlankSpace: Boolean,
		onClick: ((scheduleEntity: SchedulesEntity) -> Unit)?,
	) {
		
		// Set inside the start/end time block and read later in the same block for the next-day
		// hint and for the hours calculation.
		var isStartTimeGreater = false
		
		// Rewrites chargeType on the entity before it is bound, so the layout and any later reader
		// of this entity see "Daily" or "Hourly" rather than "Day" or "Hour".
		if (schedulesEntity.chargeType.equals("Day", true))
			schedulesEntity.chargeType = "Daily"
		else if (schedulesEntity.chargeType.equals("Hour", true))
			schedulesEntity.chargeType = "Hourly"
		
		MLog.w(ScheduleTimeViewHolder::class.java.simpleName, "yup: ScheduleTimeViewHolder: schedulesEntity: $schedulesEntity")
		binding.sEntity = schedulesEntity
		// Flushes the binding now so the text views hold the entity's values before they are read
		// back and truncated below.
		binding.executePendingBindings()
		
		val name = binding.jobNameTxtView.text
		val clientName = binding.clientNameTxtView.text
		
		
		var jobNameStr = name.toString()
		var clientNameStr = clientName.toString()
		
		// A 30-character job name shows as its first 25 characters plus "...", so at most 28
		// characters are displayed.
		if (jobNameStr.length > 25)
			binding.jobNameTxtView.text = "${jobNameStr.subSequence(0, 25)}..."
		
		
		if (clientNameStr.length > 14)
			binding.clientNameTxtView.text = "${clientNameStr.subSequence(0, 14)}..."
		
		
		// The lambda is typed to take both times as non-null Strings.
		Pair(schedulesEntity.startTime, schedulesEntity.endTime).biLets { sTimee: String, eTimee: String ->
			
			val start = dateString
			
			val startTime24 = StringUtils.convertTimeTo24HFormat(sTimee)
			val endTime24 = StringUtils.convertTimeTo24HFormat(eTimee)
			
			MLog.v(
				binding::class.java.simpleName,
				"Start date = $sTimee & End date = $eTimee, startTime24 = $startTime24, endTime24 = $endTime24"
			)
			
			
			// The parse pattern must match dateString: a dash in the date switches it to
			// year-month-day order, otherwise month/day/year is used, and a mismatch makes parse
			// fail.
			val simpleDateFormat = SimpleDateFormat("MM/dd/yyyy HH:mm", Locale.getDefault())
			if (start.contains("-")) {
				simpleDateFormat.applyPattern("yyyy-MM-dd HH:mm")
			}
			
			
			// The shift runs past midnight when its start lies after its end on the same date
			isStartTimeGreater =
				simpleDateFormat.parse("${start} $startTime24")!!.time > simpleDateFormat.parse("${start} $endTime24")!!.time
			
			
			// When both times share AM or both share PM, the start keeps only the part before its
			// first space, which drops its suffix, while the end keeps its suffix; mixed meridiems
			// keep both suffixes.
			val finalTimeRange: String =
				if ((sTimee.contains(ConstantsUtil.AM) && eTimee.contains(ConstantsUtil.AM)) || (sTimee.contains(
						ConstantsUtil.PM
					) && eTimee.contains(ConstantsUtil.PM))
				) {
					
					MLog.v(
						binding::class.java.simpleName,
						"Start time = \"$sTimee\", end time = \"$eTimee\""
					)
					
					val startTimeInc = sTimee.split(" ")[0].removeCharAtIndex('0', 0)
					
					val endTimeInc = eTimee.removeCharAtIndex('0', 0)
					
					"$startTimeInc - $endTimeInc"
				} else {
					
					val startTimeInc = sTimee.removeCharAtIndex('0', 0)
					
					
					val endTimeInc = eTimee.removeCharAtIndex('0', 0)
					
					"$startTimeInc - $endTimeInc"
				}
			
			
			// Example: a start of 10:00 PM and an end of 06:00 AM compare as start later than end
			// on the same date, so the hint is shown.
			binding.nextDayHint.visibility = if (isStartTimeGreater) View.VISIBLE else View.GONE
			
			binding.timeRangeTxtView.text = finalTimeRange
			
			// The same next-day flag is passed to both conversions, so an overnight span is
			// measured across midnight rather than coming out negative.
			val secs =
				convertStringHHMMAToSecs(eTimee, true, isStartTimeGreater) - convertStringHHMMAToSecs(
					sTimee, false, isStartTimeGreater
				)
			binding.workedHrsTxtView.text = convertSecsToHhMmInText(secs.toInt())
			
			MLog.v(
				binding::class.java.simpleName,
				"workedHrsTxtView.text = ${schedulesEntity.jobName} : ${binding.workedHrsTxtView.text}"
			)
			
		}
		
		
		MLog.v(
			binding::class.java.simpleName,
			"workedHrsTxtView to be setted = ${schedulesEntity.totHrs}"
		)
		// Runs after the computed span, so a non-null totHrs replaces that text, with its value
		// treated as minutes.
		schedulesEntity.totHrs?.toLong()?.let {
			
			MLog.v(
				binding::class.java.simpleName,
				"workedHrsTxtView.text = ${schedulesEntity.jobName} : ${binding.workedHrsTxtView.text}"
			)
			binding.workedHrsTxtView.text = convertMinsToHhMmInText(it.toInt())
		}
		
		// Overrides the time range built above; all-day rows show only the all-day string.
		if (schedulesEntity.allDay == true)
			binding.timeRangeTxtView.text = binding.root.context.getString(R.string.all_day)
		
		
		// Each converted date loses its last four characters; a result shorter than four
		// characters would make substring throw.
		Pair(schedulesEntity.startDate, schedulesEntity.endDate).biLets { sDate: String, eDate: String ->
			
			val startDatee = StringUtils.dateConverter(sDate)
			val endDatee = StringUtils.dateConverter(eDate)
			
			// A single-day schedule clears workdays on the entity, which makes the workday row
			// below hide; this block must therefore run before workdays is read.
			if (startDatee == endDatee) {
				binding.jobDateTxtView.text = endDatee.substring(0, endDatee.length - 4).trim()
				schedulesEntity.workdays = null
			} else {
				
				var startDateStr = startDatee.substring(0, startDatee.length - 4)
				var endDateStr = endDatee.substring(0, endDatee.length - 4)
				
				// When both dates fall in the same month, the start keeps only its first two
				// characters, so the range shows that prefix, a dash, and the full end date.
				if (StringUtils.isBothSameMonthBySpace(startDateStr, endDateStr))
					startDateStr = startDateStr.substring(0, 2)
				
				currentText = "$startDateStr - $endDateStr"
				
				binding.jobDateTxtView.text = currentText.trim()
			}
			
			MLog.v(
				binding::class.java.simpleName,
				"jobDateTxtView text = \"${binding.jobDateTxtView.text}\""
			)
			MLog.v(
				binding::class.java.simpleName,
				"jobDateTxtView visibility = ${binding.jobDateTxtView.visibility == View.VISIBLE}"
			)
		}
		
		val workdays = schedulesEntity.workdays
		
		if (workdays != null) {
			
			binding.workdaysBaseLayout.visibility = View.VISIBLE
			
			// The range includes childCount itself; the null check skips that index and any other
			// index without a child, and each existing child must be a TextView or the cast
			// throws.
			for (i in 0..binding.workdaysBaseLayout.childCount) {
				if (binding.workdaysBaseLayout.getChildAt(i) != null) {
					val element = binding.workdaysBaseLayout.getChildAt(i) as TextView
					// Clears highlights left over from an earlier bind of this recycled row before
					// the current days are marked.
					element.resetStrokeColor()
				}
			}
			
			// Matching is a case-insensitive substring test, so a workdays string naming several
			// days marks each of them, and "EveryDay" marks all seven.
			if (workdays.contains("Sunday", true) || workdays.equals("EveryDay", true)) {
				// Each day has two labels, one in each row copy; both get the black stroke, and
				// the week-start setting below decides which one is shown.
				binding.sunTxtView.setStrokeColor(
					ContextCompat.getColor(
						binding.root.context, android.R.color.black
					)
				)
				binding.sunTxtView2.setStrokeColor(
					ContextCompat.getColor(
						binding.root.context, android.R.color.black
					)
				)
			}
			
			if (workdays.contains("Monday", true) || workdays.equals("EveryDay", true)) {
				binding.monTxtView.setStrokeColor(
					ContextCompat.getColor(
						binding.root.context, android.R.color.black
					)
				)
				binding.monTxtView2.setStrokeColor(
					ContextCompat.getColor(
						binding.root.context, android.R.color.black
					)
				)
			}
			
			if (workdays.contains("Tuesday", true) || workdays.equals("EveryDay", true)) {
				binding.tueTxtView.setStrokeColor(
					ContextCompat.getColor(
						binding.root.context, android.R.color.black
					)
				)
				binding.tueTxtView2.setStrokeColor(
					ContextCompat.getColor(
						binding.root.context, android.R.color.black
					)
				)
			}
			
			if (workdays.contains("Wednesday", true) || workdays.equals("EveryDay", true)) {
				binding.wedTxtView.setStrokeColor(
					ContextCompat.getColor(
						binding.root.context, android.R.color.black
					)
				)
				binding.wedTxtView2.setStrokeColor(
					ContextCompat.getColor(
						binding.root.context, android.R.color.black
					)
				)
			}
			
			if (workdays.contains("Thursday", true) || workdays.equals("EveryDay", true)) {
				binding.thuTxtView.setStrokeColor(
					ContextCompat.getColor(
						binding.root.context, android.R.color.black
					)
				)
				binding.thuTxtView2.setStrokeColor(
					ContextCompat.getColor(
						binding.root.context, android.R.color.black
					)
				)
			}
			
			if (workdays.contains("Friday", true) || workdays.equals("EveryDay", true)) {
				binding.friTxtView.setStrokeColor(
					ContextCompat.getColor(
						binding.root.context, android.R.color.black
					)
				)
				binding.friTxtView2.setStrokeColor(
					ContextCompat.getColor(
						binding.root.context, android.R.color.black
					)
				)
			}
			
			if (workdays.contains("Saturday", true) || workdays.equals("EveryDay", true)) {
				binding.satTxtView.setStrokeColor(
					ContextCompat.getColor(
						binding.root.context, android.R.color.black
					)
				)
				binding.satTxtView2.setStrokeColor(
					ContextCompat.getColor(
						binding.root.context, android.R.color.black
					)
				)
			}
			// A value n from 1 to 7 hides the first n-1 primary labels from Sunday on and the
			// second copies from the nth day on, so the row starts on day n. With 3, for example,
			// Tuesday to Saturday show first, followed by the second Sunday and Monday. Any other
			// value hides nothing.
			when (readWeekStartFromPref("weekstart")) {
				1 -> {
					binding.sunTxtView2.visibility = View.GONE
					binding.monTxtView2.visibility = View.GONE
					binding.tueTxtView2.visibility = View.GONE
					binding.wedTxtView2.visibility = View.GONE
					binding.thuTxtView2.visibility = View.GONE
					binding.friTxtView2.visibility = View.GONE
					binding.satTxtView2.visibility = View.GONE
				}
				2 -> {
					binding.sunTxtView.visibility = View.GONE
					binding.monTxtView2.visibility = View.GONE
					binding.tueTxtView2.visibility = View.GONE
					binding.wedTxtView2.visibility = View.GONE
					binding.thuTxtView2.visibility = View.GONE
					binding.friTxtView2.visibility = View.GONE
					binding.satTxtView2.visibility = View.GONE
				}
				
				3 -> {
					binding.sunTxtView.visibility = View.GONE
					binding.monTxtView.visibility = View.GONE
					binding.tueTxtView2.visibility = View.GONE
					binding.wedTxtView2.visibility = View.GONE
					binding.thuTxtView2.visibility = View.GONE
					binding.friTxtView2.visibility = View.GONE
					binding.satTxtView2.visibility = View.GONE
				}
				
				4 -> {
					binding.sunTxtView.visibility = View.GONE
					binding.monTxtView.visibility = View.GONE
					binding.tueTxtView.visibility = View.GONE
					binding.wedTxtView2.visibility = View.GONE
					binding.thuTxtView2.visibility = View.GONE
					binding.friTxtView2.visibility = View.GONE
					binding.satTxtView2.visibility = View.GONE
				}
				
				5 -> {
					binding.sunTxtView.visibility = View.GONE
					binding.monTxtView.visibility = View.GONE
					binding.tueTxtView.visibility = View.GONE
					binding.wedTxtView.visibility = View.GONE
					binding.thuTxtView2.visibility = View.GONE
					binding.friTxtView2.visibility = View.GONE
					binding.satTxtView2.visibility = View.GONE
				}
				
				6 -> {
					binding.sunTxtView.visibility = View.GONE
					binding.monTxtView.visibility = View.GONE
					binding.tueTxtView.visibility = View.GONE
					binding.wedTxtView.visibility = View.GONE
					binding.thuTxtView.visibility = View.GONE
					binding.friTxtView2.visibility = View.GONE
					binding.satTxtView2.visibility = View.GONE
				}
				
				7 -> {
					binding.sunTxtView.visibility = View.GONE
					binding.monTxtView.visibility = View.GONE
					binding.tueTxtView.visibility = View.GONE
					binding.wedTxtView.visibility = View.GONE
					binding.thuTxtView.visibility = View.GONE
					binding.friTxtView.visibility = View.GONE
					binding.satTxtView2.visibility = View.GONE
				}
			}
		} else binding.workdaysBaseLayout.visibility = View.GONE
		
		// The listener captures this call's entity and does nothing when onClick is null.
		binding.scheduleBaseLayout.setOnClickWithThrottle {
			onClick?.invoke(schedulesEntity)
		}
		
		// Shows the spacer unless the caller asks to hide it.
		binding.blankSpace.visibility = if (hideBlankSpace) View.GONE else View.VISIBLE
		
		// Flushes any binding changes still pending after the manual view updates above.
		binding.executePendingBindings()
	}
	
	/**
	 * Written only in the multi-day branch of bindTo; it holds the last date range text built
	 * there.
	 */
	private var currentText: String = ""
	
}

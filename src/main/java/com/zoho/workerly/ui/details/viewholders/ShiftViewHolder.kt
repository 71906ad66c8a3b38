/*
 * Fills one shift row of a job's schedule list from a JobDetailRow. The row can be rebound when
 * the RecyclerView reuses it, so most views get their visibility set in both branches. bindTo
 * works in this order: notes, the date range text, the accept/reject confirmation panel, the time
 * range with its next-day hint, a status dot chosen by comparing the dates with today, and the
 * outlined work-day chips. The private helpers show, hide and recolour the fourteen day views, two
 * for each weekday. applyWeekStartVisibility then hides one view of each pair according to a
 * stored week-start value. The one-date case clears shiftObject.workDays, so the later work-day
 * block does nothing for single-day shifts.
 */
package com.zoho.workerly.ui.details.viewholders

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zoho.workerly.R
import com.zoho.workerly.data.local.pref.readWeekStartFromPref
import com.zoho.workerly.data.model.api.jobs.JobDetailRow
import com.zoho.workerly.databinding.NormalShiftScheuleItemBinding
import com.zoho.workerly.ui.details.JobDetailsActivity
import com.zoho.workerly.util.MLog
import com.zoho.workerly.util.StringUtils
import com.zoho.workerly.util.biLets
import com.zoho.workerly.util.convertSecsToHhMmInText
import com.zoho.workerly.util.convertStringDateToTextWithFormatDate
import com.zoho.workerly.util.convertStringHhMmToSecs
import com.zoho.workerly.util.isDateFutureInPattern
import com.zoho.workerly.util.isDateFutureInUserTimeZone
import com.zoho.workerly.util.isDatePastInGivenPattern
import com.zoho.workerly.util.isDateTodayInUserTimeZone
import com.zoho.workerly.util.resetStrokeColor
import com.zoho.workerly.util.setOnClickWithThrottle
import com.zoho.workerly.util.setStrokeColor
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Holds the generated binding for one shift row, and every view is reached through it.
 */
class ShiftViewHolder(private val binding: NormalShiftScheuleItemBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Used only while building a multi-day range. It is reset to false before each use, so a value
     * left from an earlier bind cannot affect the next one.
     */
    private var isSameMonth = false

    /**
     * isFirstShift controls the top spacer. When confirmationStatusUpdateClick is not null, it
     * receives "ACCEPT" or "REJECT" and the shift's openShiftID from the panel buttons. For
     * single-date shifts this method also sets shiftObject.workDays to null on the passed object.
     */
    fun bindTo(
        isFirstShift: Boolean,
        shiftObject: JobDetailRow,
        confirmationStatusUpdateClick: ((String, String) -> Unit)?
    ) {

        binding.apply {

            // Show or Hide the notes of the shift..
            titleComments.visibility = if (shiftObject.shiftNotes != null) View.VISIBLE else View.GONE
            // The text is assigned even when it is null, so a reused row does not keep the notes
            // of a previous shift.
            notesTextView.visibility = if (shiftObject.shiftNotes != null) View.VISIBLE else View.GONE
            notesTextView.text = shiftObject.shiftNotes

            // Set the start and end date of the shift..
            (shiftObject.startDate to shiftObject.endDate).biLets { startDatee, endDatee ->
                MLog.v(this@ShiftViewHolder::class.java.simpleName, "startDatee = $startDatee and endDatee = $endDatee")
                // Equal start and end strings mean a one-day shift. One formatted date is shown
                // and the work-day chips are dropped.
                if (startDatee == endDatee) {
                    // Show only one date
                    dateRangeTxtView.text = startDatee.convertStringDateToTextWithFormatDate("MM/dd/yyyy")
                    // empty work day object
                    shiftObject.workDays = null
                    // workDays was set to null just above, so the workDays?.let block further down
                    // is skipped and the layout stays hidden.
                    hideWorkDaysLayout()
                } else {
                    // Show Date Range

                    var firstDate: String = StringUtils.dateConverter(startDatee)
                    // The trimming below expects dateConverter to return at least three
                    // space-separated tokens. With fewer tokens, split()[2] throws.
                    val lastDate: String = StringUtils.dateConverter(endDatee)

                isSameMonth = false
                // When the third tokens of both strings match, the last five characters are cut
                // from firstDate, so that shared part appears only once, in lastDate.
                if (firstDate.split(" ")[2] == lastDate.split(" ")[2]) {
                    firstDate = firstDate.substring(0, firstDate.length - 5)
                    // This compares the second token of the already trimmed firstDate with
                    // lastDate's second token. On a match, firstDate is cut to its first two
                    // characters.
                    if (firstDate.split(" ")[1] == lastDate.split(" ")[1]) {
                        isSameMonth = true
                        firstDate = firstDate.substring(0,2)
                    }

                    // After that cut, token 0 of firstDate is those two characters. If they also
                    // equal lastDate's first token, firstDate is emptied and only lastDate is
                    // shown.
                    if (firstDate.split(" ")[0] == lastDate.split(" ")[0] && isSameMonth) {
                        firstDate = ""
                    }
                }

                // Assigning rather than appending clears any range left from an earlier bind
                // before the parts are added.
                dateRangeTxtView.text = firstDate

                // The " - " separator is added only when a first part remains, so a fully
                // collapsed range shows lastDate with no leading dash.
                if (firstDate != "") {
                    dateRangeTxtView.append(" ")
                    dateRangeTxtView.append("-")
                    dateRangeTxtView.append(" ")
                }

                dateRangeTxtView.append(lastDate)
            }

            // Show the confirmation layout, if the job is new and has an openShiftID.
            if (shiftObject.jobPeriod.equals("New", true) && shiftObject.openShiftID != null) {
                // The panel appears only for shifts whose jobPeriod is "New" in any letter case
                // and that carry an openShiftID. This code sits inside the start/end date block,
                // so it is set only when that block runs.
                this.confirmationInclude.root.visibility = View.VISIBLE
            } else this.confirmationInclude.root.visibility = View.GONE

            // Confirmation layout click
            this.confirmationInclude.imgAccept.setOnClickWithThrottle {
                // The !! relies on openShiftID, and the panel is made visible only when
                // openShiftID was non-null at bind time. A null callback makes the click do
                // nothing.
                confirmationStatusUpdateClick?.let { it("ACCEPT", shiftObject.openShiftID!!) }
            }
            this.confirmationInclude.imgReject.setOnClickWithThrottle {
                // Same contract as the accept button, with "REJECT" as the action string.
                confirmationStatusUpdateClick?.let { it("REJECT", shiftObject.openShiftID!!) }
            }
        }

            (shiftObject.startTime to shiftObject.endTime).biLets { startTime, endTime ->
                MLog.v(
                    this@ShiftViewHolder::class.java.simpleName,
                    "startDatee's startTime = $startTime and endTime = $endTime"
                )
                // Runs on timeRangeTxtView, so text and append act on it. Each branch starts by
                // assigning text, which drops the previous value.
                timeRangeTxtView.apply {

                    // The times arrive as strings, and the literal "null" marks an all-day shift.
                    // No next-day check is made here, so the hint is hidden.
                    if (startTime == "null" || endTime == "null") {
                        binding.nextDayHint.visibility = View.GONE
                        text = binding.root.context.getString(R.string.all_day)
                        append(" ")
                        append("(")
                        // numOfWorkingHours is read as hours and minutes, converted to seconds,
                        // then back to text. When it is null, the label is followed by empty
                        // parentheses.
                        append(shiftObject.numOfWorkingHours?.let { timeTxt ->
                            convertStringHhMmToSecs(
                                timeTxt
                            ).convertSecsToHhMmInText()
                        } ?: "")
                        append(")")
                    } else {
                        // Both times are shown in 12-hour form and joined with " - ".
                        val sTime = StringUtils.convertTimeTo12HFormat(startTime, true)
                        val eTime = StringUtils.convertTimeTo12HFormat(endTime, true)
                        text = sTime
                        append(" - $eTime")

                        MLog.v(
                            this::class.java.simpleName,
                            "StartTime = $startTime, EndTime = $endTime\nsTime = $sTime, eTime = $eTime"
                        )
                        // The starting pattern is always replaced below: a slash in the date
                        // selects MM/dd/yyyy, anything else selects yyyy-MM-dd.
                        val sdf = SimpleDateFormat("dd MM yyyy HH:mm", Locale.getDefault())
                        val startDateTime = shiftObject.startDate + " " + shiftObject.startTime
                        // Both instants use startDate, so only the clock times decide the result.
                        // For example, 22:00 to 06:00 parses the end as earlier than the start and
                        // marks the shift as ending the next day. Equal times give false.
                        val endDateTime = shiftObject.startDate + " " + shiftObject.endTime
                        if (startDateTime.contains("/")) sdf.applyPattern("MM/dd/yyyy HH:mm")
                        else sdf.applyPattern("yyyy-MM-dd HH:mm")
                        // parse throws ParseException if the combined string fits neither pattern.
                        val startTimeObj = sdf.parse(startDateTime)
                        val endTimeObj = sdf.parse(endDateTime)
                        // Show Next Day if applicable...
                        val nextDay = startTimeObj!!.time > endTimeObj!!.time

                        // The flag is also passed to JobDetailsActivity.setNextDay on every bind
                        // that has both times.
                        JobDetailsActivity.setNextDay(nextDay)
                        if (nextDay) {
                            binding.nextDayHint.visibility = View.VISIBLE
                        } else {
                            binding.nextDayHint.visibility = View.GONE
                        }
                    }
                }
            }

            // Setting up the color resources with respect to the start date and current day to identify the shift..
            (shiftObject.startDate to shiftObject.endDate).biLets { startDate, endDate ->
                MLog.v(this@ShiftViewHolder::class.java.simpleName, "shift startDate = $startDate and endDate = $endDate")
                // This only writes a trace of the date checks and has no effect on the row.
                MLog.v(
                    ShiftViewHolder::class.java.simpleName, "isFuture = ${
                        isDateFutureInUserTimeZone(
                            startDate,
                            "MM/dd/yyyy"
                        )
                    }" +
                            "\n\t\tisPresent = ${
                                isDateFutureInUserTimeZone(
                                    endDate,
                                    "MM/dd/yyyy"
                                )
                            },${
                                isDateTodayInUserTimeZone(
                                    startDate,
                                    "MM/dd/yyyy"
                                )
                            },${
                                isDateTodayInUserTimeZone(
                                    endDate,
                                    "MM/dd/yyyy"
                                )
                            }" +
                            "\n\t\tisPast = true"
                )

                // Reset the visibility state of all the views..
                binding.apply {
                    // All three dots are hidden first, so a reused row shows only the one chosen
                    // below.
                    violetDotView.visibility = View.GONE
                    violetInvertDotView.visibility = View.GONE
                    greyDotView.visibility = View.GONE
                }

                // The order of checks decides the dot. A start date after today wins, even when
                // the end is also in the future. Otherwise an end date in the past gives grey.
                // Otherwise the shift spans today and gets the plain violet dot.
                if (isDateFutureInPattern(startDate, "MM/dd/yyyy")) {
                    // If startDate is after current date, then invert colors.
                    binding.violetInvertDotView.visibility = View.VISIBLE
                } else if (isDatePastInGivenPattern(endDate, "MM/dd/yyyy")) {
                    // If endDate is in the past...
                    binding.greyDotView.visibility = View.VISIBLE
                } else {
                    // if currentDate lies between startDate and endDate.
                    binding.violetDotView.visibility = View.VISIBLE
                }
            }

            // Check and set the work day status of the shift...
            shiftObject.workDays?.let { workDays ->
                MLog.justChecking("sundayMiss :: $1 :: $workDays")
                // The string "null", not a null value, hides the chips. An actual null skips this
                // whole block.
                if (workDays.equals("null", ignoreCase = true)) {
                    hideWorkDaysLayout()
                } else if (workDays.equals("all", ignoreCase = true) || workDays.equals(
                        "EveryDay",
                        ignoreCase = true
                    )
                ) {
                    // We have to select all the chip...
                    showWorkDaysLayout()
                    // resetColors() returns the binding, so run{} has the day views in scope. Both
                    // views of each day are outlined, as in the branch below.
                    resetColors().run {
                        selectThisWorkDay(sunTxtView)
                        selectThisWorkDay(monTxtView)
                        selectThisWorkDay(tueTxtView)
                        selectThisWorkDay(wedTxtView)
                        selectThisWorkDay(thuTxtView)
                        selectThisWorkDay(friTxtView)
                        selectThisWorkDay(satTxtView)
                        selectThisWorkDay(sunTxtView2)
                        selectThisWorkDay(monTxtView2)
                        selectThisWorkDay(tueTxtView2)
                        selectThisWorkDay(wedTxtView2)
                        selectThisWorkDay(thuTxtView2)
                        selectThisWorkDay(friTxtView2)
                        selectThisWorkDay(satTxtView2)
                    }
                } else {
                    // Any other value is matched by substring, ignoring case. For example,
                    // "Monday, Friday" outlines both Monday views and both Friday views, and
                    // unmatched days keep the reset stroke.
                    showWorkDaysLayout()
                    resetColors().run {
                        if (workDays.contains("Sunday", true)) {
                            selectThisWorkDay(sunTxtView)
                            selectThisWorkDay(sunTxtView2)
                        }
                        if (workDays.contains("Monday", true)) {
                            selectThisWorkDay(monTxtView)
                            selectThisWorkDay(monTxtView2)
                        }
                        if (workDays.contains("Tuesday", true)) {
                            selectThisWorkDay(tueTxtView)
                            selectThisWorkDay(tueTxtView2)
                        }
                        if (workDays.contains("Wednesday", true)) {
                            selectThisWorkDay(wedTxtView)
                            selectThisWorkDay(wedTxtView2)
                        }
                        if (workDays.contains("Thursday", true)) {
                            selectThisWorkDay(thuTxtView)
                            selectThisWorkDay(thuTxtView2)
                        }
                        if (workDays.contains("Friday", true)) {
                            selectThisWorkDay(friTxtView)
                            selectThisWorkDay(friTxtView2)
                        }
                        if (workDays.contains("Saturday", true)) {
                            selectThisWorkDay(satTxtView)
                            selectThisWorkDay(satTxtView2)
                        }
                    }
                }
                // Runs after every branch of this block, including the "null" one, so the
                // week-start layout is always applied once workDays is present.
                applyWeekStartVisibility()
            }

            if (isFirstShift) {
                // The spacer is shown for every row except the first.
                binding.dummySpaceView.visibility = View.GONE
            } else {
                binding.dummySpaceView.visibility = View.VISIBLE
            }
        }

    }

    /**
     * Leaves one view of each weekday pair by hiding the other. For a stored value n from 1 to 7,
     * the first view is hidden for the n-1 days starting at Sunday, and the second view is hidden
     * for the rest. For example, 3 hides sunTxtView and monTxtView plus tueTxtView2 through
     * satTxtView2. That leaves tueTxtView to satTxtView, sunTxtView2 and monTxtView2.
     */
    private fun applyWeekStartVisibility() {
        // A value outside 1 to 7 goes to the else branch and changes no visibility.
        when ("weekstart".readWeekStartFromPref()) {
            1 -> {
                // With 1, every second view goes, so the week is shown with sunTxtView through
                // satTxtView.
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
            else -> {
                //Default no change here
            }
        }
    }

    /** Utility functions for the work days layout's update */
    private inline fun showWorkDaysLayout() {
        binding.apply {
            // The title and the chip container are always shown together.
            workdaysTitleTextView.visibility = View.VISIBLE
            workdaysBaseLayout.visibility = View.VISIBLE
        }
    }

    /** Utility functions for the work days layout's update */
    private inline fun hideWorkDaysLayout() {
        binding.apply {
            // Hides the title and the container together. Used for one-day shifts and for a
            // workDays string of "null".
            workdaysTitleTextView.visibility = View.GONE
            workdaysBaseLayout.visibility = View.GONE
        }
    }

    /** Utility functions for the work days layout's update */
    private inline fun resetColors() = binding.apply {
        // Clears the outline on all fourteen day views, so days outlined in an earlier bind do not
        // stay marked.
        sunTxtView.resetStrokeColor()
        monTxtView.resetStrokeColor()
        tueTxtView.resetStrokeColor()
        wedTxtView.resetStrokeColor()
        thuTxtView.resetStrokeColor()
        friTxtView.resetStrokeColor()
        satTxtView.resetStrokeColor()
        sunTxtView2.resetStrokeColor()
        monTxtView2.resetStrokeColor()
        tueTxtView2.resetStrokeColor()
        wedTxtView2.resetStrokeColor()
        thuTxtView2.resetStrokeColor()
        friTxtView2.resetStrokeColor()
        satTxtView2.resetStrokeColor()
    }

    private inline fun selectThisWorkDay(view: TextView) {
        // Marks a day as worked by setting its stroke to the platform black colour, resolved
        // through the view's own context.
        view.setStrokeColor(
            ContextCompat.getColor(
                view.context,
                android.R.color.black
            )
        )
    }
}

/*
 * Draws a month grid of Date cells for an unavailability calendar. Each cell is styled by whether
 * it is the selected cell, falls on or before the company date, or comes after it. Schedule and
 * unavailability dots are shown for days listed in the markable-days wrapper. getView records
 * which positions belong to the month of currentCal in mFilledCellPos, and the position-based
 * setClickPos accepts only those positions, so it relies on getView having drawn that cell first.
 * Both setClickPos overloads and resetClickPos change clickedPos and call notifyDataSetChanged so
 * the grid is redrawn.
 */
package com.zoho.workerly.ui.customviews.unavailability

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zoho.workerly.R
import com.zoho.workerly.WorkerlyDelegate
import com.zoho.workerly.data.model.api.unavailability.DateWrapper
import com.zoho.workerly.data.model.api.unavailability.DaysToMarkWrapper
import com.zoho.workerly.ui.customviews.CircleView
import com.zoho.workerly.util.MLog
import com.zoho.workerly.util.convertStringToDate
import com.zoho.workerly.util.convertStringWithHyphenToDate
import com.zoho.workerly.util.getCompanyDate
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The clickedPos argument is applied only when it is zero or more; otherwise the field keeps -1,
 * meaning no cell is selected.
 */
class UnAvailabilityCalendarAdapter(appContext: Context, private val dayValuesInCell: List<Date>, private val currentCal: Calendar, private val markableDays: DaysToMarkWrapper?, private val dateWrapper: DateWrapper?, clickedPos: Int) : ArrayAdapter<Date>(appContext, 0, dayValuesInCell) {

    var clickedPos: Int = -1
        private set

    private var displayWeekNo: Int = -1
    /**
     * Holds positions of cells inside the displayed month, added lazily as getView draws them with
     * duplicates skipped, and is never cleared.
     */
    private var mFilledCellPos: MutableList<Int> = mutableListOf()

    init {
        if (clickedPos >= 0) {
            this.clickedPos = clickedPos
        }
    }


    override fun getPosition(date: Date?): Int {
        // indexOf relies on Date equality, so a match needs the exact same millisecond; a date
        // that is absent gives -1.
        return dayValuesInCell.indexOf(date)
    }


    override fun getCount(): Int {
        return dayValuesInCell.size
    }

    override fun getItem(position: Int): Date {
        return dayValuesInCell.get(position)
    }


    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view = convertView
        val mDate = dayValuesInCell.get(position)
        val mCal: Calendar = Calendar.getInstance()
        mCal.setTime(mDate)
        val weekNumber: Int = mCal.get(Calendar.WEEK_OF_MONTH)
        val Dt: Int = mCal.get(Calendar.DAY_OF_MONTH)
        // Calendar.MONTH is zero-based, so one is added, e.g. March gives 2 + 1 = 3, and the
        // result is compared with currentCal's month.
        val cal_month: Int = mCal.get(Calendar.MONTH) + 1
        val cal_year: Int = mCal.get(Calendar.YEAR)
        val currentMonth: Int = currentCal.get(Calendar.MONTH) + 1
        val currentYear: Int = currentCal.get(Calendar.YEAR)

        // The formatter is a shared instance, so its pattern is set again before each use; the
        // parse below depends on the pattern applied just before it.
        WorkerlyDelegate.INSTANCE.sdf.applyPattern("yyyy-MMM-dd HH:mm:ss")
        val inputDate: String = WorkerlyDelegate.INSTANCE.sdf.format(mDate.time)
        MLog.justChecking("Maaj :: ".plus(inputDate))
        view = view ?: LayoutInflater.from(context).inflate(R.layout.unavailability_calendar_child_layout, parent, false)
        val dateTextView: TextView = view!!.findViewById(R.id.cal_child_date_txt_view) as TextView
        // Only cells whose month and year match currentCal become eligible for the position-based
        // setClickPos.
        if (cal_month == currentMonth && cal_year == currentYear && mFilledCellPos.contains(position).not()) {
            mFilledCellPos.add(position)
        }
        val indicationDot = view.findViewById<CircleView>(R.id.cal_child_indication_dot)
        val indicationDot2 = view.findViewById<CircleView>(R.id.cal_child_indication_dot2)
        WorkerlyDelegate.INSTANCE.sdf.applyPattern("MM/dd/yyyy")
        // A MM/dd/yyyy pattern parses to the start of that day, so the equality checks below match
        // only when the cell's Date is at that same instant.
        val companyDate: Date? = WorkerlyDelegate.INSTANCE.sdf.parse((getCompanyDate(false)))
        // Branches are checked in order: selected cell, then any selectedDateString, then days up
        // to the company date, then later days; the second branch does not repaint the dots.
        when {
            clickedPos == position -> {
                dateTextView.setTextColor(ContextCompat.getColor(context, android.R.color.white))
                view.setBackground(ContextCompat.getDrawable(context, R.drawable.calendar_circle_fill_bg));
                indicationDot.visibility = View.GONE
                indicationDot2.visibility = View.GONE
            }
            dateWrapper?.selectedDateString != null -> {
                val date: Date? = dateWrapper.selectedDateString?.let { convertStringWithHyphenToDate(it) }
                date?.let {
                    // Dates before or equal to the selected date get the faded text color.
                    if (mDate.before(it) || mDate.time == it.time) {
                        dateTextView.setTextColor(ContextCompat.getColor(context, R.color.black_54));
                    }
                }
            }
            // Days before or on the company date get faded text and faded dot colors.
            mDate.before(companyDate) || companyDate != null && companyDate.time == mDate.time -> {
                dateTextView.setTextColor(ContextCompat.getColor(context, R.color.black_54));
                //indication color
                indicationDot.paintColor = ContextCompat.getColor(indicationDot.context, R.color.dot_violet_50)
                indicationDot.init()
                indicationDot.invalidate()

                indicationDot2.paintColor = ContextCompat.getColor(indicationDot2.context, R.color.dot_orange_dark_50)
                indicationDot2.init()
                indicationDot2.invalidate()

            }
            else -> {
                // Days after the company date use full-strength text and dot colors.
                dateTextView.setTextColor(ContextCompat.getColor(context, R.color.black_85));
                // indication color
                indicationDot.paintColor = ContextCompat.getColor(indicationDot.context, R.color.dot_violet)
                indicationDot.init()
                indicationDot.invalidate()

                indicationDot2.paintColor = ContextCompat.getColor(indicationDot2.context, R.color.dot_orange_dark)
                indicationDot2.init()
                indicationDot2.invalidate()

            }
        }
        if (clickedPos != position) {
            // Clearing the background removes a selected fill left on a recycled view.
            view.setBackgroundResource(0);

            // Show the schedule dot for marked days of the displayed month
            if (markableDays != null && markableDays.schedulesDaysToMark != null) {
                val daysToMark = markableDays.schedulesDaysToMark
                var day: String
                if (indicationDot.context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                    // In right-to-left layouts Locale.ROOT keeps ASCII digits; day 5 becomes "05",
                    // which is then looked up in schedulesDaysToMark.
                    day = String.format(Locale.ROOT, "%02d", Dt)
                } else {
                    day = String.format("%02d", Dt)
                }
                indicationDot.visibility =
                    if (daysToMark != null && daysToMark.contains(day) && cal_month == currentMonth && cal_year == currentYear) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
            }

            // Show the unavailability dot for marked days of the displayed month
            if (markableDays != null && markableDays.unAvailabilityDaysToMark != null) {
                val daysToMark = markableDays.unAvailabilityDaysToMark
                var day: String
                if (indicationDot2.context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                    day = String.format(Locale.ROOT, "%02d", Dt)
                } else {
                    day = String.format("%02d", Dt)
                }
                indicationDot2.visibility =
                    if (daysToMark != null && daysToMark.contains(day) && cal_month == currentMonth && cal_year == currentYear) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
            }
        }

        // The company date's cell gets an outline ring, or the filled circle with white text when
        // it is also selected.
        if (companyDate != null && companyDate.time == mDate.time) {
            if (clickedPos == position) {
                dateTextView.setTextColor(ContextCompat.getColor(context, android.R.color.white))
                view.setBackground(ContextCompat.getDrawable(context, R.drawable.calendar_circle_fill_bg));
            } else
                view.setBackground(ContextCompat.getDrawable(context, R.drawable.calendar_circle_bg));
        }

        // Cells outside the displayed month stay in the adapter but have their number and
        // background hidden.
        if (cal_month == currentMonth && cal_year == currentYear) {
            displayWeekNo = weekNumber
            dateTextView.visibility = View.VISIBLE
        } else {
            dateTextView.visibility = View.GONE
            view.setBackgroundResource(0);
        }

        val inputDate1: String = SimpleDateFormat("yyyy-MMM-dd HH:mm:ss").format(mDate.time)
        MLog.justChecking("NNaaj :: ".plus(inputDate1))
        dateTextView.text = Dt.toString()
        return view
    }

    /**
     * A position not yet recorded by getView is ignored, and the callback runs only when the
     * selection is accepted.
     */
    fun setClickPos(clickedPos: Int, clickCallBack: () -> Unit) {
        if (mFilledCellPos.contains(clickedPos)) {
            this.clickedPos = clickedPos
            notifyDataSetChanged()
            clickCallBack()
        }
    }

    /**
     * The string is converted on each pass and compared by Date equality; with no match clickedPos
     * is unchanged, but the grid is still refreshed.
     */
    fun setClickPos(dateString: String) {
        for (i in 0 until dayValuesInCell.size) {
            val date = dayValuesInCell[i]
            if (convertStringToDate(dateString) == date) {
                clickedPos = i
                break
            }
        }
        notifyDataSetChanged()
    }

    fun resetClickPos() {
        // The grid is refreshed only when a selection existed.
        if (clickedPos != -1) {
            clickedPos = -1
            notifyDataSetChanged()
        }
    }
}

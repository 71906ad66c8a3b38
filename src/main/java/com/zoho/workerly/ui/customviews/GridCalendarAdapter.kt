/*
 * Binds one grid cell per date in the list and shows the day number only for dates in currentCal's
 * month and year. A dot marks days whose number is in daysToMark. The row chosen through
 * setItemClickedBackGround gets a band with rounded ends on Sunday and Saturday. The company's
 * current date gets a circle that replaces any band. Cells are reused, so each call resets
 * visibility and background.
 */
package com.zoho.workerly.ui.customviews

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.zoho.workerly.R
import com.zoho.workerly.WorkerlyDelegate
import com.zoho.workerly.util.getCompanyDate

import java.util.Calendar
import java.util.Date

class GridCalendarAdapter(appContext: Context,
                          private val dayValuesInCell: List<Date>,
                          private val currentCal: Calendar,
                          private val daysToMark: List<String>?
) : ArrayAdapter<Date?>(appContext, 0, dayValuesInCell) {
    /**
     * The grid row to highlight, from 1 to 6, compared with each date's WEEK_OF_MONTH.
     */
    private var selectedWeekOfMonth = 1

    override fun getView(position: Int, v: View?, parent: ViewGroup): View {
        val date: Date = dayValuesInCell[position]
        val cal = Calendar.getInstance()
        cal.firstDayOfWeek = Calendar.SUNDAY
        // Sunday-first weeks with a one-day first week make WEEK_OF_MONTH match the grid row for
        // dates of the shown month when the grid starts on a Sunday.
        cal.minimalDaysInFirstWeek = 1
        cal.time = date
        val weekOfMonth: Int = cal.get(Calendar.WEEK_OF_MONTH)
        val dayOfWeek: Int = cal.get(Calendar.DAY_OF_WEEK)
        val dayNo: Int = cal.get(Calendar.DAY_OF_MONTH)
        val month: Int = cal.get(Calendar.MONTH) + 1
        val year: Int = cal.get(Calendar.YEAR)
        val currentMonth: Int = currentCal.get(Calendar.MONTH) + 1
        val currentYear: Int = currentCal.get(Calendar.YEAR)
        val view = v ?: LayoutInflater.from(context).inflate(R.layout.app_calendar_child_layout, parent, false)
        val dayTextView = view.findViewById<TextView>(R.id.cal_child_date_txt_view)
        dayTextView.visibility =
            if (month == currentMonth && year == currentYear) View.VISIBLE else View.INVISIBLE
        dayTextView.text = dayNo.toString()

        val indicatorDot = view.findViewById<CircleView>(R.id.cal_child_indication_dot)
        if (indicatorDot != null) {
            val isMarked =
                daysToMark?.contains(String.format("%d", dayNo))

            indicatorDot.visibility =
                if (isMarked!! && month == currentMonth && year == currentYear) View.VISIBLE else View.INVISIBLE
        }

        if (month == currentMonth && year == currentYear && weekOfMonth == selectedWeekOfMonth) {
            when (dayOfWeek) {
                Calendar.SUNDAY -> view.background =
                    ContextCompat.getDrawable(context, R.drawable.calendar_r_corners_left)
                Calendar.SATURDAY -> view.background =
                    ContextCompat.getDrawable(context, R.drawable.calendar_r_corners_right)
                else -> view.background =
                    ContextCompat.getDrawable(context, R.drawable.calendar_square_bg)
            }

        } else {
            // Clears a band left over from a reused cell.
            view.setBackgroundResource(0)

        }
        val sdf = WorkerlyDelegate.INSTANCE.sdf
        // Changes the pattern of a shared formatter, so later users of it see MM/dd/yyyy.
        sdf.applyPattern("MM/dd/yyyy")

        val currentDate = sdf.parse(getCompanyDate(false))

        if (currentDate != null) {
            // This is an exact millisecond match, so a list date counts as today only if it falls
            // at the same instant as the parsed start of day.
            if (currentDate.time == date.time) {
                view.background = ContextCompat.getDrawable(context, R.drawable.calendar_circle_bg)

            }
        }
        return view
    }

    override fun getCount(): Int {
        return dayValuesInCell.size
    }

    override fun getItem(position: Int): Date {
        return dayValuesInCell[position]
    }

    override fun getPosition(item: Date?): Int {
        return dayValuesInCell.indexOf(item)
    }

    fun setItemClickedBackGround(position: Int) {
        // There are seven cells per row: e.g. position 9 falls in 7..13 and selects row 2.
        // Positions beyond 41 leave the selection unchanged but still refresh.
        when (position) {
            in 0..6 -> {
                selectedWeekOfMonth = 1
            }
            in 7..13 -> {
                selectedWeekOfMonth = 2
            }
            in 14..20 -> {
                selectedWeekOfMonth = 3
            }
            in 21..27 -> {
                selectedWeekOfMonth = 4
            }
            in 28..34 -> {
                selectedWeekOfMonth = 5
            }
            in 35..41 -> {
                selectedWeekOfMonth = 6
            }
        }
        notifyDataSetChanged()
    }
}

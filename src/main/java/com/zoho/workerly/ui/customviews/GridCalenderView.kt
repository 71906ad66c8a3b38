/*
 * Shows a month grid of 42 dates that starts on the Sunday on or before the first day of the
 * company's current month, and reports taps. invalidCalendarWithListOfDaysToMark stores the days
 * to mark and builds the grid; nothing is built until it is called. Each build makes a new
 * GridCalendarAdapter over the shared date list and day-number list. A tap moves the adapter's
 * highlighted row, then passes the tapped date's week of the year to itemClickCallback.
 */
package com.zoho.workerly.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.GridView
import android.widget.ImageView
import android.widget.LinearLayout

import com.zoho.workerly.R
import com.zoho.workerly.util.convertStringToDate
import com.zoho.workerly.util.getCompanyDate
import com.zoho.workerly.util.showVLog
import com.zoho.workerly.util.MLog

import java.util.Calendar
import java.util.Date
import java.util.Locale

class GridCalenderView(context: Context, attrs: AttributeSet)
    : LinearLayout(context, attrs) {

    private val calRootView: View by lazy {
        // Inflates into this layout, so the grid and arrow lookups below share that tree.
        LayoutInflater.from(context).inflate(
                R.layout.grid_calender_base_layout, this, true)
    }

    private val gridView: GridView by lazy {
        calRootView.findViewById<GridView>(R.id.calendar_grid)
    }

    val closeArrow: ImageView by lazy {
        calRootView.findViewById<ImageView>(R.id.close_arrow)
    }

    val cal: Calendar by lazy {
        val cal: Calendar = Calendar.getInstance()
        // Read once on first access, so the shown month stays fixed for the life of the view.
        val d = convertStringToDate(getCompanyDate(false))
        cal.setTime(d!!)
        cal
    }

    private val dayValuesInCell: MutableList<Date> by lazy {
        mutableListOf<Date>()
    }


    lateinit var gridAdapter: GridCalendarAdapter
    private val MAX_CALENDAR_COLS = 42
    private var mCal: Calendar? = null
    private var daysToMark: MutableList<String>? = mutableListOf()
    var itemClickCallback: ((Int)-> Unit)? = null

    private fun init() {
        setCalendarAdapter()
        setGridCellClickListener()
    }

    private fun setCalendarAdapter() {
        // A copy, so stepping through the days leaves cal on the company date that the adapter
        // uses for the month.
        mCal = cal.clone() as Calendar
        mCal!!.set(Calendar.DAY_OF_MONTH, 1)
        // Example: a month starting on a Wednesday gives DAY_OF_WEEK 4, hence 3, so the walk
        // starts three days earlier on the Sunday.
        val firstDayOfTheMonth: Int = mCal!!.get(Calendar.DAY_OF_WEEK) - 1

        mCal?.add(
                Calendar.DAY_OF_MONTH, -firstDayOfTheMonth)

        // The list is never cleared, so only the first build fills it and later builds reuse those
        // 42 dates.
        while (dayValuesInCell.size < MAX_CALENDAR_COLS) {
            dayValuesInCell.add(mCal?.time!!)
            mCal?.add(Calendar.DAY_OF_MONTH, 1)
        }

        Log.v("justChecking", "came")
        MLog.justChecking("dayValuesInCell :: $dayValuesInCell")
        MLog.justChecking("cal :: $cal")
        MLog.justChecking("mCal :: $mCal")
        gridAdapter = GridCalendarAdapter(context, dayValuesInCell, cal, daysToMark)
        gridView.adapter = gridAdapter
    }

    private fun setGridCellClickListener(){
        gridView.onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
            gridAdapter.setItemClickedBackGround(position)
            // English week rules, as the timesheet's week pages are keyed (SimpleDateFormat "w", Locale.ENGLISH).
            val calen = Calendar.getInstance(Locale.ENGLISH)
            calen.time = dayValuesInCell[position]
            showVLog(this,
                "GridCal clicked DAY_OF_MONTH : "+calen[Calendar.DAY_OF_MONTH])
            showVLog(this,
                "GridCal clicked WEEK_OF_MONTH : "+calen[Calendar.WEEK_OF_MONTH])
            showVLog(this,
                "GridCal clicked MONTH : "+calen[Calendar.MONTH])

            // The tapped day's week of the year; the reader finds that week's page.
            itemClickCallback?.invoke(calen[Calendar.WEEK_OF_YEAR])
        }
    }

    fun invalidCalendarWithListOfDaysToMark(markableDays: List<String> ) {
        daysToMark?.clear()
        daysToMark?.addAll(markableDays)
        init()
    }
}

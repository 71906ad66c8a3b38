/*
 * Renders a six-week month grid for marking unavailability, anchored on the company's current
 * date. Nothing is shown until one of the two public invalidate methods runs. Each one hides the
 * close arrow, rebuilds the 42 dates and the adapter, and reattaches the click listener.
 * setCalendarAdapter fills dayValuesInCell from a start date aligned to the configured week start,
 * so a grid position maps straight to a date. The click listener reads that list back to report
 * the tapped day through itemClickCallback. The selected cell survives a rebuild because the old
 * adapter's clickedPos is handed to the new one.
 */
package com.zoho.workerly.ui.customviews.unavailability

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.LinearLayout
import com.zoho.workerly.R
import com.zoho.workerly.WorkerlyDelegate
import com.zoho.workerly.data.local.pref.readWeekStartFromPref
import com.zoho.workerly.data.model.api.unavailability.DateWrapper
import com.zoho.workerly.data.model.api.unavailability.DaysToMarkWrapper
import com.zoho.workerly.databinding.GridCalenderBaseLayoutBinding
import com.zoho.workerly.util.MLog
import com.zoho.workerly.util.convertDpToPixels
import com.zoho.workerly.util.getCompanyDate
import com.zoho.workerly.util.showVLog
import java.util.Calendar
import java.util.Calendar.DAY_OF_MONTH
import java.util.Calendar.DAY_OF_WEEK
import java.util.Calendar.FRIDAY
import java.util.Calendar.MONDAY
import java.util.Calendar.SATURDAY
import java.util.Calendar.SUNDAY
import java.util.Calendar.THURSDAY
import java.util.Calendar.TUESDAY
import java.util.Calendar.WEDNESDAY
import java.util.Date

class UnAvailabilityCalendarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
) : LinearLayout(context, attrs) {

    /**
     * Cursor used only while filling the grid; it is cloned from cal on every rebuild, so cal
     * itself is never moved.
     */
    private var mCal: Calendar? = null

    /**
     * A new instance replaces this on every rebuild; its clickedPos is read just before
     * replacement to carry the selection over.
     */
    var calendarGridAdapter: UnAvailabilityCalendarAdapter? = null

    /**
     * Anchor date for the shown month, parsed once on first access from the company date with the
     * shared formatter set to MM/dd/yyyy. Later changes to the company date do not move it.
     */
    val cal: Calendar by lazy {
        val cal = Calendar.getInstance()
        val defaultDate =
            WorkerlyDelegate.INSTANCE.sdf.applyPattern("MM/dd/yyyy")
                .run { WorkerlyDelegate.INSTANCE.sdf.parse(getCompanyDate(false)) }
        cal.time = defaultDate!!
        cal
    }
    // Six weeks of seven days.
    private val MAX_CALENDAR_COLS = 42

    /**
     * Inflated and attached to this view on first access, which happens in init or initDialog
     * through closeArrow.
     */
    private val calRootView: GridCalenderBaseLayoutBinding by lazy {
        GridCalenderBaseLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }
    /**
     * Index equals grid position: the adapter is built from this list and the click listener looks
     * dates up by position.
     */
    private val dayValuesInCell: MutableList<Date> by lazy {
        mutableListOf()
    }
    private var prevClickedCellPos: Int = -1

    private fun init(daysToMarkWrapper: DaysToMarkWrapper?) {
        calRootView.closeArrow.visibility = View.GONE
        setCalendarAdapter(daysToMarkWrapper)
        setGridCellClickListener()
    }

    private fun setCalendarAdapter(
        daysToMarkWrapper: DaysToMarkWrapper? = null,
        dateWrapper: DateWrapper? = null,
    ) {
        // Cleared first so a rebuild does not append to the previous 42 dates.
        dayValuesInCell.clear()
        setColumnHeading()
        mCal = cal.clone() as Calendar
        // Uses the week start value as an offset: SUNDAY (1) gives day 1, MONDAY (2) gives day 0,
        // and SATURDAY (7) gives day -5. A lenient Calendar rolls values below 1 back into the
        // previous month.
        mCal?.set(DAY_OF_MONTH, 2 - readWeekStartFromPref("weekstart"))

        // Step back to the first day of the configured week start
        val daysToWeekStart: Int = mCal?.get(DAY_OF_WEEK)!! - readWeekStartFromPref("weekstart")
        // Example with a SUNDAY start and a month whose 1st is a Wednesday (4): 4 - 1 = 3, so the
        // cursor moves back three days to the Sunday before. A negative difference moves the
        // cursor forward instead.
        mCal?.add(DAY_OF_MONTH, -daysToWeekStart)

        // Adds one date per cell and advances the cursor a day, stopping at exactly
        // MAX_CALENDAR_COLS dates whatever month they fall in.
        while (dayValuesInCell.size < MAX_CALENDAR_COLS) {
            dayValuesInCell.add(mCal?.time!!)
            mCal?.add(DAY_OF_MONTH, 1)
            MLog.justChecking("BHoJ :: ${mCal?.get(Calendar.MONTH)} :: ${mCal?.get(Calendar.DAY_OF_MONTH)}\n")
        }

        prevClickedCellPos = -1

        // Keeps the previous adapter's selected cell for the new one, or -1 when no adapter exists
        // yet.
        prevClickedCellPos = calendarGridAdapter?.clickedPos ?: -1

        calendarGridAdapter = UnAvailabilityCalendarAdapter(
            context,
            dayValuesInCell, cal,
            daysToMarkWrapper, dateWrapper,
            prevClickedCellPos
        )
        calRootView.calendarGrid.adapter = calendarGridAdapter
    }

    /**
     * Labels the seven column headers so they line up with the week-start-aligned dates that
     * setCalendarAdapter builds.
     */
    private fun setColumnHeading() {
        MLog.justChecking("BHoJ :: CLEARRREDDD************************************\n")

        val instance: Context = WorkerlyDelegate.INSTANCE
        MLog.v(
            instance.javaClass.simpleName,
            "Calendar_Issue_ :: WeekStart value = " + readWeekStartFromPref("weekstart")
        )

        // Headings start at the configured week start and wrap round to the day before it. A value
        // outside SUNDAY..SATURDAY (1..7) matches no branch and leaves the labels as they were.
        when (readWeekStartFromPref("weekstart")) {
            SUNDAY -> {
                calRootView.apply {
                    firstTextView.text = instance.getString(R.string.sunday)
                    secondTextView.text = instance.getString(R.string.monday)
                    thirdTextView.text = instance.getString(R.string.tuesday)
                    fourthTextView.text = instance.getString(R.string.wednesday)
                    fifthTextView.text = instance.getString(R.string.thursday)
                    sixthTextView.text = instance.getString(R.string.friday)
                    seventhTextView.text = instance.getString(R.string.saturday)
                }
            }

            MONDAY -> {
                calRootView.apply {
                    firstTextView.text = instance.getString(R.string.monday)
                    secondTextView.text = instance.getString(R.string.tuesday)
                    thirdTextView.text = instance.getString(R.string.wednesday)
                    fourthTextView.text = instance.getString(R.string.thursday)
                    fifthTextView.text = instance.getString(R.string.friday)
                    sixthTextView.text = instance.getString(R.string.saturday)
                    seventhTextView.text = instance.getString(R.string.sunday)
                }
            }

            TUESDAY -> {
                calRootView.apply {
                    firstTextView.text = instance.getString(R.string.tuesday)
                    secondTextView.text = instance.getString(R.string.wednesday)
                    thirdTextView.text = instance.getString(R.string.thursday)
                    fourthTextView.text = instance.getString(R.string.friday)
                    fifthTextView.text = instance.getString(R.string.saturday)
                    sixthTextView.text = instance.getString(R.string.sunday)
                    seventhTextView.text = instance.getString(R.string.monday)
                }
            }

            WEDNESDAY -> {
                calRootView.apply {
                    firstTextView.text = instance.getString(R.string.wednesday)
                    secondTextView.text = instance.getString(R.string.thursday)
                    thirdTextView.text = instance.getString(R.string.friday)
                    fourthTextView.text = instance.getString(R.string.saturday)
                    fifthTextView.text = instance.getString(R.string.sunday)
                    sixthTextView.text = instance.getString(R.string.monday)
                    seventhTextView.text = instance.getString(R.string.tuesday)
                }
            }

            THURSDAY -> {
                calRootView.apply {
                    firstTextView.text = instance.getString(R.string.thursday)
                    secondTextView.text = instance.getString(R.string.friday)
                    thirdTextView.text = instance.getString(R.string.saturday)
                    fourthTextView.text = instance.getString(R.string.sunday)
                    fifthTextView.text = instance.getString(R.string.monday)
                    sixthTextView.text = instance.getString(R.string.tuesday)
                    seventhTextView.text = instance.getString(R.string.wednesday)
                }
            }

            FRIDAY -> {
                calRootView.apply {
                    firstTextView.text = instance.getString(R.string.friday)
                    secondTextView.text = instance.getString(R.string.saturday)
                    thirdTextView.text = instance.getString(R.string.sunday)
                    fourthTextView.text = instance.getString(R.string.monday)
                    fifthTextView.text = instance.getString(R.string.tuesday)
                    sixthTextView.text = instance.getString(R.string.wednesday)
                    seventhTextView.text = instance.getString(R.string.thursday)
                }
            }

            SATURDAY -> {
                calRootView.apply {
                    firstTextView.text = instance.getString(R.string.saturday)
                    secondTextView.text = instance.getString(R.string.sunday)
                    thirdTextView.text = instance.getString(R.string.monday)
                    fourthTextView.text = instance.getString(R.string.tuesday)
                    fifthTextView.text = instance.getString(R.string.wednesday)
                    sixthTextView.text = instance.getString(R.string.thursday)
                    seventhTextView.text = instance.getString(R.string.friday)
                }
            }
        }

    }

    /**
     * Maps a tapped position back to its date through dayValuesInCell and forwards it to
     * itemClickCallback by way of the adapter.
     */
    private fun setGridCellClickListener() {
        calRootView.calendarGrid.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->
                val cal = Calendar.getInstance()
                // Leaves the shared formatter's pattern set to MM/dd/yyyy HH:mm; the parsed value
                // is not used here.
                WorkerlyDelegate.INSTANCE.sdf.applyPattern("MM/dd/yyyy HH:mm")
                WorkerlyDelegate.INSTANCE.sdf.parse(getCompanyDate(true))
                // The reported date comes from the tapped cell, not from the company date, so
                // cells from the neighbouring months report their own month.
                cal.time = dayValuesInCell[position]

                showVLog(this,
                    "GridCal clicked DAY_OF_MONTH : " + cal.get(java.util.Calendar.DAY_OF_MONTH),   )
                showVLog( this,
                    "GridCal clicked WEEK_OF_MONTH : " + cal.get(java.util.Calendar.WEEK_OF_MONTH),  )
                showVLog(this,
                    "GridCal clicked MONTH : " + cal.get(java.util.Calendar.MONTH),)

                // The callback is handed to the adapter as a block. The month passed is
                // Calendar.MONTH, which is zero-based, so a cell in March reports 2.
                calendarGridAdapter?.setClickPos(position) {
                    itemClickCallback?.invoke(
                        cal.get(Calendar.DAY_OF_MONTH),
                        cal.get(Calendar.WEEK_OF_MONTH),
                        cal.get(Calendar.MONTH),
                        cal.get(Calendar.YEAR)
                    )
                }
            }
        // Sets a fixed grid height of 800dp converted to pixels, applied again on every rebuild.
        val gridViewParams = calRootView.calendarGrid.layoutParams
        gridViewParams.height = convertDpToPixels(800f)
        calRootView.calendarGrid.layoutParams = gridViewParams
    }

    /**
     * Receives day of month, week of month, zero-based month and year of the tapped cell; it is
     * not called if it is null.
     */
    var itemClickCallback: ((date: Int, week: Int, month: Int, year: Int) -> Unit)? = null

    /**
     * Rebuilds the grid with the given days to mark and no DateWrapper.
     */
    fun invalidCalendarWithListOfDaysToMark(daysToMarkWrapper:DaysToMarkWrapper? = null) {

        init(daysToMarkWrapper)
    }

    fun invalidateCalendarDialog(dateWrapper: DateWrapper?) {
        initDialog(dateWrapper)
    }

    /**
     * Runs the same steps as init but passes a DateWrapper instead of days to mark.
     */
    private fun initDialog(dateWrapper: DateWrapper?) {
        calRootView.closeArrow.visibility = View.GONE
        setCalendarAdapter(dateWrapper = dateWrapper)
        setGridCellClickListener()
    }

    /**
     * Returns null without doing anything when no adapter has been built yet.
     */
    fun resetClickPos(): Unit? = calendarGridAdapter?.resetClickPos()
}

/*
 * One month page of a paged unavailability calendar. The page position from the arguments becomes
 * a month offset from the selected date, and the calendar view is pointed at that month. The view
 * model is then asked for that month's data, and its marked days are drawn each time the observed
 * live data emits. A day tap is stored in preferences as "M/D/YYYY" and passed to the parent as
 * "YYYY-MM-DD" along with the page position.
 */
package com.zoho.workerly.ui.unavailability.calendar

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.zoho.workerly.R
import com.zoho.workerly.data.local.pref.readStringFromPref
import com.zoho.workerly.data.local.pref.writeToPref
import com.zoho.workerly.databinding.UnavailabilityCalendarFragBinding
import com.zoho.workerly.ui.base.BaseLifeCycleFragment
import com.zoho.workerly.ui.customviews.unavailability.UnAvailabilityCalendarView
import com.zoho.workerly.ui.unavailability.UnAvailabilityViewModel
import com.zoho.workerly.util.applyNumberFormat
import com.zoho.workerly.util.convertStringToDate
import com.zoho.workerly.util.getCompanyDate
import com.zoho.workerly.util.showVLog
import java.util.Calendar
import java.util.Date
import java.util.Locale

class UnAvailabilityCalendarFragment : BaseLifeCycleFragment<UnavailabilityCalendarFragBinding, UnAvailabilityViewModel>() {
    override fun getViewModelClass(): Class<*> = UnAvailabilityViewModel::class.java
    override fun getLayoutId(): Int = R.layout.unavailability_calendar_frag
    override fun getBindingVariable(): Int = 0
    /**
     * The !! makes construction throw if the company date string does not convert to a Date.
     */
    private var selectedDateObj: Date = convertStringToDate(getCompanyDate(false))!!
    /**
     * Falls back to 60 only when the key is missing; with no arguments bundle at all it is null,
     * and the !! in calendar throws.
     */
    private val pagePos by lazy { arguments?.getInt("POSITION_", 60) }
    /**
     * Built once, on first access (initCalendar); later selectedDatObj calls do not move it.
     */
    val calendar: Calendar by lazy { createCalendar(pagePos!!) }
    /**
     * Re-queries the same month when connectivity returns.
     */
    override fun internetAvailable() {
        (viewModel).queryMonthData(currentMonthNo, currentYearNo)
    }

    override fun internetUnAvailable() {
    }

    override fun initAPIErrorLiveData() {
    }

    /**
     * Calendar.MONTH is zero-based, so index 2 becomes "03"; Locale.ROOT keeps the digits ASCII
     * for the query.
     */
    private val currentMonthNo: String by lazy {
        String.format(
            Locale.ROOT,
            "%02d",
            calendar.get(Calendar.MONTH) + 1
        )
    }
    private val currentYearNo: String by lazy {
        String.format(
            Locale.ROOT,
            "%d",
            calendar.get(Calendar.YEAR)
        )
    }

    /**
     * Receives the tapped date as "YYYY-MM-DD" and this page's position.
     */
    private var calendarToParentFragClickCallBack: ((String, Int?) -> Unit)? = null

    companion object {
        fun newInstance(pos: Int): UnAvailabilityCalendarFragment {
            val fragment = UnAvailabilityCalendarFragment()
            val arg = Bundle()
            arg.putInt("POSITION_", pos)
            fragment.arguments = arg
            return fragment
        }
    }

    fun setCalendarToParentFragClickCallBack(calendarToParentFragClickCallBack: ((String, Int?) -> Unit)?) {
        this.calendarToParentFragClickCallBack = calendarToParentFragClickCallBack
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObserveData()
        initCalendar()
        (viewModel).queryMonthData(currentMonthNo, currentYearNo)
    }

    private fun initObserveData() {
        // Bound to viewLifecycleOwner, so the observer is dropped with the view and not duplicated
        // on view recreation.
        viewModel.combinedDaysToMarkLiveData.observe(viewLifecycleOwner, Observer {
            viewDataBinding.calendarView.invalidCalendarWithListOfDaysToMark(
                it
            )
        })
    }

    private fun initCalendar(): UnAvailabilityCalendarView {
        val calendarView = viewDataBinding.calendarView
        val cal = calendarView.cal
        cal.time = calendar.time
        // The view reports a zero-based month, so day 5 of month index 2 in year Y is stored as
        // "3/5/Y" and sent to the parent as "Y-03-05".
        calendarView.itemClickCallback = { dayOfMonth, weekOfMonth, month, year ->
            val month = month + 1
            showVLog(
                calendarView,
                "selected date: dayOfMonth: " + dayOfMonth + ", weekOfMonth: " + weekOfMonth + ", month: " + month + ", year: " + year
            )

            writeToPref(String.format("%d", month) + "/" + String.format(
                "%d",
                dayOfMonth
            ) + "/" + year, "selectedDate")
            invokeDateClick(
                "$year-${applyNumberFormat(month, "%02d")}-${applyNumberFormat(dayOfMonth, "%02d")}"
            )
        }

        // Draws the grid with nothing marked until the month query result arrives.
        calendarView.invalidCalendarWithListOfDaysToMark()
        // Restores the highlight from the last stored "M/D/YYYY" string, so a selection survives
        // paging away and back.
        calendarView.calendarGridAdapter?.setClickPos(readStringFromPref("selectedDate"))
        return calendarView
    }

    // Page 60 shows the month of selectedDateObj; other pages are offset from it by months
    private fun createCalendar(pagePosition: Int): Calendar {
        // For example, page 58 adds -2 months and page 63 adds +3; Calendar.add carries across
        // year boundaries.
        val cal: Calendar = Calendar.getInstance()
        cal.time = selectedDateObj
        if (pagePosition == 60) {

        } else if (pagePosition < 60) {
            cal.add(Calendar.MONTH, -(60 - pagePosition))
        } else if (pagePosition > 60) {
            cal.add(Calendar.MONTH, pagePosition - 60)
        }
        return cal
    }

    private fun invokeDateClick(data: String) {
        calendarToParentFragClickCallBack?.invoke(data, pagePos)
    }

    /**
     * Takes effect only if called before calendar is first read.
     */
    fun selectedDatObj(selectedObj: Date) {
        selectedDateObj = selectedObj
    }

    /**
     * Needs the view binding, so call it only while the view exists.
     */
    fun resetClickedPos() =
        viewDataBinding.calendarView.resetClickPos()

}

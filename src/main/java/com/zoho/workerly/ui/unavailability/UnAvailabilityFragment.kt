/*
 * Shows a month calendar pager above the list of events for one selected day, and opens screens to
 * add or edit unavailability or to view a job. The chosen day is kept in the "selectedDate"
 * preference as month/day/year; onViewCreated writes it if it is absent. refreshScreen reads that
 * preference, fills the day, month and year fields and the date strings through setViewStates,
 * wires the pager, arrows, add button and list, then starts a day query. One observer on the view
 * model's combined day data rebuilds the event list, enables or disables the add button and hands
 * the list to the adapter. setViewStates changes the pattern of the app-wide sdf formatter, so
 * later users of that formatter see whichever pattern was applied last.
 */
package com.zoho.workerly.ui.unavailability

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.text.format.DateUtils
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import com.zoho.apptics.analytics.ZAEvents
import com.zoho.workerly.R
import com.zoho.workerly.WorkerlyDelegate
import com.zoho.workerly.data.local.pref.readStringFromPref
import com.zoho.workerly.data.local.pref.writeToPref
import com.zoho.workerly.data.model.api.unavailability.DateWrapper
import com.zoho.workerly.data.model.api.unavailability.EmptyItem
import com.zoho.workerly.data.model.api.unavailability.GeneralItem
import com.zoho.workerly.data.model.db.JobsDBEntity
import com.zoho.workerly.data.model.db.SchedulesEntity
import com.zoho.workerly.data.model.db.UnAvailabilityEntity
import com.zoho.workerly.databinding.UnavailabilityFragBinding
import com.zoho.workerly.tracking.AppticsTrackingUtil
import com.zoho.workerly.ui.base.BaseLifeCycleFragment
import com.zoho.workerly.ui.details.JobDetailsActivity
import com.zoho.workerly.ui.navigation.BottomNavigationActivity
import com.zoho.workerly.ui.unavailability.calendar.UnAvailabilityCalendarFragment
import com.zoho.workerly.ui.unavailability.detail.UnAvailabilityActionActivity
import com.zoho.workerly.util.MLog
import com.zoho.workerly.util.applyNumberFormat
import com.zoho.workerly.util.biLets
import com.zoho.workerly.util.convertDateToString
import com.zoho.workerly.util.convertStringToDate
import com.zoho.workerly.util.convertStringWithHyphenToDate
import com.zoho.workerly.util.getCompanyDate
import com.zoho.workerly.util.isOrgUnavailabilityEnabled
import com.zoho.workerly.util.setOnClickWithThrottle
import com.zoho.workerly.util.showLeaveTypeLabel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

@SuppressLint("SetTextI18n")
class UnAvailabilityFragment : BaseLifeCycleFragment<UnavailabilityFragBinding, UnAvailabilityViewModel>() {

    private lateinit var currentMonthNo: String  //every time when user navigates between the pages this value will be updated
    private lateinit var currentYearNo: String

    /**
     * Two-digit day of the selected date; refreshScreen sets it from the preference, and
     * onPageSelected sets it from the shown page's calendar.
     */
    private lateinit var currentDayNo: String
    /**
     * Must be assigned before the add button is tapped, otherwise the lateinit access throws; the
     * same instance is refilled on every tap.
     */
    lateinit var dateWrapper: DateWrapper

    /**
     * Text from reqSDF1 that is handed to the create screen; a shortened form is shown in
     * selectedDateTxtView.
     */
    private var currentSelectedDateInText: String? = null
    private var currentSelectedDate: String? = null
    /**
     * True when the selected day is on or before the company date; initDataObservers uses it to
     * disable the add button.
     */
    private var isPastDate = false

    /**
     * Must be assigned before refreshScreen runs, because setUpRecyclerView and the observer both
     * use it.
     */
    lateinit var recyclerViewAdapter: UnAvailabilityRecyclerViewAdapter
    override fun getViewModelClass() = UnAvailabilityViewModel::class.java

    override fun getLayoutId() = R.layout.unavailability_frag

    override fun getBindingVariable() = 29

    /**
     * Only touched in onDetach, where any pending callbacks on it are dropped.
     */
    private val taskHandler: Handler by lazy { Handler() }

    override fun initAPIErrorLiveData() {}

    override fun internetAvailable() {}

    override fun internetUnAvailable() {}
    /**
     * Rebuilds the query key from the preference by taking index 2, then index 0 zero-padded, then
     * index 1 zero-padded; with the month/day/year layout written in onViewCreated this gives
     * year-MM-dd, for example month 3 and day 7 become 03 and 07.
     */
    private val refListener = SwipeRefreshLayout.OnRefreshListener {
        val selDate = "selectedDate".readStringFromPref().split("/")
        val month = selDate[2]
        val dayNo = selDate[0].toInt().applyNumberFormat("%02d")
        val yearNo = selDate[1].toInt().applyNumberFormat("%02d")
        viewModel.queryDayEventsFromDB("$month-$dayNo-$yearNo")
    }
    /**
     * Next and current day strings, in the same layout (slashes or hyphens) as the last date given
     * to setViewStates; the adapter receives both.
     */
    private var nextDateString = ""
    private var currentDateString = ""
    /**
     * Reused list: the observer clears and refills it, and the add button copies it into
     * dateWrapper.
     */
    private val listOfEventsInDay: MutableList<GeneralItem> by lazy { arrayListOf() }
    private val removableIndexes: MutableList<Any> by lazy { arrayListOf() }
    private val calViewPagerAdapter: UnAvailabilityViewPagerAdapter by lazy {
        UnAvailabilityViewPagerAdapter(childFragmentManager)
    }
    /**
     * Calendar page fragments that currently exist, keyed by pager position; getItem adds entries
     * and destroyItem removes them.
     */
    private val pagerMap: SparseArray<UnAvailabilityCalendarFragment> by lazy { SparseArray() }
    /**
     * The pager has 121 pages, so starting at 60 leaves 60 pages on either side. A day tap updates
     * this value, so a later refreshScreen returns to that page.
     */
    private var currentPagePos = 60
    /**
     * Read only once per fragment instance, so later preference changes do not reach it; it falls
     * back to the company date, which then has to parse for the !! to succeed.
     */
    private val selectedDateObj: Date by lazy {
        "selectedDate".readStringFromPref().convertStringToDate()
            ?: getCompanyDate(false).convertStringToDate()!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        MLog.justChecking("CAME IN :: ***********************")
        (activity as BottomNavigationActivity).apply {
            setSupportActionBar(this@UnAvailabilityFragment.viewDataBinding.baseAppBar.baseToolbar)
            supportActionBar?.title = getString(R.string.calendar)
        }
        // The parts are written back in order [0]/[1]/[2], and refreshScreen reads [0] as the
        // month. Formatting with "%d" drops leading zeros, so "07" is stored as "7".
        getCompanyDate(false).split("/").let { compareDate ->
            MLog.v(
                UnAvailabilityFragment::class.java.simpleName,
                "Comparison : Month :: \n\t\t\tLast = ${WorkerlyDelegate.INSTANCE.appCalendar.get(Calendar.MONTH) + 1}, Existing = ${compareDate[0].toInt()}" +
                        "\n\t\t\tDate :: \n\t\t\tLast = ${WorkerlyDelegate.INSTANCE.appCalendar.get(Calendar.DATE)}, Existing = ${compareDate[1].toInt()}"
            )
            // The preference is only written when it is empty, so a day chosen earlier survives a
            // return to this screen.
            if ("selectedDate".readStringFromPref() == "") {
                "${String.format("%d", compareDate[0].toInt())}/${String.format("%d", compareDate[1].toInt())}/${compareDate[2]}".writeToPref(
                    "selectedDate"
                )
            }
        }
        // Runs after the preference is guaranteed to be set, because refreshScreen splits it and
        // indexes parts 0 to 2.
        refreshScreen()
        viewDataBinding.calSwipeRefresh.setOnRefreshListener(refListener)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        AppticsTrackingUtil.trackThisEvent(ZAEvents.Screens_Entry.unAvailabilityFragment)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * responsible for updating all the required parameters at once during date change
     * @param selectedDate date of type String --> MM/dd/yyyy or yyyy-MM-dd
     * @return SimpleDateFormat
     */
    private fun setViewStates(selectedDate: String?): SimpleDateFormat? {
        // A null date returns null and changes no state.
        selectedDate?.let {
            // The separator decides the parser: "/" means MM/dd/yyyy, anything else is treated as
            // yyyy-MM-dd.
            val date = if (selectedDate.contains("/", true))
                it.convertStringToDate()
            else
                it.convertStringWithHyphenToDate()
            date?.let {
                // The shared formatter is switched to MM/dd/yyyy before the company date is
                // parsed, because getCompanyDate(false) is split by "/" elsewhere in this class.
                WorkerlyDelegate.INSTANCE.sdf.applyPattern("MM/dd/yyyy")
                val companyDate = WorkerlyDelegate.INSTANCE.sdf.parse(getCompanyDate(false))
                // Equal times also count as past, so the company's current day disables the add
                // button just like earlier days.
                isPastDate = (companyDate != null && companyDate.time == it.time) || it.before(companyDate)
                currentSelectedDate = it.convertDateToString()
            }

            WorkerlyDelegate.INSTANCE.sdf.apply {
                MLog.v(
                    this.javaClass.simpleName,
                    "1 selectedDate = $selectedDate, nextDateString = $nextDateString"
                )
                // The pattern is chosen again from the separator, so currentDateString and
                // nextDateString keep the input's layout.
                if (selectedDate.contains("/", true))
                    applyPattern("MM/dd/yyyy")
                else if (selectedDate.contains("-", true))
                    applyPattern("yyyy-MM-dd")
                // The next day is found by adding one day's worth of milliseconds to the parsed
                // date.
                var afterDate = Date(parse(selectedDate)!!.time + DateUtils.DAY_IN_MILLIS)  //fetching the next date

                currentDateString = format(parse(selectedDate)!!)
                nextDateString = format(afterDate)
                currentSelectedDateInText = WorkerlyDelegate.INSTANCE.reqSDF1.format(parse(selectedDate)!!)
                // Shows the reqSDF1 text without its last six characters.
                viewDataBinding.selectedDateTxtView.text = currentSelectedDateInText?.substring(0, currentSelectedDateInText!!.length - 6)
            }
            // Returns the shared formatter with the input's pattern still applied.
            return WorkerlyDelegate.INSTANCE.sdf
        }

        return null
    }

    override fun onStart() {
        super.onStart()
        AppticsTrackingUtil.trackThisEvent(ZAEvents.Screens_Continue.unAvailabilityFragment)
    }

    override fun onStop() {
        super.onStop()
        AppticsTrackingUtil.trackThisEvent(ZAEvents.Screens_Break.unAvailabilityFragment)
    }

    override fun onDestroyView() {
        AppticsTrackingUtil.trackThisEvent(ZAEvents.Screens_Exit.unAvailabilityFragment)
        super.onDestroyView()
    }

    /**
     * all the child views will be initialized here
     */
    fun refreshScreen(showProgressDialog: Boolean = false) {
        // Without a view the binding cannot be used, so nothing is refreshed.
        if (view == null) return

        MLog.w(UnAvailabilityFragment::class.java.simpleName, "refreshScreen: showProgressDialog: $showProgressDialog")
        // isAdded guards getString, which needs the fragment to be attached.
        if (showProgressDialog && isAdded) {
            showProgressInFrag(getString(R.string.loading))
        }
        val selDate = "selectedDate".readStringFromPref().split("/")

        // Month from part 0 and day from part 1 are zero-padded; the year from part 2 is used as
        // stored.
        currentMonthNo = selDate[0].toInt().applyNumberFormat("%02d")
        currentYearNo = selDate[2]
        currentDayNo = selDate[1].toInt().applyNumberFormat("%02d")

        setViewStates("selectedDate".readStringFromPref())

        setUpCalendarViewPager()
        setUpNextPrevListener()
        setUpFab()
        setUpRecyclerView()
        initDataObservers()

        // Starts the day query right away, so the list is filled without the user swiping.
        refListener.onRefresh()
    }

    override fun onDetach() {
        super.onDetach()
        taskHandler.removeCallbacksAndMessages(null)
    }

    private fun initDataObservers() {
        // Each emission replaces the whole list, so repeated queries do not pile up items.
        viewModel.getCombinedLiveDataEventsInDay().observe(getCommonViewCycleOwner(this)) {
            removableIndexes.clear()
            listOfEventsInDay.clear()
            listOfEventsInDay.addAll(it)

            // An empty result becomes one EmptyItem; the enable loop then runs once and enables
            // the button, unless the day is past.
            if (it.size == 0)
                listOfEventsInDay.add(EmptyItem())

            //disabling the add button, based on some conditions
            if(isPastDate)
                viewDataBinding.addUnavailability.toEnable(false)
            else {
                // The loop stops at the first all-day entry, leaving the button disabled;
                // otherwise it stays enabled.
                for (item in listOfEventsInDay) {
                    val enable = if (item is SchedulesEntity) item.allDay != true
                        else if (item is UnAvailabilityEntity) item.allDay != true
                        else true
                    viewDataBinding.addUnavailability.toEnable(enable)
                    if (!enable) break
                }
            }

            MLog.v(UnAvailabilityFragment::class.java.simpleName, "listOfEvents = $listOfEventsInDay")
            // The adapter gets the current and next day strings with the items, in the layout set
            // by the last setViewStates call.
            recyclerViewAdapter.addItems(listOfEventsInDay, currentDateString, nextDateString)

            // Ends every loading state, whether the query came from refreshScreen, a swipe or a
            // day tap.
            dismissProgressInFrag()
            viewDataBinding.calSwipeRefresh.isRefreshing = false
            viewModel.fullPageProgressVisibility.set(false)
        }
    }

    /**
     * setting up the recycler view and initializing the required params.
     * onClick callback is done here.
     */
    private fun setUpRecyclerView() {
        viewDataBinding.unavailabilityRecyclerView.apply {
            isNestedScrollingEnabled = false
            layoutManager =
                LinearLayoutManager(context)
            // The adapter instance is reused; each call replaces its click callback.
            adapter = recyclerViewAdapter.apply {

                clickCallBack = {
                    if (it is SchedulesEntity) {
                        val jobData = JobsDBEntity().apply {
                            // The job entity is built from the schedule row, with billingDuration
                            // fixed to "Weekly".
                            billingDuration = "Weekly"
                            jobId = it.jobId
                            jobName = it.jobName
                            clientName = it.clientName
                            numOfWorkingHours = it.numOfWorkingHours?.toString()
                            chargeType = it.chargeType
                        }
                        // The status check ignores case; any status other than "Invited" opens the
                        // job as assigned.
                        val isInvitedJob = it.status.equals("Invited", true)
                        startActivity(
                            JobDetailsActivity.newIntent(
                                jobData,
                                isInvitedJob = isInvitedJob,
                                isAssignedJob = !isInvitedJob
                            )
                        )
                    } else if (it is UnAvailabilityEntity) {
                        // Unavailability rows open the edit screen; other item types such as
                        // EmptyItem do nothing on click.
                        startActivity(
                            UnAvailabilityActionActivity.newIntent("EditUnAvailability", it)
                        )
                    }
                }
            }


        }
    }

    /**
     * this will be the main viewPager
     * @return ViewPager
     */
    private fun setUpCalendarViewPager(): ViewPager {
        return viewDataBinding.unavailabilityCalendarViewPager.apply {
            adapter = calViewPagerAdapter

            // Page changes copy the shown page's calendar into the day, month and year fields that
            // the add button uses, then update the title.
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {

                }

                override fun onPageSelected(position: Int) {
                    pagerMap[position]?.calendar?.let { cal ->
                        val currentMonthNo = pagerMap[position]?.calendar?.get(Calendar.MONTH)
                        val currentYearNo = pagerMap[position]?.calendar?.get(Calendar.YEAR)

                        Pair(currentMonthNo, currentYearNo).biLets { month, year ->
                            this@UnAvailabilityFragment.currentDayNo = cal.get(Calendar.DATE).applyNumberFormat()
                            this@UnAvailabilityFragment.currentMonthNo =
                                (month + 1).applyNumberFormat()
                            this@UnAvailabilityFragment.currentYearNo = year.toString()

                            MLog.justChecking(
                                "${pagerMap[position]?.calendar?.get(Calendar.MONTH)}" +
                                        "::${pagerMap[position]?.calendar?.get(Calendar.YEAR)}" +
                                        "::${pagerMap[position]?.calendar?.get(Calendar.DATE)}" +
                                        "::${cal.get(Calendar.DATE)}::${this@UnAvailabilityFragment.currentMonthNo}" +
                                        "::${this@UnAvailabilityFragment.currentYearNo}::${this@UnAvailabilityFragment.currentDayNo}"
                            )
                        }
                    }

                    setCalendarTitle(position)
                }

                override fun onPageScrollStateChanged(state: Int) {

                }

            })

            // Setting the item to its current value does not call onPageSelected, so the title is
            // also set separately below.
            currentItem = currentPagePos

            // The 500 ms delay gives the pager time to create the page fragment that getItem puts
            // into pagerMap; before that the title would be blank.
            postDelayed({
                setCalendarTitle(currentItem)
            }, 500)
        }
    }

    /**
     * Shows a single space when the page is not in pagerMap; otherwise shows the long month name
     * in the default locale, followed by the year.
     */
    private fun setCalendarTitle(position: Int) {
        viewDataBinding.monthTxtView.text =
            if (pagerMap[position]?.calendar?.getDisplayName(
                    Calendar.MONTH,
                    Calendar.LONG,
                    Locale.getDefault()
                ) == null && pagerMap[position]?.calendar?.get(Calendar.YEAR) == null
            ) " "
            else "${pagerMap[position]?.calendar?.getDisplayName(
                Calendar.MONTH,
                Calendar.LONG,
                Locale.getDefault()
            )} ${pagerMap[position]?.calendar?.get(Calendar.YEAR)}"
    }

    /**
     * 1. setting the fab text
     * 2. fab click callback
     */
    private fun setUpFab() {
        // The label depends on two organisation settings: leave or unavailable when org
        // unavailability is enabled, and available otherwise.
        viewDataBinding.addUnavailability.text = WorkerlyDelegate.INSTANCE.let {
            if (isOrgUnavailabilityEnabled())
                if(showLeaveTypeLabel()) it.getString(R.string.leave) else it.getString(R.string.unavailable)
            else
                it.getString(R.string.available)
        }

        viewDataBinding.addUnavailability.setOnClickWithThrottle {
            // The shared wrapper is cleared before listOfEventsInADay gets the current day's
            // events.
            dateWrapper.clear()
            dateWrapper.apply {
                dayNo = currentDayNo
                monthNo = currentMonthNo
                yearNo = currentYearNo

                selectedDateInText = currentSelectedDateInText
                selectedDateString = currentSelectedDate

                listOfEventsInADay.addAll(listOfEventsInDay)
            }
            startActivity(
                UnAvailabilityActionActivity.newIntent(
                    "CreateUnAvailability",
                    dateWrapper
                )
            )
        }
    }

    /**
     * 1. next button click
     * 2. prev button click
     * calling on next or prev on viewPager
     */
    private fun setUpNextPrevListener() = viewDataBinding.apply {
        // Each arrow moves one page with animation; ViewPager clamps the index to 0 to 120, so the
        // last pages stay put.
        nextArrow.setOnClickWithThrottle {
            unavailabilityCalendarViewPager.let {
                it.setCurrentItem(it.currentItem + 1, true)
            }
        }
        prevArrow.setOnClickWithThrottle {
            unavailabilityCalendarViewPager.let {
                it.setCurrentItem(it.currentItem - 1, true)
            }
        }
    }

    /**
     * responsible for changing the ui property of fab
     * @param enabled if true, add fab ui will be enabled else disabled
     */
    fun Button.toEnable(enabled: Boolean) {
        // Only the add button is restyled; this has no effect on any other button.
        id.let {
            if (it == R.id.add_unavailability) {
                val txtColor = if (enabled) R.color.white else R.color.btn_txt_gray
                val btnBg = if (enabled) R.color.primary_red else R.color.hori_div_lighter

                ResourcesCompat.getColor(this@toEnable.resources, txtColor, null).let { col ->
                    setTextColor(col)
                    // mutate() stops the tint from reaching other views that share the same
                    // drawable state; the tinted start drawable is then set again.
                    compoundDrawablesRelative[0].mutate().apply {
                        setCompoundDrawablesRelativeWithIntrinsicBounds(this.apply { setTint(col) }, null, null, null)
                    }
                }

                // The existing background is tinted in place and assigned back.
                background.apply {
                    this.setTint(ResourcesCompat.getColor(this@toEnable.resources, btnBg, null))
                    background = this
                }
                isEnabled = enabled
            }
        }
    }

    /**
     * Creates one calendar fragment per position and records it in pagerMap, so the parent can
     * read each page's calendar and reset its selection.
     */
    inner class UnAvailabilityViewPagerAdapter(fragmentManager: FragmentManager) :
        FragmentStatePagerAdapter(fragmentManager) {
        override fun getItem(position: Int): Fragment {
            return UnAvailabilityCalendarFragment.newInstance(position).apply {
                setCalendarToParentFragClickCallBack { date, clickedPos ->
                    if (date is String) {
                        this@UnAvailabilityFragment.viewModel.queryDayEventsFromDB(date)
                        setViewStates(date)
                        //resetting clicked position of all other calendar view, if they clicked earlier.
                        for (i in 0 until pagerMap.size()) {
                            pagerMap.keyAt(i).let {
                                if (clickedPos == null || it != clickedPos)
                                    pagerMap[it]?.resetClickedPos()
                            }
                        }

                        // Stores the page of the tapped day, so a later refreshScreen opens on
                        // that page.
                        currentPagePos = this@UnAvailabilityFragment.viewDataBinding.unavailabilityCalendarViewPager.currentItem
                    }
                }

                // Every page receives the same cached date from selectedDateObj.
                selectedDatObj(this@UnAvailabilityFragment.selectedDateObj)

                pagerMap.put(position, this)
            }
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            super.destroyItem(container, position, `object`)
            // Removing the entry keeps pagerMap limited to pages that exist, so later lookups for
            // that position return null.
            pagerMap.remove(position)
        }

        /**
         * The fixed count of 121 pages centres on currentPagePos's starting value of 60.
         */
        override fun getCount() = 121
    }

    companion object {
        fun newInstance(): Fragment {
            return UnAvailabilityFragment()
        }
    }
}

/*
 * Shows the day rows of one timesheet and refreshes its status, feedback and attachment views
 * whenever the view model's mtTimeSheetDataStatus emits. The observer turns each row's "HH:mm"
 * total into seconds and stores it in userEntryTotalHrsBackUpMap by date. For a job billed monthly
 * it also groups the rows by week of year and shows them as pages in a ViewPager, kept in step
 * with the calendar view and a top bar of dates. For any other job it packs the rows into a bundle
 * for TimeSheetsUserEntryFragment. A "timeSheetId" preference, when set, is stamped onto the rows
 * and then cleared, so it is used only by the load that reads it.
 */
package com.zoho.workerly.ui.timesheetsuserentry

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.zoho.workerly.R
import com.zoho.workerly.WorkerlyDelegate
import com.zoho.workerly.data.local.pref.readStringFromPref
import com.zoho.workerly.data.local.pref.writeToPref
import com.zoho.workerly.data.model.api.jobs.TRow
import com.zoho.workerly.data.model.api.listofdates.Row
import com.zoho.workerly.data.model.api.repomappers.DetailActivityRepoMapper
import com.zoho.workerly.databinding.ActivityTimeSheetUserEntryBinding
import com.zoho.workerly.ui.base.BaseLifeCycleActivity
import com.zoho.workerly.util.MLog
import com.zoho.workerly.util.convertStringToDate
import com.zoho.workerly.util.setOnClickWithThrottle
import com.zoho.workerly.util.showVLog
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.LinkedHashMap
import java.util.Locale

/**
 * The state below is rebuilt on every emission of the observer registered in initApiDataListener,
 * so the fields hold whatever the latest emission produced.
 */
class TimeSheetUserEntryActivity : BaseLifeCycleActivity() {

    // Keeps the top bar dates in step with the week page shown in the pager
    private val onPageChangeListener: ViewPager.OnPageChangeListener =
        object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // The bound check means a selection arriving for a page past the current end of the
            // week array does nothing instead of indexing out of range.
            override fun onPageSelected(position: Int) {
                if (position < weekGroupingValuesTypedArray.size) {
                    populateDatesInTopBar(position, weekGroupingValuesTypedArray[position])
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        }
    /**
     * Both values are overwritten row by row, so they end up holding the last row's attachment
     * figures, with 0 when that row's value is null.
     */
    private var attachAvailableFileCount = 0
    private var attachAvailableStorage: Long = 0L

    /**
     * Holds one row list per week page; the pager count, the page listener, the calendar click
     * callback and the attachment totals all index into it, so an empty array means no pages.
     */
    private var weekGroupingValuesTypedArray: Array<MutableList<Row>> = arrayOf()

    /**
     * Stays null until the first emission, which sets it to the wrapper's flag or false; the
     * weekly branch's non-null assertion depends on that assignment running first.
     */
    private var isTaskBased: Boolean? = null
    /**
     * Set only in the monthly branch, from the first slash-separated part of a row date read as
     * MM/dd/yyyy; reading it before a monthly load throws because it is lateinit.
     */
    private lateinit var markableMonth: String
    /**
     * Also lateinit and set only in the monthly branch, from the third slash-separated part of the
     * first row's date, which is the year.
     */
    private lateinit var selectedYear: String
    /**
     * Overwritten for every row of a monthly load, so it ends as the last row's date string.
     */
    private var submissionDateIs: String? = null

    /**
     * Maps each row date to its total in seconds and keeps insertion order. A later row with the
     * same date replaces the earlier value. It is cleared at the start of both branches and shared
     * with the week page adapters and the fragment bundle.
     */
    private val userEntryTotalHrsBackUpMap = LinkedHashMap<String?, Int?>()

    companion object {

        // Builds the intent on the application instance, so callers need no Activity context. The
        // given bundle's extras are copied in only when one is passed.
        fun newIntent(incomingType: Int = 0, incomingArgs: Bundle? = null): Intent {
            val intent = Intent(WorkerlyDelegate.INSTANCE, TimeSheetUserEntryActivity::class.java)
            if (null != incomingArgs) {
                intent.putExtras(incomingArgs)
            }
            return intent
        }

    }

    /**
     * Each emission first applies any pending timesheet id and sets the status card from the first
     * row. It then takes the monthly path (week grouping, pager, calendar) or the weekly path
     * (fragment with bundled rows). Either way it fetches attachments and refreshes the feedback
     * views afterwards.
     */
    private fun initApiDataListener() {
        (viewModel as TimeSheetsUserEntryViewModel).mtTimeSheetDataStatus.observe(this) { wrapper ->

            val savedTimesheetId: String? =
                "timeSheetId".readStringFromPref()
            // Any stored value other than the empty string replaces the selected timesheet's id.
            if (savedTimesheetId != "") {
                selectedTimeSheetObj?.timesheetId = savedTimesheetId
            }

            MLog.v(
                javaClass.simpleName,
                "selectedJob?.billingDuration = ${selectedJob?.billingDuration}"
            )

            // A missing flag is treated as not task-based, so the later non-null assertion on
            // isTaskBased always holds after this line.
            isTaskBased = wrapper.isTaskBased ?: false

            // The status card is filled only when rows exist, and the status is taken from the
            // first row alone.
            if (!wrapper.listOfDatesRows.isNullOrEmpty()) {

                // wrapper.listOfDatesRows!! wont throw NPE because the above if clause checks it
                var timeSheetStatus: String? =
                    wrapper.listOfDatesRows!![0].timeSheetStatus
                // A row with no status is shown with the yet-to-submit label.
                if (null == timeSheetStatus) {
                    timeSheetStatus = "Yet-to-submit"
                }
                setUpFeedbackViews(wrapper)

                with(viewDataBinding as ActivityTimeSheetUserEntryBinding) {
                    statusCard.visibility = View.VISIBLE
                    // Hyphens become spaces for display, so "Yet-to-submit" shows as "Yet to
                    // submit", while the raw hyphenated value is kept on the selected timesheet.
                    statusInfo.text = timeSheetStatus.replace("-", " ")
                    selectedTimeSheetObj?.timesheetStatus = timeSheetStatus

                    // The case-insensitive checks pick green for "Saved" or "Yet to submit" and
                    // orange for every other status, such as a submitted or rejected one.
                    statusInfo.background =
                        if (timeSheetStatus.equals(
                                "Saved",
                                true
                            ) || timeSheetStatus?.replace(
                                "-",
                                " "
                            ).equals("Yet to submit", true)
                        ) {
                            // green bg
                            ContextCompat.getDrawable(
                                root.context,
                                R.drawable.text_green_bg
                            )
                        } else {
                            // orange bg
                            ContextCompat.getDrawable(
                                root.context,
                                R.drawable.text_orange_bg
                            )
                        }
                }
            }

            val jobsBillingDuration = selectedJob?.billingDuration
            // The match on "Monthly" ignores case, and the non-empty check runs first, so the
            // asserted comparison result is reached only for a non-empty duration.
            if (!jobsBillingDuration.isNullOrEmpty() && selectedJob?.billingDuration?.equals(
                    "Monthly",
                    ignoreCase = true
                )!!
            ) {

                // The first row's date sets the title, the year and how far the calendar view is
                // moved back.
                if ((wrapper.listOfDatesRows?.size ?: 0) > 0) {

                    val zerothDate: String? = wrapper.listOfDatesRows?.get(0)?.date

                    showVLog(
                        "BILLING DURATION MONTHLY zerothDate is ${
                            zerothDate?.convertStringToDate()
                        }"
                    )

                    val zerothDateCal = Calendar.getInstance()
                    zerothDateCal.time = zerothDate?.convertStringToDate()

                    // For a date in MM/dd/yyyy form, index 2 of the split is the four-digit year.
                    selectedYear = zerothDate!!.split("/")[2]
                    // The title uses English month names whatever the device locale, in the form
                    // "MonthName, Year".
                    supportActionBar?.title =
                        "${
                            zerothDateCal.getDisplayName(
                                Calendar.MONTH,
                                Calendar.LONG,
                                Locale.ENGLISH
                            )
                        }, ${zerothDateCal[Calendar.YEAR]}"
                    showVLog("BILLING DURATION MONTHLY zerothMonth is ${zerothDateCal.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH)}, zerothYear is ${zerothDateCal.get(Calendar.YEAR)}")

                    val todaysDateCal = Calendar.getInstance()

                    // Counts whole calendar months from the first row's month to today. Example:
                    // today in month 2 (zero-based) of some year and the first row in month 10 of
                    // the year before gives 12 + (2 - 10) = 4.
                    val monthsDiffFromTodayToZerothMonth =
                        (todaysDateCal[Calendar.YEAR] - zerothDateCal[Calendar.YEAR]) * 12 +
                                (todaysDateCal[Calendar.MONTH] - zerothDateCal[Calendar.MONTH])

                    // The calendar view is shifted back only for a positive difference; a row
                    // month equal to or after the current month leaves it unchanged.
                    if (monthsDiffFromTodayToZerothMonth > 0) {
                        (viewDataBinding as ActivityTimeSheetUserEntryBinding).calendarView.cal.add(
                            Calendar.MONTH,
                            -monthsDiffFromTodayToZerothMonth
                        )
                    }

                    // Marked days and week groups are cleared before they are rebuilt, so a
                    // repeated emission does not pile stale days or weeks onto the new ones.
                    markableDays.clear()
                    weekGroupingHashMap.clear()
                    // The shared application formatter must have this pattern before the row dates
                    // are parsed below; other users of the same formatter see the changed pattern
                    // too.
                    WorkerlyDelegate.INSTANCE.sdf.applyPattern("MM/dd/yyyy")

                    userEntryTotalHrsBackUpMap.clear()
                    wrapper.listOfDatesRows?.let { rows ->

                        for (row in rows) {

                            //converting String to Int
                            //**** start
                            MLog.justChecking("AttachmentMODULE :: here")
                            MLog.v(
                                TimeSheetUserEntryActivity::class.java.simpleName,
                                "Bugcheck row.attachmentAvailableFileCount = ${row.attachmentAvailableFileCount}"
                            )
                            // Null values become 0; after the loop these fields reflect only the
                            // last row.
                            attachAvailableFileCount =
                                if (row.attachmentAvailableFileCount != null) row.attachmentAvailableFileCount?.toInt()!! else 0
                            attachAvailableStorage =
                                if (row.attachmentAvailableStorage != null) row.attachmentAvailableStorage?.toLong()!! else 0L
                            MLog.justChecking("AttachmentMODULE :: dataattachAvailableFileCount = $attachAvailableFileCount" + "attachAvailableStorage = $attachAvailableStorage")

                            //*** end

                            // for Expand view
                            submissionDateIs = row.date

                            // Converts "HH:mm" to seconds and ignores any further parts. Example:
                            // "08:30" gives 8 * 3600 + 30 * 60 = 30600. A null total gives 0.
                            val stringTime = row.totalHrs
                            row.totalHrsInSecs = if (null != stringTime) {
                                val arr = stringTime.split(":")
                                var inSecs = 0
                                inSecs += (arr[0].toInt() * 3600) + (arr[1].toInt() * 60)
                                inSecs
                            } else {
                                0
                            }

                            // Rows sharing a date keep only the last total in the map.
                            userEntryTotalHrsBackUpMap[row.date] = row.totalHrsInSecs

                            // Labels longer than two characters that contain a space are marked by
                            // the digits of their second word. Example: "Mon 05" splits to "05",
                            // which becomes 5 and is stored as "5" with no leading zero. A null
                            // label, or a second word with no digits, throws inside this try, so
                            // that day is not marked.
                            try {
                                if (row.dateLabel?.length!! > 2 && row.dateLabel?.contains(
                                        " "
                                    )!!
                                ) {
                                    markableDays.add(
                                        String.format(
                                            "%d",
                                            row.dateLabel?.split(" ")!![1].replace(
                                                "[^0-9]".toRegex(),
                                                ""
                                            ).toInt()
                                        )
                                    )
                                } else {
                                    // Short labels, or labels without a space, are marked as they
                                    // stand.
                                    markableDays.add(row.dateLabel ?: "0")
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            markableMonth = row.date!!.split("/")[0]

                            // Parsed with the MM/dd/yyyy pattern set above; the result feeds the
                            // week-of-year key.
                            val date: Date =
                                WorkerlyDelegate.INSTANCE.sdf.parse(row.date)
                            showVLog("BILLING DURATION MONTHLY date is $date")

                            // The "w" pattern yields the week-of-year number as text, so rows
                            // falling in the same calendar week share a key and land on the same
                            // pager page.
                            val dateFormat = SimpleDateFormat("w", Locale.ENGLISH)
                            val w_ofYear = dateFormat.format(date)
                            showVLog("BILLING DURATION MONTHLY weekNumber is $w_ofYear")

                            // The first row of a week creates its list and later rows of that week
                            // are appended, so every list made here holds at least one row.
                            if (weekGroupingHashMap[w_ofYear] == null) {
                                weekGroupingHashMap[w_ofYear] = mutableListOf(row)
                            } else {
                                val listRowsOfWOfYear =
                                    weekGroupingHashMap[w_ofYear]!!
                                listRowsOfWOfYear.add(row)
                                weekGroupingHashMap[w_ofYear] = listRowsOfWOfYear
                            }

                            //  setting timeSheetId
                            val savedTimeSheetId1: String? =
                                "timeSheetId".readStringFromPref()
                            // Every row of the load gets the pending timesheet id when one is
                            // stored.
                            if (savedTimeSheetId1 != "") {
                                row.timeSheetId = savedTimeSheetId1
                            }
                        }
                    }
                    (viewModel as TimeSheetsUserEntryViewModel).weekGroupingValuesTypedArrayVM.value =
                        weekGroupingHashMap.values.toTypedArray()
                    showVLog(
                        "Monthly job userEntryTotalHrsBackUpMap : $userEntryTotalHrsBackUpMap"
                    )

                    //EXPAND/ PAGER code starts here
                    (viewDataBinding as ActivityTimeSheetUserEntryBinding).viewPager.also { viewPager ->
                        viewPager.visibility = View.VISIBLE
                        // Removing the listener before adding it keeps repeated emissions from
                        // registering it twice, which would fill the top bar twice per page
                        // change.
                        viewPager.adapter = viewPagerAdapter
                        viewPager.removeOnPageChangeListener(onPageChangeListener)
                        viewPager.addOnPageChangeListener(onPageChangeListener)

                        showVLog(
                            "BILLING DURATION MONTHLY weekGroupingHashMap.size : ${weekGroupingHashMap.size}"
                        )
                        showVLog(
                            "BILLING DURATION MONTHLY weekGroupingHashMap : $weekGroupingHashMap"
                        )

                        showVLog(
                            "BILLING DURATION MONTHLY markableDays : $markableDays"
                        )
                        (viewDataBinding as ActivityTimeSheetUserEntryBinding).calendarView.invalidCalendarWithListOfDaysToMark(
                            markableDays
                        )
                        (viewDataBinding as ActivityTimeSheetUserEntryBinding).calendarView.closeArrow.setOnClickWithThrottle {
                            (viewDataBinding as ActivityTimeSheetUserEntryBinding).recordsCountLabel.visibility =
                                View.VISIBLE
                        }
                        (viewDataBinding as ActivityTimeSheetUserEntryBinding).calendarView.setItemClickCallback { weekNumber, currentWeekZeroIndexedPosition, currentTabClickedPosition ->
                            run {
                                showVLog("BILLING DURATION MONTHLY OnItemDateClickListener")
                                // The calendar reports a zero-based week index and a tab position.
                                // A week with rows hides the total hours and card tile, fills the
                                // top bar and moves the pager to that tab. An empty week clears
                                // the top bar and shows a toast instead.
                                val selectedGivenWeekRows: MutableList<Row> =
                                    weekGroupingValuesTypedArray[currentWeekZeroIndexedPosition]
                                if (selectedGivenWeekRows.isNotEmpty()) {
                                    totalHoursVisibility.set(View.GONE)
                                    cardTileVisibility.set(View.GONE)

                                    populateDatesInTopBar(
                                        currentTabClickedPosition,
                                        selectedGivenWeekRows
                                    )
                                    (viewDataBinding as ActivityTimeSheetUserEntryBinding).viewPager.setCurrentItem(
                                        currentTabClickedPosition,
                                        true
                                    )
                                } else {
                                    populateDatesInTopBar(0, mutableListOf())
                                    showToast("No Records for the Week.")
                                }

                            }
                        }

                        //populate week days initials in top bar
                        populateWeekDaysInitialsInTopBar()

                        // populate dates of respective days from first week in top bar
                        if (weekGroupingValuesTypedArray.isNotEmpty()) {
                            // The top bar starts on the first week, matching the pager's initial
                            // page 0.
                            populateDatesInTopBar(
                                0,
                                weekGroupingValuesTypedArray[0]
                            )
                        }

                        (viewDataBinding as ActivityTimeSheetUserEntryBinding).prevArrow.setOnClickWithThrottle {
                            // ViewPager clamps the target index to its page range, so pressing
                            // previous on the first page, or next on the last, keeps the page
                            // where it is.
                            val pager = (viewDataBinding as ActivityTimeSheetUserEntryBinding).viewPager
                            pager.setCurrentItem(pager.currentItem - 1, true)
                        }
                        (viewDataBinding as ActivityTimeSheetUserEntryBinding).nextArrow.setOnClickWithThrottle {
                            val pager = (viewDataBinding as ActivityTimeSheetUserEntryBinding).viewPager
                            pager.setCurrentItem(pager.currentItem + 1, true)
                        }

                        (viewDataBinding as ActivityTimeSheetUserEntryBinding).daysBaseLayout.visibility =
                            View.VISIBLE

                        (viewDataBinding as ActivityTimeSheetUserEntryBinding).daysBaseLayout.setOnClickWithThrottle {
                            (viewDataBinding as ActivityTimeSheetUserEntryBinding).recordsCountLabel.visibility =
                                View.GONE

                        }

                        (viewDataBinding as ActivityTimeSheetUserEntryBinding).baseCoOrdLayout.setBackgroundColor(
                            ContextCompat.getColor(
                                applicationContext,
                                android.R.color.white
                            )
                        )

                        // The submission time line is filled only on the monthly path; on the
                        // weekly path the raw submitted time goes to the fragment in the bundle.
                        showSubmitInfoBottomBarOfMonthlyJob((wrapper).submittedTime)

                        /**
                         * Hide ProgressDialog
                         * */
                        (viewModel as TimeSheetsUserEntryViewModel).fullPageProgressVisibility.set(
                            false
                        )

                    }
                }

                //EXPAND/ PAGER code ends here

                if (weekGroupingValuesTypedArray.isNotEmpty()) {
                    // Attachment totals on the monthly path come from the rows of the first week
                    // page only.
                    attachmentAvailableStorageFileCount(
                        weekGroupingValuesTypedArray[0]
                    )
                }

                (viewDataBinding as ActivityTimeSheetUserEntryBinding).calendarCardView.visibility =
                    View.VISIBLE

                "".writeToPref("timeSheetId")

            } else {

                // For WEEK Job
                if (wrapper.listOfDatesRows != null) {

                    // should be attached with rows before sending into fragment
                    userEntryTotalHrsBackUpMap.clear()
                    for (row in wrapper.listOfDatesRows!!) {

                        val stringTime = row.totalHrs
                        // Same "HH:mm" conversion as the monthly path, but a malformed value is
                        // caught and leaves that row at 0 seconds instead of ending the loop.
                        row.totalHrsInSecs = if (null != stringTime) {

                            var inSecs = 0
                            try {
                                val arr = stringTime.split(":")
                                inSecs += (arr[0].toInt() * 3600) + (arr[1].toInt() * 60)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            inSecs
                        } else {
                            0
                        }

                        userEntryTotalHrsBackUpMap[row.date] = row.totalHrsInSecs

                        //  setting timeSheetId
                        val savedTimeSheetId1: String? =
                            "timeSheetId".readStringFromPref()
                        if (savedTimeSheetId1 != "") {
                            row.timeSheetId = savedTimeSheetId1
                        }
                    }

                    // Only a job known not to be task-based removes the top margin of the entries
                    // label.
                    if (isTaskBased != null && !isTaskBased!!)
                        ((viewDataBinding as ActivityTimeSheetUserEntryBinding).timesheetEntriesTxt.layoutParams as LinearLayout.LayoutParams).topMargin =
                            0

                    showVLog(
                        "OneDay Weekly job userEntryTotalHrsBackUpMap : $userEntryTotalHrsBackUpMap"
                    )
                    (viewDataBinding as ActivityTimeSheetUserEntryBinding).container.visibility =
                        View.VISIBLE
                    val bundle = Bundle()
                    //  setting timeSheetId
                    val savedTimeSheetId = "timeSheetId".readStringFromPref()
                    // A pending id is wrapped in a new TRow with status "Yet-to-submit" and put
                    // into the received bundle under "Selected_TimeSheet"; the preference is then
                    // cleared so the id is used only once.
                    if (savedTimeSheetId != "") {

                        getReceivedBundle()?.putParcelable(
                            "Selected_TimeSheet",
                            TRow(
                                timesheetId = savedTimeSheetId,
                                timesheetStatus = "Yet-to-submit"
                            )
                        )
                        "".writeToPref("timeSheetId")
                    }
                    // The received bundle travels nested under "PARCELABLE", so the fragment gets
                    // the pending-id timesheet put in above along with it.
                    bundle.putParcelable("PARCELABLE", getReceivedBundle())
                    // The cast needs listOfDatesRows to be an ArrayList of parcelable rows at
                    // runtime.
                    bundle.putParcelableArrayList(
                        "ARRAY_LIST",
                        wrapper.listOfDatesRows as ArrayList<out Parcelable>?
                    )
                    bundle.putString(
                        "SUBMITTED_TIME",
                        wrapper.submittedTime
                    )
                    // The seconds map goes in as a Serializable, which LinkedHashMap is, so the
                    // fragment starts from the same per-date totals the pager path builds.
                    bundle.putSerializable(
                        "HashMap",
                        userEntryTotalHrsBackUpMap
                    )
                    // "NextDay" is added only when isNextDay() returns a value; a null result
                    // leaves the key out of the bundle.
                    isNextDay()?.let { bundle.putBoolean("NextDay", it) }
                    // This assertion depends on isTaskBased having been set at the start of this
                    // observer.
                    bundle.putBoolean("IsTaskBased", isTaskBased!!)
                    // Inside this block "this" is the new fragment, and that fragment is what
                    // setFragCommCallBack receives.
                    with(TimeSheetsUserEntryFragment.newInstance(bundle)) {

                        //Any Communication between Hosting Activity and Fragment Will be passed through FragmentCommCallback Observable
                        setFragCommCallBack(this)

                        attachmentAvailableStorageFileCount(
                            wrapper.listOfDatesRows as MutableList<Row>
                        )

                        // The fragment replaces whatever is in the container, so a repeated
                        // emission does not stack fragments.
                        supportFragmentManager.beginTransaction()
                            .replace(R.id.container, this).commit()

                        /**
                         * Stop progressbar
                         * */
                        (viewModel as TimeSheetsUserEntryViewModel).fullPageProgressVisibility.set(
                            false
                        )
                    }
                }
            }

            // Runs after either path, including when the weekly rows are null.
            getAttachmentsFromServer()

            // Updating UI with feedback values
            setUpFeedbackViews(wrapper = wrapper)
        }
    }

    /**
     * Created lazily on first use and reads the week array on every call, so its page count
     * follows whatever the array holds at that moment.
     */
    private val viewPagerAdapter by lazy {
        object : PagerAdapter() {
            /**
             * Each page inflates a vertical list whose adapter gets that week's rows, the shared
             * seconds map and the activity binding. A position past the array adds no view.
             */
            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                if (position < weekGroupingValuesTypedArray.size) {
                    showVLog(
                        "NEXT_ME weekGroupingValuesTypedArray ${
                            weekGroupingValuesTypedArray[position]
                                .joinToString(separator = ",") { it.totalHrs ?: "L" }
                        }"
                    )
                    val item = LayoutInflater.from(this@TimeSheetUserEntryActivity)
                        .inflate(R.layout.week_tabbed_base_view, container, false)
                    (item.findViewById(R.id.recycler_viewTabbedWeekWise) as RecyclerView).apply {
                        layoutManager =
                            LinearLayoutManager(
                                applicationContext,
                                RecyclerView.VERTICAL,
                                false
                            )
                        adapter = TimeSheetsWeekWiseUserEntryAdapter(
                            weekGroupingValuesTypedArray[position],
                            userEntryTotalHrsBackUpMap,
                            (viewDataBinding as ActivityTimeSheetUserEntryBinding)
                        )
                        setHasFixedSize(true)
                    }
                    container.addView(item)
                    return item
                }
                return Unit
            }

            /**
             * Pages are the inflated views themselves, so removing the object removes the page.
             */
            override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
                container.removeView(`object` as View)
            }

            override fun getCount() = weekGroupingValuesTypedArray.size

            /**
             * A page matches only the exact view instance returned by instantiateItem.
             */
            override fun isViewFromObject(view: View, `object`: Any) = view == `object`
        }
    }

    /**
     * Takes the wrapper's selected timesheet when present, otherwise keeps the current one. For
     * each entry in weekGroupingHashMap it gathers every feedback kind that assignFeedback accepts
     * and has content, then hands the list to the single feedback view. Each pass overwrites the
     * last, and an empty map means initializeFeedbacks is not called at all.
     */
    private fun setUpFeedbackViews(wrapper: DetailActivityRepoMapper.PeriodDataWrapper) {

        selectedTimeSheetObj = wrapper.selectedTimeSheet ?: selectedTimeSheetObj

        with(viewDataBinding as ActivityTimeSheetUserEntryBinding) {
            if (selectedTimeSheetObj != null) {

                // calculating no. of days in a week for which feedback can be shown -- > start
                if (null == weekGroupingHashMap) {
                    // Returning here also skips the training progress button update below.
                    return
                }

                val weekGroupingHashMapNotNull = weekGroupingHashMap
                for ((_, row1) in weekGroupingHashMapNotNull.entries) {
                    val numbOfDays = row1.size
                    val weekEndDay = row1[numbOfDays - 1]
                    // calculating no. of days in a week for which feedback can be shown -- > end

                    val feedbacksList: MutableList<WorkerlyFeedbackTypesModel> =
                        ArrayList()

                    // Each feedback kind follows the same test: the field is non-null,
                    // assignFeedback returns non-null, and the content is non-empty before the
                    // item is added through the two-argument add. The four kinds checked first
                    // never change the parent's visibility.
                    if (selectedTimeSheetObj?.traineeFeedback != null) {
                        val trFeedBackObj = selectedTimeSheetObj?.traineeFeedback!!
                        if (null != WorkerlyFeedbackTypesModel.from(trFeedBackObj)
                                .assignFeedback(selectedTimeSheetObj!!)
                        ) {
                            if (!selectedTimeSheetObj?.traineeFeedback?.content.isNullOrEmpty())
                                WorkerlyFeedbackTypesModel.from(trFeedBackObj)
                                    .assignFeedback(selectedTimeSheetObj!!)
                                    ?.let { feedbacksList.add(it, selectedTimeSheetObj!!) }
                        }
                    }

                    if (selectedTimeSheetObj?.traineeFeedbackToCA != null) {
                        val traineeFeedbackToCAObj =
                            selectedTimeSheetObj?.traineeFeedbackToCA!!
                        if (null != WorkerlyFeedbackTypesModel.from(traineeFeedbackToCAObj)
                                .assignFeedback(selectedTimeSheetObj!!)
                        ) {
                            if (!selectedTimeSheetObj?.traineeFeedbackToCA?.content.isNullOrEmpty())
                                WorkerlyFeedbackTypesModel.from(traineeFeedbackToCAObj)
                                    .assignFeedback(selectedTimeSheetObj!!)
                                    ?.let { feedbacksList.add(it, selectedTimeSheetObj!!) }
                        }
                    }

                    if (selectedTimeSheetObj?.traineeFeedbackToCO != null) {
                        val traineeFeedbackToCoObj =
                            selectedTimeSheetObj?.traineeFeedbackToCO!!
                        if (null != WorkerlyFeedbackTypesModel.from(traineeFeedbackToCoObj)
                                .assignFeedback(selectedTimeSheetObj!!)
                        ) {
                            if (!selectedTimeSheetObj?.traineeFeedbackToCO?.content.isNullOrEmpty())
                                WorkerlyFeedbackTypesModel.from(traineeFeedbackToCoObj)
                                    .assignFeedback(selectedTimeSheetObj!!)
                                    ?.let { feedbacksList.add(it, selectedTimeSheetObj!!) }
                        }
                    }

                    if (selectedTimeSheetObj?.caFeedbackToTrainee != null) {
                        val caFeedbackToTraineeObj =
                            selectedTimeSheetObj?.caFeedbackToTrainee!!
                        if (null != WorkerlyFeedbackTypesModel.from(caFeedbackToTraineeObj)
                                .assignFeedback(selectedTimeSheetObj!!)
                        ) {
                            if (!selectedTimeSheetObj?.caFeedbackToTrainee?.content.isNullOrEmpty())
                                WorkerlyFeedbackTypesModel.from(caFeedbackToTraineeObj)
                                    .assignFeedback(selectedTimeSheetObj!!)
                                    ?.let { feedbacksList.add(it, selectedTimeSheetObj!!) }
                        }
                    }

                    // From this kind on, an accepted feedback also makes the full-page feedback
                    // parent visible, even when its content is empty and nothing is added to the
                    // list.
                    if (selectedTimeSheetObj?.casFeedbackToCO != null) {
                        val caFeedbackToCOObj =
                            selectedTimeSheetObj?.casFeedbackToCO!!
                        if (null != WorkerlyFeedbackTypesModel.from(caFeedbackToCOObj)
                                .assignFeedback(selectedTimeSheetObj!!)
                        ) {
                            feedbackViewFullPageParent.visibility = View.VISIBLE
                            if (!selectedTimeSheetObj?.casFeedbackToCO?.content.isNullOrEmpty())
                                WorkerlyFeedbackTypesModel.from(caFeedbackToCOObj)
                                    .assignFeedback(selectedTimeSheetObj!!)
                                    ?.let { feedbacksList.add(it, selectedTimeSheetObj!!) }
                        }
                    }

                    if (selectedTimeSheetObj?.coFeedbackToTrainee != null) {
                        val coFeedbackToTraineeObj =
                            selectedTimeSheetObj?.coFeedbackToTrainee!!
                        if (null != WorkerlyFeedbackTypesModel.from(coFeedbackToTraineeObj)
                                .assignFeedback(selectedTimeSheetObj!!)
                        ) {
                            if (!selectedTimeSheetObj?.coFeedbackToTrainee?.content.isNullOrEmpty())
                                WorkerlyFeedbackTypesModel.from(coFeedbackToTraineeObj)
                                    .assignFeedback(selectedTimeSheetObj!!)
                                    ?.let { feedbacksList.add(it, selectedTimeSheetObj!!) }
                        }
                    }

                    if (selectedTimeSheetObj?.cosFeedbackToCA != null) {
                        val coFeedbackToCAObj =
                            selectedTimeSheetObj?.cosFeedbackToCA!!
                        if (null != WorkerlyFeedbackTypesModel.from(coFeedbackToCAObj)
                                .assignFeedback(selectedTimeSheetObj!!)
                        ) {
                            feedbackViewFullPageParent.visibility = View.VISIBLE
                            if (!selectedTimeSheetObj?.cosFeedbackToCA?.content.isNullOrEmpty())
                                WorkerlyFeedbackTypesModel.from(coFeedbackToCAObj)
                                    .assignFeedback(selectedTimeSheetObj!!)
                                    ?.let { feedbacksList.add(it, selectedTimeSheetObj!!) }
                        }
                    }

                    // For this kind and the next, the parent becomes visible as soon as the field
                    // is non-null, before assignFeedback is checked.
                    if (selectedTimeSheetObj?.coFeedbackToAdmin != null) {
                        val coFeedbackToAdminObj =
                            selectedTimeSheetObj?.coFeedbackToAdmin!!
                        feedbackViewFullPageParent.visibility = View.VISIBLE
                        if (null != WorkerlyFeedbackTypesModel.from(coFeedbackToAdminObj)
                                .assignFeedback(selectedTimeSheetObj!!)
                        ) {
                            if (!selectedTimeSheetObj?.coFeedbackToAdmin?.content.isNullOrEmpty())
                                // The added value comes from a fresh assignFeedback call; any null
                                // it yields is dropped later by filterNotNull.
                                feedbacksList.add(
                                    WorkerlyFeedbackTypesModel.from(coFeedbackToAdminObj)
                                        .assignFeedback(selectedTimeSheetObj!!), selectedTimeSheetObj!!
                                )
                        }
                    }

                    if (selectedTimeSheetObj?.cosFeedbackToAdmin != null) {
                        val cos_feedbackToAdminObj =
                            selectedTimeSheetObj?.cosFeedbackToAdmin!!
                        feedbackViewFullPageParent.visibility = View.VISIBLE
                        if (null != WorkerlyFeedbackTypesModel.from(cos_feedbackToAdminObj)
                                .assignFeedback(selectedTimeSheetObj!!)
                        ) {
                            if (!selectedTimeSheetObj?.cosFeedbackToAdmin?.content.isNullOrEmpty())
                                feedbacksList.add(
                                    WorkerlyFeedbackTypesModel.from(cos_feedbackToAdminObj)
                                        .assignFeedback(selectedTimeSheetObj!!), selectedTimeSheetObj!!
                                )
                        }
                    }

                    if (selectedTimeSheetObj?.adminFeedbackToAll != null) {
                        val adminFeedbackToAllObj =
                            selectedTimeSheetObj?.adminFeedbackToAll!!
                        if (null != WorkerlyFeedbackTypesModel.from(adminFeedbackToAllObj)
                                .assignFeedback(selectedTimeSheetObj!!)
                        ) {
                            feedbackViewFullPageParent.visibility = View.VISIBLE
                            if (!selectedTimeSheetObj?.adminFeedbackToAll?.content.isNullOrEmpty())
                                feedbacksList.add(
                                    WorkerlyFeedbackTypesModel.from(adminFeedbackToAllObj)
                                        .assignFeedback(selectedTimeSheetObj!!), selectedTimeSheetObj!!
                                )
                        }
                    }

                    if (selectedTimeSheetObj?.avoffsetFeedback != null) {
                        val avoffsetFeedbackObj =
                            selectedTimeSheetObj?.avoffsetFeedback!!
                        if (null != WorkerlyFeedbackTypesModel.from(avoffsetFeedbackObj)
                                .assignFeedback(selectedTimeSheetObj!!)
                        ) {

                            feedbackViewFullPageParent.visibility = View.VISIBLE
                            if (!selectedTimeSheetObj?.avoffsetFeedback?.content.isNullOrEmpty())
                                feedbacksList.add(
                                    WorkerlyFeedbackTypesModel.from(avoffsetFeedbackObj)
                                        .assignFeedback(selectedTimeSheetObj!!), selectedTimeSheetObj!!
                                )
                        }
                    }

                    // Non-empty HTML action content reveals the feedback parent even when no
                    // feedback kind qualified.
                    selectedTimeSheetObj?.actionHTMLContent?.let {
                        if (!it.isNullOrEmpty()) {
                            feedbackViewFullPageParent.visibility = View.VISIBLE
                        }
                    }

                    // Nulls are filtered out before the hand-off, and the board is fixed to
                    // "Trainee" for this screen.
                    feedbacksList.filterNotNull().let {
                        root.feedbackViewSingleInstance.initializeFeedbacks(
                            feedbacks = it,
                            fragmentManager = supportFragmentManager,
                            board = "Trainee",
                            context = this@TimeSheetUserEntryActivity,
                            timeSheetEntity = selectedTimeSheetObj!!,
                            isAnyRejectedRows = selectedTimeSheetObj?.anyRejectedRows ?: false,
                            productName = productName,
                            instrumentUrl = instrumentUrl,
                            instrumentTypeCode = instrumentTypeCode,
                            onCollapseExpandCallback = onFeedbackViewCollapseExpandCallback()
                        )
                    }
                }

                // The training progress button is keyed to selectedTimeSheet, as written, and is
                // hidden whenever that timesheet has no progress report.
                if (selectedTimeSheet?.trainingPlanProgressReport != null) {
                    root.trainneTrainingProgressButton.fullPageButtonHolder.visibility = View.VISIBLE
                }else
                    root.trainneTrainingProgressButton.fullPageButtonHolder.visibility = View.GONE
            }
        }
    }

    //// EXTENDED Card
    private fun attachmentAvailableStorageFileCount(totalDataRows: MutableList<Row>) {
        var completeAfftachAvailableStorage: Long = 0
        var TotalfilesAlloted = ""
        var TotalfilesAvailable = ""
        MLog.v(javaClass.simpleName, "#Alex totalDataRows $totalDataRows")

        if (totalDataRows.isNotEmpty()) {

            for (data in totalDataRows) {
                completeAfftachAvailableStorage =
                    if (data.attachmentAvailableStorage != null) data.attachmentAvailableStorage?.toLong()!! else 0L // data is rows
                attachAvailableFileCount =
                    if (data.attachmentAvailableFileCount != null) data.attachmentAvailableFileCount?.toInt()!! else 0
                attachAvailableStorage =
                    if (data.attachmentAvailableStorage != null) data.attachmentAvailableStorage?.toLong()!! else 0L

            }
            TotalfilesAlloted = if (attachAvailableFileCount != 0 && attachAvailableStorage != 0L) ATTACHMENTS_FILE_LIMITS.ALLOWED_ATTACHMENT_FILES_COUNT.toString() else "Unlimited"
            TotalfilesAvailable = if (attachAvailableFileCount != 0 && attachAvailableStorage != 0L) attachAvailableFileCount.toString() else "Unlimited"

            // The totals are written only when isNextDay() returns false; true or null leaves the
            // previous values in place.
            if (isNextDay() == false) {
                this.totalFilesCount = TotalfilesAlloted.toString()
                this.availableFilesCount = TotalfilesAvailable.toString()
            }
        }
    }
    //EXTENDED Card


    //// Sharedview
    fun showSubmitInfoBottomBarOfMonthlyJob(submitTimeIn: String?) {
        // getting date
        val inputFormat = SimpleDateFormat(DateConstants.DD_MM_YYYY_HH_MM_A)
        val outputFormat = SimpleDateFormat(DateConstants.DD_MMM_YYYY_HH_MM_A)
        var formattedSubmitTime = "Submitted"
        if (null != submitTimeIn && submitTimeIn != "") {
            var date: Date? = null
            try {
                date = inputFormat.parse(submitTimeIn)
                formattedSubmitTime = outputFormat.format(date)
                formattedSubmitTime = "Submitted $formattedSubmitTime"
            } catch (ex: ParseException) {
                formattedSubmitTime = "Submitted $submitTimeIn"
                MLog.v("Exception", "" + ex.localizedMessage)
            }
            (viewDataBinding as ActivityTimeSheetUserEntryBinding).submitTimeTV.text =
                formattedSubmitTime
        }
    }

    /**
     * Serves fragments in the order they were added, and its count is the list size. Fragments
     * added after a pager has attached need a notifyDataSetChanged for the pager to see them.
     */
    class FeedbackViewPagerAdapter(fm: androidx.fragment.app.FragmentManager) :
        androidx.fragment.app.FragmentPagerAdapter(fm) {
        val fragments: MutableList<Fragment> = ArrayList<Fragment>()

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getCount(): Int {
            return fragments.size
        }

        fun addFragment(fragment: Fragment) {
            fragments.add(fragment)
        }
    }

}

/*
 * Shows one page of a job's timesheet days in a list, with a summary card that holds worked hours
 * or days and a submit button. The host passes the job, the timesheet and, for one-day or weekly
 * jobs, the rows in the arguments bundle. For monthly jobs, the page is taken from the host
 * activity's week grouping array at the page position. refreshFragment fills the adapter and the
 * card. Tapping a row builds a CurrentTimeSheetRow and fetches that timesheet's records, and a
 * subscriber handles the response. Edited rows come back through resultForTimeLog, which patches
 * the adapter and recomputes totals. Updated rows and submit requests go to the host through
 * fragCommCallBack.
 */
package com.zoho.workerly.ui.timesheetsuserentry

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.IntentCompat
import androidx.core.os.BundleCompat
import androidx.recyclerview.widget.RecyclerView
import com.zoho.apptics.analytics.ZAEvents
import com.zoho.workerly.R
import com.zoho.workerly.data.local.pref.readStringFromPref
import com.zoho.workerly.data.model.api.generic.NetworkError
import com.zoho.workerly.data.model.api.home.CurrentTimeSheetRow
import com.zoho.workerly.data.model.api.jobs.TRow
import com.zoho.workerly.data.model.api.listofdates.Row
import com.zoho.workerly.data.model.db.JobsDBEntity
import com.zoho.workerly.databinding.FragTimeSheetUserEntryBinding
import com.zoho.workerly.rx.AppRxSchedulers
import com.zoho.workerly.tracking.AppticsTrackingUtil
import com.zoho.workerly.ui.base.BaseLifeCycleFragment
import com.zoho.workerly.util.MLog
import com.zoho.workerly.util.appendDays
import com.zoho.workerly.util.biLets
import com.zoho.workerly.util.changeToDate
import com.zoho.workerly.util.convertSecsToHhMmInText
import com.zoho.workerly.util.convertStringHhMmToSecs
import com.zoho.workerly.util.convertTimeToAMPM
import com.zoho.workerly.util.dismissProgressDialog
import com.zoho.workerly.util.isNetworkConnected
import com.zoho.workerly.util.isNullOrEmpty
import com.zoho.workerly.util.isNullOrNone
import com.zoho.workerly.util.isNullOrZero
import com.zoho.workerly.util.setOnClickWithThrottle
import com.zoho.workerly.util.showVLog

/**
 * Reads all its inputs lazily from the arguments bundle, so arguments must be set, as newInstance
 * does, before any of these properties is first touched. Several paths cast the host to
 * TimeSheetUserEntryActivity.
 */
class TimeSheetsUserEntryFragment: BaseLifeCycleFragment<FragTimeSheetUserEntryBinding, TimeSheetsUserEntryViewModel>() {
    /**
     * Holds a copy of the list last passed to refreshFragment, and is filled only there. The
     * submit click sends this list to the host.
     */
    private val listOfTimeSheetEntries = arrayListOf<Row>()
    /**
     * Assigned only inside refreshFragment's layout branches, just before it is used, so it is
     * never read uninitialised.
     */
    private lateinit var rLayoutParams: RelativeLayout.LayoutParams
    /**
     * Set by the host. The first argument is -1 for a scroll drag start or a submit request, and
     * the page position when edited rows are pushed back.
     */
    var fragCommCallBack :((Any?, Any?) -> Unit)? = null
    /**
     * Defaults to 0 when there are no arguments. It indexes the host's week grouping array and
     * tags the rows pushed back after an edit.
     */
    private val selectedPagePos by lazy {
        arguments?.getInt("POSITION_")?: 0
    }
    /**
     * Read from the bundle nested under "PARCELABLE". When it is non-null, refreshFragment stamps
     * it onto every row, and the value "Daily" keeps showHrsJobViews from swapping in the hours
     * views.
     */
    private val selectedLogType by lazy {
        arguments?.let { BundleCompat.getParcelable(it, "PARCELABLE", Bundle::class.java) }?.getString("PARCELED_STRING")
    }
    /**
     * Scratch sum in seconds. refreshFragment and resultForTimeLog each start it at 0 before
     * summing, and refreshFragment zeroes it again after display, so it never carries a running
     * total between calls.
     */
    private var totalHrsInSecs = 0
    /**
     * Set true only in refreshFragment, when the first row has no logged days and its log type is
     * DayRates. Nothing shown here sets it back to false.
     */
    private var isDayRatesJob = false
    /**
     * Creating the adapter forces selectedJob and isTaskBased, so first use needs the arguments in
     * place.
     */
    internal val recyclerViewAdapter by lazy { UserEntryRecyclerViewAdapter(selectedJob, isTaskBased) }
    internal val selectedJob  by lazy {
        arguments?.let { BundleCompat.getParcelable(it, "PARCELABLE", Bundle::class.java) }
            ?.let { BundleCompat.getParcelable(it, "Selected_Job", JobsDBEntity::class.java) }
    }
    /**
     * Its timesheetStatus is overwritten in refreshFragment with the first row's status, and
     * shouldSubmitPossible reads that updated value.
     */
    private val selectedTimeSheetObj by lazy {
        arguments?.let { BundleCompat.getParcelable(it, "PARCELABLE", Bundle::class.java) }
            ?.let { BundleCompat.getParcelable(it, "Selected_TimeSheet", TRow::class.java) }
    }

    /* This rowsToLoad will be set only when it is a ONE DAY job || WEEKLY job */
    private val rowsToLoad by lazy { arguments?.let { BundleCompat.getParcelableArrayList(it, "ARRAY_LIST", Row::class.java) } }
    /**
     * Raw submission time text, reformatted in refreshFragment for timesheets that are submitted,
     * approved or rejected.
     */
    private val submittedTime by lazy { arguments?.getString("SUBMITTED_TIME") }
    internal val isTaskBased by lazy {arguments?.getBoolean("IsTaskBased") ?: false}
    /**
     * Keyed by row date, with seconds as values. The bundle must carry a map under "HashMap",
     * because a missing value makes the non-null cast throw on first access, and the log in
     * onViewCreated gives that first access.
     */
    private val userEntryTotalHrsHashMap: MutableMap<String?, Int?> by lazy {
        arguments?.getSerializable("HashMap") as MutableMap<String?, Int?>
    }
    /**
     * Read in onViewCreated and only logged there.
     */
    private var purposeOfActivity:String? = null
    val isNextDay by lazy { arguments?.getBoolean("NextDay") }
    override fun getViewModelClass(): Class<TimeSheetsUserEntryViewModel> {
        return TimeSheetsUserEntryViewModel::class.java
    }

    /**
     * Shows a message and dismisses the progress dialog for UNKNOWN, SOCKET_TIMEOUT and
     * DISCONNECTED. BAD_URL is only logged. INVALID_TICKET finishes the host, which must be a
     * TimeSheetUserEntryActivity for the cast to succeed. Every other value is ignored.
     */
    override fun initAPIErrorLiveData() {
        viewModel.userEntryRepo.errorLiveData.observe(getCommonViewCycleOwner(this)) {
            when (it) {
                NetworkError.UNKNOWN, NetworkError.SOCKET_TIMEOUT, NetworkError.DISCONNECTED -> {
                    showSnackBar(getString(R.string.something_went_wrong))
                    dismissProgressDialog(this@TimeSheetsUserEntryFragment)
                    showVLog(this@TimeSheetsUserEntryFragment,
                        "${TimeSheetsUserEntryFragment::class.java.name} UNKNOWN")
                }
                NetworkError.BAD_URL -> {
                    showVLog(this@TimeSheetsUserEntryFragment,
                        "${this@TimeSheetsUserEntryFragment::class.java.name} BAD_URL")
                }
                NetworkError.INVALID_TICKET -> {
                    showSnackBar(getString(R.string.something_went_wrong))
                    (activity as TimeSheetUserEntryActivity).finish()
                }
                else -> {}
            }
        }
    }

    companion object {
        /**
         * The given bundle becomes the arguments that every lazy property reads. A null bundle
         * leaves them at their null or default fallbacks.
         */
        fun newInstance(bundle: Bundle?) = TimeSheetsUserEntryFragment().apply {
            arguments = bundle
        }
    }

    override fun getLayoutId(): Int = R.layout.frag_time_sheet_user_entry

    override fun getBindingVariable(): Int = 27

    override fun internetAvailable() {
        // Do Naught.
    }

    override fun internetUnAvailable() {
        // Do Naught.
    }

    override fun isSupportOptionsMenu(): Boolean = false

    /**
     * Registers a listener on the host only when it is a TimeSheetUserEntryActivity. Incoming
     * strings are compared without case: "CANCEL_PRESSED" re-enables submit, and the other literal
     * code disables it. Any other string or type is ignored.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
            if (context is TimeSheetUserEntryActivity) {
                context.setActivityFragCommnCallback {
                    when (it) {
                        is String -> {
                            when {
                                it.equals("CANCEL_PRESSED", true) -> {
                                    MLog.w(TimeSheetsUserEntryFragment::class.java.simpleName, "submit btn state: ConstantsUtil.CANCEL_PRESSED, true")
                                    setSubmitBtnState(true)
                                }
                                it.equals("11121.0", true) -> {
                                    MLog.w(TimeSheetsUserEntryFragment::class.java.simpleName, "submit btn state: ConstantsUtil.TIMESHEET_SUBMISSION_FAILED_ERROR_CODE, false")
                                    setSubmitBtnState(false)
                                }
                            }
                        }
                    }
                }
            }
    }

    override fun pushMsgReceivedRefreshScreen() {
        // Do nothing.
    }

    /**
     * Renders a page. For each row it applies the log type, takes the status from the first row,
     * sets the submit visibility and sums the seconds. It then writes the worked text, overriding
     * it with days where that applies, stores the list, feeds the adapter and adjusts the layout.
     * Last it sets the submission date, the submit state and the submitted-on text, copies the
     * worked text to tvWorkedHrs and hides the page progress.
     */
    private fun refreshFragment(list: List<Row>) {
        showVLog(this, "One day job, Weekly job shouldSubmitPossible = ${shouldSubmitPossible()}")

        // Starts the sum from zero so that a second call does not add onto the previous page's
        // total.
        totalHrsInSecs = 0

        list.forEachIndexed { index, row ->
            if (this@TimeSheetsUserEntryFragment.selectedLogType != null) {
                row.logType = this@TimeSheetsUserEntryFragment.selectedLogType
            }

            // Only the first row's status is copied into the selected timesheet. The later
            // shouldSubmitPossible call at the end depends on this copy.
            if (index == 0) {
                this@TimeSheetsUserEntryFragment.selectedTimeSheetObj?.timesheetStatus = row.timeSheetStatus
            }

            // The block receives the row's submissionPossible and timeSheetStatus strings.
            Pair(row.submissionPossible, row.timeSheetStatus).biLets { submissionPossible, timeSheetStatus ->
                /* Hide the submit button when the timesheet permission is 2. */
                if (readStringFromPref("timesheetPermissions").equals("2", true)) {
                    viewDataBinding.submitInfoCard.run {
                        submissionOn.visibility = View.VISIBLE
                        submissionDate.visibility = View.VISIBLE
                        submitBtnTxt.visibility = View.GONE
                    }
                }
                else if (!viewDataBinding.submitInfoCard.submitBtnTxt.isShown && submissionPossible.equals("true",true) && !timeSheetStatus.equals("Submitted", true)) {
                    MLog.v(TimeSheetsUserEntryFragment::class.java.simpleName, "Submit-layout :: invoked 3")
                    viewDataBinding.submitInfoCard.run {
                        submissionOn.visibility = View.INVISIBLE
                        submissionDate.visibility = View.INVISIBLE
                        submitBtnTxt.visibility = View.VISIBLE
                    }
                    showVLog(this, "YES SUBMISSION POSSIBLE")
                }
            }

            // Adds up the seconds, for example rows of 3600, 3600 and 1800 give 9000 seconds,
            // which is 2.5 hours.
            totalHrsInSecs += row.totalHrsInSecs
        }

        MLog.justChecking("workedHours :: 1 :: ${convertSecsToHhMmInText(totalHrsInSecs)}")
        viewDataBinding.submitInfoCard.run {
            workedHrs.text = convertSecsToHhMmInText(totalHrsInSecs)
            MLog.v(TimeSheetsUserEntryFragment::class.java.simpleName, "Submit-layout :: invoked 4")
            MLog.v(TimeSheetsUserEntryFragment::class.java.simpleName, "TSUEF ::: (1) worked hours text = ${viewDataBinding.submitInfoCard.workedHrs.text}")
        }

        if (list.isNotEmpty()) {
            // When the first row carries logged days, that days text replaces the hours text. When
            // it has none, a DayRates log type shows zero days and marks the job as day based.
            list.first().timesheetLoggedDays?.let { loggedDays ->
                MLog.justChecking("workedHours :: 2 :: ${convertSecsToHhMmInText(list.first().totalHrsInSecs)}")
                viewDataBinding.submitInfoCard.let {
                    it.workedHrs.text = appendDays(loggedDays)
                    MLog.v(loggedDays::class.java.simpleName, "Submit-layout :: invoked 5")
                    MLog.v(loggedDays::class.java.simpleName, "TSUEF ::: (2) worked hours text = ${viewDataBinding.submitInfoCard.workedHrs.text}")
                }
            } ?: run {
                list.first().let { row ->
                    row.logType?.let { logType ->
                        if (logType.equals("DayRates", true)) {
                            isDayRatesJob = true
                            MLog.justChecking("workedHours :: 3 :: ${convertSecsToHhMmInText(list.first().totalHrsInSecs)}")
                            viewDataBinding.submitInfoCard.let {
                                it.workedHrs.text = appendDays("0")
                                MLog.v(logType::class.java.simpleName, "Submit-layout :: invoked 6")
                                MLog.v(logType::class.java.simpleName, "TSUEF ::: (3) worked hours text = ${viewDataBinding.submitInfoCard.workedHrs.text}")
                            }
                        }
                    }
                }
            }
        }

        // Zeroed after display. resultForTimeLog rebuilds the total from userEntryTotalHrsHashMap
        // rather than from this field.
        totalHrsInSecs = 0
        listOfTimeSheetEntries.clear()
        listOfTimeSheetEntries.addAll(list)
        recyclerViewAdapter.addItems(list)

        // With three or more items, the card is pinned to the top and kept above the submit card.
        // With exactly one item on a Monthly job, only margins of 20, 30, 20, 0 pixels are
        // applied. Two items leave the layout unchanged.
        if (recyclerViewAdapter.items.size >= 3) {
            rLayoutParams = viewDataBinding.baseCardView.layoutParams as RelativeLayout.LayoutParams
            rLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP)
            rLayoutParams.addRule(RelativeLayout.ABOVE, R.id.submit_info_card)
            viewDataBinding.baseCardView.layoutParams = rLayoutParams
        } else if (recyclerViewAdapter.items.size == 1) {
            if (selectedJob != null) {
                if (selectedJob?.billingDuration != null && selectedJob?.billingDuration.equals("Monthly",true)) {
                    rLayoutParams = viewDataBinding.baseCardView.layoutParams as RelativeLayout.LayoutParams
                    rLayoutParams.setMargins(20, 30, 20, 0)
                    viewDataBinding.baseCardView.layoutParams = rLayoutParams
                }
            }
        }

        if (list.size > 0) {
            // Uses the last row's date formatted as "dd MMM, yyyy". A null date leaves null text.
            viewDataBinding.submitInfoCard.submissionDate.text = list.last().date?.changeToDate("dd MMM, yyyy")

            MLog.v(TimeSheetsUserEntryFragment::class.java.simpleName, "Submit-layout :: invoked 7")
            // Re-evaluated here because the first row's status has just been copied into
            // selectedTimeSheetObj.
            setSubmitBtnState(shouldSubmitPossible())
        }

        // For Submitted, Approved or Rejected timesheets, the date text is built from the
        // SUBMITTED_TIME argument, not from the submitted time passed into the block. The text is
        // split on spaces, everything before the first occurrence of the last token is kept, and
        // that token is replaced by convertTimeToAMPM's output. For example, a trailing "14:30" is
        // converted and the preceding text, with its space, stays.
        Pair(selectedTimeSheetObj?.timesheetStatus, selectedTimeSheetObj?.timesheetSubmittedTime).biLets { timeSheetStatus, timeSheetSubmittedTime ->
            if (timeSheetStatus.equals("Submitted",true) || timeSheetStatus.equals("Approved",true) || timeSheetStatus.equals("Rejected",true)) {
                viewDataBinding.submitInfoCard.let { card ->
                    card.submissionOn.text = getString(R.string.submitted_on)
                    MLog.v(TimeSheetsUserEntryFragment::class.java.simpleName, "Submit-layout :: invoked 8")
                    MLog.v(TimeSheetsUserEntryFragment::class.java.simpleName, "Submit-layout :: invoked 9")
                    card.submissionDate.text = submittedTime?.split(" ").run {
                        submittedTime?.substring(0,submittedTime?.indexOf(this?.last().toString()) ?:0) + this?.last()?.let { convertTimeToAMPM(it) }
                    }
                }
            }
        }
        MLog.justChecking("workedHours :: 4")
        MLog.justChecking("workedHours :: totoWorked :: 1 :: ${viewDataBinding.submitInfoCard.workedHrs.text}")
        // Copies the text because showHrsJobViews shows tvWorkedHrs and hides workedHrs for
        // hour-based pages.
        viewDataBinding.submitInfoCard.tvWorkedHrs.text = viewDataBinding.submitInfoCard.workedHrs.text.toString()
        MLog.v(TimeSheetsUserEntryFragment::class.java.simpleName, "Submit-layout :: invoked 10")
        MLog.v(TimeSheetsUserEntryFragment::class.java.simpleName, "TSUEF ::: (1) TVWorkedHours text = ${viewDataBinding.submitInfoCard.workedHrs.text}")
        showHrsJobViews()
        // Clears the full-page progress once the page has been rendered.
        viewModel.fullPageProgressVisibility.set(false)
    }

    /**
     * Switches colour, enabled flag and background together so that the look matches the state. It
     * returns the button from apply, and every caller in this fragment ignores the returned value.
     */
    private fun setSubmitBtnState(isEnabled: Boolean): TextView {
        return if (!isEnabled) {
            showVLog(this, "Frag setSubmitBtnState() : DISABLE")
            MLog.v(TimeSheetsUserEntryFragment::class.java.simpleName, "Submit-layout :: invoked 1")
            viewDataBinding.submitInfoCard.submitBtnTxt.apply {
                setTextColor(ContextCompat.getColor(requireContext(), R.color.btn_txt_gray))
                this.isEnabled = false
                setBackgroundResource(R.drawable.submit_btn_dis_bg)
            }
        } else {
            showVLog(this, "Frag setSubmitBtnState() : ENABLE")
            MLog.v(TimeSheetsUserEntryFragment::class.java.simpleName, "Submit-layout :: invoked 2")
            viewDataBinding.submitInfoCard.submitBtnTxt.apply {
                setTextColor(ContextCompat.getColor(requireContext(), android.R.color.white))
                this.isEnabled = true
                setBackgroundResource(R.drawable.submit_btn_bg)
            }
        }
    }

    /**
     * Applies to hour-based pages only, when the job is not DayRates and the log type is not
     * "Daily". It shows tvWorkedHrs and its label and hides workedHrs and totWorkedLable.
     * INVISIBLE keeps their layout space. Day-based pages keep the layout's own visibility.
     */
    private fun showHrsJobViews() {
        if (!isDayRatesJob && selectedLogType != "Daily") {
            viewDataBinding.submitInfoCard.run {
                MLog.v(this::class.java.simpleName, "Submit-layout :: invoked 11")
                tvWorkedHrs.visibility = View.VISIBLE
                tvTotWorkedHrsLable.visibility = View.VISIBLE
                totWorkedLable.visibility = View.INVISIBLE
                workedHrs.visibility = View.INVISIBLE
                totWorkedLable.text = ""
            }
        }
    }

    /**
     * Shows and enables the button whenever the returned row asks for it, without consulting
     * shouldSubmitPossible. It is called only after a time-log edit when the permission is "1".
     */
    private fun showSubmitBtn(row: Row) {
        if (row.toShowSubmitBtn) {
            viewDataBinding.submitInfoCard.run {
                MLog.v(this::class.java.simpleName, "Submit-layout :: invoked 17")
                submissionOn.visibility = View.INVISIBLE
                submissionDate.visibility = View.INVISIBLE
                submitBtnTxt.visibility = View.VISIBLE
            }
            setSubmitBtnState(true)
        }
    }

    /**
     * Checks in order. Submitted or Approved gives false. A timesheet id equal to the stored
     * running-timer id gives false. A status that reads "Yet to submit", with hyphens treated as
     * spaces and case ignored, gives true only when rowsToLoad has a first row with
     * submissionPossible "true" or toShowSubmitBtn set. Every other path gives false. Only
     * rowsToLoad is read, never the monthly page list.
     */
    private fun shouldSubmitPossible(): Boolean {
        var shouldSubmitPossible = false

        if (selectedTimeSheetObj?.timesheetStatus != null && selectedTimeSheetObj?.timesheetStatus.equals("Submitted",true)) {
            shouldSubmitPossible = false
            MLog.w(TimeSheetsUserEntryFragment::class.java.simpleName, "submit btn state = $shouldSubmitPossible: Submitted")
        }
        else if (selectedTimeSheetObj?.timesheetStatus != null && selectedTimeSheetObj?.timesheetStatus.equals("Approved",true)) {
            shouldSubmitPossible = false
            MLog.w(TimeSheetsUserEntryFragment::class.java.simpleName, "submit btn state = $shouldSubmitPossible: Approved")
        }
        else if (!selectedTimeSheetObj?.timesheetId.equals(readStringFromPref("TimerRunningTimesheetId"))) {
            // With hyphens replaced, both "Yet-to-submit" and "yet to submit" match.
            if (selectedTimeSheetObj?.timesheetStatus?.replace("-", " ").equals("Yet to submit", true)) {
                MLog.w(TimeSheetsUserEntryFragment::class.java.simpleName, "submit btn state: YET_TO_SUBMIT ")
                if (!rowsToLoad.isNullOrEmpty()) {
                    // toBoolean is true only for "true", ignoring case, so values such as "yes"
                    // count as not possible.
                    if (rowsToLoad!![0].submissionPossible != null && rowsToLoad!![0].submissionPossible.toBoolean()) {
                        shouldSubmitPossible = true
                        MLog.w(TimeSheetsUserEntryFragment::class.java.simpleName, "submit btn state = $shouldSubmitPossible: Submission possible")
                        MLog.w(TimeSheetsUserEntryFragment::class.java.simpleName, "submit btn state = ${rowsToLoad!![0].toShowSubmitBtn}: To show submit btn")
                    } else if (rowsToLoad!![0].toShowSubmitBtn) {
                        shouldSubmitPossible = true
                        MLog.w(TimeSheetsUserEntryFragment::class.java.simpleName, "submit btn state = $shouldSubmitPossible: To show submit btn")
                    } else {
                        shouldSubmitPossible = false
                        MLog.w(TimeSheetsUserEntryFragment::class.java.simpleName, "submit btn state = $shouldSubmitPossible: YET_TO_SUBMIT, submissionPossible = false (or) " +
                                "toShowSubmitBtn = false")
                    }
                }
                else {
                    shouldSubmitPossible = false
                    MLog.w(TimeSheetsUserEntryFragment::class.java.simpleName, "submit btn state = $shouldSubmitPossible: YET_TO_SUBMIT, submissionPossible = false (or) " +
                            "toShowSubmitBtn = false")
                }
            } else {
                shouldSubmitPossible = false
                MLog.w(TimeSheetsUserEntryFragment::class.java.simpleName, "submit btn state = $shouldSubmitPossible: It is not YET_TO_SUBMIT ")
            }
        }
        else {
            shouldSubmitPossible = false
            MLog.w(TimeSheetsUserEntryFragment::class.java.simpleName, "submit btn state = $shouldSubmitPossible: timerRunning")
        }
        return shouldSubmitPossible
    }

    /**
     * Sets up the list, the submit button and the row click handling first, then loads data, so
     * that refreshFragment can update views that are already bound.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        purposeOfActivity = arguments?.let { BundleCompat.getParcelable(it, "PARCELABLE", Bundle::class.java) }?.getString("Purpose")
        showVLog(this, "USER_ENTRY_FRAGMENT Received onViewCreated : selectedLogType : " +
                "$selectedLogType, purposeOfActivity of this activity : $purposeOfActivity")
        showVLog(this, "USER_ENTRY_FRAGMENT Received : userEntryTotalHrsHashMap : $userEntryTotalHrsHashMap")
        showVLog(this, "USER_ENTRY_FRAGMENT Received : selectedTimeSheetObj : $selectedTimeSheetObj")

        viewDataBinding.let {
            // Initialise the RecyclerView.
            it.recyclerView.let { rv ->
                rv.adapter = recyclerViewAdapter
                rv.isNestedScrollingEnabled = false
                // Tells the host (-1, true) each time a drag starts, not on every scroll frame.
                rv.addOnScrollListener(object: RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        if (newState == RecyclerView.SCROLL_STATE_DRAGGING)
                            fragCommCallBack?.invoke(-1, true)
                    }
                })
            }

            // The first submit state here uses the timesheet status from the arguments.
            // refreshFragment recomputes it after copying the first row's status.
            initClickListeners()
            initSubmitButtonState()

            // Treats a row as empty when task-based rows have no task logs, or when hour rows have
            // zero hours and break, no day charge type and no note. On a timesheet that is not
            // editable, an empty row only shows a message. A null editable flag counts as
            // editable.
            recyclerViewAdapter.clickCallback = { position, _, viewID ->
                /*
                 * Don't have time entry or remarks Added.
                 */
                val dontHaveRemarkAdded: Boolean =
                    if (isTaskBased) {
                        recyclerViewAdapter.items[position].taskLogList.isNullOrEmpty()
                    }
                    else if (
                        isNullOrZero(recyclerViewAdapter.items[position].logTotalHours) &&
                        isNullOrZero(recyclerViewAdapter.items[position].logBreakHours) &&
                        isNullOrNone(recyclerViewAdapter.items[position].dayChargeType) &&
                        recyclerViewAdapter.items[position].noteContent.isNullOrEmpty()
                    ) {
                        true
                    } else {
                        false
                    }
                /*
                 * Don't open TimeLogs/Hours/DayRates if timesheet is not editable & dontHaveRemarkAdded.
                 */
                if (selectedTimeSheetObj?.isTimesheetEditable?.not() == true && dontHaveRemarkAdded ) {
                    showSnackBar(getString(R.string.no_entries_or_remarks))
                }
                else {
                    when(viewID) {
                        // Time-log tap, done only when online. It builds a "Start & End" row.
                        // Break, start and end use the logged seconds string and fall back to
                        // converting the hh:mm fields. The seconds fields default to 0 and the
                        // note defaults to empty. Task logs are attached only for task-based jobs.
                        R.id.middleLayout // For TIMELOG.
                        -> {
                            if (isNetworkConnected(context)) {
                                val newRow = CurrentTimeSheetRow(null, null, null, null, null, selectedJob?.clientName, "true",
                                    billingDuration = selectedJob?.billingDuration, jobId = selectedJob?.jobId, row = recyclerViewAdapter.items[position]).apply {
                                    this.timesheetLogType = "Start & End"
                                    this.jobName = selectedJob?.jobName
                                    this.numOfWorkingHours = recyclerViewAdapter.items[position].numOfWorkingHrs
                                    this.timesheetId = recyclerViewAdapter.items[position].timeSheetId
                                    this.logDate = recyclerViewAdapter.items[position].date
                                    this.isTimerStopped = recyclerViewAdapter.items[position].isTimerStopped
                                    this.isTimerPaused = recyclerViewAdapter.items[position].isTimerPaused
                                    this.timerEntry = recyclerViewAdapter.items[position].timerEntry
                                    this.manualEntry = recyclerViewAdapter.items[position].manualEntry
                                    this.breakHours = recyclerViewAdapter.items[position].logBreakHours
                                        ?: recyclerViewAdapter.items[position].breakTime?.convertStringHhMmToSecs()?.toString()
                                    this.totalHours = recyclerViewAdapter.items[position].logTotalHours
                                    this.logStartTime = recyclerViewAdapter.items[position].logStartTime
                                        ?: recyclerViewAdapter.items[position].startTime?.convertStringHhMmToSecs()?.toString()
                                    this.logEndTime = recyclerViewAdapter.items[position].logEndTime
                                        ?: recyclerViewAdapter.items[position].endTime?.convertStringHhMmToSecs()?.toString()
                                    this.breakHoursInSecs = recyclerViewAdapter.items[position].logBreakHours?.toLong() ?: 0L
                                    this.totalHoursInSecs = recyclerViewAdapter.items[position].logTotalHours?.toLong() ?: 0L
                                    this.noteContent = recyclerViewAdapter.items[position].noteContent ?: ""
                                    this.billingMethod = if (this@TimeSheetsUserEntryFragment.isTaskBased) "Based on Task Rate" else ""
                                    this.parsedTimesheetTaskInfo = if (this@TimeSheetsUserEntryFragment.isTaskBased) recyclerViewAdapter.items[position].taskLogList else null
                                    this.clickedPos = position
                                    this.whoCalled = TimeSheetsUserEntryFragment::class.java.simpleName
                                }

                                MLog.v(this::class.java.simpleName, "Row check : ${recyclerViewAdapter.items[position]}")

                                // The progress shown here is expected to be cleared by the
                                // response handling or by onStop.
                                showProgressInFrag(getString(R.string.loading))

                                // Fetches the timesheet's records on the app's Rx schedulers. The
                                // subscription is kept through addToDisposable, and
                                // TimeLogClickSubscriber receives the fragment, the prepared row
                                // and the tapped position.
                                addToDisposable(viewModel.userEntryRepo.api.
                                getTimeSheetsRecordsById(recyclerViewAdapter.items[position].timeSheetId)
                                    .compose(AppRxSchedulers.applyFlowableSchedulers())
                                    .subscribeWith(TimeLogClickSubscriber(this, newRow, position))
                                )
                            } else
                                showSnackBar(getString(R.string.no_internet))
                        }

                        // Hours tap. The payload matches the time-log one except for the "Hours"
                        // log type, and the response goes to TotalHoursSubscriber, which takes the
                        // position before the row.
                        R.id.hrs_middle_layout // For HOURS.
                        -> {
                            if (isNetworkConnected(context)) {
                                val newRow = CurrentTimeSheetRow(null, null, null, null, null, selectedJob?.clientName, "true",
                                    billingDuration = selectedJob?.billingDuration, jobId = selectedJob?.jobId, row = recyclerViewAdapter.items[position]).apply {
                                    this.timesheetLogType = "Hours"
                                    this.jobName = selectedJob?.jobName
                                    this.numOfWorkingHours = recyclerViewAdapter.items[position].numOfWorkingHrs
                                    this.timesheetId = recyclerViewAdapter.items[position].timeSheetId
                                    this.logDate = recyclerViewAdapter.items[position].date
                                    this.isTimerStopped = recyclerViewAdapter.items[position].isTimerStopped
                                    this.isTimerPaused = recyclerViewAdapter.items[position].isTimerPaused
                                    this.timerEntry = recyclerViewAdapter.items[position].timerEntry
                                    this.manualEntry = recyclerViewAdapter.items[position].manualEntry
                                    this.breakHours = recyclerViewAdapter.items[position].logBreakHours
                                        ?: recyclerViewAdapter.items[position].breakTime?.convertStringHhMmToSecs()?.toString()
                                    this.totalHours = recyclerViewAdapter.items[position].logTotalHours
                                    this.logStartTime = recyclerViewAdapter.items[position].logStartTime
                                        ?: recyclerViewAdapter.items[position].startTime?.convertStringHhMmToSecs()?.toString()
                                    this.logEndTime = recyclerViewAdapter.items[position].logEndTime
                                        ?: recyclerViewAdapter.items[position].endTime?.convertStringHhMmToSecs()?.toString()
                                    this.breakHoursInSecs = recyclerViewAdapter.items[position].logBreakHours?.toLong() ?: 0L
                                    this.totalHoursInSecs = recyclerViewAdapter.items[position].logTotalHours?.toLong() ?: 0L
                                    this.noteContent = recyclerViewAdapter.items[position].noteContent ?: ""
                                    this.billingMethod = if (this@TimeSheetsUserEntryFragment.isTaskBased) "Based on Task Rate" else ""
                                    this.parsedTimesheetTaskInfo = if (this@TimeSheetsUserEntryFragment.isTaskBased) recyclerViewAdapter.items[position].taskLogList else null
                                    this.clickedPos = position
                                    this.whoCalled = TimeSheetsUserEntryFragment::class.java.simpleName
                                }

                                showProgressInFrag(getString(R.string.loading))

                                addToDisposable(viewModel.userEntryRepo.api.
                                getTimeSheetsRecordsById(recyclerViewAdapter.items[position].timeSheetId)
                                    .compose(AppRxSchedulers.applyFlowableSchedulers())
                                    .subscribeWith(TotalHoursSubscriber(this, position, newRow))
                                )
                            } else
                                showSnackBar(getString(R.string.no_internet))
                        }

                        // Day-rates tap. It sends no timer, break, start or end fields, and
                        // billingMethod is null rather than empty when the job is not task-based.
                        R.id.drates_middle_layout // For DAY RATES.
                        -> {
                            if (isNetworkConnected(context)) {
                                val newRow = CurrentTimeSheetRow(null, null, null, null, null, selectedJob?.clientName, "true",
                                    billingDuration = selectedJob?.billingDuration, jobId = selectedJob?.jobId, row = recyclerViewAdapter.items[position]).apply {
                                    this.timesheetLogType = "DayRates"
                                    this.jobName = selectedJob?.jobName
                                    this.numOfWorkingHours = recyclerViewAdapter.items[position].numOfWorkingHrs
                                    this.timesheetId = recyclerViewAdapter.items[position].timeSheetId
                                    this.logDate = recyclerViewAdapter.items[position].date
                                    this.noteContent = recyclerViewAdapter.items[position].noteContent ?: ""
                                    this.billingMethod = if (this@TimeSheetsUserEntryFragment.isTaskBased) "Based on Task Rate" else null
                                    this.parsedTimesheetTaskInfo = if (this@TimeSheetsUserEntryFragment.isTaskBased) recyclerViewAdapter.items[position].taskLogList else null
                                    this.clickedPos = position
                                    this.whoCalled = TimeSheetsUserEntryFragment::class.java.simpleName
                                }

                                showProgressInFrag(getString(R.string.loading))

                                addToDisposable(viewModel.userEntryRepo.api.
                                getTimeSheetsRecordsById(recyclerViewAdapter.items[position].timeSheetId)
                                    .compose(AppRxSchedulers.applyFlowableSchedulers())
                                    .subscribeWith(DayRatesSubscriber(this, position, newRow))
                                )
                            } else
                                showSnackBar(getString(R.string.no_internet))
                        }
                    }
                }
            }
        }

        // Rows in the arguments mean a one-day or weekly job. Otherwise the page comes from the
        // host's array at selectedPagePos, which must be in range and non-null for the !! to hold.
        // An empty array leaves the page blank.
        rowsToLoad?.run {
            showVLog(this@TimeSheetsUserEntryFragment, "It is ONE DAY or WEEKLY JOB")
            refreshFragment(this)
        } ?: run {
            Pair(selectedPagePos, (activity as TimeSheetUserEntryActivity).weekGroupingValuesTypedArray).biLets {
                    position, arrayOfArrayList ->
                showVLog(this, "It is MONTHLY JOB")

                if (arrayOfArrayList.isNotEmpty()) {
                    refreshFragment(arrayOfArrayList[position]!!)
               }
            }
        }
    }

    /**
     * The block receives the timesheet's status and id, and it sets the button state before any
     * rows are loaded.
     */
    private fun initSubmitButtonState() {
        Pair(selectedTimeSheetObj?.timesheetStatus, selectedTimeSheetObj?.timesheetId).biLets { _, _ ->
            setSubmitBtnState(shouldSubmitPossible())
        }
    }

    /**
     * The click is throttled. When offline it only warns. Otherwise the state is re-checked and
     * applied so the button reflects it. If submission is possible, the timesheet id, job id and
     * stored rows go to the host as a "SaveSubmit" wrapper.
     */
    private fun initClickListeners() {
        viewDataBinding.submitInfoCard.submitBtnTxt.setOnClickWithThrottle {
            if (!isNetworkConnected(context)) {
                showSnackBar(getString(R.string.no_internet))

                return@setOnClickWithThrottle
            }

            val isSubmitPossible = shouldSubmitPossible()
            setSubmitBtnState(isSubmitPossible)
            if (!isSubmitPossible) {
                showSnackBar(getString(R.string.submission_not_possible))

                return@setOnClickWithThrottle
            }

            // The casts require both ids to be String values.
            Pair(selectedTimeSheetObj?.timesheetId, selectedJob?.jobId).biLets { timesheetId, jobId ->
                fragCommCallBack?.invoke(-1, SaveOrSubmitTimeSheetWrapper(selectedLogType,
                    timesheetId as String, jobId as String , listOfTimeSheetEntries, "SaveSubmit"))
            }
        }
    }

    /**
     * Clears the fragment progress only when the host is finishing. onStop clears it on every
     * stop.
     */
    override fun onPause() {
        super.onPause()
        if (activity?.isFinishing == true) {
            dismissProgressInFrag()
        }
    }

    /**
     * Dismisses any leftover progress dialog and records the screen's continue event each time the
     * fragment becomes visible.
     */
    override fun onStart() {
        super.onStart()
        dismissProgressDialog(this)
        AppticsTrackingUtil.trackThisEvent(ZAEvents.Screens_Continue.timeSheetsUserEntryFragment)
    }

    /**
     * Records the screen's break event, paired with the continue event logged in onStart.
     */
    override fun onStop() {
        super.onStop()
        dismissProgressInFrag()
        AppticsTrackingUtil.trackThisEvent(ZAEvents.Screens_Break.timeSheetsUserEntryFragment)
    }

    /**
     * Carries a submit request to the host. The rows are the list stored by refreshFragment, and
     * purposeOfWrapper is "SaveSubmit" from this fragment.
     */
    class SaveOrSubmitTimeSheetWrapper(val selectedLogType: String?, val timeSheetId: String,
                                       val jobId: String, val listOfTimeSheetEntries: List<Row>,
                                       val purposeOfWrapper: String)

    /**
     * Registered in a property initializer, because the Activity Result API requires registration
     * before the fragment is created. It acts only on RESULT_OK with a Row under "PARCELABLE", and
     * that row's clickedPos must index the adapter. It patches that item, rebuilds the totals and
     * the days, refreshes the button and the views, and pushes the page's items to the host.
     */
    internal val resultForTimeLog =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                it.data?.let { intent -> IntentCompat.getParcelableExtra(intent, "PARCELABLE", Row::class.java)?.let {
                    row -> showVLog(this@TimeSheetsUserEntryFragment,"onActivityResult() : TIMELOG_REQUEST_CODE TimeLog Sync row: $row")
                    totalHrsInSecs = 0

                    MLog.justChecking("workedHours :: 4.2 :: ${convertSecsToHhMmInText(row.totalHrsInSecs)}")
                    MLog.justChecking("workedHours :: ${convertSecsToHhMmInText(row.totalHrsInSecs)} :: ${row.date}")

                    // The day's entry keeps its seconds only when both start and end are non-zero,
                    // and otherwise counts as 0. Keying by date means that re-editing a day
                    // replaces its value rather than adding to it.
                    if (row.startTimeInSecs != 0 && row.endTimeInSecs != 0) {
                        userEntryTotalHrsHashMap[row.date] = row.totalHrsInSecs
                    }
                    else {
                        userEntryTotalHrsHashMap[row.date] = 0
                    }

                    // notes is assigned again further down from noteContent, and that later value
                    // is what remains.
                    recyclerViewAdapter.items[row.clickedPos].notes = row.notes
                    MLog.justChecking("workedHours :: 4.3 :: ${convertSecsToHhMmInText(totalHrsInSecs)}")
                    recyclerViewAdapter.items[row.clickedPos].totalHrsInSecs = row.totalHrsInSecs
                    recyclerViewAdapter.items[row.clickedPos].startTime = row.startTime
                    recyclerViewAdapter.items[row.clickedPos].endTime = row.endTime
                    recyclerViewAdapter.items[row.clickedPos].breakTime = row.breakTime
                    recyclerViewAdapter.items[row.clickedPos].totalHrs = row.totalHrs
                    recyclerViewAdapter.items[row.clickedPos].logStartTime = row.logStartTime
                    recyclerViewAdapter.items[row.clickedPos].logEndTime = row.logEndTime
                    recyclerViewAdapter.items[row.clickedPos].logBreakHours = row.logBreakHours
                    recyclerViewAdapter.items[row.clickedPos].logTotalHours = row.logTotalHours
                    recyclerViewAdapter.items[row.clickedPos].noteContent = row.noteContent
                    recyclerViewAdapter.items[row.clickedPos].notes = row.noteContent
                    recyclerViewAdapter.items[row.clickedPos].isTimerPaused = row.isTimerPaused
                    recyclerViewAdapter.items[row.clickedPos].isTimerStopped = row.isTimerStopped
                    recyclerViewAdapter.items[row.clickedPos].timerEntry = row.timerEntry
                    recyclerViewAdapter.items[row.clickedPos].manualEntry = row.manualEntry
                    recyclerViewAdapter.items[row.clickedPos].dayChargeType = row.dayChargeType
                    recyclerViewAdapter.items[row.clickedPos].chargeType = row.chargeType

                    recyclerViewAdapter.items[row.clickedPos].toShowSubmitBtn = row.toShowSubmitBtn

                    MLog.justChecking("workedHours :: 4.5 :: ${convertSecsToHhMmInText(totalHrsInSecs)}")
                    MLog.justChecking("workedHours :: userEntryTotalHrsHashMap :: $userEntryTotalHrsHashMap")
                    // Every map value must be non-null for the !! to hold. For example, {dayA:
                    // 3600, dayB: 7200} with dayB edited to 1800 sums to 5400 seconds.
                    for ((_, value) in userEntryTotalHrsHashMap.entries) {
                        MLog.justChecking("workedHours :: 4.5.1 :: ${convertSecsToHhMmInText(value!!)} :: " +
                                convertSecsToHhMmInText(totalHrsInSecs))
                        totalHrsInSecs += value!!
                    }

                    // Redraws every row, since any item may have changed through the field copies
                    // above.
                    recyclerViewAdapter.notifyDataSetChanged()

                    // This text is replaced a few steps later by the map total, which is what the
                    // card finally shows unless the days logic below overrides it.
                    row.actualWorkedSecs?.let { workedSecs ->
                        MLog.justChecking("workedHours :: 5 :: ${convertSecsToHhMmInText(workedSecs!!)}")
                        viewDataBinding.submitInfoCard.workedHrs.text = convertSecsToHhMmInText(workedSecs)
                        MLog.v(TimeSheetsUserEntryFragment::class.java.simpleName, "Submit-layout :: invoked 12")
                        MLog.v(TimeSheetsUserEntryFragment::class.java.simpleName, "TSUEF ::: (4) worked hours text = ${viewDataBinding.submitInfoCard.workedHrs.text}")
                    }
                    MLog.justChecking("workedHours :: 6 :: ${convertSecsToHhMmInText(totalHrsInSecs)}")
                    viewDataBinding.submitInfoCard.workedHrs.text = convertSecsToHhMmInText(totalHrsInSecs)
                    MLog.v(TimeSheetsUserEntryFragment::class.java.simpleName, "Submit-layout :: invoked 13")
                    MLog.v(TimeSheetsUserEntryFragment::class.java.simpleName, "TSUEF ::: (5) worked hours text = ${viewDataBinding.submitInfoCard.workedHrs.text}")

                    // Adds up days over all items: "None" counts 0, "Half Day" counts 0.5 and any
                    // other charge type counts 1. Two half days plus one other value give 2.0,
                    // shown as appendDays("2.0"). Any charge type present first sets zero days,
                    // and a non-zero sum then replaces it.
                    var daysToApend = 0f
                    recyclerViewAdapter.items.forEach {
                        it.dayChargeType?.let {
                            daysToApend += when {
                                it.equals("None", true) -> 0f
                                it.equals("Half Day", true) -> 0.5f
                                else -> 1.0f
                            }
                            MLog.justChecking("workedHours :: 7")
                            viewDataBinding.submitInfoCard.workedHrs.text = appendDays("0")
                            MLog.v(it::class.java.simpleName, "Submit-layout :: invoked 14")
                            MLog.v(it::class.java.simpleName, "TSUEF ::: (6) worked hours text = ${viewDataBinding.submitInfoCard.workedHrs.text}")
                        }
                    }
                    if (daysToApend != 0f) {
                        daysToApend.toString().let {
                            MLog.justChecking("workedHours :: 8")
                            viewDataBinding.submitInfoCard.workedHrs.text = appendDays(it)
                            MLog.v(it::class.java.simpleName, "Submit-layout :: invoked 15")
                            MLog.v(it::class.java.simpleName, "TSUEF ::: (6) worked hours text = ${viewDataBinding.submitInfoCard.workedHrs.text}")
                        }
                    }
                    // A submitted timesheet disables the button. The permission check below can
                    // still show and enable it through showSubmitBtn when the row asks for it.
                    if (row.isTimeSheetSubmitted) {
                        MLog.w(TimeSheetsUserEntryFragment::class.java.simpleName, "submit btn state: it.isTimeSheetSubmitted, ${row.isTimeSheetSubmitted}")
                        setSubmitBtnState(false)
                    }
                    MLog.justChecking("workedHours :: totoWorked :: ${viewDataBinding.submitInfoCard.workedHrs.text}")
                    viewDataBinding.submitInfoCard.tvWorkedHrs.text = viewDataBinding.submitInfoCard.workedHrs.text.toString()
                    MLog.v(TimeSheetsUserEntryFragment::class.java.simpleName, "Submit-layout :: invoked 16")
                    MLog.v(TimeSheetsUserEntryFragment::class.java.simpleName, "TSUEF ::: (2) TVWorkedHours text = ${viewDataBinding.submitInfoCard.workedHrs.text}")

                    showHrsJobViews()
                    /* Show submit text view. */
                    if ((readStringFromPref("timesheetPermissions")).equals("1", true)) {
                        showSubmitBtn(row)
                    }

                    /* Pass the updated rows of this page through the callback. */
                    fragCommCallBack?.invoke(selectedPagePos, recyclerViewAdapter.items)
                } }
            }
        }

    /**
     * Registered at construction for the same reason as resultForTimeLog, so a launcher exists for
     * task-log screens.
     */
    internal val resultForTaskLog =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Nothing to do with the result.
        }
}

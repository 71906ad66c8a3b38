/*
 * Shows the timesheets already logged for one job and lets the worker create a new one. The
 * fragment takes the job, a date and a pending-type flag as arguments, then observes two LiveData
 * values from DetailsViewModel: the job entity fills the list and sets the task-based flag, and
 * the period data decides whether the create button shows and adds temp info. Tapping a list row
 * opens the user-entry screen to edit that row. Tapping create either opens a day log directly for
 * a single daily period or shows CreateTimeSheetsBottomSheet, whose callback opens the user-entry
 * screen. Two reused bundles carry state between these paths, so keys set by one path stay present
 * for the next.
 */
package com.zoho.workerly.ui.details

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.os.BundleCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.zoho.apptics.analytics.ZAEvents
import com.zoho.workerly.JobLogDetailActivity
import com.zoho.workerly.R
import com.zoho.workerly.data.local.pref.readStringFromPref
import com.zoho.workerly.data.model.api.home.CurrentTimeSheetRow
import com.zoho.workerly.data.model.api.jobs.TRow
import com.zoho.workerly.data.model.db.JobsDBEntity
import com.zoho.workerly.databinding.FragmentTimesheetDetailsBinding
import com.zoho.workerly.tracking.AppticsTrackingUtil
import com.zoho.workerly.ui.adapterdelegates.AsyncListDifferDelegationAdapter
import com.zoho.workerly.ui.base.BaseLifeCycleFragment
import com.zoho.workerly.ui.bottomsheets.CreateTimeSheetsBottomSheet
import com.zoho.workerly.ui.jobs.JobsFragment
import com.zoho.workerly.ui.jobs.TimeSheetBasicItemDelegate
import com.zoho.workerly.ui.timelogdetail.TimeLogDetailActivity
import com.zoho.workerly.ui.timesheetsuserentry.TimeSheetUserEntryActivity
import com.zoho.workerly.util.MLog
import com.zoho.workerly.util.biLets
import com.zoho.workerly.util.isNetworkConnected
import com.zoho.workerly.util.setOnClickWithThrottle
import com.zoho.workerly.util.toArrayWithType

class TimesheetDetailsFragment :
    BaseLifeCycleFragment<FragmentTimesheetDetailsBinding, DetailsViewModel>() {

    companion object {
        /**
         * Builds the fragment with its arguments under the same keys the lazy selectedJob, logDate
         * and showNonPendingType properties read back.
         */
        fun newInstance(selectedJob: JobsDBEntity, selectedDate: String?, showNonPendingType: Boolean): TimesheetDetailsFragment {
            val fragment = TimesheetDetailsFragment()
            val bundle = Bundle()
            bundle.putParcelable("PARCELABLE", selectedJob)
            bundle.putString("selectedDate", selectedDate)
            bundle.putBoolean("SHOW_NON_PENDING", showNonPendingType)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_timesheet_details
    }

    override fun getBindingVariable(): Int {
        return 10
    }

    override fun getViewModelClass(): Class<*> {
        return DetailsViewModel::class.java
    }

    /**
     * Stays null until loadJobInfo runs from the job observer, so the create click's direct daily
     * path needs that observer to have fired first.
     */
    private var isTaskBased : Boolean? = null

    private lateinit var recyclerViewAdapter: AsyncListDifferDelegationAdapter
    /**
     * Both checks use full equality, so a row whose content changed is treated as a different item
     * and is removed and re-inserted rather than updated in place.
     */
    private val diffCallBack = object : DiffUtil.ItemCallback<TRow>() {
        override fun areItemsTheSame(oldItem: TRow, newItem: TRow): Boolean = oldItem == newItem

        override fun areContentsTheSame(oldItem: TRow, newItem: TRow): Boolean = oldItem == newItem
    }
    // Stands for bundle to next screen.
    private val bundleToUserEntryScreen: Bundle by lazy { Bundle() }

    private val selectedJob: JobsDBEntity? by lazy {
        arguments?.let {
            BundleCompat.getParcelable(
                it,
                "PARCELABLE",
                JobsDBEntity::class.java
            )
        }
    }

    private val logDate: String? by lazy {
        arguments?.getString(
            "selectedDate"
        )
    }

    /**
     * Read from the arguments on first access; newInstance always writes this key.
     */
    private val showNonPendingType: Boolean by lazy {
        arguments?.getBoolean(
            "SHOW_NON_PENDING"
        )!!
    }

    private val bottomSheet: CreateTimeSheetsBottomSheet by lazy {
        CreateTimeSheetsBottomSheet()
    }

    /**
     * Collects the bottom sheet's arguments over time: "ARRAY" from the repository callback, then
     * the billing duration, the period rows and the single-day flag when the sheet is shown.
     */
    private val bundleToBottomSheet: Bundle by lazy {
        Bundle()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The row callback fills the shared user-entry bundle for an edit and starts the entry
        // screen; the second callback passes a new timesheet id to the host activity, which must
        // be a JobDetailsActivity for the cast to succeed.
        viewDataBinding.alreadyCreatedTimeSheetsRecyclerView.run {
            setNestedScrollingEnabled(false)
            layoutManager = LinearLayoutManager(context)
            // Creating AsyncListDifferDelegationAdapter delegation adapter and attaching that to the recycler
            recyclerViewAdapter = AsyncListDifferDelegationAdapter(
                diffCallBack,
                TimeSheetBasicItemDelegate({ position, selectedTRow ->
                    // remove the values from the bundleToUserEntryScreen before adding new values
                    bundleToUserEntryScreen.run {
                        // The bundle is reused across taps and bottom-sheet creates, so these keys
                        // are cleared before the row's own values are written.
                        remove("PARCELABLE")
                        remove("PARCELED_STRING")
                    }
                    bundleToUserEntryScreen.run {
                        putParcelable("Selected_TimeSheet", selectedTRow)
                        putString("Purpose", "EditTimeSheet")
                        putString(
                            "Who_Called",
                            JobDetailsActivity::class.java.simpleName
                        )
                        putString("PARCELED_STRING", selectedTRow?.timesheetLogType)
                        putBoolean("NextDay", JobDetailsActivity.isNextDay())
                    }

                    // Reads back the job that loadJobInfo stored under "Selected_Job", so this
                    // logs null if no job with an id has loaded yet.
                    MLog.v(
                        javaClass.simpleName,
                        "nullCheck precheckin = ${
                            BundleCompat.getParcelable(
                                bundleToUserEntryScreen,
                                "Selected_Job",
                                JobsDBEntity::class.java
                            )?.preCheckIn
                        }"
                    )
                    startActivity(
                        TimeSheetUserEntryActivity.newIntent(
                            position,
                            bundleToUserEntryScreen
                        )
                    )
                }, logDate) { newTimesheetID ->
                    requireActivity().run { (this as JobDetailsActivity).setNewTimesheetID(newTimesheetID) }
                })
            adapter = recyclerViewAdapter
        }

        // Only the initial state; the periodDataWrapper observer sets this visibility again each
        // time new period data arrives.
        if (readStringFromPref("timesheetPermissions") == "1") {
            MLog.w(TimesheetDetailsFragment::class.java.simpleName, "18 viewDataBinding.createTimeSheetsActionCardVieww.visibility: make it gone")
            viewDataBinding.createTimeSheetsActionCardView.visibility = View.GONE
        }

        viewDataBinding.createTimeSheetsActionCardView.setOnClickWithThrottle {

            // Charge types "Daily" and "Day" (any case) take the daily path; every other charge
            // type, or no loaded job, goes to the multi-purpose bottom sheet.
            if (viewModel.jobsDBEntityLiveData?.value?.chargeType?.let {
                    ("Daily".equals(
                        it,
                        true
                    ) || "Day".equals(
                        it,
                        true
                    ))
                } == true) {
                val listOfPRows = viewModel.periodDataWrapper.value?.listOfPRows
                // The direct path runs only for exactly one period row whose label is ten
                // characters long; more rows, or a label of another length, fall to the bottom
                // sheet in single-day mode.
                if (listOfPRows != null && listOfPRows.size == 1 &&
                    listOfPRows[0].label?.length!! == 10
                    ) {
                    if (requireContext().isNetworkConnected()) {
                        Pair(selectedJob?.jobId, listOfPRows[0].label).biLets {
                            jobId, formattedDate ->
                            // swap the first two parts of the label date
                            val dateParts = formattedDate.split("/")
                            // Swaps the first two slash-separated parts, so a label "aa/bb/cccc"
                            // becomes "bb/aa/cccc"; a label without three parts uses the row's
                            // periodStart instead.
                            val periodDate = if (dateParts.size > 2) {
                                "${dateParts[1]}/${dateParts[0]}/${dateParts[2]}"
                            } else listOfPRows[0].periodStart
                            // Task rates are copied only for task-based jobs; the log type and
                            // charge type are fixed to day values because only the daily path
                            // reaches here.
                            val currentTimeSheetRow = CurrentTimeSheetRow(
                                billingDuration = viewModel.jobsDBEntityLiveData?.value?.billingDuration,
                                numOfWorkingHours = viewModel.jobsDBEntityLiveData?.value?.numOfWorkingHours,
                                jobName = viewModel.jobsDBEntityLiveData?.value?.jobName,
                                preCheckIn = viewModel.jobsDBEntityLiveData?.value?.preCheckIn,
                                clientName = viewModel.jobsDBEntityLiveData?.value?.clientName,
                                jobId = jobId,
                                timesheetLogType = "DayRates",
                                whoCalled = TimesheetDetailsFragment::class.java.simpleName,
                                logDate = periodDate,
                                chargeType = "Daily",
                                billingMethod = viewModel.jobsDBEntityLiveData?.value?.billingMethod,
                                parsedTaskRates = if (isTaskBased!!) viewModel.jobsDBEntityLiveData?.value?.parcedTaskRates else null,
                            )
                            // Task-based jobs open JobLogDetailActivity and the rest open
                            // TimeLogDetailActivity, both with the same prepared row.
                            startActivity(
                                if (isTaskBased!!) {
                                    JobLogDetailActivity.newIntent(
                                        currentTimeSheetRow,
                                        TimesheetDetailsFragment::class.java.simpleName
                                    )
                                } else TimeLogDetailActivity.newIntent(currentTimeSheetRow)
                            )
                        }
                        return@setOnClickWithThrottle
                    } else {
                        showSnackBar(getString(R.string.no_internet))
                        return@setOnClickWithThrottle
                    }
                }
                //show CreateTimeSheetBottomSheet for multiple dates
                else
                {
                    //bsheet for multiday
                    showBSheet(true)
                    return@setOnClickWithThrottle
                }
            }
            else//chargetype is not Daily
            {
                //bsheet for other than daily
                showBSheet(false)
                return@setOnClickWithThrottle
            }
        }

        initApiDataListener()
        initApiGPCallback()
    }

    /**
     * A single sheet instance is reused, so it is shown only when it isn't already attached;
     * otherwise the tap does nothing.
     */
    private fun showBSheet(isSingleDayLog: Boolean){
        if(bottomSheet?.isAdded==false) {
            showBottomSheet(isSingleDayLog)
            return
        }
    }

    private fun loadJobInfo(jobsDBEntity: JobsDBEntity) {
        // Task-based means an exact match on this billing method text; any other value, including
        // null, counts as hour-based.
        isTaskBased = jobsDBEntity.billingMethod == "Based on Task Rate"
        if (jobsDBEntity.jobId != null)
        bundleToUserEntryScreen.run {
            // Stores the job from the fragment arguments, not the observed entity, and only when
            // the observed entity has a job id.
            putParcelable("Selected_Job", selectedJob)
        }
        // When the list is null, the placeholder and list keep their current visibility.
        jobsDBEntity.listOfTimeSheets?.let {
            if(it.isEmpty()) {
                viewDataBinding.noTimesheetPlaceHolderText.visibility = View.VISIBLE
                viewDataBinding.alreadyCreatedTimeSheetsRecyclerView.visibility = View.GONE
            } else {
                viewDataBinding.noTimesheetPlaceHolderText.visibility = View.GONE
                viewDataBinding.alreadyCreatedTimeSheetsRecyclerView.visibility = View.VISIBLE
                recyclerViewAdapter.submitList(it)
            }
        }
    }
    private fun initApiDataListener() {
        viewModel.jobsDBEntityLiveData?.observe(viewLifecycleOwner) {
            MLog.i(
                this::class.java.simpleName,
                "Observer_checks :: TDF jobsDBEntityLiveData, it = $it \n"
            )
            loadJobInfo(it)
        }
        viewModel.periodDataWrapper.observe(viewLifecycleOwner){
            MLog.i(
                this::class.java.simpleName,
                "Observer_checks :: JDA periodDataWrapper, it = $it \n"
            )
            MLog.v(TimesheetDetailsFragment::class.java.simpleName, "Values for create timesheet :: listOfPRows count = ${it?.listOfPRows?.size}, showNonPendingType = $showNonPendingType, chargeType = ${viewModel.jobsDBEntityLiveData?.value?.chargeType}, Realtime check in = ${readStringFromPref(
                "isOnlyRealTimeCheckInEnabled")}")
            // The button shows only when the permission is "1", there is at least one period row,
            // and pending-type display is on; then a daily charge type or real-time-only check-in
            // set to "false" allows it. With permission "1", two rows, the flag on and charge type
            // "Hourly", it still shows if real-time-only is "false".
            val shouldShowCreateTimeSheetButton = if((readStringFromPref("timesheetPermissions").equals("1", true) && it?.listOfPRows?.isNotEmpty() == true && showNonPendingType)) {
                (viewModel.jobsDBEntityLiveData?.value?.chargeType?.equals("Daily", true) == true) || readStringFromPref("isOnlyRealTimeCheckInEnabled").equals("false", true)
            } else false
            // A period result that reports no timesheets found hides the button whatever the
            // earlier checks decided.
            val finalShouldShowToZeroOrGone = if(it.noTimeSheetsFound) false else shouldShowCreateTimeSheetButton
            viewDataBinding.createTimeSheetsActionCardView.visibility = if(finalShouldShowToZeroOrGone) {
                View.VISIBLE
            } else View.GONE

            // Temp info goes into the shared user-entry bundle, so both the edit and create paths
            // carry it on later taps.
            it.tempInfo?.let { tempInfo ->
                bundleToUserEntryScreen.putParcelable("TempInfo", tempInfo)
            }
            MLog.w(TimesheetDetailsFragment::class.java.simpleName, "initListener selectedJob?.chargeType: ${selectedJob?.chargeType}, ConstantsUtil.IS_ONLY_REALTIME_CHECKIN_ENABLED.readStringFromPref(): ${readStringFromPref("isOnlyRealTimeCheckInEnabled")}")
        }
    }

    private fun initApiGPCallback() {
        // Sets the repository's one general-purpose callback; only ArrayList payloads are kept,
        // converted to a String array under "ARRAY" for the bottom sheet, and other payloads are
        // only logged.
        viewModel.detailsRepo.generalPurposeCallback = {
            MLog.justChecking("array124 :: came :: 0 :: $it")
            if (it is ArrayList<*>) {
                bundleToBottomSheet.putStringArray("ARRAY", it.toArrayWithType<String>())
            }
        }
    }

    /**
     * Writes the sheet's arguments just before showing it, so each open sees the latest period
     * rows and billing duration; a missing billing duration leaves any earlier value in the
     * bundle.
     */
    private fun showBottomSheet(isSingleDay: Boolean) {
        // copy the billingDuration of the job to the bottom sheet
        viewModel.jobsDBEntityLiveData?.value?.billingDuration?.let {
            bundleToBottomSheet.putString("BillingDuration", it)
        }
        bottomSheet.run {
            bundleToBottomSheet.run{
                putParcelableArrayList("ARRAY_LIST", viewModel.periodDataWrapper.value?.listOfPRows as ArrayList<out Parcelable>)
                putBoolean("DayRates", isSingleDay)
            }
            arguments = bundleToBottomSheet
            // The sheet can't be dismissed by tapping outside or pressing back.
            isCancelable = false
        }
        bottomSheet.run{
            // The callback rebuilds the shared bundle for a create each time: an empty TRow
            // replaces any row left from an edit, and the log type is "DayRates" in single-day
            // mode or the type picked in the sheet.
            setBottomSheetDataCallback { selectedData ->
                bundleToUserEntryScreen.run {
                    putParcelable("Selected_TimeSheet", TRow()) // initialize for every time
                    putString("PARCELED_STRING", if (isSingleDay) "DayRates" else selectedData.logType)
                    putParcelable("PARCELABLE", selectedData.selectedPRow)
                    putString("Purpose", "CreateTimeSheet")
                    putString("Who_Called", JobDetailsActivity::class.java.simpleName)
                    putBoolean("NextDay", JobDetailsActivity.isNextDay())
                }
                // Network is checked at selection time; offline, the bundle is already updated but
                // only a message is shown.
                when (requireContext().isNetworkConnected()) {
                    true -> {
                        // Reports a create-timesheet event with the screen, log type and billing
                        // duration, built from the picked log type and the job's billing duration.
                        Pair(selectedData.logType, viewModel.jobsDBEntityLiveData?.value?.billingDuration).biLets {
                            logTypeVal, billingDurationVal ->
                            AppticsTrackingUtil.trackThisAsGroupEvent(
                                ZAEvents.createtimesheet.createtimesheet,
                                "SCREEN", "JobDetailScreen", "LOG_TYPE", logTypeVal, "BILLING_DURATION", billingDurationVal)
                        }
                        startActivity(TimeSheetUserEntryActivity.newIntent(bundle = bundleToUserEntryScreen))
                    }
                    else -> {
                        showSnackBar(getString(R.string.no_internet))
                    }
                }
            }
        }
        // Uses the jobs fragment's class name as the tag in the parent fragment manager.
        bottomSheet?.show(parentFragmentManager, JobsFragment::class.java.simpleName)
    }

    /**
     * Connectivity changes need no action here because both create paths check the network when
     * tapped.
     */
    override fun internetAvailable() {

    }

    override fun internetUnAvailable() {

    }

    override fun initAPIErrorLiveData() {
    }

}

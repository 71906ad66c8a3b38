/*
 * Runs the timesheet entry screen: it reads the selected timesheet from the launching intent's
 * extras as JSON and builds the pager adapter and the next-day flag only when first read. Each
 * onResume branches on purposeOfActivity, either fetching dates by billing duration for a new
 * timesheet or loading an existing record by id, then saves the purpose to preferences. The
 * monthly submit bar totals seconds across weekGroupingValuesTypedArray and sets which parts of
 * the bar are visible. It then may replace the hours text with logged days from the view model's
 * latest period response. Both lateinit fields must be assigned before these paths read them, or
 * Kotlin throws UninitializedPropertyAccessException.
 */
package com.zoho.workerly.ui.timesheetsuserentry

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.google.gson.Gson
import com.zoho.apptics.analytics.ZAEvents
import com.zoho.workerly.WorkerlyDelegate
import com.zoho.workerly.data.local.pref.readStringFromPref
import com.zoho.workerly.data.local.pref.writeToPref
import com.zoho.workerly.data.model.api.jobs.TRow
import com.zoho.workerly.data.model.api.listofdates.Row
import com.zoho.workerly.data.model.api.repomappers.DetailActivityRepoMapper
import com.zoho.workerly.databinding.ActivityTimeSheetUserEntryBinding
import com.zoho.workerly.tracking.AppticsTrackingUtil
import com.zoho.workerly.ui.base.BaseLifeCycleActivity
import com.zoho.workerly.util.Constants
import com.zoho.workerly.util.appendDays
import com.zoho.workerly.util.biLets
import com.zoho.workerly.util.changeToDate
import com.zoho.workerly.util.convertSecsToHhMmInText
import com.zoho.workerly.util.setOnClickWithThrottle
import com.zoho.workerly.util.showVLog

class TimeSheetUserEntryActivity : BaseLifeCycleActivity() {

    /**
     * Copies the extras into a fresh Bundle and parses the string under Constants.TIMESHEET_OBJ
     * into a TRow. A parse exception yields an empty TRow. A missing extra makes Gson return null,
     * so callers must handle null.
     */
    private val selectedTimeSheetObjLazy = lazy<TRow?> {
        val bundle: Bundle = Bundle()
        val intent: Intent = getIntent()

        if (intent != null) {
            // Extras are copied only when present, so an intent without extras leaves the bundle
            // empty.
            intent.getExtras()?.let { bundle.putAll(it) }
        }
        try {
            val gson = Gson()
            gson.fromJson(
                (bundle
                    .getString(Constants.TIMESHEET_OBJ)),
                TRow::class.java
            )
        } catch (e: Exception) {
            TRow()
        }
    }

    private val viewPagerAdapterLazy = lazy {
        UserEntryViewPagerAdapter(this, getSupportFragmentManager())
    }

    /**
     * Evaluated once per activity and returns false unless the launching bundle set
     * Constants.NEXT_DAY_SELECTED to true.
     */
    private val isNextDayLazy = lazy<Boolean?> {
        val bundle: Bundle = Bundle()
        val intent: Intent = getIntent()

        if (intent != null) {
            bundle.putAll(intent.getExtras())
        }
        bundle.getBoolean(Constants.NEXT_DAY_SELECTED, false)
    }


    companion object {
        fun newIntent(position: Int = 0, bundle: Bundle? = null): Intent {
            // Builds the intent on the application-wide WorkerlyDelegate.INSTANCE and attaches the
            // optional bundle as extras, which the lazy readers above parse.
            val intent = Intent(WorkerlyDelegate.INSTANCE, TimeSheetUserEntryActivity::class.java)
            bundle?.let { intent.putExtras(it) }
            return intent
        }
    }

    private fun getSelectedTimeSheetObj(): TRow? {
        return selectedTimeSheetObjLazy.value
    }

    private fun getViewPagerAdapter(): UserEntryViewPagerAdapter {
        return viewPagerAdapterLazy.value
    }

    private fun isNextDay(): Boolean? {
        return isNextDayLazy.value
    }

    /**
     * Running sum of row seconds, rebuilt from zero on every call of the monthly submit bar.
     */
    private var totalHrsInSecs: Int = 0
    /**
     * Set to true only when the first period row has no logged days and the log type is DayRates.
     */
    private var isDayRatesJob = false
    private lateinit var purposeOfActivity: String
    private var submissionDateIs: String? = null

    //Submit info text sheet view of monthly job code-------------
    private fun showSubmitInfoBottomBarOfMonthlyJob(jobId: String? = null) {
        // Resetting first stops repeated calls from adding the same rows twice. For example, two
        // calls over rows of 3600 and 1800 seconds still give 5400, not 10800.
        totalHrsInSecs=0
        getViewDataBinding<ActivityTimeSheetUserEntryBinding>().idSubmitInfoCardMonthly.baseCardView.visibility =
            View.VISIBLE

        // Null week groups are skipped, and every row of the non-null ones adds its seconds.
        weekGroupingValuesTypedArray.forEach {
            it?.forEach { row ->
                totalHrsInSecs += row.totalHrsInSecs
                // A "2" permission value, compared case-insensitively, hides the submit button and
                // shows the submission label and date instead.
                if (readStringFromPref("timesheetPermissions").equals("2", true)) {
                    getViewDataBinding<ActivityTimeSheetUserEntryBinding>().idSubmitInfoCardMonthly.submitBtnTxt.visibility =
                        View.GONE
                    getViewDataBinding<ActivityTimeSheetUserEntryBinding>().idSubmitInfoCardMonthly.submissionOn.visibility =
                        View.VISIBLE
                    getViewDataBinding<ActivityTimeSheetUserEntryBinding>().idSubmitInfoCardMonthly.submissionDate.visibility =
                        View.VISIBLE
                } else if (!getViewDataBinding<ActivityTimeSheetUserEntryBinding>().idSubmitInfoCardMonthly.submitBtnTxt.isShown && row.submissionPossible?.equals(
                        "true",
                        true
                    ) == true
                ) {
                    // The row's timesheet status; any non-null value other than "Submitted"
                    // reveals the submit button.
                    val currentDateTime = row.timeSheetStatus
                    if (currentDateTime != null && !currentDateTime.equals("Submitted", true)) {
                        getViewDataBinding<ActivityTimeSheetUserEntryBinding>().idSubmitInfoCardMonthly.submissionOn.visibility =
                            View.INVISIBLE
                        getViewDataBinding<ActivityTimeSheetUserEntryBinding>().idSubmitInfoCardMonthly.submissionDate.visibility =
                            View.INVISIBLE
                        getViewDataBinding<ActivityTimeSheetUserEntryBinding>().idSubmitInfoCardMonthly.submitBtnTxt.visibility =
                            View.VISIBLE
                        showVLog("MONTHLY JOB YES SUBMISSION POSSIBLE")
                    }
                }
            }
        }
        // A null submission date leaves the text null.
        getViewDataBinding<ActivityTimeSheetUserEntryBinding>().idSubmitInfoCardMonthly.submissionDate.text =
            submissionDateIs?.changeToDate("dd MMM, yyyy") ?: null

        getViewDataBinding<ActivityTimeSheetUserEntryBinding>().idSubmitInfoCardMonthly.workedHrs.text =
            totalHrsInSecs.convertSecsToHhMmInText()

        // For a non-empty period response, the first row's logged days replace the hours text.
        // Without logged days and with a DayRates log type, "0" days is shown instead.
        with((getViewModel() as TimeSheetsUserEntryViewModel)) {
            val response=mediatorResponseLiveData.value as DetailActivityRepoMapper.PeriodDataWrapper?
            response?.let {
                it.listOfDatesRows?.let { listOfDatesRow->
                    if(listOfDatesRow.isNotEmpty()){
                        val row=listOfDatesRow.first()
                        row.timesheetLoggedDays?.let {
                            getViewDataBinding<ActivityTimeSheetUserEntryBinding>().idSubmitInfoCardMonthly.workedHrs.text=it.appendDays()
                        }?:getSelectedLogType()?.let {
                            if(it.equals("DayRates",true)) {
                                isDayRatesJob=true
                                getViewDataBinding<ActivityTimeSheetUserEntryBinding>().idSubmitInfoCardMonthly.workedHrs.text="0".appendDays()
                            }
                        }
                    }
                }
            }
        }

        // Status and id both come from the selected timesheet object parsed from the intent.
        biLets(
            Pair(
                getSelectedTimeSheetObj()?.timesheetStatus,
                getSelectedTimeSheetObj()?.timesheetId
            )
        ) { tmStatus, tmId ->
            showSubmitInfoBottomBarOfMonthlyJobStatus(this, tmStatus, tmId)
        }

        biLets(
            Pair(
                getSelectedTimeSheetObj()?.timesheetStatus,
                getSelectedTimeSheetObj()?.timesheetSubmittedTime
            )
        ) { tmStatus, submittedTime ->
            showSubmitInfoBottomBarOfMonthlyJobSubmitted(
                this,
                jobId,
                tmStatus,
                submittedTime
            )
        }

        // The click is delegated along with the clicked view.
        getViewDataBinding<ActivityTimeSheetUserEntryBinding>().idSubmitInfoCardMonthly.submitBtnTxt.setOnClickWithThrottle {
            showSubmitInfoBottomBarOfMonthlyJobClick(this, it)
        }

        // Copies the final worked value, hours or days, into the second label. It must stay after
        // the overrides above, or it would show the unconverted hours.
        getViewDataBinding<ActivityTimeSheetUserEntryBinding>().idSubmitInfoCardMonthly.tvWorkedHrs.text =
            getViewDataBinding<ActivityTimeSheetUserEntryBinding>().idSubmitInfoCardMonthly.workedHrs.text.toString()

        showHrsJobViews()

    }
//---------------------------------------------------

    override fun onStart() {
        super.onStart()
        // Paired with the break event in onStop so each visible session is tracked.
        AppticsTrackingUtil.trackThisEvent(ZAEvents.Screens_Continue.timeSheetUserEntryActivity)
    }

    override fun onStop() {
        super.onStop()
        AppticsTrackingUtil.trackThisEvent(ZAEvents.Screens_Break.timeSheetUserEntryActivity)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to the screen fetches its data again.
        val selectedLogType = getSelectedLogType()
        showVLog("USERENTRY ACTIVITY : selectedLogType : $selectedLogType, purposeOfActivity of this activity : $purposeOfActivity, selectedTimeSheetObj: ${getSelectedTimeSheetObj()}")
        showVLog("USERENTRY ACTIVITY selectedJob: selectedJob : ${getSelectedJob()}")
        // Only "CreateTimeSheet" and "EditTimeSheet" trigger a fetch. Edit needs a non-null
        // timesheet id.
        if (purposeOfActivity == "CreateTimeSheet") {
            val selectedJob = getSelectedJob()
            getTimeSheetDatesFromServer(selectedJob?.billingDuration)
        }else if(purposeOfActivity=="EditTimeSheet"){
            getSelectedTimeSheetObj()?.timesheetId?.let {
                (getViewModel() as TimeSheetsUserEntryViewModel).getTimeSheetRecordById(it)
            }
        }
        // Persists purposeOfActivity via writeToPref each time, after the fetch has been started.
        writeToPref(purposeOfActivity, "Purpose")
        setUpAttachmentBottomSheet()
    }

    /**
     * Per-week row groups summed by the monthly submit bar. Each entry may be null.
     */
    private lateinit var weekGroupingValuesTypedArray: Array<MutableList<Row>?>
}

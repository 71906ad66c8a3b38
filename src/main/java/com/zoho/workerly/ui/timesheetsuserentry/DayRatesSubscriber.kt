/*
 * Handles the record fetched for one tapped day and opens that day's detail screen. An error code
 * in the response stops handling at once. Otherwise the response is mapped to rows, and the first
 * row whose date matches the list item at pos is copied into the shared currentTimeSheetRow. The
 * billing method set during that copy then picks the task-log or time-log screen. Any stream error
 * hides the fragment's progress indicator and shows the error message as a toast.
 */
package com.zoho.workerly.ui.timesheetsuserentry

import com.zoho.workerly.JobLogDetailActivity
import com.zoho.workerly.data.model.api.home.CurrentTimeSheetRow
import com.zoho.workerly.data.model.api.listofdates.Row
import com.zoho.workerly.data.model.api.timesheets.TimeSheetsResponse
import com.zoho.workerly.ui.timelogdetail.TimeLogDetailActivity
import com.zoho.workerly.util.showToast
import com.zoho.workerly.util.showVLog
import io.reactivex.subscribers.DisposableSubscriber

 class DayRatesSubscriber(private val fragment: TimeSheetsUserEntryFragment, private val pos: Int, private val currentTimeSheetRow: CurrentTimeSheetRow): DisposableSubscriber<TimeSheetsResponse>() {
    override fun onNext(response: TimeSheetsResponse?) {
        // A non-null converted error code ends handling here, whatever its value; only "9422" also
        // finishes the host activity.
        response?.response?.error?.convertCodeToString()
            ?.let {
                if (it == "9422") {
                    fragment.activity?.finish()
                }
                return
            }
        val listMapped = fragment
            .getViewModel().userEntryRepo.timeSheetUserEntryMapper
            .map(response)
        // Any other mapped result leaves the row unchanged and opens no screen.
        if (listMapped is MutableList<*>) {
            currentTimeSheetRow.apply {
                // Read from the mapper only after map has run on this response.
                val rowList =fragment.getViewModel().userEntryRepo.timeSheetUserEntryMapper.taskRatesList
                for (item in listMapped) {
                    val itRow = item as Row
                    // Dates compare ignoring case, and the break stops at the first match. Unlike
                    // the other subscribers, no start, end, total or break times are copied here.
                    if (!itRow.date.equals(
                            (fragment.recyclerViewAdapter.items[pos] as com.zoho.workerly.data.model.api.listofdates.Row
                            ).date,
                            true
                        )
                    ) {
                        continue
                    }
                    noteContent = itRow.noteContent.orEmpty()
                    companyCurrentTime = itRow.companyCurrentTime
                    logDate = itRow.date
                    dayChargeType = itRow.dayChargeType
                    timerEntry = itRow.timerEntry
                    manualEntry = itRow.manualEntry
                    timesheetLoggedDays = itRow.timesheetLoggedDays
                    timesheetStatus = itRow.timeSheetStatus
                    chargeType = itRow.chargeType
                    // The value set here decides the branch below: task-based jobs get the
                    // task-rate label, and all other jobs get an empty string.
                    billingMethod = if (fragment.isTaskBased) "Based on Task Rate" else ""
                    // Task rates and per-task log info are kept only for task-based jobs and are
                    // set to null otherwise.
                    parsedTaskRates = if (fragment.isTaskBased) rowList else null
                    parsedTimesheetTaskInfo = if (fragment.isTaskBased) itRow.taskLogList else null
                    relNote = itRow.relNote
                    break
                }
                // If no row matches, the fields keep whatever values they held before, and a
                // screen is still launched.
                showVLog(
                    this@DayRatesSubscriber,
                    "TimeLog Clicked DayRates Row: ${fragment.recyclerViewAdapter.items[pos]}"
                )
                showVLog(
                    this@DayRatesSubscriber,
                    "TimeLog Clicked DayRates selectedJob: ${fragment.selectedJob}"
                )
                showVLog(
                    this@DayRatesSubscriber,
                    "TimeLog Clicked DayRates currentTimeSheetRow: $this"
                )
                // Task-rate days open the job log screen, tagged with the fragment's simple class
                // name. All other days open the time log detail. Results come back through the
                // fragment's two launchers.
                if (billingMethod == "Based on Task Rate") {
                    fragment.resultForTaskLog.launch(
                        JobLogDetailActivity.newIntent(
                            this,
                            fragment::class.java.simpleName
                        )
                    )
                } else {
                    fragment.resultForTimeLog.launch(TimeLogDetailActivity.newIntent(this))
                }
            }
        }
    }

    override fun onComplete() {
        showVLog(this, "getTimeSheetsRecordsById() : onComplete()")
    }

    /**
     * Hides the fragment's progress indicator, which the success path does not touch, and shows a
     * toast only when the error has a message.
     */
    override fun onError(t: Throwable?) {
        showVLog(this, "getTimeSheetsRecordsById() onError(): ${t?.message}")
        fragment.dismissProgressInFrag()
        t?.message?.showToast()
    }
}

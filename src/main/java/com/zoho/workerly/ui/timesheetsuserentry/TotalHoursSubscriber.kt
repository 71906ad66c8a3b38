/*
 * Opens the detail for a tapped day's total hours, using the record fetched for that day. After
 * the error check, the first mapped row whose date matches the list item at pos is copied into the
 * shared currentTimeSheetRow. That copy includes times, hours and breaks. The list item's working
 * and needed hours are updated from the same row. Whichever billing method the row already carries
 * picks the task-log or time-log screen. Stream errors hide progress and show the message as a
 * toast.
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

 class TotalHoursSubscriber(private val fragment: TimeSheetsUserEntryFragment, private val pos: Int, private val currentTimeSheetRow: CurrentTimeSheetRow): DisposableSubscriber<TimeSheetsResponse>() {
    override fun onNext(response: TimeSheetsResponse?) {
        // A non-null converted error code ends handling; only "9422" also finishes the host
        // activity.
        response?.response?.error?.convertCodeToString()
            ?.let {
                if (it == "9422") {
                    fragment.activity?.finish()
                }
                return
            }
        val listMapped = fragment.getViewModel().userEntryRepo
            .timeSheetUserEntryMapper.map(response)
        // A result that is not a MutableList changes nothing and opens no screen.
        if (listMapped is MutableList<*>) {
            currentTimeSheetRow.apply {
                val rowList =fragment.getViewModel().userEntryRepo.timeSheetUserEntryMapper.taskRatesList
                for (item in listMapped) {
                    val itRow = item as Row
                    // Dates compare ignoring case, and the break keeps only the first matching
                    // row.
                    if (!itRow.date.equals(
                            (fragment.recyclerViewAdapter.items[pos] as com.zoho.workerly.data.model.api.listofdates.Row
                            ).date,
                            true
                        )
                    ) {
                        continue
                    }
                    logStartTime = itRow.logStartTime
                    logEndTime = itRow.logEndTime
                    // Taken as-is from the single match, not summed as in the log-click path.
                    totalHours = itRow.logTotalHours
                    // A day with no log has neither value, which counts as 0.
                    totalHoursInSecs = itRow.logTotalHours?.toLong() ?: 0L
                    breakHours = itRow.logBreakHours
                    breakHoursInSecs = itRow.logBreakHours?.toLong() ?: 0L
                    noteContent = itRow.noteContent.orEmpty()
                    companyCurrentTime = itRow.companyCurrentTime
                    chargeType = itRow.chargeType
                    logDate = itRow.date
                    timerEntry = itRow.timerEntry
                    manualEntry = itRow.manualEntry
                    numOfWorkingHours = itRow.numOfWorkingHrs
                    timesheetStatus = itRow.timeSheetStatus
                    (fragment.recyclerViewAdapter.items[pos] as com.zoho.workerly.data.model.api.listofdates.Row).numOfWorkingHrs  =
                        itRow.numOfWorkingHrs
                    (fragment.recyclerViewAdapter.items[pos] as com.zoho.workerly.data.model.api.listofdates.Row).neededWorkHrs  =
                        itRow.neededWorkHrs
                    // Appends to the breaks the row already holds rather than replacing them.
                    breaksSplitList.addAll(itRow.breaksSplitList)
                    // Kept only for task-based jobs; set to null otherwise.
                    parsedTaskRates = if (fragment.isTaskBased) rowList else null
                    parsedTimesheetTaskInfo = if (fragment.isTaskBased) itRow.taskLogList else null
                    relNote = itRow.relNote
                    break
                }
                // If nothing matched, the row keeps its earlier values and a screen still opens.
                showVLog(
                    this@TotalHoursSubscriber,
                    "getTimeSheetsRecordsById() TimeLog Clicked TotHrs Row: ${fragment.recyclerViewAdapter.items[pos]}"
                )
                showVLog(
                    this@TotalHoursSubscriber,
                    "getTimeSheetsRecordsById() TimeLog Clicked TotHrs selectedJob: ${fragment.selectedJob}"
                )
                showVLog(
                    this@TotalHoursSubscriber,
                    "getTimeSheetsRecordsById() TimeLog Clicked TotHrs currentTimeSheetRow: $this"
                )
                // billingMethod is not assigned in this subscriber, so the branch follows the
                // value currentTimeSheetRow carried in.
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
        showVLog(this,"getTimeSheetsRecordsById() : onComplete()")
    }

    /**
     * Hides the fragment's progress indicator and shows a toast when the error has a message.
     */
    override fun onError(t: Throwable?) {
        showVLog(this,"getTimeSheetsRecordsById() onError()")
        fragment.dismissProgressInFrag()
        t?.message?.showToast()
    }
}

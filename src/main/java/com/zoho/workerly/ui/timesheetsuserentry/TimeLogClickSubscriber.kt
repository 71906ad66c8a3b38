/*
 * Builds the detail for a tapped day's time log and opens the matching screen. After an error
 * check, the mapped rows for the date of the list item at pos are merged into the shared
 * currentTimeSheetRow. Hours are summed and breaks are appended across every matching row, and the
 * list item's working hours are updated in place. Task-based jobs open the job log screen. Other
 * jobs first get todayString from a comparison of the log date with the company date, and then
 * open the time log detail. Stream errors hide progress and show the message as a toast.
 */
package com.zoho.workerly.ui.timesheetsuserentry

import com.zoho.workerly.JobLogDetailActivity
import com.zoho.workerly.data.model.api.home.CurrentTimeSheetRow
import com.zoho.workerly.data.model.api.listofdates.Row
import com.zoho.workerly.data.model.api.timesheets.TimeSheetsResponse
import com.zoho.workerly.ui.timelogdetail.TimeLogDetailActivity
import com.zoho.workerly.util.MLog
import com.zoho.workerly.util.convertStringToDate
import com.zoho.workerly.util.getCompanyDate
import com.zoho.workerly.util.showToast
import com.zoho.workerly.util.showVLog
import io.reactivex.subscribers.DisposableSubscriber

 class TimeLogClickSubscriber(private val fragment: TimeSheetsUserEntryFragment, private val currentTimeSheetRow: CurrentTimeSheetRow, private val pos: Int): DisposableSubscriber<TimeSheetsResponse>() {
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
        val listMapped = fragment
            .getViewModel().userEntryRepo.timeSheetUserEntryMapper
            .map(response)
        // Any non-MutableList mapping result leaves the row untouched and launches nothing.
        if (listMapped is MutableList<*>) {
            currentTimeSheetRow.apply {
                // Reset before the loop because every matching row adds to it.
                totalHours = "0"
                val rowList =fragment.getViewModel().userEntryRepo.timeSheetUserEntryMapper.taskRatesList
                // There is no break, so every row for the tapped date is visited. Single-value
                // fields end up holding the last match's values, while hours and breaks
                // accumulate.
                listMapped.forEach {
                    (it as Row).let { itRow ->
                        if (itRow.date.equals(
                                (fragment.recyclerViewAdapter.items[pos] as com.zoho.workerly.data.model.api.listofdates.Row
                                ).date,
                                true
                            )
                        ) {
                            logStartTime = itRow.logStartTime
                            logEndTime = itRow.logEndTime
                            // For two matches with logTotalHours "3600" and "1800", the sum goes
                            // "0" to "3600" to "5400". A null value adds 0, and a non-numeric one
                            // throws NumberFormatException.
                            totalHours = (totalHours?.toInt() ?: 0).plus(
                                itRow.logTotalHours?.toInt() ?: 0
                            ).toString()
                            // A day with no log has neither value, which counts as 0. This holds
                            // the same running sum as totalHours.
                            totalHoursInSecs = totalHours?.toLong() ?: 0L
                            breakHours = itRow.logBreakHours
                            // Unlike the total, the break value is overwritten, so only the last
                            // match's break counts.
                            breakHoursInSecs = itRow.logBreakHours?.toLong() ?: 0L
                            noteContent = itRow.noteContent.orEmpty()
                            companyCurrentTime = itRow.companyCurrentTime
                            chargeType = itRow.chargeType
                            logDate = itRow.date
                            timerEntry = itRow.timerEntry
                            manualEntry = itRow.manualEntry
                            preCheckIn = itRow.preCheckin
                            numOfWorkingHours = itRow.numOfWorkingHrs
                            timesheetStatus = itRow.timeSheetStatus
                            (fragment.recyclerViewAdapter.items[pos] as com.zoho.workerly.data.model.api.listofdates.Row).numOfWorkingHrs =
                                itRow.numOfWorkingHrs
                            (fragment.recyclerViewAdapter.items[pos] as com.zoho.workerly.data.model.api.listofdates.Row).neededWorkHrs =
                                itRow.numOfWorkingHrs
                            // Appends rather than replaces, so the list gathers breaks from every
                            // matching row on top of whatever the row already held.
                            breaksSplitList.addAll(itRow.breaksSplitList)
                            // The label set here selects the screen launched below.
                            billingMethod =
                                if (fragment.isTaskBased) "Based on Task Rate" else ""
                            parsedTaskRates = if (fragment.isTaskBased) rowList else null
                            parsedTimesheetTaskInfo =
                                if (fragment.isTaskBased) itRow.taskLogList else null
                            relNote = itRow.relNote

                        }
                    }
                }
                showVLog(
                    this@TimeLogClickSubscriber,
                    "getTimeSheetsRecordsById() TimeLog Clicked S&E Row: ${fragment.recyclerViewAdapter.items[pos]}"
                )
                showVLog(
                    this@TimeLogClickSubscriber,
                    "getTimeSheetsRecordsById() TimeLog Clicked S&E selectedJob: ${fragment.selectedJob}"
                )
                showVLog(
                    this@TimeLogClickSubscriber,
                    "getTimeSheetsRecordsById() TimeLog Clicked S&E currentTimeSheetRow: $this"
                )
                // Task-based logs skip the todayString step entirely.
                if (billingMethod == "Based on Task Rate") {
                    MLog.v(
                        TimeLogClickSubscriber::class.java.simpleName,
                        "Log clicked from User entry screen -> currentTimesheetRow = $this"
                    )
                    fragment.resultForTaskLog.launch(
                        JobLogDetailActivity.newIntent(
                            this,
                            fragment::class.java.simpleName
                        )
                    )
                } else {
                    // Both dates are parsed with the same MM/dd/yyyy pattern, so their millisecond
                    // values compare directly. The non-null assertions throw if either string
                    // fails to parse or logDate is null.
                    val companyTime = getCompanyDate(false).convertStringToDate("MM/dd/yyyy")!!.time
                    val logTime = logDate?.convertStringToDate("MM/dd/yyyy")!!.time
                    // "true" for a log of the company's current day; a log of the previous day is "true&false" when the company is on the next day
                    todayString = if (logTime + 86400000 == companyTime) {
                        if (fragment.isNextDay == true) "true&false" else "false"
                    } else if (logTime == companyTime) {
                        "true"
                    } else {
                        "false"
                    }
                    fragment.resultForTimeLog.launch(TimeLogDetailActivity.newIntent(this))
                }
            }
        }
    }

    override fun onComplete() {
        showVLog(this,"getTimeSheetsRecordsById() : onComplete()")
    }

    /**
     * Hides the fragment's progress indicator and shows a toast when the error carries a message.
     */
    override fun onError(t: Throwable?) {
        showVLog(this,"getTimeSheetsRecordsById() onError()")
        fragment.dismissProgressInFrag()
        t?.message?.showToast()
    }
}

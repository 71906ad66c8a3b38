/*
 * Converts a parsed TimeSheetsResponse into a list of per-day ListOfDatesRow entries and stores
 * account settings from the same response in preferences. map first copies the sheet-level FL
 * name/content pairs into the mapper's private fields. It then calls loadTimeSheets for each
 * TimeLog entry, which builds a row from that entry plus those sheet-level fields and appends it
 * to the shared listOfDates. A second pass over the list fills in values that need sheet-wide
 * data, such as needed hours, the overtime split, status and month separators, and map returns
 * that same list. Only listOfDates and mTaskRates are cleared per call, so other sheet fields keep
 * their last value until a later response supplies them.
 */
package com.zoho.workerly.data.model.api.repomappers

import android.util.Log

import com.squareup.moshi.Moshi
import com.zoho.workerly.R
import com.zoho.workerly.WorkerlyDelegate
import com.zoho.workerly.data.local.pref.readLongFromPref
import com.zoho.workerly.data.local.pref.writeToPref
import com.zoho.workerly.data.model.api.home.TaskRatesDetails
import com.zoho.workerly.data.model.api.listofdates.Row as ListOfDatesRow
import com.zoho.workerly.data.model.api.timesheets.BreakStartEndTime
import com.zoho.workerly.data.model.api.timesheets.FL
import com.zoho.workerly.data.model.api.timesheets.Row
import com.zoho.workerly.data.model.api.timesheets.TimeLogContent
import com.zoho.workerly.data.model.api.timesheets.TimeLogFL
import com.zoho.workerly.data.model.api.timesheets.TimeSheetsResponse
import com.zoho.workerly.util.biLets
import com.zoho.workerly.util.convertDateToString
import com.zoho.workerly.util.convertSecsToHhMm
import com.zoho.workerly.util.convertStringToDate
import com.zoho.workerly.util.listParser
import com.zoho.workerly.util.showToast
import com.zoho.workerly.util.showVLog
import com.zoho.workerly.util.MLog

import java.util.Date

/**
 * Stateful between calls: sheet fields, listOfDates and mTaskRates are shared by map,
 * loadTimeSheets and the two getters, so concurrent map calls on one instance would mix their
 * rows.
 */
class TimeSheetUserEntryMapper(private val moshi: Moshi) {
    /**
     * Starts from the zero_zero string resource rather than null, so rows still get a needed-hours
     * value when the response has no numOfWorkingHrs field; it is read through
     * WorkerlyDelegate.INSTANCE when the mapper is constructed.
     */
    private var numOfWorkingHrss: String? = WorkerlyDelegate.INSTANCE.getString(R.string.zero_zero)
    private var submissionPossible: String? = null
    private var timesheetLogType: String? = null
    private var timesheetStatus: String? = null
    private var timesheetReason: String? = null
    private var timeSheetIdd: String? = null
    private var modifiedTime: String? = null
    private var attachAvailableStorage: String? = null
    private var attachAvailableFileCount: String? = null
    private var timesheetLoggedDayss: String? = null
    private var isTaskBased: Boolean? = null
    private var mChargeType: String? = null
    private var mTaskRates: MutableList<TaskRatesDetails>? = null
    /**
     * Publicly readable but set only by map from the "Submitted Time" field, and left unchanged
     * when a response lacks it.
     */
    var submittedTime: String? = null
        private set

    /**
     * Scratch values for the second pass in map, reset to zero for each row before that row's
     * hours are parsed.
     */
    private var totalHrsInSecs = 0
    private var numOfWorkingHrsInSecs: Int = 0

    /**
     * The list that map returns is this same instance, so the next map call clears and refills a
     * list a caller may still hold.
     */
    private val listOfDates: MutableList<ListOfDatesRow> = mutableListOf()

    /**
     * Returns the row list for a TimeSheetsResponse and null for anything else, including null; an
     * error message in the response is shown as a toast, but parsing continues either way.
     */
    @Suppress("UNCHECKED_CAST")
    fun map(value: Any?): Any? {
        listOfDates.clear()
        // Cleared in place, so a list obtained earlier from taskRatesList is emptied too.
        mTaskRates?.clear()

        if (value != null && value is TimeSheetsResponse) {
            value.response?.error?.message?.let { it.showToast() }

            (value as TimeSheetsResponse).apply {
                // Only a single sheet row is processed, which Moshi's generic Any adapter yields
                // as a Map; any other shape skips all row building, while the temp details below
                // are still handled.
                val responseColumns = response?.result?.timesheets?.row
                if (responseColumns != null) {
                    if (responseColumns is Map<*, *>) {
                        // Round-trips the generic Map through JSON to get a typed Row; the same
                        // serialize-then-parse step is used for each FL entry and for the time log
                        // entries.
                        val row =
                            moshi.adapter(Row::class.java).fromJson(moshi.adapter(Any::class.java).toJson(responseColumns))
                        row?.fl?.let { sheetFl ->
                            if (sheetFl is ArrayList<*>) {
                                sheetFl.forEach {
                                    val sheetValueContent = moshi.adapter(FL::class.java).fromJson(moshi.adapter(Any::class.java).toJson(it))

                                    sheetValueContent?.let { responseColumnU ->
                                        responseColumnU.value?.let { value ->
                                            when {
                                                // Field names are matched ignoring case, and each
                                                // content is cast to String, so a field whose
                                                // content is not a string throws ClassCastException
                                                // and aborts the whole map call.
                                                value.equals("numOfWorkingHrs", true) -> {
                                                    numOfWorkingHrss = responseColumnU.content as String
                                                    value.showVLog("VVV numOfWorkingHrs : $numOfWorkingHrss")
                                                }

                                                value.equals("submissionPossible", true) -> {
                                                    submissionPossible = responseColumnU.content as String
                                                    value.showVLog("VVV submissionPossible : $submissionPossible")
                                                }

                                                value.equals("timesheetLogType", true) -> {
                                                    timesheetLogType = responseColumnU.content as String
                                                    value.showVLog("VVV timesheetLogType : $timesheetLogType")
                                                }

                                                value.equals("Timesheet Status", true) -> {
                                                    timesheetStatus = responseColumnU.content as String
                                                    value.showVLog("VVV timesheetStatus : $timesheetStatus")
                                                }

                                                value.equals("Approved/Rejected Reason", true) -> {
                                                    timesheetReason = responseColumnU.content as String
                                                    value.showVLog("VVV timesheetReason : $timesheetReason")
                                                }

                                                value.equals("TIMESHEETID", true) -> {
                                                    timeSheetIdd = responseColumnU.content as String
                                                    value.showVLog("VVV timeSheetId : $timeSheetIdd")
                                                }

                                                value.equals("Modified Time", true) -> {
                                                    modifiedTime = responseColumnU.content as String
                                                    value.showVLog("VVV modifiedTime : $modifiedTime")
                                                }

                                                value.equals("attachmentAvailableStorage", true) -> {
                                                    attachAvailableStorage = responseColumnU.content as String
                                                    value.showVLog("VVV attachAvailableStorage : $attachAvailableStorage")
                                                }

                                                value.equals("attachmentAvailableFileCount", true) -> {
                                                    attachAvailableFileCount = responseColumnU.content as String
                                                    value.showVLog("VVV attachAvailableFileCount : $attachAvailableFileCount")
                                                }

                                                value.equals("timesheetLoggedDays", true) -> {
                                                    timesheetLoggedDayss = responseColumnU.content as String
                                                    value.showVLog("VVV timesheetLoggedDays : $timesheetLoggedDayss")
                                                }

                                                value.equals("Task Based", true) -> {
                                                    // String.toBoolean gives true only for "true" in any
                                                    // case; any other text, such as "yes" or "1",
                                                    // becomes false.
                                                    isTaskBased = (responseColumnU.content as String).toBoolean()
                                                }

                                                value.equals("Submitted Time", true) -> {
                                                    submittedTime = responseColumnU.content as String
                                                }

                                                value.equals("chargeType", ignoreCase = true) -> {
                                                    val tempChargeType = responseColumnU.content as String

                                                    // Normalises the unit names: "day" becomes "Daily"
                                                    // and "HOUR" becomes "Hourly", while any other
                                                    // value, such as "Weekly", is kept as sent.
                                                    mChargeType = when {
                                                        tempChargeType.equals("Day", ignoreCase = true) -> "Daily"
                                                        tempChargeType.equals("Hour", ignoreCase = true) -> "Hourly"
                                                        else -> tempChargeType
                                                    }

                                                    MLog.v(value.javaClass.simpleName, "mChargeType value changed to $mChargeType")
                                                }
                                            }
                                        }
                                    }
                                }

                                // Copied into a new list so that clearing mTaskRates at the start
                                // of the next call leaves the Row's own list untouched.
                                row.parsedTaskRates?.let { mTaskRates = it.toMutableList() }

                                row.tfl?.let {
                                    // The TimeLog row may be one Map for a single day or a list of
                                    // them; each element becomes one row, appended in response
                                    // order, and must be loaded after the FL loop above because
                                    // loadTimeSheets copies the sheet fields just read.
                                    if (it.value.equals("TimeLog", true)) {
                                        it.row?.let { tflu ->
                                            if (tflu is Map<*, *>) {
                                                this@TimeSheetUserEntryMapper.showVLog("TFL responseRow is Map")
                                                loadTimeSheets(tflu)
                                            } else if (tflu is ArrayList<*>) {
                                                this@TimeSheetUserEntryMapper.showVLog("TFL responseRow is ArrayList")
                                                tflu.forEach { tfl -> loadTimeSheets(tfl) }
                                            }
                                        }
                                    }
                                }

                                // Second pass: needed hours, overtime, status, attachment limits
                                // and month separators all depend on sheet-level fields or on the
                                // neighbouring row, so they are set only after every row exists.
                                listOfDates.forEachIndexed { index, previousRow -> // This is to derive needed fields which needs other sheets fields
                                    previousRow.apply {
                                        totalHrsInSecs = 0
                                        numOfWorkingHrsInSecs = 0
                                        // Inside the lambda, the submissionPossible parameter
                                        // shadows the mapper field, which is why the right side of
                                        // the pair names the field through the qualified this.
                                        biLets(numOfWorkingHrss to this@TimeSheetUserEntryMapper.submissionPossible) { noOfWorkingHrs, submissionPossible ->
                                            previousRow.submissionPossible = submissionPossible
                                            previousRow.neededWorkHrs = noOfWorkingHrs
                                        }

                                        totalHrs?.let {
                                            val result = it.split(":")
                                            if (result.size >= 2) {
                                                // Only hours and minutes count: "7:30" gives 7*3600
                                                // + 30*60 = 27000 seconds, a seconds part such as
                                                // ":15" is ignored, and a non-numeric part throws
                                                // NumberFormatException.
                                                totalHrsInSecs = Integer.parseInt(result[0]) * 3600 + Integer.parseInt(result[1]) * 60 // hours and minutes converted to seconds

                                                numOfWorkingHrss?.let { workingHrs ->
                                                    val workedHrs = workingHrs.split(":")
                                                    if (workedHrs.size >= 2) {
                                                        // Parsed only when totalHrs has at least two parts;
                                                        // if numOfWorkingHrss has fewer than two parts the
                                                        // planned value stays 0, so all logged time counts
                                                        // as overtime.
                                                        numOfWorkingHrsInSecs = Integer.parseInt(workedHrs[0]) * 3600 + Integer.parseInt(workedHrs[1]) * 60
                                                    }
                                                }

                                                // Splits logged time into regular and overtime
                                                // against the planned hours. With planned 8:00
                                                // (28800 s) and logged 9:30 (34200 s), the middle
                                                // branch sets actual to 28800 s and overtime to 5400
                                                // s. With logged 6:00 the first branch keeps all
                                                // 21600 s as actual with zero overtime. This
                                                // replaces the isMorethanPlanned value read in
                                                // loadTimeSheets.
                                                if (numOfWorkingHrsInSecs > totalHrsInSecs) {
                                                    workedMoreThanPlanned = false
                                                    actualWorkedHrs = convertSecsToHhMm(totalHrsInSecs)
                                                    otTime = WorkerlyDelegate.INSTANCE.getString(R.string.zero_zero)
                                                } else if (numOfWorkingHrsInSecs < totalHrsInSecs) {
                                                    workedMoreThanPlanned = true
                                                    actualWorkedHrs = convertSecsToHhMm(numOfWorkingHrsInSecs)
                                                    otTime = convertSecsToHhMm(totalHrsInSecs - numOfWorkingHrsInSecs)
                                                } else {
                                                    workedMoreThanPlanned = false
                                                    actualWorkedHrs = convertSecsToHhMm(numOfWorkingHrsInSecs)
                                                    otTime = WorkerlyDelegate.INSTANCE.getString(R.string.zero_zero)
                                                }
                                            }
                                        }

                                        // These three copy sheet values only when present, so a
                                        // row keeps its own value when the sheet field is null.
                                        timesheetLogType?.let {
                                            logType = it
                                        }
                                        timesheetStatus?.let {
                                            timeSheetStatus = it
                                        }
                                        timesheetReason?.let {
                                            timeSheetReason = it
                                        }

                                        // Unlike the fields above, these are copied even when
                                        // null, so a row can lose a value it already had.
                                        modifiedTime = this@TimeSheetUserEntryMapper.modifiedTime
                                        attachmentAvailableStorage = attachAvailableStorage
                                        attachmentAvailableFileCount = attachAvailableFileCount
                                        // A break value sent as the literal text "null", matched
                                        // ignoring case, is replaced by the zero_zero resource.
                                        if (breakTime?.equals("null", ignoreCase = true)!!) {
                                            breakTime = WorkerlyDelegate.INSTANCE.getString(R.string.zero_zero)
                                        }
                                    }

                                    // The separator is placed on the earlier row and carries the
                                    // new month's text. For monthText values "Jan", "Jan", "Feb",
                                    // index 2 sees "Jan" versus "Feb" and marks row 1 with
                                    // monthSeparatorText "Feb"; the first row never gets one.
                                    if (index - 1 >= 0) {
                                        val mPreviousRow = listOfDates[index - 1]
                                        biLets(mPreviousRow.monthText to previousRow.monthText) { prevMonthTxt, newMonthTxt -> // When the month changes we have to show a marker to differentiate
                                            if (prevMonthTxt != newMonthTxt) {
                                                mPreviousRow.apply {
                                                    toShowMonthSeparator = true
                                                    monthSeparatorText = newMonthTxt
                                                }
                                                listOfDates[index - 1] = mPreviousRow
                                            }
                                        }
                                    }
                                    // Writes back the object that was already mutated in place;
                                    // set keeps the list size unchanged, so it does not disturb
                                    // the ongoing forEachIndexed iteration.
                                    listOfDates[index] = previousRow
                                }
                            }
                        }
                    }
                }
            }

            // Temp account details are read for every TimeSheetsResponse, even one without a
            // timesheet row.
            val result = (value as TimeSheetsResponse).response?.result

            result?.tempDetailsForMobileResponse?.let { tempResponse ->
                MLog.v(TimeSheetUserEntryMapper::class.java.simpleName, "Current tempID = ${tempResponse.tempId}")

                tempResponse.message?.let {
                    MLog.v("JustChecking", "cameinto homerepo for writing")

                    // Contact and setting prefs are written only when the message equals "Success"
                    // ignoring case, while realTimeCheckin is written for any non-null message.
                    if (tempResponse.message.equals("Success", true)) {
                        // Stored under TEMP_MOBILE_NO; the mail ID and time zone below follow the
                        // same pattern, each skipped when the server omits it.
                        tempResponse.mobile?.let { mobile ->
                            mobile.writeToPref("TEMP_MOBILE_NO")
                            mobile.showVLog("launchLoginChromeTab getTempDetailsForMobile() mobileNo:$mobile")
                        }
                        tempResponse.mailID?.let { mailID ->
                            mailID.writeToPref("TEMP_MAIL_ID")
                            MLog.v(mailID.javaClass.simpleName, "launchLoginChromeTab getTempDetailsForMobile() mailID:$mailID")
                        }

                        MLog.justChecking("PandoraFix :: 1 :: ${tempResponse.timeZone}")
                        tempResponse.timeZone?.let { timeZone -> timeZone.writeToPref("TEMP_TIME_ZONE") }
                        MLog.v("JustChecking", "cameinto homerepo for writing")
                        tempResponse.mandatePhoto?.let { enable ->
                            enable.writeToPref("mandatePhoto")
                        }
                        Log.v("DAdth", "abc")
                        Log.v("DAdth", "timesheetPermissions :: ${tempResponse.timesheetPermissions}")
                        tempResponse.timesheetPermissions?.let { timesheetPermissions ->
                            timesheetPermissions.writeToPref(
                                "timesheetPermissions"
                            )
                        }

                        tempResponse.orgUnavailability?.let { orgUnavailability ->
                            orgUnavailability.writeToPref("orgUnavailability")
                        }

                        tempResponse.mandatePhoto?.let { mandatePhoto ->
                            mandatePhoto.writeToPref("mandatePhoto")
                        }

                        tempResponse.allowpreCheckIn?.let { enable ->
                            enable.writeToPref("allowprecheckin")
                        }

                        MLog.justChecking("uzhaip :: ${tempResponse.gpsCheckIn}")
                        tempResponse.gpsCheckIn?.let { gpsCheckIn ->
                            gpsCheckIn.writeToPref("GPS")
                        }

                        // Written only when true, so a false value leaves whatever the pref
                        // already holds.
                        if (tempResponse.showMultiBreakHours) {
                            tempResponse.showMultiBreakHours.writeToPref("is_multi_break_hours_flow")
                        }

                        (tempResponse.forceLogout ?: "false").writeToPref("FORCE_LOG_OUT").also {
                            MLog.v(TimeSheetUserEntryMapper::class.java.simpleName, "ForceLogOut :: writeToPref 4, server value = ${tempResponse.forceLogout}. If it is null, false will set to the pref")
                        }
                    }
                    // Sits outside the "Success" check, so this flag is stored even for a failed
                    // temp-details message.
                    tempResponse.realTimeCheckin?.let { enable ->
                        enable.writeToPref("isOnlyRealTimeCheckInEnabled")
                    }
                }
            }

            // Returns the shared list itself rather than a copy.
            return listOfDates
        }
        return null
    }

    /**
     * Builds one row from a single TimeLog entry and appends it to listOfDates; it reads the
     * sheet-level fields, so map must fill them first.
     */
    @Suppress("UNCHECKED_CAST")
    private fun loadTimeSheets(value: Any?) {
        val row = ListOfDatesRow()

        // If the entry does not parse, the let body is skipped but an empty row is still appended
        // at the end.
        moshi.adapter(TimeLogContent::class.java).fromJson(moshi.adapter(Any::class.java).toJson(value))?.let { timeLogContent ->
            timeLogContent.timeLogFL?.let { fl ->
                if (fl is ArrayList<*>) {
                    fl.forEach {
                        val timeFL = moshi.adapter(TimeLogFL::class.java).fromJson(moshi.adapter(Any::class.java).toJson(it))

                        // Field names here are matched exactly, with case, unlike the
                        // case-insensitive matching in map; unknown names are ignored.
                        timeFL?.let { tfl ->
                            tfl.value?.let { value ->
                                when (value) {
                                    "startTime" -> row.startTime = tfl.content ?: ""
                                    "logDay" -> row.day = tfl.content ?: ""
                                    "totalHours" -> row.totalHrs = tfl.content ?: ""
                                    "logDate" -> {
                                        // The label is the second slash-separated part: "x/y/z"
                                        // gives "y". A value with no slash throws
                                        // IndexOutOfBoundsException.
                                        row.dateLabel = tfl.content?.let { date ->
                                            val temp = date.split("/")
                                            temp[1]
                                        } ?: ""
                                        row.date = tfl.content ?: ""
                                    }

                                    "endTime" -> row.endTime = tfl.content ?: ""
                                    "noteContent" -> row.notes = tfl.content ?: ""
                                    "dayChargeType" -> row.apply {
                                        dayChargeType = tfl.content ?: ""
                                        chargeType = "Daily"
                                    }

                                    "relNote" -> row.relNote = tfl.content
                                    "breakHours" -> row.breakTime = tfl.content ?: ""
                                    "isMorethanPlanned" -> row.workedMoreThanPlanned = tfl.content?.toBoolean() ?: false
                                    "preCheckIn" -> row.preCheckin = tfl.content
                                    "logMonth" -> row.monthText = tfl.content ?: ""
                                }
                            }
                        }
                    }
                }
            }

            // Timer and log values are copied straight from the parsed entry without conversion.
            row.apply {
                timerEntry = timeLogContent.timerEntry
                logEndTime = timeLogContent.logEndTime
                logBreakHours = timeLogContent.logBreakHours
                timerStopped = timeLogContent.isTimerStopped
                companyCurrentTime = timeLogContent.companyCurrentTime
                timerPaused = timeLogContent.isTimerPaused
                nextDayEntryAvailable = timeLogContent.nextDayEntryAvailable
                workHoursInfo = timeLogContent.workHoursInfo
                timerEntry = timeLogContent.timerEntry
                logStartTime = timeLogContent.logStartTime
                logTotalHours = timeLogContent.logTotalHours
                manualEntry = timeLogContent.manualEntry
                timerCurrentTime = timeLogContent.timerCurrentTime
                noteContent = timeLogContent.noteContent

                // Sheet-level values, the same for every row of one response, taken from fields
                // that map's FL loop has just set.
                timeSheetId = this@TimeSheetUserEntryMapper.timeSheetIdd
                numOfWorkingHrs = this@TimeSheetUserEntryMapper.numOfWorkingHrss
                timesheetLoggedDays = this@TimeSheetUserEntryMapper.timesheetLoggedDayss

                chargeType = this@TimeSheetUserEntryMapper.mChargeType
                MLog.v(ListOfDatesRow::class.java.simpleName, "mChargeType value has been assigned to row.chargeType value, row.chargeType = $chargeType")

                timeLogContent.companyCurrentTime?.let {
                    // Device time truncated to whole seconds, for example 1234567 ms becomes
                    // 1234000 ms, to match the second-resolution server timestamp.
                    val millis = (Date().time).let { min -> min - (min % 1000) }
                    var companyDateAndTime: String?

                    if (it.contains("-")) {
                        val dateServerTime = it.convertStringToDate("yyyy-MM-dd HH:mm:ss")!!
                        (dateServerTime.time - millis).writeToPref("SERVER_LOCAL_DIFF")
                        companyDateAndTime = dateServerTime.convertDateToString("MM/dd/yyyy HH:mm:ss")
                    } else {
                        val deviceTime = it.convertStringToDate("MM/dd/yyyy HH:mm:ss")!!
                        companyDateAndTime = it
                        (deviceTime.time - millis).writeToPref("SERVER_LOCAL_DIFF")
                    }

                    companyDateAndTime?.let { timeStamp ->
                        timeStamp.writeToPref("COMPANY_DATE_TIME")
                    }

                    MLog.v(TimeSheetUserEntryMapper::class.java.simpleName, "Device_timeInMS(3) : ${(Date().time)}, millisDiff = ${"SERVER_LOCAL_DIFF".readLongFromPref()}")
                }

                // Break details may be one Map or a list; the row's breaksSplitList is replaced
                // with what parsed, and it is left untouched when the entry has no break details.
                timeLogContent.breakHoursDetails?.let {
                    val breakTimes = mutableListOf<BreakStartEndTime>()

                    if (it is Map<*, *>) {
                        moshi.adapter(BreakStartEndTime::class.java).fromJson(moshi.adapter(Any::class.java).toJson(it))?.let { time ->
                            time.apply {
                                jobBreakStartTimeHHMM = jobBreakStartTimeHHMM
                                jobBreakEndTimeHHMM = jobBreakEndTimeHHMM
                            }
                            breakTimes.add(time)
                        }
                    } else if (it is ArrayList<*>) {
                        it.forEach { breakTime ->
                            moshi.adapter(BreakStartEndTime::class.java).fromJson(moshi.adapter(Any::class.java).toJson(breakTime))?.let { time ->
                                time.apply {
                                    jobBreakStartTimeHHMM = jobBreakStartTimeHHMM
                                    jobBreakEndTimeHHMM = jobBreakEndTimeHHMM
                                }
                                breakTimes.add(time)
                            }
                        }
                    }

                    row.breaksSplitList.apply {
                        clear()
                        addAll(breakTimes)
                    }
                }

                timeLogContent.isTimerStopped?.let {
                    // The current sheet ID is stored whenever a timer is running, so the last row
                    // loaded with a running timer decides which ID the pref holds.
                    if (it.equals("false", ignoreCase = true)) { // A timer-stopped value of false means the timer is running
                        timeSheetIdd?.let { timesheetID ->
                            timesheetID.writeToPref("TimerRunningTimesheetId")
                        }
                    }
                }

                // Break lists are attached only to the task infos of the first entry, and they are
                // appended to breakList without clearing it first; the full task list is then
                // stored on the row.
                timeLogContent.parsedTimesheetTaskInfo?.let {
                    it.firstOrNull()?.parsedTaskInfo?.let { parsedTimesheetTaskInfo ->
                        parsedTimesheetTaskInfo.forEach { parsedTaskInfo ->
                            parsedTaskInfo.breakHoursDetails?.let { breakHoursDetails ->
                                breakHoursDetails.listParser(BreakStartEndTime::class.java)?.forEach { taskBreakTime ->
                                    val time = taskBreakTime as BreakStartEndTime
                                    time.apply {
                                        jobBreakStartTimeHHMM = jobBreakStartTimeHHMM
                                        jobBreakEndTimeHHMM = jobBreakEndTimeHHMM
                                    }

                                    parsedTaskInfo.breakList.add(time)
                                }

                            }
                        }
                    }

                    taskLogList = timeLogContent.parsedTimesheetTaskInfo
                }
            }
        }

        // Runs whether or not parsing succeeded, so every TimeLog element adds exactly one row.
        listOfDates.add(row)
    }

    /**
     * Returns the mutable list held by the mapper, which the next map call clears in place.
     */
    val taskRatesList: List<TaskRatesDetails>?
        get() = mTaskRates

    /**
     * Reflects the last "Task Based" value seen by map, and is null until a response supplies one.
     */
    val isTBJob: Boolean? get() = isTaskBased
}

/*
 * Holds one row of the home screen's current-timesheet data, decoded from JSON by a
 * Moshi-generated adapter and passed between Android components as a Parcelable. A row carries a
 * job's schedule, the timesheet it belongs to and the state of the work timer. Loosely typed
 * fields such as breakHoursDetails and taskRates keep the raw JSON shape: taskRates becomes a
 * typed list once, at construction, while break details are parsed on the first read of
 * parsedBreakHoursList. Screens change the row in place and call resetTimerData to wipe a logged
 * entry while the job data stays. writeToParcel and the Parcel constructor must handle the same
 * fields in the same order, and any field outside that sequence comes back null or at its default.
 */
package com.zoho.workerly.data.model.api.home

import android.os.Parcel
import android.os.Parcelable
import androidx.core.os.ParcelCompat
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import com.zoho.workerly.WorkerlyDelegate
import com.zoho.workerly.data.local.pref.readStringFromPref
import com.zoho.workerly.data.model.api.listofdates.Row
import com.zoho.workerly.data.model.api.timesheets.BreakStartEndTime
import com.zoho.workerly.util.listParser

/**
 * Constructor defaults run per instance and only for arguments that are not passed, so a Moshi
 * decode that lacks a key falls back to them. In that case tempId reads the "TEMP_ID" preference
 * at that moment, and parsedTaskRates and parsedTimesheetTaskInfo are parsed from taskRates and
 * timesheetTaskInfo. editedNotecontent starts out equal to noteContent. None of these derived
 * values is refreshed when its source is reassigned later.
 */
@JsonClass(generateAdapter = true)
class CurrentTimeSheetRow(

    val clientId: String? = null,
    val periodEndDate: String? = null,
    val periodStartDate: String? = null,
    val tempEndDate: String? = null,
    val tempStartDate: String? = null,
    var clientName: String? = null,
    var timesheetAlreadyAvailable: String? = null,
    val scheduleStatus: String? = null,
    val workDays: String? = null,
    val endDate: String? = null,
    val billingDuration: String? = null,
    var endTime: String? = null,
    var jobName: String? = null,
    var preCheckIn: String? = null,
    val jobStatus: String? = null,
    val jobId: String? = null,
    val startDate: String? = null,
    var startTime: String? = null,
    val repeatFrequency: String? = null,
    var numOfWorkingHours: String? = null,
    val numOfJobDays: String? = null,

    val timesheetCreatedTime: String? = null,
    var timesheetStatus: String? = null,
    val timesheetEndPeriod: String? = null,
    var timesheetSubmittedTime: String? = null,
    val timesheetStartPeriod: String? = null,
    var timesheetId: String? = null,
    val timesheetModifiedTime: String? = null,
    val timesheetHours: String? = null,
    val timesheetName: String? = null,
    var timesheetLogType: String? = null,

    var isTimerStopped: String? = null,
    var isTimerPaused: String? = null,
    var workHoursInfo: Any? = null,
    val nextDayEntryAvailable: String? = null,
    var timerEntry: String? = null,  // if the entry is timer entry
    var manualEntry: String? = null,  // if the entry is manually entered entry
    var companyCurrentTime: String? = null,
    var breakHours: String? = null,
    var breakHoursInSecs: Long = 0,
    val timerCurrentTime: String? = null,
    var totalHours: String? = null,
    var totalHoursInSecs: Long = 0,
    var logStartTime: String? = null,
    var logEndTime: String? = null,
    var noteContent: String = "",
    var logDate: String? = null,
    val tempId: String? = "TEMP_ID".readStringFromPref(),


    var whoCalled: String? = null,
    var clickedPos: Int = -1,

    var chargeType: String? = null,
    var dayChargeType: String? = null,
    var timesheetLoggedDays: String? = null,
    var isTimesheetSubmitted: Boolean = false,

    val row: Row? = null,
    val breaksSplitList: MutableList<BreakStartEndTime> = mutableListOf(),

    var breakHoursDetails: Any? = null,
    var todayString: String = "true",

    // task/timesheet

    var billingMethod: String? = null,
    var chosenTaskPos: Int? = null,
    var taskRates: Any? = null,
    var parsedTaskRates: List<TaskRatesDetails>? = taskRates?.listParser(TaskRatesDetails::class.java),
    var timesheetTaskInfo: Any? = null,
    var parsedTimesheetTaskInfo: List<TimesheetTaskInfo>? = timesheetTaskInfo?.listParser(TimesheetTaskInfo::class.java),
    var editedNotecontent: String = noteContent, // to check if the note content is modified or not
    var relNote: String? = null
) : Parcelable {
    // The names the screens use for isTimerStopped and isTimerPaused.
    @set:JvmName("setTimerStoppedAlias")
    var timerStopped: String? get() = isTimerStopped; set(value) { isTimerStopped = value }
    // isTimerPaused already compiles to the JVM setter setTimerPaused, and this alias would claim
    // the same name, so its setter is renamed to avoid a clashing signature; the timerStopped
    // alias above is renamed for the same reason.
    @set:JvmName("setTimerPausedAlias")
    var timerPaused: String? get() = isTimerPaused; set(value) { isTimerPaused = value }
    // This property and timerEntry would both produce setTimerEntry on the JVM, so this setter is
    // renamed while its getter stays isTimerEntry().
    @set:JvmName("setIsTimerEntry")
    var isTimerEntry: String? get() = timerEntry; set(value) { timerEntry = value }
    // isTimesheetSubmitted already compiles to setTimesheetSubmitted, so this alias's setter takes
    // another JVM name; reads and writes still go to the same backing field.
    @set:JvmName("setTimesheetSubmittedValue")
    var timesheetSubmitted: Boolean get() = isTimesheetSubmitted; set(value) { isTimesheetSubmitted = value }
    // "true" while the timer ticks, i.e. it was started and not stopped.
    val timerRunning: String get() = isTimerStopped.equals("false", true).toString()
    // Set to "true" when the company is shut down on the row's day; the cards then refuse input.
    var companyShutDown: String? = null
    // The Java-style accessors the home screen calls on a row.
    @JvmName("jobIdValue") fun getJobId() = jobId
    // These functions, and the jobId accessor above, would compile to the same JVM names as the
    // property getters, so each one gets its own JVM name; from Kotlin they return exactly what
    // the properties hold.
    @JvmName("timesheetIdValue") fun getTimesheetId() = timesheetId
    @JvmName("timerEntryValue") fun getTimerEntry() = timerEntry
    @JvmName("preCheckInValue") fun getPreCheckIn() = preCheckIn
    @JvmName("logDateValue") fun getLogDate() = logDate
    // Returns the live list, not a copy, so a caller that adds or clears entries changes this row.
    @JvmName("breaksSplitListValue") fun getBreaksSplitList() = breaksSplitList
    @JvmName("timesheetAlreadyAvailableValue") fun getTimesheetAlreadyAvailable() = timesheetAlreadyAvailable


    // breakHoursDetails arrives either as a single JSON object or as a list of them
    val parsedBreakHoursList: List<BreakStartEndTime> by lazy {
        // breakHoursDetails is a mutable property, so it is copied into a local to allow smart
        // casts. The lazy body runs once, on the first read, and its result is kept, so later
        // assignments to breakHoursDetails, including the one in resetTimerData, do not change
        // this list.
        val details = breakHoursDetails
        if (details != null) {
            // The app-wide Moshi instance supplies both the untyped adapter and the typed adapter.
            val moshi: Moshi = WorkerlyDelegate.INSTANCE.moshi
            var breakList: ArrayList<BreakStartEndTime>? = null
            // A String value is not parsed at all and falls through to the empty list.
            if (details !is String) {
                if (details is Map<*, *>) {
                    // A single object is written back to JSON text with the Any adapter and then
                    // read with the BreakStartEndTime adapter, giving a one-element list; a null
                    // result leaves breakList null.
                    moshi.adapter(BreakStartEndTime::class.java)
                        .fromJson(moshi.adapter(Any::class.java).toJson(details))
                        ?.let { breakList = arrayListOf(it) }
                } else if (details is ArrayList<*>) {
                    // Each list element goes through the same JSON round trip on its own.
                    for ((index, item) in details.withIndex()) {
                        val parsed = moshi.adapter(BreakStartEndTime::class.java)
                            .fromJson(moshi.adapter(Any::class.java).toJson(item))
                        // Elements that decode to null are dropped, so the result can be shorter
                        // than the input.
                        if (parsed != null) {
                            // The list is created only for the first parsed element; if no element
                            // parses, breakList stays null and the empty list is returned.
                            if (breakList == null) breakList = ArrayList()
                            breakList?.add(parsed)
                        }
                    }
                }
            }
            breakList?.let { list ->
                // values are passed back through the setters
                for (time in list) {
                    time.jobBreakStartTimeHHMM = time.jobBreakStartTimeHHMM
                    time.jobBreakEndTimeHHMM = time.jobBreakEndTimeHHMM
                }
                return@lazy list
            }
        }
        // Reached for a null value, a String, any type other than Map or ArrayList, or when
        // nothing parsed; for example, a two-element list whose elements both decode to null ends
        // here.
        emptyList()
    }

    // A null status counts as editable. Otherwise only "Yet-to-submit" or "Rejected" qualify,
    // matched ignoring case. Every other status is read-only.
    // The screens read it as a property as well.
    @get:JvmName("isTimesheetEditableValue")
    val isTimesheetEditable: Boolean get() = isTimesheetEditable()

    // For example, "REJECTED" matches ignoring case and returns true, "Submitted" returns false,
    // and a row that never had a status returns true. This function and the isTimesheetEditable
    // property share a Kotlin name but not a JVM name, because the property's getter is renamed.
    fun isTimesheetEditable(): Boolean {
        return timesheetStatus == null || timesheetStatus.equals("Yet-to-submit", true)
                || timesheetStatus.equals("Rejected", true)
    }

    // Clears the row's logged hours, breaks, notes and timesheet link, while job fields such as
    // jobId, startTime and clientName stay; the argument shadows the isTimerEntry property. With
    // the default true the row becomes a timer entry (timerEntry "true", manualEntry null). With
    // false it becomes a manual entry (manualEntry "true", timerEntry null), so exactly one of the
    // two flags is set.
    fun resetTimerData(isTimerEntry: Boolean = true) {
        isTimerStopped = null
        isTimerPaused = null
        manualEntry = if (!isTimerEntry) "true" else null
        timerEntry = if (!isTimerEntry) null else "true"
        breakHours = null
        breakHoursInSecs = 0
        totalHours = null
        totalHoursInSecs = 0
        logStartTime = null
        logEndTime = null
        noteContent = ""
        // Dropping timesheetId unlinks the row from the timesheet it was logged against.
        timesheetId = null
        breakHoursDetails = null
        // The list is cleared in place, so any holder of the list from getBreaksSplitList also
        // sees it empty.
        breaksSplitList.clear()
        chargeType = null
        dayChargeType = null
        timesheetLoggedDays = null
        isTimesheetSubmitted = false
    }

    // Returns 0 because the parcel holds no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // Fields are written in a fixed order that the Parcel constructor reads back one by
            // one. Inserting, removing or moving a field on only one side shifts every later read
            // onto the wrong value. workHoursInfo, breakHoursDetails, taskRates,
            // timesheetTaskInfo, parsedTimesheetTaskInfo and companyShutDown are not written, and
            // they come back null.
            writeString(clientId)
            writeString(periodEndDate)
            writeString(periodStartDate)
            writeString(tempEndDate)
            writeString(tempStartDate)
            writeString(clientName)
            writeString(timesheetAlreadyAvailable)
            writeString(scheduleStatus)
            writeString(workDays)
            writeString(endDate)
            writeString(billingDuration)
            writeString(endTime)
            writeString(jobName)
            writeString(preCheckIn)
            writeString(jobStatus)
            writeString(jobId)
            writeString(startDate)
            writeString(startTime)
            writeString(repeatFrequency)
            writeString(numOfWorkingHours)
            writeString(numOfJobDays)
            writeString(timesheetCreatedTime)
            writeString(timesheetStatus)
            writeString(timesheetEndPeriod)
            writeString(timesheetSubmittedTime)
            writeString(timesheetStartPeriod)
            writeString(timesheetId)
            writeString(timesheetModifiedTime)
            writeString(timesheetHours)
            writeString(timesheetName)
            writeString(timesheetLogType)
            writeString(isTimerStopped)
            writeString(isTimerPaused)
            writeString(nextDayEntryAvailable)
            writeString(timerEntry)
            writeString(manualEntry)
            writeString(companyCurrentTime)
            writeString(breakHours)
            writeLong(breakHoursInSecs)
            writeString(timerCurrentTime)
            writeString(totalHours)
            writeLong(totalHoursInSecs)
            writeString(logStartTime)
            writeString(logEndTime)
            writeString(noteContent)
            writeString(logDate)
            writeString(tempId)
            writeString(whoCalled)
            writeInt(clickedPos)
            writeString(chargeType)
            writeString(dayChargeType)
            writeString(timesheetLoggedDays)
            // writeValue stores a type tag together with the boxed Boolean; the constructor reads
            // it with readValue and casts it back to Boolean.
            writeValue(isTimesheetSubmitted)
            // A null row is written as a null marker and read back as null; 0 passes no write
            // flags to the row.
            writeParcelable(row, 0)
            // breaksSplitList is never null here, so the reader can assert that the result of
            // createTypedArrayList is non-null for parcels written by this method.
            writeTypedList(breaksSplitList)
            writeString(todayString)
            writeString(billingMethod)
            // A null chosenTaskPos is written as -1, and the reader stores that -1 as it is, so
            // after a round trip the position is -1 rather than null.
            writeInt(chosenTaskPos ?: -1)
            // writeTypedList accepts a null list, and createTypedArrayList returns null for it on
            // the reading side.
            writeTypedList(parsedTaskRates)
            // editedNotecontent travels separately from noteContent, so an unsaved note edit
            // survives the round trip.
            writeString(editedNotecontent)
            writeString(relNote)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CurrentTimeSheetRow> = object : Parcelable.Creator<CurrentTimeSheetRow> {

            // Delegates to the Parcel constructor below, which holds the read order.
            override fun createFromParcel(source: Parcel): CurrentTimeSheetRow {
                return CurrentTimeSheetRow(source)
            }

            // Returns a null-filled array of the requested size, as Parcelable.Creator requires
            // when building arrays of rows.
            override fun newArray(size: Int): Array<CurrentTimeSheetRow?> {
                return arrayOfNulls(size)
            }
        }
    }

    // Reads fields in exactly the order writeToParcel wrote them. Because every parameter is
    // passed explicitly, none of the primary constructor's defaults run: tempId comes from the
    // parcel rather than from preferences, and the loosely typed fields are set to null. The
    // non-null strings fall back to "" or "true" when the parcel holds null. The cast of
    // isTimesheetSubmitted fails if the value at that position is not a Boolean.
    constructor(source: Parcel) : this(
        clientId = source.readString(),
        periodEndDate = source.readString(),
        periodStartDate = source.readString(),
        tempEndDate = source.readString(),
        tempStartDate = source.readString(),
        clientName = source.readString(),
        timesheetAlreadyAvailable = source.readString(),
        scheduleStatus = source.readString(),
        workDays = source.readString(),
        endDate = source.readString(),
        billingDuration = source.readString(),
        endTime = source.readString(),
        jobName = source.readString(),
        preCheckIn = source.readString(),
        jobStatus = source.readString(),
        jobId = source.readString(),
        startDate = source.readString(),
        startTime = source.readString(),
        repeatFrequency = source.readString(),
        numOfWorkingHours = source.readString(),
        numOfJobDays = source.readString(),
        timesheetCreatedTime = source.readString(),
        timesheetStatus = source.readString(),
        timesheetEndPeriod = source.readString(),
        timesheetSubmittedTime = source.readString(),
        timesheetStartPeriod = source.readString(),
        timesheetId = source.readString(),
        timesheetModifiedTime = source.readString(),
        timesheetHours = source.readString(),
        timesheetName = source.readString(),
        timesheetLogType = source.readString(),
        isTimerStopped = source.readString(),
        isTimerPaused = source.readString(),
        workHoursInfo = null,
        nextDayEntryAvailable = source.readString(),
        timerEntry = source.readString(),
        manualEntry = source.readString(),
        companyCurrentTime = source.readString(),
        breakHours = source.readString(),
        breakHoursInSecs = source.readLong(),
        timerCurrentTime = source.readString(),
        totalHours = source.readString(),
        totalHoursInSecs = source.readLong(),
        logStartTime = source.readString(),
        logEndTime = source.readString(),
        noteContent = source.readString() ?: "",
        logDate = source.readString(),
        tempId = source.readString(),
        whoCalled = source.readString(),
        clickedPos = source.readInt(),
        chargeType = source.readString(),
        dayChargeType = source.readString(),
        timesheetLoggedDays = source.readString(),
        isTimesheetSubmitted = source.readValue(Boolean::class.java.classLoader) as Boolean,
        row = ParcelCompat.readParcelable(source, Row::class.java.classLoader, Row::class.java),
        breaksSplitList = source.createTypedArrayList(BreakStartEndTime.CREATOR)!!,
        breakHoursDetails = null,
        todayString = source.readString() ?: "true",
        billingMethod = source.readString(),
        chosenTaskPos = source.readInt(),
        taskRates = null,
        parsedTaskRates = source.createTypedArrayList(TaskRatesDetails.CREATOR),
        timesheetTaskInfo = null,
        parsedTimesheetTaskInfo = null,
        editedNotecontent = source.readString() ?: "",
        relNote = source.readString()
    )

    // Builds a single-line description of most fields, including the note text and the raw
    // JSON-derived values, in an order unrelated to the parcel order.
    override fun toString(): String {
        return "CurrentTimeSheetRow(clientId=$clientId, periodEndDate=$periodEndDate, periodStartDate=$periodStartDate" +
                ", tempEndDate=$tempEndDate, tempStartDate=$tempStartDate, clientName=$clientName" +
                ", timesheetAlreadyAvailable=$timesheetAlreadyAvailable, scheduleStatus=$scheduleStatus" +
                ", workDays=$workDays, endDate=$endDate, billingDuration=$billingDuration, endTime=$endTime" +
                ", jobName=$jobName, preCheckIn=$preCheckIn, jobStatus=$jobStatus, jobId=$jobId" +
                ", startDate=$startDate, startTime=$startTime,repeatFrequency=$repeatFrequency" +
                ",numOfJobDays=$numOfJobDays,timesheetCreatedTime=$timesheetCreatedTime" +
                ",timesheetStatus=$timesheetStatus,timesheetEndPeriod=$timesheetEndPeriod" +
                ",timesheetSubmittedTime=$timesheetSubmittedTime,timesheetStartPeriod=$timesheetStartPeriod" +
                ",timesheetId=$timesheetId,timesheetModifiedTime=$timesheetModifiedTime" +
                ",timesheetHours=$timesheetHours,timesheetName=$timesheetName,timesheetLogType=$timesheetLogType" +
                ",isTimerStopped=$isTimerStopped,isTimerPaused=$isTimerPaused" +
                ",nextDayEntryAvailable=$nextDayEntryAvailable,timerEntry=$timerEntry,breakHours=$breakHours" +
                ",timerCurrentTime=$timerCurrentTime,totalHours=$totalHours,logStartTime=$logStartTime" +
                ",totalHoursInSecs=$totalHoursInSecs,breakHoursInSecs=$breakHoursInSecs,logEndTime=$logEndTime" +
                ",noteContent=$noteContent,workHoursInfo=$workHoursInfo,noteContent=$noteContent" +
                ",manualEntry=$manualEntry,companyCurrentTime=$companyCurrentTime,tempId=$tempId" +
                ",logDate=$logDate,whoCalled=$whoCalled,row=$row,clickedPos=$clickedPos" +
                ",numOfWorkingHours=$numOfWorkingHours,breaksSplitList=$breaksSplitList" +
                ",breakHoursDetails=$breakHoursDetails,dayChargeType=$dayChargeType,chargeType=$chargeType" +
                ",isTimesheetSubmitted=$isTimesheetSubmitted,timesheetLoggedDays=$timesheetLoggedDays" +
                ",todayString=$todayString,billingMethod=$billingMethod,taskRates=$taskRates" +
                ",timesheetTaskInfo=$timesheetTaskInfo,parsedTimesheetTaskInfo=$parsedTimesheetTaskInfo" +
                ",editedNotecontent=$editedNotecontent,relNote=$relNote)"
    }

    // Compares the constructor properties one at a time by value and stops at the first
    // difference; companyShutDown and the lazily parsed break list are not compared. Because
    // almost every field is mutable, two rows that are equal now may differ after a screen edits
    // one of them.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class is final, so this check accepts only CurrentTimeSheetRow instances, and it
        // smart-casts other for the property reads below.
        if (other !is CurrentTimeSheetRow) return false

        if (clientId != other.clientId) return false
        if (periodEndDate != other.periodEndDate) return false
        if (periodStartDate != other.periodStartDate) return false
        if (tempEndDate != other.tempEndDate) return false
        if (tempStartDate != other.tempStartDate) return false
        if (clientName != other.clientName) return false
        if (timesheetAlreadyAvailable != other.timesheetAlreadyAvailable) return false
        if (scheduleStatus != other.scheduleStatus) return false
        if (workDays != other.workDays) return false
        if (endDate != other.endDate) return false
        if (billingDuration != other.billingDuration) return false
        if (endTime != other.endTime) return false
        if (jobName != other.jobName) return false
        if (preCheckIn != other.preCheckIn) return false
        if (jobStatus != other.jobStatus) return false
        if (jobId != other.jobId) return false
        if (startDate != other.startDate) return false
        if (startTime != other.startTime) return false
        if (repeatFrequency != other.repeatFrequency) return false
        if (numOfWorkingHours != other.numOfWorkingHours) return false
        if (numOfJobDays != other.numOfJobDays) return false
        if (timesheetCreatedTime != other.timesheetCreatedTime) return false
        if (timesheetStatus != other.timesheetStatus) return false
        if (timesheetEndPeriod != other.timesheetEndPeriod) return false
        if (timesheetSubmittedTime != other.timesheetSubmittedTime) return false
        if (timesheetStartPeriod != other.timesheetStartPeriod) return false
        if (timesheetId != other.timesheetId) return false
        if (timesheetModifiedTime != other.timesheetModifiedTime) return false
        if (timesheetHours != other.timesheetHours) return false
        if (timesheetName != other.timesheetName) return false
        if (timesheetLogType != other.timesheetLogType) return false
        if (isTimerStopped != other.isTimerStopped) return false
        if (isTimerPaused != other.isTimerPaused) return false
        // For the loosely typed fields, equality is whatever the runtime type provides; Maps and
        // Lists decoded by Moshi compare by content.
        if (workHoursInfo != other.workHoursInfo) return false
        if (nextDayEntryAvailable != other.nextDayEntryAvailable) return false
        if (timerEntry != other.timerEntry) return false
        if (manualEntry != other.manualEntry) return false
        if (companyCurrentTime != other.companyCurrentTime) return false
        if (breakHours != other.breakHours) return false
        if (breakHoursInSecs != other.breakHoursInSecs) return false
        if (timerCurrentTime != other.timerCurrentTime) return false
        if (totalHours != other.totalHours) return false
        if (totalHoursInSecs != other.totalHoursInSecs) return false
        if (logStartTime != other.logStartTime) return false
        if (logEndTime != other.logEndTime) return false
        if (noteContent != other.noteContent) return false
        if (logDate != other.logDate) return false
        if (tempId != other.tempId) return false
        if (whoCalled != other.whoCalled) return false
        if (clickedPos != other.clickedPos) return false
        if (chargeType != other.chargeType) return false
        if (dayChargeType != other.dayChargeType) return false
        if (timesheetLoggedDays != other.timesheetLoggedDays) return false
        if (isTimesheetSubmitted != other.isTimesheetSubmitted) return false
        if (row != other.row) return false
        // List equality compares elements in order, using BreakStartEndTime's own equals.
        if (breaksSplitList != other.breaksSplitList) return false
        if (breakHoursDetails != other.breakHoursDetails) return false
        if (todayString != other.todayString) return false
        if (billingMethod != other.billingMethod) return false
        // With Int?, null equals only null, so a row with no chosen task differs from one holding
        // -1.
        if (chosenTaskPos != other.chosenTaskPos) return false
        if (taskRates != other.taskRates) return false
        if (parsedTaskRates != other.parsedTaskRates) return false
        if (timesheetTaskInfo != other.timesheetTaskInfo) return false
        if (parsedTimesheetTaskInfo != other.parsedTimesheetTaskInfo) return false
        if (editedNotecontent != other.editedNotecontent) return false
        if (relNote != other.relNote) return false

        return true
    }

    // Folds in the same fields that equals compares: each step multiplies the result by 31 and
    // adds the field's hash, a null adds 0, and Int overflow wraps silently. A row whose fields
    // change after it is stored in a HashSet, or used as a HashMap key, gets a new hash and can no
    // longer be found there.
    override fun hashCode(): Int {
        // For example, with clientId and every following String null, the result starts at 0 and
        // stays 0 until the first non-null field adds its hash.
        var result = clientId?.hashCode() ?: 0
        result = 31 * result + (periodEndDate?.hashCode() ?: 0)
        result = 31 * result + (periodStartDate?.hashCode() ?: 0)
        result = 31 * result + (tempEndDate?.hashCode() ?: 0)
        result = 31 * result + (tempStartDate?.hashCode() ?: 0)
        result = 31 * result + (clientName?.hashCode() ?: 0)
        result = 31 * result + (timesheetAlreadyAvailable?.hashCode() ?: 0)
        result = 31 * result + (scheduleStatus?.hashCode() ?: 0)
        result = 31 * result + (workDays?.hashCode() ?: 0)
        result = 31 * result + (endDate?.hashCode() ?: 0)
        result = 31 * result + (billingDuration?.hashCode() ?: 0)
        result = 31 * result + (endTime?.hashCode() ?: 0)
        result = 31 * result + (jobName?.hashCode() ?: 0)
        result = 31 * result + (preCheckIn?.hashCode() ?: 0)
        result = 31 * result + (jobStatus?.hashCode() ?: 0)
        result = 31 * result + (jobId?.hashCode() ?: 0)
        result = 31 * result + (startDate?.hashCode() ?: 0)
        result = 31 * result + (startTime?.hashCode() ?: 0)
        result = 31 * result + (repeatFrequency?.hashCode() ?: 0)
        result = 31 * result + (numOfWorkingHours?.hashCode() ?: 0)
        result = 31 * result + (numOfJobDays?.hashCode() ?: 0)
        result = 31 * result + (timesheetCreatedTime?.hashCode() ?: 0)
        result = 31 * result + (timesheetStatus?.hashCode() ?: 0)
        result = 31 * result + (timesheetEndPeriod?.hashCode() ?: 0)
        result = 31 * result + (timesheetSubmittedTime?.hashCode() ?: 0)
        result = 31 * result + (timesheetStartPeriod?.hashCode() ?: 0)
        result = 31 * result + (timesheetId?.hashCode() ?: 0)
        result = 31 * result + (timesheetModifiedTime?.hashCode() ?: 0)
        result = 31 * result + (timesheetHours?.hashCode() ?: 0)
        result = 31 * result + (timesheetName?.hashCode() ?: 0)
        result = 31 * result + (timesheetLogType?.hashCode() ?: 0)
        result = 31 * result + (isTimerStopped?.hashCode() ?: 0)
        result = 31 * result + (isTimerPaused?.hashCode() ?: 0)
        result = 31 * result + (workHoursInfo?.hashCode() ?: 0)
        result = 31 * result + (nextDayEntryAvailable?.hashCode() ?: 0)
        result = 31 * result + (timerEntry?.hashCode() ?: 0)
        result = 31 * result + (manualEntry?.hashCode() ?: 0)
        result = 31 * result + (companyCurrentTime?.hashCode() ?: 0)
        result = 31 * result + (breakHours?.hashCode() ?: 0)
        // A Long's hash folds its high and low halves together, so small values hash to
        // themselves: a breakHoursInSecs of 90 adds 90.
        result = 31 * result + breakHoursInSecs.hashCode()
        result = 31 * result + (timerCurrentTime?.hashCode() ?: 0)
        result = 31 * result + (totalHours?.hashCode() ?: 0)
        result = 31 * result + totalHoursInSecs.hashCode()
        result = 31 * result + (logStartTime?.hashCode() ?: 0)
        result = 31 * result + (logEndTime?.hashCode() ?: 0)
        result = 31 * result + noteContent.hashCode()
        result = 31 * result + (logDate?.hashCode() ?: 0)
        result = 31 * result + (tempId?.hashCode() ?: 0)
        result = 31 * result + (whoCalled?.hashCode() ?: 0)
        // The Int is added directly, so the default clickedPos of -1 adds -1.
        result = 31 * result + clickedPos
        result = 31 * result + (chargeType?.hashCode() ?: 0)
        result = 31 * result + (dayChargeType?.hashCode() ?: 0)
        result = 31 * result + (timesheetLoggedDays?.hashCode() ?: 0)
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        result = 31 * result + isTimesheetSubmitted.hashCode()
        result = 31 * result + (row?.hashCode() ?: 0)
        result = 31 * result + breaksSplitList.hashCode()
        result = 31 * result + (breakHoursDetails?.hashCode() ?: 0)
        result = 31 * result + todayString.hashCode()
        result = 31 * result + (billingMethod?.hashCode() ?: 0)
        result = 31 * result + (chosenTaskPos?.hashCode() ?: 0)
        result = 31 * result + (taskRates?.hashCode() ?: 0)
        result = 31 * result + (parsedTaskRates?.hashCode() ?: 0)
        result = 31 * result + (timesheetTaskInfo?.hashCode() ?: 0)
        result = 31 * result + (parsedTimesheetTaskInfo?.hashCode() ?: 0)
        result = 31 * result + editedNotecontent.hashCode()
        result = 31 * result + (relNote?.hashCode() ?: 0)
        return result
    }
}


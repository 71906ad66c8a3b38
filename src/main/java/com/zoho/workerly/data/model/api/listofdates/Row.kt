/*
 * Models one dated timesheet row. Moshi builds it from JSON through a generated adapter, and uses
 * the constructor defaults for missing keys. The same object can also travel through an Android
 * Parcel, where writeToParcel and the Parcel constructor form a pair that must list fields in the
 * same order. Most fields are mutable, so callers can change times, totals and flags in place
 * after parsing. Whether the row is editable is derived from timeSheetStatus alone.
 */
package com.zoho.workerly.data.model.api.listofdates

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import com.zoho.workerly.R
import com.zoho.workerly.WorkerlyDelegate
import com.zoho.workerly.data.model.api.home.TimesheetTaskInfo
import com.zoho.workerly.data.model.api.timesheets.BreakStartEndTime
import com.zoho.workerly.data.model.ui.GeneralPurposeItemViewTypes

/**
 * As a data class, its equals, hashCode and copy cover only the primary constructor parameters, so
 * the alias properties and the editability flag play no part in them. copy is shallow, so a copy
 * shares the same breaksSplitList and taskLogList instances. The time and total defaults read
 * R.string.zero_zero through WorkerlyDelegate.INSTANCE each time a Row is built with that argument
 * omitted.
 */
@JsonClass(generateAdapter = true)
data class Row(
    var toShowSubmitBtn: Boolean = false,
    var isTimeSheetSubmitted: Boolean = false,
    var dateLabel: String? = null,
    var day: String? = null,
    var date: String? = null,
    val no: String? = null,
    var startTimeInSecs: Int = 0,
    var endTimeInSecs: Int = 0,
    var totalHrsInSecs: Int = 0,
    var startTime: String? = WorkerlyDelegate.INSTANCE.getString(R.string.zero_zero),
    var endTime: String? = WorkerlyDelegate.INSTANCE.getString(R.string.zero_zero),
    var breakTime: String? = WorkerlyDelegate.INSTANCE.getString(R.string.zero_zero),
    var notes: String? = "",
    val tempId: String? = null,
    val jobId: String? = null,
    var totalHrs: String? = WorkerlyDelegate.INSTANCE.getString(R.string.zero_zero),
    var isWorkedMoreThanPlanned: Boolean? = false,
    var otTime: String? = WorkerlyDelegate.INSTANCE.getString(R.string.zero_zero),
    var logType: String? = "Start & End",
    var submissionPossible: String? = null,
    var timeSheetStatus: String? = null,
    var actualWorkedHrs: String? = WorkerlyDelegate.INSTANCE.getString(R.string.zero_zero),
    var neededWorkHrs: String? = WorkerlyDelegate.INSTANCE.getString(R.string.zero_zero),
    var monthText: String? = null,
    var toShowMonthSeparator: Boolean = false,
    var monthSeparatorText: String? = null,
    var logEndTime: String? = null,
    var logBreakHours: String? = null,
    var isTimerStopped: String? = null,
    var companyCurrentTime: String? = null,
    var isTimerPaused: String? = null,
    var nextDayEntryAvailable: String? = null,
    var workHoursInfo: Any? = null,
    var timerEntry: String? = null,
    var logStartTime: String? = null,
    var logTotalHours: String? = null,
    var manualEntry: String? = null,
    var timerCurrentTime: String? = null,
    var noteContent: String? = null,
    var timeSheetId: String? = null,
    var numOfWorkingHrs: String? = null,
    var modifiedTime: String? = null,
    var clickedPos: Int = -1,
    val breaksSplitList: MutableList<BreakStartEndTime> = arrayListOf(),
    var attachmentAvailableStorage: String? = null,
    var attachmentAvailableFileCount: String? = null,
    var dayChargeType: String? = null,
    var chargeType: String? = null,
    var preCheckin: String? = null,
    var timesheetLoggedDays: String? = null,
    var actualWorkedSecs:Int?=null,
    var timeSheetReason: String? = null,
    var taskLogList: MutableList<TimesheetTaskInfo>? = null,
    var relNote :String? = null,
) : GeneralPurposeItemViewTypes(), Parcelable {
    // The names the mappers use for isWorkedMoreThanPlanned, isTimerStopped and isTimerPaused.
    @set:JvmName("setWorkedMoreThanPlannedAlias")
    var workedMoreThanPlanned: Boolean? get() = isWorkedMoreThanPlanned; set(value) { isWorkedMoreThanPlanned = value }
    // For a property named isX, Kotlin names the JVM setter setX. Without a renamed setter, this
    // alias would produce a second setTimerStopped and fail to compile. The getters already differ
    // (isTimerStopped vs getTimerStopped).
    @set:JvmName("setTimerStoppedAlias")
    var timerStopped: String? get() = isTimerStopped; set(value) { isTimerStopped = value }
    // This is the same setter rename, here to avoid a clash with the setTimerPaused generated for
    // isTimerPaused.
    @set:JvmName("setTimerPausedAlias")
    var timerPaused: String? get() = isTimerPaused; set(value) { isTimerPaused = value }

    // workHoursInfo, preCheckin, taskLogList and relNote are not parcelled
    constructor(parcel: Parcel) : this(
        parcel.readValue(Boolean::class.java.classLoader) as Boolean,
        parcel.readValue(Boolean::class.java.classLoader) as Boolean,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as Boolean,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.createTypedArrayList(BreakStartEndTime.CREATOR) as MutableList<BreakStartEndTime>,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        null,
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
    ) {
    }

    // Writes fields in exactly the order the Parcel constructor reads them. Adding, removing or
    // moving a write without the matching read shifts every later value. The kinds must also
    // match: writeValue for the Boolean fields, writeInt for the Int fields and writeString for
    // the rest.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue tags the Boolean with its type, which the constructor's readValue needs
        // before the cast back to Boolean.
        parcel.writeValue(toShowSubmitBtn)
        parcel.writeValue(isTimeSheetSubmitted)
        parcel.writeString(dateLabel)
        parcel.writeString(day)
        parcel.writeString(date)
        parcel.writeString(no)
        parcel.writeInt(startTimeInSecs)
        parcel.writeInt(endTimeInSecs)
        parcel.writeInt(totalHrsInSecs)
        parcel.writeString(startTime)
        parcel.writeString(endTime)
        parcel.writeString(breakTime)
        parcel.writeString(notes)
        parcel.writeString(tempId)
        parcel.writeString(jobId)
        parcel.writeString(totalHrs)
        // isWorkedMoreThanPlanned is nullable. writeValue records null as its own tag, so a null
        // comes back as null through the Boolean? cast.
        parcel.writeValue(isWorkedMoreThanPlanned)
        parcel.writeString(otTime)
        parcel.writeString(logType)
        parcel.writeString(submissionPossible)
        parcel.writeString(timeSheetStatus)
        parcel.writeString(actualWorkedHrs)
        parcel.writeString(neededWorkHrs)
        parcel.writeString(monthText)
        // toShowMonthSeparator is non-null but still goes through writeValue, to match the
        // readValue and non-null Boolean cast in the constructor.
        parcel.writeValue(toShowMonthSeparator)
        parcel.writeString(monthSeparatorText)
        parcel.writeString(logEndTime)
        parcel.writeString(logBreakHours)
        parcel.writeString(isTimerStopped)
        parcel.writeString(companyCurrentTime)
        parcel.writeString(isTimerPaused)
        parcel.writeString(nextDayEntryAvailable)
        parcel.writeString(timerEntry)
        parcel.writeString(logStartTime)
        parcel.writeString(logTotalHours)
        parcel.writeString(manualEntry)
        parcel.writeString(timerCurrentTime)
        parcel.writeString(noteContent)
        parcel.writeString(timeSheetId)
        parcel.writeString(numOfWorkingHrs)
        parcel.writeString(modifiedTime)
        // clickedPos defaults to -1, and writing it as a plain int keeps that value unchanged in
        // the round trip.
        parcel.writeInt(clickedPos)
        // Each break is written through its own writeToParcel. The reader rebuilds the list with
        // BreakStartEndTime.CREATOR into a new list, so the restored Row does not share the
        // original instance.
        parcel.writeTypedList(breaksSplitList)
        parcel.writeString(attachmentAvailableStorage)
        parcel.writeString(attachmentAvailableFileCount)
        parcel.writeString(dayChargeType)
        parcel.writeString(chargeType)
        // The reader supplies null for preCheckin right after chargeType, so timesheetLoggedDays
        // has to be written directly after chargeType here.
        parcel.writeString(timesheetLoggedDays)
        // actualWorkedSecs is nullable but written as an int. A null is stored as 0, so the
        // rebuilt Row holds 0 rather than null.
        parcel.writeInt(actualWorkedSecs?:0)
        parcel.writeString(timeSheetReason)
    }

    // Returns 0 because nothing written here is a file descriptor, the only content flag
    // Parcelable defines for this method.
    override fun describeContents(): Int {
        return 0
    }

    // Replaces the generated data-class toString with a hand-written field list. preCheckin and
    // relNote are not included, and a new field appears only if it is added to this string.
    override fun toString(): String {
        return "Row(dateLabel=$dateLabel, day=$day, date=$date, no=$no, startTimeInSecs=$startTimeInSecs, endTimeInSecs=$endTimeInSecs, totalHrsInSecs=$totalHrsInSecs, startTime=$startTime, endTime=$endTime, breakTime=$breakTime, notes=$notes, tempId=$tempId, jobId=$jobId, totalHrs=$totalHrs, isWorkedMoreThanPlanned=$isWorkedMoreThanPlanned, otTime=$otTime, logType=$logType, submissionPossible=$submissionPossible, timeSheetStatus=$timeSheetStatus, actualWorkedHrs=$actualWorkedHrs, neededWorkHrs=$neededWorkHrs, monthText=$monthText, toShowMonthSeparator=$toShowMonthSeparator, monthSeparatorText=$monthSeparatorText, logEndTime=$logEndTime, logBreakHours=$logBreakHours, isTimerStopped=$isTimerStopped, companyCurrentTime=$companyCurrentTime, isTimerPaused=$isTimerPaused, nextDayEntryAvailable=$nextDayEntryAvailable, workHoursInfo=$workHoursInfo, timerEntry=$timerEntry, logStartTime=$logStartTime, logTotalHours=$logTotalHours, manualEntry=$manualEntry, timerCurrentTime=$timerCurrentTime, timeSheetId=$timeSheetId, numOfWorkingHrs=$numOfWorkingHrs, modifiedTime=$modifiedTime, clickedPos=$clickedPos, noteContent=$noteContent,breaksSplitList=$breaksSplitList,attachmentAvailableStorage=$attachmentAvailableStorage, attachmentAvailableFileCount=$attachmentAvailableFileCount,chargeType=$chargeType,dayChargeType=$dayChargeType,timesheetLoggedDays=$timesheetLoggedDays,isTimeSheetSubmitted=$isTimeSheetSubmitted,toShowSubmitBtn=$toShowSubmitBtn,timeSheetReason=$timeSheetReason,actualWorkedSecs=$actualWorkedSecs,taskLogList=$taskLogList)"
    }

    // Editable only when there is no status yet or the status is "Yet-to-submit" or "Rejected",
    // matched ignoring case; an empty string or any other status gives false.
    // The screens read it as a property as well.
    @get:JvmName("isTimesheetEditableValue")
    val isTimesheetEditable: Boolean get() = isTimesheetEditable()

    // The isTimesheetEditable property's getter would also compile to isTimesheetEditable(), which
    // is why that getter carries another JVM name. Both forms return the same result. A null
    // status returns true before any equals call. For example, "REJECTED" gives true and
    // "Submitted" gives false.
    fun isTimesheetEditable(): Boolean {
        return timeSheetStatus == null ||
                timeSheetStatus.equals(
                    "Yet-to-submit",
                    true
                ) || timeSheetStatus.equals(
            "Rejected",
            true
        )
    }


    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Row> {
            // Delegates to the secondary constructor, so the read order there is the only decoding
            // logic for a Row.
            override fun createFromParcel(parcel: Parcel): Row {
                return Row(parcel)
            }

            // Allocates a null-filled array of the requested size for arrays of Row.
            override fun newArray(size: Int): Array<Row?> {
                return arrayOfNulls(size)
            }
        }
    }
}

/*
 * TaskInfo holds one task's time-log state: timer flags, logged start, end and break times, notes
 * and charge types. Moshi builds it from JSON with a generated adapter, and it can also be written
 * to and rebuilt from an Android Parcel. writeToParcel and the Parcel constructor match purely by
 * position, so both must keep the same field order. resetTaskData clears the logged data in place,
 * so the same object can begin a new timer or manual entry.
 */
package com.zoho.workerly.data.model.api.home

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import com.zoho.workerly.data.model.api.timesheets.BreakStartEndTime

@JsonClass(generateAdapter = true)
data class TaskInfo(
    val companyCurrentTime: String ? =  null,
    var logStartTime: String? = null,
    var logEndTime: String? = null,
    val nextDayEntryAvailable: String? = null,
    var timeLogTaskId: String? = null,
    var logBreakHours: String? = null,
    var timerEntry: String? = null,
    var isTimerStopped: String? = null,
    var logTotalHours: String? = null,
    var taskId: String? = null,
    var isTimerPaused: String? = null,
    val workHoursInfo: Any? = null,
    var noteContent: String = "",
    var manualEntry: String? = null,
    val breakHoursDetails: Any? = null,
    val breakList: MutableList<BreakStartEndTime> = mutableListOf(),
    var dayChargeType: String? = null,
    var totalHours: String? = null,
    val dTimeLogTaskId: String? = null,
    var startTime: String? = null,
    var endTime: String? = null,
    var localNoteContent: String = noteContent,
    var manuallyAdded: Boolean = false,
    var chargeType: String? = null,
    var timesheetLogType: String? = null
) : Parcelable {
    // The name the home screen uses for timerEntry.
    @set:JvmName("setIsTimerEntry")
    var isTimerEntry: String? get() = timerEntry; set(value) { timerEntry = value }

    // Set on a task row added by hand, whose timesheet is to be refreshed from the server.
    var isTimesheetRefresh: String? = null

    /**
     * Builds a bare row for a hand-added task. Every other field keeps its default, so noteContent
     * and localNoteContent are both empty.
     */
    constructor(manuallyAdded: Boolean, isTimerStopped: String?, isTimesheetRefresh: String?, taskId: String?) :
            this(isTimerStopped = isTimerStopped, taskId = taskId, manuallyAdded = manuallyAdded) {
        this.isTimesheetRefresh = isTimesheetRefresh
    }

    /**
     * Reads values in the exact order writeToParcel writes them. noteContent and localNoteContent
     * are read with !! because they are always written as non-null strings. breakList is rebuilt
     * from a count followed by that many parcelables, so a count of 0 gives an empty list.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(TaskInfo::class.java.classLoader),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readValue(TaskInfo::class.java.classLoader),
        (0..<parcel.readInt()).map { parcel.readParcelable<BreakStartEndTime>(TaskInfo::class.java.classLoader)!! }.toMutableList(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
    ) {
        // isTimesheetRefresh is not a primary-constructor parameter, so it is read after
        // construction, matching the last write.
        isTimesheetRefresh = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(companyCurrentTime)
        parcel.writeString(logStartTime)
        parcel.writeString(logEndTime)
        parcel.writeString(nextDayEntryAvailable)
        parcel.writeString(timeLogTaskId)
        parcel.writeString(logBreakHours)
        parcel.writeString(timerEntry)
        parcel.writeString(isTimerStopped)
        parcel.writeString(logTotalHours)
        parcel.writeString(taskId)
        parcel.writeString(isTimerPaused)
        parcel.writeValue(workHoursInfo)
        parcel.writeString(noteContent)
        parcel.writeString(manualEntry)
        parcel.writeValue(breakHoursDetails)
        // The size goes first so the reader knows how many BreakStartEndTime entries follow.
        parcel.writeInt(breakList.size)
        for (breakDetail in breakList) {
            parcel.writeParcelable(breakDetail,flags)
        }
        parcel.writeString(dayChargeType)
        parcel.writeString(totalHours)
        parcel.writeString(dTimeLogTaskId)
        parcel.writeString(startTime)
        parcel.writeString(endTime)
        parcel.writeString(localNoteContent)
        // Parcel has no boolean writer here, so manuallyAdded is stored as 1 or 0 and read back as
        // != 0.
        parcel.writeInt(if (manuallyAdded) 1 else 0)
        parcel.writeString(chargeType)
        parcel.writeString(timesheetLogType)
        parcel.writeString(isTimesheetRefresh)
    }

    /**
     * Returning 0 reports that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this CREATOR to rebuild TaskInfo objects and arrays from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<TaskInfo> {
        override fun createFromParcel(parcel: Parcel): TaskInfo {
            return TaskInfo(parcel)
        }

        override fun newArray(size: Int): Array<TaskInfo?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Exactly one of timerEntry and manualEntry ends up "true". The default logProgress = true
     * marks a timer entry, and false marks a manual one. taskId, timeLogTaskId, startTime,
     * endTime, totalHours and localNoteContent are kept. breakList is cleared rather than
     * replaced, so any holder of the same list sees it emptied.
     */
    fun resetTaskData(logProgress: Boolean = true){
        this.isTimerStopped = null
        this.isTimerPaused = null
        this.manualEntry = if (!logProgress) "true" else null
        this.timerEntry = if (logProgress) "true" else null
        this.logBreakHours = null
        this.logTotalHours = null
        this.logStartTime = null
        this.logEndTime = null
        this.noteContent = ""
        this.breakList.clear()
        this.chargeType = null
        this.dayChargeType = null
    }
}

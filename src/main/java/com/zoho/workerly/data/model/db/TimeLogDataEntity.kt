/*
 * Holds one time log entry as plain nullable strings plus an integer id, with no parsing or checks
 * on any value. Times, hours, notes, the timesheet id, charge types and the change flag are
 * mutable; the rest is fixed at construction. The valueChanged property reads and writes the same
 * backing value as isValueChanged. Its setter is renamed for the JVM because both properties would
 * otherwise compile to the same setValueChanged method.
 */
package com.zoho.workerly.data.model.db

/**
 * Being a data class, equals, hashCode and copy are generated from every constructor parameter, id
 * included.
 */
data class TimeLogDataEntity(
    val id: Int = 0,

    var startTime: String? = null,

    var endTime: String? = null,

    var breakTime: String? = null,

    var numOfWorkingHrs: String? = null,

    var noteContent: String? = null,

    val isWorkedMoreThanPlanned: String? = null,

    val logDate: String? = null,

    var totalHrs: String? = null,

    val tempId: String? = null,

    val jobId: String? = null,

    val timeSheetStartPeriod: String? = null,

    val timeSheetEndPeriod: String? = null,

    val tempStartDate: String? = null,

    val tempEndDate: String? = null,

    var timeSheetId: String? = null,

    val timeSheetLogType: String? = null,

    val timeSheetHours: String? = null,

    val timeSheetAlreadyAvailable: String? = null,

    val timeSheetName: String? = null,

    val timeSheetSubmittedTime: String? = null,
    var chargeType: String? = null,
    var dayChargeType: String? = null,
    val timesheetLoggedDays: String? = null,
    var isValueChanged: String? = null
) {
    // The name the home screen uses for isValueChanged.
    @set:JvmName("setValueChangedValue")
    var valueChanged: String? get() = isValueChanged; set(value) { isValueChanged = value }

    // The id is left out of the string form.
    override fun toString(): String {
        // Because equals still compares id, two entries that print identically can compare
        // unequal, for example ids 1 and 2 with equal fields.
        return "TimeLogDataEntity(startTime=$startTime, endTime=$endTime, noteContent=$noteContent" +
            ", breakTime=$breakTime, numOfWorkingHrs=$numOfWorkingHrs, isWorkedMoreThanPlanned=" +
            "$isWorkedMoreThanPlanned, logDate=$logDate, totalHrs=$totalHrs, tempId=$tempId" +
            ", jobId=$jobId, timeSheetStartPeriod=$timeSheetStartPeriod, timeSheetEndPeriod=" +
            "$timeSheetEndPeriod, tempStartDate=$tempStartDate, tempEndDate=$tempEndDate" +
            ", timeSheetId=$timeSheetId, timeSheetLogType=$timeSheetLogType, timeSheetHours=" +
            "$timeSheetHours, chargeType=$chargeType, dayChargeType=$dayChargeType" +
            ", timeSheetAlreadyAvailable=$timeSheetAlreadyAvailable, timeSheetName=$timeSheetName" +
            ", isValueChanged=$isValueChanged, timesheetLoggedDays=$timesheetLoggedDays" +
            ", timeSheetSubmittedTime=$timeSheetSubmittedTime)"
    }
}

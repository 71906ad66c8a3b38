package com.zoho.workerly.home.logs

import com.zoho.workerly.TestSession
import com.zoho.workerly.data.model.api.listofdates.Row
import com.zoho.workerly.data.model.api.repomappers.TimeSheetUserEntryMapper
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * The home/logs tests' records in stubs/workerly/data.json: "Records Porter" (700000371, a timesheet a day) with the
 * timesheets 700000571-574, the task-rate job "Parcel Sorter" (700000372) with 700000575-576, and "Night Loader"
 * (700000373, 20:00-04:00, no timesheet); their shifts ran from 40 to 34 days ago, so no today or upcoming list shows them.
 */
object DayLogs {
    const val PORTER = "700000371"
    const val SORTER = "700000372"
    const val LOADER = "700000373"

    /** A second on the device's clock: the app's click throttle (setOnClickWithThrottle) lets the next tap through. */
    fun aMomentLater() = org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(1))

    /** The day [daysAgo] days back as the app writes a log's date (MM/dd/yyyy). */
    fun day(daysAgo: Long): String = LocalDate.now().minusDays(daysAgo).format(DateTimeFormatter.ofPattern("MM/dd/yyyy"))

    /** A timesheet's log of [date] as the stand-in now holds it, read as the app reads getRecordById. */
    fun dayLog(timesheetId: String, date: String): Row? = records(timesheetId).second.firstOrNull { it.date == date }

    /** The mapper (which keeps the task rates) and the days of a timesheet, as the timesheet entry screen reads them. */
    fun records(timesheetId: String): Pair<TimeSheetUserEntryMapper, List<Row>> {
        val response = TestSession.offMain { TestSession.app.api.getTimeSheetsRecordsById(timesheetId).blockingFirst() }
        val mapper = TimeSheetUserEntryMapper(TestSession.app.moshi)
        return mapper to (mapper.map(response) as? List<*>).orEmpty().map { it as Row }
    }
}

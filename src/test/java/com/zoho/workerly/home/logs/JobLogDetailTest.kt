package com.zoho.workerly.home.logs

import android.app.AlertDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.os.Looper.getMainLooper
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.zoho.workerly.AppStart
import com.zoho.workerly.JobLogDetailActivity
import com.zoho.workerly.R
import com.zoho.workerly.TestSession
import com.zoho.workerly.TestSession.until
import com.zoho.workerly.data.model.api.home.CurrentTimeSheetRow
import com.zoho.workerly.home.HomeTab
import com.zoho.workerly.home.logs.DayLogs.SORTER
import com.zoho.workerly.home.logs.DayLogs.aMomentLater
import com.zoho.workerly.home.logs.DayLogs.day
import com.zoho.workerly.home.logs.DayLogs.dayLog
import com.zoho.workerly.home.logs.DayLogs.records
import com.zoho.workerly.signin.freshProcess
import com.zoho.workerly.ui.bottomsheets.TaskListBottomSheet
import com.zoho.workerly.ui.timelogdetail.TimeLogDetailActivity
import com.zoho.workerly.ui.timesheetsuserentry.TimeSheetsUserEntryFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/**
 * W20: a task-rate job's day logs (JobLogDetailActivity) opened from its timesheet: the day's task logs are listed,
 * reloaded by getRecordById when the screen comes back, opened and edited, and the day's timesheet is submitted.
 * "Parcel Sorter" (700000372, daily timesheets) and its timesheets 700000575-576 with one "Sorting" log each, in
 * stubs/workerly/data.json.
 */
@RunWith(RobolectricTestRunner::class)
class JobLogDetailTest {

    @Before
    fun signIn() {
        freshProcess()
        TestSession.signIn()
    }

    /** The screen as the timesheet entry screen opens it: the row TimeLogClickSubscriber fills from getRecordById. */
    private fun open(timesheetId: String, daysAgo: Long): ActivityController<JobLogDetailActivity> {
        val (mapper, days) = records(timesheetId)
        val log = days.first { it.date == day(daysAgo) }
        val row = CurrentTimeSheetRow(jobId = SORTER, jobName = "Parcel Sorter", clientName = "Northwind Logistics",
            billingDuration = "Daily", logDate = log.date, timesheetId = timesheetId, timesheetStatus = log.timeSheetStatus,
            timesheetAlreadyAvailable = "true", chargeType = log.chargeType, totalHours = log.logTotalHours,
            billingMethod = "Based on Task Rate", parsedTaskRates = mapper.taskRatesList, parsedTimesheetTaskInfo = log.taskLogList)
        return Robolectric.buildActivity(JobLogDetailActivity::class.java,
            JobLogDetailActivity.newIntent(row, TimeSheetsUserEntryFragment::class.java.simpleName)).setup()
    }

    private fun tapSubmit(screen: android.app.Activity) {
        aMomentLater()
        screen.findViewById<View>(R.id.submitBtnTxt).performClick()
    }

    @Test
    fun theDaysTaskLogsAreListedReloadedAndSubmitted() {
        val controller = open("700000575", 38)
        val screen = controller.get()
        val taskList = screen.findViewById<ViewGroup>(R.id.task_list)
        assertEquals(1, taskList.childCount)

        // A second task logged meanwhile (as TimeLogDetailActivity saves one) shows when the screen comes back.
        TestSession.offMain { TestSession.app.api.saveRecordsTimeSheetInFormEncoded("700000575", null, mutableMapOf("xmlData" to
            "<Timesheets><row no=\"1\"><TFL val=\"TimeLog\"><row no=\"1\"><FL val=\"logDate\">${day(38)}</FL>" +
            "<FL val=\"taskId\">700000387</FL><FL val=\"startTime\">12:00</FL><FL val=\"endTime\">15:00</FL></row></TFL></row></Timesheets>"),
            null).blockingFirst() }
        controller.pause().stop().restart().start().resume()
        assertTrue(until { taskList.childCount == 2 })

        tapSubmit(screen)
        when (val confirm = ShadowDialog.getLatestDialog()) { // "submit anyway?" when the day's own hours are 0
            is AlertDialog -> confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            is androidx.appcompat.app.AlertDialog -> confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        assertTrue(until { dayLog("700000575", day(38))?.timeSheetStatus == "Submitted" })
        assertTrue(until { !screen.findViewById<View>(R.id.submitBtnTxt).isEnabled })
    }

    /** A task log tapped in the day logs opens in TimeLogDetailActivity (its intent parcelled, as a phone passes it on)
     *  with the log's times; its new end time is saved to that log (updateRecords with its timeLogTaskId). */
    @Test
    fun aTaskLogOpenedFromTheDayLogsIsEdited() {
        val logs = open("700000576", 39)
        aMomentLater()
        logs.get().findViewById<ViewGroup>(R.id.task_list).getChildAt(0).findViewById<View>(R.id.item_layout).performClick()
        val screen = TestSession.open(logs, TimeLogDetailActivity::class.java).get()
        assertEquals("08:00:00", screen.findViewById<TextView>(R.id.startTimeChooserTxtView).text.toString())
        assertEquals("Sorting", screen.findViewById<TextView>(R.id.taskNameTxt).text.toString())
        aMomentLater()
        screen.findViewById<View>(R.id.endTimeChooserTxtView).performClick()
        (ShadowDialog.getLatestDialog() as TimePickerDialog).apply {
            updateTime(12, 0)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        tapSubmit(screen)
        assertTrue(until { screen.isFinishing })
        assertEquals("12:00:00", dayLog("700000576", day(39))!!.taskLogList!![0].parsedTaskInfo!![0].logEndTime)
    }

    /** W19 from a task card's day logs: a day with no timesheet, whose task log was added on the phone and not saved, is
     *  created (addRecords) and submitted (submitTimesheet). "Tote Picker" (700000408). */
    @Test
    fun aDayWithoutATimesheetIsSubmittedFromItsLogs() {
        val home = HomeTab()
        home.tap(home.card("Tote Picker").findViewById(R.id.job_card_view_2))
        val logs = TestSession.open(home.controller, JobLogDetailActivity::class.java)
        aMomentLater()
        logs.get().findViewById<View>(R.id.add_task).performClick()
        shadowOf(getMainLooper()).idle()
        val sheet = logs.get().supportFragmentManager.fragments.filterIsInstance<TaskListBottomSheet>().single()
        sheet.requireDialog().findViewById<LinearLayout>(R.id.linearLayout).getChildAt(0).findViewById<View>(R.id.item_layout)
            .performClick()
        TestSession.back(TestSession.open(logs, TimeLogDetailActivity::class.java), logs)
        tapSubmit(logs.get())
        (ShadowDialog.getLatestDialog() as? androidx.appcompat.app.AlertDialog)?.takeIf { it.isShowing }
            ?.getButton(DialogInterface.BUTTON_POSITIVE)?.performClick()
        assertTrue(until { HomeTab.todayRow("700000408").optString("timesheetStatus") == "Submitted" })
    }

    /** A task timer (TaskListBottomSheet's start: triggerTimer with the taskId) that still runs keeps the day from being
     *  submitted: the button is off and a tap only says the log is in progress. */
    @Test
    fun aDayWithARunningTaskLogIsNotSubmitted() {
        fun timer(operation: String) = TestSession.offMain { TestSession.app.api.triggerTimer(operation, mutableMapOf("xmlData" to
            "<Timesheets><row no=\"1\"><FL val=\"JOBID\">$SORTER</FL><FL val=\"TEMPID\">700000101</FL><TFL val=\"TimeLog\">" +
            "<row no=\"1\"><FL val=\"logDate\">${day(37)}</FL><FL val=\"taskid\">700000386</FL></row></TFL></row></Timesheets>"), null)
            .blockingFirst() }
        val started = timer("start").response!!.result!!.recordDetail!!.fl as List<*>
        val timesheetId = started.map { it as Map<*, *> }.first { it["val"] == "Id" }["content"] as String
        try {
            val screen = open(timesheetId, 37).get()
            assertFalse(screen.findViewById<View>(R.id.submitBtnTxt).isEnabled)
            tapSubmit(screen)
            assertTrue(until { screen.getString(R.string.log_in_progress) in AppStart.screenTexts(screen) })
            assertEquals("Yet-to-submit", dayLog(timesheetId, day(37))!!.timeSheetStatus)
        } finally {
            timer("stop")
        }
    }
}

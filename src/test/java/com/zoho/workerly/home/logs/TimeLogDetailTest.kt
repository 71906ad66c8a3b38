/*
 * Tests that edit one day's time log on TimeLogDetailActivity and save it to its timesheet. Each
 * test opens the screen with a row built from that day's log as the API returns it, then works the
 * screen's own time pickers, remarks field and submit button. It reads the log back through
 * DayLogs.dayLog to see what the server kept. pickTime and save first move the clock on a second
 * so that the click throttle lets the tap through. One test covers a save that is accepted and one
 * covers a save that the server refuses.
 */
package com.zoho.workerly.home.logs

import android.app.Activity
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.widget.EditText
import android.widget.TextView
import com.zoho.workerly.AppStart
import com.zoho.workerly.R
import com.zoho.workerly.TestSession
import com.zoho.workerly.TestSession.until
import com.zoho.workerly.data.model.api.home.CurrentTimeSheetRow
import com.zoho.workerly.home.logs.DayLogs.PORTER
import com.zoho.workerly.home.logs.DayLogs.aMomentLater
import com.zoho.workerly.home.logs.DayLogs.day
import com.zoho.workerly.home.logs.DayLogs.dayLog
import com.zoho.workerly.signin.freshProcess
import com.zoho.workerly.ui.timelogdetail.TimeLogDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * W21: one day's time log opened from a timesheet (TimeLogDetailActivity, with the row the timesheet screen hands it)
 * is edited and saved to its timesheet (updateRecords). Days of "Records Porter" (stubs/workerly/data.json).
 */
@RunWith(RobolectricTestRunner::class)
class TimeLogDetailTest {

    @Before
    fun signIn() {
        freshProcess()
        TestSession.signIn()
    }

    /** The row TimeLogClickSubscriber fills from the timesheet's getRecordById before it opens the screen. */
    private fun open(daysAgo: Long, timesheetId: String): TimeLogDetailActivity {
        // The !! fails the test at once if the timesheet has no log on that day, instead of
        // opening the screen with a row full of nulls.
        val log = dayLog(timesheetId, day(daysAgo))!!
        // Only the fields copied here reach the screen, so the times it shows are the ones the
        // server returned, such as 09:00:00.
        val row = CurrentTimeSheetRow(jobId = PORTER, jobName = "Records Porter", clientName = "Northwind Logistics",
            logDate = log.date, timesheetId = timesheetId, chargeType = log.chargeType, manualEntry = log.manualEntry,
            logStartTime = log.logStartTime, logEndTime = log.logEndTime, totalHours = log.logTotalHours, breakHours = log.logBreakHours,
            noteContent = log.noteContent.orEmpty())
        // setup() takes the activity through create, start and resume, so its views can be looked
        // up straight away.
        return Robolectric.buildActivity(TimeLogDetailActivity::class.java, TimeLogDetailActivity.newIntent(row)).setup().get()
    }

    /**
     * chooser is the id of the text view whose click opens the TimePickerDialog; pressing the
     * positive button commits the time that updateTime set.
     */
    private fun TimeLogDetailActivity.pickTime(chooser: Int, hour: Int, minute: Int) {
        aMomentLater()
        findViewById<android.view.View>(chooser).performClick()
        (ShadowDialog.getLatestDialog() as TimePickerDialog).apply {
            updateTime(hour, minute)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
    }

    private fun TimeLogDetailActivity.save(remark: String) {
        findViewById<EditText>(R.id.remarksEditTxt).setText(remark)
        aMomentLater()
        findViewById<android.view.View>(R.id.submitBtnTxt).performClick()
    }

    @Test
    fun anEditedEndTimeBreakAndRemarkAreSavedToTheDaysLog() {
        val screen = open(37, "700000572")
        assertEquals(screen.getString(R.string.edit_time_entry), screen.supportActionBar?.title)
        assertEquals("8h", screen.findViewById<TextView>(R.id.taskWorkedHrs).text.toString())
        screen.pickTime(R.id.endTimeChooserTxtView, 16, 30)
        // The break is chosen as a time of day, so 0:45 means a 45-minute break, stored in
        // seconds: 45 * 60 = 2700.
        screen.pickTime(R.id.breakTimeChooserTxtView, 0, 45)
        screen.save("Covered the late delivery")

        assertTrue(until { screen.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals("700000572", shadowOf(screen).resultIntent.getStringExtra("TimeSheetId"))
        val log = dayLog("700000572", day(37))!!
        // Only the end time was picked, so the start time keeps the log's 09:00:00.
        assertEquals("09:00:00" to "16:30:00", log.logStartTime to log.logEndTime)
        assertEquals((45 * 60).toString(), log.logBreakHours)
        assertEquals("Covered the late delivery", log.noteContent)
    }

    /** A log of a timesheet submitted meanwhile is refused (11145): the screen shows the server's message. */
    @Test
    fun aSubmittedTimesheetRefusesTheEdit() {
        // The log 36 days back belongs to 700000573, whose Submitted status makes the server
        // refuse the update.
        val screen = open(36, "700000573")
        screen.save("Too late")
        assertTrue(until { "The timesheet is Submitted" in AppStart.screenTexts(screen) })
        // orEmpty lets a null note and an empty note both pass as "nothing was saved".
        assertEquals("", dayLog("700000573", day(36))!!.noteContent.orEmpty())
    }
}

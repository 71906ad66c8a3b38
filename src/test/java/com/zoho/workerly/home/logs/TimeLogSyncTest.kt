package com.zoho.workerly.home.logs

import android.app.Notification
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.zoho.workerly.R
import com.zoho.workerly.TestSession
import com.zoho.workerly.TestSession.offMain
import com.zoho.workerly.TestSession.until
import com.zoho.workerly.data.model.db.TimeLogDataEntity
import com.zoho.workerly.home.logs.DayLogs.LOADER
import com.zoho.workerly.home.logs.DayLogs.PORTER
import com.zoho.workerly.home.logs.DayLogs.day
import com.zoho.workerly.home.logs.DayLogs.dayLog
import com.zoho.workerly.signin.freshProcess
import com.zoho.workerly.ui.home.HomeViewModel
import com.zoho.workerly.ui.timelogdetail.TimeLogSyncService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * W22: time logs the home screen queued in TimeLogDataTable while offline are sent by TimeLogSyncService when it is
 * started (as BottomNavigationActivity starts it when the table has rows): into the day's timesheet (updateRecords) or
 * a new one (addRecords). Days of "Records Porter" and "Night Loader", one timesheet a day (stubs/workerly/data.json).
 */
@RunWith(RobolectricTestRunner::class)
class TimeLogSyncTest {

    private val events = mutableListOf<Intent>()

    @Before
    fun signIn() {
        freshProcess()
        TestSession.signIn()
        LocalBroadcastManager.getInstance(TestSession.app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { events.add(intent) }
        }, IntentFilter("TRIGGER_LOCAL_BROAD_CAST"))
    }

    private val queued get() = offMain { TestSession.app.timeLogDataDao.timeLogList }

    /** What the home screen does with a card's log while offline (HomeViewModel.addTimeLogInDB). */
    private fun queue(vararg logs: TimeLogDataEntity) {
        val home = TestSession.viewModel(HomeViewModel::class.java)
        logs.forEach { home.addTimeLogInDB(it) }
        assertTrue(until { queued.size == logs.size })
    }

    private fun startSync() = Robolectric.buildService(TimeLogSyncService::class.java,
        Intent(TestSession.app, TimeLogSyncService::class.java)).create().startCommand(0, 1)

    /** A job's queued log (the table holds one a job). */
    private fun log(jobId: String, daysAgo: Long, start: String, end: String, timesheetId: String?, note: String = "") =
        TimeLogDataEntity(startTime = start, endTime = end, breakTime = "00:30", noteContent = note, logDate = day(daysAgo),
            tempId = "700000101", jobId = jobId, timeSheetId = timesheetId)

    @Test
    fun queuedLogsReachTheirTimesheetsAndLeaveTheQueue() {
        queue(log(PORTER, 35, "08:00", "13:30", "700000574", "Sent when back online"), log(LOADER, 34, "20:00", "03:30", null))
        val service = startSync().get()
        assertEquals(TestSession.app.getString(R.string.syncing_timelog_data),  // in the foreground while it sends
            shadowOf(service).lastForegroundNotification.extras.getString(Notification.EXTRA_TITLE))
        assertTrue(until { events.count { it.getStringExtra("Action") == "timelog_synced" } == 2 })
        assertTrue(queued.isEmpty())

        val updated = dayLog("700000574", day(35))!!
        assertEquals("08:00:00" to "13:30:00", updated.logStartTime to updated.logEndTime)
        assertEquals("Sent when back online", updated.noteContent)
        val created = events.last().getStringExtra("TimeSheetId")!!
        val added = dayLog(created, day(34))!!
        assertEquals("20:00:00" to "03:30:00", added.logStartTime to added.logEndTime)
        assertEquals((7 * 3600).toString(), added.logTotalHours)
    }

    /** A log the stand-in refuses (its timesheet was submitted meanwhile: 11145) is reported with the server's
     *  message, stops the run and stays queued. */
    @Test
    fun aRefusedLogIsReportedAndStaysQueued() {
        queue(log(PORTER, 36, "08:00", "17:00", "700000573"))
        startSync()
        assertTrue(until { events.any { it.getStringExtra("Action") == "time_log_sync_error" } })
        assertEquals("The timesheet is Submitted", events.single().getStringExtra("Error"))
        assertEquals(1, queued.size)
        assertEquals("16:00:00", dayLog("700000573", day(36))!!.logEndTime)
    }
}

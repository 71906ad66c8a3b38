package com.zoho.workerly.timesheets

import android.os.Looper.getMainLooper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.zoho.workerly.R
import com.zoho.workerly.TestSession
import com.zoho.workerly.TestSession.await
import com.zoho.workerly.TestSession.until
import com.zoho.workerly.data.local.pref.readStringFromPref
import com.zoho.workerly.signin.freshProcess
import com.zoho.workerly.ui.bottomsheets.CreateTimeSheetsBottomSheet
import com.zoho.workerly.ui.details.JobDetailsActivity
import com.zoho.workerly.ui.jobs.JobsViewModel
import com.zoho.workerly.ui.navigation.BottomNavigationActivity
import com.zoho.workerly.ui.timesheetsuserentry.TimeSheetUserEntryActivity
import com.zoho.workerly.ui.timesheetsuserentry.UserEntryRecyclerViewAdapter
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.URL
import java.time.Duration

/** W29: a timesheet created for a period from a job's Timesheets tab. The job 700000361 is seeded for this test in
 *  stubs/workerly/data.json (no timesheet yet). */
@RunWith(RobolectricTestRunner::class)
class CreateTimesheetTest {

    @Before
    fun signIn() {
        freshProcess()
        TestSession.signIn()
    }

    /** The work the test left running reaches the main thread here, not while the next test sets up. */
    @After
    fun settle() = TestSession.settle()

    /** W29: the Timesheets tab offers the job's periods without a timesheet (getTimeSheetsPeriodicDates); Done in the
     *  sheet opens the entry screen, which fetches the period's days (getListOfDatesTimeSheets) and creates the
     *  timesheet with them (addRecords): the grid lists the days under the new timesheet, which the stand-in holds. */
    @Test
    fun aTimesheetIsCreatedForThePeriodChosenInTheSheet() {
        // Home's load stores the portal's timesheet settings, as after any start of the app.
        Robolectric.buildActivity(BottomNavigationActivity::class.java, BottomNavigationActivity.newIntent()).setup()
        assertTrue(until { "timesheetPermissions".readStringFromPref() == "1" })
        val tabs = TestSession.viewModel(JobsViewModel::class.java)
        tabs.fetchJobsFromServer("Current")
        val job = await(tabs.jobsList) { list -> list.any { it.jobId == "700000361" } }!!.first { it.jobId == "700000361" }

        val details = Robolectric.buildActivity(JobDetailsActivity::class.java, JobDetailsActivity.newIntent(job)).setup().get()
        details.findViewById<ViewPager>(R.id.detailCategoriesViewPager).currentItem = 2
        assertTrue(until { details.findViewById<View>(R.id.create_time_sheets_action_card_view)?.isShown == true })
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the app's click throttle
        details.findViewById<View>(R.id.create_time_sheets_action_card_view).performClick()
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1))
        val sheet = details.supportFragmentManager.fragments.filterIsInstance<CreateTimeSheetsBottomSheet>().single()
        sheet.dialog!!.findViewById<View>(R.id.done_btn).performClick()

        val next = generateSequence { shadowOf(details).nextStartedActivity }.first { it.component?.className == TimeSheetUserEntryActivity::class.java.name }
        val entry = Robolectric.buildActivity(TimeSheetUserEntryActivity::class.java, next).setup().get()
        val rows = { ((entry.findViewById<View>(R.id.container)?.findViewById<RecyclerView>(R.id.recycler_view))?.adapter as? UserEntryRecyclerViewAdapter)?.items.orEmpty() }
        assertTrue(until { rows().isNotEmpty() && !rows()[0].timeSheetId.isNullOrEmpty() })

        val created = rows()[0].timeSheetId!!
        val row = JSONObject(URL("http://127.0.0.1:18080/workerly/internal/json/Timesheets/getRecordById?id=$created").readText())
            .getJSONObject("response").getJSONObject("result").getJSONObject("Timesheets").getJSONObject("row")
        val fl = row.getJSONArray("FL")
        val fields = (0 until fl.length()).associate { fl.getJSONObject(it).getString("val") to fl.getJSONObject(it).getString("content") }
        assertEquals("700000361", fields["JOBID"])
        assertEquals("Yet-to-submit", fields["Timesheet Status"])
        assertEquals(rows().map { it.date }, (0 until row.getJSONObject("TFL").getJSONArray("row").length()).map { i ->
            val cells = row.getJSONObject("TFL").getJSONArray("row").getJSONObject(i).getJSONArray("FL")
            (0 until cells.length()).map { cells.getJSONObject(it) }.first { it.getString("val") == "logDate" }.getString("content")
        })
    }
}

package com.zoho.workerly.jobs

import android.graphics.Color
import android.os.Looper.getMainLooper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.zoho.workerly.AppStart
import com.zoho.workerly.JobLogDetailActivity
import com.zoho.workerly.R
import com.zoho.workerly.TestSession
import com.zoho.workerly.TestSession.await
import com.zoho.workerly.TestSession.until
import com.zoho.workerly.apptics.workManagerAsOnAPhone
import com.zoho.workerly.data.local.pref.readStringFromPref
import com.zoho.workerly.data.local.pref.writeToPref
import com.zoho.workerly.data.model.db.JobsDBEntity
import com.zoho.workerly.ui.details.DetailsViewModel
import com.zoho.workerly.ui.details.JobDetailsActivity
import com.zoho.workerly.ui.jobs.JobsViewModel
import com.zoho.workerly.ui.navigation.BottomNavigationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * W27–W28: a job's details (JobDetailsActivity's view model, shared with its Schedule tab) and a job offer accepted or
 * rejected from that tab. The offers 700000351/700000352 are seeded for this test in stubs/workerly/data.json.
 */
@RunWith(RobolectricTestRunner::class)
class JobDetailsTest {

    private lateinit var details: DetailsViewModel

    @Before
    fun signIn() {
        TestSession.signIn()
        details = TestSession.viewModel(DetailsViewModel::class.java)
    }

    private fun jobs(type: String, seeded: String): List<JobsDBEntity> {
        val tabs = TestSession.viewModel(JobsViewModel::class.java)
        tabs.fetchJobsFromServer(type)
        return await(tabs.jobsList) { list -> list.any { it.jobName == seeded } }!!
    }

    private fun jobIds(type: String, seeded: String) = jobs(type, seeded).map { it.jobId }

    /** W27: a job opened from its tab is reloaded by id (getAssociatedJobs?jobId) with its shifts; an unknown id
     *  (11155) tells the screen there is nothing to show. */
    @Test
    fun aJobIsReloadedByIdWithItsShifts() {
        details.getJobDetail("700000301", false, true)
        val job = await(details.jobsDBEntityLiveData)!!
        assertEquals("Warehouse Picker", job.jobName)
        assertEquals("Current", job.jobType)
        assertFalse(job.listOfShifts.isNullOrEmpty())

        details.getJobDetail("700009999", false, true)
        assertEquals(true, await(details.noMoreDataListener))
    }

    /** W28: accept and reject (Jobs/acceptJob|rejectJob) take both offers out of the New tab; a second answer to an
     *  offer that is no longer open comes back as Error (the Schedule tab then closes the screen). */
    @Test
    fun acceptedAndRejectedOffersLeaveTheNewTab() {
        val answers = mutableListOf<String>()
        details.detailsRepo.biCallBack = { status, _ -> answers.add(status) }
        details.acceptJob("700000351", null)
        until { answers.isNotEmpty() }
        assertEquals("the seeded offers can be answered once per start of the stand-in", listOf("Accepted"), answers)
        details.acceptJob("700000351", null)
        assertTrue(until { answers.size == 2 })
        assertEquals("Error", answers[1])
        details.rejectJob("700000352", null)
        assertTrue(until { answers.size == 3 })
        assertEquals("Rejected", answers[2])

        val offers = jobIds("New", "Stocktake Assistant")
        assertFalse(offers.contains("700000351") || offers.contains("700000352"))
        assertTrue(jobIds("Upcoming", "Conference Usher").contains("700000351"))
    }

    /** W27: a job the server no longer has (11155), opened after another job's details were left, shows neither that
     *  job nor its shifts, but closes as no longer available. */
    @Test
    fun aJobTheServerNoLongerHasClosesAsNoLongerAvailable() {
        workManagerAsOnAPhone() // a screen's stop schedules Apptics' work
        val current = jobs("Current", "Warehouse Picker")
        val first = Robolectric.buildActivity(JobDetailsActivity::class.java,
            JobDetailsActivity.newIntent(current.first { it.jobName == "Warehouse Picker" })).setup()
        assertTrue(until { details.detailsRepo.jobsDBEntityLiveData.value?.jobId == "700000301" })
        first.pause().stop().destroy()

        val gone = current.first { it.jobName == "Hotel Porter" }.apply { jobId = "700009999" }
        val screen = Robolectric.buildActivity(JobDetailsActivity::class.java, JobDetailsActivity.newIntent(gone)).setup().get()
        assertFalse(AppStart.screenTexts(screen).contains("Warehouse Picker"))
        assertTrue(until { screen.isFinishing })
        assertTrue(ShadowToast.showedToast(screen.getString(R.string.job_not_available)))
    }

    /** W28: an offer accepted on its details screen (as the New list opens it) is reloaded as the accepted job: its
     *  Accept and Reject go, and the stand-in lists it as upcoming. */
    @Test
    fun anOfferAcceptedOnItsScreenIsShownAsAccepted() {
        val offer = jobs("New", "Night Receptionist").first { it.jobId == "700000323" }
        val screen = Robolectric.buildActivity(JobDetailsActivity::class.java, JobDetailsActivity.newIntent(offer, null, true, false)).setup().get()
        val answer = { screen.findViewById<View>(R.id.normal_schedule_acceptance_layout) }
        assertTrue(until { answer().isShown && details.detailsRepo.jobsDBEntityLiveData.value?.jobId == "700000323" })
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the app's click throttle
        screen.findViewById<View>(R.id.img_accept).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        assertTrue(until { details.detailsRepo.jobsDBEntityLiveData.value?.jobType == "Upcoming" })
        shadowOf(getMainLooper()).idle()
        assertFalse(answer().isShown)
        assertFalse(screen.isFinishing)
        assertTrue(jobIds("Upcoming", "Conference Usher").contains("700000323"))
    }

    /** W27: a task-rate job's day without a timesheet (700000407, yesterday), opened from its Timesheets tab's create
     *  card, shows its day logs with none listed and a task to add. */
    @Test
    fun aTaskJobsDayWithoutATimesheetOpensFromTheTimesheetsTab() {
        Robolectric.buildActivity(BottomNavigationActivity::class.java, BottomNavigationActivity.newIntent()).setup()
        assertTrue(until { "timesheetPermissions".readStringFromPref() == "1" })
        val job = jobs("Current", "Crate Stacker").first { it.jobId == "700000407" }
        val details = Robolectric.buildActivity(JobDetailsActivity::class.java, JobDetailsActivity.newIntent(job)).setup()
        details.get().findViewById<ViewPager>(R.id.detailCategoriesViewPager).currentItem = 2
        val card = { details.get().findViewById<View>(R.id.create_time_sheets_action_card_view) }
        assertTrue(until { card()?.isShown == true })
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the app's click throttle
        card().performClick()

        val logs = TestSession.open(details, JobLogDetailActivity::class.java).get()
        assertEquals(0, logs.findViewById<ViewGroup>(R.id.task_list).childCount)
        assertTrue(logs.findViewById<View>(R.id.add_task).isShown)
    }

    /** W27: a current job's shift rows (Schedule tab) offer no accept or reject and, the week starting on Monday, show
     *  its work days Monday to Sunday, each marked; a new job's open shifts (700000451, as the New list opens it) still
     *  do, until one is accepted and the reloaded rows offer them no more. */
    @Test
    fun onlyANewJobsOpenShiftsOfferAcceptAndReject() {
        workManagerAsOnAPhone() // a screen's stop schedules Apptics' work
        writeToPref(2, "weekstart")
        val answer = { row: View -> row.findViewById<View>(R.id.confirmation_include).isShown }
        fun rows(screen: JobDetailsActivity, list: Int) =
            screen.findViewById<RecyclerView>(list).let { r -> (0 until r.childCount).map { r.getChildAt(it) } }

        val job = jobs("Current", "Warehouse Picker").first { it.jobId == "700000301" }
        val current = Robolectric.buildActivity(JobDetailsActivity::class.java, JobDetailsActivity.newIntent(job)).setup()
        assertTrue(until { rows(current.get(), R.id.normalShiftsRecyclerView).isNotEmpty() &&
            details.detailsRepo.jobsDBEntityLiveData.value?.jobId == "700000301" })
        assertFalse(rows(current.get(), R.id.normalShiftsRecyclerView).any(answer))
        val days = rows(current.get(), R.id.normalShiftsRecyclerView)[0].findViewById<ViewGroup>(R.id.workdays_base_layout)
        val shown = (0 until days.childCount).map { days.getChildAt(it) as TextView }.filter { it.isShown }
        assertEquals("MTWTFSS", shown.joinToString("") { it.text })
        assertTrue(shown.all { it.currentTextColor == Color.BLACK }) // the job works every day: each day is marked
        current.pause().stop().destroy()

        val offer = jobs("New", "Parade Steward").first { it.jobId == "700000451" }
        val screen = Robolectric.buildActivity(JobDetailsActivity::class.java, JobDetailsActivity.newIntent(offer, null, true, false)).setup().get()
        assertTrue(until { rows(screen, R.id.openShiftsRecyclerView).isNotEmpty() &&
            details.detailsRepo.jobsDBEntityLiveData.value?.jobId == "700000451" })
        assertTrue(rows(screen, R.id.openShiftsRecyclerView).all(answer))

        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the app's click throttle
        rows(screen, R.id.openShiftsRecyclerView)[0].findViewById<View>(R.id.img_accept).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertTrue(until { details.detailsRepo.jobsDBEntityLiveData.value?.jobType == "Upcoming" })
        shadowOf(getMainLooper()).idle()
        assertFalse(rows(screen, R.id.openShiftsRecyclerView).any(answer))
    }

    /** A job's Timesheets tab lists its timesheets in rows as wide as the list, as time_sheet_basic_detail's root asks
     *  (match_parent). */
    @Test
    fun aJobsTimesheetRowsFillTheListWidth() {
        Robolectric.buildActivity(BottomNavigationActivity::class.java, BottomNavigationActivity.newIntent()).setup()
        assertTrue(until { "timesheetPermissions".readStringFromPref() == "1" })
        val job = jobs("Current", "Archive Clerk").first { it.jobId == "700000362" }
        val screen = Robolectric.buildActivity(JobDetailsActivity::class.java, JobDetailsActivity.newIntent(job)).setup().get()
        screen.findViewById<ViewPager>(R.id.detailCategoriesViewPager).currentItem = 2
        val list = { screen.findViewById<RecyclerView>(R.id.already_created_time_sheets_recycler_view) }
        assertTrue(until { (list()?.childCount ?: 0) > 0 })
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, list().getChildAt(0).layoutParams.width)
    }
}

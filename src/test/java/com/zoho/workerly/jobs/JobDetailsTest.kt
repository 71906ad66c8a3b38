package com.zoho.workerly.jobs

import com.zoho.workerly.TestSession
import com.zoho.workerly.TestSession.await
import com.zoho.workerly.TestSession.until
import com.zoho.workerly.ui.details.DetailsViewModel
import com.zoho.workerly.ui.jobs.JobsViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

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

    private fun jobIds(type: String, seeded: String): List<String?> {
        val tabs = TestSession.viewModel(JobsViewModel::class.java)
        tabs.fetchJobsFromServer(type)
        return await(tabs.jobsList) { list -> list.any { it.jobName == seeded } }!!.map { it.jobId }
    }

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
}

package com.zoho.workerly.jobs

import com.zoho.workerly.TestSession
import com.zoho.workerly.TestSession.await
import com.zoho.workerly.ui.history.HistoryViewModel
import com.zoho.workerly.ui.jobs.JobsViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** W24–W25: the job tabs and the paged past jobs, against the stand-in's seeded jobs. */
@RunWith(RobolectricTestRunner::class)
class JobsTest {

    @Before
    fun signIn() = TestSession.signIn()

    /** W24: each tab asks getAssociatedJobs for its JobType and lists only jobs of that type. */
    @Test
    fun eachTabListsTheJobsOfItsType() {
        val tabs = TestSession.viewModel(JobsViewModel::class.java)
        for ((type, seeded) in listOf("Current" to "Warehouse Picker", "Upcoming" to "Conference Usher",
                "New" to "Stocktake Assistant")) {
            tabs.fetchJobsFromServer(type)
            val jobs = await(tabs.jobsList) { list -> list.any { it.jobName == seeded } }
            assertTrue("$type: $jobs", jobs!!.isNotEmpty() && jobs.all { it.jobType == type })
        }
    }

    /** W25: the first page is stored in PastJobDao and listed; the next page's 11155 ends paging and keeps the rows. */
    @Test
    fun pastJobsArePagedUntil11155() {
        val history = TestSession.viewModel(HistoryViewModel::class.java)
        val past = mapOf("searchCondition" to "(JobType=Past)") // what HistoryActivity sends
        history.fetchPastJobs(past)
        val firstPage = await(history.pastJobsList) { it.size == 13 }!!
        assertEquals("Goods-in Clerk", firstPage.first().jobName)

        history.fetchPastJobs(past)
        assertEquals(true, await(history.noMoreDataLiveDataBool))
        TestSession.settle()
        assertEquals(13, history.pastJobsList.value!!.size)
    }
}

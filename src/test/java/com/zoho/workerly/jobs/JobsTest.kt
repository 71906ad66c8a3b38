package com.zoho.workerly.jobs

import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.zoho.workerly.R
import com.zoho.workerly.TestSession
import com.zoho.workerly.TestSession.await
import com.zoho.workerly.data.model.db.JobsDBEntity
import com.zoho.workerly.data.model.db.PastJobEntity
import com.zoho.workerly.ui.history.HistoryViewModel
import com.zoho.workerly.ui.jobs.JobsViewHolder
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

    /** W24–W25: a job card's date range keeps the start day when the month differs, though the day number is the same. */
    @Test
    fun aCardsDateRangeKeepsTheStartDayOfAnotherMonth() {
        // Each card as the job list's delegates make and bind it (JobItemDelegate, PastJobItemDelegate)
        fun card() = JobsViewHolder(DataBindingUtil.inflate(LayoutInflater.from(TestSession.app), R.layout.job_list_item,
            FrameLayout(TestSession.app), false))
        val currentCard = card().apply { bindTo(0, JobsDBEntity(jobName = "Warehouse Picker", shiftStartDate = "03/05/2025",
            shiftEndDate = "04/05/2025"), null) }
        val pastCard = card().apply { bindTo(0, PastJobEntity(jobName = "Goods-in Clerk", shiftStartDate = "2025-03-05",
            shiftEndDate = "2025-04-05"), null) }

        for (card in listOf(currentCard, pastCard)) {
            assertEquals("05 Mar - 05 Apr 2025", card.itemView.findViewById<TextView>(R.id.shift_detail_txt_view).text.toString())
        }
    }
}

package com.zoho.workerly.jobs

import android.os.Looper.getMainLooper
import android.view.View
import android.widget.TextView
import androidx.core.os.BundleCompat
import androidx.recyclerview.widget.RecyclerView
import com.zoho.workerly.AppStart
import com.zoho.workerly.R
import com.zoho.workerly.TestSession
import com.zoho.workerly.TestSession.until
import com.zoho.workerly.data.model.db.JobsDBEntity
import com.zoho.workerly.signin.freshProcess
import com.zoho.workerly.ui.details.JobDetailsActivity
import com.zoho.workerly.ui.navigation.BottomNavigationActivity
import com.zoho.workerly.ui.newjobs.NewJobsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** W26: the new-jobs card of Home and the list of job offers it opens (NewJobsActivity → getAssociatedJobs JobType New). */
@RunWith(RobolectricTestRunner::class)
class NewJobsTest {

    @Before
    fun signIn() {
        freshProcess()
        TestSession.signIn()
    }

    /** W26: Home counts the offers (currentAndNextTimesheets newJobs); its card opens the list of as many New jobs, the
     *  earliest first, and a listed offer opens its details with that job. */
    @Test
    fun theHomeCardOpensTheOffersAndAnOfferItsDetails() {
        val tabs = Robolectric.buildActivity(BottomNavigationActivity::class.java, BottomNavigationActivity.newIntent()).setup().get()
        assertTrue(until {
            tabs.findViewById<View>(R.id.new_job_card_view)?.isShown == true &&
                tabs.findViewById<TextView>(R.id.new_job_count_txt_view).text.isNotEmpty()
        })
        val count = tabs.findViewById<TextView>(R.id.new_job_count_txt_view).text.toString().toInt()
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the app's click throttle
        tabs.findViewById<View>(R.id.new_job_base_layout).performClick()
        val next = generateSequence { shadowOf(tabs).nextStartedActivity }.first { it.component?.className == NewJobsActivity::class.java.name }
        val offers = Robolectric.buildActivity(NewJobsActivity::class.java, next).setup().get()

        val list = offers.findViewById<RecyclerView>(R.id.jobs_recycler_view)
        assertTrue(until { shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50)); list.adapter?.itemCount == count })
        assertTrue(AppStart.screenTexts(offers).contains("Stocktake Assistant"))
        assertTrue(AppStart.screenTexts(offers).none { it == offers.getString(R.string.new_jobs_empty_title_txt) })

        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the app's click throttle
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.job_card_view).performClick()
        val details = shadowOf(offers).nextStartedActivity
        assertEquals(JobDetailsActivity::class.java.name, details.component?.className)
        assertEquals("700000321", BundleCompat.getParcelable(details.extras!!, "PARCELABLE", JobsDBEntity::class.java)!!.jobId)
    }
}

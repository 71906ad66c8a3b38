/*
 * Tests the calendar tab's day list with Robolectric. It writes the selected date and week start
 * to preferences, builds BottomNavigationActivity and switches to the calendar tab. It then finds
 * the Warehouse Picker row by walking the RecyclerView's children for their texts. It checks the
 * row's work-day letters, clicks the row and reads the extras of the JobDetailsActivity intent
 * that was started. Robolectric's main looper moves only when told, so the local until helper
 * advances it by 100 ms before each check.
 */
package com.zoho.workerly.unavailability

import android.os.Looper.getMainLooper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.BundleCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zoho.workerly.R
import com.zoho.workerly.TestSession
import com.zoho.workerly.data.local.pref.writeToPref
import com.zoho.workerly.data.model.db.JobsDBEntity
import com.zoho.workerly.signin.freshProcess
import com.zoho.workerly.ui.details.JobDetailsActivity
import com.zoho.workerly.ui.navigation.BottomNavigationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.time.LocalDate

/** W35: the calendar tab's day list (UnAvailabilityFragment), its work days from the week's start; a schedule in it opens its job. */
@RunWith(RobolectricTestRunner::class)
class DayListTest {

    @Before
    fun signIn() {
        freshProcess()
        TestSession.signIn()
    }

    /**
     * Each poll moves the main looper's clock 100 ms, so layout, binding and posted work can run
     * between checks.
     */
    private fun until(done: () -> Boolean) =
        TestSession.until { shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100)); done() }

    /**
     * Collects the texts of every TextView under the view, depth first; views that are neither
     * TextView nor ViewGroup add nothing.
     */
    private fun texts(view: View): List<CharSequence> = when (view) {
        is TextView -> listOf(view.text)
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun aScheduleInTheDayListOpensItsJob() {
        // The day the calendar shows: two days on, in Warehouse Picker's shifts.
        val day = LocalDate.now().plusDays(2)
        // The date is written as month/day/year, with month and day not zero-padded.
        writeToPref("${day.monthValue}/${day.dayOfMonth}/${day.year}", "selectedDate")
        writeToPref(2, "weekstart") // the row's work days then read Monday to Sunday
        val tabs = Robolectric.buildActivity(BottomNavigationActivity::class.java, BottomNavigationActivity.newIntent()).setup().get()
        tabs.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.navigation_calendar
        // Gives null while the list is absent or has not yet bound a row with that text, so until
        // can poll it.
        fun row(name: String) = tabs.findViewById<RecyclerView>(R.id.unavailability_recycler_view)?.let { list ->
            (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { name in texts(it).map(CharSequence::toString) }
        }
        assertTrue(until { row("Warehouse Picker") != null })
        val days = row("Warehouse Picker")!!.findViewById<ViewGroup>(R.id.workdays_base_layout)
        // Only day letters that are shown count, and seven letters starting at Monday are
        // expected.
        assertEquals("MTWTFSS", (0 until days.childCount).map { days.getChildAt(it) }.filter { it.isShown }.flatMap(::texts).joinToString(""))

        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1))  // the rows' click throttle (950 ms of SystemClock)
        row("Warehouse Picker")!!.performClick()
        // Drains the started activities until none remain; single fails unless exactly one of them
        // is JobDetailsActivity.
        val opened = generateSequence { shadowOf(tabs).nextStartedActivity }.single { it.component?.className == JobDetailsActivity::class.java.name }
        // The job travels as a Parcelable under the key "PARCELABLE".
        val job = BundleCompat.getParcelable(opened.extras!!, "PARCELABLE", JobsDBEntity::class.java)!!
        assertEquals("700000301" to "Warehouse Picker", job.jobId to job.jobName)
        assertTrue(opened.getBooleanExtra("SHOW_NON_PENDING", false))
    }
}

package com.zoho.workerly.unavailability

import android.view.View
import androidx.lifecycle.Observer
import com.zoho.workerly.R
import com.zoho.workerly.TestSession
import com.zoho.workerly.TestSession.await
import com.zoho.workerly.data.model.db.SchedulesEntity
import com.zoho.workerly.data.model.db.UnAvailabilityEntity
import com.zoho.workerly.ui.unavailability.UnAvailabilityViewModel
import com.zoho.workerly.ui.unavailability.detail.UnAvailabilityActionActivity
import com.zoho.workerly.ui.unavailability.detail.UnAvailabilityActionViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate

/** W35–W37: the unavailability month view (GET v2/Availability into Room), creating and deleting entries. */
@RunWith(RobolectricTestRunner::class)
class UnavailabilityTest {

    /** Evenings two months ahead: no seeded shift clashes with them. */
    private val day = LocalDate.now().plusMonths(2).withDayOfMonth(10)
    private lateinit var action: UnAvailabilityActionViewModel

    @Before
    fun signIn() {
        TestSession.signIn()
        action = TestSession.viewModel(UnAvailabilityActionViewModel::class.java)
    }

    /** The work the test left running reaches the main thread here, not while the next test sets up. */
    @After
    fun settle() = TestSession.settle()

    private fun create(on: LocalDate, vararg fields: Pair<String, String>): String? {
        action.clearLiveData()
        action.createUnAvailability(mapOf("startdate" to on.toString(), "starttime" to "19:00:00",
            "endtime" to "21:00:00") + fields)
        val answer = await(action.createUnAvailabilityLiveData)!!
        return answer.unAvailability?.single()?.id ?: answer.errorCode
    }

    /**
     * The days of [inMonth]'s month on which the stored month view (as the calendar reads it) holds entry [id]. The
     * app's HTTP cache keeps a month's answer for 30 s, so each test reads a month once.
     */
    private fun daysOf(id: String, inMonth: LocalDate): List<String?> {
        val repo = action.unAvailabilityRepo
        val (month, year) = "%02d".format(inMonth.monthValue) to inMonth.year.toString()
        val stored = repo.getUnAvailabilityFromDB(month, year)
        var writes = 0
        val observer = Observer<List<UnAvailabilityEntity>> { writes++ }
        stored.observeForever(observer)
        TestSession.until { writes > 0 }
        val before = writes
        repo.queryUnAvailabilitySchedules(month, year)
        TestSession.until { writes > before }
        stored.removeObserver(observer)
        return stored.value!!.filter { it.availabilityId == id }.map { it.date }
    }

    /** W35: the month's schedules and unavailability are stored, and a day lists both. */
    @Test
    fun theMonthViewListsADaysShiftsAndUnavailability() {
        val dentist = LocalDate.now().plusDays(2)
        val calendar = TestSession.viewModel(UnAvailabilityViewModel::class.java)
        calendar.queryMonthData("%02d".format(dentist.monthValue), dentist.year.toString())
        // Both kinds of marks arrive, one after the other.
        val marks = await(calendar.combinedDaysToMarkLiveData) {
            it.unAvailabilityDaysToMark.isNotEmpty() && it.schedulesDaysToMark.isNotEmpty()
        }!!
        val dd = "%02d".format(dentist.dayOfMonth)
        assertTrue(marks.toString(), dd in marks.unAvailabilityDaysToMark && dd in marks.schedulesDaysToMark)

        calendar.queryDayEventsFromDB(dentist.toString())
        val events = await(calendar.combinedLiveDataEventsInDay) { list ->
            list.any { it is UnAvailabilityEntity } && list.any { it is SchedulesEntity }
        }!!
        assertTrue(events.any { it is UnAvailabilityEntity && it.notes == "Dentist" })
        assertTrue(events.any { it is SchedulesEntity && it.jobName == "Warehouse Picker" })
    }

    /** W36: a new entry is stored and shown on its day; an end before the start is refused (AVAILABILITY_ERROR4). */
    @Test
    fun anEntryIsCreatedAndAnEndBeforeTheStartIsRefused() {
        val id = create(day, "notes" to "Evening class")!!
        assertEquals(listOf(day.toString()), daysOf(id, day))
        assertEquals("AVAILABILITY_ERROR4", create(day, "starttime" to "21:00:00", "endtime" to "19:00:00"))
        action.deleteAllUnAvailability(id)
    }

    /** W37: deleting one day of a repeating entry keeps its other days; deleting all removes it. */
    @Test
    fun oneDayOrTheWholeEntryIsDeleted() {
        val monthEnd = day.withDayOfMonth(1).minusDays(1)
        val id = create(monthEnd, "repeat" to "Daily", "repeatendson" to monthEnd.plusDays(2).toString())!!
        action.deleteCurrentDateUnAvailability(monthEnd.plusDays(1).toString(), id)
        await(action.deleteUnAvailabilityLiveData)
        assertEquals(listOf(monthEnd.plusDays(2).toString()), daysOf(id, day))

        action.clearLiveData()
        action.deleteAllUnAvailability(id)
        await(action.deleteUnAvailabilityLiveData)
        assertEquals(emptyList<String>(), daysOf(id, monthEnd))
    }

    /** W36: a change from one day of a repeating entry on that the server refuses (an end before the start) reports the
     *  server's code, as a change of the whole entry does. */
    @Test
    fun aRefusedChangeFromOneDayOnReportsTheServersCode() {
        val from = day.plusDays(5)
        val id = create(from, "repeat" to "Daily", "repeatendson" to from.plusDays(3).toString())!!
        action.clearLiveData()
        action.updateMidDateUnAvailability(id, from.plusDays(1).toString(), mapOf("repeatendson" to from.toString()),
            mapOf("startdate" to from.plusDays(1).toString(), "starttime" to "21:00:00", "endtime" to "19:00:00"))
        assertEquals("AVAILABILITY_ERROR4", await(action.createUnAvailabilityLiveData)?.errorCode)
        action.deleteAllUnAvailability(id)
    }

    /** Deleting an entry that is already gone (deleted on another device) shows the server's reason. */
    @Test
    fun deletingAnEntryThatIsGoneReportsTheServersMessage() {
        val id = create(day.plusDays(3), "notes" to "Night class")!!
        action.deleteAllUnAvailability(id)
        await(action.deleteUnAvailabilityLiveData)
        action.clearLiveData()
        action.deleteAllUnAvailability(id)
        assertEquals("No unavailability with id $id", await(action.deleteUnAvailabilityLiveData)?.unAvailability?.message)
    }

    /** A weekly entry with no end date, opened from the month view, shows no "Ends on" row: its empty date text goes
     *  with the row's label and icon. */
    @Test
    fun aWeeklyEntryWithoutAnEndShowsNoEndsOnRow() {
        val entry = UnAvailabilityEntity(availabilityId = "700000699", repeat = "Weekly", startDate = day.toString(),
            startTime = "19:00:00", endTime = "21:00:00", workdays = "Wednesday;", allDay = false)
        val screen = Robolectric.buildActivity(UnAvailabilityActionActivity::class.java,
            UnAvailabilityActionActivity.newIntent("EditUnAvailability", entry)).setup().get()
        assertTrue(TestSession.until { screen.findViewById<View>(R.id.repeats_lable_txt_view)?.isShown == true })
        assertEquals(View.GONE, screen.findViewById<View>(R.id.repeat_ends_on_lable_txt_view).visibility)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.repeat_ends_on_txt_view).visibility)
    }
}

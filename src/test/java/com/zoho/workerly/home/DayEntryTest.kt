package com.zoho.workerly.home

import android.app.TimePickerDialog
import android.content.DialogInterface
import android.os.Looper.getMainLooper
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.zoho.workerly.AppStart
import com.zoho.workerly.R
import com.zoho.workerly.TestSession
import com.zoho.workerly.TestSession.until
import com.zoho.workerly.signin.freshProcess
import com.zoho.workerly.ui.home.HomeFragment
import com.zoho.workerly.ui.home.HomeViewModel
import com.zoho.workerly.ui.navigation.BottomNavigationActivity
import com.zoho.workerly.ui.timelogdetail.TimeLogDetailActivity
import com.zoho.workerly.ui.timelogdetail.TimeLogSyncService
import org.json.JSONObject
import org.junit.After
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
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/** The Home tab as the worker sees it (BottomNavigationActivity from its intent), and today's rows at the stand-in. */
internal class HomeTab {
    val controller = Robolectric.buildActivity(BottomNavigationActivity::class.java, BottomNavigationActivity.newIntent()).setup()
    val tabs: BottomNavigationActivity = controller.get()

    val fragment: HomeFragment
        get() = tabs.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()

    /** The card of today's shift of [job], once the dashboard is drawn. */
    fun card(job: String): View {
        var found: View? = null
        check(until {
            val cards = tabs.findViewById<ViewGroup>(R.id.tjob_base_layout)
            found = (0 until (cards?.childCount ?: 0)).map { cards.getChildAt(it) }.firstOrNull { job in texts(it) }
            found != null
        }) { "no card of $job: ${AppStart.screenTexts(tabs)}" }
        return found!!
    }

    /** A tap as a finger makes it: a second later than the last one (the app drops taps within 950 ms). */
    fun tap(view: View) {
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(view.performClick())
        shadowOf(getMainLooper()).idle()
    }

    fun dialog(): AlertDialog = ShadowDialog.getLatestDialog() as AlertDialog

    /** The time-log detail as a tap on [job]'s card opens it. */
    fun detail(job: String): TimeLogDetailActivity {
        tap(card(job).findViewById(R.id.baseCardView))
        return TestSession.open(controller, TimeLogDetailActivity::class.java).get()
    }

    /** Android's part of startService: the queued logs are sent by the service the screen started. */
    fun runStartedSync(): Boolean {
        val started = generateSequence { shadowOf(TestSession.app).nextStartedService }
            .firstOrNull { it.component?.className == TimeLogSyncService::class.java.name } ?: return false
        Robolectric.buildService(TimeLogSyncService::class.java, started).create().startCommand(0, 1)
        return true
    }

    fun shows(text: String) = until { text in AppStart.screenTexts(tabs) }

    companion object {
        fun texts(view: View): List<String> = when (view) {
            is TextView -> listOf(view.text.toString())
            is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }

        /** Today's row of [jobId] in currentAndNextTimesheets, as the stand-in now answers it. */
        fun todayRow(jobId: String): JSONObject {
            val http = URL("http://127.0.0.1:18080/workerly/internal/json/Timesheets/currentAndNextTimesheets")
                .openConnection() as HttpURLConnection
            http.requestMethod = "POST"
            val rows = JSONObject(http.inputStream.reader().readText()).getJSONObject("response").getJSONObject("result")
                .getJSONObject("Timesheets").getJSONObject("currentTimesheetDetails").getJSONArray("row")
            return (0 until rows.length()).map { rows.getJSONObject(it) }.single { it.getString("jobId") == jobId }
        }
    }
}

/**
 * W15, W16, W17, W19: a day's entry typed in on the Home cards (day rate, start and end times or total hours, a remark)
 * and a day's timesheet submitted, also on the time-log detail a card opens. Each uses its own current job seeded in
 * stubs/workerly/data.json (700000401–700000406, 700000409, 700000441–700000442).
 */
@RunWith(RobolectricTestRunner::class)
class DayEntryTest {

    @Before
    fun signIn() {
        freshProcess()
        TestSession.signIn()
    }

    /** The work the test left running reaches the main thread here, not while the next test sets up. */
    @After
    fun settle() = TestSession.settle()

    /** W15: the day chooser's dialog logs a half day: queued, sent by the sync service (addRecords), kept. */
    @Test
    fun aHalfDayChosenOnTheCardIsLogged() {
        val home = HomeTab()
        home.tap(home.card("Lobby Porter").findViewById(R.id.day_chooser_txt_view))
        val picker = home.dialog().findViewById<NumberPicker>(R.id.day_picker)!!
        picker.value = 2  // the worker turns the wheel to its third place
        shadowOf(picker).onValueChangeListener.onValueChange(picker, 1, 2)
        home.tap(home.dialog().findViewById(R.id.save_btn)!!)
        assertTrue(until { home.runStartedSync() })
        assertTrue(until { HomeTab.todayRow("700000401").optString("dayChargeType") == "Half Day" })
    }

    /** W16: a start and then an end time picked on the card are sent together (addRecords) and kept. */
    @Test
    fun startAndEndTimesTypedOnTheCardAreLogged() {
        val home = HomeTab()
        val card = home.card("Inventory Counter")
        pickTime(home, card.findViewById(R.id.startTimeChooserTxtView), 9, 0)
        assertFalse("nothing is sent before the end time", home.runStartedSync())
        pickTime(home, card.findViewById(R.id.endTimeChooserTxtView), 17, 30)
        assertTrue(until { home.runStartedSync() })
        assertTrue(until { HomeTab.todayRow("700000403").optString("logEndTime") == "17:30:00" })
        assertEquals("09:00:00", HomeTab.todayRow("700000403").optString("logStartTime"))
    }

    /** W16 by total hours: 7 h 30 min chosen on the card of an "Hours" job are sent by the sync service (addRecords) and
     *  kept. */
    @Test
    fun totalHoursChosenOnTheCardAreLogged() {
        val home = HomeTab()
        home.tap(home.card("Ticket Clerk").findViewById(R.id.tot_hrs_chooser_txt_view))
        for ((id, value) in listOf(R.id.hrPicker to 7, R.id.minPicker to 30)) {
            val picker = home.dialog().findViewById<NumberPicker>(id)!!
            picker.value = value
            shadowOf(picker).onValueChangeListener.onValueChange(picker, 0, value)
        }
        home.tap(home.dialog().findViewById(R.id.save_btn)!!)
        assertTrue(until { home.runStartedSync() })
        assertTrue(until { HomeTab.todayRow("700000409").optString("logTotalHours") == "27000" })
    }

    /** W15 on the detail the day-rate card opens: the day's Half Day shown there, Full Day chosen is queued and sent by
     *  the sync service (updateRecords), and the screen closes once it is sent. */
    @Test
    fun aFullDayChosenOnTheDetailIsLogged() {
        val home = HomeTab()
        val screen = home.detail("Foyer Porter")
        val dayRates = screen.findViewById<AutoCompleteTextView>(R.id.dayRatesAutoTxtView)
        assertEquals("Half Day", dayRates.text.toString())
        home.tap(dayRates)
        dayRates.listSelection = 1
        dayRates.performCompletion()
        home.tap(screen.findViewById(R.id.submitBtnTxt))
        assertTrue(until { home.runStartedSync() })
        assertTrue(until { screen.isFinishing })
        assertEquals("Full Day", HomeTab.todayRow("700000441").optString("dayChargeType"))
    }

    /** W16 on the detail the total-hours card opens: the pickers show the day's 4 h and send 6 h 30 min as its total. */
    @Test
    fun totalHoursSetOnTheDetailAreLogged() {
        val home = HomeTab()
        val screen = home.detail("Parking Clerk")
        val (hours, minutes) = listOf(R.id.hrPicker, R.id.minPicker).map { screen.findViewById<NumberPicker>(it) }
        assertEquals(4 to 0, hours.value to minutes.value)
        hours.value = 6
        minutes.value = 30
        home.tap(screen.findViewById(R.id.submitBtnTxt))
        assertTrue(until { screen.isFinishing })
        assertEquals((6 * 3600 + 30 * 60).toString(), HomeTab.todayRow("700000442").optString("logTotalHours"))
    }

    /** W16's checks: an end time with no start, and an end equal to the start, are refused with the app's messages
     *  and nothing is sent. */
    @Test
    fun anEndWithoutAStartOrEqualToItIsRefused() {
        val home = HomeTab()
        val card = home.card("Stock Counter")
        pickTime(home, card.findViewById(R.id.endTimeChooserTxtView), 17, 0)
        assertTrue(home.shows(home.tabs.getString(R.string.invalid_start_time)))
        pickTime(home, card.findViewById(R.id.startTimeChooserTxtView), 9, 0)
        pickTime(home, card.findViewById(R.id.endTimeChooserTxtView), 9, 0)
        assertTrue(home.shows(home.tabs.getString(R.string.end_start_time_not_same)))
        TestSession.settle()
        assertFalse(home.runStartedSync())
        assertFalse(HomeTab.todayRow("700000406").has("timesheetId"))
    }

    /** W17: a remark typed in the card's notes dialog is saved to the day (addRecords, then updateRecords). */
    @Test
    fun aRemarkOnTheCardIsSavedToTheDay() {
        val home = HomeTab()
        home.tap(home.card("Cloakroom Lead").findViewById(R.id.remarks_icon))
        home.dialog().findViewById<EditText>(R.id.notes_etxt_view)!!.setText("Covered the late shift")
        home.tap(home.dialog().findViewById(R.id.save_btn)!!)
        assertTrue(until { HomeTab.todayRow("700000402").optString("noteContent") == "Covered the late shift" })
    }

    /** W19: today's row with no timesheet yet is created (addRecords) and submitted (submitTimesheet), and Home then
     *  shows it as submitted; a second submission of it is refused (11145). */
    @Test
    fun aDaysTimesheetIsCreatedAndSubmitted() {
        val home = HomeTab()
        home.card("Kitchen Porter")
        val row = home.fragment.getJobWithViewsMap()["700000405"]!!.currentTimeSheetRow!!
        val answers = mutableListOf<Any?>()
        val homeModel = TestSession.viewModel(HomeViewModel::class.java)
        homeModel.homeRepo.generalPurposeCallback = { answers.add(it) }
        homeModel.submitTimeSheet(row)
        assertTrue(until { answers.isNotEmpty() })
        assertEquals("private/json/Timesheets/submitTimesheet", answers[0])
        val submitted = HomeTab.todayRow("700000405")
        assertEquals("Submitted", submitted.getString("timesheetStatus"))
        val again = HomeTab()
        assertTrue(HomeTab.texts(again.card("Kitchen Porter")).any { it.startsWith("Submitted on Today, ") })

        row.timesheetId = submitted.getString("timesheetId")
        homeModel.submitTimeSheet(row)
        assertTrue(until { answers.size == 2 })
        assertEquals("11145.0", answers[1])
    }

    private fun pickTime(home: HomeTab, chooser: TextView, hour: Int, minute: Int) {
        home.tap(chooser)
        val picker = ShadowDialog.getLatestDialog() as TimePickerDialog
        picker.updateTime(hour, minute)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(getMainLooper()).idle()
    }
}

package com.zoho.workerly.home.logs

import android.view.View
import android.widget.TimePicker
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.zoho.workerly.R
import com.zoho.workerly.TestSession
import com.zoho.workerly.TestSession.settle
import com.zoho.workerly.TestSession.until
import com.zoho.workerly.data.model.api.home.CurrentTimeSheetRow
import com.zoho.workerly.data.model.api.timesheets.BreakStartEndTime
import com.zoho.workerly.home.logs.DayLogs.PORTER
import com.zoho.workerly.home.logs.DayLogs.aMomentLater
import com.zoho.workerly.home.logs.DayLogs.day
import com.zoho.workerly.home.logs.DayLogs.dayLog
import com.zoho.workerly.signin.freshProcess
import com.zoho.workerly.ui.multiplebreak.MultipleBreaksActivity
import com.zoho.workerly.ui.multiplebreak.timerangepickerdialog.TimeRangePickerDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.util.Calendar
import java.util.SimpleTimeZone
import java.util.TimeZone

/**
 * W18: break slots of a day's time log chosen on MultipleBreaksActivity with TimeRangePickerDialogFragment and saved
 * to its timesheet (updateRecords with BreakHoursDetails). "Records Porter" 38 days back, 08:00-16:00, in its
 * timesheet 700000571 (stubs/workerly/data.json).
 */
@RunWith(RobolectricTestRunner::class)
class MultipleBreaksTest {

    private lateinit var screen: MultipleBreaksActivity

    @Before
    fun open() {
        freshProcess()
        TestSession.signIn()
        val log = dayLog("700000571", day(38))!! // the row the day's log screen hands over
        val row = CurrentTimeSheetRow(jobId = PORTER, logDate = log.date, timesheetId = "700000571", timesheetStatus = log.timeSheetStatus,
            timesheetAlreadyAvailable = "true", manualEntry = log.manualEntry, logStartTime = log.logStartTime, logEndTime = log.logEndTime,
            noteContent = log.noteContent.orEmpty())
        aMomentLater() // the screen opens the picker with a tap of its own
        screen = Robolectric.buildActivity(MultipleBreaksActivity::class.java, MultipleBreaksActivity.newIntent(row)).setup().get()
    }

    /** Sets both pages of the open picker (start, end) and presses OK. */
    private fun pickBreak(from: Pair<Int, Int>, to: Pair<Int, Int>) {
        settle()
        val picker = screen.supportFragmentManager.findFragmentByTag(TimeRangePickerDialogFragment::class.java.simpleName)
            as TimeRangePickerDialogFragment
        picker.requireView().findViewById<ViewPager>(R.id.tab_viewpager).currentItem = 1
        settle()
        for (page in picker.childFragmentManager.fragments) {
            val (hour, minute) = if (page.requireArguments().getInt("POSITION_") == 0) from else to
            page.requireView().findViewById<TimePicker>(R.id.time_range_picker).apply { this.hour = hour; this.minute = minute }
        }
        aMomentLater()
        picker.requireView().findViewById<View>(R.id.ok_btn).performClick()
        settle()
    }

    private fun addAnother() {
        aMomentLater()
        screen.findViewById<View>(R.id.add_fab).performClick()
    }

    @Test
    fun twoBreakSlotsAreSavedToTheDaysLog() {
        pickBreak(10 to 0, 10 to 15) // the picker opens by itself while the day has no breaks
        addAnother()
        pickBreak(12 to 30, 13 to 0)
        shadowOf(screen).clickMenuItem(R.id.action_item)

        assertTrue(until { screen.isFinishing })
        assertEquals(9898, shadowOf(screen).resultCode)
        val log = dayLog("700000571", day(38))!!
        assertEquals(listOf(600 to 615, 750 to 780), log.breaksSplitList.map { it.breakStartTimeMin to it.breakEndTimeMin })
        assertEquals((45 * 60).toString(), log.logBreakHours)
    }

    /** A slot must lie within the day's log and must not overlap another; a refused slot is not listed. */
    @Test
    fun slotsOutsideTheLogOrOverlappingAreRefused() {
        pickBreak(10 to 0, 10 to 15)
        addAnother()
        pickBreak(7 to 0, 7 to 30)
        assertEquals(screen.getString(R.string.break_time_btw_time_log), ShadowToast.getTextOfLatestToast())
        addAnother()
        pickBreak(10 to 10, 10 to 20)
        assertEquals(screen.getString(R.string.break_time_overlaps), ShadowToast.getTextOfLatestToast())
        assertEquals(1, screen.findViewById<RecyclerView>(R.id.multiple_breaks_recycler_view).adapter!!.itemCount)
    }

    /** A break up to midnight lasts until midnight: 23:30 to 00:00 is half an hour, not a negative span. */
    @Test
    fun aBreakEndingAtMidnightLastsHalfAnHour() {
        val slot = BreakStartEndTime().apply { jobBreakStartTimeHHMM = "23:30"; jobBreakEndTimeHHMM = "00:00" }
        assertEquals(30 to 30 * 60, slot.breakDurationMin to slot.breakDurationSec)
    }

    /** A new slot's end page opens five minutes after the clock, in the next hour when the clock reads :55 or later. */
    @Test
    fun theEndPageOpensFiveMinutesOnIntoTheNextHour() {
        pickBreak(10 to 0, 10 to 15)
        val deviceZone = TimeZone.getDefault()
        try {
            // A zone whose clock reads :57 now
            val minute = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.MINUTE)
            val zone = SimpleTimeZone((57 - minute + 60) % 60 * 60_000, "Clock57")
            TimeZone.setDefault(zone)
            val nextHour = (Calendar.getInstance(zone).get(Calendar.HOUR_OF_DAY) + 1) % 24
            addAnother()
            settle()
            val picker = screen.supportFragmentManager.findFragmentByTag(TimeRangePickerDialogFragment::class.java.simpleName)
                as TimeRangePickerDialogFragment
            val endPage = picker.childFragmentManager.fragments.single { it.requireArguments().getInt("POSITION_") == 1 }
            val end = endPage.requireView().findViewById<TimePicker>(R.id.time_range_picker)
            assertEquals(nextHour, end.hour)
            assertTrue("minute ${end.minute}", end.minute in 2..4)
        } finally {
            TimeZone.setDefault(deviceZone)
        }
    }
}

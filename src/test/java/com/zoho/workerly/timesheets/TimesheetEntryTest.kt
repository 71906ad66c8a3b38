package com.zoho.workerly.timesheets

import android.app.Activity
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper.getMainLooper
import android.view.View
import android.widget.GridView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.os.BundleCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zoho.workerly.R
import com.zoho.workerly.TestSession
import com.zoho.workerly.TestSession.until
import com.zoho.workerly.data.model.api.attachment.FileAttachment
import com.zoho.workerly.data.model.api.home.CurrentTimeSheetRow
import com.zoho.workerly.data.model.api.jobs.TRow
import com.zoho.workerly.data.model.db.TimeSheetsDBEntity
import com.zoho.workerly.signin.freshProcess
import com.zoho.workerly.ui.adapterdelegates.AsyncListDifferDelegationAdapter
import com.zoho.workerly.ui.attachment.AttachmentActivityNew
import com.zoho.workerly.ui.navigation.BottomNavigationActivity
import com.zoho.workerly.ui.timelogdetail.TimeLogDetailActivity
import com.zoho.workerly.ui.timesheetsuserentry.TimeSheetUserEntryActivity
import com.zoho.workerly.ui.timesheetsuserentry.UserEntryRecyclerViewAdapter
import com.zoho.workerly.util.FilePathUtil
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.net.URL
import java.text.SimpleDateFormat
import java.time.Duration
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * W31, W32, W34: a timesheet opened from the Timesheets tab (TimeSheetUserEntryActivity), its grid edited and submitted,
 * a file attached to it, and its attachments previewed. The job 700000362 and its timesheets 700000511–514 are seeded
 * for this test in stubs/workerly/data.json.
 */
@RunWith(RobolectricTestRunner::class)
class TimesheetEntryTest {

    @Before
    fun signIn() {
        freshProcess()
        TestSession.signIn()
    }

    /** Lets the main looper's frames and delayed work run, and the app's click throttle pass. */
    private fun pass(millis: Long = 1000) = shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** The timesheet [id] tapped in the Timesheets tab's list, and the entry screen that tap starts. */
    private fun openFromTheList(id: String): ActivityController<TimeSheetUserEntryActivity> {
        val tabs = Robolectric.buildActivity(BottomNavigationActivity::class.java, BottomNavigationActivity.newIntent()).setup().get()
        tabs.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.navigation_timesheets
        val list = { tabs.supportFragmentManager.findFragmentById(R.id.frame_container)?.view?.findViewById<RecyclerView>(R.id.time_sheets_recycler_view) }
        val position = { (list()?.adapter as? AsyncListDifferDelegationAdapter)?.items.orEmpty().indexOfFirst { (it as? TimeSheetsDBEntity)?.timeSheetId == id } }
        // Scrolled to its end meanwhile, as a user looks for a row further down: that loads the next page.
        check(until { pass(100); list()?.run { scrollToPosition(maxOf(0, adapter!!.itemCount - 1)) }; position() >= 0 }) { "timesheet $id not listed" }
        // A page that arrives meanwhile lays the list out again, so the row is waited for.
        check(until { list()!!.scrollToPosition(position()); pass(); list()!!.findViewHolderForAdapterPosition(position()) != null })
        list()!!.findViewHolderForAdapterPosition(position())!!.itemView.findViewById<View>(R.id.baseCardView).performClick()
        val next = generateSequence { shadowOf(tabs).nextStartedActivity }.first { it.component?.className == TimeSheetUserEntryActivity::class.java.name }
        return Robolectric.buildActivity(TimeSheetUserEntryActivity::class.java, next).setup()
    }

    private fun gridOf(entry: Activity) = entry.findViewById<View>(R.id.container)?.findViewById<RecyclerView>(R.id.recycler_view)
    private fun rowsOf(entry: Activity) = (gridOf(entry)?.adapter as? UserEntryRecyclerViewAdapter)?.items.orEmpty()

    /** The timesheet's fields as the stand-in holds them (getRecordById, as the app calls it). */
    private fun stored(id: String): Map<String, String> {
        val fl = JSONObject(URL("http://127.0.0.1:18080/workerly/internal/json/Timesheets/getRecordById?id=$id").readText())
            .getJSONObject("response").getJSONObject("result").getJSONObject("Timesheets").getJSONObject("row").getJSONArray("FL")
        return (0 until fl.length()).associate { fl.getJSONObject(it).getString("val") to fl.getJSONObject(it).getString("content") }
    }

    private fun logDate(daysAgo: Long) = LocalDate.now().minusDays(daysAgo).format(DateTimeFormatter.ofPattern("MM/dd/yyyy"))

    /** W31: the grid lists the period's days with the seeded log; the day is opened and its end time changed (saved by
     *  updateRecords); back in the grid, reloaded by getRecordById, the day shows the new hours; Submit (confirmed for
     *  the days left empty) sends submitTimesheet and closes the screen; the stand-in holds the hours and the status. */
    @Test
    @Config(qualifiers = "w360dp-h800dp") // a phone's height: the grid gets the room left under the screen's cards
    fun aTimesheetIsEditedInItsGridAndSubmitted() {
        val controller = openFromTheList("700000511")
        val entry = controller.get()
        val day = logDate(50)
        assertTrue(until { rowsOf(entry).any { it.date == day } })
        assertEquals("07:30", rowsOf(entry).first { it.date == day }.totalHrs)

        val position = rowsOf(entry).indexOfFirst { it.date == day }
        gridOf(entry)!!.scrollToPosition(position)
        pass()
        val grid = gridOf(entry)!!
        grid.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.middleLayout).performClick()
        var opened: Intent? = null
        assertTrue("the day's log screen opens", until {
            opened = generateSequence { shadowOf(entry).nextStartedActivity }.firstOrNull { it.component?.className == TimeLogDetailActivity::class.java.name }
            opened != null
        })
        controller.pause().stop()
        val dayScreen = Robolectric.buildActivity(TimeLogDetailActivity::class.java, opened).setup().get()
        pass()
        dayScreen.findViewById<View>(R.id.endTimeChooserTxtView).performClick()
        (ShadowDialog.getLatestDialog() as TimePickerDialog).apply {
            updateTime(17, 0)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        pass()
        dayScreen.findViewById<View>(R.id.submitBtnTxt).performClick()
        assertTrue(until { dayScreen.isFinishing })

        controller.restart().resume()
        assertTrue(until { rowsOf(entry).firstOrNull { it.date == day }?.totalHrs == "08:30" })
        pass()
        entry.supportFragmentManager.findFragmentById(R.id.container)!!.requireView().findViewById<View>(R.id.submitBtnTxt).performClick()
        (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }?.getButton(DialogInterface.BUTTON_POSITIVE)?.performClick()
        assertTrue(until { entry.isFinishing })

        val timesheet = stored("700000511")
        assertEquals("Submitted", timesheet["Timesheet Status"])
        assertEquals("08:30", timesheet["Total Hours"])
    }

    /** W31: a day of the grid with no log (the stand-in sends no hours for it) opens the day's log screen, at 0 hours;
     *  a day tapped in a Monthly job's timesheet calendar (700000507) turns the week pager to the page holding that day. */
    @Test
    @Config(qualifiers = "w360dp-h800dp")
    fun aDayWithNoLogOpens() {
        val entry = openFromTheList("700000512").get()
        assertTrue(until { rowsOf(entry).any { it.date == logDate(40) } })
        val position = rowsOf(entry).indexOfFirst { !it.date.isNullOrEmpty() && it.date != logDate(40) }
        gridOf(entry)!!.scrollToPosition(position)
        pass()
        gridOf(entry)!!.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.middleLayout).performClick()
        var opened: Intent? = null
        assertTrue("the day's log screen opens", until {
            opened = generateSequence { shadowOf(entry).nextStartedActivity }.firstOrNull { it.component?.className == TimeLogDetailActivity::class.java.name }
            opened != null
        })
        val day = BundleCompat.getParcelable(opened!!.extras!!, "PARCELABLE", CurrentTimeSheetRow::class.java)!!
        assertEquals(rowsOf(entry)[position].date, day.logDate)
        assertEquals(0L, day.totalHoursInSecs)

        val monthly = openFromTheList("700000507").get()
        assertTrue(until { monthly.weekGroupingValuesTypedArray.isNotEmpty() })
        val calendar = monthly.findViewById<GridView>(R.id.calendar_grid)
        val dayOf = { cell: Int -> SimpleDateFormat("MM/dd/yyyy", Locale.US).format(calendar.getItemAtPosition(cell)) }
        val cell = (0 until calendar.count).last { c -> monthly.weekGroupingValuesTypedArray.any { week -> week.any { it.date == dayOf(c) } } }
        calendar.performItemClick(null, cell, 0)
        assertTrue(monthly.weekGroupingValuesTypedArray[monthly.findViewById<ViewPager>(R.id.view_pager).currentItem].any { it.date == dayOf(cell) })
    }

    /** W32: a timesheet holding the 10 files allowed offers neither Choose file nor Take picture; the stand-in keeps 10. */
    @Test
    fun noFileIsOfferedPastTheLimit() {
        val entry = openFromTheList("700000514").get()
        assertTrue(until { rowsOf(entry).isNotEmpty() && entry.getAttachmentsList().size == 10 })
        pass()
        entry.findViewById<Toolbar>(R.id.base_toolbar).menu.findItem(R.id.action_attachment).actionView!!.performClick()
        pass()
        val sheet = ShadowDialog.getLatestDialog()
        assertFalse(sheet.findViewById<View>(R.id.take_picture_base_layout).isEnabled)
        assertFalse(sheet.findViewById<View>(R.id.choose_file_base_layout).isEnabled)
        shadowOf(entry).clearNextStartedActivities()
        sheet.findViewById<View>(R.id.choose_file_base_layout).performClick()
        assertEquals(null, shadowOf(entry).nextStartedActivity)
        val held = URL("http://127.0.0.1:18080/workerly/private/json/Attachments/getRelatedRecords?id=700000514").readText()
        assertEquals(10, Regex("page-\\d+\\.txt").findAll(held).map { it.value }.toSet().size)
    }

    /** W32: a file chosen from the device through the attachment sheet (Choose file → ACTION_GET_CONTENT) is uploaded
     *  to the timesheet (Timesheets/uploadFile): the screen lists it and the stand-in holds it. */
    @Test
    fun aFileChosenOnTheDeviceIsAttached() {
        val entry = openFromTheList("700000512").get()
        assertTrue(until { rowsOf(entry).isNotEmpty() })
        pass()
        entry.findViewById<Toolbar>(R.id.base_toolbar).menu.findItem(R.id.action_attachment).actionView!!.performClick()
        pass()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.choose_file_base_layout).performClick()
        val picker = shadowOf(entry).nextStartedActivity
        assertEquals(Intent.ACTION_GET_CONTENT, picker.action)

        val name = "rota-${System.nanoTime()}.csv"
        val chosen = File(System.getProperty("java.io.tmpdir"), name).apply { writeText("day,shift\nMon,early\n") }
        shadowOf(entry).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(chosen)))
        assertTrue(until { entry.getAttachmentsList().any { it.fileName == name } })
        val held = URL("http://127.0.0.1:18080/workerly/private/json/Attachments/getRelatedRecords?id=700000512").readText()
        assertTrue(held, held.contains(name))
    }

    /** W34: the preview pager opened on a timesheet's attachments (as the attachment list opens it): the page's file is
     *  downloaded into the app's download folder; Delete (confirmed) removes it at the stand-in and from the pager; the
     *  last one deleted closes the pager, telling the caller to refresh. */
    @Test
    fun attachmentsArePreviewedDownloadedAndDeleted() {
        val entry = TestSession.viewModel(com.zoho.workerly.ui.timesheetsuserentry.TimeSheetsUserEntryViewModel::class.java)
        entry.getTimeSheetAttachmentsDetail("700000513")
        val listed = { (entry.userEntryRepo.timeSheetAttachmentLiveData.value as? List<*>).orEmpty().map { it as FileAttachment } }
        assertTrue(until { listed().size == 2 })
        val attachments = ArrayList(listed())
        val (first, second) = attachments.map { it.fileName!! }
        val timesheet = TRow(timesheetId = "700000513", timesheetStatus = "Yet-to-submit")
        val pager = Robolectric.buildActivity(AttachmentActivityNew::class.java, AttachmentActivityNew.newIntent(android.os.Bundle().apply {
            putParcelable("PARCELABLE", timesheet)
            putInt("POSITION_", 0)
            putParcelableArrayList("ARRAY_LIST", attachments)
        })).setup().get()
        assertEquals("1 of 2", pager.title.toString())

        val local = File(FilePathUtil.zohoWorkerlyAttachmentDownloadFolder, first).apply { delete() }
        shadowOf(pager).clickMenuItem(R.id.action_download)
        assertTrue(until { local.exists() && local.readText() == "Gate B, second floor\n" })

        fun deleteShownPage() {
            shadowOf(pager).clickMenuItem(R.id.action_delete)
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        deleteShownPage()
        assertTrue(until { pager.title.toString() == "1 of 1" })
        val held = URL("http://127.0.0.1:18080/workerly/private/json/Attachments/getRelatedRecords?id=700000513").readText()
        assertFalse(held, held.contains(first))
        assertTrue(held, held.contains(second))

        deleteShownPage()
        assertTrue(until { pager.isFinishing })
        assertEquals("AttachmentDeleteRefreshScreen", shadowOf(pager).resultIntent.getStringExtra("Action"))
    }

    /** W34: the page deleted gives its place to the next one, which keeps its own file: its download opens there. */
    @Test
    fun aDeletedPageGivesItsPlaceToTheNextOne() {
        val entry = TestSession.viewModel(com.zoho.workerly.ui.timesheetsuserentry.TimeSheetsUserEntryViewModel::class.java)
        val names = (1..3).map { "pager-$it-" + java.util.UUID.randomUUID().toString().take(8) + ".txt" }
        entry.uploadMultipleFiles(ArrayList(names.map { File(TestSession.app.cacheDir, it).apply { writeText("$it\n") } }), "700000512")
        val related = { URL("http://127.0.0.1:18080/workerly/private/json/Attachments/getRelatedRecords?id=700000512").readText() }
        assertTrue(until { names.all { related().contains(it) } })
        entry.getTimeSheetAttachmentsDetail("700000512")
        val listed = { (entry.userEntryRepo.timeSheetAttachmentLiveData.value as? List<*>).orEmpty().map { it as FileAttachment }.filter { it.fileName in names } }
        assertTrue(until { listed().size == 3 })
        val pager = Robolectric.buildActivity(AttachmentActivityNew::class.java, AttachmentActivityNew.newIntent(android.os.Bundle().apply {
            putParcelable("PARCELABLE", TRow(timesheetId = "700000512", timesheetStatus = "Yet-to-submit"))
            putInt("POSITION_", 2)
            putParcelableArrayList("ARRAY_LIST", ArrayList(listed().sortedBy { names.indexOf(it.fileName) }))
        })).setup().get()
        fun shown() = pager.supportFragmentManager.fragments.filterIsInstance<AttachmentActivityNew.AttachmentPreviewFrag>().single { it.isResumed }.requireView()
        fun shownName() = shown().findViewById<TextView>(R.id.attachment_name_txt_view).text.toString()
        assertTrue(until { shownName() == names[2] })
        pager.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.attachment_view_pager).setCurrentItem(1, false)  // back one page
        assertTrue(until { shownName() == names[1] })

        shadowOf(pager).clickMenuItem(R.id.action_delete)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(until { pager.title.toString() == "2 of 2" })
        TestSession.settle()
        assertEquals(names[2], shownName())

        val local = File(FilePathUtil.zohoWorkerlyAttachmentDownloadFolder, names[2]).apply { delete() }
        shadowOf(pager).clickMenuItem(R.id.action_download)
        assertTrue(until { local.exists() && shown().findViewById<View>(R.id.attachment_open_txt_view).visibility == View.VISIBLE })
    }
}

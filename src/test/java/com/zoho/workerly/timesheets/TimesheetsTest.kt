/*
 * Tests, with Robolectric and a signed-in TestSession, how the timesheet list filters by status
 * and pages, and how one timesheet's attachment is listed, downloaded and deleted. The first test
 * calls TimeSheetsViewModel.fetchFromServer and reads its LiveData through await. The second
 * uploads a file through the app's API, lists it with TimeSheetsUserEntryViewModel, then downloads
 * and deletes it with AttachmentViewModel. Results arrive through each repository's
 * generalPurposeCallback. The work finishes off the calling thread, so each step polls with await
 * or until.
 */
package com.zoho.workerly.timesheets

import com.zoho.workerly.TestSession
import com.zoho.workerly.TestSession.await
import com.zoho.workerly.TestSession.until
import com.zoho.workerly.data.model.api.attachment.FileAttachment
import com.zoho.workerly.ui.attachment.AttachmentViewModel
import com.zoho.workerly.ui.timesheets.TimeSheetsViewModel
import com.zoho.workerly.ui.timesheetsuserentry.TimeSheetsUserEntryViewModel
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** W30 and W33: the timesheet list (getRecords into TimeSheetsDao) and a timesheet's attachments. */
@RunWith(RobolectricTestRunner::class)
class TimesheetsTest {

    @Before
    fun signIn() = TestSession.signIn()

    /** W30: a status filter lists only that status; the next page's "9422" ends paging and keeps the rows. */
    @Test
    fun theStatusFilterListsOnlyThatStatusUntil9422EndsThePaging() {
        val list = TestSession.viewModel(TimeSheetsViewModel::class.java)
        list.fetchFromServer("All")
        // "All" must give at least seven rows, and the next line requires more than one distinct
        // status among them.
        val all = await(list.timeSheets) { it.orEmpty().size >= 7 }!!
        assertTrue(all.map { it!!.timeSheetStatus }.toSet().size > 1)

        // The list is reset first, so the Approved rows are counted on their own and the await can
        // ask for exactly two.
        list.refresh()
        list.fetchFromServer("Approved")
        val approved = await(list.timeSheets) { it.orEmpty().size == 2 }!!
        assertTrue(approved.all { it!!.timeSheetStatus == "Approved" })

        // A second fetch with the same filter asks for the next page, and the answer "9422" sets
        // noMoreDataLiveDataBool.
        list.fetchFromServer("Approved")
        assertEquals(true, await(list.noMoreDataLiveDataBool))
        // Posted main-thread work runs before the size check, so a page end that cleared the rows
        // would make it fail.
        TestSession.settle()
        assertEquals(2, list.timeSheets.value!!.size)
    }

    /** W33: an attached file is listed (Attachments/getRelatedRecords), downloaded to a file, and deleted. */
    @Test
    fun anAttachmentIsListedDownloadedAndDeleted() {
        // The nanoTime suffix keeps a file left by an earlier run from matching this name.
        val name = "note-${System.nanoTime()}.txt"
        // blockingGet waits on the upload's Rx result, and offMain keeps that wait off the main
        // thread.
        TestSession.offMain { TestSession.app.api.uploadMultipleFiles(mutableListOf(MultipartBody.Part.createFormData("content", name,
            "Gate code 4411".toRequestBody("text/plain".toMediaType()))), "700000507", "700000091", version = "2").blockingGet() }
        val entry = TestSession.viewModel(TimeSheetsUserEntryViewModel::class.java)
        // Each call reads the LiveData again, and the safe cast gives null while the value is not
        // a list.
        val listed = { entry.userEntryRepo.timeSheetAttachmentLiveData.value as? List<*> }
        entry.getTimeSheetAttachmentsDetail("700000507")
        assertTrue(until { listed().orEmpty().any { (it as FileAttachment).fileName == name } })
        val attachment = listed()!!.map { it as FileAttachment }.first { it.fileName == name }

        val attachments = TestSession.viewModel(AttachmentViewModel::class.java)
        val results = mutableListOf<Any?>()
        // The callback receives both the downloaded File and the "Deleted" reply, so one list
        // collects both for the checks below.
        attachments.attachmentRepo.generalPurposeCallback = { results.add(it); Unit }
        attachments.downloadAttachment(attachment)
        assertTrue(until { results.any { it is File } })
        assertEquals("Gate code 4411", results.filterIsInstance<File>().single().readText())

        attachments.deleteAttachment(attachment.attachmentId!!)
        assertTrue(until { "Deleted" in results })
        val ended = arrayOfNulls<String>(1)
        // After the delete, listing either ends with "9422" when nothing is left or returns a list
        // without this file, and either outcome passes.
        entry.userEntryRepo.generalPurposeCallback = { ended[0] = it }
        entry.getTimeSheetAttachmentsDetail("700000507")
        assertTrue(until { ended[0] == "9422" || listed().orEmpty().none { (it as FileAttachment).fileName == name } })
    }
}

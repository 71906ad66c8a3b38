/*
 * Runs the timesheet entry screen: it gathers per-week rows from TimeSheetsUserEntryFragment,
 * keeps running hour and day totals for the monthly submit card, and submits rows through the view
 * model. Data enters mainly through the static fragCommCallBack that setFragCommCallBack installs.
 * A non-negative index carries one week's rows, a Boolean can close the calendar, and a
 * SaveOrSubmitTimeSheetWrapper starts a submit. Each submit path first scans the rows for
 * incomplete entries. If one is found it asks for confirmation; otherwise it submits at once, and
 * the shared isConfirmationAlertDialogShown flag decides which. Picked files are checked against
 * the remaining attachment count and storage budgets, and picked files whose names match existing
 * attachments are dropped before the rest are uploaded. The bundle-backed lazy properties read
 * incomingBundle on first access, so it must be set by then.
 */
package com.zoho.workerly.ui.timesheetsuserentry

import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import com.zoho.apptics.analytics.ZAEvents
import com.zoho.workerly.R
import com.zoho.workerly.data.local.pref.readStringFromPref
import com.zoho.workerly.data.model.api.listofdates.Row
import com.zoho.workerly.data.model.api.timesheetperiodicdates.PRow
import com.zoho.workerly.data.model.api.timesheetperiodicdates.TempInfo
import com.zoho.workerly.data.model.db.JobsDBEntity
import com.zoho.workerly.databinding.ActivityTimeSheetUserEntryBinding
import com.zoho.workerly.databinding.CalBarDatesLayoutBinding
import com.zoho.workerly.tracking.AppticsTrackingUtil
import com.zoho.workerly.ui.base.BaseLifeCycleActivity
import com.zoho.workerly.util.MLog
import com.zoho.workerly.util.UploadUtil
import com.zoho.workerly.util.convertSecsToHhMmInText
import com.zoho.workerly.util.appendDays
import com.zoho.workerly.util.isNetworkConnected
import com.zoho.workerly.util.isProgressShown
import com.zoho.workerly.util.showAlertDialog
import com.zoho.workerly.util.showProgressDialog
import com.zoho.workerly.util.showVLog
import java.util.LinkedHashMap

class TimeSheetUserEntryActivity :
    BaseLifeCycleActivity<ActivityTimeSheetUserEntryBinding>() {

    /**
     * Slots still allowed for attachments. Zero or less disables the count check, unless the
     * slots were used up by uploads made here.
     */
    private var attachAvailableFileCount: Int = 0

    /**
     * Set when an upload here takes the last slot, so the count check in resultForFilePicker stays
     * active once the count reaches zero.
     */
    private var attachFileCountUsedUp: Boolean = false

    /**
     * Remaining attachment storage, reduced by each uploaded file's length(); zero or less skips
     * the size check.
     */
    private var attachAvailableStorage: Long = 0L

    /**
     * Sum of the latest seconds per date in userEntryTotalHrsBackUpMap, rebuilt from zero on each
     * week-rows callback.
     */
    private var totalHrsInSecs: Int = 0

    /**
     * Built on first use, so the layout must be inflated by then; each child must be a
     * CalBarDatesLayoutBinding root or the !! throws, and array positions follow child order.
     */
    private val weekDaysLayouts: Array<CalBarDatesLayoutBinding> by lazy {
        viewDataBinding.calendarViewHorizontalLayout.children
            .map { DataBindingUtil.getBinding<CalBarDatesLayoutBinding>(it)!! }
            .toList()
            .toTypedArray()
    }

    /**
     * Set while an incomplete-entries dialog is up; the submit paths check it to skip submitting
     * at once.
     */
    private var isConfirmationAlertDialogShown: Boolean = false

    /**
     * May be null; a null job, or a null billingDuration, sends submits down the monthly branch.
     */
    private val selectedJob: JobsDBEntity? by lazy {
        receivedBundle.getParcelable<JobsDBEntity>("selectedJob")
    }

    /**
     * Required: the !! throws on first access if the bundle lacks this entry.
     */
    private val selectedDateRange: PRow by lazy {
        receivedBundle.getParcelable<PRow>("selectedDateRange")!!
    }

    private val selectedTempInfo: TempInfo? by lazy {
        receivedBundle.getParcelable<TempInfo>("selectedTempInfo")
    }

    /**
     * Latest total seconds per date, kept across callbacks so totals cover every week reported so
     * far; a later report for the same date replaces the earlier value.
     */
    private val userEntryTotalHrsBackUpMap = LinkedHashMap<String?, Int?>()

    private fun setFragCommCallBack() {
        // The flag is cleared on every message so a stale value from an earlier dialog can't block
        // a later submit.
        TimeSheetsUserEntryFragment.fragCommCallBack = { index: Int, any: Any ->
            isConfirmationAlertDialogShown = false
            when {
                // A non-negative index marks a week-rows message and also indexes
                // weekGroupingKeysTypedArray; the payload is treated as that week's rows.
                index >= 0 && weekGroupingKeysTypedArray.isNotEmpty()
                        && weekGroupingHashMapCopy.isNotEmpty() -> {
                    any as MutableList<Row>

                    // Replaces that week's rows in the copy that month-row building and day
                    // counting read.
                    weekGroupingHashMapCopy[weekGroupingKeysTypedArray[index]] = any
                    showVLog(
                        "weekPosition : $index, WeekOfYear is weekGroupingKeysTypedArray[weekPosition] : ${
                            weekGroupingKeysTypedArray[index]
                        }, MONTHLY JOB copying in hashMap : ${weekGroupingHashMapCopy.size}"
                    )


                    // Rebuilt from the whole map, e.g. Mon 3600 and Tue 7200 give 10800; a later
                    // Mon 1800 gives 9000.
                    totalHrsInSecs = 0
                    // add all week job totalHrsInsecs to monthly total time

                    // keep the latest hours entered by the user for each date
                    any.forEach {
                        userEntryTotalHrsBackUpMap[it.date] = it.totalHrsInSecs
                    }

                    // The !! throws if a row reported a null total.
                    userEntryTotalHrsBackUpMap.entries.forEach { entry -> totalHrsInSecs += entry.value!! }

                    viewDataBinding.idSubmitInfoCardMonthly.workedHrs.text = totalHrsInSecs
                        .convertSecsToHhMmInText()

                    // update days worked when there is Full Day or Half Day.

                    var totalDays = 0f;

                    // Days are counted over every stored week, not only the one just reported.
                    weekGroupingHashMapCopy.entries.forEach {
                        it.value?.forEach {
                            it.dayChargeType?.let {
                                // "None" adds 0 and "Half Day" adds 0.5, case-insensitively; any
                                // other charge type adds 1, e.g. Half Day plus Full Day gives 1.5.
                                totalDays += when {
                                    it.equals("None", true) -> 0f
                                    it.equals("Half Day", true) -> 0.5f
                                    else -> 1f
                                }

                                // Any row with a charge type switches the text from hours to days.
                                // If all such rows are "None", the text stays appendDays("0").
                                viewDataBinding.idSubmitInfoCardMonthly.workedHrs.text =
                                    appendDays("0")

                            }

                        }
                    }

                    // A non-zero count overwrites that text, e.g. 1.5f becomes "1.5".
                    if (totalDays != 0f) {
                        val days = totalDays.toString()
                        viewDataBinding.idSubmitInfoCardMonthly.workedHrs.text =
                            appendDays(days)
                    }

                    // The submit button appears if the "timesheetPermissions" pref equals "1",
                    // ignoring case, and any row in this week allows it; the loop stops at the
                    // first such row.
                    for (row: Row in any) {
                        if (("timesheetPermissions".readStringFromPref()
                                .equals("1", true)) && row.toShowSubmitBtn
                        ) {
                            showSubmitBtn()
                            break
                        }
                    }
                }

                // when takes the first match, so this branch runs only if the week-rows condition
                // above is false.
                any is Boolean -> {
                    if (any && viewDataBinding.calendarView.isShown) {
                        hideCalendar()
                    }
                }

                any is TimeSheetsUserEntryFragment.SaveOrSubmitTimeSheetWrapper -> {
                    // Only the "SaveSubmit" purpose is handled. The billing check below goes
                    // monthly when selectedJob or billingDuration is null, because null == false
                    // is false.
                    if (any.purposeOfWrapper == "SaveSubmit") {

                        // CHECK TIMESHEET TYPE FIRST BEFORE SUBMITTING

                        if (selectedJob?.billingDuration?.equals("Monthly", true) == false) {

                            // Scans the wrapper's rows as sent by the fragment, not the week map.
                            for (value in any.listOfTimeSheetEntries) {

                                MLog.e(
                                    TimeSheetUserEntryActivity::class.java.simpleName,
                                    "submit timesheet not monthly: value: $value"
                                )

                                // Day-based rows get -1 hours so the zero-hours test can't flag
                                // them, and a missing charge type becomes "None", which is
                                // flagged.
                                if (value.logType == "Daily" || value.logType == "DayRates") {
                                    value.totalHrsInSecs = -1
                                    if (value.dayChargeType == null) {
                                        value.dayChargeType = "None"
                                    }
                                }

                                // if value have no hours and daychargetype none are not valid then its an incomplete entry and show dialog
                                if (((((value.logType == "Daily" || value.logType == "DayRates") && value.dayChargeType == "None") || value.totalHrsInSecs == 0))) {
                                    // A row is incomplete if it is day-based with "None", or has 0
                                    // hours. For example, an hourly row at 0 is incomplete, while
                                    // a Daily row with "Half Day" is complete.
                                    AppticsTrackingUtil.trackThisAsGroupEvent(
                                        ZAEvents.j_default.inComplete_Entries_Dialog_Launched,
                                        "SCREEN",
                                        "TimeSheetUserEntryScreen"
                                    )

                                    // Set before the dialog so the check after the loop skips the
                                    // direct submit; onDismiss clears it again.
                                    isConfirmationAlertDialogShown = true

                                    showAlertDialog(
                                        title = getString(R.string.submit_timesheet),
                                        message = getString(R.string.submit_confirmation),
                                        posBtnText = getString(R.string.ok),
                                        negBtnText = getString(R.string.cancel),
                                        onPositive = { dialogInterface: DialogInterface, which: Int ->
                                            AppticsTrackingUtil.trackThisAsGroupEvent(
                                                ZAEvents.j_default.inCompleteEntries_Dailog_Submitted,
                                                "SCREEN",
                                                "TimeSheetUserEntryScreen"
                                            )

                                            saveSubmitTimeSheet(any)
                                            dialogInterface.dismiss()
                                        },
                                        onNegative = { dialogInterface: DialogInterface, which: Int ->
                                            AppticsTrackingUtil.trackThisAsGroupEvent(
                                                ZAEvents.j_default.inCompleteEntries_Dialog_Cancelled,
                                                "SCREEN",
                                                "TimeSheetUserEntryScreen"
                                            )

                                            dialogInterface.dismiss()
                                        },
                                        onDismiss = {
                                            isConfirmationAlertDialogShown = false
                                        }
                                    )

                                    // Stops at the first incomplete row, so at most one dialog
                                    // opens per submit.
                                    break
                                }
                            }

                            // Reached with the flag false only when no row was incomplete.
                            if (!isConfirmationAlertDialogShown) {
                                saveSubmitTimeSheet(any)
                            }
                        } else {
                            // MONTHLY JOB code:

                            // first prepare the updated monthly job week rows from the week grouping hashmap

                            makeMonthRows(weekGroupingHashMapCopy)

                            // after week grouping done then we check for any incomplete es if found then dialog otherwise save submit

                            for (value: Row in updatedMonthRows) {
                                // Same scan as above, but over the month rows just rebuilt from
                                // the week map, so the fragment's own list isn't used here.
                                MLog.e(
                                    TimeSheetUserEntryActivity::class.java.simpleName,
                                    "submit timesheet monthly: value: $value"
                                )

                                // Mutates the rows in updatedMonthRows before they are submitted.
                                if (value.logType == "Daily" || value.logType == "DayRates") {
                                    value.totalHrsInSecs = -1
                                    if (value.dayChargeType == null) {
                                        value.dayChargeType = "None"
                                    }
                                }

                                // if value have no hours and daychargetype none are not valid then its an incomplete entry and show dialog

                                if (((((value.logType == "Daily" || value.logType == "DayRates") && value.dayChargeType == "None") || value.totalHrsInSecs == 0))) {

                                    AppticsTrackingUtil.trackThisAsGroupEvent(
                                        ZAEvents.j_default.inComplete_Entries_Dialog_Launched,
                                        "SCREEN",
                                        "TimeSheetUserEntryScreen"
                                    )

                                    // Blocks the direct submit below; the dialog's OK submits the
                                    // same updatedMonthRows.
                                    isConfirmationAlertDialogShown = true

                                    showAlertDialog(
                                        title = getString(R.string.submit_timesheet),
                                        message = getString(R.string.submit_confirmation),
                                        posBtnText = getString(R.string.ok),
                                        negBtnText = getString(R.string.cancel),
                                        onPositive = { dialogInterface: DialogInterface, which: Int ->
                                            AppticsTrackingUtil.trackThisAsGroupEvent(
                                                ZAEvents.j_default.inCompleteEntries_Dailog_Submitted,
                                                "SCREEN",
                                                "TimeSheetUserEntryScreen"
                                            )

                                            saveSubmitTimeSheet(any, updatedMonthRows)
                                            dialogInterface.dismiss()
                                        },
                                        onNegative = { dialogInterface: DialogInterface, which: Int ->
                                            AppticsTrackingUtil.trackThisAsGroupEvent(
                                                ZAEvents.j_default.inCompleteEntries_Dialog_Cancelled,
                                                "SCREEN",
                                                "TimeSheetUserEntryScreen"
                                            )

                                            dialogInterface.dismiss()
                                        },
                                        onDismiss = {
                                            isConfirmationAlertDialogShown = false
                                        }
                                    )

                                    // One dialog at most; the remaining rows are not scanned.
                                    break
                                }
                            }

                            // Submits directly only if the scan found nothing incomplete.
                            if (!isConfirmationAlertDialogShown) {
                                saveSubmitTimeSheet(any, updatedMonthRows)
                            }
                        }
                    }
                }
            }

            // works for both monthly and weekly job
            viewDataBinding.idSubmitInfoCardMonthly.tvWorkedHrs.text =
                viewDataBinding.idSubmitInfoCardMonthly.workedHrs.text.toString()

            // show hrs job views
            showHrsJobViews()
        }
    }

    /**
     * Makes the monthly card a submit trigger that sends rows straight to the view model with the
     * selected timesheet's log type.
     */
    private fun showSubmitInfoBottomBarOfMonthlyJob() {
        viewDataBinding.idSubmitInfoCardMonthly.root.setOnClickListener {
            // checks the month rows for incomplete entries before submitting them
            val submitMonthlyTimeSheet = { timeSheetId: String, jobId: String ->
                makeMonthRows(weekGroupingHashMapCopy)

                for (value: Row in updatedMonthRows) {
                    // The flag isn't cleared on a click, so a direct submit needs it to have been
                    // reset by an earlier dialog dismiss or the fragment callback.
                    MLog.e(
                        TimeSheetUserEntryActivity::class.java.simpleName,
                        "submit timesheet value: $value"
                    )

                    // Same normalising as the callback path: day-based rows lose their hours, and
                    // a null charge type becomes "None".
                    if (value.logType == "Daily" || value.logType == "DayRates") {
                        value.totalHrsInSecs = -1
                        if (value.dayChargeType == null) {
                            value.dayChargeType = "None"
                        }
                    }

                    if (((value.logType == "Daily" || value.logType == "DayRates") && value.dayChargeType == "None") || value.totalHrsInSecs == 0) {
                        AppticsTrackingUtil.trackThisAsGroupEvent(
                            ZAEvents.j_default.inComplete_Entries_Dialog_Launched,
                            "SCREEN",
                            "TimeSheetUserEntryScreen"
                        )

                        // Keeps the direct submit after the loop from running while the dialog
                        // decides.
                        isConfirmationAlertDialogShown = true

                        showAlertDialog(
                            title = getString(R.string.submit_timesheet),
                            message = getString(R.string.submit_confirmation),
                            posBtnText = getString(R.string.ok),
                            negBtnText = getString(R.string.cancel),
                            onPositive = { dialogInterface: DialogInterface, which: Int ->
                                AppticsTrackingUtil.trackThisAsGroupEvent(
                                    ZAEvents.j_default.inCompleteEntries_Dailog_Submitted,
                                    "SCREEN",
                                    "TimeSheetUserEntryScreen"
                                )

                                (viewModel as TimeSheetsUserEntryViewModel).saveSubmitTimeSheet(
                                    updatedMonthRows,
                                    jobId,
                                    timeSheetId,
                                    logType = selectedTimeSheetObj?.timesheetLogType
                                )
                                dialogInterface.dismiss()
                            },
                            onNegative = { dialogInterface: DialogInterface, which: Int ->
                                AppticsTrackingUtil.trackThisAsGroupEvent(
                                    ZAEvents.j_default.inCompleteEntries_Dialog_Cancelled,
                                    "SCREEN",
                                    "TimeSheetUserEntryScreen"
                                )

                                dialogInterface.dismiss()
                            },
                            onDismiss = {
                                isConfirmationAlertDialogShown = false
                            }
                        )

                        // The first incomplete row ends the scan.
                        break
                    }
                }

                if (!isConfirmationAlertDialogShown) {
                    (viewModel as TimeSheetsUserEntryViewModel).saveSubmitTimeSheet(
                        updatedMonthRows,
                        jobId,
                        timeSheetId,
                        logType = selectedTimeSheetObj?.timesheetLogType
                    )
                }
            }

            // A click does nothing unless both the timesheet id and the job id are present.
            val timeSheetId = selectedTimeSheetObj?.timesheetId
            val jobId = selectedJob?.jobId
            if (timeSheetId != null && jobId != null) {
                submitMonthlyTimeSheet(timeSheetId, jobId)
            }
        }
    }

    /**
     * Falls back to TimeSheetLogTypes.TimeSheet when the bundle has no "selectedLogType" string.
     */
    private val selectedLogType: String by lazy {
        receivedBundle.getString("selectedLogType", null) ?: TimeSheetLogTypes.TimeSheet
    }

    /**
     * The first access throws if incomingBundle is null; every bundle-backed lazy above goes
     * through this.
     */
    private val receivedBundle: Bundle by lazy {
        incomingBundle!!
    }

    /**
     * Converts picked URIs to local files, rejects the whole pick if it breaks the count or
     * storage budget, and drops names already attached. If files remain and the network is up, it
     * charges the budgets and uploads them.
     */
    private fun resultForFilePicker(fileAttachmentUtil: UploadUtil, uriList: List<Uri>) {
        dismissAppDialog()
        // This list is changed in place below when duplicates are removed.
        val localFileList = fileAttachmentUtil.getUploadFilesList(uriList)
        MLog.justChecking(
            "AttachmentMODULE :: attachAvailableStorage - uploadFilesSize :: ${attachAvailableStorage} - ${fileAttachmentUtil.uploadFilesSize} ==> ${attachAvailableStorage - fileAttachmentUtil.uploadFilesSize}"
        )
        MLog.justChecking(
            "AttachmentMODULE :: attachAvailableFileCount - localFilesList.size :: $attachAvailableFileCount - ${localFileList.size} ==> ${attachAvailableFileCount - localFileList.size}"
        )
        // Only files whose names are not already attached count against the budgets.
        val prevFileNames = attachmentsList.mapNotNull { it.fileName }.toSet()
        val newFiles = localFileList.filter { !prevFileNames.contains(it.name) }
        val newFilesSize = newFiles.fold(0L) { acc, file -> acc + file.length() }
        // A budget of zero or less skips its check, unless the slots were used up here. For
        // example, with 3 slots left and 5 new files picked, 3 - 5 = -2, so the whole pick is
        // rejected and cleaned up. None of the files are kept.
        if ((attachAvailableFileCount > 0 || attachFileCountUsedUp) && attachAvailableFileCount - newFiles.size < 0) {
            // The message shows the slots still left before this pick.
            showSnackBar(
                getString(R.string.only_10_attachments).format(attachAvailableFileCount)
            )
            // A rejected pick leaves the budgets unchanged.
            fileAttachmentUtil.cleanUp()
        } else if (attachAvailableStorage > 0L && attachAvailableStorage - newFilesSize < 0) {
            // Checked only when the storage budget is positive. For example, 5,000,000 left and
            // 6,000,000 of new files gives -1,000,000, so the pick is rejected.
            showSnackBar(
                getString(R.string.file_size_exceeded)
            )
            fileAttachmentUtil.cleanUp()
        } else {

            MLog.i(
                UploadUtil::class.java.simpleName,
                "UPLOADING FILES....localFilesList.size: ${localFileList.size}"
            )

            // duplicate file check
            val duplicateFilePos = ArrayList<Int>()
            // Maps each attached file name to its index; only the keys are used, so repeated names
            // don't matter.
            val prevFileMap = LinkedHashMap<String, Int>()
            attachmentsList.forEachIndexed { index, attachment ->
                attachment.fileName?.let { prevFileMap[it] = index }
            }
            // Marks picked files whose names are already attached; picked files that share a name
            // with each other are not compared.
            localFileList.forEachIndexed { index, file ->
                if (prevFileMap.containsKey(file.name)) {
                    duplicateFilePos.add(index)
                }
            }

            // slice runs before any removal, so positions refer to the original list. For example,
            // picking [a, b, c] with b attached removes b and leaves [a, c].
            for (file in localFileList.slice(duplicateFilePos)) {
                localFileList.remove(file)
            }

            MLog.i(
                UploadUtil::class.java.simpleName,
                "UPLOADING FILES after prevFileMap: $prevFileMap, duplicateFilePos: $duplicateFilePos"
            )
            MLog.i(
                UploadUtil::class.java.simpleName,
                "UPLOADING FILES after removing duplicates....localFilesList.size: ${localFileList.size}"
            )

            if (duplicateFilePos.isNotEmpty()) {
                showSnackBar(
                    getString(R.string.removed_duplicate_files)
                )
            }

            // An empty list here means every picked file was a duplicate, so the snackbar uses
            // success styling and nothing is uploaded.
            if (localFileList.isEmpty()) {
                showSnackBar(
                    getString(R.string.no_files_to_upload),
                    isSuccess = true
                )
            } else if (!isNetworkConnected(this)) {
                // Without a network nothing is uploaded and no budget is charged.
                showSnackBar(
                    getString(R.string.no_internet)
                )
            } else {
                // Budgets are charged per file before the upload starts.
                localFileList.forEach {
                    MLog.i(
                        UploadUtil::class.java.simpleName,
                        "UPLOADING FILES....localFilesList.name: ${it.name}"
                    )
                    // For example, with 2 slots the second file sees 1 and sets the flag, then the
                    // count becomes 0. A count that starts at zero or below only goes more
                    // negative and never sets it.
                    if (attachAvailableFileCount == 1) {
                        attachFileCountUsedUp = true
                    }
                    attachAvailableFileCount--
                    attachAvailableStorage -= it.length()
                }
                // Uploads only when a timesheet id exists; a progress dialog is shown only if none
                // is showing already.
                selectedTimeSheetObj?.timesheetId?.let { timesheetId ->
                    if (!isProgressShown()) {
                        showProgressDialog(getString(R.string.uploading))
                    }
                    AppticsTrackingUtil.trackWithEnum(ZAEvents.Attachments.attachment_From_Storage)
                    (viewModel as TimeSheetsUserEntryViewModel).uploadMultipleFiles(
                        localFileList,
                        timesheetId
                    )
                }
            }
        }
    }

}

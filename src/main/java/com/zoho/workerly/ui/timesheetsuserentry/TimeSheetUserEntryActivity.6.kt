/*
 * Connects the timesheet entry screen's view-model data and repository callbacks to navigation,
 * snackbars and the attachment bottom sheet. initApiDataListener subscribes to the period data,
 * attachment and upload-progress streams, and sends each string status message from the repository
 * to a branch that finishes the screen, cleans up uploads or updates the UI.
 * setUpAttachmentBottomSheet installs a show listener. Each time the sheet opens, that listener
 * rebuilds the attachment summary row and decides whether the file and camera options are enabled,
 * using the permission preference, the current attachment list and whether the selected timesheet
 * is editable. The calendar and pager handlers move the pager between pages and show or hide the
 * calendar, and closing the screen clears the "Purpose" preference.
 */
package com.zoho.workerly.ui.timesheetsuserentry

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import com.zoho.apptics.analytics.ZAEvents
import com.zoho.workerly.R
import com.zoho.workerly.WorkerlyDelegate
import com.zoho.workerly.data.local.pref.readStringFromPref
import com.zoho.workerly.data.local.pref.removeFromPref
import com.zoho.workerly.data.local.pref.writeToPref
import com.zoho.workerly.data.model.api.attachment.FileAttachmentWrapper
import com.zoho.workerly.databinding.ActivityTimeSheetUserEntryBinding
import com.zoho.workerly.tracking.AppticsTrackingUtil
import com.zoho.workerly.ui.attachment.listing.AttachmentListingActivity
import com.zoho.workerly.ui.base.BaseLifeCycleActivity
import com.zoho.workerly.util.MLog
import com.zoho.workerly.util.setOnClickWithThrottle
import com.zoho.workerly.util.setProgressDialogValue
import com.zoho.workerly.util.showVLog

class TimeSheetUserEntryActivity : BaseLifeCycleActivity<ActivityTimeSheetUserEntryBinding, TimeSheetsUserEntryViewModel>() {
    companion object {
        /**
         * The intent is built against the application-level WorkerlyDelegate.INSTANCE context.
         * When a bundle is passed, all of its extras are copied in; a null bundle gives an intent
         * with no extras.
         */
        fun newIntent(flags: Int = 0, bundle: Bundle? = null) =
            Intent(WorkerlyDelegate.INSTANCE, TimeSheetUserEntryActivity::class.java).apply {
                bundle?.let { putExtras(bundle) }
            }
    }


    /**
     * Set to "EditTimeSheet" only when the repository reports that message; otherwise it stays
     * null.
     */
    private var purposeOfActivity: String? = null
    /**
     * Optional listener that receives the raw repository message for code 11121.0 after the submit
     * button is disabled; while it is null nothing is forwarded.
     */
    private var activityFragCommnCallback: ((Any?) -> Unit)? = null
    /**
     * Remaining number of files the user may add. Zero or below makes the sheet show the
     * no-more-files hint instead of the formatted count.
     */
    private var attachAvailableFileCount: Int = 0
    /**
     * Limit compared against the current attachment list size to decide whether picking is
     * allowed. It starts at 0, so until it is assigned even an empty list fails the check (0 >= 0)
     * and both options are disabled.
     */
    private var attachAvailableStorage: Long = 0
    private var markableMonth: String? = null
    private val weekGroupingHashMap by lazy { linkedMapOf<Any?, Any?>() }
    /**
     * The lazy copy is taken on first access, so later changes to weekGroupingHashMap do not
     * appear in it.
     */
    private val weekGroupingHashMapCopy by lazy { weekGroupingHashMap.toMap() }
    private val updatedMonthRows by lazy { listOf<Any>() }
    private val weekGroupingKeysTypedArray by lazy { arrayOf<String>() }
    var weekGroupingValuesTypedArray: Array<List<Any?>>? = null
    private val markableDays by lazy { listOf<Any?>() }
    private lateinit var resultForAttachmentList: ActivityResultLauncher<Intent>

    private fun setUpAttachmentBottomSheet() {
        //Configure the attachment button options whenever the sheet is shown
        getAttachmentBottomSheet().apply {
            // This runs every time the sheet is shown, so the summary and button states reflect
            // the attachment list at that moment rather than at setup.
            setOnShowListener {
                getBottomSheetBinding().attachmentCountHintTxtView.text =
                    if (attachAvailableFileCount <= 0) {
                        getString(R.string.no_more_files_to_attach)
                    } else {
                        String.format(
                            getString(R.string.only_10_attachments),
                            attachAvailableFileCount
                        )
                    }
                MLog.v(
                    TimeSheetUserEntryActivity::class.java.simpleName,
                    "Attachment available count = $attachAvailableFileCount"
                )

                // The summary row and the link to the listing screen appear only when at least one
                // attachment exists; otherwise all five related views are hidden.
                if (getAttachmentsList().isNotEmpty()) {
                    val intentParcelObj = FileAttachmentWrapper(getAttachmentsList())
                    getBottomSheetBinding().attachmentCountTxtView.text =
                        getString(R.string.attached_files).format(intentParcelObj.attachmentList.size)
                    getBottomSheetBinding().attachmentCountTxtView.visibility = View.VISIBLE
                    getBottomSheetBinding().attachmentCountHintTxtView.visibility = View.VISIBLE
                    getBottomSheetBinding().horiDivider.visibility = View.VISIBLE
                    getBottomSheetBinding().attachmentNextIcon.visibility = View.VISIBLE
                    getBottomSheetBinding().attachmentTopBar.visibility = View.VISIBLE

                    getBottomSheetBinding().attachmentTopBar.setOnClickWithThrottle {
                        // The selected timesheet is read at click time, not when the sheet opened.
                        // The screen is launched through resultForAttachmentList so its result
                        // returns here, and the sheet is dismissed right after the launch.
                        intentParcelObj.selectedTimeSheetObj = getSelectedTimeSheetObj()
                        resultForAttachmentList.launch(
                            AttachmentListingActivity
                                .newIntent(intentParcelObj)
                        )
                        getAttachmentBottomSheet().dismiss()
                    }
                } else {
                    getBottomSheetBinding().attachmentCountTxtView.visibility = View.GONE
                    getBottomSheetBinding().attachmentCountHintTxtView.visibility = View.GONE
                    getBottomSheetBinding().horiDivider.visibility = View.GONE
                    getBottomSheetBinding().attachmentNextIcon.visibility = View.GONE
                    getBottomSheetBinding().attachmentTopBar.visibility = View.GONE
                }

                with(getBottomSheetBinding().chooseFileBaseLayout) {
                    MLog.justChecking("ATTACHMENTMODULE :: attachAvailableFileCount = $attachAvailableFileCount")
                    // A permission value of "2", compared ignoring case, disables both options
                    // before the capacity check runs; this branch leaves the existing click
                    // listener in place.
                    if (readStringFromPref("timesheetPermissions").equals("2", true)) {
                        disableBottomSheetButtons(activity = this@TimeSheetUserEntryActivity)
                    } else if (getAttachmentsList().size >= attachAvailableStorage) {
                        MLog.v(
                            javaClass.simpleName,
                            "Camera btn checks : 1. attachmentsList.size -> (${getAttachmentsList().size}) >= attachAvailableStorage($attachAvailableStorage). So disabling the buttons and setting camera click listener to null")
                        disableBottomSheetButtons(activity = this@TimeSheetUserEntryActivity)
                        setOnClickListener(null)
                    } else {
                        MLog.v(
                            javaClass.simpleName,
                            "Camera btn checks : 1. attachmentsList.size -> (${getAttachmentsList().size}) < attachAvailableStorage($attachAvailableStorage). So enabling the buttons and setting onClickListener"
                        )
                        enableBottomSheetButtons(activity = this@TimeSheetUserEntryActivity)
                        setOnClickListener {
                            launchFilePicker()
                        }
                    }
                }

                // The same three-way check is repeated for the camera option. The disable and
                // enable helpers change both options, so this later call decides the final state;
                // since the conditions match the earlier block, the two agree.
                getBottomSheetBinding().takePictureBaseLayout.let {
                    MLog.justChecking("ATTACHMENTMODULE :: attachAvailableFileCount = $attachAvailableFileCount")
                    MLog.v(
                        it.javaClass.simpleName,
                        "Camera btn checks : Camera btn is not null"
                    )
                    if (readStringFromPref("timesheetPermissions").equals("2", true)) {
                        disableBottomSheetButtons(activity = this@TimeSheetUserEntryActivity)
                    } else if (getAttachmentsList().size >= attachAvailableStorage) {
                        MLog.v(
                            it.javaClass.simpleName,
                            "Camera btn checks : 2. attachmentsList.size -> (${getAttachmentsList().size}) >= attachAvailableStorage($attachAvailableStorage). So disabling the buttons and setting camera click listener to null"
                        )
                        disableBottomSheetButtons(activity = this@TimeSheetUserEntryActivity)
                        it.setOnClickListener(null)
                    } else {
                        MLog.v(
                            it.javaClass.simpleName,
                            "Camera btn checks : 2. attachmentsList.size -> (${getAttachmentsList().size}) < attachAvailableStorage($attachAvailableStorage). So enabling the buttons and setting onClickListener"
                        )
                        enableBottomSheetButtons(activity = this@TimeSheetUserEntryActivity)
                        it.setOnClickListener { view ->
                            onTakePictureClick(it, this@TimeSheetUserEntryActivity, view)
                        }
                    }
                }

                // This runs last, so a non-editable timesheet ends with both options disabled even
                // if an earlier branch enabled them, although the click listeners set earlier stay
                // attached. A null selected timesheet compares as null, not false, and changes
                // nothing.
                if (getSelectedTimeSheetObj()?.isTimesheetEditable() == false) {
                    MLog.v(
                        TimeSheetUserEntryActivity::class.java.simpleName,
                        "Camera btn checks : 3. timesheetStatus is Submitted or Approved, So disabling the buttons and setting camera click listener to null"
                    )
                    disableBottomSheetButtons(activity = this@TimeSheetUserEntryActivity)
                }
            }
        }
    }

    /**
     * Dims both labels to black_38, swaps in the dim icons and disables both layouts. The binding
     * is resolved through the activity passed in, using with().
     */
    private fun disableBottomSheetButtons(activity: TimeSheetUserEntryActivity) {
        with(activity) {
            getBottomSheetBinding().chooseFileTxtView.setTextColor(
                ContextCompat.getColor(
                    applicationContext,
                    R.color.black_38
                )
            )
            getBottomSheetBinding().takePicTxtView.setTextColor(
                ContextCompat.getColor(
                    applicationContext,
                    R.color.black_38
                )
            )
            getBottomSheetBinding().cameraIcon.setImageResource(R.drawable.ic_photo_camera_dim)
            getBottomSheetBinding().fileIcon.setImageResource(R.drawable.ic_file_dim)
            getBottomSheetBinding().takePictureBaseLayout.isEnabled = false
            getBottomSheetBinding().chooseFileBaseLayout.isEnabled = false
        }
    }

    /**
     * Mirror of disableBottomSheetButtons: restores black label text and the normal icons, and
     * re-enables both layouts.
     */
    private fun enableBottomSheetButtons(activity: TimeSheetUserEntryActivity) {
        with(activity) {
            getBottomSheetBinding().chooseFileTxtView.setTextColor(
                ContextCompat.getColor(
                    applicationContext,
                    android.R.color.black
                )
            )
            getBottomSheetBinding().takePicTxtView.setTextColor(
                ContextCompat.getColor(
                    applicationContext,
                    android.R.color.black
                )
            )
            getBottomSheetBinding().cameraIcon.setImageResource(R.drawable.ic_photo_camera)
            getBottomSheetBinding().fileIcon.setImageResource(R.drawable.ic_file)
            getBottomSheetBinding().takePictureBaseLayout.isEnabled = true
            getBottomSheetBinding().chooseFileBaseLayout.isEnabled = true
        }
    }

    override fun onDestroy() {
        // The exit event is tracked before super.onDestroy(), and the "Purpose" preference is
        // removed after it.
        AppticsTrackingUtil.trackThisEvent(ZAEvents.Screens_Exit.TimeSheetUserEntryActivity)
        super.onDestroy()
        removeFromPref("Purpose")
    }

    private fun initApiDataListener() {

        // observe(this) ties the observer to this activity's lifecycle, and each emission is
        // handed to onPeriodDataChanged together with the activity.
        viewModel.mediatorResponseLiveData.observe(this) { periodDataWrapper ->
            //Initialize and setup the monthlayout views
            onPeriodDataChanged(this, periodDataWrapper)
        }

        // Messages are matched ignoring case, in order, and the first match wins, so "12122.0" is
        // always handled by the cancellation branch above the later duplicate. Unmatched strings
        // and non-String values are ignored.
        viewModel.userEntryRepo.setGeneralPurposeCallback { details ->
            if (details is String) {
                when {
                    details.equals(
                        "Record(s) updated successfully", true
                    ) || details.equals("timesheet submitted successfully", true) -> {
                        showVLog(
                            this,
                            "initApiListener : RECORD(S) UPDATED SUCCESSFULLY || TIMESHEET SUBMITTED SUCCESSFULLY"
                        )
                        viewModel.fullPageProgressVisibility.set(false)
                        // The refresh flag is written in both the success branch and the
                        // generic-failure branch before the screen finishes.
                        writeToPref(
                            true,
                            "RefreshTimeSheetsList"
                        )/*To update list after update of status*/
                        finish()
                    }

                    details.equals("Problem occured while processing the request", true) -> {
                        showSnackBar(getString(R.string.something_went_wrong_txt))
                        viewModel.fullPageProgressVisibility.set(false)
                        writeToPref(true,
                            "RefreshTimeSheetsList"
                        )
                        finish()
                    }

                    details.equals("EditTimeSheet", true) -> {
                        showVLog(this, "initApiListener : EDIT_TIMESHEET")
                        purposeOfActivity = "EditTimeSheet"

                    }

                    // These messages close the screen without a snackbar, without hiding the
                    // progress view and without writing the refresh flag.
                    details.equals(
                        "Requested For Cancellation",
                        true
                    ) || details.equals("11195.0", true) || details.equals("12122.0", true) -> {
                        finish()
                    }

                    details.equals("UploadSuccess", true) -> {
                        uploadFilesCleanUp()
                        showSnackBar(getString(R.string.file_attached_successfully))
                    }

                    // After cleanup, back navigation goes through the dispatcher, so any
                    // registered back callbacks run instead of the screen finishing directly.
                    details.equals("UploadFail", true) -> {
                        uploadFilesCleanUp()
                        onBackPressedDispatcher.onBackPressed()
                    }

                    // Clears the in-memory attachment list, then refreshes the menu icon so it
                    // matches the now empty list.
                    details.equals("9422", true) -> {
                        getAttachmentsList().clear()
                        updateAttachmentMenuIcon()
                    }

                    details.equals("9422internal/json/Timesheets/getRecordById", true) || details.equals(
                        "12122.0", true
                    ) -> {
                        finish()
                    }

                    details.equals("11121.0", true) -> {
                        // The submit button is disabled first, then the same message string is
                        // forwarded to activityFragCommnCallback if one is set.
                        setSubmitBtnState(false)
                        activityFragCommnCallback?.invoke(details)

                    }

                    details.equals("4807.0", true) -> {
                        // Shows the no-more-files message and runs the same upload cleanup as the
                        // other upload outcomes.
                        showSnackBar(String.format(getString(R.string.no_more_files_to_attach)))
                        uploadFilesCleanUp();
                    }
                }
            }
        }
        viewModel.userEntryRepo.timeSheetAttachmentLiveData.observe(this) {
            onTimeSheetAttachmentsChanged(this, it)

        }

        // Only "UploadedPercentage" is handled here. The second argument is cast to Int, which
        // throws ClassCastException for any other type, and is pushed into the progress dialog.
        viewModel.userEntryRepo.setGeneralPurposeBiCallback { details, uploadPercentage ->
            if (details is String) {
                when {
                    (details.equals("UploadedPercentage", true)) -> {
                        setProgressDialogValue(
                            this@TimeSheetUserEntryActivity,
                            uploadPercentage as Int
                        )
                    }
                }
            }
        }
    }

    private fun onCalendarCloseClick(activity: TimeSheetUserEntryActivity, view: View) {
        activity.hideCalendar()
    }

    private fun onCalendarDateChanged(
        activity: TimeSheetUserEntryActivity,
        year: Int,
        page: Int,
        monthIndex: Int
    ) {
        // markableMonth holds a 1-based month number as a string, while monthIndex is 0-based. For
        // example, "3" with monthIndex 2 matches, and page 5 moves the pager to item 4. A null
        // markableMonth does nothing.
        activity.markableMonth?.toInt()?.let {
            if (it == monthIndex + 1) {
                activity.viewDataBinding.viewPager.currentItem = page - 1
            }
        }
    }

    private fun onPreviousPageClick(activity: TimeSheetUserEntryActivity, view: View) {
        // Moves the pager back one page; the view argument is not used.
        activity.viewDataBinding.viewPager.apply {
            currentItem--
        }
    }

    private fun onNextPageClick(activity: TimeSheetUserEntryActivity, view: View) {
        activity.viewDataBinding.viewPager.apply {
            currentItem++
        }
    }

    private fun onCalendarToggleClick(activity: TimeSheetUserEntryActivity, view: View) {
        // Resets the grid adapter's itemClickedBackGround to -1 before toggling. The branch uses
        // isShown, which is true only when the calendar and all of its ancestors are visible.
        activity.viewDataBinding.calendarView.gridAdapter.itemClickedBackGround = -1
        if (activity.viewDataBinding.calendarView.isShown) {
            activity.hideCalendar()
        } else {
            activity.showCalendar()
        }
    }

}

package com.zoho.workerly.ui.timesheetsuserentry

import android.text.method.ScrollingMovementMethod
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.zoho.workerly.R
import com.zoho.workerly.data.local.pref.readStringFromPref
import com.zoho.workerly.data.model.api.listofdates.Row
import com.zoho.workerly.data.model.api.repomappers.DetailActivityRepoMapper
import com.zoho.workerly.databinding.ActivityTimeSheetUserEntryBinding
import com.zoho.workerly.databinding.AttachmentCountMenuLayoutBinding
import com.zoho.workerly.ui.base.BaseLifeCycleActivity
import com.zoho.workerly.util.MLog
import com.zoho.workerly.util.biLets
import com.zoho.workerly.util.convertTimeToAMPM
import com.zoho.workerly.util.isNetworkConnected
import com.zoho.workerly.util.setOnClickWithThrottle
import com.zoho.workerly.util.showVLog

class TimeSheetUserEntryActivity :
    BaseLifeCycleActivity<ActivityTimeSheetUserEntryBinding, TimeSheetsUserEntryViewModel>() {

    private var attachAvailableFileCount = 0
    private var attachAvailableStorage = 0L
    private lateinit var attachmentMenuBinding: AttachmentCountMenuLayoutBinding
    private var attachmentMenuItem: MenuItem? = null
    private var isConfirmationAlertDialogShown = false
    private lateinit var purposeOfActivity: String

    private fun initApiDataListenerAttachments(data: ArrayList<Row>) {
        // Clear before addAll so the list is replaced rather than appended to.
        getAttachmentsList().clear()
        getAttachmentsList().addAll(data)
        // call update attachment count icon
        updateAttachmentMenuIcon(data.size)

    }


    private fun setUpFeedbackViews(data: DetailActivityRepoMapper.PeriodDataWrapper) {
        viewDataBinding.apply {
            var maxChars = MAX_CHARS
            data.listOfDatesRows?.let {
                if (it.isNotEmpty())
                    // Only the first row's status and reason drive the feedback panel. An empty
                    // row list leaves these views unchanged.
                    Pair(it.first().timeSheetStatus, it.first().timeSheetReason).biLets { timesheetStatus: String, reason: String ->

                        //visibility set based on status
                        clFbBase.isVisible = if (timesheetStatus.equals(
                                "Rejected", true
                            )
                        ) {
                            // The feedback card shows for Rejected, or for Approved with a
                            // non-empty reason. In those cases the status card is hidden, so only
                            // one of the two is visible.
                            statusCard.visibility = View.GONE
                            true
                        } else if (timesheetStatus.equals("Approved", true) && reason.isNotEmpty()) {
                            statusCard.visibility = View.GONE
                            true
                        } else {
                            statusCard.visibility = View.VISIBLE
                            false
                        }

                        //background set based on status
                        clFbBase.setBackgroundColor(
                            if (timesheetStatus.equals("Approved", true)) ContextCompat.getColor(
                                applicationContext, R.color.light_green_bg
                            )
                            else ContextCompat.getColor(
                                applicationContext, R.color.pink_bg
                            )
                        )

                        vVertiBar.setBackgroundColor(
                            if (timesheetStatus.equals(
                                    "Approved", true
                                )
                            ) ContextCompat.getColor(
                                applicationContext, R.color.black_30
                            )
                            else ContextCompat.getColor(
                                applicationContext, R.color.primary_red_30
                            )
                        )
                        ivMoreIcon.setImageResource(
                            if (timesheetStatus.equals(
                                    "Approved", true
                                )
                            ) R.drawable.ic_arrow_down_black
                            else R.drawable.ic_arrow_down
                        )
                        tvTitle.text =
                            if (timesheetStatus.equals("Approved", true)) getString(R.string.timesheet_approved) else
                                getString(R.string.timesheet_rejected)

                        // Set long reason as trailing text
                        if (reason.length >= maxChars) {
                            // The guard above ensures the reason has at least maxChars characters,
                            // so this substring cannot go out of range. A reason of exactly
                            // maxChars characters is still cut and gets "..." appended.
                            var shortText = reason.substring(0, maxChars)
                            shortText += "..."
                            tvReason.text = shortText
                            // The tag holds the expand/collapse state that the click handler
                            // reads. The handler only ever writes "collapse" or "expand".
                            tvReason.tag = "collapse"

                            ivMoreIcon.setOnClickWithThrottle {
                                if (tvReason.tag.toString() == "collapse") {
                                    tvReason.text = reason
                                    tvReason.tag = "expand"
                                    // rotationBy is relative, so expanding adds +180 and
                                    // collapsing adds -180. Each pair of clicks returns the arrow
                                    // to its starting angle.
                                    ivMoreIcon.animate().setDuration(300).rotationBy(180F).start()
                                } else {
                                    // Scroll back to the top before collapsing.
                                    // ScrollingMovementMethod may have scrolled the full reason,
                                    // and the short text would otherwise show from that offset.
                                    tvReason.scrollTo(0, 0)
                                    tvReason.text = shortText
                                    tvReason.tag = "collapse"
                                    ivMoreIcon.animate().setDuration(300).rotationBy(-180F).start()
                                }
                            }
                            ivMoreIcon.visibility = View.VISIBLE
                        } else {
                            tvReason.text = reason
                        }

                        // This lets the expanded reason scroll inside the view's bounds instead of
                        // growing the layout.
                        tvReason.movementMethod = ScrollingMovementMethod()

                    }

            }
        }

    }

    private fun attachmentAvailableStorageFileCount(allDatesList: List<Row>) {
        for (data in allDatesList) {
            MLog.justChecking("AttachmentMODULE :: dataattachAvailableFileCount = $attachAvailableFileCount" + "attachAvailableStorage = $attachAvailableStorage")
            // Each pass overwrites both fields, so only the last row's values remain. A null value
            // becomes 0, and an empty list keeps the previous values. The log above prints the
            // values from before this row.
            attachAvailableFileCount = data.attachmentAvailableFileCount?.toInt() ?: 0
            attachAvailableStorage = data.attachmentAvailableStorage?.toLong() ?: 0
        }
    }


    /**
     * size is only logged. The count and icon come from getAttachmentsList().
     */
    private fun updateAttachmentMenuIcon(size: Int = -1) {
        val isAvailabeSpace = attachAvailableStorage
        val attachAvailableFileCount = attachAvailableFileCount
        val icon = attachmentMenuItem
        val getCurrentTimeSheetObj = getSelectedTimeSheetObj()?.timesheetStatus
        showVLog(
            this, "updateAttachmentMenuIcon: size: $size, " +
                    "attachAvailableStorage: $isAvailabeSpace, " +
                    "attachAvailableFileCount: $attachAvailableFileCount, " +
                    "attachmentMenuIcon: $icon" + ",selectedTimeSheetObj?.timesheetStatus: $getCurrentTimeSheetObj"
        )

        attachmentMenuBinding.apply {
            val countTextView = attachmentCountTxtView
            // The count shows only for a non-empty list. Above 10 it reads ten_plus: 10 shows
            // "10", while 11 shows ten_plus.
            countTextView.isVisible = getAttachmentsList().isNotEmpty().let {
                if (it) countTextView.text =
                    if (getAttachmentsList().size > 10) getString(R.string.ten_plus) else getAttachmentsList().size.toString()
                it
            }
            attachMenuIcon.setImageResource(
                if (getAttachmentsList().isNotEmpty()) R.drawable.ic_view_attachment
                else R.drawable.ic_add_attachment
            )
        }
    }

    private fun checkSubmitAllowed(timeSheetStatus: String, timesheetId: String) {
        // This only ever disables submit. Matching ignores case, and Rejected uses contains, so
        // any status containing it disables the button.
        if (timeSheetStatus.equals("Approved", true) ||
            timeSheetStatus.equals("Requested For Cancellation", true) ||
            timesheetId.equals(
                "TimerRunningTimesheetId".readStringFromPref(), true
            ) || timeSheetStatus.contains(
                "Rejected", true
            )
        ) setSubmitBtnState(false)
    }

    private fun showSubmittedOnInfo(
        timesheetId: String?,
        timeSheetStatus: String,
        timeSheetSubmittedTime: String
    ) {
        // Show the submission date for submitted, approved or rejected timesheets
        if (timeSheetStatus.equals("Submitted", true) ||
            timeSheetStatus.equals("Approved", true) ||
            timeSheetStatus.equals("Rejected", true)
        ) {
            with(viewDataBinding.idSubmitInfoCardMonthly) {
                submissionOn.text = getString(R.string.submitted_on)
                // The last space-separated token is treated as the time and the text before its
                // first occurrence as the date. For example, "X Y" gives datePart "X " and
                // timeValue "Y". When timesheetId is null, the substring call short-circuits, so
                // the !! is never reached.
                val timeValue = timesheetId?.split(" ")?.last()
                val timeValueAMPM = timeValue?.let { it.convertTimeToAMPM() }
                val datePart = timesheetId?.substring(0, timesheetId.indexOf(timeValue!!))
                submissionDate.text = "$datePart$timeValueAMPM"

            }
        }
    }

    private fun onSubmitInfoClicked(view: View) {
        if (!isNetworkConnected()) {
            showSnackBar(getString(R.string.no_internet))
            return
        }
        // The checks run in order: network first, then Approved, then whether this timesheet's
        // timer is running. Each failing check returns early.
        if (getSelectedTimeSheetObj()?.timesheetStatus?.equals("Approved", true) == true) {
            showSnackBar(getString(R.string.submission_not_possible))
            setSubmitBtnState(false)
            return
        }
        // A timesheet whose id matches the stored running-timer id cannot be submitted.
        if (getSelectedTimeSheetObj()?.timesheetId?.equals(
                "TimerRunningTimesheetId".readStringFromPref(), true
            ) == true
        ) {
            showSnackBar(getString(R.string.submission_not_possible))
            setSubmitBtnState(false)
            return
        }
        Pair(getSelectedTimeSheetObj()?.timesheetId, getSelectedJob()?.jobId).biLets { timesheetId: String, jobId: String ->
            onSubmitConfirmIds(timesheetId, jobId)
        }
    }

    private fun onSubmitConfirmed(
        jobId: String,
        timesheetId: String
    ) {

        viewModel.saveSubmitTimeSheet(
            getUpdatedMonthRows(), jobId, timesheetId,
            timesheetLogType = getSelectedTimeSheetObj()?.timesheetLogType
        )

    }

    private fun onSubmitCancelled() {
        setSubmitBtnState(true)
    }

    /**
     * Reset the flag so the confirmation dialog can be shown again.
     */
    private fun onConfirmDialogDismissed(it: Unit) {
        isConfirmationAlertDialogShown = false
    }

    /**
     * false disables the button and true enables it. Text colour, enabled state and background
     * always change together.
     */
    private fun setSubmitBtnState(isSubmitVisible: Boolean) {
        if (!isSubmitVisible) {
            showVLog(this@TimeSheetUserEntryActivity, "setSubmitBtnState() : DISABLE")
            with(viewDataBinding.idSubmitInfoCardMonthly) {
                submitBtnTxt.setTextColor(
                    ContextCompat.getColor(
                        applicationContext, R.color.btn_txt_gray
                    )
                )
                submitBtnTxt.isEnabled = false
                submitBtnTxt.setBackgroundResource(R.drawable.submit_btn_dis_bg)
            }
        } else {
            showVLog(this@TimeSheetUserEntryActivity, "setSubmitBtnState() : ENABLE")
            with(viewDataBinding.idSubmitInfoCardMonthly) {
                submitBtnTxt.setTextColor(
                    ContextCompat.getColor(
                        applicationContext, android.R.color.white
                    )
                )
                submitBtnTxt.isEnabled = true
                submitBtnTxt.setBackgroundResource(R.drawable.submit_btn_bg)
            }
        }
    }

    private fun getTimeSheetDatesFromServer(reviewerId: String?): Boolean {

        // The temp range is used only when both temp dates are non-blank. Otherwise periodStart is
        // passed as the start and the end is left empty.
        return if (getSelectedTempInfo()?.tempStartDate != null && getSelectedTempInfo()?.tempStartDate?.isNotBlank() == true && getSelectedTempInfo()?.tempEndDate != null && getSelectedTempInfo()?.tempEndDate?.isNotBlank() == true) {
            // The !! throws if no job is selected.
            viewModel.getTimesheetsListDates(
                getSelectedJob()?.jobId!!,
                getSelectedDateRange()?.periodStart ?: "",
                getSelectedDateRange()?.periodEnd ?: "",
                getSelectedTempInfo()?.tempStartDate ?: "",
                getSelectedTempInfo()?.tempEndDate ?: "",
                purposeOfActivity,
                getSelectedLogType(),
                reviewerId
            )
        } else {
            viewModel.getTimesheetsListDates(
                getSelectedJob()?.jobId!!,
                getSelectedDateRange()?.periodStart ?: "",
                getSelectedDateRange()?.periodEnd ?: "",
                getSelectedDateRange()?.periodStart ?: "",
                "",
                purposeOfActivity,
                getSelectedLogType(),
                reviewerId
            )
        }

    }


}

/*
 * Builds the home screen's per-job timesheet cards and keeps them in step with background events.
 * showTotHrsCardSetUp turns one CurrentTimeSheetRow into a detached card view. Along the way it
 * registers the row in jobWithViewsMap and jobWithTimeLogMap under its jobId. The stored pref
 * values decide which time controls the card shows. Push messages, sync results and swipes all go
 * through the same refreshListener, while the two reload methods check the network before asking
 * the view model for jobs. Rows without a logDate fall back to todaysLogDate as it stands when the
 * card is built.
 */
package com.zoho.workerly.ui.home

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.squareup.moshi.Moshi
import com.zoho.apptics.analytics.ZAEvents
import com.zoho.workerly.R
import com.zoho.workerly.WorkerlyDelegate
import com.zoho.workerly.data.local.pref.readStringFromPref
import com.zoho.workerly.data.model.api.dynamicfields.AppDynamicFields
import com.zoho.workerly.data.model.api.home.CurrentTimeSheetRow
import com.zoho.workerly.data.model.api.timer.TimerViewsWrapper
import com.zoho.workerly.data.model.db.TimeLogDataEntity
import com.zoho.workerly.databinding.HomeFragBinding
import com.zoho.workerly.databinding.HomeTotHrsItemBinding
import com.zoho.workerly.tracking.AppticsTrackingUtil
import com.zoho.workerly.ui.base.BaseLifeCycleFragment
import com.zoho.workerly.ui.dialogs.DayRatesDialogHelper
import com.zoho.workerly.ui.dialogs.setValueChangeListener
import com.zoho.workerly.ui.home.ui_interface.UIInterface
import com.zoho.workerly.ui.navigation.BottomNavigationActivity
import com.zoho.workerly.util.ConstantsUtil
import com.zoho.workerly.util.MLog
import com.zoho.workerly.util.applyNumberFormat
import com.zoho.workerly.util.biLets
import com.zoho.workerly.util.convertStringDateToTextWithFormatDate
import com.zoho.workerly.util.convertStringSecsToHMMSS
import com.zoho.workerly.util.convertTimeToAMPM
import com.zoho.workerly.util.getCompanyDate
import com.zoho.workerly.util.isNetworkConnected
import com.zoho.workerly.util.setOnClickWithThrottle
import com.zoho.workerly.util.showVLog
import kotlin.jvm.internal.Ref

class HomeFragment : BaseLifeCycleFragment<HomeFragBinding, HomeViewModel>(), UIInterface {

    /**
     * Must be assigned before its first read, otherwise Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var moshi: Moshi
    /**
     * Fallback log date for rows whose logDate is null; the row, the stored time log and the
     * submitted-today check all use it.
     */
    private var todaysLogDate: String? = null
    /**
     * One listener instance, so the swipe gesture and the push and sync callbacks all reach
     * refreshHome the same way.
     */
    private val refreshListener = SwipeRefreshLayout.OnRefreshListener {
        refreshHome()
    }
    private var logStartTime: String? = null

    companion object {
        fun newInstance() = HomeFragment()
    }

    /**
     * Builds a card for one row and returns it unattached; the caller adds it to a parent. A null
     * cardTitle hides the title row, and a non-null one shows it with extra padding.
     */
    private fun showTotHrsCardSetUp(row: CurrentTimeSheetRow, cardTitle: String?): View {
        //Setup the CardView Item
        val view = layoutInflater.inflate(R.layout.home_tot_hrs_item, null)
        val actBinding = HomeTotHrsItemBinding.bind(view)
        val itemTotHrsCV = actBinding.baseCardView
        val notesImageView = actBinding.notesIcon
        val noteContent = row.noteContent

        // Empty text or the literal "null", in any letter case, shows the plain remarks icon; any
        // other text shows the added-remarks icon.
        if (!((noteContent.equals("", true)) || (noteContent.equals("null", true))))
            notesImageView.setImageResource(R.drawable.ic_remarks_added_grey)
        else
            notesImageView.setImageResource(R.drawable.ic_remarks_normal_grey)

        val workedTodayTxtView = actBinding.workedTodayTxtView
        val chooserHrsTxtView = actBinding.totHrsChooserTxtView
        val totHrsWorkedTxtView = actBinding.workedTimeTxtView
        val taskSubmittedTxtView = actBinding.taskSubmittedTxtView
        val bottomLayout = actBinding.bottomLayout
        val cardConstraint = actBinding.cardConstraint

        val assignPostContainer = actBinding.assignPostContainer
        val assignPostLayout = actBinding.assignPostLayout
        val assignPostSeparator = actBinding.assignPostSeparator
        //Setup CardTitle

        val cardTitleTxtView = actBinding.cardTitleTxtView
        if (cardTitle != null) {
            cardTitleTxtView.text = cardTitle
            cardTitleTxtView.visibility = View.VISIBLE
            val base = view.findViewById<RelativeLayout>(R.id.baseLayout)
            // Padding is in raw pixels: 15 on top and 10 at the bottom, used only when a title is
            // shown.
            base.setPadding(base.paddingLeft, 15, base.paddingRight, 10)
        } else
            cardTitleTxtView.visibility = View.GONE

        //Set Job Name
        val jobNameTV = actBinding.jobNameTxtView
        // A null jobName falls back to the dynamic field value stored for
        // AppDynamicFields.jobName; clientName below does the same.
        jobNameTV.text = row.jobName ?: WorkerlyDelegate.INSTANCE.fieldValuesMap[AppDynamicFields.jobName]

        //Set Client Name
        val cnTV = actBinding.clientNameTxtView
        cnTV.text = row.clientName ?: WorkerlyDelegate.INSTANCE.fieldValuesMap[AppDynamicFields.clientName]

        (row.timesheetAlreadyAvailable to row.jobId).biLets { isAlreadyAvailable, jobId ->
            MLog.d(
                HomeFragment::class.java.simpleName,
                "timesheetAlreadyAvailable: $isAlreadyAvailable for job: $jobId"
            )
        }

        itemTotHrsCV.setOnClickWithThrottle {
            onTotHrsCardClicked(row, it)
        }

        //Time Log Start
        row.jobId?.let {
            // A later card with the same jobId replaces the earlier wrapper. The row's own logDate
            // is also filled in, so later reads of this row see the fallback date.
            jobWithViewsMap[it] = TimerViewsWrapper(currentTimeSheetRow = row)
            row.logDate = row.logDate ?: todaysLogDate
        }

        // A permission value of exactly "0" hides the notes icon, bottom bar and worked-time
        // texts, and skips the whole time-log setup.
        if ("timesheetPermissions".readStringFromPref() == "0") {
            notesImageView.visibility = View.GONE  //Permission Check
            bottomLayout.visibility = View.GONE
            totHrsWorkedTxtView.visibility = View.GONE
            workedTodayTxtView.visibility = View.GONE
        } else {
            // With no timesheetId, the worked-time texts are hidden, but the chooser and the
            // time-log entry are still set up.
            if (row.timesheetId == null) {
                totHrsWorkedTxtView.visibility = View.GONE
                workedTodayTxtView.visibility = View.GONE
            }

            //Ongoing TimeLog
            row.jobId?.let { jobId ->
                WorkerlyDelegate.INSTANCE.sdf.applyPattern("MM/dd/yyyy")
                // One TimeLogDataEntity is kept per jobId, replaced on every rebuild; break and
                // total hours are converted from seconds before storing.
                jobWithTimeLogMap.apply {
                    put(
                        jobId,
                        TimeLogDataEntity(
                            logStartTime = row.logStartTime,
                            logEndTime = row.logEndTime,
                            breakHours = row.breakHours?.convertStringSecsToHMMSS(),
                            workingHours = row.numOfWorkingHours,
                            noteContent = row.noteContent,
                            logDate = row.logDate ?: todaysLogDate,
                            totalHours = row.totalHours?.convertStringSecsToHMMSS(),
                            todoRowId = "TEMP_ID".readStringFromPref(),
                            jobId = jobId,
                            serverId = row.timesheetId
                        )
                    )
                }
            }

            // These stay 0 when totalHours is null, so the chooser dialog then opens at zero.
            var hours = 0
            var minutes = 0

            //Set Worked Hours & Mins to Views
            row.totalHours?.let { totalHours ->
                val hrsMins = totalHours.convertStringSecsToHMMSS()
                // Only the first two colon-separated parts are used. If the conversion yields
                // "02:05:00", the hours text stays "02", toInt turns "05" into 5, and 2 and 5
                // become the chooser's start values.
                val hrsMinsList = hrsMins.split(":")

                val spandString =
                    "${hrsMinsList[0]}${ConstantsUtil.SMALL_H} ${hrsMinsList[1].toInt()
                        .applyNumberFormat("%d")}${ConstantsUtil.SMALL_M}"

                totHrsWorkedTxtView.text = spandString
                chooserHrsTxtView.text = spandString
                // The vars are captured by the chooser's click lambda, so it reads these assigned
                // values.
                hours = hrsMinsList[0].toInt()
                minutes = hrsMinsList[1].toInt()
            }

            notesImageView.setOnClickWithThrottle {
                showNotesDialog(row)
            }

            // This is a substring test, so "2" and also "12" hide the bottom bar and leave the
            // chooser without a click handler.
            if ("timesheetPermissions".readStringFromPref()
                    .contains("2", true)
            )
                bottomLayout.visibility = View.GONE
            else {
                chooserHrsTxtView.setOnClickWithThrottle {
                    showTotHrsChooserDialog(row, hours, minutes, chooserHrsTxtView, totHrsWorkedTxtView)
                }
            }

            // A timesheet that has a status and is not editable is shown as submitted and locked.
            if (row.timesheetStatus != null && !row.isTimesheetEditable) {

                // In this state timesheetSubmittedTime must be non-null, otherwise !! throws
                // NullPointerException.
                val timesheetSubmittedTime = row.timesheetSubmittedTime!!

                val submittedParts = timesheetSubmittedTime.split(" ")

                // The date part before the space is compared with row.logDate, or todaysLogDate
                // when that is null. A match shows "Today" plus the AM/PM time; anything else is
                // reformatted from "MM/dd/yyyy HH:mm" to "dd MMM yyyy, hh:mm a".
                var submittedContent = if (submittedParts[0] == row.logDate ?: todaysLogDate) {
                    "${getString(R.string.today)}, ${submittedParts[1].convertTimeToAMPM()}"
                } else {
                    row.timesheetSubmittedTime.convertStringDateToTextWithFormatDate(
                        "MM/dd/yyyy HH:mm",
                        "dd MMM yyyy, hh:mm a"
                    )
                }

                taskSubmittedTxtView.visibility = View.VISIBLE
                submittedContent =
                    String.format(
                        getString(R.string.submitted_content),
                        submittedContent
                    ).replace("am", "AM").replace("pm", "PM")

                taskSubmittedTxtView.text = submittedContent

                bottomLayout.visibility = View.GONE
                // Bottom padding is set equal to the top padding once the bottom bar is gone.
                cardConstraint.setPadding(
                    cardConstraint.paddingLeft,
                    cardConstraint.paddingTop,
                    cardConstraint.paddingRight,
                    cardConstraint.paddingTop
                )
                // Notes and the hours chooser are disabled and tinted so the locked card cannot be
                // edited.
                notesImageView.isEnabled = false
                notesImageView.setColorFilter(
                    ContextCompat.getColor(notesImageView.context, R.color.gray_50),
                    PorterDuff.Mode.SRC_IN
                )

                chooserHrsTxtView.isEnabled = false
                chooserHrsTxtView.setTextColor(
                    ContextCompat.getColor(chooserHrsTxtView.context, R.color.primary_red_50)
                )
            }
        }
        // The assignment note section appears only when relNote is non-null; otherwise its layout
        // visibility is left as inflated.
        row.relNote?.let { relNote ->
            assignPostSeparator.visibility = View.VISIBLE
            assignPostContainer.visibility = View.VISIBLE
            assignPostLayout.assignPostMsg.text = extendAssignPostMsg(relNote)
        }
        MLog.w(
            HomeFragment::class.java.simpleName,
            "setUpTotHrsViews ConstantsUtil.IS_ONLY_REALTIME_CHECKIN_ENABLED.readStringFromPref(): ${"isOnlyRealTimeCheckInEnabled".readStringFromPref()}"
        )

        return view
    }

    override fun pushMsgReceivedRefreshScreen() {
        // A received push message reloads through the same path as a manual swipe.
        refreshListener.onRefresh()
    }

    override fun onTimeLogSyncError(errorCode: String?) {
        errorCode?.apply {
            // Only this exact error code string triggers a refresh; null and every other code are
            // ignored.
            if (this == "12122.0") {
                refreshListener.onRefresh()
            }
        }
    }

    override fun timeLogSynced(timeLogId: String?) {
        super.timeLogSynced(timeLogId)
        // The shared photo part is cleared once the sync finishes, before the refresh reloads the
        // cards.
        ConstantsUtil.photoFilePart = null
        showVLog("TimeLogSyncService stopped! timeLogSynced() refreshing screen!")
        showSnackBar(
            getString(R.string.records_updated),
            actionText = getString(R.string.ok)
        )
        refreshListener.onRefresh()
    }

    override fun initAPIErrorLiveData() {
        // Errors are observed with the view lifecycle owner and passed to onApiError.
        viewModel.errorLiveData.observe(getCommonViewCycleOwner()) {
            onApiError(it)
        }
    }

    // Retries loading the home screen after an API error, once the network is back.
    private fun reloadAfterApiError() {
        // Without a network, only the snackbar shows and the swipe layout's visibility is left
        // unchanged.
        if (!context.isNetworkConnected()) {
            showSnackBar(getString(R.string.no_internet))
            return
        }
        // The cast throws ClassCastException if the host activity is not a
        // BottomNavigationActivity.
        val bottomNavActivity = activity as BottomNavigationActivity
        // The subtitle is set in the callback: the company date is parsed as "MM/dd/yyyy" and
        // shown as "E, dd MMM yyyy".
        bottomNavActivity.getCompanyDateTime({
            val format = newSDF("MM/dd/yyyy")
            val date = format.parse(getCompanyDate(false))
            format.applyPattern("E, dd MMM yyyy")
            bottomNavActivity.supportActionBar?.subtitle = format.format(date!!)
        }, null)
        viewDataBinding.homeSwipeRefresh.visibility = View.VISIBLE
        // The request asks only for jobs matching the condition "(JobType=New)".
        viewModel.getDetails(mutableMapOf("searchCondition" to String.format("(JobType=%s)", "New")))
    }

    override fun getLayoutId() = R.layout.home_frag

    /**
     * The layout and its anchor view are always shown or hidden together.
     */
    private fun middleLayoutVisibility(layout: ConstraintLayout, anchor: View, visible: Boolean) {
        layout.visibility = if (visible) View.VISIBLE else View.GONE
        anchor.visibility = if (visible) View.VISIBLE else View.GONE
    }

    // Opens the day-rate chooser dialog for the given row.
    private fun showDayRateDialog(
        row: CurrentTimeSheetRow,
        dayRate: Ref.ObjectRef<String>,
        hrsTxtView: TextView,
        minsTxtView: TextView
    ) {
        // When the fragment has no context, no dialog is created or tracked.
        context?.let { ctx ->
            val helper = DayRatesDialogHelper(ctx)
            AppticsTrackingUtil.trackWithEnum(ZAEvents.j_default.DayRate_Chooser_Dialog_Launched)
            helper.setCancelable(false)
            helper.setBackGroundTransparent(true)
            helper.dialogTitle?.text = getString(R.string.work_duration)
            helper.closeBtn?.setOnClickWithThrottle {
                onDayRateDialogClosed(helper)
            }
            helper.saveBtn?.setOnClickWithThrottle {
                onDayRateSaved(helper, row, dayRate, hrsTxtView, minsTxtView)
            }
            helper.dayPicker?.let { dayPicker ->
                dayPicker.minValue = 0
                // The picker has three positions (0 to 2), so dayRatesArray needs at least three
                // entries for NumberPicker to accept it.
                dayPicker.maxValue = 2
                dayPicker.displayedValues = dayRatesArray
                // The dialog opens on the middle entry, index 1.
                dayPicker.value = 1
                dayPicker.setValueChangeListener { picker, oldVal, newVal ->
                    onDayRateChanged(dayRate, picker, oldVal, newVal)
                }
            }
            helper.create()?.show()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // This is tracked on every view creation, including when the fragment returns from the
        // back stack.
        AppticsTrackingUtil.trackThisEvent(ZAEvents.Screens_Entry.homeFragment)

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    // Loads the home screen once the view is created, if the network is available.
    private fun reloadOnViewCreated() {
        // Runs the same steps as reloadAfterApiError: network check, subtitle update, then loading
        // the new jobs.
        if (!context.isNetworkConnected()) {
            showSnackBar(getString(R.string.no_internet))
            return
        }
        val bottomNavActivity = activity as BottomNavigationActivity
        bottomNavActivity.getCompanyDateTime({
            val format = newSDF("MM/dd/yyyy")
            val date = format.parse(getCompanyDate(false))
            format.applyPattern("E, dd MMM yyyy")
            bottomNavActivity.supportActionBar?.subtitle = format.format(date!!)
        }, null)
        viewDataBinding.homeSwipeRefresh.visibility = View.VISIBLE
        viewModel.getDetails(mutableMapOf("searchCondition" to String.format("(JobType=%s)", "New")))
    }

}

package com.zoho.workerly.ui.home

import android.content.DialogInterface
import android.content.Intent
import android.location.Location
import android.view.LayoutInflater
import android.view.View
import android.widget.NumberPicker
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zoho.apptics.analytics.ZAEvents
import com.zoho.workerly.R
import com.zoho.workerly.WorkerlyDelegate
import com.zoho.workerly.data.local.pref.readStringFromPref
import com.zoho.workerly.data.local.pref.writeToPref
import com.zoho.workerly.data.model.api.home.CurrentTimeSheetRow
import com.zoho.workerly.databinding.AreYouSureDialogBinding
import com.zoho.workerly.databinding.HomeFragBinding
import com.zoho.workerly.gps.GPSDataPojo
import com.zoho.workerly.gps.GpsUtils
import com.zoho.workerly.tracking.AppticsTrackingUtil
import com.zoho.workerly.ui.base.BaseLifeCycleFragment
import com.zoho.workerly.ui.dialogs.setValueChangeListener
import com.zoho.workerly.ui.dialogs.showTimeChooserDialog
import com.zoho.workerly.ui.home.ui_interface.UIInterface
import com.zoho.workerly.ui.timelogdetail.TimeLogDetailActivity
import com.zoho.workerly.ui.timelogdetail.TimeLogSyncService
import com.zoho.workerly.util.ConstantsUtil
import com.zoho.workerly.util.MLog
import com.zoho.workerly.util.applyNumberFormat
import com.zoho.workerly.util.convertStringToDate
import com.zoho.workerly.util.getCompanyDate
import com.zoho.workerly.util.isNetworkConnected
import com.zoho.workerly.util.setOnClickWithThrottle
import com.zoho.workerly.util.showAlertDialogWithHtml
import com.zoho.workerly.util.showVLog
import java.io.File
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class HomeFragment : BaseLifeCycleFragment<HomeFragBinding, HomeViewModel>(), UIInterface {

    companion object {
        fun newInstance() = HomeFragment()
    }

    private val refreshListener: SwipeRefreshLayout.OnRefreshListener
    private var clickedShiftLogDate: String? = null
    private var todaysLogDate: String? = null
    private var isDialogNeeded: Boolean = true
    private var isChecked: String = ""

    /**
     * Check-in with location context
     */
    private fun proceedCheckInFlowLocation(
        self: HomeFragment,
        currentTimeSheetRow: CurrentTimeSheetRow,
        tempLogDate: File,
        timerStatusString: String?,
        gpsFinalFixes: Location?) {

        // A null fix becomes an empty-provider Location at 0.0, 0.0; when isOriginalLocation
        // rejects a fix, check-in is refused with the mock-GPS message.
        val gpsLastFixes = gpsFinalFixes ?: Location("")
        if (GpsUtils.isOriginalLocation(gpsLastFixes)) {
            val sdf: SimpleDateFormat = self.newSDF("HH:mm:ss")
            // The zone ID is read from the "TEMP_TIME_ZONE" pref; Java's TimeZone.getTimeZone
            // falls back to GMT for an unrecognised ID.
            sdf.timeZone = TimeZone.getTimeZone(readStringFromPref("TEMP_TIME_ZONE"))
            // This is logging only; the same time is worked out again for the request.
            MLog.justChecking("gpsFinalFixes from Home :: ${readStringFromPref("TEMP_TIME_ZONE")} :: ${sdf.format(convertStringToDate(getCompanyDate(true), "MM/dd/yyyy HH:mm")!!)}")
            // The warning dialog is skipped once the user has opted out or when it isn't needed this time
            if ((readStringFromPref("isGPSDialogNeeded") != "false" && readStringFromPref(
                    "isGPSDialogNeeded") != "")
                || !self.isDialogNeeded) {

                // The shared formatter is switched to a date-only pattern before the start
                // request; the positive button does the same.
                WorkerlyDelegate.INSTANCE.sdf.applyPattern("MM/dd/yyyy")
                self.viewModel.startTimer(
                    readStringFromPref("TEMP_ID"),
                    currentTimeSheetRow.jobId,
                    currentTimeSheetRow.logDate!!,
                    "internal/json/Timesheets/triggerTimerstart",
                    tempLogDate,
                    GPSDataPojo(
                        gpsLastFixes.latitude.toString(),
                        gpsLastFixes.longitude.toString(),
                        sdf.format(
                            convertStringToDate(
                                getCompanyDate(true),
                                "MM/dd/yyyy HH:mm"
                            )!!
                        )
                    ),
                    timerStatusString,
                    self.runningTimeLogTaskId
                )

                self.clickedShiftLogDate = currentTimeSheetRow.logDate ?: self.todaysLogDate

            } else {
                // Reset so the next check-in looks at the stored pref again.
                self.isDialogNeeded = true
                var refFlag: Boolean = true
                val areYouSureBinding: AreYouSureDialogBinding =
                    AreYouSureDialogBinding.bind(
                        LayoutInflater.from(self.requireActivity())
                            .inflate(
                                R.layout.are_you_sure_dialog,
                                null
                            )
                    )
                // The progress is dismissed before the dialog appears; cancelling dismisses it
                // again.
                self.dismissProgressInFrag()

                // Not cancellable, so only Continue, which starts the timer, or Cancel, which
                // starts nothing, closes it.
                self.requireActivity().showAlertDialogWithHtml(
                    title = self.getString(R.string.accessing_the_location),
                    message = self.getString(R.string.gpsPermissionTextWarningGesture),
                    positiveBtnText = self.requireContext().getString(R.string.continue_txt),
                    negativeBtnText = self.requireContext().getString(R.string.cancel),
                    cancellable = false,
                    positiveListener = { dialogInterFace: DialogInterface, _ ->
                        if (refFlag) self.isChecked = "true"
                        self.isChecked.writeToPref("isGPSDialogNeeded")
                        WorkerlyDelegate.INSTANCE.sdf.applyPattern("MM/dd/yyyy")
                        self.viewModel.startTimer(
                            readStringFromPref("TEMP_ID"),
                            currentTimeSheetRow.jobId,
                            currentTimeSheetRow.logDate!!,
                            "internal/json/Timesheets/triggerTimerstart",
                            tempLogDate,
                            GPSDataPojo(
                                gpsLastFixes.latitude.toString(),
                                gpsLastFixes.longitude.toString(),
                                sdf.format(
                                    convertStringToDate(
                                        getCompanyDate(true),
                                        "MM/dd/yyyy HH:mm"
                                    )!!
                                )
                            ),
                            timerStatusString,
                            self.timerRunningTaskId
                        )
                        self.clickedShiftLogDate = currentTimeSheetRow.logDate ?: self.todaysLogDate
                    },
                    negativeListener = { dialogInterFace: DialogInterface, _ ->
                        dialogInterFace.cancel()
                        self.dismissProgressInFrag()
                    },
                    viewObj = areYouSureBinding.root,
                    onShowListener = {
                        areYouSureBinding.checkBox.isChecked = true
                        areYouSureBinding.checkBox.setOnCheckedChangeListener() { buttonView, isChecked ->
                            self.isChecked = isChecked.toString()
                        }
                    }
                )

            }
        } else {
            self.dismissProgressInFrag()
            self.showSnackBar(self.getString(R.string.mock_gps))
        }
    }

    /**
     * Checkout with location context
     */
    private fun checkoutFunctionalityLocation(
        self: HomeFragment,
        currentTimeSheetRow: CurrentTimeSheetRow,
        tempLogDate: File,
        timerStatusString: String?,
        gpsFinalFixes: Location?) {

        val gpsLastFixes = gpsFinalFixes ?: Location("")
        // A null fix is treated the same as in check-in, and a rejected one stops checkout with
        // the same message.
        if (GpsUtils.isOriginalLocation(gpsLastFixes)) {
            val sdf: DateFormat = self.newSDF("HH:mm:ss")
            sdf.timeZone = TimeZone.getTimeZone(readStringFromPref("TEMP_TIME_ZONE"))
            MLog.justChecking("gpsFinalFixes from Home :: ${readStringFromPref("TEMP_TIME_ZONE")} :: ${sdf.format(convertStringToDate(getCompanyDate(true), "MM/dd/yyyy HH:mm")!!)}")
            // Checkout has no confirmation dialog; the stop request goes out as soon as the fix
            // passes the location check.
            self.viewModel.stopTimer(
                readStringFromPref("TEMP_ID"),
                currentTimeSheetRow.jobId,
                currentTimeSheetRow.logDate!!,
                tempLogDate,
                GPSDataPojo(
                    gpsLastFixes.latitude.toString(),
                    gpsLastFixes.longitude.toString(),
                    sdf.format(
                        convertStringToDate(
                            getCompanyDate(true),
                            "MM/dd/yyyy HH:mm"
                        )!!
                    )
                ),
                timerStatusString,
                self.runningTimeLogTaskId
            )
        } else {
            self.dismissProgressInFrag()
            self.showSnackBar(self.getString(R.string.mock_gps))
        }
    }

    /**
     * Create SimpleDateFormat instance
     */
    private fun newSDF(pattern: String): SimpleDateFormat {
        // A fresh formatter is made on each call so that setting its time zone leaves the shared
        // WorkerlyDelegate formatter untouched.
        return SimpleDateFormat(pattern, Locale.getDefault())
    }

    /**
     * Delete the stored time log of the job if one is already available
     */
    private fun deleteTimeLogIfAvailable(
        tempIsAlreadyAvailable: String,
        jobId: String
    ) {
        // Only "true", in any letter case, deletes; any other value, empty included, does nothing.
        if (tempIsAlreadyAvailable.equals("true", true)) {
            // The delete runs on the disk IO thread, so the row may still exist when this method
            // returns.
            WorkerlyDelegate.INSTANCE.appExecutors.diskIOThread()
                .execute {
                    WorkerlyDelegate.INSTANCE.timeLogDataDao.deleteRow(jobId)
                }
        }
    }

    private var timerRunningTaskId: String? = null
    private var runningTimeLogTaskId: String? = null

    /**
     * Open time log detail
     */
    private fun openTimeLogDetail(
        self: HomeFragment,
        currentTimeSheetRow: CurrentTimeSheetRow,
        view: View
    ) {
        // Offline only shows a message; a null jobId does nothing.
        if (self.context.isNetworkConnected())
            currentTimeSheetRow.jobId?.let {
                // The intent is built from the job map entry, not from the passed row, so a job
                // missing from the map passes null.
                self.startActivity(
                    TimeLogDetailActivity.newIntent(
                        self.getJobWithViewsMap()[it]?.currentTimeSheetRow)
                )
            }
        else self.showSnackBar(self.getString(R.string.no_internet))
    }

    /**
     * Refresh after time log update
     */
    private fun refreshAfterTimeLogUpdate(
        self: HomeFragment,
        it: String
    ) {
        self.dismissProgressInFrag()
        // The refresh listener is called directly, so the list reloads without a swipe gesture.
        self.refreshListener.onRefresh()
    }

    /**
     * Refresh after time log update alt
     */
    private fun refreshAfterTimeLogUpdateAlt(
        self: HomeFragment,
        it: String
    ) {
        self.dismissProgressInFrag()
        self.refreshListener.onRefresh()
    }

    /**
     * On total hours card click
     */
    private fun onTotHrsCardClick(
        self: HomeFragment,
        currentTimeSheetRow: CurrentTimeSheetRow,
        hrs: IntArray,
        min: IntArray,
        totalHrs: TextView,
        totalHrsDup: TextView,
        view: View
    ) {
        // hrs and min are one-element arrays so the picker listeners can write into them. Changes
        // land there at once and stay even when the dialog is closed or saving fails.
        self.activity?.showTimeChooserDialog {
            // Not cancellable, so only the close or save button dismisses it.
            this.setCancelable(false)
            this.setBackGroundTransparent(value = true)
            this.dialogTitle?.text = self.getString(R.string.total_hours)

            this.closeBtn?.setOnClickWithThrottle(listener = {
                this.dialog?.dismiss()
            })

            this.saveBtn?.setOnClickWithThrottle(listener = {
                AppticsTrackingUtil.trackThisAsGroupEvent(
                    ZAEvents.j_default.totalworkhourschosen,
                    "SCREEN",
                    "HomeScreen",
                    "ACTION",
                    "TotalWorkHoursChosen"
                )

                if (self.context.isNetworkConnected()) {
                    // With no jobId nothing is updated, but the dialog still closes below.
                    currentTimeSheetRow.jobId?.let { jobId ->
                        totalHrs.text = "${hrs[0]}${ConstantsUtil.SMALL_H} ${String.format("%d", min[0])}${ConstantsUtil.SMALL_M}"
                        totalHrsDup.text = "${hrs[0]}${ConstantsUtil.SMALL_H} ${String.format("%d", min[0])}${ConstantsUtil.SMALL_M}"
                        // The total is stored in seconds, e.g. 7 h 30 min gives 7*3600 + 30*60 =
                        // 27000.
                        currentTimeSheetRow.totalHours = "${(hrs[0] * 60 * 60) + (min[0] * 60)}"
                        self.getJobWithTimeLogMap()[jobId]?.let { logData ->
                            logData.totalHrs =
                                "${hrs[0].toLong().applyNumberFormat()}:${min[0].toLong().applyNumberFormat()}"
                            logData.valueChanged = "true"
                            // Start and end are cleared so the entry carries only the chosen
                            // total.
                            logData.startTime = null
                            logData.endTime = null
                        }

                        showVLog("TIMELog totalHrs: ${self.getJobWithTimeLogMap()[jobId]?.totalHrs} finalMapIs:${self.getJobWithTimeLogMap()[jobId]?.toString()}")

                        self.updateViews(jobId)
                        // The job must have an entry in the time-log map, or this throws; the
                        // block above skips such a job without error.
                        self.viewModel.addTimeLogInDB(self.getJobWithTimeLogMap()[jobId]!!)
                        self.activity?.startService(
                            Intent(
                                self.context,
                                TimeLogSyncService::class.java
                            )
                        )
                    }
                } else {
                    // When offline nothing is saved and the dialog still closes.
                    self.showSnackBar(self.getString(R.string.no_internet))
                }

                this.dialog?.dismiss()
            })

            this.hrPicker?.run {
                this.minValue = 0
                // Hours run 0 to 23 and minutes 0 to 59, so a total is at most 23 h 59 min, i.e.
                // 86340 seconds.
                this.maxValue = 23
                this.formatter = NumberPicker.Formatter { i -> String.format("%d", i) }
                // The range is set before the value so the starting value is checked against it.
                this.value = hrs[0]
                this.setValueChangeListener { _, _, newVal ->
                    hrs[0] = newVal
                }
            }

            this.minPicker?.run {
                this.minValue = 0
                this.maxValue = 59
                this.formatter = NumberPicker.Formatter { i -> String.format("%d", i) }
                this.value = min[0]
                this.setValueChangeListener { _, _, newVal ->
                    min[0] = newVal
                }
            }
        }?.show()
    }

}

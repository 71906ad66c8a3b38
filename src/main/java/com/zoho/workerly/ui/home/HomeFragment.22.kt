package com.zoho.workerly.ui.home

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.widget.TextView
import com.zoho.apptics.analytics.ZAEvents
import com.zoho.workerly.R
import com.zoho.workerly.WorkerlyDelegate
import com.zoho.workerly.data.model.api.home.CurrentTimeSheetRow
import com.zoho.workerly.data.model.db.TimeLogDataEntity
import com.zoho.workerly.databinding.HomeFragBinding
import com.zoho.workerly.tracking.AppticsTrackingUtil
import com.zoho.workerly.ui.base.BaseLifeCycleFragment
import com.zoho.workerly.ui.dialogs.showTimePickerDialog
import com.zoho.workerly.ui.home.ui_interface.UIInterface
import com.zoho.workerly.ui.timelogdetail.TimeLogSyncService
import com.zoho.workerly.util.MLog
import com.zoho.workerly.util.applyNumberFormat
import com.zoho.workerly.util.convertTimeTo12HFormat
import com.zoho.workerly.util.get12HMeridiem
import com.zoho.workerly.util.showAlertDialogWithHtml
import com.zoho.workerly.util.showVLog
import java.util.Calendar

/**
 * Home screen where start and end times are picked per job. Edits go into the TimeLogDataEntity
 * objects in getJobWithTimeLogMap(), keyed by jobId.
 */
class HomeFragment : BaseLifeCycleFragment<HomeFragBinding, HomeViewModel>(), UIInterface {

    private var forClickTextView: View? = null

    /**
     * Shown when the location permission cannot be requested again. Continue opens this app's
     * system details screen so the user can grant it there.
     */
    private fun neverClicked() {
        dismissProgressInFrag()
        requireActivity().showAlertDialogWithHtml(
            null,
            getString(R.string.mandate_gps_title),
            getString(R.string.gpsPermissionText_never),
            requireContext().getString(R.string.continue_txt),
            null,
            true,
            positiveButtonTapListener = { _, _ ->
                MLog.justChecking("ILIPRTA :: 103")
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                val uri = Uri.fromParts("package", requireActivity().packageName, null)
                intent.data = uri
                startActivity(intent)

            }
        )
    }

    /**
     * Shown after a plain denial. OK asks for the permission again through getGpsPermission(true).
     */
    private fun justDenied() {
        dismissProgressInFrag()
        requireActivity().showAlertDialogWithHtml(
            null,
            getString(R.string.mandate_gps_title),
            getString(R.string.gpsPermissionText_denied),
            requireContext().getString(R.string.ok),
            null,
            true,

            positiveButtonTapListener = { _, _ ->
                MLog.justChecking("ILIPRTA :: 105")
                getGpsPermission(true)
            }
        )
    }

    internal fun proceedEndTimeChooserFlow(
        currentProjectTimeSheet: CurrentTimeSheetRow,
        etStart: TextView,
        etEnd: TextView,
        jobCat: String
    ) {
        AppticsTrackingUtil.trackThisAsGroupEvent(
            ZAEvents.j_default.endtimechooserclick,
            "SCREEN",
            "HomeScreen",
            "ACTION",
            "EndTimeChooserClick"
        )
        // If the fragment has no context, no dialog is shown, though the click has already been
        // tracked.
        context?.let { context ->
            val initialHourOfDay =
                (getJobWithTimeLogMap()[currentProjectTimeSheet.jobId] as TimeLogDataEntity?)?.endTime?.split(
                    ":"
                )?.get(0)?.toInt() ?: WorkerlyDelegate.INSTANCE.appCalendar.get(Calendar.HOUR_OF_DAY)
            val initialMinOfDay =
                (getJobWithTimeLogMap()[currentProjectTimeSheet.jobId] as TimeLogDataEntity?)?.endTime?.split(
                    ":"
                )?.get(1)?.toInt() ?: WorkerlyDelegate.INSTANCE.appCalendar.get(Calendar.MINUTE)

        context.showTimePickerDialog(
            initialHourOfDay,
            initialMinOfDay
        ) { hour, minutes ->
            checkForRealTimeEdit(currentProjectTimeSheet, null,this) { remarks ->
                (currentProjectTimeSheet.jobId)?.let {
                    //set time to UI -- just aesthetic
                    etEnd.text =
                        "${hour.convertTimeTo12HFormat()}:${"%02d".format(minutes)} ${hour.get12HMeridiem()}"
                    //set values to timer object
                    (getJobWithTimeLogMap()[it] as TimeLogDataEntity?)?.endTime = hour.toLong().applyNumberFormat() + ":" + minutes.toLong().applyNumberFormat()
                    // an end time without a start time is rejected
                    if (etStart.text == "0:00") {
                        //revert UI back
                        (getJobWithTimeLogMap()[it] as TimeLogDataEntity?)?.startTime = null
                        (getJobWithTimeLogMap()[it] as TimeLogDataEntity?)?.endTime = null
                        (getJobWithTimeLogMap()[it] as TimeLogDataEntity?)?.valueChanged = null
                        etEnd.text = "0:00"
                        showSnackBar(getString(R.string.invalid_start_time))
                    } else {
                        (getJobWithTimeLogMap()[currentProjectTimeSheet.jobId] as TimeLogDataEntity?)?.valueChanged =
                            "true"
                        (getJobWithTimeLogMap()[currentProjectTimeSheet.jobId] as TimeLogDataEntity?)?.noteContent =
                                remarks
                        showVLog(tag = this, msg = "TIMELog endTime: " + (getJobWithTimeLogMap()[currentProjectTimeSheet.jobId] as TimeLogDataEntity?))
                        // A timesheet without an id is marked "Yet-to-submit" locally so the row
                        // shows that state.
                        if (currentProjectTimeSheet.timesheetId == null) {
                            currentProjectTimeSheet.timesheetStatus =
                                "Yet-to-submit"
                        }
                        // Refreshes the row from the map before the entry is saved, so the UI
                        // reflects the change even when nothing is persisted.
                        updateViews(
                            it,
                            jobCat
                        )
                        // persist unless the entry is still missing its start or end time
                        val timeLog = getJobWithTimeLogMap()[it] as TimeLogDataEntity?
                        if (timeLog == null || (timeLog.startTime != null && timeLog.endTime != null)) {
                            viewModel.addTimeLogInDB(
                                (getJobWithTimeLogMap()[it]!! as TimeLogDataEntity)
                            )
                            // The service is started only after the entry is handed to
                            // addTimeLogInDB.
                            activity?.startService(
                                Intent(
                                    this@HomeFragment.context,
                                    TimeLogSyncService::class.java
                                )
                            )
                        }
                    }
                }
            }
        }
        }
    }

    internal fun proceedStartTimeChooserFlow(
        currentProjectTimeSheet: CurrentTimeSheetRow,
        etStart: TextView,
        jobCat: String
    ) {
        AppticsTrackingUtil.trackThisAsGroupEvent(
            ZAEvents.j_default.starttimechooserclick,
            "SCREEN",
            "HomeScreen",
            "ACTION",
            "StartTimeChooserClick"
        )
        context?.let { context ->
            val initialHourOfDay =
                (getJobWithTimeLogMap()[currentProjectTimeSheet.jobId] as TimeLogDataEntity?)?.startTime?.split(
                    ":"
                )?.get(0)?.toInt() ?: WorkerlyDelegate.INSTANCE.appCalendar.get(Calendar.HOUR_OF_DAY)
            val initialMinOfDay =
                (getJobWithTimeLogMap()[currentProjectTimeSheet.jobId] as TimeLogDataEntity?)?.startTime?.split(
                    ":"
                )?.get(1)?.toInt() ?: WorkerlyDelegate.INSTANCE.appCalendar.get(Calendar.MINUTE)
            context.showTimePickerDialog(
                initialHourOfDay,
                initialMinOfDay
            ) { hour, minutes ->
                checkForRealTimeEdit(currentProjectTimeSheet, null,this) { remarks ->
                    (currentProjectTimeSheet.jobId)?.let {
                        //set time to UI -- just aesthetic
                        etStart.text =
                            "${hour.convertTimeTo12HFormat()}:${"%02d".format(minutes)} ${hour.get12HMeridiem()}"
                        //set values to timer object
                        (getJobWithTimeLogMap()[it] as TimeLogDataEntity?)?.startTime =
                            hour.toLong().applyNumberFormat() + ":" + minutes.toLong().applyNumberFormat()
                        (getJobWithTimeLogMap()[currentProjectTimeSheet.jobId] as TimeLogDataEntity?)?.valueChanged =
                            "true"
                        (getJobWithTimeLogMap()[currentProjectTimeSheet.jobId] as TimeLogDataEntity?)?.noteContent =
                                remarks
                        showVLog(tag = this, msg = "TIMELog startTime: " + (getJobWithTimeLogMap()[currentProjectTimeSheet.jobId] as TimeLogDataEntity?))
                        if (currentProjectTimeSheet.timesheetId == null) {
                            currentProjectTimeSheet.timesheetStatus =
                                "Yet-to-submit"
                        }
                        updateViews(
                            it,
                            jobCat
                        )
                        // persist unless the entry is still missing its start or end time
                        val timeLog = getJobWithTimeLogMap()[it] as TimeLogDataEntity?
                        if (timeLog == null || (timeLog.startTime != null && timeLog.endTime != null)) {
                            viewModel.addTimeLogInDB(
                                (getJobWithTimeLogMap()[it]!! as TimeLogDataEntity)
                            )
                            // Picking a start time starts the sync service only when the entry
                            // also has an end time.
                            if ((getJobWithTimeLogMap()[it] != null && (getJobWithTimeLogMap()[it] as TimeLogDataEntity?)?.endTime != null)
                            ) {
                                activity?.startService(
                                    Intent(
                                        this@HomeFragment.context,
                                        TimeLogSyncService::class.java
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): HomeFragment {
            return HomeFragment()
        }
    }
}

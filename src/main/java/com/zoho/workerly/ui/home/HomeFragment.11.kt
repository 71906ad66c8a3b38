package com.zoho.workerly.ui.home

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zoho.apptics.analytics.ZAEvents
import com.zoho.workerly.R
import com.zoho.workerly.data.local.pref.readBooleanFromPref
import com.zoho.workerly.data.local.pref.readStringFromPref
import com.zoho.workerly.data.local.pref.writeToPref
import com.zoho.workerly.data.model.api.home.CurrentTimeSheetRow
import com.zoho.workerly.databinding.HomeFragBinding
import com.zoho.workerly.tracking.AppticsTrackingUtil
import com.zoho.workerly.ui.base.BaseLifeCycleFragment
import com.zoho.workerly.ui.dialogs.showCheckOutDialog
import com.zoho.workerly.ui.dialogs.showResetTimerDialog
import com.zoho.workerly.ui.home.ui_interface.UIInterface
import com.zoho.workerly.util.applyNumberFormat
import com.zoho.workerly.util.getDialogBtnMediumTypeface
import com.zoho.workerly.util.isNetworkConnected
import com.zoho.workerly.util.showAlertDialog
import com.zoho.workerly.util.showVLog
import com.zoho.workerly.util.ConstantsUtil
import com.zoho.workerly.util.MLog
import java.io.File
import kotlin.jvm.internal.Ref

class HomeFragment: BaseLifeCycleFragment<HomeFragBinding, HomeViewModel>(), UIInterface{

   private var isTimerReset: Boolean = false
   private var photoFileFileScope: File? = null
   private var showCheckoutDialog: Boolean = false
   private var lastClickedTmBtn: View? = null
   private var forClickTextView: View? = null
   private var logStartTime: String?= null

    // Tick callback of the work timer: shows the elapsed time and keeps the row's total hours up to date
    private fun initTimer(view : TextView, item : CurrentTimeSheetRow, jobKey: Ref.ObjectRef<String>, lastTotalSeconds: Ref.LongRef): (Long, Long, Long) -> Unit {
        return { hours, minutes, seconds ->
            val totalSeconds : Long = (hours*3600) + (minutes*60) + seconds
            // Elapsed seconds are stored per timesheet, under "TimerElapsedTime" followed by the
            // running timesheet id. For example, 1 h 2 min 5 s is stored as 3725.
            totalSeconds.writeToPref("TimerElapsedTime" + "TimerRunningTimesheetId".readStringFromPref())
            var text = StringBuilder()
            // Each part uses the "%02d" pattern, so 5 becomes "05".
            text.append(applyNumberFormat(hours, "%02d"))
                .append(" : ")
                .append(applyNumberFormat(minutes, "%02d"))
                .append(" : ")
                .append(applyNumberFormat(seconds, "%02d"))
            view.text= text.toString()
            // Rows are updated only while jobId plus jobKey is still a key in the views map. A
            // tick for any other row changes only the text.
            if(getJobWithViewsMap()[item.jobId+jobKey.element]!=null){
                if(totalSeconds > lastTotalSeconds.element){
                    item.totalHours = totalSeconds.toString()
                    // Both totalHours and totalHoursInSecs hold seconds, not hours.
                    item.totalHoursInSecs = totalSeconds.toLong()
                }
                lastTotalSeconds.element = totalSeconds
            }
            MLog.v(HomeFragment::class.java.simpleName, "Timer :: Job work running " +
                    "$hours, $minutes, $seconds")
        }
    }

    // Tick callback of the break timer: shows the elapsed time and keeps the row's break hours up to date
    private fun initTimerBreak(view : TextView, item : CurrentTimeSheetRow, jobKey: Ref.ObjectRef<String>, lastTotalSeconds: Ref.LongRef): (Long, Long, Long) -> Unit {
        return { hours, minutes, seconds ->
            MLog.v(javaClass.simpleName, "just check breakStopWatch")

            var text = StringBuilder()
            text.append(applyNumberFormat(hours, "%02d"))
                .append(" : ")
                .append(applyNumberFormat(minutes, "%02d"))
                .append(" : ")
                .append(applyNumberFormat(seconds, "%02d"))
            view.text= text.toString()
            if(getJobWithViewsMap()[item.jobId+jobKey.element]!=null){
                val totalSeconds : Long = (hours*3600) + (minutes*60) + seconds
                // The break total follows the same rule as the work total, but it is kept only on
                // the row and is not written to prefs.
                if(totalSeconds > lastTotalSeconds.element){
                    item.breakHours = totalSeconds.toString()
                    item.breakHoursInSecs = totalSeconds.toLong()
                }
                lastTotalSeconds.element = totalSeconds
            }
            MLog.v(HomeFragment::class.java.simpleName, "Timer :: Job break running " +
                    "$hours, $minutes, $seconds")
        }
    }

    /**
     * isStopped is compared case-sensitively and isPaused case-insensitively. Any isStopped other
     * than "true" is treated as a running timer.
     */
    private fun isTimerStateChanged(manuallyAdd: TextView, timesheetMiddleLayout: TextView, break1: TextView, item: CurrentTimeSheetRow, jobKey: Ref.ObjectRef<String>): (String, String) -> Unit = { isPaused, isStopped ->
        if (isStopped == "true") {
            showVLog("TIMER HAS BEEN STOPPED")
        } else {
            MLog.v(javaClass.simpleName, "Manual_entry_buttons :: disabled and black 2")
            // While a timer runs, the manual-entry, middle-layout and break views are disabled and
            // drawn in black.
            manuallyAdd.isEnabled = false
            manuallyAdd.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    android.R.color.black
                )
            )

            timesheetMiddleLayout.text = "- : -"
            timesheetMiddleLayout.isEnabled = false
            timesheetMiddleLayout.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    android.R.color.black
                )
            )

            break1.isEnabled = false
            break1.setTextColor(ContextCompat.getColor(requireContext(), android.R.color.black))

            // These prefs are what the click handler and the tick callback read to find the
            // running timer. A null jobId or timesheetId skips its write and leaves the previous
            // value in place.
            item.jobId?.writeToPref("TimerRunningJobId")
            jobKey.element.writeToPref("RunningKey")
            item.timesheetId?.writeToPref("TimerRunningTimesheetId")

            // A paused state pauses the timer only if the row has break hours. With breakHours
            // null, the timer is started instead.
            if(isPaused.equals("true", true) && item.breakHours != null){
                pauseLocalTimer()
            }else{
                startLocalTimer()
                MLog.v(HomeFragment::class.java.simpleName, "middle layout desc : Timer running and isPaused() = false")
            }
        }
    }

    private fun timerButtonClicked(clickedTapPunchLayout: TextView, currentTimeSheetRow: CurrentTimeSheetRow, currentTimeSheetRowId: Ref.ObjectRef<String>, timeButtonClicked: View) {
        // This is recorded before any check, so it holds the last clicked button even when the
        // click is rejected.
        lastClickedTmBtn = timeButtonClicked
        val gpsStatus = "GPS".readStringFromPref()
        val gpsOptionalStatus = "GPS_OPTIONAL_STATUS".readStringFromPref()
        val mandatePhoto = "mandatePhoto".readStringFromPref()

        // This permission check runs only when mandatePhoto is exactly "false". An empty
        // GPS_OPTIONAL_STATUS means optional GPS has not been asked about yet.
        if (mandatePhoto == "false" &&
            ((gpsStatus == "GPS_MANDATORY" && !ConstantsUtil.isLocationPermissionGranted(requireActivity())) ||
                    (gpsStatus == "GPS_OPTIONAL" && gpsOptionalStatus == ""))) {
            // GPS permission is still needed (optional GPS is asked at least once) before going on
            MLog.justChecking("phamus :: 1122 111")
            // The clicked view is kept before the permission request, and the click stops here.
            forClickTextView = timeButtonClicked
            MLog.v(HomeFragment::class.java.simpleName, "Check-in click -> Going to show permissions")

            MLog.justChecking("kaaya :: 3")

            getGpsPermission()
            return
        }

        MLog.v("JustChecking","mandatePhoto :: $mandatePhoto")
        MLog.v(HomeFragment::class.java.simpleName, "Check-in click -> GPS and Photo logging are not mandatory")
        // The tag is null when it is not a String. A null tag matches neither "CheckIn" nor
        // "CheckOut", so the click then does nothing.
        val checkinOrOutClickedTag = clickedTapPunchLayout.tag as? String
        // Without a network, only a snackbar is shown and no timer state changes.
        if(!isNetworkConnected(context)){
            getString(R.string.no_internet).showSnackBar()
        }else{

            // A non-empty TimerRunningTimesheetId means a timer is already running. Only the card
            // with that same id (ignoring case) may go on. A row with a null timesheetId is always
            // blocked here.
            if (!"TimerRunningTimesheetId".readStringFromPref().equals("", ignoreCase = true)){

                MLog.v(HomeFragment::class.java.simpleName, "Check-in click -> Already a timer is running")

                if(currentTimeSheetRow.timesheetId == null || !currentTimeSheetRow.timesheetId.equals("TimerRunningTimesheetId".readStringFromPref(), ignoreCase = true)) {
                    MLog.v(
                        HomeFragment::class.java.simpleName, "Check-in click -> Clicked check-in card is not timer running card"
                    )
                    MLog.v(
                        HomeFragment::class.java.simpleName,
                        "6Jan only one timer TIMER_RUNNING_TIMESHEET_ID pref = ${"TimerRunningTimesheetId".readStringFromPref()}" +
                                "currentTimeSheetRow.timesheetId = ${currentTimeSheetRow.timesheetId}"
                    )
                    getString(R.string.check_out_old_timer).showSnackBar()
                    return
                }

            }

            // After a reset, the stored photoFileFileScope is passed on and the photo dialog is
            // skipped.
            if(!isTimerReset){
                MLog.v(HomeFragment::class.java.simpleName, "Check-in click -> Not resetting")

                // A photo is asked for here only on check-in. A check-out with mandatory photo is
                // handled by checkoutFunction.
                if(mandatePhoto=="true"&& !checkinOrOutClickedTag.equals("CheckOut", ignoreCase = true)){
                    MLog.v(HomeFragment::class.java.simpleName, "Check-in click -> Mandate photo true and tag is not checkout")
                    getCameraDialog().init(childFragmentManager, ConstantsUtil.timerCount,
                        CheckInPhotoCallback(this@HomeFragment, checkinOrOutClickedTag, currentTimeSheetRow, currentTimeSheetRowId, timeButtonClicked), requireActivity())

                }else{
                    timerCardWhenCases(
                        checkinOrOutClickedTag, currentTimeSheetRow,
                        currentTimeSheetRowId, timeButtonClicked, null
                    )
                    MLog.v(HomeFragment::class.java.simpleName, "Check-in click -> Photo mandate is false or the tag is checkout")
                }
            }else{
                timerCardWhenCases(checkinOrOutClickedTag, currentTimeSheetRow,
                    currentTimeSheetRowId, timeButtonClicked, photoFileFileScope)
                MLog.v(HomeFragment::class.java.simpleName, "Check-in click -> Timer is resetted")
            }
        }
    }

    fun timerCardWhenCases(clickedPunchType:String?, currentTimeSheetRow: CurrentTimeSheetRow, currentTimeSheetRowId: Ref.ObjectRef<String>, timeButtonClicked: View, photoFile: File?){
        // The when runs on the Boolean result, so every punch type other than CheckIn falls into
        // false.
        when(clickedPunchType.equals("CheckIn", ignoreCase = true)) {
                true->{
                    MLog.v(javaClass.simpleName, "timerRunningJobId value key = \"${currentTimeSheetRowId.element}\" 3rd")

                    MLog.v(
                        HomeFragment::class.java.simpleName,
                        "Check-in click -> tag is checkin"
                    )

                    // if timesheetId is already avaialble, show edit entry dialog
                    currentTimeSheetRow.timesheetAlreadyAvailable?.let { timesheetAlreadyAvailable ->
                        MLog.v(
                            HomeFragment::class.java.simpleName,
                            "Check-in click -> currentTimeSheetRow.timesheetAlreadyAvailable is not null"
                        )

                        MLog.v(HomeFragment::class.java.simpleName, "#IssueCheck :: 1 confirmation_dialog_shown pref value = ${"CONFIRM_DIALOG_SHOWN".readStringFromPref()}, current timesheetId = ${currentTimeSheetRow.timesheetId}")

                        // The edit-entry dialog is shown only when all of these hold: the
                        // timesheet already exists, it is a manual entry, it has an id, and that
                        // id is not yet in CONFIRM_DIALOG_SHOWN. The last test is a substring
                        // check on the stored text.
                        if (
                            timesheetAlreadyAvailable.equals("true", true) && currentTimeSheetRow.manualEntry?.equals(
                                "true",
                                ignoreCase = true
                            ) == true && currentTimeSheetRow.timesheetId != null  && !"CONFIRM_DIALOG_SHOWN".readStringFromPref().contains(
                                currentTimeSheetRow.timesheetId!!
                            )
                        ){
                            MLog.v(
                                HomeFragment::class.java.simpleName,
                                "Check-in click -> currentTimeSheetRow.timesheetAlreadyAvailable is true, currentTimeSheetRow.manualEntry is true, Confirm dialog not shown already"
                            )
                            // a log start time of 00:00:00 (or none) means a new timer, otherwise it is an edit of the entry
                            val goAhead = currentTimeSheetRow.logStartTime?.equals("00:00:00", ignoreCase = true) ?: true
                            // When HIDE_RESET is set, an entry that already has a start time
                            // cannot be switched to a timer. Only an alert is shown.
                            val hideResetFlag = "HIDE_RESET".readBooleanFromPref()
                            if (goAhead) { // new timer entry
                                proceedCheckInFlow(currentTimeSheetRow, photoFile, currentTimeSheetRowId.element)
                            }else if(hideResetFlag){
                               requireActivity().showAlertDialog(title = getString(R.string.alert), message = getString(R.string.not_allowed_to_reset), positiveButtonText = getString(R.string.close), negativeList = { di, which ->
                                   onResetNotAllowedClosed(di, which)
                               })
                            } else {
                                context?.let { context ->
                                    context.showResetTimerDialog(
                                        SpannableStringBuilder(getString(R.string.edit_time_entry)).apply {
                                            MLog.justChecking("Tryinnggggg....****33")
                                            // The bold span covers the whole title, because the
                                            // end index is the length of the same string.
                                            setSpan(
                                                StyleSpan(Typeface.BOLD),
                                                0,
                                                getString(R.string.edit_time_entry).length,
                                                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                                            )
                                        },
                                        getString(R.string.manual_to_timer_change),
                                        getDialogBtnMediumTypeface(),
                                        getString(R.string.continue_txt)
                                    ) { chosenOption -> // now confirm the action (confirm manual disabling)
                                        onEditTimeEntryContinue(currentTimeSheetRow, currentTimeSheetRowId, chosenOption)
                                    }
                                }
                            }
                        } else {
                            MLog.v(
                                HomeFragment::class.java.simpleName,
                                "Check-in click -> currentTimeSheetRow.timesheetAlreadyAvailable is not true (or) currentTimeSheetRow.manualEntry is not true (or) Confirm dialog shown already"
                            )
                            proceedCheckInFlow(
                                currentTimeSheetRow,
                                photoFile, currentTimeSheetRowId.element
                            )
                        MLog.v(
                            HomeFragment::class.java.simpleName,
                            "Check-in clicked -> proceedCheckInFlow() invocation 1"
                        )
                        }

                    } ?: run {
                        MLog.v(
                            HomeFragment::class.java.simpleName,
                            "Check-in click -> currentTimeSheetRow.timesheetAlreadyAvailable is null"
                        )
                        // A row with no timesheetAlreadyAvailable value goes straight into the
                        // check-in flow, without any dialog.
                        proceedCheckInFlow(currentTimeSheetRow,photoFile, currentTimeSheetRowId.element)
                        MLog.v(
                            HomeFragment::class.java.simpleName,
                            "Check-in clicked -> proceedCheckInFlow() invocation 2"
                        )

                    }
                }
                 false->{
                        // not a check-in, so only a check-out click is handled
                         if (clickedPunchType.equals("CheckOut", ignoreCase = true)) {
                             AppticsTrackingUtil.trackThisAsGroupEvent(
                                 ZAEvents.j_default.timercheckoutclick, "SCREEN", "HomeScreen", "ACTION", "TimerCheckOutClick"

                             )

                             // mandatePhoto is read again when the function runs, not when it is
                             // built.
                             val checkoutFunction = {
                                 if ("mandatePhoto".readStringFromPref() == "true") {
                                     getCameraDialog().init(
                                         childFragmentManager,
                                         ConstantsUtil.timerCount,
                                         CheckoutPhotoCallback(
                                             this@HomeFragment,
                                             currentTimeSheetRow,
                                             timeButtonClicked
                                         ), requireActivity()
                                     )
                                 } else {
                                     // timeButtonClicked must be a TextView here, or the cast
                                     // throws.
                                     checkoutFunctionality(
                                         currentTimeSheetRow,
                                         timeButtonClicked as TextView,
                                         null
                                     )
                                 }
                                 showCheckoutDialog = true
                             }
                             // The first checkout in this fragment instance runs at once, and
                             // checkoutFunction then sets showCheckoutDialog. Every later checkout
                             // first asks for confirmation through onCheckOutConfirmed.
                             if (!showCheckoutDialog) {
                                 checkoutFunction.invoke()
                             } else {
                                 context?.let { context ->
                                     context.showCheckOutDialog(
                                         SpannableStringBuilder(getString(R.string.check_out_txt)).apply {
                                             setSpan(
                                                 StyleSpan(Typeface.BOLD),
                                                 0,
                                                 getString(R.string.check_out_txt).length,
                                                 Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                                             )
                                         },
                                         getString(R.string.are_you_sure_check_out_timer),
                                         getDialogBtnMediumTypeface()
                                     ) { chosenOption ->
                                         onCheckOutConfirmed(checkoutFunction, chosenOption)
                                     }
                                 }
                             }

                         }

            }
        }
    }

}

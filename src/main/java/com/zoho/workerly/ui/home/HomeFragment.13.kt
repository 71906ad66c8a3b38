/*
 * The code runs a per-job work timer on the home screen and sends its check-out. It finds the
 * views of the running job in jobWithViewsMap under a key built from two stored preference
 * strings. It then restyles those views and starts, resumes or stops their stopwatches.
 * startLocalTimer seeds the work stopwatch from the timesheet row, and stopLocalTimer resets the
 * views and, when online, clears the job maps and reloads the home data. checkoutFunctionality
 * sends the stop request through the view model, adding a fresh location fix only when the stored
 * GPS setting asks for one and permission is granted.
 */
package com.zoho.workerly.ui.home

import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.provider.Settings
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.CancellationTokenSource
import com.zoho.workerly.R
import com.zoho.workerly.WorkerlyDelegate
import com.zoho.workerly.data.local.pref.readStringFromPref
import com.zoho.workerly.data.local.pref.removeFromPref
import com.zoho.workerly.data.model.api.home.CurrentTimeSheetRow
import com.zoho.workerly.data.model.api.timer.TimerViewsWrapper
import com.zoho.workerly.databinding.HomeFragBinding
import com.zoho.workerly.ui.base.BaseLifeCycleFragment
import com.zoho.workerly.ui.home.ui_interface.UIInterface
import com.zoho.workerly.util.ConstantsUtil
import com.zoho.workerly.util.MLog
import com.zoho.workerly.util.convertStringFormatHyphenToSlash
import com.zoho.workerly.util.convertTimeToAMPM
import com.zoho.workerly.util.getCompanyDate
import com.zoho.workerly.util.isNetworkConnected
import com.zoho.workerly.util.setSVGColor
import com.zoho.workerly.util.showVLog
import com.zoho.workerly.util.showWLog
import com.google.android.gms.tasks.Task
import java.io.File
import java.util.Date

class HomeFragment : BaseLifeCycleFragment<HomeFragBinding, HomeViewModel>(), UIInterface {
    /**
     * Only read as a fallback log value when the row has no logDate.
     */
    private var todaysLogDate: String? = null
    private var isGPSEnabled = false
    /**
     * Passed unchanged to every stopTimer request this fragment sends.
     */
    private var runningTimeLogTaskId: String? = null
    /**
     * One token source is shared by every current-location request this fragment makes.
     */
    private val cancellationTokenSource = CancellationTokenSource()
    private var logStartTime: String? = null
    private var timerPrevTimeSheetId = ""
    /**
     * Seconds already worked on the running log; startLocalTimer uses it to resume the stopwatch
     * instead of starting from zero.
     */
    private var totalHrsInSecs = 0L
    private var breakTimeInSecss = 0L
    private var forClickTextView: View? = null
    /**
     * stopLocalTimer calls this listener directly, so a check-out reloads home data the same way a
     * swipe-to-refresh does.
     */
    private val refreshListener = SwipeRefreshLayout.OnRefreshListener {
        loadHomeData()
    }

    companion object {
        fun newInstance() = HomeFragment()
    }

    /**
     * Returns null, leaving every view untouched, when no views are registered under the
     * running-job key.
     */
    private fun startLocalTimer(): TimerViewsWrapper? {

        // The key joins the two stored strings, so job id "12" and running key "7" look up "127".
        val timerViewsWrapper =
            jobWithViewsMap["TimerRunningJobId".readStringFromPref() + "RunningKey".readStringFromPref()] as TimerViewsWrapper?

        if (timerViewsWrapper != null) {
            MLog.justChecking("master124 :: 111")
            precheckinFunctionality(timerViewsWrapper.precheckinButton, View.GONE)
            timerViewsWrapper.apply {
                showWLog("yup home it is startLocalTimer()")
                // Both fields are cleared before being read from the row, so a row without these
                // values cannot keep figures from an earlier job.
                totalHrsInSecs = 0
                logStartTime = null

                MLog.v(
                    TimerViewsWrapper::class.java.simpleName,
                    "Check-in btn tag changed to CheckOut 1"
                )

                checkInTxtViewBtn?.changeTagTo("CheckOut")

                logo?.setSVGColor(R.color.timer_green_text)
                timerTxtView?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.timer_green_text
                    )
                )

                if (breakTxtViewBtn?.visibility != View.VISIBLE) {
                    breakTxtViewBtn?.visibility = View.VISIBLE
                    MLog.v(
                        TimerViewsWrapper::class.java.simpleName,
                        "Break btn visible = true 1"
                    )
                }

                currentTimeSheetRow?.logStartTime?.also {
                    logStartTime = it
                }
                currentTimeSheetRow?.totalHours?.also {
                    totalHrsInSecs = it.toLong()
                }

                showVLog("RTIMER startLocalTimer() : logStartTime: $logStartTime, totalHrsInSecs: $totalHrsInSecs")

                // With no saved start time, the label shows the current company time instead, so a
                // parsed "14:05" is formatted as "2:05 pm" and the lower-case am/pm is then
                // swapped for the app's constants.
                this.startTimeChooserTxtView?.text = if (logStartTime == null) {
                    // This formatter is a shared instance whose pattern is changed in place, so
                    // later users such as checkoutFunctionality must apply their own pattern
                    // first.
                    val sdf = WorkerlyDelegate.INSTANCE.sdf
                    sdf.applyPattern("MM/dd/yyyy HH:mm")
                    val currentDate: Date =
                        sdf.parse(getCompanyDate(true))!!
                    sdf.applyPattern("h:mm a")
                    sdf.format(currentDate).replace(
                        "am",
                        ConstantsUtil.AM
                    ).replace("pm", ConstantsUtil.PM)
                } else {
                    logStartTime?.let { convertTimeToAMPM(it) }
                }
                // Both views are force-unwrapped, so a wrapper missing either one throws here.
                middleLayout!!.middleLayoutVisibility(horiDiv!!, true)

                if (currentTimeSheetRow?.relNote != null) {

                    // Layout-param margins are in pixels, so the separator is pushed 66 px from
                    // its start edge. The margin is set only while it is zero, so repeated calls
                    // leave it as is.
                    val checkBtnParams: ConstraintLayout.LayoutParams =
                        assignPostSeparator?.layoutParams as ConstraintLayout.LayoutParams
                    if (checkBtnParams.marginStart == 0) {
                        checkBtnParams.marginStart = 66
                    }
                }

                // A nonzero total resumes the count, so totalHours 3600 resumes at one hour.
                // Otherwise a fresh start happens only if the stopwatch is not already running, so
                // a second call never restarts it.
                if (totalHrsInSecs != 0L) {
                    workStopWatch?.resume(totalHrsInSecs)
                } else {
                    if ((workStopWatch != null) && (!workStopWatch.isRunning)) {
                        workStopWatch.start()
                    }
                }

                // disabling the manual entry text views while the timer runs
                MLog.v(
                    TimerViewsWrapper::class.java.simpleName,
                    "Manual_entry_buttons :: disabled and black 1"
                )
                startTimeChooserTxtView?.apply {
                    setTextColor(ContextCompat.getColor(requireContext(), android.R.color.black))

                    isEnabled = false
                }
                endTimeChooserTxtView?.apply {
                    // No end time exists while the timer runs, so a placeholder is shown.
                    text = "- : -"
                    setTextColor(ContextCompat.getColor(requireContext(), android.R.color.black))
                    isEnabled = false

                }
                breakTimeChooserTxtView?.apply {
                    setTextColor(ContextCompat.getColor(requireContext(), android.R.color.black))
                    isEnabled = false

                }
            }
            return timerViewsWrapper
        } else {

            return null
        }
    }

    /**
     * The views switch to the stopped look even when offline. Offline, the method returns before
     * clearing any state, so the job maps and preferences stay as they were.
     */
    private fun stopLocalTimer(): TimerViewsWrapper? {

        val viewsWrapper =
            jobWithViewsMap["TimerRunningJobId".readStringFromPref() + "RunningKey".readStringFromPref()] as TimerViewsWrapper?
        if (viewsWrapper != null) {
            viewsWrapper.apply {
                showWLog("yup home it is stopLocalTimer()")
                workStopWatch?.stop()
                breakStopWatch?.stop()

                checkInTxtViewBtn?.changeTagTo("CheckIn")

                MLog.v(
                    TimerViewsWrapper::class.java.simpleName,
                    "Check-in btn tag changed to CheckIn 3"
                )
                breakTxtViewBtn?.visibility = View.GONE
                MLog.v(
                    TimerViewsWrapper::class.java.simpleName,
                    "Break btn visible = false 3"
                )
                logo?.setSVGColor(android.R.color.black)
                timerTxtView?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        android.R.color.black
                    )
                )
            }
            if (!isNetworkConnected(context)) {
                showSnackBar(getString(R.string.something_went_wrong_txt))
                return viewsWrapper
            }

            MLog.v(
                TimerViewsWrapper::class.java.simpleName,
                "15Jan 1137 th line"
            )
            viewsWrapper.showVLog("TIMER stopLocalTimer() : logStartTime: $logStartTime, totalHrsInSecs: $totalHrsInSecs, breakTimeInSecs: $breakTimeInSecss")
            // The maps are cleared before the refresh so the reload can rebuild them from fresh
            // data. The stored break seconds and previous timesheet id are then reset for the next
            // check-in.
            jobWithTimeLogMap.clear()
            jobWithViewsMap.clear()
            refreshListener.onRefresh()
            removeFromPref("TimerRunningBreakTimeInSecs")
            timerPrevTimeSheetId = ""
            return viewsWrapper
        }
        return null
    }

    /**
     * The stop request goes out down one of three paths: straight away without location, after a
     * current-location request, or not at all when location is off or permission is missing.
     */
    fun checkoutFunctionality(
        currentTimeSheetRow: CurrentTimeSheetRow,
        txtView: TextView,
        selectedUserLocation: File?,
        selectedNotifyMe: String?
    ) {
        if (!isNetworkConnected(context)) {
            showSnackBar(getString(R.string.no_internet))
            return
        }
        MLog.justChecking("MarshmallowCrash :: 2")
        showVLog("TIMER Check-Out YES JUST NOW")
        showProgressInFrag(getString(R.string.please_wait))
        MLog.v(
            HomeFragment::class.java.simpleName,
            "15Jan 2597 th line"
        )
        // This sets the pattern on the shared formatter that startLocalTimer also rewrites.
        WorkerlyDelegate.INSTANCE.sdf.applyPattern("MM/dd/yyyy")
        var jobId = currentTimeSheetRow.jobId
        val tempId = "TEMP_ID".readStringFromPref()
        // This takes the part of the company time before the first space and turns its hyphens
        // into slashes. It falls back to the company date and is only used in the log line below.
        val privCurrentDate = currentTimeSheetRow.companyCurrentTime?.split(" ")?.get(0)?.convertStringFormatHyphenToSlash() ?: getCompanyDate(false)
        MLog.justChecking("MarshmallowCrash :: 3 :: ${jobId} :: ${tempId} :: ${privCurrentDate} :: ${selectedUserLocation}")
        // No location is needed when GPS is not required, or when it is optional and the user has
        // not accepted it.
        if ("GPS".readStringFromPref() == "GPS_NOT_REQUIRED" || ("GPS".readStringFromPref() == "GPS_OPTIONAL" && "GPS_OPTIONAL_STATUS".readStringFromPref() == "GPS_OPTIONAL_NOT_ACCEPTED")) {

            MLog.v(
                HomeFragment::class.java.simpleName,
                "Check-out details comparison : \n" +
                        "\t\tcurrentTimeSheetRow.jobId = ${currentTimeSheetRow.jobId}, jobId =  3646000000546145\n" +
                        "\t\t ConstantsUtil.TEMP_ID.readStringFromPref() = ${"TEMP_ID".readStringFromPref()}, tempId = 3646000000072660\n" +
                        "\t\tcurrentLogDate = ${currentTimeSheetRow.logDate ?: todaysLogDate}, logDate = 07/26/2022"
            )
            // logDate is force-unwrapped here and in the location path, so a row without a log
            // date throws instead of sending.
            viewModel.stopTimer(
                "TEMP_ID".readStringFromPref(),
                currentTimeSheetRow.jobId,
                currentTimeSheetRow.logDate!!,
                selectedUserLocation,
                null,
                selectedNotifyMe,
                runningTimeLogTaskId
            )

        } else if (ConstantsUtil.isLocationPermissionGranted(requireContext())) {
            // Permission alone is not enough: if the GPS provider is off, no fix is requested.
            isGPSEnabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
            if (isGPSEnabled) {
                // This asks for a single high-accuracy fix. The stop request is delayed until it
                // completes, and the progress indicator stays up meanwhile.
                val locationTask: Task<Location> =
                    WorkerlyDelegate.INSTANCE.gpsTracker.mFusedLocationClient.getCurrentLocation(
                        Priority.PRIORITY_HIGH_ACCURACY, cancellationTokenSource.token
                    )
                // stopTimer runs when the current-location request completes; a failed request
                // sends no location.
                locationTask.addOnCompleteListener { task ->
                    val location: Location? = if (task.isSuccessful) task.result else null
                    viewModel.stopTimer(
                        "TEMP_ID".readStringFromPref(),
                        currentTimeSheetRow.jobId,
                        currentTimeSheetRow.logDate!!,
                        selectedUserLocation,
                        location,
                        selectedNotifyMe,
                        runningTimeLogTaskId
                    )
                }

            } else {
                // No request will follow on this path, so the progress indicator is closed here
                // and the user is sent to the system location settings to retry check-out.
                dismissProgressInFrag()
                Toast.makeText(
                    requireContext(),
                    getString(R.string.location_is_off_try_again), Toast.LENGTH_LONG
                ).show()
                startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            }
        } else {
            // The tapped view is stored before the permission request. This branch sends no stop
            // request itself.
            forClickTextView = txtView
            MLog.justChecking("kaaya :: 4")
            getGpsPermission()
        }

    }




}

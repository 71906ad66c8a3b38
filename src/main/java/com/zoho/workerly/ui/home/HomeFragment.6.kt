package com.zoho.workerly.ui.home

import android.annotation.SuppressLint
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.provider.Settings
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.CancellationTokenSource
import com.zoho.apptics.analytics.ZAEvents
import com.zoho.workerly.R
import com.zoho.workerly.WorkerlyDelegate
import com.zoho.workerly.data.local.pref.readStringFromPref
import com.zoho.workerly.data.model.api.home.CurrentTimeSheetRow
import com.zoho.workerly.data.model.api.timer.TimerViewsWrapper
import com.zoho.workerly.databinding.HomeFragBinding
import com.zoho.workerly.gps.GPSDataPojo
import com.zoho.workerly.gps.GpsUtils
import com.zoho.workerly.tracking.AppticsTrackingUtil
import com.zoho.workerly.ui.base.BaseLifeCycleFragment
import com.zoho.workerly.ui.home.ui_interface.UIInterface
import com.zoho.workerly.util.ConstantsUtil
import com.zoho.workerly.util.MLog
import com.zoho.workerly.util.convertStringToDate
import com.zoho.workerly.util.getCompanyDate
import com.zoho.workerly.util.setSVGColor
import com.zoho.workerly.util.showVLog
import com.zoho.workerly.util.showWLog
import java.io.File
import java.util.TimeZone

class HomeFragment : BaseLifeCycleFragment<HomeFragBinding, HomeViewModel>(), UIInterface {

    /**
     * One token source serves every location request from this fragment, so cancelling it cancels
     * all pending ones.
     */
    private val cancellationTokenSource = CancellationTokenSource()

    private var isGPSEnabled = false

    private var clickedShiftLogDate: String? = null

    private var timerRunningJobId: String? = null

    private var runningTimeLogTaskId: String? = null

    private var todaysLogDate: String? = null

    /**
     * totalHrsInSecs will store total hours worked for a particular selected log date
     */
    private var totalHrsInSecs: Long = 0
    private var logStartTime: String? = null

    /**
     * forClickTextView holds the last clicked timer button while location permission is requested
     */
    private var forClickTextView: View? = null


    companion object {
        fun newInstance(): HomeFragment {
            return HomeFragment()
        }
    }

    /**
     * Starts the timer for a card, attaching location data only when the GPS setting and
     * permission allow it. Shows progress first. The mock-location path dismisses it.
     */
    @SuppressLint("SetTextI18n")
    fun proceedCheckInFlow(
        currentCard: CurrentTimeSheetRow,
        photoFile: File?,
        runningTimeLogTaskId: String?,
        text: String?
    ) {
        showProgressInFrag(getString(R.string.please_wait))
        MLog.v(this::class.java.simpleName, "15Jan 4302 th line")

        MLog.v(
            HomeFragment::class.java.simpleName,
            "Check-in clicked -> proceedCheckInFlow() body"
        )
        WorkerlyDelegate.INSTANCE.sdf.applyPattern("MM/dd/yyyy")

        MLog.justChecking("spacetime :: 4")
        // Location is skipped when GPS is not required, or is optional and the user declined it.
        // The origin is then sent as null.
        if (readStringFromPref("GPS") == "GPS_NOT_REQUIRED"
            || (readStringFromPref("GPS") == "GPS_OPTIONAL" && readStringFromPref("GPS_OPTIONAL_STATUS") == "GPS_OPTIONAL_NOT_ACCEPTED")
        ) {/*Proceeding further since the current user didn't enable GPS*/

            MLog.justChecking("spacetime :: 5")
            MLog.v(
                HomeFragment::class.java.simpleName,
                "Check-in click -> GPS not mandatory, so startTimer() API invoked" +
                        "\n\t\t\tParams are jobId = \"${currentCard.jobId}\", tempId = \"${readStringFromPref("TEMP_ID")}\", logDate = \"${currentCard.logDate ?: todaysLogDate}\", timerState = \"internal/json/Timesheets/triggerTimerstart\", photoFile = \"${photoFile}\"")

            // logDate must be non-null here or this throws. showCurrentTimeSheetCard fills it in
            // before a card is shown.
            viewModel.startTimer(
                readStringFromPref("TEMP_ID"),
                currentCard.jobId,
                currentCard.logDate!!,
                "internal/json/Timesheets/triggerTimerstart",
                photoFile,
                null,  // When GPS is disabled as user specified, we don't need to send the "origin" key
                text,
                this.runningTimeLogTaskId
            )

            clickedShiftLogDate = currentCard.logDate ?: todaysLogDate

        } else if (ConstantsUtil.isLocationPermissionGranted(requireContext())) {

            MLog.v(
                HomeFragment::class.java.simpleName,
                "Check-in click -> GPS mandatory or optional and GPS permission is granted already"
            )

            MLog.justChecking("kaaya :: 1")

            isGPSEnabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
            if (isGPSEnabled) {

                MLog.v(HomeFragment::class.java.simpleName, "Check-in click -> GPS enabled")

                val locationTask = WorkerlyDelegate.INSTANCE.gpsTracker.mFusedLocationClient.getCurrentLocation(
                    Priority.PRIORITY_HIGH_ACCURACY,
                    cancellationTokenSource.token
                )
                locationTask.addOnSuccessListener { location ->

                    MLog.justChecking("home_frag_gps_location : $location")
                    // A null fix from a successful request is replaced with an empty Location so
                    // the mock check below still decides the outcome instead of the listener
                    // failing on null.
                    val gpsFinalKilas = location ?: Location("")

                    if (GpsUtils.isOriginalLocation(gpsFinalKilas)) {
                        MLog.justChecking(gpsFinalKilas.toString())

                        MLog.justChecking("kaaya :: 3")
                        // A separate formatter keeps the shared one untouched. It prints the
                        // company time in the temp's time zone. The input has minute precision, so
                        // the seconds part is always 00.
                        val sdf = newSDF("HH:mm:ss")

                        val tz = readStringFromPref("TEMP_TIME_ZONE")

                        sdf.timeZone = TimeZone.getTimeZone(tz)

                        val tzDateInString = sdf.format(getCompanyDate(true).convertStringToDate("MM/dd/yyyy HH:mm")!!)

                        MLog.justChecking("gpsFinalFixes from Home :: $tz :: $tzDateInString")

                        MLog.v(HomeFragment::class.java.simpleName, "minuteSpacetime :: 9")
                        // The shared formatter is set again inside the callback because the
                        // location result arrives later and its pattern may have changed in
                        // between.
                        WorkerlyDelegate.INSTANCE.sdf.applyPattern("MM/dd/yyyy")
                        viewModel.startTimer(
                            readStringFromPref("TEMP_ID"),
                            currentCard.jobId,
                            currentCard.logDate!!,
                            "internal/json/Timesheets/triggerTimerstart",
                            photoFile,
                            GPSDataPojo(
                                gpsFinalKilas.latitude.toString(),
                                gpsFinalKilas.longitude.toString(),
                                sdf.format(getCompanyDate(true).convertStringToDate("MM/dd/yyyy HH:mm")!!)
                            ),
                            text,
                            this.runningTimeLogTaskId,
                            null
                        )
                    } else {
                        // A location that fails the check is rejected. The progress is dismissed
                        // and no timer request is made.
                        MLog.justChecking("mock gps")
                        dismissProgressInFrag()
                        showSnackBar(
                            getString(R.string.mock_gps)
                        )
                    }
                }
            } else {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.location_is_off_try_again),
                    Toast.LENGTH_LONG
                ).show()
                // No timer is started here. The user has to tap again after turning location on.
                startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            }
        } else {
            MLog.v(
                HomeFragment::class.java.simpleName,
                "Check-in click -> GPS is mandatory or optional, but permission not granted"
            )
            MLog.justChecking("kaaya :: 2")
            // The timer is not started. The flow has to run again once permission is granted.
            getGpsPermission()
        }

        // This runs on every branch, including the permission request and the settings redirect
        // where no timer was started. It uses the parameter, not the field sent to startTimer
        // above. For example, jobId "12" and task id "7" give "127".
        timerRunningJobId = currentCard.jobId + runningTimeLogTaskId

        MLog.v(
            HomeFragment::class.java.simpleName,
            "timerRunningJobId value = \"${currentCard.jobId}\" + \"$runningTimeLogTaskId\" 2nd"
        )

        showVLog("TIMER STARTED JUST NOW")

        AppticsTrackingUtil.trackThisAsGroupEvent(
            ZAEvents.j_default.timercheckinclick,
            "SCREEN",
            "HomeScreen",
            "ACTION",
            "TimerCheckInClick"
        )
    }

    /**
     * Same GPS decision as check-in, but it uses the resume trigger and sends the current time-log
     * task id with "resume".
     */
    private fun resumeFunctionality(
        itsTextViewBtnHasClicked: TextView,
        currentCard: CurrentTimeSheetRow,
        photoFile: File?,
        curTimeLogTaskId: String?
    ) {

        MLog.v(this::class.java.simpleName, "Time_Count::12")
        showProgressInFrag(getString(R.string.please_wait))
        MLog.v(this::class.java.simpleName, "15Jan 3035 th line")
        WorkerlyDelegate.INSTANCE.sdf.applyPattern("MM/dd/yyyy")

        MLog.justChecking("bigbangtheory :: 22")

        MLog.justChecking("spacetime :: 1")
        if (readStringFromPref("GPS") == "GPS_NOT_REQUIRED"
            || (readStringFromPref("GPS") == "GPS_OPTIONAL" && readStringFromPref(
                "GPS_OPTIONAL_STATUS"
            ) == "GPS_OPTIONAL_NOT_ACCEPTED")
        ) {/*Proceeding further since the current user didn't enable GPS*/
            MLog.v(this::class.java.simpleName, "Time_Count::13a")
            MLog.justChecking("spacetime :: 2")

            WorkerlyDelegate.INSTANCE.sdf.applyPattern("MM/dd/yyyy")

            viewModel.startTimer(
                readStringFromPref("TEMP_ID"),
                currentCard.jobId,
                currentCard.logDate!!,
                "internal/json/Timesheets/triggerTimerresume",
                photoFile,
                null,  // When GPS is disabled as user specified, we don't need to send the "origin" key
                curTimeLogTaskId,
                this.runningTimeLogTaskId,
                "resume"
            )

        } else if (ConstantsUtil.isLocationPermissionGranted(requireContext())) {
            MLog.v(this::class.java.simpleName, "Time_Count::13b")
            MLog.justChecking("bigbangtheory :: 23")
            MLog.justChecking("spacetime :: 3")

            isGPSEnabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
            if (isGPSEnabled) {
                MLog.v(this::class.java.simpleName, "Time_Count::14a low power")

                val locationTask =
                    WorkerlyDelegate.INSTANCE.gpsTracker.mFusedLocationClient.getCurrentLocation(
                        Priority.PRIORITY_HIGH_ACCURACY,
                        cancellationTokenSource.token
                    )

                locationTask.addOnSuccessListener { location ->

                    MLog.v(this::class.java.simpleName, "Time_Count::15")

                    val gpsFinalFixes = location ?: Location("")

                    if (GpsUtils.isOriginalLocation(gpsFinalFixes)) {
                        MLog.v(HomeFragment::class.java.simpleName, "Time_Count::16a")

                        val sdf = newSDF("HH:mm:ss")

                        sdf.timeZone = TimeZone.getTimeZone(readStringFromPref("TEMP_TIME_ZONE"))

                        val tz = readStringFromPref("TEMP_TIME_ZONE")

                        val tzDateInString = sdf.format(getCompanyDate(true).convertStringToDate("MM/dd/yyyy HH:mm")!!)

                        MLog.justChecking("gpsFinalFixes from Home :: $tz :: $tzDateInString")

                        WorkerlyDelegate.INSTANCE.sdf.applyPattern("MM/dd/yyyy")

                        viewModel.startTimer(
                            readStringFromPref("TEMP_ID"),
                            currentCard.jobId,
                            currentCard.logDate!!,
                            "internal/json/Timesheets/triggerTimerresume",
                            photoFile,
                            GPSDataPojo(
                                gpsFinalFixes.latitude.toString(),
                                gpsFinalFixes.longitude.toString(),
                                sdf.format(getCompanyDate(true).convertStringToDate("MM/dd/yyyy HH:mm")!!)
                            ),
                            curTimeLogTaskId,
                            this.runningTimeLogTaskId,
                            "resume"
                        )
                    } else {
                        MLog.v(HomeFragment::class.java.simpleName, "Time_Count::16b")
                        dismissProgressInFrag()
                        showSnackBar(
                            getString(R.string.mock_gps)
                        )
                    }
                }
            } else {
                MLog.v(HomeFragment::class.java.simpleName, "Time_Count::14b")
                Toast.makeText(
                    requireContext(),
                    getString(R.string.location_is_off_try_again),
                    Toast.LENGTH_LONG
                ).show()
                startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            }

        } else {
            MLog.v(HomeFragment::class.java.simpleName, "Time_Count::13c")
            /*Keep the clicked button while location permission is requested*/
            forClickTextView = itsTextViewBtnHasClicked
            MLog.justChecking("kaaya :: 7")
            getGpsPermission()
        }
    }


    /**
     * Restores the running look of the card whose views match the stored running key. Returns null
     * when no views are registered for that key.
     */
    @SuppressLint("SetTextI18n")
    private fun resumeLocalTimer(): TimerViewsWrapper? {
        // The lookup key joins the two stored prefs the same way timerRunningJobId joins job id
        // and task id, so both must be written with matching values.
        val wrapper =
            getJobWithViewsMap()[readStringFromPref("TimerRunningJobId") + readStringFromPref(
                "RunningKey"
            )]

        if (wrapper != null) {

            wrapper.showWLog("yup home it is resumeLocalTimer()")

            totalHrsInSecs = 0
            wrapper.breakTxtViewBtn?.changeTagTo("break")
            MLog.v(TimerViewsWrapper::class.java.simpleName, "Break btn text changed to Break 1")
            // The saved total seeds the stopwatch, so an elapsed 3600 resumes at one hour rather
            // than zero.
            totalHrsInSecs = wrapper.currentTimeSheetRow?.totalHours?.toLong() ?: 0

            wrapper.showVLog("RTIMER resumeLocalTimer() : logStartTime: ${logStartTime}, totalHrsInSecs: ${totalHrsInSecs}")

            wrapper.workStopWatch?.let {
                // Zero means nothing is stored, so the watch resumes without an offset.
                if (totalHrsInSecs != 0L) {
                    it.resume(totalHrsInSecs)


                } else {
                    it.resume()

                }
            }

            // Work and break watches are kept exclusive: resuming work pauses the break watch.
            wrapper.breakStopWatch?.pause()

            wrapper.timerTxtView?.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.timer_green_text
                )
            )
            wrapper.logo?.apply {
                setImageResource(R.drawable.ic_work_new)
                setSVGColor(R.color.timer_green_text)
            }


            // While work is running there is no end time, so the chooser shows a placeholder.
            wrapper.endTimeChooserTxtView?.text = "- : -"
            return wrapper

        } else return null

    }


    /**
     * Builds one card and appends it. Cards are shown in order, so a card with a log date supplies
     * the date for later cards that have none.
     */
    private fun showCurrentTimeSheetCard(
        position: Int,
        currentTimeSheetLayout: LinearLayout,
        currentCard: CurrentTimeSheetRow,
        runningTimeLogTaskId: String?
    ) {
        currentCard.logDate?.let {
            todaysLogDate = it
        } ?: run {
            // A missing log date falls back to the last seen date, then to the company date, so
            // later steps can rely on logDate being set.
            currentCard.logDate = todaysLogDate ?: getCompanyDate(false)
        }

        // Short charge types are normalised so the "Daily" test below matches either spelling.
        if (currentCard.chargeType.equals("Day", true)) currentCard.chargeType = "Daily"
        else if (currentCard.chargeType.equals("Hour", true)) currentCard.chargeType = "Hourly"

        // Order decides the layout: task-rate billing wins over a daily charge, which wins over an
        // hours log type. Everything else gets the timer card.
        val cardSization =
            if (currentCard.billingMethod == "Based on Task Rate") {
                showTaskBasedCardSetUp(currentCard, runningTimeLogTaskId)
            } else if (currentCard.chargeType != null && currentCard.chargeType.equals(
                    "Daily",
                    true
                )
            ) {
                showDayRateCardSetUp(currentCard, runningTimeLogTaskId)
            } else if (currentCard.timesheetLogType != null && currentCard.timesheetLogType.equals("Hours",true)) {
                showTotHrsCardSetUp(currentCard, runningTimeLogTaskId)
            } else {
                showTimerCardSetUp(currentCard, runningTimeLogTaskId)
            }


        MLog.v(
            this::class.java.simpleName,
            "todayString check. Value = ${currentCard.todayString} 4"
        )
        MLog.v(
            HomeFragment::class.java.simpleName,
            "CurrentTimesheetRow full json 3 - $currentCard"
        )

        // The empty state is hidden before the card is added so both are never shown together.
        hideEmptyState()
        currentTimeSheetLayout.addView(cardSization)
        hidePFADetailLayout()
        MLog.justChecking("showCurrentCard :: 1")
    }
}

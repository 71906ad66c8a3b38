/*
 * Runs the home screen's timer cards through handler lambdas in the companion object, covering
 * time-log details, day-rate choice, remarks results, break and work toggling, clearing breaks and
 * resetting a timer. Most handlers check the network first and then change a CurrentTimeSheetRow,
 * its entry in the fragment's jobWithTimeLogMap (keyed by jobId), and the text views shown for it.
 * Day-rate changes are saved through viewModel.addTimeLogInDB and then go to the camera dialog
 * when the "mandatePhoto" pref is "true", or straight to TimeLogSyncService. Several handlers end
 * by dismissing progress and calling refreshListener, which reloads the home list.
 */
package com.zoho.workerly.ui.home

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.NumberPicker
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zoho.apptics.analytics.ZAEvents
import com.zoho.workerly.R
import com.zoho.workerly.WorkerlyDelegate
import com.zoho.workerly.data.local.pref.readStringFromPref
import com.zoho.workerly.data.local.pref.writeToPref
import com.zoho.workerly.data.local.pref.removeFromPref
import com.zoho.workerly.data.model.api.home.CurrentTimeSheetRow
import com.zoho.workerly.databinding.HomeFragBinding
import com.zoho.workerly.rx.AppRxSchedulers
import com.zoho.workerly.tracking.AppticsTrackingUtil
import com.zoho.workerly.ui.base.BaseLifeCycleFragment
import com.zoho.workerly.ui.dialogs.DayRatesDialogHelper
import com.zoho.workerly.ui.home.ui_interface.UIInterface
import com.zoho.workerly.ui.timelogdetail.TimeLogDetailActivity
import com.zoho.workerly.ui.timelogdetail.TimeLogSyncService
import com.zoho.workerly.util.ConstantsUtil
import com.zoho.workerly.util.MLog
import com.zoho.workerly.util.isNetworkConnected
import com.zoho.workerly.util.showVLog
import com.zoho.workerly.util.convertMinsToHhMmInText
import com.zoho.workerly.util.applyNumberFormat
import com.zoho.workerly.util.currentTime
import java.io.File
import kotlin.jvm.internal.Ref

class HomeFragment : BaseLifeCycleFragment<HomeFragBinding, HomeViewModel>(), UIInterface {

    /**
     * Set only in applyTimerCardClick, just before GPS permission is requested, so reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var forClickTextView: View

    /**
     * Holds the view from the most recent timer card click and stays null until the first click.
     */
    private var lastClickedTmBtn: View? = null

    /**
     * Assigned together with breakSplitsCurrentTimeSheetRow in applyClearBreaks, and only when
     * that row has a jobId.
     */
    private lateinit var breakSplitsListJobId: String

    private lateinit var breakSplitsCurrentTimeSheetRow: CurrentTimeSheetRow

    companion object {
        /**
         * Returns a new fragment with no arguments attached.
         */
        fun newInstance(): HomeFragment {
            return HomeFragment()
        }

        //open timerDetailActivity using current job to view the timelogs for that job
        private val openTimeLogDetail = { fragment: HomeFragment, row: CurrentTimeSheetRow, it: View ->
            if (!fragment.context.isNetworkConnected()) {
                with(fragment) {
                    getString(R.string.no_internet).showSnackBar()
                }
            } else {
                // A row without a jobId does nothing. The intent is built from the row kept in
                // jobWithViewsMap rather than the passed row, and null is passed when the map has
                // no entry for the job.
                row.jobId?.let {
                    val mTimerViewsWrapper = fragment.jobWithViewsMap[it]
                    fragment.startActivity(
                        TimeLogDetailActivity.newIntent(
                            mTimerViewsWrapper?.currentTimeSheetRow
                        )
                    )
                }
            }
        }

        /**
         * The day-rate result and failure handlers act the same way and ignore the response
         * string, while onRefresh runs viewModel.loadHomeList() without a swipe gesture.
         */
        private val refreshOnDayRateResult = { fragment: HomeFragment, _: String ->
            fragment.dismissProgressInFrag()
            fragment.refreshListener.onRefresh()
        }

        private val refreshOnDayRateFailure = { fragment: HomeFragment, _: String ->
            fragment.dismissProgressInFrag()
            fragment.refreshListener.onRefresh()
        }

        /**
         * Does nothing when the helper has no dialog.
         */
        private val dismissDayRateDialog = { helper: DayRatesDialogHelper, _: View ->
            helper.dialog?.dismiss()
        }

        /**
         * ref holds the label last set by onDayRatePicked, so picking value 1 and confirming
         * writes "Full Day" to the row, both text views and the map entry, clears totalHrs,
         * startTime and endTime, and sets valueChanged to "true".
         */
        private val confirmDayRateChoice = { fragment: HomeFragment, helper: DayRatesDialogHelper, row: CurrentTimeSheetRow, ref: Ref.ObjectRef<String?>, view: TextView, view1: TextView, _: View ->
            //Event TrackingX: HomeScreen-dailyrates-select>Day Rate Chosen
            AppticsTrackingUtil.trackThisAsGroupEvent(
                ZAEvents.j_default.day_Rate_Chosen,
                "SCREEN",
                "HomeScreen",
                "ACTION",
                ZAEvents.j_default.day_Rate_Chosen
            )

            if (!fragment.context.isNetworkConnected()) {
                with(fragment) {
                    getString(R.string.no_internet).showSnackBar()
                }
                // Without a network the row is left unchanged and only the dialog closes.
                helper.dialog?.dismiss()
            } else {
                row.jobId?.let {

                    // 0 - none , 1 - full day, 2- half day
                    row.dayChargeType = ref.element
                    view.text = ref.element
                    view1.text = ref.element

                    // The map entry is changed in place, so the logged values and the DB write
                    // below both see the new charge type.
                    val timeLogsPerJob = fragment.jobWithTimeLogMap[it]
                    timeLogsPerJob?.let {
                        it.valueChanged = "true"
                        it.dayChargeType= ref.element
                        it.chargeType = ref.element
                        it.totalHrs = null
                        it.startTime = null
                        it.endTime = null
                    }

                    val chargeTypeTemp = fragment.jobWithTimeLogMap[it]?.dayChargeType
                    val tempData = fragment.jobWithTimeLogMap[it]?.chargeType
                    val finalMapIs = fragment.jobWithTimeLogMap[it]
                    helper.showVLog(
                        "TIMELog DayRates.dayChargeType: $chargeTypeTemp, chargeType: $tempData" +
                            " finalMapIs:${finalMapIs?.toString()}"
                    )

                    // Needs an entry in jobWithTimeLogMap for this jobId, because the !! throws
                    // NullPointerException when there is none.
                    fragment.viewModel.addTimeLogInDB(fragment.jobWithTimeLogMap[it]!!)
                    // When a photo is mandatory, the sync service is not started here and the
                    // camera dialog receives a DayRateCameraCallback that holds only the fragment.
                    if ("mandatePhoto".readStringFromPref() == "true") {
                        fragment.cameraDialog.init(
                            fragment.childFragmentManager,
                            ConstantsUtil.timerCount,
                            DayRateCameraCallback(fragment),
                            fragment.requireActivity()
                        )
                    } else {
                        fragment.activity?.startService(Intent(fragment.context, TimeLogSyncService::class.java))
                    }
                }
                // Runs even when the row has no jobId, so the dialog always closes on the
                // connected path.
                helper.dialog?.dismiss()
            }
        }

        /**
         * Maps the picker value to a label: 0 gives "None", 1 gives "Full Day", and any other
         * value such as 2 gives "Half Day". The old value is ignored.
         */
        private val onDayRatePicked = { ref: Ref.ObjectRef<String?>, _: NumberPicker, _: Int, newVal: Int ->
            ref.element = when (newVal) {
                0 -> {
                    "None"
                }
                1 -> {
                    "Full Day"
                }
                else -> {
                    "Half Day"
                }
            }
        }

        /**
         * The check ignores case, so "TRUE" also deletes. The row is deleted on the disk IO
         * executor rather than the calling thread, and any other string does nothing.
         */
        private val deleteRowIfAvailable = { isAlreadyAvailable: String, jobId: String ->
            if (isAlreadyAvailable.equals("true", true)) {
                WorkerlyDelegate.INSTANCE.appExecutors.diskIOThread().execute {
                    WorkerlyDelegate.INSTANCE.timeLogDataDao.deleteRow(jobId)
                }
            }
        }

        //---------REMARKS FUNCTIONALITIES ----------------

        private val applyRemarksAddedResult = { view: ImageView, fragment: HomeFragment, resp: String ->
            if (resp == "Success") {
                // Only the exact string "Success" switches the icon to the added variant.
                view.setImageResource(R.drawable.ic_remarks_added_grey)
                fragment.dismissProgressInFrag()
            } else {
                fragment.dismissProgressInFrag()
                // A failure shows "Something went wrong" in any letter case as the localized
                // string, while any other message is shown word for word.
                val message = if (resp.equals(
                        "Something went wrong",
                        ignoreCase = true
                    )
                ) fragment.getString(R.string.something_went_wrong_txt) else {
                    resp
                }
                with(fragment) {
                    message.showSnackBar()
                }
            }
        }

        /**
         * Reloads the list whatever the response text says.
         */
        private val refreshAfterRemarkAdded = { fragment: HomeFragment, _: String ->
            fragment.dismissProgressInFrag()
            fragment.refreshListener.onRefresh()
        }

        /**
         * Any response other than "Success" leaves the icon unchanged and does not touch the
         * progress indicator.
         */
        private val setNormalRemarksIcon = { view: ImageView, resp: String ->
            if (resp == "Success") {
                view.setImageResource(R.drawable.ic_remarks_normal_grey)
            }
        }

        /**
         * Reacts the same way as refreshAfterRemarkAdded, so a failed remark still reloads the
         * list.
         */
        private val refreshAfterRemarkFailed = { fragment: HomeFragment, _: String ->
            fragment.dismissProgressInFrag()
            fragment.refreshListener.onRefresh()

        }

        //---------REMARKS FUNCTIONALITIES END---------------

        private val ignoreDialogChoice = { _: DialogInterface, _: Int -> }

        /**
         * The callback runs only for the exact option "Yes". The trailing Unit makes the lambda
         * return Unit whichever branch is taken.
         */
        private val runIfYes = { yesCallBack: () -> Unit, chosenOption: String ->
            if (chosenOption == "Yes") {
                yesCallBack()
            }
            Unit
        }

        /**
         * Passes the value of ref.element at click time and false as the last argument, and the
         * clicked view is not used.
         */
        private val applyPrecheckinFromButton = { fragment: HomeFragment, row: CurrentTimeSheetRow, view: TextView, ref: Ref.ObjectRef<String?>, it: View ->
            fragment.precheckinClicked(row, view, ref.element, false)
        }

        private val applyClearBreaks = { breakSplitsCurrentTimeSheetRow: CurrentTimeSheetRow, view: TextView, fragment: HomeFragment, view1: TextView, ref: Ref.ObjectRef<String?>, _: DialogInterface, _: Int ->
            breakSplitsCurrentTimeSheetRow.breaksSplitList.clear()
            breakSplitsCurrentTimeSheetRow.jobId?.let { jobId ->
                val timeLogsPerJob = fragment.jobWithTimeLogMap[jobId]
                // Sets breakTime to "00:00" in the map entry, matching the cleared breaksSplitList
                // on the row.
                timeLogsPerJob?.let {
                    it.breakTime = "00:00"
                }
                val tempData = fragment.jobWithTimeLogMap[jobId]?.breakTime
                val finalMapIs = fragment.jobWithTimeLogMap[jobId]
                fragment.showVLog(
                    "StartTimeChooser TIMELog breakTime: $tempData finalMapIs:${finalMapIs?.toString()}"
                )
                // Keeps the job and row in fragment fields, and proceedStartTimeChooserFlow below
                // still runs when jobId is null.
                fragment.breakSplitsListJobId = jobId
                fragment.breakSplitsCurrentTimeSheetRow = breakSplitsCurrentTimeSheetRow
            }
            view.text = 0.convertMinsToHhMmInText(format = "%d")
            fragment.proceedStartTimeChooserFlow(breakSplitsCurrentTimeSheetRow, view1, ref.element)
        }

        /**
         * Remembers the clicked card in lastClickedTmBtn before any checks, so it is set even when
         * permission is requested instead of starting the timer.
         */
        private val applyTimerCardClick = { fragment: HomeFragment, view: TextView, view1: TextView, row: CurrentTimeSheetRow, view2: TextView, view3: TextView, it: View ->
            MLog.justChecking("bigbangtheory :: 1")
            MLog.justChecking("bigbangtheory :: ${"GPS_OPTIONAL_STATUS".readStringFromPref()}")
            fragment.lastClickedTmBtn = it

            if ("mandatePhoto".readStringFromPref() == "false" && ("GPS".readStringFromPref() == "GPS_MANDATORY"  && ConstantsUtil.isLocationPermissionGranted(fragment.requireActivity()) != true || ("GPS".readStringFromPref() == "GPS_OPTIONAL" && "GPS_OPTIONAL_STATUS".readStringFromPref() == ""))) {
                // The GPS check applies only when "mandatePhoto" is "false". It then needs either
                // a mandatory GPS setting without location permission, or an optional setting
                // whose "GPS_OPTIONAL_STATUS" is still empty, and either case stops the click
                // here.
                fragment.forClickTextView = it

                MLog.justChecking("phamus :: 1122 222")

                fragment.getGpsPermission()

                MLog.justChecking("bigbangtheory :: 11")
            } else {
                // A tag that is not a String becomes null, and applyTimerChoice then matches
                // neither "break" nor "work", so nothing happens.
                val tag = view.tag as? String
                MLog.justChecking("bigbangtheory :: 12")

                if (!fragment.context.isNetworkConnected()) {
                    with(fragment) {
                        getString(R.string.no_internet).showSnackBar()
                    }
                } else {
                    // When a photo is mandatory, the timer choice waits in a TimerCameraCallback
                    // built with the same values, apart from localFile, instead of running now.
                    if ("mandatePhoto".readStringFromPref() == "true") {
                        fragment.cameraDialog.init(
                            fragment.childFragmentManager,
                            ConstantsUtil.timerCount,
                            TimerCameraCallback(tag, view1, fragment, it, row, view2, view3),
                            fragment.requireActivity()
                        )
                    } else {
                        applyTimerChoice(tag, view1, fragment, it, row, view2, view3)
                    }
                }
            }
        }

        /**
         * localFile defaults to null on the direct path. Tags are compared ignoring case, and any
         * tag other than "break" or "work" does nothing.
         */
        fun applyTimerChoice(tag: String?, view1: TextView, fragment: HomeFragment, it: View, row: CurrentTimeSheetRow, view2: TextView, view3: TextView, localFile: File? = null) {
            MLog.justChecking("bigbangtheory :: 13")
            if (tag.equals("break", true)) {
                MLog.justChecking("bigbangtheory :: 14")
                // The break start time stays in prefs only while on break, because the work branch
                // removes this key.
                currentTime().writeToPref(
                    "TimerRunningBreakTimeInSecs"
                )
                // Reformats the elapsed time from view1, so "2 : 05" loses its spaces to become
                // "2:05" and splits into "2" and "05", which gives 2, SMALL_H, a space, 5 and
                // SMALL_M. Text without two numeric parts throws.
                view1.text?.toString()?.replace(" ", "")?.split(":")?.let { timer ->
                    view2.text =
                        String.format("%d", timer[0].toInt()) + ConstantsUtil.SMALL_H + " " + timer[1].toInt().applyNumberFormat(
                            "%d"
                        ) + ConstantsUtil.SMALL_M
                }
                fragment.breakFunctionality(
                    it as TextView,
                    row,
                    localFile
                )

                AppticsTrackingUtil.trackThisAsGroupEvent(
                    ZAEvents.j_default.timerbreakclick,
                    "SCREEN",
                    "HomeScreen",
                    "ACTION",
                    "TimerBreakClick"
                )

            } else if (tag.equals("work", true)) {
                MLog.justChecking("bigbangtheory :: 21")
                "TimerRunningBreakTimeInSecs".removeFromPref()
                // Uses the same parsing as the break branch but writes to view3 instead of view2.
                val timer = view1.text.toString().replace(" ", "").split(":")
                view3.text =
                    String.format("%d", timer[0].toInt()) + ConstantsUtil.SMALL_H + " " + timer[1].toInt().applyNumberFormat(
                        "%d"
                    ) + ConstantsUtil.SMALL_M
                fragment.resumeFunctionality(
                    it as TextView,
                    row,
                    localFile
                )

                AppticsTrackingUtil.trackThisAsGroupEvent(
                    ZAEvents.j_default.timerresumeclick,
                    "SCREEN",
                    "HomeScreen",
                    "ACTION",
                    "TimerResumeClick"
                )
            }
        }

        /**
         * Acts only on "Yes". The connected path needs non-null jobId and logDate, because the !!
         * throws otherwise.
         */
        private val resetTimerOnYes = { fragment: HomeFragment, row: CurrentTimeSheetRow, view: TextView, ref: Ref.ObjectRef<String?>, chosenOption: String ->
            if (chosenOption == "Yes") {
                if (!fragment.activity.isNetworkConnected()) {
                    with(fragment) {
                        getString(R.string.no_internet).showSnackBar()
                    }
                } else {
                    // The shared formatter's pattern is switched to "MM/dd/yyyy" before the XML
                    // payload is built.
                    WorkerlyDelegate.INSTANCE.sdf.applyPattern("MM/dd/yyyy")
                    val disposable =
                        fragment.viewModel.homeRepo.api.resetTimer(
                            mutableMapOf(
                                "xmlData" to fragment.viewModel.makeXmlData(
                                    row.jobId!!,
                                    "TEMP_ID".readStringFromPref(),
                                    row.logDate!!
                                )
                            )
                        )
                            .compose(AppRxSchedulers.applyFlowableSchedulers())
                            .subscribeWith(ResetTimerObserver(fragment, row, view, ref))
                    // The subscription is handed to addToDisposable so the fragment holds on to it
                    // while the request runs.
                    fragment.addToDisposable(disposable)
                }
            }
        }
    }

    /**
     * Every swipe, and every direct onRefresh call from the companion handlers, reloads through
     * viewModel.loadHomeList().
     */
    private val refreshListener: SwipeRefreshLayout.OnRefreshListener =
        SwipeRefreshLayout.OnRefreshListener { viewModel.loadHomeList() }
}

/**
 * Built only when a photo is mandatory, from the same values the direct path passes to
 * applyTimerChoice.
 */
class TimerCameraCallback(private val s: String?, private val view1: TextView, private val fragment: HomeFragment, private val it: View, private val row: CurrentTimeSheetRow, private val view2: TextView, private val view3: TextView) {
}

/**
 * Created after a day-rate choice when a photo is mandatory and holds only the fragment.
 */
class DayRateCameraCallback(private val fragment: HomeFragment) {
}

/**
 * Subscribed to the reset-timer request and holds the fragment, row, view and ref captured when
 * "Yes" was chosen.
 */
class ResetTimerObserver(private val fragment: HomeFragment, private val row: CurrentTimeSheetRow, private val view: TextView, private val ref: Ref.ObjectRef<String?>) {
}

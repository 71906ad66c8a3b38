package com.zoho.workerly.ui.home

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import com.zoho.workerly.R
import com.zoho.workerly.WorkerlyDelegate
import com.zoho.workerly.data.local.pref.readBooleanFromPref
import com.zoho.workerly.data.local.pref.readStringFromPref
import com.zoho.workerly.data.model.api.home.CurrentTimeSheetRow
import com.zoho.workerly.databinding.HomeFragBinding
import com.zoho.workerly.ui.base.BaseLifeCycleFragment
import com.zoho.workerly.ui.dialogs.showResetTimerDialog
import com.zoho.workerly.ui.home.ui_interface.UIInterface
import com.zoho.workerly.ui.timelogdetail.TimeLogDetailActivity
import com.zoho.workerly.util.getDialogBtnMediumTypeface
import com.zoho.workerly.util.isNetworkConnected
import com.zoho.workerly.util.showAlertDialog
import com.zoho.workerly.util.MLog
import kotlin.jvm.internal.Ref

/**
 * This is the home screen. Start, end and break taps on a timesheet row either open a chooser
 * directly or first ask the user to confirm switching a timer entry to manual, or to delete
 * existing breaks.
 */
class HomeFragment : BaseLifeCycleFragment<HomeFragBinding, HomeViewModel>(), UIInterface {

    /**
     * This holds the job id followed by the jobTime text. It is set when a timer reset is
     * confirmed.
     */
    private var timerRunningJobId: String? = null


    /**
     * This acts on the fragment passed in rather than on this.
     */
    private fun resetTimerOnYesChoice(
        homeFragment: HomeFragment,
        rowData: CurrentTimeSheetRow,
        jobTime: Ref.ObjectRef<String>,
        chosenOption: String
    ) {
        // Only the exact, case-sensitive choice "Yes" resets the timer. Any other choice does
        // nothing.
        if (chosenOption == "Yes") {
            MLog.v(
                homeFragment::class.java.simpleName,
                "Check-in click -> Click yes, so resetting the timer"
            )
            // This stores the job id and jobTime joined with no separator. Only the text before
            // the first space is sent to resetTimer. For example, "A1" + " x" gives "A1 x", and
            // "A1" is sent. If jobTime does not start with a space, the sent id includes it.
            homeFragment.timerRunningJobId = rowData.getJobId() + jobTime.element
            MLog.v(
                HomeFragment::class.java.simpleName,
                "timerRunningJobId value = \"${rowData.getJobId()}\" + \"${jobTime.element}\" 1st"
            )
            // This changes the pattern of the formatter shared through WorkerlyDelegate. Every
            // later user of it sees MM/dd/yyyy until another pattern is applied.
            WorkerlyDelegate.INSTANCE.sdf.applyPattern("MM/dd/yyyy")
            // This throws if the row has no log date.
            homeFragment.viewModel.resetTimer(
                "TEMP_ID".readStringFromPref(),
                homeFragment.timerRunningJobId?.split(" ")?.get(0),
                rowData.getLogDate()!!
            )
        }
    }


    /**
     * This handles taps on the start time. Several gates apply in order: realtime change, then
     * timer confirmation, then existing breaks, then the direct chooser.
     */
    private fun startTimeClick(
        it: HomeFragment,
        rowData: CurrentTimeSheetRow,
        startTime: TextView,
        jobTime: Ref.ObjectRef<String>,
        view: View,
        endTime: TextView
    ) {
        MLog.v(
            this@HomeFragment::class.java.simpleName,
            "#IssueCheck :: 2 confirmation_dialog_shown pref value = ${
                "CONFIRM_DIALOG_SHOWN".readStringFromPref()
            }, current timesheetId = ${rowData.getTimesheetId()}"
        )
        // With a realtime entry change in progress, all confirmation checks are skipped.
        if (changeRealtimeEntry) {
            proceedStartTimeChooserFlow(
                rowData, startTime, jobTime.element
            )
        } else {
            // The outer let returns the value of the if/else below. If context or activity is null
            // there, that value is null, so the elvis branch runs and opens the chooser with no
            // dialog. A null timesheetAlreadyAvailable goes the same way.
            rowData.getTimesheetAlreadyAvailable()
                ?.let { timeSheetAvailable ->
                    if (timeSheetAvailable.equals(
                            "true",
                            true
                        )
                        && rowData.getTimerEntry() != null &&
                        rowData.getTimerEntry()
                            .equals(
                                "true",
                                true
                            )
                        && rowData.getTimesheetId() != null &&
                        !"CONFIRM_DIALOG_SHOWN".readStringFromPref()
                            .contains(
                                rowData.getTimesheetId()!!
                            ) && if ("allowprecheckin".readStringFromPref() == "true") rowData.getPreCheckIn() == "PRE_CHECKIN_DEFAULT" else true
                    ) {
                        it.context?.let { context ->
                            val spannableString = SpannableStringBuilder(
                                getString(R.string.edit_time_entry)
                            )
                            MLog.justChecking("Tryinnggggg....****4")
                            // The bold span covers the whole title. INCLUSIVE_INCLUSIVE also makes
                            // text added at either end bold.
                            spannableString.setSpan(
                                StyleSpan(Typeface.BOLD),
                                0,
                                getString(R.string.edit_time_entry).length,
                                Spanned.SPAN_INCLUSIVE_INCLUSIVE
                            )
                            context.showResetTimerDialog(
                                spannableString, getString(R.string.timer_to_manual_change),
                                getDialogBtnMediumTypeface(),
                                getString(R.string.continue_txt)
                            ) {
                                // The chooser opens only on "Yes". Dismissing in any other way
                                // leaves the entry unchanged.
                                if (it == "Yes") {
                                    proceedStartTimeChooserFlow(
                                        rowData, startTime, jobTime.element
                                    )
                                }
                            }
                        }
                    } else if (rowData.getBreaksSplitList()
                            .isNotEmpty()
                    ) {
                        activity?.let { contextt ->
                            contextt.showAlertDialog(
                                null,
                                getString(R.string.delete_breaks_title),
                                getString(R.string.delete_breaks_msg),
                                getString(R.string.delete),
                                getString(R.string.cancel),
                                false,
                                { dialog, _ ->
                                    MLog.i(HomeFragment::class.java.simpleName, "Delete Clicked")
                                    // Every break is flagged as deleted before updateBreakTime
                                    // runs. After that the chooser opens, and only then does
                                    // handleDeleteAction run with false.
                                    rowData.getBreaksSplitList()
                                        .forEach { breakModel ->
                                            breakModel.setIsDeleted("True")
                                        }
                                    updateBreakTime(rowData)
                                    proceedStartTimeChooserFlow(
                                        rowData, startTime, jobTime.element
                                    )
                                    handleDeleteAction(
                                        startTime,
                                        endTime,
                                        false,
                                        rowData,
                                        dialog
                                    )
                                },
                                { dialogInterface, _ ->
                                    dialogInterface.dismiss()
                                })
                        }
                    } else {
                        proceedStartTimeChooserFlow(
                            rowData, startTime, jobTime.element
                        )
                    }
                } ?: kotlin.run {
                proceedStartTimeChooserFlow(rowData, startTime, jobTime.element)

            }
        }
    }

    /**
     * This handles taps on the end time, with the same gates as startTimeClick. The difference is
     * in the delete-breaks callback.
     */
    private fun endTimeClick(
        it: HomeFragment,
        rowData: CurrentTimeSheetRow,
        startTime: TextView,
        endTime: TextView,
        jobTime: Ref.ObjectRef<String>,
        view: View,
        breakTime: TextView
    ) {
        MLog.v(
            this@HomeFragment::class.java.simpleName,
            "#IssueCheck :: 3 confirmation_dialog_shown pref value = ${
                "CONFIRM_DIALOG_SHOWN".readStringFromPref()
            }, current timesheetId = ${rowData.getTimesheetId()}"
        )
        if (changeRealtimeEntry) {
            proceedEndTimeChooserFlow(
                rowData, startTime, endTime, jobTime.element
            )

        } else {
            rowData.getTimesheetAlreadyAvailable()
                ?.let { timeSheetAvailable ->
                    if (timeSheetAvailable.equals("true", true)
                        && rowData.getTimerEntry() != null &&
                        rowData.getTimerEntry()
                            .equals(
                                "true",
                                true
                            )
                        && rowData.getTimesheetId() != null &&
                        !"CONFIRM_DIALOG_SHOWN".readStringFromPref()
                            .contains(
                                rowData.getTimesheetId()!!
                            ) && if ("allowprecheckin".readStringFromPref() == "true") rowData.getPreCheckIn() == "PRE_CHECKIN_DEFAULT" else true
                    ) {
                        it.context?.let { context ->
                            val spannableString = SpannableStringBuilder(
                                getString(R.string.edit_time_entry)
                            )
                            MLog.justChecking("Tryinnggggg....****5")
                            spannableString.setSpan(
                                StyleSpan(Typeface.BOLD),
                                0,
                                getString(R.string.edit_time_entry).length,
                                Spanned.SPAN_INCLUSIVE_INCLUSIVE
                            )
                            context.showResetTimerDialog(
                                spannableString, getString(R.string.timer_to_manual_change),
                                getDialogBtnMediumTypeface(),
                                getString(R.string.continue_txt)
                            ) {
                                if (it == "Yes") {
                                    proceedEndTimeChooserFlow(
                                        rowData, startTime, endTime, jobTime.element
                                    )
                                }

                            }
                        }
                    } else if (rowData.getBreaksSplitList()
                            .isNotEmpty()
                    ) {
                        // Unlike the start-time path, Delete here only calls handleDeleteAction
                        // with true. Breaks are not flagged and no chooser is opened from this
                        // callback.
                        activity?.let { contextt ->
                            contextt.showAlertDialog(
                                null,
                                getString(R.string.delete_breaks_title),
                                getString(R.string.delete_breaks_msg),
                                getString(R.string.delete),
                                getString(R.string.cancel),
                                false,
                                { dialog, _ ->
                                    handleDeleteAction(
                                        startTime,
                                        endTime,
                                        true,
                                        rowData,
                                        dialog
                                    )
                                },
                                { dialogInterface, _ ->
                                    dialogInterface.dismiss()
                                })
                        }
                    } else {
                        proceedEndTimeChooserFlow(
                            rowData, startTime, endTime, jobTime.element
                        )
                    }
                } ?: kotlin.run {
                proceedEndTimeChooserFlow(rowData, startTime, endTime, jobTime.element)
            }
        }
    }

    /**
     * This handles taps on the break time. It has a multi-break shortcut and no delete-breaks
     * step.
     */
    private fun breakTimeClick(
        it: HomeFragment,
        rowData: CurrentTimeSheetRow,
        breakTime: TextView,
        jobTime: Ref.ObjectRef<String>,
        view: View
    ) {
        // The multi-break flow bypasses the logging and every confirmation check below.
        if ("is_multi_break_hours_flow".readBooleanFromPref()) {
            proceedBreakTimeChooserFlow(rowData)
        } else {
            MLog.v(
                this@HomeFragment::class.java.simpleName,
                "#IssueCheck :: 4 confirmation_dialog_shown pref value = ${
                    "CONFIRM_DIALOG_SHOWN".readStringFromPref()
                }, current timesheetId = ${rowData.getTimesheetId()}"
            )
            if (changeRealtimeEntry) {
                proceedBreakTimeDialogFlow(
                    rowData, breakTime, jobTime.element
                )
            } else {
                // Break taps have no delete-breaks prompt. Failing the confirmation conditions
                // goes straight to the break dialog.
                rowData.getTimesheetAlreadyAvailable()
                    ?.let { timeSheetAvailable ->
                        if (timeSheetAvailable.equals(
                                "true",
                                true
                            )
                            && rowData.getTimerEntry() != null &&
                            rowData.getTimerEntry()
                                .equals(
                                    "true",
                                    true
                                )
                            && rowData.getTimesheetId() != null &&
                            !"CONFIRM_DIALOG_SHOWN".readStringFromPref()
                                .contains(
                                    rowData.getTimesheetId()!!
                                ) && if ("allowprecheckin".readStringFromPref() == "true") rowData.getPreCheckIn() == "PRE_CHECKIN_DEFAULT" else true
                        ) {
                            it.context?.let { context ->
                                val spannableString = SpannableStringBuilder(
                                    getString(R.string.edit_time_entry)
                                )
                                MLog.justChecking("Tryinnggggg....****6")
                                spannableString.setSpan(
                                    StyleSpan(Typeface.BOLD),
                                    0,
                                    getString(R.string.edit_time_entry).length,
                                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                                )
                                context.showResetTimerDialog(
                                    spannableString, getString(R.string.timer_to_manual_change),
                                    getDialogBtnMediumTypeface(),
                                    getString(R.string.continue_txt)
                                ) {
                                    if (it == "Yes") {
                                        proceedBreakTimeDialogFlow(
                                            rowData, breakTime, jobTime.element
                                        )
                                    }
                                }
                            }
                        } else {
                            proceedBreakTimeDialogFlow(
                                rowData, breakTime, jobTime.element
                            )
                        }
                    } ?: kotlin.run {
                    proceedBreakTimeDialogFlow(rowData, breakTime, jobTime.element)
                }
            }
        }
    }

    /**
     * This opens the time log detail for the row stored under the job id plus jobTime.
     */
    private fun timeLogDetailClick(
        it: HomeFragment,
        rowData: CurrentTimeSheetRow,
        jobTime: Ref.ObjectRef<String>,
        view: View
    ) {
        // With no network, a snackbar is shown and the detail screen is not opened.
        if (!isNetworkConnected(context)) {
            getString(R.string.no_internet).showSnackBar()
            return
        }
        // A row without a job id does nothing. The map key is the job id plus jobTime, the same
        // joining used for timerRunningJobId.
        rowData.getJobId()?.let {
            MLog.v(
                HomeFragment::class.java.simpleName,
                "CurrentTimesheetRow logDate : ${jobWithViewsMap[it + jobTime.element]?.currentTimeSheetRow}"
            )
            MLog.v(
                HomeFragment::class.java.simpleName,
                "JobwithViewsMap = ${jobWithViewsMap.keys}"
            )
            // A key missing from jobWithViewsMap passes a null row to newIntent.
            startActivity(
                TimeLogDetailActivity.newIntent(
                    jobWithViewsMap[it + jobTime.element]?.currentTimeSheetRow
                )
            )
            MLog.v(
                HomeFragment::class.java.simpleName,
                "10Jan currentTimeSheetRow  ${jobWithViewsMap[it + jobTime.element]?.currentTimeSheetRow}"
            )
        }
    }


    companion object {
        fun newInstance(): HomeFragment {
            return HomeFragment()
        }
    }
}

/*
 * Gives screen classes shared UI behaviour as interface default methods. It switches the check-in,
 * task and break toggle buttons between states by tag. It decides whether the pre-check-in button
 * shows and which label and tag it carries. It also routes note saving for timer entries through a
 * remark dialog. Visibility and dialog choices read the stored "allowprecheckin" and
 * "CAN_EDIT_REALTIME_ENTRY" flags on every call. checkForPrecheckin hands each visibility change
 * to precheckinFunctionality, which applies the preference gate again, and checkForRealTimeEdit
 * reports the note text through its callback, either at once or when the dialog's done icon is
 * tapped.
 */
package com.zoho.workerly.ui.home.ui_interface

import android.app.Activity
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import com.zoho.apptics.analytics.ZAEvents
import com.zoho.workerly.R
import com.zoho.workerly.WorkerlyDelegate
import com.zoho.workerly.data.local.pref.readStringFromPref
import com.zoho.workerly.data.model.api.home.CurrentTimeSheetRow
import com.zoho.workerly.data.model.api.home.TaskInfo
import com.zoho.workerly.tracking.AppticsTrackingUtil
import com.zoho.workerly.ui.dialogs.NotesDialogHelper
import com.zoho.workerly.util.addTextWatcher
import com.zoho.workerly.util.isDateToday
import com.zoho.workerly.util.isNetworkConnected
import com.zoho.workerly.util.isNullOrZero
import com.zoho.workerly.util.showToast
import com.zoho.workerly.util.MLog

/**
 * Every member has a default body, so implementing the interface only mixes these helpers into a
 * class; nothing has to be overridden.
 */
interface UIInterface {
    /**
     * Returns tagName only when the view is a TextView whose id and tag form a known pair, after
     * updating its look; otherwise it returns null. For example, a check-in toggle given
     * "StopTask" turns gray with red text and returns "StopTask", while a break button given
     * "CheckIn" returns null.
     */
    fun View.changeTagTo(tagName: String): String? {
        // A view that is not a TextView cannot show a label, so it is left untouched.
        if (this !is TextView) {
            return null
        }
        when (id) {
            // Start/stop and check-in/out buttons share one style. The tag is stored so later code
            // can read which state the button shows.
            R.id.btnStartStopTask, R.id.checkInOutToggleTxtView -> {
                when (tagName) {
                    "CheckIn", "StartTask" -> {
                        this.background = (ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.green_bg_with_border,
                            null
                        ))
                        tag = tagName
                        // Both tags use the same green style and differ only in the label.
                        text =
                            if (tagName == "StartTask") this.resources.getString(R.string.start_task) else this.resources.getString(
                                R.string.check_in_txt
                            )
                        setTextColor(
                            ResourcesCompat.getColor(
                                resources,
                                R.color.timer_green_text, null
                            )
                        )
                    }

                    "CheckOut", "StopTask" -> {
                        this.background = (ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.gray_bg_with_border,
                            null
                        ))
                        setTextColor(
                            ResourcesCompat.getColor(
                                resources,
                                R.color.primary_red, null
                            )
                        )
                        tag = tagName
                        text =
                            if (tagName == "StopTask") this.resources.getString(R.string.stop_task) else this.resources.getString(
                                R.string.check_out_txt
                            )
                    }

                    else -> {
                        // An unknown tag returns before any tag or text is set; only the green
                        // branch above has already changed the view.
                        return null
                    }
                }
                return tagName }

            // Break buttons only change tag and label; their background and text colour stay as
            // they were.
            R.id.btnBreakResumeTask, R.id.breakWorkToggleTxtView -> {
                when (tagName) {
                    "break", "BreakTask" -> {
                        tag = tagName
                        text = this.resources.getString(R.string.break_txt)
                    }

                    "work", "ResumeTask" -> {
                        tag = tagName
                        text = this.resources.getString(R.string.resume)
                    }

                    else -> {
                        return null
                    }
                }
                return tagName
            }

            else -> {}
        }
        // Ids outside both groups fall through to null without changes.
        return null
    }

    /**
     * The order is row checks, then the preference, then the preCheckIn status. logDate must be
     * non-null, because the !! throws otherwise.
     */
    fun checkForPrecheckin(
        currentTimeSheetRow: CurrentTimeSheetRow,
        precheckinButton: TextView,
    ) {
        // The button is hidden unless the row is for today. With a timesheet id, only a "Start &
        // End" row (any case) with no total and no break hours qualifies; totalHours 0 with
        // breakHours null passes, while totalHours 2.5 hides it. Without a timesheet id, the row
        // must be editable and charged "Hourly" (any case).
        if (!currentTimeSheetRow.logDate!!.isDateToday() || (if (currentTimeSheetRow.timesheetId != null ) !(currentTimeSheetRow.timesheetLogType.equals(
                "Start & End",
                true
            ) && currentTimeSheetRow.totalHours.isNullOrZero() && currentTimeSheetRow.breakHours.isNullOrZero()) else (!currentTimeSheetRow.isTimesheetEditable || !currentTimeSheetRow.chargeType.equals(
                "Hourly",
                true
            )))
        ) {
            precheckinFunctionality(precheckinButton, View.GONE)
            return
        }
        // Checking the preference here lets the early return skip status handling;
        // precheckinFunctionality checks it again anyway.
        if ("allowprecheckin".readStringFromPref() != "true") {
            precheckinFunctionality(
                precheckinButton,
                View.GONE
            )
            return
        }
        val precheckin = currentTimeSheetRow.preCheckIn
        // A null status returns without touching visibility, so the button keeps whatever state it
        // had before.
        precheckin?.let {
            MLog.justChecking("precheckin :: 1 :: $it")
            // Hidden while checked in but not yet checked out
            if (((it.equals(
                    "",
                    true
                ) && it.equals(
                    "null",
                    true
                )) || currentTimeSheetRow.logStartTime != null) && (currentTimeSheetRow.logStartTime == null || currentTimeSheetRow.logEndTime == null)
            ) {
                MLog.justChecking("precheckin :: 4 :: $it")
                precheckinFunctionality(
                    precheckinButton,
                    View.GONE
                )
            } else {
                // Otherwise the status string picks the state. Both the default and the revoked
                // status offer "OnMyWay", while "PRE_CHECKIN" offers "NotOnMyWay". The tag lets
                // click handling tell which action the button stands for.
                MLog.justChecking("precheckin :: 2 :: $it")
                when (it) {
                    "PRE_CHECKIN_DEFAULT" -> {
                        MLog.justChecking("precheckin :: 1221221 :: " + "1")
                        precheckinFunctionality(
                            precheckinButton,
                            View.VISIBLE
                        )
                        precheckinButton.text =
                            WorkerlyDelegate.INSTANCE.getString(R.string.on_my_way_text)
                        precheckinButton.tag = "OnMyWay"
                    }

                    "PRE_CHECKIN" -> {
                        precheckinFunctionality(precheckinButton, View.VISIBLE)
                        precheckinButton.text =
                            WorkerlyDelegate.INSTANCE.getString(R.string.not_on_my_way_text)
                        precheckinButton.tag = "NotOnMyWay"
                    }

                    "false" -> {
                        // Both "false" and any status not listed hide the button.
                        precheckinFunctionality(precheckinButton, View.GONE)
                    }

                    "PRE_CHECKIN_REVOKE" -> {
                        MLog.justChecking("precheckin :: 1221221 :: " + "3")
                        precheckinFunctionality(precheckinButton, View.VISIBLE)
                        precheckinButton.text =
                            WorkerlyDelegate.INSTANCE.getString(R.string.on_my_way_text)
                        precheckinButton.tag = "OnMyWay"
                    }

                    else -> {
                        MLog.justChecking("precheckin :: 3 :: $it")
                        precheckinFunctionality(
                            precheckinButton,
                            View.GONE
                        )

                    }
                }
            }
        }

    }

    /**
     * Applies the requested visibility only while "allowprecheckin" is "true"; otherwise it forces
     * GONE, whatever was passed. A null layout is ignored. isCurrentTimesheetRow only feeds the
     * log line, which is written only when that value is non-null.
     */
    fun precheckinFunctionality(
        layout: TextView?,
        visibilityParam: Int,
        isCurrentTimesheetRow: Int? = null,
    ) {
        if ("allowprecheckin".readStringFromPref() == "true") {
            layout?.visibility = visibilityParam
            isCurrentTimesheetRow?.let {
                MLog.v(
                    javaClass.simpleName,
                    "visibility precheckinButton ${visibilityParam == View.VISIBLE}, $isCurrentTimesheetRow"
                )
            }
        } else {
            layout?.visibility = View.GONE
            isCurrentTimesheetRow?.let {
                MLog.v(
                    javaClass.simpleName,
                    "visibility precheckinButton false, $isCurrentTimesheetRow"
                )
            }
        }
    }

    /**
     * For a timer entry, and only while "CAN_EDIT_REALTIME_ENTRY" is "true", it opens a remark
     * dialog and calls saveCallback from the done icon. Otherwise it calls saveCallback at once
     * with the stored noteContent. When isRealTime is true, taskRowInfo must be non-null wherever
     * its note is read.
     */
    fun checkForRealTimeEdit(
        row: CurrentTimeSheetRow,
        activity: Activity? = null,
        fragment: Fragment? = null,
        isRealTime: Boolean? = null,
        taskRowInfo: TaskInfo? = null,
        saveCallback: (String?) -> Unit
    ) {
        val currentTimeSheetRow = row
        // With isRealTime true, the task's timerEntry must equal "true" exactly, and a null task
        // counts as false. Otherwise the row's timerEntry is compared ignoring case, so "TRUE"
        // counts.
        val isRealTimeEntry = (isRealTime == true && taskRowInfo?.timerEntry.equals(
            "true"
        )) || (isRealTime != true && currentTimeSheetRow.timerEntry.equals("true", true))
        if (isRealTimeEntry && changeRealtimeEntry) {
            // The setup lambda fills this in, so the show listener below can reach the helper
            // after the dialog is created.
            var notesDialogHelper: NotesDialogHelper? = null
            val notesDialogFunction: (NotesDialogHelper) -> NotesDialogHelper = { helper ->
                notesDialogHelper = helper.dialogHelper as NotesDialogHelper
                helper.apply {
                    titleTxtView.text =
                        WorkerlyDelegate.INSTANCE.getString(R.string.remark)
                    realTimeEditMsg.visibility = View.VISIBLE
                    val layoutParams =
                        notesTxtInputLayout.layoutParams as ConstraintLayout.LayoutParams
                    // Sets the top margin to 30% of the left margin, truncated; for example, a
                    // left margin of 40 px gives a top margin of 12 px.
                    layoutParams.topMargin = (layoutParams.leftMargin * 0.3).toInt()

                    // Save is enabled only while the trimmed text is non-empty, so a remark of
                    // only spaces cannot be saved.
                    eText.addTextWatcher { liveText ->
                        saveBtn?.toEnable(
                            liveText.trim() != ""
                        )
                    }
                    doneIconClickListener {
                        // Without a network, a toast shows, the callback is not called and the
                        // dialog stays open.
                        if (!WorkerlyDelegate.INSTANCE.isNetworkConnected()) {
                            WorkerlyDelegate.INSTANCE.getString(R.string.no_internet).showToast()
                            return@doneIconClickListener
                        }

                        // This handler does not dismiss the dialog itself.
                        saveCallback.invoke(eText.text.toString())
                    }
                    closeIconClickListener {
                        // The keyboard is hidden before dismissing, because the show listener
                        // forces it open.
                        WorkerlyDelegate.INSTANCE.inputMethodManager?.hideSoftInputFromWindow(
                            eText.windowToken,
                            0
                        )
                        dialog?.dismiss()
                    }
                }
            }
            // The activity is used when both are given. Without an activity, fragment must be
            // non-null or the !! throws. Both paths configure the helper, log the
            // notesdialoglaunched event, then create the dialog.
            val dialog = activity?.let { activity ->
                val notesDialog =
                    NotesDialogHelper(activity)
                notesDialogFunction.invoke(notesDialog)
                AppticsTrackingUtil.trackThisEvent(ZAEvents.j_default.notesdialoglaunched)
                notesDialog.create()
            } ?: run {
                val notesDialog =
                    NotesDialogHelper(fragment!!.requireContext())
                notesDialogFunction.invoke(notesDialog)
                AppticsTrackingUtil.trackThisEvent(ZAEvents.j_default.notesdialoglaunched)
                notesDialog.create()
            }
            notesDialogHelper?.let { helper ->
                helper.onShowListener {
                    helper.run {
                        eText.requestFocus()
                        // Save is disabled first, then the text is filled in: a real-time task
                        // uses localNoteContent, anything else uses the row's editedNotecontent.
                        // The cursor is then moved to the end of that text.
                        saveBtn?.toEnable(false)
                        val editableTxt = (if (isRealTime == true) {
                            taskRowInfo!!.localNoteContent
                        } else {
                            currentTimeSheetRow.editedNotecontent
                        })
                        eText.setText(
                                editableTxt
                            )
                        eText.setSelection(editableTxt.length)
                        // The keyboard is forced open so typing can start at once; the close icon
                        // hides it again.
                        WorkerlyDelegate.INSTANCE.inputMethodManager?.toggleSoftInput(
                            InputMethodManager.SHOW_FORCED,
                            InputMethodManager.HIDE_IMPLICIT_ONLY
                        )
                    }
                }
            }
            dialog.show()
        } else {
            // When the entry is not a timer entry or the flag is off, the stored noteContent
            // passes through unchanged and no dialog appears.
            saveCallback(
                if (isRealTime == true) {
                    taskRowInfo!!.noteContent
                } else currentTimeSheetRow.noteContent
            )
        }
    }

    /**
     * Read from preferences on every access, so a changed flag applies on the next
     * checkForRealTimeEdit.
     */
    val changeRealtimeEntry: Boolean
        get() = "CAN_EDIT_REALTIME_ENTRY".readStringFromPref() == "true"

    /**
     * "None" in any case maps to the empty-assignment message. Any other value is inserted into
     * the valid-assignment format; for example, "Warehouse" is substituted into
     * valid_assign_post_msg.
     */
    fun String.extendAssignPostMsg(): String =
        if (this.equals("None", true))
            WorkerlyDelegate.INSTANCE.getString(R.string.empty_assign_post_msg)
        else String.format(
            WorkerlyDelegate.INSTANCE.getString(R.string.valid_assign_post_msg),
            this
        )
}

/**
 * The same tag change called with the view as an argument; it has its own JVM name, so it does not clash with the
 * interface's View.changeTagTo.
 */
fun UIInterface.changeTagTo(view: View, tagName: String): String? = view.changeTagTo(tagName)

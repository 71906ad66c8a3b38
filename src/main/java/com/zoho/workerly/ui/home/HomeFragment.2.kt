package com.zoho.workerly.ui.home

import android.text.TextUtils
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import com.zoho.apptics.analytics.ZAEvents
import com.zoho.workerly.R
import com.zoho.workerly.WorkerlyDelegate
import com.zoho.workerly.data.local.pref.readStringFromPref
import com.zoho.workerly.data.model.api.home.CurrentTimeSheetRow
import com.zoho.workerly.data.model.util.TimeLogSyncUtil
import com.zoho.workerly.databinding.HomeFragBinding
import com.zoho.workerly.tracking.AppticsTrackingUtil
import com.zoho.workerly.ui.base.BaseLifeCycleFragment
import com.zoho.workerly.ui.dialogs.NotesDialogHelper
import com.zoho.workerly.ui.home.ui_interface.UIInterface
import com.zoho.workerly.util.MLog
import com.zoho.workerly.util.isNetworkConnected

class HomeFragment : BaseLifeCycleFragment<HomeFragBinding, HomeViewModel>(), UIInterface {

    companion object {
        fun newInstance() = HomeFragment()
    }

    /**
     * Shows the note icon on a timer card only when the row already has a note, and opens the
     * notes dialog when the icon is tapped.
     */
    private fun showTimerCardSetUp(item: CurrentTimeSheetRow, view: ImageView) {
        if (!item.noteContent.isEmpty()) {
            view.setImageResource(R.drawable.note_added_icon)
            view.makeVisible()
        } else {
            view.makeGone()
        }

        // Suffix of this card's key in jobWithViewsMap
        var timerState = ""

        view.click {
            val noteSheetHelper = NotesDialogHelper(requireContext())
            var noteDialog: NotesDialogHelper? = noteSheetHelper.dialogHelper as NotesDialogHelper
            noteSheetHelper.titleTxtView.text = getString(R.string.remark)

            // A "2" in the timesheet permissions makes the note read-only
            if ("timesheetPermissions".readStringFromPref().contains("2", true)) {
                noteSheetHelper.readOnlySetup()
            } else {
                noteSheetHelper.doneIconClickListener {
                    // Saves only when the text differs from the stored note and is not empty. An
                    // emptied field counts as a clear and goes to the else branch. A row without a
                    // jobId saves nothing.
                    if (noteSheetHelper.eText.text.toString() != item.noteContent &&
                        !TextUtils.isEmpty(noteSheetHelper.eText.text)) {
                        val jobId = item.jobId
                        if (jobId != null) {
                            // The network check runs before any local copy is changed, so an
                            // offline tap leaves the item and both maps unchanged. Returning here
                            // also skips hiding the keyboard and tracking.
                            if (!context.isNetworkConnected()) {
                                showSnackBar(getString(R.string.no_internet))
                                return@doneIconClickListener
                            }
                            jobWithTimeLogMap[jobId]?.let {
                                it.valueChanged = "true"
                                it.noteContent = noteSheetHelper.eText.text.toString()
                            }
                            // The item, the per-job time log and the card's row must all hold the
                            // same text. The dialog reads item.noteContent when it opens next
                            // time.
                            item.noteContent = noteSheetHelper.eText.text.toString()
                            jobWithViewsMap[jobId + timerState]?.currentTimeSheetRow?.noteContent =
                                noteSheetHelper.eText.text.toString()
                            // A non-empty TimerRunningTimesheetId means a timer is running, so the
                            // note is synced against that timesheet id rather than the row.
                            if ("TimerRunningTimesheetId".readStringFromPref() != "") {
                                showProgressInFrag(getString(R.string.saving))
                                addToDisposable(
                                    TimeLogSyncUtil.syncTimeSheetNotesForTimer(null, item.noteContent,
                                        "TimerRunningTimesheetId".readStringFromPref(), null, null) {
                                        view.setImageResource(R.drawable.note_added_icon)
                                        view.makeVisible()
                                        hideProgressInFrag()
                                    }
                                )
                            } else {
                                showProgressInFrag(getString(R.string.saving))
                                MLog.v(NotesDialogHelper::class.java.simpleName, "15Jan 2459 th line")
                                addToDisposable(
                                    TimeLogSyncUtil.syncTimeSheetNotes(item) {
                                        hideProgressInFrag()
                                    }
                                )
                            }
                        }
                    } else if (item.noteContent.isNotEmpty() && TextUtils.isEmpty(noteSheetHelper.eText.text)) {
                        item.jobId?.let {
                            jobWithViewsMap[it + timerState]?.currentTimeSheetRow?.noteContent = ""
                        }
                        item.noteContent = ""
                        item.jobId?.let {
                            jobWithTimeLogMap[it]?.let {
                                it.valueChanged="true"
                                it.noteContent = ""
                            }
                        }
                        // On the running-timer path no progress is shown, and the icon is hidden
                        // only once the sync callback runs.
                        if ("TimerRunningTimesheetId".readStringFromPref()!= "") {
                            addToDisposable(
                                TimeLogSyncUtil.syncTimeSheetNotesForTimer(null, item.noteContent,
                                    "TimerRunningTimesheetId".readStringFromPref(), null, null) {
                                view.makeGone()
                            }
                            )
                        } else {
                            showProgressInFrag(getString(R.string.saving))
                            MLog.v(NotesDialogHelper::class.java.simpleName, "15Jan 2497 th line")
                            addToDisposable(
                                TimeLogSyncUtil.syncTimeSheetNotes(item) {
                                    hideProgressInFrag()
                                }
                            )
                        }
                    }
                    // This runs on every done tap, including taps where nothing changed.
                    WorkerlyDelegate.INSTANCE.inputMethodManager?.hideSoftInputFromWindow(noteSheetHelper.eText.windowToken, 0)
                    AppticsTrackingUtil.trackThisAsGroupEvent(
                        ZAEvents.j_default.notesdialoglaunched, "SCREEN", "HomeScreen"
                    )
                }

                noteSheetHelper.closeIconClickListener {
                    WorkerlyDelegate.INSTANCE.inputMethodManager?.hideSoftInputFromWindow(noteSheetHelper.eText.windowToken, 0)
                    noteSheetHelper.dialog?.dismiss()
                }

            }

            AppticsTrackingUtil.trackThisEvent(ZAEvents.j_default.notesdialoglaunched)

            val dialog = noteSheetHelper.create()
            // noteDialog is the same helper object, cast. Filling the field in the show listener
            // means the field always shows the current note. The caret goes to the end: for "abc",
            // setSelection(3).
            noteDialog?.onShowListener {
                noteDialog?.eText?.requestFocus()
                noteDialog?.eText?.setText(item.noteContent)
                noteDialog?.eText?.setSelection(item.noteContent.length)
                WorkerlyDelegate.INSTANCE.inputMethodManager?.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
            }

            dialog.show()
        }
    }

    /**
     * Same note flow for the total-hours card, using the binding's icon. Rows are looked up by
     * jobId with no suffix, and there is no running-timer branch, so the row is always synced
     * itself.
     */
    private fun showTotHrsCardSetUp(item: CurrentTimeSheetRow) {
        if (!item.noteContent.isEmpty()) {
            binding?.llTimerCard?.noteImgBtn?.setImageResource(R.drawable.note_added_icon)
            binding?.llTimerCard?.noteImgBtn?.makeVisible()
        } else {
            binding?.llTimerCard?.noteImgBtn?.makeGone()
        }

        binding?.llTimerCard?.noteImgBtn?.click {
            val noteSheetHelper = NotesDialogHelper(requireContext())
            var noteDialog: NotesDialogHelper? = noteSheetHelper.dialogHelper as NotesDialogHelper
            noteSheetHelper.titleTxtView.text = getString(R.string.remark)

            // A "2" in the timesheet permissions makes the note read-only
            if ("timesheetPermissions".readStringFromPref().contains("2", true)) {
                noteSheetHelper.readOnlySetup()
            } else {
                noteSheetHelper.doneIconClickListener {
                    if (noteSheetHelper.eText.text.toString() != item.noteContent &&
                        !TextUtils.isEmpty(noteSheetHelper.eText.text)) {
                        val jobId = item.jobId
                        if (jobId != null) {
                            // As on the timer card, nothing is changed locally when offline.
                            if (!context.isNetworkConnected()) {
                                showSnackBar(getString(R.string.no_internet))
                                return@doneIconClickListener
                            }
                            jobWithTimeLogMap[jobId]?.let {
                                it.valueChanged="true"
                                it.noteContent = noteSheetHelper.eText.text.toString()
                                // Unlike the timer card, the queued log's start and end times are
                                // reset to null along with the note.
                                it.startTime = null
                                it.endTime = null
                            }
                            item.noteContent = noteSheetHelper.eText.text.toString()
                            jobWithViewsMap[jobId]?.currentTimeSheetRow?.noteContent = noteSheetHelper.eText.text.toString()
                            showProgressInFrag(getString(R.string.saving))
                            MLog.v(NotesDialogHelper::class.java.simpleName, "15Jan 4565 th line")
                            addToDisposable(
                                TimeLogSyncUtil.syncTimeSheetNotes(item) {
                                    binding?.llTimerCard?.noteImgBtn?.setImageResource(R.drawable.note_added_icon)
                                    binding?.llTimerCard?.noteImgBtn?.makeVisible()
                                    hideProgressInFrag()
                                }
                            )
                        }
                    } else if (item.noteContent.isNotEmpty() && TextUtils.isEmpty(noteSheetHelper.eText.text)) {
                        item.noteContent = ""
                        item.jobId?.let {
                            jobWithTimeLogMap[it]?.let {
                                it.valueChanged="true"
                                it.noteContent = ""
                            }
                        }
                        item.jobId?.let {
                            jobWithViewsMap[it]?.currentTimeSheetRow?.noteContent = ""
                        }
                        showProgressInFrag(getString(R.string.saving))
                        MLog.v(NotesDialogHelper::class.java.simpleName, "15Jan 4586 th line")
                        addToDisposable(
                            TimeLogSyncUtil.syncTimeSheetNotes(item) {
                                binding?.llTimerCard?.noteImgBtn?.makeGone()
                                hideProgressInFrag()
                            }
                        )
                    }
                    WorkerlyDelegate.INSTANCE.inputMethodManager?.hideSoftInputFromWindow(noteSheetHelper.eText.windowToken, 0)

                    AppticsTrackingUtil.trackThisAsGroupEvent(
                        ZAEvents.j_default.notesdialoglaunched, "SCREEN", "HomeScreen"
                    )
                }
                noteSheetHelper.closeIconClickListener {
                    WorkerlyDelegate.INSTANCE.inputMethodManager?.hideSoftInputFromWindow(noteSheetHelper.eText.windowToken, 0)
                    noteSheetHelper.dialog?.dismiss()
                }
            }

            AppticsTrackingUtil.trackThisEvent(ZAEvents.j_default.notesdialoglaunched)

            val dialog = noteSheetHelper.create()
            noteDialog?.onShowListener {
                noteDialog?.eText?.requestFocus()
                noteDialog?.eText?.setText(item.noteContent)
                noteDialog?.eText?.setSelection(item.noteContent.length)
                WorkerlyDelegate.INSTANCE.inputMethodManager?.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
            }

            dialog.show()
        }
    }

}

/*
 * Extension functions that build, configure and show the app's dialogs. The reset-timer, check-out
 * and unavailability dialogs share one sequence: make an ActionDialogHelper with button labels and
 * the caller's callback, set its options, create the AlertDialog, set title and message, restyle
 * the buttons once shown, then show it. The time-chooser, server-change and developer-confirmation
 * functions instead let the caller configure the helper, log an event and return the created
 * dialog unshown, so the caller must call show. ActionDialogHelper callbacks receive words such as
 * "Yes" or "Cancel".
 */
package com.zoho.workerly.ui.dialogs

import android.app.Activity
import android.app.TimePickerDialog
import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.widget.NumberPicker
import androidx.appcompat.app.AlertDialog
import com.zoho.apptics.analytics.ZAEvents
import com.zoho.workerly.R
import com.zoho.workerly.WorkerlyDelegate
import com.zoho.workerly.tracking.AppticsTrackingUtil
import com.zoho.workerly.util.biLets

/**
 * This always registers a listener that forwards the picker and its old and new values. With a
 * null function, the listener does nothing.
 */
fun NumberPicker.setValueChangeListener(function: ((NumberPicker?, Int, Int) -> Unit)?) {
    setOnValueChangedListener { picker, oldVal, newVal ->
        if (function != null) {
            function(picker!!, oldVal, newVal)
        }
    }
}

/**
 * Button labels default to the continue and cancel strings. The callback gets "Yes" for continue
 * and "Cancel" for cancel.
 */
fun Context.showResetTimerDialog(
    dialogTitle: SpannableStringBuilder,
    dialogMsg: String,
    typeface: Typeface?,
    posBtnTxt: String = WorkerlyDelegate.INSTANCE.getString(R.string.continue_txt),
    negBtnTxt: String = WorkerlyDelegate.INSTANCE.getString(R.string.cancel),
    function: ((String) -> Unit)? = null
) {
    /**
     * Dialog
     */
    val dialogHelper = ActionDialogHelper(function, this, posBtnTxt, negBtnTxt, null)
    dialogHelper.setBackGroundTransparent(false)
    dialogHelper.setCancelable(false)

    AppticsTrackingUtil.trackThisEvent(ZAEvents.j_default.resettimerdialoglaunched)

    val builder = dialogHelper.create()
    /**
     * Change the dialog title and msg
     */

    builder.setTitle(dialogTitle)

    builder.setMessage(dialogMsg)

    // The buttons are fetched inside the show listener because AlertDialog creates them only when
    // the dialog is shown, and getButton returns null before that.
    builder.setOnShowListener {
        biLets(
            Pair(
                builder.getButton(AlertDialog.BUTTON_POSITIVE),
                builder.getButton(AlertDialog.BUTTON_NEGATIVE)
            )
        ) { posBtn, negBtn ->
            posBtn.typeface = typeface
            negBtn.typeface = typeface
        }
    }

    builder.show()
}

/**
 * The labels are fixed to OK and Cancel, and OK reports "Yes" to function.
 */
fun Context.showCheckOutDialog(
    dialogTitle: SpannableStringBuilder,
    dialogMsg: String,
    typeface: Typeface?,
    function: ((String) -> Unit)?
) {
    /**
     * Dialog
     */
    val dialogHelper = ActionDialogHelper(
        function,
        this,
        WorkerlyDelegate.INSTANCE.getString(R.string.ok),
        WorkerlyDelegate.INSTANCE.getString(R.string.cancel),
        null
    )
    dialogHelper.setBackGroundTransparent(false)
    dialogHelper.setCancelable(false)


    AppticsTrackingUtil.trackThisEvent(ZAEvents.j_default.checkoutdialoglaunched)

    val builder = dialogHelper.create()
    /**
     * Change the dialog title and msg
     */

    builder.setTitle(dialogTitle)

    builder.setMessage(dialogMsg)

    builder.setOnShowListener {
        biLets(
            Pair(
                builder.getButton(AlertDialog.BUTTON_POSITIVE),
                builder.getButton(AlertDialog.BUTTON_NEGATIVE)
            )
        ) { posBtn, negBtn ->
            posBtn.typeface = typeface
            negBtn.typeface = typeface
        }
    }

    builder.show()
}

/**
 * This logs its analytics event before building the dialog and offers only an OK button, which
 * reports "Yes".
 */
fun Context.showUnAvailabilityRepeatDialog(
    dialogTitle: SpannableStringBuilder,
    dialogMsg: String,
    typeface: Typeface?,
    function: ((String) -> Unit)?
) {
    AppticsTrackingUtil.trackWithEnum(ZAEvents.UnAvailability.repeat_Error_Dialog_Launched)
    /**
     * Dialog
     */
    val dialogHelper = ActionDialogHelper(function, this, WorkerlyDelegate.INSTANCE.getString(R.string.ok), null, null)
    dialogHelper.setBackGroundTransparent(false)
    dialogHelper.setCancelable(false)

    val builder = dialogHelper.create()
    /**
     * Change the dialog title and msg
     */

    builder.setTitle(dialogTitle)

    builder.setMessage(dialogMsg)

    builder.setOnShowListener {
        biLets(
            Pair(
                builder.getButton(AlertDialog.BUTTON_POSITIVE),
                builder.getButton(AlertDialog.BUTTON_NEGATIVE)
            )
        ) { posBtn, negBtn ->
            posBtn.typeface = typeface
            negBtn.typeface = typeface
        }
    }

    builder.show()
}

/**
 * Unlike the other ActionDialogHelper dialogs, this one does not call setCancelable and logs no
 * event. Both labels are optional, and a null label leaves that button out.
 */
fun Context.showUnAvailabilityDeleteDialog(
    dialogTitle: SpannableStringBuilder,
    dialogMsg: String,
    typeface: Typeface?,
    posBtnTxt: String? = null,
    negBtnTxt: String? = null,
    function: ((String) -> Unit)? = null
) {
    /**
     * Dialog
     */
    val dialogHelper = ActionDialogHelper(function, this, posBtnTxt, negBtnTxt, null)
    dialogHelper.setBackGroundTransparent(false)

    val builder = dialogHelper.create()
    /**
     * Change the dialog title and msg
     */

    builder.setTitle(dialogTitle)

    builder.setMessage(dialogMsg)

    builder.setOnShowListener {
        biLets(
            Pair(
                builder.getButton(AlertDialog.BUTTON_POSITIVE),
                builder.getButton(AlertDialog.BUTTON_NEGATIVE)
            )
        ) { posBtn, negBtn ->
            posBtn.typeface = typeface
            negBtn.typeface = typeface

            // The neutral button is checked before styling since it may be absent.
            if (builder.getButton(AlertDialog.BUTTON_NEUTRAL) != null) {
                builder.getButton(AlertDialog.BUTTON_NEUTRAL)?.typeface = typeface
            }
        }
    }

    builder.show()
}


/**
 * func runs with the helper as receiver before create, so any settings it makes apply to the
 * dialog that is returned unshown.
 */
fun Activity.showTimeChooserDialog(
    func: TimeChooserDialogHelper.() -> Unit
): AlertDialog {
    /**
     * Dialog
     */
    val dialogHelper = TimeChooserDialogHelper(this)

    func(dialogHelper)

    AppticsTrackingUtil.trackThisEvent(ZAEvents.j_default.breaktimechooserdialoglaunched)

    val dialog = dialogHelper.create()

    return dialog
}

/**
 * The picker passes the chosen hour of day and minute to callBack. It uses a 12-hour view unless
 * is24HourView is true.
 */
fun Context.showTimePickerDialog(
    hour: Int,
    minute: Int,
    is24HourView: Boolean = false,
    callBack: (Int, Int) -> Unit
) {
    TimePickerDialog(
        this,
        { _, hourOfDay, minuteOfHour ->
            callBack(hourOfDay, minuteOfHour)
        }, hour, minute, is24HourView
    ).show()
}

/**
 * onIgnoreListener configures the helper before the dialog is created. positiveSuccessListener is
 * handed to ServerChangeDialogHelper, and the dialog is returned unshown.
 */
fun Context.showServerChangeDialog(
    positiveSuccessListener: ((String) -> Unit)?,
    onIgnoreListener: BaseDialogHelper.() -> Unit
): AlertDialog {
    /**
     * Dialog
     */
    val dialogHelper = ServerChangeDialogHelper(positiveSuccessListener, this)

    onIgnoreListener(dialogHelper)

    AppticsTrackingUtil.trackThisEvent(ZAEvents.j_default.serverchangedialoglaunched)

    val dialog = dialogHelper.create()

    return dialog
}

/**
 * This follows the same order as the server-change dialog, using DeveloperConfirmationHelper and
 * its own analytics event.
 */
fun Context.showDeveloperConfirmationDialog(
    positiveSuccessListener: ((String) -> Unit)?,
    onIgnoreListener: BaseDialogHelper.() -> Unit
): AlertDialog {
    /**
     * Dialog
     */
    val dialogHelper = DeveloperConfirmationHelper(positiveSuccessListener, this)

    onIgnoreListener(dialogHelper)

    AppticsTrackingUtil.trackThisEvent(ZAEvents.j_default.developerconfirmationdialoglaunched)

    val dialog = dialogHelper.create()

    return dialog
}

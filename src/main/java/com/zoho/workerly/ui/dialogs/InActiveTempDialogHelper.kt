/*
 * Wraps the inactive-temp layout in a dialog and gives callers its message text, timer text and
 * sign-out button to fill in. A sign-out click is throttled, recorded as an analytics event, and
 * then passed to the caller's function.
 */
package com.zoho.workerly.ui.dialogs

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.zoho.apptics.analytics.ZAEvents
import com.zoho.workerly.R
import com.zoho.workerly.tracking.AppticsTrackingUtil
import com.zoho.workerly.util.setOnClickWithThrottle

class InActiveTempDialogHelper (context: Context): BaseDialogHelper() {
    val dialogView: View by lazy {
        LayoutInflater.from(context).inflate(R.layout.inactive_temp_dialog, null)
    }

    private val builder: AlertDialog.Builder =
        AlertDialog.Builder(context).setView(dialogView)

    /**
     * These JvmName values keep the property getters from clashing on the JVM with the explicit
     * getX() functions of the same names.
     */
    @get:JvmName("dialogHelperValue")
    val dialogHelper = this

    fun getDialogHelper() = dialogHelper

    override fun getBuilder(): AlertDialog.Builder {
        return builder
    }

    /**
     * Throws if the layout has no dialog_msg view, while the timer and button getters may return
     * null.
     */
    fun getDialogMsg() = dialogMsg!!

    fun getDialogTimerTxt() = dialogTimerTxt

    fun getSignOutBtn() = signOutBtn

    @get:JvmName("dialogMsgValue")
    val dialogMsg: TextView? by lazy {
        dialogView.findViewById(R.id.dialog_msg)
    }

    @get:JvmName("dialogTimerTxtValue")
    val dialogTimerTxt: TextView? by lazy {
        dialogView.findViewById(R.id.dialog_timer_txt)
    }

    @get:JvmName("signOutBtnValue")
    val signOutBtn: Button? by lazy {
        dialogView.findViewById(R.id.sign_out_btn)
    }

    /**
     * The event is recorded even when function is null. The button must exist, or the non-null
     * assertion throws.
     */
    fun signOutClickListener(function: (()-> Unit)?) {
        signOutBtn!!.setOnClickWithThrottle() {
            AppticsTrackingUtil.trackThisEvent(ZAEvents.j_default.inActiveTempDialogSignOutClicked)
            function?.invoke()
        }
    }
}

/*
 * Handles an alarm broadcast by recording an analytics event. If the AppForeground preference is
 * true, it also opens PortalNameDialogActivity in a fresh task and records a second event. Widgets
 * are refreshed in every case, whether or not the app is in the foreground.
 */
package com.zoho.workerly.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.zoho.apptics.analytics.ZAEvents
import com.zoho.workerly.WorkerlyDelegate
import com.zoho.workerly.data.local.pref.readBooleanFromPref
import com.zoho.workerly.tracking.AppticsTrackingUtil
import com.zoho.workerly.ui.dialogs.PortalNameDialogActivity
import com.zoho.workerly.ui.widget.CANTRepo
import com.zoho.workerly.util.showWLog

class AppAlarmReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {

        showWLog("SETAlarm ALARM TRIGGERED It is 12\'O clock midnight!")
        var appticsEvent = ZAEvents.j_default.midnightAlarmTriggered
        AppticsTrackingUtil.trackThisEvent(appticsEvent)

        if ("AppForeground".readBooleanFromPref()) {

            val intentToActivity = Intent(context, PortalNameDialogActivity::class.java)
            // NEW_TASK is needed to start an activity from a receiver's context, and CLEAR_TASK
            // removes the activities already in that task first.
            intentToActivity.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

            context.startActivity(intentToActivity)

            showWLog("SETAlarm ALARM TRIGGERED It is 12\'O clock midnight! app is in FOREGROUND")
            appticsEvent = ZAEvents.j_default.midnightAlarmActivityChanged
            AppticsTrackingUtil.trackThisEvent(appticsEvent)
        }
        CANTRepo.getInstance().refreshWidgets(WorkerlyDelegate.INSTANCE)
    }
}

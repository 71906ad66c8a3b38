/*
 * Handles the two actions on the failed-feedback notification. RETRY starts
 * SendFeedbackForegroundService again so it resends the entry at AppticsFeedback.feedbackRowId,
 * and DELETE asks the feedback manager to clear that same row.
 */
package com.zoho.apptics.feedback

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build

import com.zoho.apptics.DebugLogger

/**
 * Receiver to listen to retry and delete actions on the notification
 */
internal class FeedbackReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == "RETRY") {
            DebugLogger.debug("AppticsFeedback - Retry sending Feedback from Foreground Service.")
            val serviceIntent = Intent(context, SendFeedbackForegroundService::class.java)
            // From Android O a background start must go through startForegroundService, which the
            // service satisfies by calling startForeground in onCreate.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(serviceIntent)
                DebugLogger.debug("AppticsFeedback - Feedback sending foreground service has started.")
            } else {
                context.startService(serviceIntent)
                DebugLogger.debug("AppticsFeedback - Feedback sending service has started.")
            }
        }else if (intent.action == "DELETE") {
            DebugLogger.debug("AppticsFeedback - Delete feedback from Foreground Service.")
            // Fires when the user dismisses the retry notification; any other action is ignored.
            AppticsFeedback.feedbackManager().clearFeedback(AppticsFeedback.feedbackRowId)
        }
    }
}

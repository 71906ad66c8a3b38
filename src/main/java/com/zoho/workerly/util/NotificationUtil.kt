/*
 * Builds and posts the push-message notifications on one channel, using the context held in
 * WorkerlyDelegate.INSTANCE. Both public functions share builder, which makes the notification and
 * its tap intent, and notificationManager, which registers the channel on Android O and above
 * before each post. createSingleNotification also reposts a group summary so the messages stack
 * under the org name, while createLowerDevicesNotification posts the message alone.
 */
package com.zoho.workerly.util

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.zoho.workerly.R
import com.zoho.workerly.WorkerlyDelegate
import com.zoho.workerly.data.model.api.pushnotification.PushedDetail
import com.zoho.workerly.ui.pushnotification.NotificationNavigationActivity

/**
 * Posts the notifications of the push messages. A tap opens [NotificationNavigationActivity] with
 * the message's details, which opens its job or timesheet.
 */
object NotificationUtil {

    private const val CHANNEL_ID = "ZohoWorkerly"
    private const val GROUP_KEY = "com.zoho.workerly.PUSH_NOTIFICATIONS"
    /**
     * A fixed id, so each call replaces the one summary instead of adding another.
     */
    private const val SUMMARY_ID = 1

    /**
     * One notification per message, grouped under a summary (Android N and above).
     */
    fun createSingleNotification(pushedDetail: PushedDetail?, msg: String, orgName: String) {
        val context = WorkerlyDelegate.INSTANCE
        val notificationManager = notificationManager(context)
        // The id is the current time in milliseconds cut to an Int, so messages posted in
        // different milliseconds get separate notifications; two posted in the same millisecond
        // share an id and the second replaces the first.
        notificationManager.notify(System.currentTimeMillis().toInt(),
            builder(context, pushedDetail, msg, orgName).setGroup(GROUP_KEY).build())
        notificationManager.notify(SUMMARY_ID, NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_w_foreground)
            .setColor(ContextCompat.getColor(context, R.color.colorPrimary))
            .setContentTitle(orgName)
            .setGroup(GROUP_KEY)
            .setGroupSummary(true)
            .setAutoCancel(true)
            .build())
    }

    /**
     * One notification per message, for devices below Android N, which do not group them.
     */
    fun createLowerDevicesNotification(pushedDetail: PushedDetail?, msg: String, orgName: String) {
        val context = WorkerlyDelegate.INSTANCE
        notificationManager(context).notify(System.currentTimeMillis().toInt(),
            builder(context, pushedDetail, msg, orgName).build())
    }

    private fun builder(context: Context, pushedDetail: PushedDetail?, msg: String, orgName: String): NotificationCompat.Builder {
        // The message may carry HTML markup; it is turned into styled text and used both for the
        // collapsed line and the expanded BigTextStyle.
        val text = HtmlCompat.fromHtml(msg, HtmlCompat.FROM_HTML_MODE_LEGACY)
        val intent = Intent(context, NotificationNavigationActivity::class.java).apply {
            putExtra("PARCELABLE", pushedDetail)
            putExtra("TO_LAUNCH_BASE_ACTIVITY", true)
            putExtra("Who_Called", NotificationUtil::class.java.simpleName)
            // NEW_TASK is needed to start an activity from a context that is not an activity;
            // CLEAR_TOP removes the activities above an existing NotificationNavigationActivity in
            // its task.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
        // From Android 12 (S) each PendingIntent must state its mutability; older versions get
        // only UPDATE_CURRENT.
        val flag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_UPDATE_CURRENT
        // The request code is the time as well, so each notification keeps its own PendingIntent
        // and extras; with a shared code, UPDATE_CURRENT would overwrite the extras of earlier
        // notifications.
        val pendingIntent = PendingIntent.getActivity(context, System.currentTimeMillis().toInt(), intent, flag)
        return NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_w_foreground)
            .setColor(ContextCompat.getColor(context, R.color.colorPrimary))
            .setContentTitle(orgName)
            .setContentText(text)
            .setStyle(NotificationCompat.BigTextStyle().bigText(text))
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
    }

    private fun notificationManager(context: Context): NotificationManager {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Creating a channel whose id already exists keeps the one channel and only updates its
        // name, so repeating it on every post is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT))
        }
        return notificationManager
    }
}

/*
 * Sends one stored feedback entry from a foreground service that shows a progress notification,
 * then shows a success or retry notification. onCreate enters the foreground and onStartCommand
 * runs sendFeedBack on an IO coroutine, storing the result in status. stopSelf then leads to
 * onDestroy, which picks the final notification from status. The retry notification's actions go
 * back through FeedbackReceiver, and AppticsFeedback.feedbackRowId names the entry throughout.
 */
package com.zoho.apptics.feedback

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.zoho.apptics.core.feedback.IZAFeedbackManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Class for showing a notification and running in the background service
 */
internal class SendFeedbackForegroundService : Service() {

    private val feedbackManager: IZAFeedbackManager by lazy {
        AppticsFeedback.feedbackManager()
    }

    private val CHANNEL_ID = "apptics_feedback_channel"

    enum class Status {
        INTITAL, SUCCESS, FAILURE, RETRY
    }

    /**
     * Written by the send coroutine and read in onDestroy; it stays INTITAL if the service is
     * destroyed before a send finishes.
     */
    private var status: Status = Status.INTITAL

    /**
     * With SupervisorJob, one failing child does not cancel the scope; onDestroy cancels the whole
     * scope.
     */
    private val serviceScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        val notification: Notification = createNotification()
        // Must run soon after startForegroundService on Android O and later. Id 1 equals
        // notificationId, so the later notify calls use the same slot.
        startForeground(1, notification)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels any send still in progress before status is read below.
        serviceScope.cancel()
        when (status) {
            Status.SUCCESS -> {
                successNotification()
                // Reset only on success; after RETRY or FAILURE the row id is kept so the retry or
                // delete action can still target it.
                AppticsFeedback.feedbackRowId = -1
            }

            Status.RETRY -> {
                retryNotification()
            }

            Status.FAILURE -> {
                retryNotification()
            }

            else -> {
                // No send finished, so no final notification is shown.
                status = Status.INTITAL
            }

        }
    }

    private fun createNotification(): Notification {
        // On Android O and later a channel must exist before posting to it; creating it again with
        // the same id does not make a second one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(
                NotificationChannel(
                    CHANNEL_ID,
                    getString(R.string.apptics_feedback_navbar_title_feedback),
                    NotificationManager.IMPORTANCE_LOW
                )
            )
        }
        val builder =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) Notification.Builder(
                this,
                CHANNEL_ID
            )
            else Notification.Builder(this)
        // The progress bar is indeterminate, so 100 and 1 are not shown; ongoing keeps it from
        // being swiped away while sending.
        return builder
            .setContentTitle(getString(R.string.apptics_feedback_navbar_title_feedback))
            .setContentText(getString(R.string.apptics_feedback_progress))
            .setProgress(100, 1, true)
            .setSmallIcon(AppticsFeedback.feedbackIcon)
            .setPriority(Notification.PRIORITY_HIGH)
            .setAutoCancel(true).setOngoing(true).build()
    }

    private var notificationId = 1

    /**
     * Every start, including a RETRY restart, launches a new send. stopSelf(startId) stops the
     * service only if no later start has arrived, so overlapping starts keep it running until the
     * latest one finishes.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        serviceScope.launch {
            status=sendFeedBack()
            if (status==Status.SUCCESS || status==Status.RETRY || status==Status.FAILURE){
                stopSelf(startId)
            }
        }
        // START_STICKY lets the system recreate the service after it is killed; the intent is not
        // read, so even a null intent resends feedbackRowId.
        return Service.START_STICKY
    }

    private val RETRY_CODE = 503

    private val DELETE_CODE = 204
    private fun retryNotification() {
        val retryIntent = Intent(this, FeedbackReceiver::class.java)
        retryIntent.action = "RETRY"
        // Separate request codes keep the retry and delete PendingIntents apart.
        val retryPendingIntent = PendingIntent.getBroadcast(
            this, RETRY_CODE, retryIntent,
            PendingIntent.FLAG_MUTABLE
        )

        val deleteIntent = Intent(this, FeedbackReceiver::class.java)
        deleteIntent.action = "DELETE"
        val deletePendingIntent = PendingIntent.getBroadcast(
            this,DELETE_CODE, deleteIntent,
            PendingIntent.FLAG_MUTABLE)

        val builder: NotificationCompat.Builder =
            NotificationCompat.Builder(
                this, CHANNEL_ID
            )
        builder.setSmallIcon(AppticsFeedback.feedbackIcon)
        builder.setContentTitle(getString(R.string.apptics_feedback_failure))
        builder.priority = NotificationCompat.PRIORITY_DEFAULT
        // Dismissing the notification sends DELETE, which clears the stored feedback.
        builder.setDeleteIntent(deletePendingIntent)
        builder.addAction(0, getString(R.string.apptics_feedback_retry), retryPendingIntent)

        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.notify(notificationId, builder.build())
    }

    private suspend fun sendFeedBack():Status{
        // Matches on the enum constant's name, so any result other than SUCCESS or RETRY becomes
        // FAILURE.
        return when (feedbackManager.sendFeedbackViaServiceManager(AppticsFeedback.feedbackRowId).name) {
            "SUCCESS" -> {
                Status.SUCCESS
            }
            "RETRY" -> {
                Status.RETRY
            }
            else -> {
                Status.FAILURE
            }
        }
    }

    private fun successNotification(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(
                NotificationChannel(
                    CHANNEL_ID,
                    getString(R.string.apptics_feedback_navbar_title_feedback),
                    NotificationManager.IMPORTANCE_LOW
                )
            )
        }
        val builder =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) Notification.Builder(
                this,
                CHANNEL_ID
            )
            else Notification.Builder(this)
        builder
            .setContentTitle(getString(R.string.apptics_feedback_navbar_title_feedback))
            .setContentText(getString(R.string.apptics_feedback_success))
            .setProgress(0, 0, false)
            .setSmallIcon(AppticsFeedback.feedbackIcon)
            .setPriority(Notification.PRIORITY_HIGH)
            .setAutoCancel(true).setOngoing(false).build()
        val notificationManager = NotificationManagerCompat.from(this)
        // Uses id 1, the foreground notification's id, so it takes the place of the progress
        // notification.
        notificationManager.notify(notificationId, builder.build()) // Always show the notification
    }
}

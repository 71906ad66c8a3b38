/*
 * Runs the app-log session as a service. On creation it goes to the foreground on API 26 and
 * later, with an ongoing notification that has a Stop action, and it deletes any existing log
 * file. The Stop action sends an intent with extra "Action" = "Stop" back to this service.
 * onStartCommand passes that intent to stopIt, which clears the "isLoggingEnabled" pref, shows a
 * toast and stops the service. Removing the task and reaching the short-service timeout end
 * logging the same way. The companion keeps the last start intent so that stopThisService can stop
 * the service later.
 */
package com.zoho.workerly.util.skeleton

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.graphics.Color
import android.os.Build
import android.os.IBinder

import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.zoho.workerly.R
import com.zoho.workerly.data.local.pref.writeToPref
import com.zoho.workerly.util.showToast
import com.zoho.workerly.util.FilePathUtil
import com.zoho.workerly.util.MLog

import dagger.android.DaggerService

import java.io.File

class SkeletonService : DaggerService() {

    private val chnID = "Service Id"
    private val chnName = "Foreground Service"

    /**
     * Serves as the PendingIntent request code and also as the notification id passed to
     * startForeground and notify.
     */
    private val SERVICE_REQUEST_CODE = 1011

    private val logFile: File by lazy {
        FilePathUtil.getAppLogFile()
    }
    private val notifManager: NotificationManager by lazy {
        getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    /**
     * Targets this service itself, so tapping Stop runs onStartCommand rather than stopping the
     * service directly.
     */
    private val stopSelfIntent: Intent by lazy {
        Intent(this, SkeletonService::class.java).apply {
            putExtra("Action", "Stop")
        }
    }
    private val stopPendingIntent by lazy {
        // From API 31 a PendingIntent must state its mutability; below that, FLAG_UPDATE_CURRENT
        // makes an existing matching PendingIntent take this intent's extras.
        val flag =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
        PendingIntent.getService(this, SERVICE_REQUEST_CODE, stopSelfIntent, flag)
    }

    override fun onCreate() {
        super.onCreate()
        MLog.i(
            SkeletonService::class.java.simpleName,
            "APPLOGs SkeletonService started()"
        )
        // Below API 26 the service runs as a plain started service with no notification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForeground()
        }

        // Runs on every creation, so each logging session starts without the previous log file.
        if (logFile.exists()) {
            logFile.delete()
        }
    }

    private fun stopIt() {
        false.writeToPref("isLoggingEnabled")
        getString(R.string.log_file_access).showToast()
        stopSelf()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        intent?.extras?.apply {

            when (getString("Action")) {
                "Stop" -> {
                    stopIt()
                }
            }
        }
        // After the system kills the service it may restart it and pass a null intent; the
        // null-safe chain above ignores that case.
        return START_STICKY
    }

    override fun onDestroy() {
        super.onDestroy()
        // Passing true also removes the ongoing notification.
        stopForeground(true)
        MLog.i(
            SkeletonService::class.java.simpleName,
            "APPLOGs SkeletonService destroyed()"
        )
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        MLog.i(SkeletonService::class.java.simpleName,
            "APPLOGs SkeletonService onTaskRemoved()")
        stopIt()
    }


    /**
     * When the short-service time limit is reached, logging ends the same way the stop action
     * ends it.
     */
    override fun onTimeout(startId: Int) {
        MLog.i(SkeletonService::class.java.simpleName,
            "APPLOGs SkeletonService onTimeout()")
        stopIt()
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    /**
     * Start this service in foreground
     */
    private fun startForeground() {
        val channelId =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                createNotificationChannel(chnID, chnName)
            } else {
                ""
            }

        // On API 26 and later the builder gets the channel created just above, so the notification
        // is posted there.
        val notificationBuilder = NotificationCompat.Builder(this, channelId)

        val notification: Notification = notificationBuilder.apply {
            /* Set notification small icon */
            setSmallIcon(R.drawable.ic_w_foreground)
            /* Set notification icon color */
            color = ContextCompat.getColor(applicationContext, R.color.colorPrimary)
            /* Set notification ongoing to true */
            setOngoing(true)
            /* Set notification priority level to minimum so that user is not disturbed with sound */
            priority = NotificationCompat.PRIORITY_MIN
            setContentTitle(getString(R.string.app_log))
            setContentText(getString(R.string.log_in_progress))
            setCategory(NotificationCompat.CATEGORY_SERVICE)
            addAction(0, getString(R.string.stop), stopPendingIntent)
            setProgress(0, 0, true)
        }.build()

        when {
            // From API 34 the service type must be stated, and a short service has a time limit;
            // when the limit is reached, onTimeout ends logging.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE -> {
                startForeground(
                    SERVICE_REQUEST_CODE, notification,
                    ServiceInfo.FOREGROUND_SERVICE_TYPE_SHORT_SERVICE
                )
            }

            else -> {
                startForeground(SERVICE_REQUEST_CODE, notification)
            }
        }

        // Posts the same notification again under the same id, so it replaces the foreground one
        // and does not add a second.
        notifManager.notify(
            SERVICE_REQUEST_CODE,
            notification
        )
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun createNotificationChannel(channelId: String, channelName: String): String {
        // With IMPORTANCE_NONE, notifications on this channel make no sound and give no
        // interruption.
        val chan = NotificationChannel(
            channelId,
            channelName, NotificationManager.IMPORTANCE_NONE
        )
        chan.lightColor = Color.BLUE
        chan.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
        notifManager.createNotificationChannel(chan)
        return channelId
    }

    companion object {
        /**
         * Holds the intent from the last startThisService call; it is null until the first start.
         */
        private var sIntent: Intent? = null

        /**
         * Method to start this service
         */
        fun startThisService(context: Context) {
            context.apply {
                sIntent = Intent(this, SkeletonService::class.java)
                sIntent?.let {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // A service started this way must call startForeground soon after, and
                        // onCreate does so on these versions.
                        ContextCompat.startForegroundService(this, it)
                    } else {
                        startService(it)
                    }
                }
                getString(R.string.log_started).showToast()
            }
        }

        /**
         * Method to stop this service
         */
        fun stopThisService(context: Context) =
            sIntent?.let {
                // Gives null when no start has happened, and otherwise gives the Boolean result of
                // stopService.
                context.stopService(it)
            }
    }
}

/*
 * Provides helpers for the location tracking code: posting and clearing an ongoing notification
 * that reopens BottomNavigationActivity, appending a numbered log entry of time, battery level and
 * first fix to shared preferences, reading the battery level and checking whether a fix is mocked.
 * The object keeps no state apart from the constant channel id. sendNotification registers its own
 * channel before notifying, so callers need no setup step. saveTimeAndNumber calls
 * getBatteryPercentage for each entry it writes.
 */
package com.zoho.workerly.gps

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.location.Location
import android.os.BatteryManager
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.app.TaskStackBuilder
import androidx.core.content.ContextCompat
import androidx.core.location.LocationCompat

import com.zoho.workerly.R
import com.zoho.workerly.ui.navigation.BottomNavigationActivity

import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * Util that provides some utility functions.
 */
object GpsUtils {
    /**
     * The builder and the channel created in sendNotification both use this id; on Android O and
     * later a notification whose channel id was never registered is not shown.
     */
    private val CHANNEL_ID = "ZohoWorkerly"

    fun sendNotification(context: Context, snackMessage: String?) {
        // Create an explicit content Intent that starts the main Activity.
        val notificationIntent = Intent(context, BottomNavigationActivity::class.java)
        // Marks the launch so the opened activity can tell it came from the notification; the key
        // has to match whatever the activity reads.
        notificationIntent.putExtra("from_notification", true)

        // Construct a task stack.
        val stackBuilder = TaskStackBuilder.create(context)

        // Add the main Activity to the task stack as the parent.
        stackBuilder.addParentStack(BottomNavigationActivity::class.java)

        // Push the content Intent onto the stack.
        stackBuilder.addNextIntent(notificationIntent)

        // Get a PendingIntent containing the entire back stack.
        val notificationPendingIntent =
            stackBuilder.getPendingIntent(0, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // Android 12 and later require a mutability flag, so the immutable flag is used
                // there; below that, FLAG_UPDATE_CURRENT makes the existing PendingIntent with
                // request code 0 take the new extras.
                PendingIntent.FLAG_IMMUTABLE
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            })
        // Posted with the fixed id 0 further down, so each call replaces the previous notification
        // instead of adding another.
        val notification1 = NotificationCompat.Builder(context, CHANNEL_ID).apply {
            // The user cannot swipe an ongoing notification away; it stays until
            // cancelNotification or another notify with the same id changes it.
            setOngoing(true)
        }.setSmallIcon(R.drawable.ic_w_foreground)
            .setLargeIcon(
                BitmapFactory.decodeResource(
                    context.resources, R.mipmap.ic_3
                )
            )
            .setColor(ContextCompat.getColor(context, R.color.colorPrimary))
            .setContentTitle(context.getString(R.string.notification_title))
            .setContentText(snackMessage)
            .setContentIntent(notificationPendingIntent)

        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Android O requires a Notification Channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = context.getString(R.string.app_name)
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            // Creating a channel whose id already exists does not add a second channel, so running
            // this on every call is harmless.
            val mChannel = NotificationChannel(CHANNEL_ID, name, importance)

            // Register the channel with the system.
            notificationManager.createNotificationChannel(mChannel)
        }

        // Issue the notification.
        notificationManager.notify(
            0, notification1.build()
        )
    }

    fun cancelNotification(context: Context) {
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Removes every notification this app has posted, not only the one with id 0.
        notificationManager.cancelAll()
    }

    /**
     * Increments a counter under key "d" and appends a line of the form "sno -> time -> battery%
     * :: latitude - longitude" to the text under key "a". The text grows with each call. An empty
     * list writes "null" for both coordinates.
     */
    fun saveTimeAndNumber(c: Context, gpsFinalFixes: List<Location>) {
        val prefs = c.getSharedPreferences("com.zoho.workerly", Context.MODE_PRIVATE)
        val c1 = Calendar.getInstance()
        println("Current time => " + c1.time)
        // No locale is given, so the month abbreviation follows the device's default locale.
        val df = SimpleDateFormat("dd MMM, HH:mm:ss")
        val formattedDate = df.format(c1.time)
        // The counter defaults to 0, so the first entry is numbered 1.
        var sno: Int = prefs.getInt("d", 0)
        sno++
        prefs.edit().putInt("d", sno).apply()
        // When nothing is stored yet, the text starts from "...", and each entry follows on a new
        // line.
        prefs.edit().putString(
            "a", (prefs.getString("a", "...") ?: "...") + "\n" + sno + " -> " + formattedDate + " -> " + getBatteryPercentage(
                c
            ) + "% :: " + (if (gpsFinalFixes.isEmpty()) null else gpsFinalFixes[0].latitude) + " - " + (if (gpsFinalFixes.isEmpty()) null else gpsFinalFixes[0].longitude)
        ).apply()

    }

    fun getBatteryPercentage(context: Context): Int {
        val bm = context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager
        // Reads the current charge level as a percentage of full capacity.
        return bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
    }

    fun isOriginalLocation(location: Location): Boolean {
        // True unless the platform flagged this fix as coming from a mock provider.
        return !LocationCompat.isMock(location)
    }
}

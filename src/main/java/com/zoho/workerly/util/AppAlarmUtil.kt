package com.zoho.workerly.util

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import com.zoho.workerly.WorkerlyDelegate
import com.zoho.workerly.receivers.AppAlarmReceiver
import java.util.Calendar

object AppAlarmUtil {

    /**
     * Schedules one broadcast to AppAlarmReceiver at the start of the next local day. Calling it
     * again replaces the earlier alarm.
     */
    fun scheduleAlarm() {
        // will consider next day 0'clock as trigger time
        val calendar = Calendar.getInstance()
        // The day is added before hour and minute are zeroed. At 22:15 on the 3rd this gives hour
        // 0, minute 0 on the 4th.
        calendar.add(Calendar.DATE, 1)
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        val newDayBegin = calendar.timeInMillis

        // getting the alarm manager
        val platformAlarmMgr = WorkerlyDelegate.INSTANCE.alarmManager

        // Failures are only logged, so the caller never learns whether scheduling worked.
        try {
            // removing any previously scheduled alarm
            cancelAlarm()

            // creating a new intent specifying the broadcast receiver
            val i = alarmIntent()

            // creating a pending intent using the intent
            val pi = alarmPIntent(i)

            // setting a one-shot exact alarm for the start of the next day
            platformAlarmMgr.setExact(AlarmManager.RTC, newDayBegin, pi)

            platformAlarmMgr.showELog("SETAlarm occurred ALARM SCHEDULED")
        } catch (ex: Exception) {
            platformAlarmMgr.showELog(
                "SETAlarm Exception occurred ALARM NOT SCHEDULED: alarm cancel : " +
                        ex.stackTraceToString()
            )
        }
    }

    /**
     * The cancel matches the same receiver and request code 0, so it finds the alarm set by
     * scheduleAlarm.
     */
    private fun cancelAlarm() {
        // getting the alarm manager
        val platformAlarmMgr = WorkerlyDelegate.INSTANCE.alarmManager

        try {
            // creating a new intent specifying the broadcast receiver
            val i = alarmIntent()

            // creating a pending intent using the intent
            val pi = alarmPIntent(i)

            // cancelling the alarm matching this pending intent
            platformAlarmMgr.cancel(pi)

            platformAlarmMgr.showELog("SETAlarm ALARM CANCELLED")
        } catch (ex: Exception) {
            platformAlarmMgr.showELog(
                "SETAlarm Exception occurred ALARM NOT CANCELLED : " +
                        ex.stackTraceToString()
            )
        }
    }

    private fun alarmIntent(): Intent {
        return Intent(WorkerlyDelegate.INSTANCE, AppAlarmReceiver::class.java)
    }

    private fun alarmPIntent(intent: Intent): PendingIntent {
        // From API 31 a PendingIntent must declare its mutability. Below that, FLAG_UPDATE_CURRENT
        // refreshes an existing match.
        val flag = if (Build.VERSION.SDK_INT >= 31) {
            PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
        // A fixed request code 0 and the same component make every call resolve to the same
        // PendingIntent.
        return PendingIntent.getBroadcast(
            WorkerlyDelegate.INSTANCE, 0,
            intent, flag
        )
    }
}

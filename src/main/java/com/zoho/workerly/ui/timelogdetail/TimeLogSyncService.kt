package com.zoho.workerly.ui.timelogdetail

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Intent
import android.os.Build
import android.os.IBinder
import android.text.TextUtils
import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.squareup.moshi.Moshi
import com.zoho.workerly.R
import com.zoho.workerly.data.local.db.dao.TimeLogDataDao
import com.zoho.workerly.data.local.pref.readStringFromPref
import com.zoho.workerly.data.model.api.timer.FL
import com.zoho.workerly.data.model.db.TimeLogDataEntity
import com.zoho.workerly.data.remote.WorkerlyAPIs
import com.zoho.workerly.util.AppExecutors
import com.zoho.workerly.util.ConstantsUtil
import dagger.android.DaggerService
import org.xmlpull.v1.XmlSerializer
import javax.inject.Inject

/**
 * Sends the time logs saved offline (TimeLogDataTable) to their timesheets, oldest first: an
 * existing timesheet is updated, otherwise one is added. Each sent log is removed from the table
 * and the screens are told by the local broadcast "timelog_synced" (with its TimeSheetId), or
 * "time_log_sync_error" (with the Error) when a log can't be sent. Stops itself when done.
 */
class TimeLogSyncService : DaggerService() {

    @Inject
    lateinit var appExecutors: AppExecutors
    @Inject
    lateinit var timeLogDataDao: TimeLogDataDao
    @Inject
    lateinit var api: WorkerlyAPIs
    @Inject
    lateinit var moshi: Moshi
    @Inject
    lateinit var xmlSerializer: XmlSerializer

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // BottomNavigationActivity starts it with startForegroundService, which asks for the foreground at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getSystemService(NotificationManager::class.java).createNotificationChannel(NotificationChannel(
                CHANNEL_ID, getString(R.string.syncing_timelog_data), NotificationManager.IMPORTANCE_MIN))
        }
        startForeground(NOTIFICATION_ID, NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_w_foreground).setContentTitle(getString(R.string.syncing_timelog_data))
            .setProgress(0, 0, true).build())
        appExecutors.diskIOThread().execute {
            for (timeLog in timeLogDataDao.getTimeLogList()) {
                try {
                    val timesheetId = syncTimeLog(timeLog)
                    timeLog.jobId?.let { timeLogDataDao.deleteRow(it) }
                    broadcast("timelog_synced", "TimeSheetId", timesheetId)
                } catch (e: Exception) {
                    e.printStackTrace()
                    broadcast("time_log_sync_error", "Error", e.message)
                    break
                }
            }
            ConstantsUtil.photoFilePart = null
            stopSelf(startId)
        }
        return START_NOT_STICKY
    }

    /**
     * Returns the id of the timesheet the log went to.
     */
    private fun syncTimeLog(timeLog: TimeLogDataEntity): String? {
        val existingId = timeLog.timeSheetId
        if (existingId != null) {
            val response = api.saveRecordsTimeSheetInFormEncoded(
                existingId, null, mutableMapOf("xmlData" to xmlData(timeLog, false)), ConstantsUtil.photoFilePart
            ).blockingFirst()
            response?.response?.error?.message?.let { throw IllegalStateException(it) }
            return existingId
        }
        val response = api.addRecordsTimeSheetInFormEncoded(
            mutableMapOf("xmlData" to xmlData(timeLog, true)), ConstantsUtil.photoFilePart
        ).blockingFirst()
        response?.response?.error?.message?.let { throw IllegalStateException(it) }
        // The created record's id is the FL whose val is "id".
        return (response?.response?.result?.recordDetail?.fl as? List<*>)?.firstNotNullOfOrNull {
            moshi.adapter(FL::class.java).fromJson(moshi.adapter(Any::class.java).toJson(it))
                ?.takeIf { field -> field.value.equals("id", true) }?.content
        }
    }

    /**
     * Timesheets > row (> TEMPID, JOBID for a new timesheet) > TFL TimeLog > row with the day's
     * times (or its total hours, when no start is set), break, day charge and note.
     */
    private fun xmlData(timeLog: TimeLogDataEntity, isNew: Boolean): String {
        fun fl(name: String, value: String?) =
            if (value == null) "" else "<FL val=\"$name\">${TextUtils.htmlEncode(value)}</FL>"
        val jobAndTemp = if (isNew)
            fl("TEMPID", timeLog.tempId ?: "TEMP_ID".readStringFromPref()) + fl("JOBID", timeLog.jobId)
        else ""
        return "<Timesheets><row no=\"1\">$jobAndTemp<TFL val=\"TimeLog\"><row no=\"1\">" +
                fl("logDate", timeLog.logDate) +
                fl("startTime", timeLog.startTime) +
                fl("endTime", timeLog.endTime) +
                fl("totalHours", timeLog.totalHrs?.takeIf { timeLog.startTime == null }) +
                fl("breakHours", timeLog.breakTime) +
                fl("dayChargeType", timeLog.dayChargeType) +
                fl("noteContent", timeLog.noteContent) +
                "</row></TFL></row></Timesheets>"
    }

    private companion object {
        const val CHANNEL_ID = "TimeLogSync"
        const val NOTIFICATION_ID = 2
    }

    private fun broadcast(action: String, key: String, value: String?) {
        LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(
            Intent("TRIGGER_LOCAL_BROAD_CAST").putExtra("Action", action).putExtra(key, value)
        )
    }
}

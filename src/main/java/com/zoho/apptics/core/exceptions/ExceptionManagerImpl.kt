/*
 * Writes uncaught crashes to the "crash" rows and sends stored crashes and non-fatals, one request
 * per device and user row pair. Each sync pass reloads a group's rows, stamps a send attempt on
 * them with markAttempt, stores them, and posts them with send. Crash responses are handed on;
 * non-fatals are deleted on success or have their failure counter raised. previousAttemptTimestamp
 * is state shared by markAttempt and resetAttemptsCrashes, and holds the value from the most
 * recent group only.
 */
package com.zoho.apptics.core.exceptions

import android.content.Context
import com.zoho.apptics.DebugLogger
import com.zoho.apptics.core.AppticsDB
import com.zoho.apptics.core.AppticsModule
import com.zoho.apptics.core.device.AppticsDeviceManager
import com.zoho.apptics.core.device.AppticsDeviceTrackingState
import com.zoho.apptics.core.getCurrentTime
import com.zoho.apptics.core.getProjectId
import com.zoho.apptics.core.getZsoId
import com.zoho.apptics.core.gzippedString
import com.zoho.apptics.core.network.AppticsHttpService
import com.zoho.apptics.core.network.AppticsNetwork
import com.zoho.apptics.core.network.AppticsResponse
import com.zoho.apptics.core.user.AppticsUserManager
import java.util.Calendar
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject

/**
 * Stores uncaught crashes and sends stored crashes and non-fatals to /api/v1/exceptions.
 */
internal class ExceptionManagerImpl(
    private val context: Context,
    private val db: AppticsDB,
    private val network: () -> AppticsNetwork,
    private val deviceManager: AppticsDeviceManager,
    private val userManager: AppticsUserManager,
    private val trackingState: AppticsDeviceTrackingState
) : ExceptionManager {

    /**
     * value is the type string passed to sendExceptions.
     */
    enum class ExceptionType(val value: String) {
        CRASH("crash"), NON_FATAL("nonfatal"), ANR("anr")
    }

    val syncFailedThreshold = 3

    private var previousAttemptTimestamp = 0L

    /**
     * Called on the dying thread: the crash is stored at once, and sent on the next launch.
     */
    fun recordCrash(thread: Thread, throwable: Throwable) {
        // Nothing is stored when crash tracking is off or the running app version is archived.
        if (!trackingState.isCrashTrackingEnabled() || AppticsModule.isCurrentVersionArchived()) return
        // Blocks the dying thread until the row is stored, since the handler chain that follows
        // may end the process.
        runBlocking {
            // Without a current device row, the crash is not stored.
            val deviceRowId = deviceManager.getCurrentDeviceInfo()?.rowId ?: return@runBlocking
            // Anonymous mode stores -1 instead of the current user's row, the same value used when
            // no user is signed in.
            val userRowId = if (trackingState.isAnonymousEnabled()) -1 else userManager.getCurrentUser()?.rowId ?: -1
            val crash = Crash(deviceRowId, userRowId, getCurrentTime()).apply {
                json = JSONObject().apply {
                    put("issuename", throwable.toString())
                    put("errorclass", throwable.javaClass.name)
                    put("message", throwable.message ?: "")
                    put("stacktrace", throwable.stackTraceToString())
                    put("threadname", thread.name)
                    put("happenedat", getCurrentTime())
                    put("sessionstarttime", AppticsModule.sessionStartTime)
                }.toString()
                // Kept in the row as well as inside the JSON payload.
                sessionStartTime = AppticsModule.sessionStartTime
            }
            db.crashDao.insert(crash)
        }
    }

    suspend fun resetAttemptsCrashes(processedRows: ArrayList<Int>) {
        db.crashDao.resetAttempt(processedRows, previousAttemptTimestamp)
    }

    private fun markAttempt(rows: List<ExceptionStats>) {
        val now = getCurrentTime()
        // Only the first row's previous last-attempt time is kept, and each group's call
        // overwrites it.
        previousAttemptTimestamp = rows.firstOrNull()?.lastAttemptTimestamp ?: 0L
        rows.forEach {
            // Example: a new row at now=1000 gets retryCount 1, with first and last attempt 1000.
            // A later pass at 5000 gives retryCount 2, first 1000, last 5000, and
            // previousAttemptTimestamp 1000.
            if (it.retryCount == 0) it.firstAttemptTimestamp = now
            it.retryCount++
            it.lastAttemptTimestamp = now
        }
    }

    private suspend fun send(type: ExceptionType, rows: List<ExceptionStats>): AppticsResponse {
        // Rows come from groupBy groups, which are never empty, so first() does not throw. The
        // first row's ids choose the device and user for auth, and its attempt fields go into the
        // request.
        val first = rows.first()
        return network().makeNetworkRequestWithAuth(first.deviceRowId, first.userRowId) { _, token, deviceInfo, userInfo ->
            val payload = JSONObject()
                .put("meta", deviceInfo.asMetaJson())
                .put("exceptiondetails", JSONArray().apply { rows.forEach { put(JSONObject(it.json)) } })
            // Exactly one of deviceZuid and anonymousId is set: the device id when a user row
            // resolved, the anonymous id otherwise. A blank org id is sent as null.
            network().callWith(
                AppticsHttpService.sendExceptions(
                    isDebugViewEnabled = AppticsModule.isDebugViewEnabled(),
                    type = type.value,
                    authToken = "Bearer $token",
                    mapId = deviceInfo.appticsMapId,
                    apid = deviceInfo.appticsApid,
                    applicationId = context.packageName,
                    deviceZuid = if (userInfo != null) deviceInfo.deviceId else null,
                    anonymousId = if (userInfo == null) deviceInfo.anonymousId else null,
                    orgId = userInfo?.appticsOrgId?.takeIf { it.isNotBlank() },
                    appticsUserId = userInfo?.appticsUserId,
                    metaAndExceptionDetails = context.gzippedString(payload.toString()),
                    orgName = getZsoId(),
                    appName = getProjectId(),
                    frameworkId = deviceInfo.appticsFrameworkId,
                    appVersionId = deviceInfo.appticsAppVersionId,
                    retryCount = first.retryCount,
                    firstAttemptTimeStamp = first.firstAttemptTimestamp,
                    lastAttemptTimeStamp = first.lastAttemptTimestamp
                )
            )
        }
    }

    override suspend fun syncCrash(): Boolean {
        var allSent = true
        db.crashDao.all().groupBy { it.deviceRowId to it.userRowId }.values.forEach { group ->
            val processedRows = ArrayList(group.map { it.rowId })
            val crashes = getCrashesByRowIds(db, processedRows)
            markAttempt(crashes)
            updateCrashes(db, crashes)
            val response = send(ExceptionType.CRASH, crashes)
            // A failed group does not stop later groups; the result is true only if every group
            // succeeded.
            allSent = allSent && response.isSuccess
            handleCrashResponse(db, response, processedRows)
        }
        return allSent
    }

    override suspend fun syncNonFatal(): Boolean {
        // Calendar handles the rollover across a year start when stepping back seven days.
        val before7Days = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -7) }
        val nonFatalDao = removeOldNonFatals(db, before7Days)
        var allSent = true
        nonFatalDao.all().groupBy { it.deviceRowId to it.userRowId }.values.forEach { group ->
            val processedRows = ArrayList(group.map { it.rowId })
            val nonFatals = getNonFatalsByRowIds(db, processedRows)
            markAttempt(nonFatals)
            updateNonFatals(db, nonFatals)
            val response = send(ExceptionType.NON_FATAL, nonFatals)
            if (response.isSuccess) {
                nonFatalDao.deleteNonFatals(processedRows)
            } else {
                allSent = false
                // On failure the rows are kept, with their failure counter raised.
                nonFatalDao.updateSyncFailedCounter(processedRows)
            }
        }
        DebugLogger.debug("AppticsCrashTracker - Non fatal sync done: $allSent")
        return allSent
    }
}

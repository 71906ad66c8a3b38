/*
 * Records ANRs by storing each report in the database and then sending it at once through an
 * authenticated exceptions request. recordANR runs the whole flow in an IO coroutine under
 * anrMutex, so the insert, send and database update of one report never interleave with another's.
 * Before the request, the row's retry count and attempt times are raised and its earlier
 * lastAttemptTimestamp is kept in an AtomicLong. After the request, the row's previous-sync time
 * is written. On success the row is deleted; on failure its failure counter rises and background
 * work is scheduled.
 */
package com.zoho.apptics.core.exceptions

import android.content.Context
import com.zoho.apptics.DebugLogger
import com.zoho.apptics.core.AppticsDBWrapper
import com.zoho.apptics.core.AppticsModule
import com.zoho.apptics.core.device.AppticsDeviceInfo
import com.zoho.apptics.core.device.AppticsDeviceManager
import com.zoho.apptics.core.device.AppticsDeviceTrackingState
import com.zoho.apptics.core.getCurrentTime
import com.zoho.apptics.core.getProjectId
import com.zoho.apptics.core.getZsoId
import com.zoho.apptics.core.gzippedString
import com.zoho.apptics.core.network.AppticsAuthProtocol
import com.zoho.apptics.core.network.AppticsHttpService
import com.zoho.apptics.core.network.AppticsNetwork
import com.zoho.apptics.core.network.AppticsResponse
import com.zoho.apptics.core.safeDbCall
import com.zoho.apptics.core.user.AppticsUserManager
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

private const val DEBUG_LOG_TAG = "AppticsCrashTracker"

internal class ANRManagerImpl(
    private val context: Context,
    private val appticsDB: AppticsDBWrapper,
    private val appticsAuthProtocol: AppticsAuthProtocol,
    private val appticsDeviceManager: AppticsDeviceManager,
    private val appticsUserManager: AppticsUserManager,
    private val appticsDeviceTrackingState: AppticsDeviceTrackingState
) : ANRManager {

    private val anrMutex = Mutex()
    private val syncFailedThreshold = 3
    /**
     * Holds the first fetched row's lastAttemptTimestamp from just before the latest send, so
     * resetAttemptsANR can hand it back to the DAO; it is 0 until a send happens and is shared by
     * all coroutines of this instance.
     */
    private val previousSyncANRStatsTimestamp = AtomicLong(0L)

    private fun updatePreviousSyncANRStatsTimestamp(timestamp: Long) =
        previousSyncANRStatsTimestamp.set(timestamp)
    private fun getPreviousSyncANRStatsTimestamp() = previousSyncANRStatsTimestamp.get()

    override fun recordANR(anrStatsJSONObject: JSONObject, timestamp: Long) {
        // Each call launches in a new scope and returns at once, so callers never wait for the
        // database or the network.
        CoroutineScope(Dispatchers.IO).launch {
            anrMutex.withLock {
                // A null result means tracking is off, no device row could be found or the insert
                // failed, and then nothing is sent.
                val anrStats = addANR(anrStatsJSONObject, timestamp)
                anrStats?.let {
                    val exceptions: JSONArray = JSONArray().apply {
                       put(JSONObject(it.anrJson))
                    }
                    // Only this report's row is sent, as a one-element array, so the retry data
                    // and deletion below target just that row.
                    val response = sendANR(exceptions, it.deviceRowId, it.userRowId, arrayListOf(it.rowId))
                    if(response.isSuccess.not()) {
                        // schedule if the api call fails
                        AppticsModule.scheduleWork()
                        DebugLogger.debug(
                            "$DEBUG_LOG_TAG - ANR API has failed. Initialized scheduler."
                        )
                    }
                    // Runs after both outcomes: success clears the row and failure keeps it for
                    // the scheduled work.
                    updateANRResponseWithDB(response, arrayListOf(it.rowId))
                }
            }
        }
    }

    private suspend fun addANR(
        anrStatsJSONObject: JSONObject,
        timestamp: Long
    ) = withContext(Dispatchers.IO) {
        // Any one of the three checks is enough to drop the report before it reaches the database.
        if (
            appticsDeviceTrackingState.isCrashTrackingEnabled().not() || AppticsModule.isCurrentVersionArchived() ||
                AppticsModule.errorTrackingStatus.not()
        ) {
            DebugLogger.debug(
                "$DEBUG_LOG_TAG - The ANR Tracker has been disabled or app version was archived."
            )
            DebugLogger.debug(
                "${DEBUG_LOG_TAG} - Apptics Crash Tracker: ${appticsDeviceTrackingState.isCrashTrackingEnabled()}, Version Archived: ${AppticsModule.isCurrentVersionArchived()}, Error Tracking Status: ${AppticsModule.errorTrackingStatus}"
            )
            return@withContext null
        }

        // A cached id of -1 falls back to the stored device info; if that is missing too, the
        // report is abandoned, because every request needs a device row.
        val deviceRowId = appticsDeviceManager.getCurrentDeviceRowId().let { currentDeviceRowId ->
            if (currentDeviceRowId == -1) {
                appticsDeviceManager.getCurrentDeviceInfo()?.rowId ?: return@withContext null
            } else {
                currentDeviceRowId
            }
        }
        // Unlike the device, a missing user does not stop recording; it just leaves -1 as the user
        // row id.
        val userRowId = appticsUserManager.getCurrentUserRowId().get().let { currentUserRowId ->
            if (currentUserRowId == -1) {
                appticsUserManager.getCurrentUser()?.rowId.let {
                    it ?: -1
                }
            } else {
                currentUserRowId
            }
        }.let {
            when (appticsDeviceTrackingState.getCurrentTrackingState()) {
                // no user row is attached in these tracking states
                4, 6 ->
                    -1

                else ->
                    it

            }
        }

        val anrStats = ANRStats(
            deviceRowId,
            userRowId,
            timestamp
        ).apply {
            anrJson = anrStatsJSONObject.toString()
            // The session start time is captured now, at recording time, not at send time.
            sessionStartTime = AppticsModule.sessionStartTime
        }

        // A failed database call gives a null id, which makes addANR return null.
        val rowId = appticsDB.safeDbCall {
            getANRDao().insert(anrStats).toInt()
        }

        if (rowId != null) {
            DebugLogger.debug(
                "$DEBUG_LOG_TAG - The ANR stats have been inserted into the database. Row ID: $rowId"
            )
            anrStats.rowId = rowId
            anrStats
        } else {
            null
        }
    }

    private suspend fun sendANR(
        exceptions: JSONArray,
        deviceRowId: Int,
        userRowId: Int,
        processRows: ArrayList<Int>
    ) = withContext(Dispatchers.IO) {
        // The lambda's last expression, the response, becomes sendANR's result.
        appticsAuthProtocol.makeNetworkRequestWithAuth(
            deviceRowId,
            userRowId
        ) { networkClient: AppticsNetwork, authToken, deviceInfo, userInfo ->
            val anrStatsDataForSync = updateAndGetANRStatsDataForSync(processRows)
            // Taken before the call and saved afterwards as the row's previous sync time.
            val timestamp = getCurrentTime()
            val response = networkClient.callWith(
                AppticsHttpService.sendExceptions(
                    isDebugViewEnabled = AppticsModule.isDebugViewEnabled(),
                    type = ExceptionManagerImpl.ExceptionType.ANR.value,
                    authToken = "Bearer $authToken",
                    mapId = deviceInfo.appticsMapId,
                    apid = deviceInfo.appticsApid,
                    applicationId = context.packageName,
                    deviceZuid = if (userInfo != null) deviceInfo.deviceId else null,
                    anonymousId = if (userInfo == null) deviceInfo.anonymousId else null,
                    orgId = if (userInfo != null && userInfo.appticsOrgId.isNotBlank()) {
                        userInfo.appticsOrgId
                    } else {
                        null
                    },
                    appticsUserId = userInfo?.appticsUserId,
                    metaAndExceptionDetails = buildExceptionPayload(exceptions, deviceInfo),
                    orgName = getZsoId(),
                    appName = getProjectId(),
                    frameworkId = deviceInfo.appticsFrameworkId,
                    appVersionId = deviceInfo.appticsAppVersionId,
                    retryCount = anrStatsDataForSync?.retryCount,
                    firstAttemptTimeStamp = anrStatsDataForSync?.firstAttemptTimestamp,
                    lastAttemptTimeStamp = anrStatsDataForSync?.lastAttemptTimestamp
                )
            )
            // Written whether the request succeeded or failed.
            updatePreviousSyncANRStatsTimestampToDatabase(processRows,timestamp)
            response
        }
    }
    private suspend fun updateANRResponseWithDB(
        response: AppticsResponse,
        hangTrackerRowIds: ArrayList<Int>
    ) = appticsDB.safeDbCall {
        if (response.isSuccess) {
            getANRDao().deleteANR(hangTrackerRowIds)
            DebugLogger.debug("$DEBUG_LOG_TAG - Sent ANRs have been cleared.")
        } else {
            // For the failure case, every failed send raises the counter, whatever the status
            // code.
            getANRDao().updateSyncFailedCounter(hangTrackerRowIds)
            // Only an unknown-host failure also calls resetAttempt with the timestamp saved before
            // the send.
            if(response.statusCode == AppticsResponse.StatusCodes.UNKNOWN_HOST){
                resetAttemptsANR(hangTrackerRowIds)
            }
            DebugLogger.debug("$DEBUG_LOG_TAG - Sync failed counter called. Crash process rows: $hangTrackerRowIds")
        }
    }

    private suspend fun updateAndGetANRStatsDataForSync(rowIds: ArrayList<Int>): ANRStats?{
        val anrStatsCumulativeData = appticsDB.safeDbCall {
           getANRDao().getANRs(rowIds)
        }
        // With no rows, null is returned and the retry fields in the request are sent as null.
        if(anrStatsCumulativeData.isNullOrEmpty()){
            DebugLogger.debug("Non fatal with rowId $rowIds not found.")
            return null
        }
        val timeStamp = getCurrentTime()
        // Saves the old lastAttemptTimestamp before this attempt alters the row; only the first
        // row's value is kept.
        updatePreviousSyncANRStatsTimestamp(anrStatsCumulativeData.first().lastAttemptTimestamp)
        // A row at retryCount 0 becomes 1 with firstAttemptTimestamp set to now; a row at 2
        // becomes 3 and keeps its first attempt time.
        anrStatsCumulativeData.forEach { anrStats->
            if (anrStats.retryCount == 0){
                anrStats.retryCount = 1
                anrStats.firstAttemptTimestamp = timeStamp
            }else{
                anrStats.retryCount ++ //Retry Count
            }
        }
        appticsDB.safeDbCall {
            getANRDao().updateAll(anrStatsCumulativeData)
        }
        // Only the first row's counters feed the request, which matches the single row that
        // recordANR passes.
        return anrStatsCumulativeData.first()
    }

    private suspend fun resetAttemptsANR(hangTrackerRowIds: ArrayList<Int>){
        appticsDB.safeDbCall {
            getANRDao().apply {
                resetAttempt(hangTrackerRowIds,getPreviousSyncANRStatsTimestamp())
                DebugLogger.debug("$DEBUG_LOG_TAG - Reset attempts for rows: $hangTrackerRowIds")
            }
        }
    }

    private suspend fun updatePreviousSyncANRStatsTimestampToDatabase(arrayList: ArrayList<Int>,previousUpdateTime: Long) =
        appticsDB.safeDbCall {
            getANRDao().updatePreviousSyncTime(arrayList,previousUpdateTime)
        }
    /**
     * Builds a JSON object with "meta" from the device info and "exceptiondetails" from the array,
     * and returns it gzipped as a string.
     */
    private fun buildExceptionPayload(exceptions: JSONArray, appticsDeviceInfo: AppticsDeviceInfo): String {
        val exceptionDetailsJSONObject = JSONObject()
        exceptionDetailsJSONObject.put("meta", appticsDeviceInfo.asMetaJson())
        exceptionDetailsJSONObject.put("exceptiondetails", exceptions)
        return context.gzippedString(exceptionDetailsJSONObject.toString())
    }
}

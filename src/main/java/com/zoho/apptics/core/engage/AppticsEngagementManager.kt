/*
 * Queues counted engagements in the "engagement" rows and later sends them grouped by device and
 * user row. processEngagement checks the usage-tracking switch on the caller's thread and stores
 * the row on an IO coroutine. syncEngagements prunes old or repeatedly failed rows, posts one
 * batch per group, and deletes or marks the rows by the result. The mutex makes concurrent syncs
 * run one after another, so the same rows are not posted twice.
 */
package com.zoho.apptics.core.engage

import com.zoho.apptics.DebugLogger
import com.zoho.apptics.core.AppticsDB
import com.zoho.apptics.core.device.AppticsDeviceManager
import com.zoho.apptics.core.device.AppticsDeviceTrackingState
import com.zoho.apptics.core.getCurrentTime
import com.zoho.apptics.core.network.AppticsNetwork
import com.zoho.apptics.core.user.AppticsUserManager
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.json.JSONArray
import org.json.JSONObject

/**
 * Stores engagements while usage tracking is on, and sends them in batches to /api/v1/stats,
 * one batch per device and user.
 */
class AppticsEngagementManager internal constructor(
    private val db: AppticsDB,
    private val network: () -> AppticsNetwork,
    private val deviceManager: AppticsDeviceManager,
    private val userManager: AppticsUserManager,
    private val trackingState: AppticsDeviceTrackingState
) : EngagementManager {

    private val syncLock = Mutex()

    override fun processEngagement(engagement: AppticsEngagement) {
        if (!trackingState.isUsageTrackingEnabled()) {
            DebugLogger.debug("Apptics - Usage tracking is off, engagement dropped.")
            return
        }
        CoroutineScope(Dispatchers.IO).launch {
            // When there is no current device row, the engagement is dropped without a log.
            val deviceRowId = deviceManager.getCurrentDeviceInfo()?.rowId ?: return@launch
            // Without consent for the user id, engagements go anonymous.
            val userRowId = if (trackingState.isAnonymousEnabled()) -1 else userManager.getCurrentUser()?.rowId ?: -1
            db.engagementDao.insert(
                EngagementStats(deviceRowId, userRowId, engagement.statsKey, engagement.asJson().toString(), getCurrentTime())
            )
        }
    }

    /**
     * Sends what is stored; true when nothing is left unsent.
     */
    suspend fun syncEngagements(): Boolean = syncLock.withLock {
        val dao = db.engagementDao
        // A row that failed three syncs is removed here, at the start of the first sync after its
        // third failure.
        dao.deleteWithSyncFailedThreshold(3)
        dao.deleteOlderData(getCurrentTime() - TimeUnit.DAYS.toMillis(7))
        var allSent = true
        dao.fetchEngagement().groupBy { it.deviceRowId to it.userRowId }.forEach { (rows, stats) ->
            val batch = JSONObject()
            // Builds one array per statsKey: rows with keys event, event and update become
            // {"event":[a,b],"update":[c]}. put on the existing array returns that array, so
            // putting it back under the same key keeps it.
            stats.forEach { batch.put(it.statsKey, (batch.optJSONArray(it.statsKey) ?: JSONArray()).put(JSONObject(it.statsJson))) }
            val response = network().post("api/v1/stats", rows.first, rows.second, batch.toString())
            if (response.isSuccess) {
                stats.forEach { dao.deleteEngagement(it.rowId) }
            } else {
                allSent = false
                stats.forEach { dao.updateSyncFailedCounter(it.rowId) }
            }
        }
        allSent
    }
}

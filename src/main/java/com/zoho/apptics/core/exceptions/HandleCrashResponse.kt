/*
 * Settles stored crashes after an upload: a successful response deletes the sent rows, and any
 * other response updates their sync-failed counter instead.
 */
package com.zoho.apptics.core.exceptions

import com.zoho.apptics.DebugLogger
import com.zoho.apptics.core.AppticsDB
import com.zoho.apptics.core.network.AppticsResponse

internal suspend fun ExceptionManagerImpl.handleCrashResponse(
    db: AppticsDB,
    response: AppticsResponse,
    processedRows: ArrayList<Int>
): Unit = with(response) {
    if (isSuccess) {
        db.crashDao.deleteCrashes(processedRows)
        DebugLogger.debug("AppticsCrashTracker - Sent crashes have been cleared.")
    } else {
        db.crashDao.updateSyncFailedCounter(processedRows)
        // An unknown-host status also calls resetAttemptsCrashes on the same rows, on top of the
        // counter update.
        if (statusCode == AppticsResponse.StatusCodes.UNKNOWN_HOST) {
            resetAttemptsCrashes(processedRows)
        }
        DebugLogger.debug("AppticsCrashTracker - Sync failed counter called. Crash process rows: $processedRows")
    }
}

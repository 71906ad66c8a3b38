/*
 * Prunes stored non-fatals in three passes, by sync-failure threshold, by age cutoff and by
 * exceeded attempts, then returns the DAO so the caller can keep using it.
 */
package com.zoho.apptics.core.exceptions

import com.zoho.apptics.DebugLogger
import com.zoho.apptics.core.AppticsDB
import java.util.Calendar

internal suspend fun ExceptionManagerImpl.removeOldNonFatals(db: AppticsDB, before7DaysCalendar: Calendar): NonFatalDao {
    val nonFatalDao = db.nonFatalDao
    nonFatalDao.deleteNonFatalsWithSyncFailedThresold(syncFailedThreshold)
    // The age cutoff comes from the caller's calendar, converted to epoch milliseconds.
    nonFatalDao.deleteOlderNonFatals(before7DaysCalendar.timeInMillis)
    nonFatalDao.deleteAttemptsExceed()
    DebugLogger.debug("AppticsCrashTracker - Removed the old non fatal that are either greater than $syncFailedThreshold or older than 7 days.")
    return nonFatalDao
}

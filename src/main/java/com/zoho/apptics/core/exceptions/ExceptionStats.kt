/*
 * Defines the stored exception record shared by crashes, non-fatals and ANRs, and a generic DAO
 * over the AppticsDB rows of one kind. ExceptionDao rebuilds each row through its factory, which
 * takes device row, user row and time, then fills the rest with readFrom; so toJson, all and
 * readFrom must use the same keys. CrashDao, NonFatalDao and ANRDao bind the kind name and
 * constructor, and add kind-specific reads and deletes over the protected helpers.
 */
package com.zoho.apptics.core.exceptions

import com.zoho.apptics.core.AppticsDB
import org.json.JSONObject

/**
 * A stored exception (crash, non-fatal or ANR) of a device and user row, with its send attempts.
 */
open class ExceptionStats(val deviceRowId: Int, val userRowId: Int, val happenedAt: Long) {
    var rowId: Int = 0
    /**
     * Holds the exception payload as a JSON string; it is parsed again when sent.
     */
    var json: String = "{}"
    var sessionStartTime: Long = 0
    /**
     * retryCount and the two attempt times are set by ExceptionManagerImpl.markAttempt, and
     * resetAttempt undoes part of that.
     */
    var retryCount: Int = 0
    var firstAttemptTimestamp: Long = 0
    var lastAttemptTimestamp: Long = 0
    var syncFailedCounter: Int = 0

    internal fun toJson(): JSONObject = JSONObject().apply {
        put("devicerowid", deviceRowId); put("userrowid", userRowId); put("happenedat", happenedAt)
        put("json", json); put("sessionstarttime", sessionStartTime); put("retrycount", retryCount)
        put("firstattempt", firstAttemptTimestamp); put("lastattempt", lastAttemptTimestamp)
        put("syncfailedcounter", syncFailedCounter)
    }

    internal fun readFrom(rowId: Int, row: JSONObject) {
        this.rowId = rowId
        json = row.optString("json", "{}")
        sessionStartTime = row.optLong("sessionstarttime")
        retryCount = row.optInt("retrycount")
        firstAttemptTimestamp = row.optLong("firstattempt")
        lastAttemptTimestamp = row.optLong("lastattempt")
        syncFailedCounter = row.optInt("syncfailedcounter")
    }
}

class Crash(deviceRowId: Int, userRowId: Int, happenedAt: Long) : ExceptionStats(deviceRowId, userRowId, happenedAt)

class NonFatal(deviceRowId: Int, userRowId: Int, happenedAt: Long) : ExceptionStats(deviceRowId, userRowId, happenedAt)

/**
 * The same class under a second name; getNonFatal returns this type.
 */
typealias NonFatalStats = NonFatal

class ANRStats(deviceRowId: Int, userRowId: Int, happenedAt: Long) : ExceptionStats(deviceRowId, userRowId, happenedAt) {
    /**
     * Stored under the same json key as the other exception kinds, so it needs no separate
     * persistence.
     */
    var anrJson: String
        get() = json
        set(value) {
            json = value
        }
}

/**
 * The exceptions of one device and user, from a first attempt time on.
 */
class ExceptionGroups(val deviceRowId: Int, val userRowId: Int, val firstAttemptTimestamp: Long)

/**
 * The rows of one exception kind in AppticsDB.
 */
open class ExceptionDao<T : ExceptionStats> internal constructor(
    private val db: AppticsDB,
    private val kind: String,
    private val create: (Int, Int, Long) -> T
) {
    /**
     * deleteAttemptsExceed removes rows whose retryCount is above this, that is, from the sixth
     * attempt.
     */
    private val attemptsLimit = 5

    /**
     * Missing keys read as device row 0, user row -1 and time 0, before readFrom fills the rest.
     */
    fun all(): List<T> = db.rows(kind).map { (rowId, row) ->
        create(row.optInt("devicerowid"), row.optInt("userrowid", -1), row.optLong("happenedat")).apply { readFrom(rowId, row) }
    }

    suspend fun insert(stats: T): Long = db.insertRow(kind, stats.toJson()).also { stats.rowId = it.toInt() }

    suspend fun updateAll(list: List<T>) {
        list.forEach { db.updateRow(it.rowId, it.toJson()) }
    }

    /**
     * Row ids not present are skipped, so the result may be shorter than rowIds.
     */
    protected fun get(rowIds: List<Int>): List<T> = all().filter { it.rowId in rowIds }

    protected fun delete(rowIds: List<Int>) = db.deleteRows(rowIds)

    protected fun deleteWhere(predicate: (T) -> Boolean) = db.deleteRows(all().filter(predicate).map { it.rowId })

    suspend fun updateSyncFailedCounter(rowIds: List<Int>) =
        updateAll(get(rowIds).onEach { it.syncFailedCounter++ })

    /**
     * Undoes one markAttempt: retryCount 3 with last attempt 5000 and timestamp 1000 becomes
     * retryCount 2 with last attempt 1000. retryCount never drops below 0, and
     * firstAttemptTimestamp is left unchanged.
     */
    suspend fun resetAttempt(rowIds: List<Int>, previousAttemptTimestamp: Long) =
        updateAll(get(rowIds).onEach { it.retryCount = maxOf(0, it.retryCount - 1); it.lastAttemptTimestamp = previousAttemptTimestamp })

    suspend fun updatePreviousSyncTime(rowIds: List<Int>, timestamp: Long) =
        updateAll(get(rowIds).onEach { it.lastAttemptTimestamp = timestamp })

    suspend fun deleteAttemptsExceed() = deleteWhere { it.retryCount > attemptsLimit }
}

/**
 * ::Crash is the factory all() calls for each row.
 */
class CrashDao internal constructor(db: AppticsDB) : ExceptionDao<Crash>(db, "crash", ::Crash) {
    suspend fun getCrashes(rowIds: List<Int>): List<Crash> = get(rowIds)

    suspend fun deleteCrashes(rowIds: List<Int>) = delete(rowIds)
}

class NonFatalDao internal constructor(db: AppticsDB) : ExceptionDao<NonFatal>(db, "nonfatal", ::NonFatal) {
    /**
     * The next non-fatal of the device and user after the given row, at or after the time.
     */
    suspend fun getNonFatal(deviceRowId: Int, userRowId: Int, rowId: Int, firstAttemptTimestamp: Long): NonFatalStats? =
        all().firstOrNull {
            // Returns the first match in the order db.rows yields the rows.
            it.deviceRowId == deviceRowId && it.userRowId == userRowId && it.rowId > rowId &&
                it.firstAttemptTimestamp >= firstAttemptTimestamp
        }

    suspend fun getNonFatals(rowIds: List<Int>): List<NonFatal> = get(rowIds)

    suspend fun deleteNonFatals(rowIds: List<Int>) = delete(rowIds)

    /**
     * A row is deleted once its counter reaches the threshold, not only when it goes above it.
     */
    suspend fun deleteNonFatalsWithSyncFailedThresold(threshold: Int) = deleteWhere { it.syncFailedCounter >= threshold }

    /**
     * Compares happenedAt strictly, so a row stamped exactly at the cutoff stays.
     */
    suspend fun deleteOlderNonFatals(before: Long) = deleteWhere { it.happenedAt < before }
}

class ANRDao internal constructor(db: AppticsDB) : ExceptionDao<ANRStats>(db, "anr", ::ANRStats) {
    suspend fun getANRs(rowIds: List<Int>): List<ANRStats> = get(rowIds)

    suspend fun deleteANR(rowIds: List<Int>) = delete(rowIds)
}

/*
 * Implements the engagement DAO over "engagement" JSON rows. Every read loads and parses all rows,
 * and each update rewrites the whole row from toJson.
 */
package com.zoho.apptics.core.engage

import com.zoho.apptics.core.AppticsDB

/**
 * EngagementDao over the "engagement" rows of AppticsDB.
 */
class EngagementDaoImpl internal constructor(private val db: AppticsDB) : EngagementDao {

    private val maxAttempts = 5

    private fun all() = db.rows("engagement").map { EngagementStats.fromJson(it.first, it.second) }

    /**
     * Returns whatever db.deleteRows returns for the matched row ids.
     */
    private fun deleteWhere(predicate: (EngagementStats) -> Boolean): Int =
        db.deleteRows(all().filter(predicate).map { it.rowId })

    /**
     * Changes each matching row in memory, writes it back, and returns how many rows matched.
     */
    private fun updateWhere(predicate: (EngagementStats) -> Boolean, change: (EngagementStats) -> Unit): Int =
        all().filter(predicate).onEach { change(it); db.updateRow(it.rowId, it.toJson()) }.size

    override suspend fun fetchEngagement(): List<EngagementStats> = all()

    override suspend fun count(): Int = all().size

    override suspend fun getEngagement(id: Int): EngagementStats? = all().find { it.rowId == id }

    override suspend fun fetchEngagement(count: Int): List<EngagementStats> = all().take(count)

    override suspend fun insert(engagementStats: EngagementStats): Long =
        db.insertRow("engagement", engagementStats.toJson()).also { engagementStats.rowId = it.toInt() }

    override suspend fun update(engagementStats: EngagementStats) {
        db.updateRow(engagementStats.rowId, engagementStats.toJson())
    }

    override suspend fun deleteEngagement(id: Int): Int = db.deleteRows(listOf(id))

    /**
     * Rows are removed once attempts is above 5, that is, from the sixth recorded attempt.
     */
    override suspend fun deleteAttemptsExceed(): Int = deleteWhere { it.attempts > maxAttempts }

    override suspend fun deleteWithSyncFailedThreshold(attempt: Int): Int = deleteWhere { it.syncFailedCounter >= attempt }

    /**
     * The argument is a cutoff time, not a length: rows stamped strictly before it are deleted.
     * The engagement sync passes now minus seven days.
     */
    override suspend fun deleteOlderData(retentionPeriod: Long): Int = deleteWhere { it.timestamp < retentionPeriod }

    override suspend fun updatePreviousSyncTime(id: Int, previousSyncTime: Long): Int =
        updateWhere({ it.rowId == id }) { it.previousSyncTime = previousSyncTime; it.attempts++ }

    override suspend fun updateSyncFailedCounter(id: Int): Int =
        updateWhere({ it.rowId == id }) { it.syncFailedCounter++ }

    override suspend fun resetAttempt(id: Int, retentionPeriod: Long): Int =
        updateWhere({ it.rowId == id }) { it.attempts = 0; it.previousSyncTime = retentionPeriod }
}

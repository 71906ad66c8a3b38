/*
 * Maps the "user" rows, each a pair of row id and JSON, to AppticsUserInfo objects. Every lookup
 * reads and converts all rows.
 */
package com.zoho.apptics.core.user

import com.zoho.apptics.core.AppticsDB

/**
 * The "user" rows of AppticsDB.
 */
class UserDao internal constructor(private val db: AppticsDB) {

    fun getAll(): List<AppticsUserInfo> = db.rows("user").map { AppticsUserInfo.fromJson(it.first, it.second) }

    /**
     * When several rows are marked current, the last one wins.
     */
    fun getCurrentUser(): AppticsUserInfo? = getAll().lastOrNull { it.isCurrent }

    fun getUser(rowId: Int): AppticsUserInfo? = getAll().find { it.rowId == rowId }

    fun insert(user: AppticsUserInfo) {
        // The new row id is written back into the object so that later updates target that row.
        user.rowId = db.insertRow("user", user.toJson()).toInt()
    }

    fun update(user: AppticsUserInfo) {
        db.updateRow(user.rowId, user.toJson())
    }

    fun delete(user: AppticsUserInfo) {
        db.deleteRows(listOf(user.rowId))
    }

    suspend fun resetUsers() {
        getAll().forEach {
            it.isCurrent = false
            update(it)
        }
    }
}

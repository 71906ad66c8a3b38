/*
 * Keeps the current user among the user rows and caches its row id in an atomic integer, where -1
 * means no current user. Setting a user demotes all rows before marking the chosen one current.
 */
package com.zoho.apptics.core.user

import com.zoho.apptics.DebugLogger
import com.zoho.apptics.core.AppticsDB
import java.util.concurrent.atomic.AtomicInteger

/**
 * The app's signed-in user as Apptics knows it: one current user row at a time.
 */
class AppticsUserManager internal constructor(private val db: AppticsDB) {

    private val currentUserRowId = AtomicInteger(-1)

    fun getCurrentUserRowId(): AtomicInteger = currentUserRowId

    suspend fun addUser(userId: String, orgId: String?) {
        // The match is read before resetUsers. That same object is then marked current and written
        // back, which overrides the reset for its row. A new userId and orgId pair gets its rowId
        // from insert.
        val existing = db.userDao.getAll().lastOrNull { it.userId == userId && it.orgId == orgId }
        db.userDao.resetUsers()
        val user = existing ?: AppticsUserInfo(userId, orgId)
        user.isCurrent = true
        if (existing == null) db.userDao.insert(user) else db.userDao.update(user)
        currentUserRowId.set(user.rowId)
        DebugLogger.debug("AppticsUser - User set, row ${user.rowId}.")
    }

    suspend fun removeUser(userId: String, orgId: String?) {
        // A null orgId matches every row of that userId across orgs. The rows stay stored and are
        // only unmarked.
        db.userDao.getAll().filter { it.userId == userId && (orgId == null || it.orgId == orgId) }.forEach {
            if (it.rowId == currentUserRowId.get()) currentUserRowId.set(-1)
            it.isCurrent = false
            db.userDao.update(it)
        }
    }

    suspend fun removeCurrentUser() {
        db.userDao.resetUsers()
        currentUserRowId.set(-1)
    }

    suspend fun getCurrentUser(): AppticsUserInfo? =
        db.userDao.getCurrentUser()?.also { currentUserRowId.set(it.rowId) }

    suspend fun getUser(rowId: Int): AppticsUserInfo? = db.userDao.getUser(rowId)

    suspend fun update(user: AppticsUserInfo) = db.userDao.update(user)
}

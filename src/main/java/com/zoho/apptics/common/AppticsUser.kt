/*
 * Manages the signed-in user. Writes are queued on a single-lane IO scope and guarded by a mutex,
 * so they apply one at a time in call order. Reads block the calling thread and go straight to the
 * user manager.
 */
package com.zoho.apptics.common

import com.zoho.apptics.core.di.AppticsCoreGraph

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

object AppticsUser {

    // One change at a time, in the order asked for: a remove followed by a set must not end with the remove.
    private val changes = CoroutineScope(Dispatchers.IO.limitedParallelism(1))
    /**
     * Serializes change blocks alongside the single-lane dispatcher.
     */
    private val changeLock = Mutex()

    /**
     * Returns before the user is stored; the change is applied later in queue order.
     */
    fun setUserWithOrgId(userId: String, orgId: String) {
        changes.launch {
            changeLock.withLock { AppticsCoreGraph.appticsUserManager.addUser(userId, orgId) }
        }
    }

    fun removeUser(userId: String, orgId: String?) {
        changes.launch {
            changeLock.withLock { AppticsCoreGraph.appticsUserManager.removeUser(userId, orgId) }
        }
    }

    fun removeCurrentUser() {
        changes.launch {
            changeLock.withLock { AppticsCoreGraph.appticsUserManager.removeCurrentUser() }
        }
    }

    /**
     * Blocks the caller until the read finishes. It bypasses the change queue, so a set or remove
     * still waiting there is not reflected yet.
     */
    fun getCurrentUser(): String? = runBlocking {
        return@runBlocking AppticsCoreGraph.appticsUserManager.getCurrentUser()?.userId
    }

    fun getCurrentUserWithOrgId(): Pair<String, String?>? = runBlocking {
        // Returns null when there is no current user. Otherwise it returns the user ID paired with
        // a possibly null org ID.
        return@runBlocking AppticsCoreGraph.appticsUserManager.getCurrentUser()?.run {
            return@run Pair(userId, orgId)
        }
    }

    abstract class AppticsUserProperty
}

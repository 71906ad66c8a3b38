/*
 * Wipes stored analytics state in two strengths. resetIfDCSwitched reads "randomId" and "key" from
 * the preferences, then clears this store and every registered module's store through
 * clearAllPref. It writes any non-null saved values back, along with the current base URL under
 * "base_dc", and then empties every database table. reset leaves preferences alone and resets
 * device, user and token records in a single transaction. Both run on the IO dispatcher.
 */
package com.zoho.apptics.core

import android.content.Context
import android.content.SharedPreferences
import androidx.room.withTransaction
import com.zoho.apptics.DebugLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ResetAppticsImpl(
    private val context: Context,
    private val appticsDBWrapper: AppticsDBWrapper,
    private val preference: SharedPreferences
) : ResetApptics {


    override suspend fun resetIfDCSwitched() {
        DebugLogger.debug("ResetApptics: resetIfDCSwitched called")
        withContext(Dispatchers.IO) {

            DebugLogger.debug("ResetApptics: Call to reset")
            // randomId and key survive the preference wipe
            val randomId = preference.getString("randomId", null)
            val key = preference.getString("key", null)
            // clearAllPref wipes these same preferences, so both values must be read before this
            // call or they would be lost.
            clearAllPref()

            preference.edit().apply {
                // A null value is skipped rather than written, so a value that was absent before
                // the reset stays absent.
                randomId?.let { putString("randomId", it) }
                key?.let { putString("key", it) }
                putString("base_dc", getBaseUrl(context))
            }.apply()

            safeDbCall(appticsDBWrapper) { db ->
                db.clearAllTables()
            }

            DebugLogger.debug("ResetApptics: Reset done")
        }
    }


    suspend fun clearAllPref() {
        withContext(Dispatchers.IO) {
            preference.edit().apply {
                clear()
            }.apply()

            AppticsModule.modulesRegistry.forEach { sdkModule ->
                sdkModule.preference.edit().apply {
                    clear()
                }.apply()
            }
        }
    }

    override suspend fun reset() {
        withContext(Dispatchers.IO) {
            safeDbCall(appticsDBWrapper) { db ->
                db.withTransaction {
                    db.deviceDao.resetDevices()
                    db.userDao.resetUsers()
                    db.jwtDao.clear()
                }
            }
            DebugLogger.debug("ResetApptics: Reset completed")
        }
    }
}

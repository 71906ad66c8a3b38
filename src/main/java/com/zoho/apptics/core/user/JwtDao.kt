/*
 * Stores tokens as "jwt" rows holding the device row, the user row, the token and an expiry in
 * epoch milliseconds.
 */
package com.zoho.apptics.core.user

import com.zoho.apptics.core.AppticsDB
import org.json.JSONObject

/**
 * Bearer tokens from the server, one per (device row, user row); user row -1 is the device alone.
 */
class JwtDao internal constructor(private val db: AppticsDB) {

    /**
     * Expired rows are skipped, so an old token reads as null, which makes AppticsNetwork register
     * again.
     */
    fun getToken(deviceRowId: Int, userRowId: Int): String? = db.rows("jwt").lastOrNull {
        it.second.optInt("devicerowid") == deviceRowId && it.second.optInt("userrowid") == userRowId &&
            it.second.optLong("expiresat") > System.currentTimeMillis()
    }?.second?.optString("token")

    fun putToken(deviceRowId: Int, userRowId: Int, token: String, expiresInSeconds: Long) {
        // Earlier rows for the same device and user pair are deleted first, so each pair keeps a
        // single token.
        db.rows("jwt").filter {
            it.second.optInt("devicerowid") == deviceRowId && it.second.optInt("userrowid") == userRowId
        }.let { old -> db.deleteRows(old.map { it.first }) }
        db.insertRow("jwt", JSONObject().apply {
            put("devicerowid", deviceRowId); put("userrowid", userRowId); put("token", token)
            // Seconds become milliseconds: 86400 seconds expire 86,400,000 ms from now.
            put("expiresat", System.currentTimeMillis() + expiresInSeconds * 1000)
        })
    }

    suspend fun clear() {
        db.deleteKind("jwt")
    }
}

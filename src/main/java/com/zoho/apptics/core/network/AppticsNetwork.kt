/*
 * Sends requests to the Apptics server through one lazily built OkHttp client and gives each
 * authenticated call a bearer token. makeNetworkRequestWithAuth loads the device row and the
 * optional user row. Under a mutex, authToken then reuses an unexpired stored token or registers
 * the device and the user to get one, and the caller's lambda runs with that token. callWith
 * executes a prepared request synchronously and turns every outcome, exceptions included, into an
 * AppticsResponse.
 */
package com.zoho.apptics.core.network

import android.content.Context
import com.zoho.apptics.DebugLogger
import com.zoho.apptics.core.AppticsDB
import com.zoho.apptics.core.device.AppticsDeviceInfo
import com.zoho.apptics.core.device.AppticsDeviceManager
import com.zoho.apptics.core.getBaseUrl
import com.zoho.apptics.core.gzippedString
import com.zoho.apptics.core.user.AppticsUserInfo
import com.zoho.apptics.core.user.AppticsUserManager
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import retrofit2.Retrofit

/**
 * Talks to the Apptics server. Every call is made for a device row and a user row (-1 none): the
 * device and user are registered first when they have no token yet, and the call gets the bearer
 * token, the device info and the user info.
 */
class AppticsNetwork internal constructor(
    private val context: Context,
    private val db: AppticsDB,
    private val deviceManager: AppticsDeviceManager,
    private val userManager: AppticsUserManager
) {
    /**
     * Both timeouts are 30 seconds, and callWith and retrofit share this one client.
     */
    private val client: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build()
    }

    /**
     * Retrofit needs a base URL ending in a slash, so trailing slashes are trimmed and exactly one
     * is appended.
     */
    val retrofit: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(getBaseUrl(context).trimEnd('/') + "/")
            .client(client)
            .build()
    }

    /**
     * Serializes token lookup and registration, so concurrent calls for a device with no token
     * register it once; the second caller finds the token the first one stored.
     */
    private val registrationLock = Mutex()

    /**
     * Blocks the calling thread. Any HTTP status, errors included, is returned with its body and
     * code, so callers check isSuccess rather than the code.
     */
    fun callWith(request: Request): AppticsResponse = try {
        client.newCall(request).execute().use { response ->
            AppticsResponse(response.body?.string(), response.code)
        }
    } catch (e: UnknownHostException) {
        // An unresolvable host gets its own status, -2, distinct from the generic -1 used for
        // every other exception.
        AppticsResponse.apiFailureResponse(AppticsResponse.StatusCodes.UNKNOWN_HOST)
    } catch (e: Exception) {
        DebugLogger.error("Apptics - Network call failed.", e)
        AppticsResponse.apiFailureResponse()
    }

    suspend fun makeNetworkRequestWithAuth(
        deviceRowId: Int,
        userRowId: Int,
        request: suspend (retrofit: Retrofit, token: String, deviceInfo: AppticsDeviceInfo, userInfo: AppticsUserInfo?) -> AppticsResponse
    ): AppticsResponse = withContext(Dispatchers.IO) {
        val deviceInfo = deviceManager.getDeviceInfo(deviceRowId)
            ?: return@withContext AppticsResponse.apiFailureResponse()
        // A userRowId of -1 means a device-only call. A user row that no longer exists also yields
        // null and falls back to the device token.
        val userInfo = if (userRowId != -1) userManager.getUser(userRowId) else null
        val token = registrationLock.withLock { authToken(deviceInfo, userInfo) }
            ?: return@withContext AppticsResponse.apiFailureResponse()
        request(retrofit, token, deviceInfo, userInfo)
    }

    /**
     * The token for the device (and user): stored, or got by registering them.
     */
    private suspend fun authToken(deviceInfo: AppticsDeviceInfo, userInfo: AppticsUserInfo?): String? {
        var deviceToken = db.jwtDao.getToken(deviceInfo.rowId, -1)
        // getToken returns only unexpired tokens, so an expired device token also leads here. An
        // empty deviceId forces registration even when a token is stored.
        if (deviceToken == null || deviceInfo.deviceId.isEmpty()) {
            val response = callWith(
                AppticsHttpService.postPayload(
                    "api/v1/device/register", null,
                    context.gzippedString(deviceInfo.asMetaJson().toString())
                )
            )
            if (!response.isSuccess) return null
            with(response.dataJson) {
                deviceInfo.deviceId = optString("deviceid")
                deviceInfo.anonymousId = optString("anonymousid")
                deviceToken = optString("token")
                deviceManager.update(deviceInfo)
                // expiresin is in seconds and defaults to 86400, one day, when the server omits
                // it.
                db.jwtDao.putToken(deviceInfo.rowId, -1, optString("token"), optLong("expiresin", 86400))
            }
        }
        if (userInfo == null) return deviceToken
        db.jwtDao.getToken(deviceInfo.rowId, userInfo.rowId)?.let { return it }
        val body = JSONObject().put("userid", userInfo.userId).put("orgid", userInfo.orgId ?: "")
        val response = callWith(
            AppticsHttpService.postPayload("api/v1/user/register", "Bearer $deviceToken", context.gzippedString(body.toString()))
        )
        if (!response.isSuccess) return null
        with(response.dataJson) {
            userInfo.appticsUserId = optString("appticsuserid")
            userInfo.appticsOrgId = optString("orgid")
            userManager.update(userInfo)
            // User tokens are always kept for 30 × 86400 = 2,592,000 seconds, since no expiry is
            // read from the response here.
            db.jwtDao.putToken(deviceInfo.rowId, userInfo.rowId, optString("token"), 30L * 86400)
            return optString("token")
        }
    }

    /**
     * Posts a JSON payload (gzipped) to an Apptics path for the device and user rows.
     */
    suspend fun post(path: String, deviceRowId: Int, userRowId: Int, json: String): AppticsResponse =
        makeNetworkRequestWithAuth(deviceRowId, userRowId) { _, token, _, _ ->
            callWith(AppticsHttpService.postPayload(path, "Bearer $token", context.gzippedString(json)))
        }
}

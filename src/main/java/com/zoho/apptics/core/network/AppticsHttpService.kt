/*
 * Builds OkHttp requests for the Apptics server without sending them; AppticsNetwork.callWith
 * executes them. Every URL is resolved against the base URL from getBaseUrl. Each POST carries its
 * data in a form field named payload. The Authorization header is set to the token exactly as
 * passed, so callers add any Bearer prefix themselves.
 */
package com.zoho.apptics.core.network

import com.zoho.apptics.core.di.AppticsCoreGraph
import com.zoho.apptics.core.getBaseUrl
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request

/**
 * Requests of the Apptics server built by hand (sent with AppticsNetwork.callWith).
 */
object AppticsHttpService {

    /**
     * Trailing slashes of the base are trimmed before one slash is added, so a base of "host/"
     * with the path "api/v1/exceptions" gives "host/api/v1/exceptions" with no double slash.
     * toHttpUrl throws IllegalArgumentException when the joined string is not a valid HTTP URL.
     */
    private fun url(path: String) = (getBaseUrl(AppticsCoreGraph.appContext).trimEnd('/') + "/" + path).toHttpUrl()

    fun sendExceptions(
        isDebugViewEnabled: Boolean,
        type: String,
        authToken: String,
        mapId: String,
        apid: String,
        applicationId: String,
        deviceZuid: String?,
        anonymousId: String?,
        orgId: String?,
        appticsUserId: String?,
        metaAndExceptionDetails: String,
        orgName: String,
        appName: String,
        frameworkId: String,
        appVersionId: String,
        retryCount: Int?,
        firstAttemptTimeStamp: Long?,
        lastAttemptTimeStamp: Long?
    ): Request {
        val url = url("api/v1/exceptions").newBuilder().apply {
            addQueryParameter("type", type)
            addQueryParameter("mapid", mapId)
            addQueryParameter("apid", apid)
            addQueryParameter("applicationid", applicationId)
            // Nullable ids are added only when present, so the server sees no parameter at all
            // rather than an empty one.
            deviceZuid?.let { addQueryParameter("deviceid", it) }
            anonymousId?.let { addQueryParameter("anonymousid", it) }
            orgId?.let { addQueryParameter("orgid", it) }
            appticsUserId?.let { addQueryParameter("appticsuserid", it) }
            addQueryParameter("zsoid", orgName)
            addQueryParameter("projectid", appName)
            addQueryParameter("frameworkid", frameworkId)
            addQueryParameter("appversionid", appVersionId)
            addQueryParameter("isdebug", isDebugViewEnabled.toString())
            // The retry count and both attempt times are sent as decimal strings, and only when
            // given.
            retryCount?.let { addQueryParameter("retrycount", it.toString()) }
            firstAttemptTimeStamp?.let { addQueryParameter("firstattempttime", it.toString()) }
            lastAttemptTimeStamp?.let { addQueryParameter("lastattempttime", it.toString()) }
        }.build()
        return Request.Builder()
            .url(url)
            .header("Authorization", authToken)
            .post(FormBody.Builder().add("payload", metaAndExceptionDetails).build())
            .build()
    }

    /**
     * A JSON (gzipped, Base64) payload posted to an Apptics path.
     */
    fun postPayload(path: String, authToken: String?, payload: String): Request =
        Request.Builder()
            .url(url(path))
            .apply { authToken?.let { header("Authorization", it) } }
            .post(FormBody.Builder().add("payload", payload).build())
            .build()

    /**
     * Each map entry becomes one query parameter, in the map's iteration order; an empty map
     * leaves the URL as the path alone.
     */
    fun get(path: String, authToken: String, query: Map<String, String>): Request =
        Request.Builder()
            .url(url(path).newBuilder().apply { query.forEach { (k, v) -> addQueryParameter(k, v) } }.build())
            .header("Authorization", authToken)
            .get()
            .build()
}

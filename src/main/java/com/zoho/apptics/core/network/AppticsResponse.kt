/*
 * Parses the body once; every accessor reads that parsed object, so a null or malformed body reads
 * as failure, with empty data and a null error code.
 */
package com.zoho.apptics.core.network

import org.json.JSONObject

/**
 * An Apptics server answer: {"result":"success","data":{...}} or {"result":"failure","error":{...}}.
 * A null or unreadable body is a failure.
 */
class AppticsResponse(responseString: String?, val statusCode: Int = StatusCodes.OK) {

    private val json: JSONObject? = try {
        responseString?.let { JSONObject(it) }
    } catch (e: Exception) {
        null
    }

    val isSuccess: Boolean
        get() = json?.optString("result") == "success"

    val dataJson: JSONObject
        get() = json?.optJSONObject("data") ?: JSONObject()

    val errorCode: String?
        get() = json?.optJSONObject("error")?.optString("code")

    /**
     * Local failures use negative codes so they never clash with HTTP statuses: -1 for a generic
     * failure and -2 for an unknown host.
     */
    object StatusCodes {
        const val OK = 200
        const val UNKNOWN_HOST = -2
        const val FAILURE = -1
    }

    companion object {
        fun apiFailureResponse(statusCode: Int = StatusCodes.FAILURE): AppticsResponse =
            AppticsResponse(null, statusCode)
    }
}

/*
 * Checks each API result for a forced-logout code or an invalid OAuth token before callers use it,
 * and records the server time when the result carries it. apiPreHandler turns the result into JSON
 * text with Moshi and reads that text as a Jackson tree. It then tries three shapes in order: a
 * dynamic-fields wrapper with error code 4101, a top-level response with an OAuth error or a
 * currentTime field, and a top-level message. A match calls the callback and returns. Anything
 * else, including a thrown exception, ends in a Success call.
 */
package com.zoho.workerly.data.model.api.generic

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.squareup.moshi.Moshi
import com.zoho.workerly.data.local.pref.readLongFromPref
import com.zoho.workerly.data.local.pref.readStringFromPref
import com.zoho.workerly.data.local.pref.writeToPref
import com.zoho.workerly.util.MLog
import com.zoho.workerly.util.convertStringToDate
import okhttp3.ResponseBody
import java.util.Date

object APIResponsePreHandler {

    /**
     * Built on first use and shared by every later call, like the Moshi instance below.
     */
    private val objectMapper: ObjectMapper by lazy {
        ObjectMapper()
    }

    private val moshi: Moshi by lazy { Moshi.Builder().build() }

    /**
     * Checks the response for the ForceLogOut error code (4101) or an invalid OAuth token
     * and passes it to [callback]; in every other case "Success" is passed.
     * A "currentTime" result also stores the server time and its offset from the device time.
     */
    fun apiPreHandler(response: Any?, callback: (errorCode: String) -> Unit) {
        try {
            // Raw bodies and plain numbers carry no error fields, so they pass without parsing.
            if (response is ResponseBody || response is Double) {
                callback("Success")
                return
            }
            // Moshi's Any adapter serialises whatever object the call returned, so the key checks
            // below work on any response type.
            val json = moshi.adapter(Any::class.java).toJson(response)
            val jsonNode: JsonNode = objectMapper.readTree(json)

            if (
                jsonNode.has("tempsDynamicFields")
                || jsonNode.has("timeSheetsDynamicFields")
                || jsonNode.has("jobsDynamicFields")
            ) {
                // When more than one wrapper key is present, the first one in this order wins.
                val preHandlerNode =
                    jsonNode.get("tempsDynamicFields")
                        ?: jsonNode.get("timeSheetsDynamicFields")
                        ?: jsonNode.get("jobsDynamicFields")
                val responseNode = preHandlerNode.get("response")

                if (responseNode != null && responseNode.has("error")) {
                    val errorNode = responseNode.get("error")
                    if (errorNode?.has("code") == true) {
                        errorNode.get("code").let {
                            // The code only has to contain 4101, ignoring case. A code without it
                            // falls through to the general checks below.
                            if (it.textValue().contains("4101", true)) {
                                MLog.v(
                                    this::class.java.simpleName,
                                    "ForceLogOut :: Pref value --> ${readStringFromPref("FORCE_LOG_OUT")}"
                                )
                                callback(it.textValue())
                                return
                            }
                        }
                    }
                }
            }

            if (jsonNode.has("response")) {
                val responseNode = jsonNode.get("response")
                val errorNode = responseNode.get("error")
                if (errorNode?.has("message") == true) {
                    errorNode.get("message").let {
                        // The whole message must match, ignoring case, and the message itself is
                        // passed on as the error code.
                        if (it.textValue().equals("Invalid OAuthtoken", true)) {
                            callback(it.textValue())
                            return
                        }
                    }
                }
                val resultNode = responseNode.get("result")
                if (resultNode?.has("FL") == true) {
                    val fl = resultNode.get("FL")
                    fl.get("val").let {
                        if (it.textValue().equals("currentTime")) {
                            val currentTimeInString =
                                fl.get("content").textValue()!!
                            writeToPref(currentTimeInString, "COMPANY_DATE_TIME")
                            val currentDate: Date? =
                                convertStringToDate(
                                    currentTimeInString,
                                    "MM/dd/yyyy HH:mm"
                                )

                            // The server time has minute precision, so the device time is cut back
                            // to the start of its minute. For example, 125,000 ms leaves a buffer
                            // of 5,000 and becomes 120,000 ms.
                            val deviceTimeInMS = Date().time
                            val buffer =
                                deviceTimeInMS % (60 * 1000)
                            val currentTimeInMS = deviceTimeInMS - buffer

                            // Stores server time minus device time. A parsed server time of
                            // 180,000 ms against 120,000 gives 60,000.
                            writeToPref(
                                currentDate!!.time - currentTimeInMS,
                                "SERVER_LOCAL_DIFF"
                            )

                            MLog.v(
                                this::class.java.simpleName,
                                "Device_timeInMS(1) : ${Date().time}, " +
                                        "millisDiff = ${
                                            readLongFromPref("SERVER_LOCAL_DIFF")
                                        }"
                            )

                            callback("Success")
                            return
                        }
                    }
                }
            }

            if (jsonNode.has("message")) {
                val message = jsonNode.get("message").textValue()
                // Spaces are removed first, so both "Invalid OAuthtoken" and "InvalidOAuthtoken"
                // match. The callback gets the fixed form without spaces.
                if (message?.replace(" ", "")
                        ?.equals("InvalidOAuthtoken", true) == true
                ) {
                    callback("InvalidOAuthtoken")
                    return
                }
            }
        } catch (e: Exception) {
            // Parse or lookup failures are only logged, and control falls through to the Success
            // call below.
            e.printStackTrace()
        }
        callback("Success")
    }
}

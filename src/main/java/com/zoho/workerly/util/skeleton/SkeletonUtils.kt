/*
 * Provides log helpers: null-returning number and JSON parse checks, URL masking, a timestamp
 * suffix, and SkeletonUtils, which replaces every JSON value with its type name.
 */
package com.zoho.workerly.util.skeleton

import com.zoho.workerly.data.remote.WorkerlyAPIEndPoints
import com.zoho.workerly.util.convertStringToDate
import com.zoho.workerly.util.getCompanyDate

import java.net.URLDecoder

import okhttp3.Request

import org.json.JSONArray
import org.json.JSONObject

/**
 * Null, empty text, "1.5" and values outside the Long range such as "99999999999999999999" all
 * give false.
 */
fun String?.isLong() = this?.toLongOrNull() != null

/**
 * Empty text returns null without parsing, and any parse exception also becomes null, so callers
 * only check for null.
 */
fun String.getAsJsonObjOrNull() =
    if (isNotEmpty())
        try {
            JSONObject(this)
        } catch (e: Exception) {
            null
        }
    else
        null

fun String.getAsJsonArrayOrNull() =
    if (isNotEmpty())
        try {
            JSONArray(this)
        } catch (e: Exception) {
            null
        }
    else
        null

/**
 * Masks the value of each of params, then every digit run longer than four, then the regional host.
 */
fun redactURL(request: Request, params: Collection<String>): String {

    val url = request.url

    // setQueryParameter removes every existing value of a name before it adds the mask, so a
    // listed param that is absent from the URL is added in masked form.
    var hidingURL = url.newBuilder()
        .apply { params.forEach { setQueryParameter(it, "████████") } }.build().toUrl()
        .toString()
    // Decoding turns percent-encoded values back into plain text, so the digit scan below sees the
    // real digits.
    hidingURL =
        URLDecoder.decode(hidingURL, "UTF-8")

    Regex("[0-9]+")
        .findAll(hidingURL)
        .map { it.value }
        .forEach {
            // Only runs of five or more digits are masked: in "id=123456&page=12", 123456 is
            // masked and 12 is kept. replace works on plain text, so every occurrence of the run
            // anywhere in the URL is masked.
            if (it.length > 4)
                hidingURL = hidingURL
                    .replace(it, "████████")
        }

    // Only the first end point found in the URL is masked
    return when {
        // The when returns at the first matching branch. If no region matches and OTHER is not
        // present either, the URL comes back with only its params and digits masked.
        hidingURL.contains(WorkerlyAPIEndPoints.END_POINT_WORKERLY_ZOHO_US, true) ->
            hidingURL.replace(WorkerlyAPIEndPoints.END_POINT_WORKERLY_ZOHO_US, "https://████████")
        hidingURL.contains(WorkerlyAPIEndPoints.END_POINT_WORKERLY_ZOHO_EU, true) ->
            hidingURL.replace(WorkerlyAPIEndPoints.END_POINT_WORKERLY_ZOHO_EU, "https://████████")
        hidingURL.contains(WorkerlyAPIEndPoints.END_POINT_WORKERLY_ZOHO_CHN, true) ->
            hidingURL.replace(WorkerlyAPIEndPoints.END_POINT_WORKERLY_ZOHO_CHN, "https://████████")
        hidingURL.contains(WorkerlyAPIEndPoints.END_POINT_WORKERLY_ZOHO_AU, true) ->
            hidingURL.replace(WorkerlyAPIEndPoints.END_POINT_WORKERLY_ZOHO_AU, "https://████████")
        hidingURL.contains(WorkerlyAPIEndPoints.END_POINT_WORKERLY_ZOHO_JP, true) ->
            hidingURL.replace(WorkerlyAPIEndPoints.END_POINT_WORKERLY_ZOHO_JP, "https://████████")
        hidingURL.contains(WorkerlyAPIEndPoints.END_POINT_WORKERLY_ZOHO_IND, true) ->
            hidingURL.replace(WorkerlyAPIEndPoints.END_POINT_WORKERLY_ZOHO_IND, "https://████████")
        hidingURL.contains(WorkerlyAPIEndPoints.END_POINT_WORKERLY_ZOHO_CA, true) ->
            hidingURL.replace(WorkerlyAPIEndPoints.END_POINT_WORKERLY_ZOHO_CA, "https://████████")
        hidingURL.contains(WorkerlyAPIEndPoints.END_POINT_WORKERLY_ZOHO_SA, true) ->
            hidingURL.replace(WorkerlyAPIEndPoints.END_POINT_WORKERLY_ZOHO_SA, "https://████████")
        hidingURL.contains(WorkerlyAPIEndPoints.END_POINT_WORKERLY_ZOHO_UAE, true) ->
            hidingURL.replace(WorkerlyAPIEndPoints.END_POINT_WORKERLY_ZOHO_UAE, "https://████████")
        else ->
            hidingURL.replace(WorkerlyAPIEndPoints.END_POINT_WORKERLY_ZOHO_OTHER, "https://████████")
    }
}

fun appendTimeStamp(text: String): String {
    // Appends the company date parsed to minute precision as epoch milliseconds, giving
    // "text_<millis>". If parsing fails, the suffix is "null".
    return "${text}_${getCompanyDate(true).convertStringToDate(sdfPattern = "MM/dd/yyyy HH:mm")?.time}"
}

/**
 * Turns API responses into their "skeleton" for the app log: the structure with the type of each
 * value in place of the value, so no user data reaches the file.
 */
object SkeletonUtils {

    /**
     * Query parameters whose values are masked in the logged URLs.
     */
    val redactableParams = listOf("xmlData", "latitude", "longitude", "portalName", "zaid", "zgid", "morekey", "searchCondition")

    /**
     * The skeleton of a JSON object or array text; any other text gives its type only.
     */
    fun convertJsonToSkeleton(json: String): Any =
        json.getAsJsonObjOrNull()?.let { skeletonOf(it) }
            ?: json.getAsJsonArrayOrNull()?.let { skeletonOf(it) }
            ?: "String"

    /**
     * Recursion keeps keys and array order but replaces every leaf with a type name. For example,
     * {"a":"5","b":[true,null],"c":"{\"d\":1}"} becomes
     * {"a":"Long","b":["Boolean","null"],"c":{"d":"Integer"}}.
     */
    private fun skeletonOf(value: Any?): Any = when (value) {
        is JSONObject -> JSONObject().apply {
            value.keys().forEach { key -> put(key, skeletonOf(value.opt(key))) }
        }
        is JSONArray -> JSONArray().apply {
            for (index in 0 until value.length()) put(skeletonOf(value.opt(index)))
        }
        is String -> when {
            // Numeric text is checked first, so "5" gives "Long" rather than being tried as JSON.
            value.isLong() -> "Long"
            // A string that holds JSON is expanded into its own skeleton rather than logged as
            // "String".
            value.getAsJsonObjOrNull() != null -> skeletonOf(value.getAsJsonObjOrNull())
            value.getAsJsonArrayOrNull() != null -> skeletonOf(value.getAsJsonArrayOrNull())
            else -> "String"
        }
        // JSONObject.NULL is the placeholder org.json stores for a JSON null, so both a Kotlin
        // null and a JSON null give "null".
        null, JSONObject.NULL -> "null"
        else -> value::class.java.simpleName
    }
}

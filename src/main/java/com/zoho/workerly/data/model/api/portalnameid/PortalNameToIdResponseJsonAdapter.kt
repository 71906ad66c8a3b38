/*
 * Converts PortalNameToIdResponse to and from JSON with Moshi. Reading sends each known key to a
 * shared Int or String adapter and tracks the keys it has seen in a bitmask. That mask decides
 * between the plain constructor and Kotlin's defaults constructor, which is found by reflection
 * and cached in a field. Writing emits all seven keys in a fixed order.
 */
package com.zoho.workerly.data.model.api.portalnameid

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PortalNameToIdResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PortalNameToIdResponse>() {
    /**
     * The index of each name here is the value selectName returns, so this order must match the
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uri", "clientSecret",
        "clientId", "portalId", "message", "zgid", "code")

    /**
     * One adapter serves both Int fields, uri and code; javaObjectType gives the boxed Integer,
     * which can carry null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "uri")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "clientSecret")

    /**
     * Filled on the first read that lacks a key and reused after that; volatile so other threads
     * see the stored reference.
     */
    @Volatile
    private var constructorRef: Constructor<PortalNameToIdResponse>? = null

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("PortalNameToIdResponse").append(')') }

    override fun fromJson(reader: JsonReader): PortalNameToIdResponse {
        var uri: Int? = null
        var clientSecret: String? = null
        var clientId: String? = null
        var portalId: String? = null
        var message: String? = null
        var zgid: String? = null
        var code: Int? = null
        // Each bit stands for one constructor parameter. Starting at -1 sets every bit, and
        // reading a key clears its bit, so a bit still set later means use that parameter's
        // default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    uri = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    clientSecret = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    clientId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    portalId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    zgid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    code = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Equal to 0xffffff80 only when bits 0 to 6 are all cleared, meaning all seven keys were
        // seen; a key present as JSON null still clears its bit.
        if (mask0 == 0xffffff80.toInt()) {
            return PortalNameToIdResponse(
                uri = uri,
                clientSecret = clientSecret,
                clientId = clientId,
                portalId = portalId,
                message = message,
                zgid = zgid,
                code = code
            )
        } else {
            // Example: reading only portalId and code leaves 0xffffffb7, so the five parameters
            // whose bits are still set take defaults; the trailing null fills the marker
            // parameter.
            val localConstructor = this.constructorRef ?:
            PortalNameToIdResponse::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, Int::class.javaObjectType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
            return localConstructor.newInstance(uri, clientSecret, clientId, portalId, message, zgid, code,
                mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: PortalNameToIdResponse?) {
        // Null input is rejected rather than written as JSON null.
        if (value == null) { throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") }
        writer.beginObject()

        writer.name("uri")
        nullableIntAdapter.toJson(writer, value.uri)

        writer.name("clientSecret")
        nullableStringAdapter.toJson(writer, value.clientSecret)

        writer.name("clientId")
        nullableStringAdapter.toJson(writer, value.clientId)

        writer.name("portalId")
        nullableStringAdapter.toJson(writer, value.portalId)

        writer.name("message")
        nullableStringAdapter.toJson(writer, value.message)

        writer.name("zgid")
        nullableStringAdapter.toJson(writer, value.zgid)

        writer.name("code")
        nullableIntAdapter.toJson(writer, value.code)

        writer.endObject()
    }
}

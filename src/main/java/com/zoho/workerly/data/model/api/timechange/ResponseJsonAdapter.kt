/*
 * Converts Response objects to and from JSON objects keyed "result", "uri" and "error". Each value
 * goes to an adapter that Moshi supplies for its type. fromJson clears one mask bit per key read
 * and uses the plain constructor only when all three keys appeared. Otherwise it calls the
 * defaults constructor, which is looked up by reflection once and cached. toJson writes the three
 * keys in that order.
 */
package com.zoho.workerly.data.model.api.timechange

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ResponseJsonAdapter(moshi: Moshi) : JsonAdapter<Response>() {

    /**
     * Indexes 0, 1 and 2 from selectName match the branches in fromJson and bits 0x1, 0x2 and 0x4
     * of the mask.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("result", "uri", "error")

    private val nullableResultAdapter: JsonAdapter<Result?> = moshi.adapter(
        Result::class.java,
        emptySet(), "result"
    )
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "uri"
    )
    private val nullableErrorAdapter: JsonAdapter<com.zoho.workerly.data.model.api.error.Error?> =
        moshi.adapter(com.zoho.workerly.data.model.api.error.Error::class.java, emptySet(), "error")
    @Volatile
    private var constructorRef: Constructor<Response>? = null
    override fun toString(): String = buildString(30) {
            append("GeneratedJsonAdapter(").append("Response").append(')')
        }

    override fun fromJson(reader: JsonReader): Response {
        reader.beginObject()
        // Every bit starts set; reading a key clears its bit, whatever its value, null included.
        var mask = -1
        var result: Result? = null
        var uri: String? = null
        var error: com.zoho.workerly.data.model.api.error.Error? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    result = nullableResultAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    uri = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    error = nullableErrorAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards a whole nested value, so unknown objects or arrays do not
                    // derail the loop.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 is -1 with the low three bits cleared. Example: a body with only "result" and
        // "error" leaves mask 0xfffffffa, with bit 1 still set, so the defaults constructor sets
        // uri to null.
        return if (mask == 0xfffffff8.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            Response(
                result = result,
                uri = uri,
                error = error
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<Response> =
                this.constructorRef ?:
                    Response::class.java.getDeclaredConstructor(Result::class.java, String::class.java,
                                                                com.zoho.workerly.data.model.api.error.Error::class.java, Int::class.javaPrimitiveType,Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                    result,
                    uri,
                    error,
                    mask, null 
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: Response?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("result")
        // Null properties reach the writer as JSON null; whether the name is kept depends on the
        // writer's serializeNulls setting.
        nullableResultAdapter.toJson(writer, value.result)
        writer.name("uri")
        nullableStringAdapter.toJson(writer, value.uri)
        writer.name("error")
        nullableErrorAdapter.toJson(writer, value.error)
        writer.endObject()
    }
}

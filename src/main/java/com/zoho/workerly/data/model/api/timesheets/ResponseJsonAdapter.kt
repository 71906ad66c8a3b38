/*
 * Converts a JSON object with the keys "result", "uri" and "error" to and from a Response, handing
 * each value to an adapter that Moshi resolves once, in the constructor. fromJson accepts the keys
 * in any order and records which ones appeared in a bit mask. When all three appeared it calls the
 * plain constructor; otherwise it calls Kotlin's default-argument constructor so that missing keys
 * take their declared defaults. toJson writes the three keys in a fixed order.
 */
package com.zoho.workerly.data.model.api.timesheets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.zoho.workerly.data.model.api.error.Error
import java.lang.reflect.Constructor

class ResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Response>() {
    /**
     * The order of these names sets the indexes that selectName returns, and the when branches in
     * fromJson rely on those indexes.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("result", "uri", "error")

    private val nullableResultAdapter: JsonAdapter<Result?> = moshi.adapter(Result::class.java,
        emptySet(), "result")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "uri")

    private val nullableErrorAdapter: JsonAdapter<Error?> = moshi.adapter(Error::class.java,
        emptySet(), "error")

    /**
     * This is filled on the first object that lacks a key; two threads racing here only repeat the
     * same reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Response>? = null

    /**
     * The capacity of 30 is the exact length of the string built here.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Response").append(')')
    }

    override fun fromJson(reader: JsonReader): Response {
        var result: Result? = null
        var uri: String? = null
        var error: Error? = null
        // The mask starts with every bit set, and each key read clears its own bit, so a bit still
        // set means "use the default". An explicit JSON null also clears the bit, which gives null
        // rather than the default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    result = this.nullableResultAdapter.fromJson(reader)
                    mask0 = mask0 and (0xfffffffe).toInt()
                }
                1 -> {
                    uri = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0xfffffffd).toInt()
                }
                2 -> {
                    error = this.nullableErrorAdapter.fromJson(reader)
                    mask0 = mask0 and (0xfffffffb).toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 means bits 0 to 2 are all cleared. Example: {"result":{},"error":null} leaves
        // mask0 at 0xfffffffa, so bit 1 is still set, the reflective path runs and uri takes its
        // default.
        if (mask0 == (0xfffffff8).toInt()) {
            return Response(
                result,
                uri,
                error
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?: Response::class.java.getDeclaredConstructor(Result::class.java,
                String::class.java, Error::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            return localConstructor.newInstance(
                result,
                uri,
                error,
                mask0,
                null)
        }
    }

    /**
     * A null Response throws; null property values go through the nullable adapters, and Moshi
     * drops their names when the writer's serializeNulls is off.
     */
    override fun toJson(writer: JsonWriter, value_: Response?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("result")
        this.nullableResultAdapter.toJson(writer, value_.result)
        writer.name("uri")
        this.nullableStringAdapter.toJson(writer, value_.uri)
        writer.name("error")
        this.nullableErrorAdapter.toJson(writer, value_.error)
        writer.endObject()
    }
}

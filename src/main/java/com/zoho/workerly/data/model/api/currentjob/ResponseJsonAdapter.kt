/*
 * Converts between JSON objects and Response, handling optional "result", "error" and "uri"
 * members through three nested adapters. Reading fills local variables and a presence mask. It
 * then builds the object directly when all three keys appeared, and otherwise through a cached
 * reflective constructor that applies defaults for the missing ones.
 */
package com.zoho.workerly.data.model.api.currentjob

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Response>() {
    private val options: JsonReader.Options = JsonReader.Options.of("result", "error", "uri")
    private val nullableResultAdapter: JsonAdapter<Result?> = moshi.adapter(Result::class.java, emptySet(), "result")
    private val nullableErrorAdapter: JsonAdapter<com.zoho.workerly.data.model.api.error.Error?> = moshi.adapter(com.zoho.workerly.data.model.api.error.Error::class.java, emptySet(), "error")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "uri")
    @Volatile
    private var constructorRef: Constructor<Response>? = null
    override fun fromJson(reader: JsonReader): Response {
        var result0: Result? = null
        var result1: com.zoho.workerly.data.model.api.error.Error? = null
        var result2: String? = null
        // Bits 0, 1 and 2 track result, error and uri. Each bit is cleared when its key is read,
        // whatever the value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Indexes follow the order given to options, and -1 means a name outside that list,
            // whose value is skipped whole.
            when (reader.selectName(options)) {
                0 -> {
                    result0 = nullableResultAdapter.fromJson(reader) 
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    result1 = nullableErrorAdapter.fromJson(reader) 
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    result2 = nullableStringAdapter.fromJson(reader) 
                    mask0 = mask0 and 0x4.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // ~0x7 is -8. A body holding only "error" leaves -1 and ~0x2, which is -3, so the else
        // branch runs and result and uri take their defaults of null.
        if (mask0 == 0x7.inv()) {
            @Suppress("UNCHECKED_CAST")
            return Response(
                result = result0,
                error = result1,
                uri = result2,
            )
        } else {
            // The lookup signature is the three field types plus the int mask and the marker,
            // matching the arguments passed to newInstance below.
            val localConstructor: Constructor<Response> = this.constructorRef ?:
            Response::class.java.getDeclaredConstructor(Result::class.java,
                com.zoho.workerly.data.model.api.error.Error::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                result0,
                result1,
                result2,
                mask0,
                null
            )
        }
    }

    /**
     * Null input throws instead of writing JSON null. All three names are written on every call.
     */
    override fun toJson(writer: JsonWriter, value_: Response?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("result")
        nullableResultAdapter.toJson(writer, value_.result)
        writer.name("error")
        nullableErrorAdapter.toJson(writer, value_.error)
        writer.name("uri")
        nullableStringAdapter.toJson(writer, value_.uri)
        writer.endObject()
    }

    /**
     * 30 is the exact length of the text built.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Response").append(')')
    }
}

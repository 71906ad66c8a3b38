/*
 * Converts between JSON objects and CurrentJobResponse, reading one optional "response" member
 * through a nested Response adapter and writing it back. While parsing, a bit mask records whether
 * that key appeared, and the mask decides how the object is built.
 */
package com.zoho.workerly.data.model.api.currentjob

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CurrentJobResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CurrentJobResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("response")
    private val nullableResponseAdapter: JsonAdapter<Response?> = moshi.adapter(Response::class.java, emptySet(), "response")
    @Volatile
    private var constructorRef: Constructor<CurrentJobResponse>? = null
    override fun fromJson(reader: JsonReader): CurrentJobResponse {
        var result0: Response? = null
        // All bits start set, and reading "response" clears bit 0, so a mask still at -1 means the
        // key was absent.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    result0 = nullableResponseAdapter.fromJson(reader) 
                    mask0 = mask0 and 0x1.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the key was present, even as JSON null, the mask is ~0x1 and the constructor is
        // called directly. If it was absent, the mask stays -1 and the reflective path runs, where
        // the set bit makes Kotlin apply the default null.
        if (mask0 == 0x1.inv()) {
            @Suppress("UNCHECKED_CAST")
            return CurrentJobResponse(
                response = result0,
            )
        } else {
            // The constructor found by lookup is cached in the volatile field. Concurrent first
            // calls may each look it up, which only repeats the same work.
            val localConstructor: Constructor<CurrentJobResponse> = this.constructorRef ?:
            CurrentJobResponse::class.java.getDeclaredConstructor(Response::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                result0,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CurrentJobResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("response")
        nullableResponseAdapter.toJson(writer, value_.response)
        writer.endObject()
    }

    /**
     * 40 is the exact length of the resulting text.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("CurrentJobResponse").append(')')
    }
}

/*
 * Converts JobsResponse to and from JSON with Moshi, and hands the single "response" key to the
 * Response adapter taken from the given Moshi instance. Reading walks the object's keys, stores
 * the value it finds and clears a bit in a mask for each known key. Once the object ends, the mask
 * picks between the plain constructor and a cached reflective constructor that fills in defaults
 * for absent keys. Writing always emits the "response" name, followed by whatever the nested
 * adapter writes for the value.
 */
package com.zoho.workerly.data.model.api.jobs

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class JobsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<JobsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("response")

    private val nullableResponseAdapter: JsonAdapter<Response?> = moshi.adapter(Response::class.java, emptySet(), "response")

    @Volatile
    private var constructorRef: Constructor<JobsResponse>? = null



    override fun toString(): String = StringBuilder(34).append("GeneratedJsonAdapter(").append("JobsResponse").append(')').toString()

    override fun fromJson(reader: JsonReader): JobsResponse {
        var result0: Response? = null
        // Starts with every bit set; bit 0 stands for "response" and is cleared once that key is
        // read, so a bit still set means the property keeps its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // If the key appears twice, the later value overwrites the earlier one.
                    result0 = nullableResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffffe means bit 0 was cleared, so "response" was present and the ordinary
        // constructor can be called; an absent key leaves the mask at -1 and takes the reflective
        // path.
        return if (mask0 == 0xfffffffe.toInt()) {
            JobsResponse(
                response = result0,
            )
        } else {
            // The lookup is cached after first use, and two threads racing here only repeat the
            // same lookup.
            val localConstructor: Constructor<JobsResponse> = this.constructorRef ?:
                JobsResponse::class.java.getDeclaredConstructor(Response::class.java, kotlin.Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).apply {
                    this@JobsResponseJsonAdapter.constructorRef = this
                }
            // The mask tells the default-arguments constructor which parameters to replace with
            // defaults, and the trailing null fills the marker parameter.
            localConstructor.newInstance(
                result0,
                mask0,
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: JobsResponse?) {
        if (value_ == null) {
            // A null value throws here instead of being written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("response")
        nullableResponseAdapter.toJson(writer, value_.response)
        writer.endObject()
    }
}

/*
 * Converts Response to and from JSON with Moshi. It hands "result", "uri" and "error" to the
 * nested Result, String and Error adapters. Reading records which of the three keys appeared by
 * clearing one bit per key in a mask. It builds the object directly when all three are present,
 * and otherwise through a cached reflective constructor that keeps the defaults of the missing
 * ones. Writing emits all three names in a fixed order, whatever their values are.
 */
package com.zoho.workerly.data.model.api.jobs

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.zoho.workerly.data.model.api.error.Error
import java.lang.reflect.Constructor

class ResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Response>() {
    /**
     * The position of each name is the index that selectName returns, so reordering this list
     * would break the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("result", "uri", "error")

    private val nullableResultAdapter: JsonAdapter<Result?> = moshi.adapter(Result::class.java, emptySet(), "result")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "uri")

    private val nullableErrorAdapter: JsonAdapter<Error?> = moshi.adapter(Error::class.java, emptySet(), "error")

    @Volatile
    private var constructorRef: Constructor<Response>? = null



    override fun toString(): String = StringBuilder(30).append("GeneratedJsonAdapter(").append("Response").append(')').toString()

    override fun fromJson(reader: JsonReader): Response {
        var result0: Result? = null
        var result1: String? = null
        var result2: Error? = null
        // Bit 0 marks "result", bit 1 marks "uri" and bit 2 marks "error"; a cleared bit means the
        // key was read.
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
                    result0 = nullableResultAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    result1 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    result2 = nullableErrorAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // With all three keys present the mask is -1 & ~1 & ~2 & ~4 = 0xfffffff8. With only "uri"
        // and "error" present it is 0xfffffff9, and bit 0 sends result to its default through the
        // constructor below.
        return if (mask0 == 0xfffffff8.toInt()) {
            Response(
                result = result0,
                uri = result1,
                error = result2,
            )
        } else {
            // The cached constructor takes the three values plus the int mask and the marker, in
            // the order declared in Response.
            val localConstructor: Constructor<Response> = this.constructorRef ?:
                Response::class.java.getDeclaredConstructor(Result::class.java, String::class.java, Error::class.java, kotlin.Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).apply {
                    this@ResponseJsonAdapter.constructorRef = this
                }
            // Keys that were read are passed as read, while keys flagged in the mask are replaced
            // by their defaults, even though null is passed for them here.
            localConstructor.newInstance(
                result0,
                result1,
                result2,
                mask0,
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: Response?) {
        if (value_ == null) {
            // Callers that need null output must wrap this adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("result")
        nullableResultAdapter.toJson(writer, value_.result)
        writer.name("uri")
        nullableStringAdapter.toJson(writer, value_.uri)
        writer.name("error")
        nullableErrorAdapter.toJson(writer, value_.error)
        writer.endObject()
    }
}

/*
 * Converts Response to and from JSON through nested Moshi adapters fetched once at construction.
 * fromJson matches keys by index, skips unknown ones and tracks the keys it sees in a bitmask.
 * That mask then picks either the plain constructor or a cached reflective one that fills in
 * defaults. toJson writes the three keys in a fixed order.
 */
package com.zoho.workerly.data.model.api.attachment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.zoho.workerly.data.model.api.error.Error
import java.lang.reflect.Constructor

class ResponseJsonAdapter(moshi: Moshi) : JsonAdapter<Response>() {
    /**
     * Key order sets the index selectName returns, so it must stay aligned with the when branches
     * and mask bits in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("result",
    "uri", "error")

    private val nullableResultAdapter: JsonAdapter<Result?> =
        moshi.adapter<Result?>(Result::class.java, emptySet(), "result")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "uri")

    private val nullableErrorAdapter: JsonAdapter<Error?> =
        moshi.adapter<Error?>(Error::class.java, emptySet(), "error")

    /**
     * Cached after the first read that lacks a key; racing threads at worst repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Response>? = null

    override
            fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Response").append(')')
    }


    override
            fun toJson(writer: JsonWriter, value: Response?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("result")
        this.nullableResultAdapter.toJson(writer, value.result)

        writer.name("uri")
        this.nullableStringAdapter.toJson(writer, value.uri)

        writer.name("error")
        this.nullableErrorAdapter.toJson(writer, value.error)

        writer.endObject()
    }


    override
            fun fromJson(reader: JsonReader): Response? {
        var result: Result? = null
        var uri: String? = null
        var error: Error? = null

        // All bits start set, and each known key clears its own bit even when its value is JSON
        // null; a repeated key keeps its last value.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    result = this.nullableResultAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }

                1 -> {
                    uri = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }

                2 -> {
                    error = this.nullableErrorAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 has only bits 0 to 2 cleared, so this holds exactly when all three keys were
        // read.
        if (mask == 0xfffffff8.toInt()) {

            return Response(
                result = result,
                uri = uri,
                error = error
            )
        } else {

            // Example: a body with only uri leaves mask 0xfffffffd, so bits 0 and 2 stay set and
            // this constructor uses the null defaults for result and error.
            val localConstructor: Constructor<Response> = this.constructorRef ?: Response::class.java.getDeclaredConstructor(Result::class.java,
                String::class.java, Error::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }

            return localConstructor.newInstance(
                result,
                uri,
                error,
                mask,
                null
            )
        }
    }
}

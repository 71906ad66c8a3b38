/*
 * Converts a Response to and from a JSON object with the keys result, uri and error, passing each
 * value to the Moshi adapter for its type. fromJson records which keys it saw in a bitmask and
 * chooses a constructor from that mask. toJson always writes all three keys in a fixed order. The
 * only state kept between calls is a cached reflective constructor.
 */
package com.zoho.workerly.data.model.api.job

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
     * selectName returns an index into this list, so cases 0, 1 and 2 in fromJson stand for
     * result, uri and error.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("result", "uri", "error")

    private val nullableResultAdapter: JsonAdapter<Result?> =
        moshi.adapter(
            Result::class.java,
            emptySet(),
            "result",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "uri",
        )

    private val nullableErrorAdapter: JsonAdapter<Error?> =
        moshi.adapter(
            Error::class.java,
            emptySet(),
            "error",
        )

    /**
     * The constructor is looked up the first time it is needed and reused after that; two racing
     * threads may each look it up, and either result serves.
     */
    @Volatile
    private var constructorRef: Constructor<Response>? = null

    override fun toString(): String =
        buildString(30) {
            append("GeneratedJsonAdapter(").append("Response").append(')')
        }

    override fun fromJson(reader: JsonReader): Response {
        var result: Result? = null
        var uri: String? = null
        var error: Error? = null
        // The mask starts with every bit set, and reading key i clears bit i, so a bit still set
        // means that key was absent. A repeated key keeps its last value.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    result = nullableResultAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    uri = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    error = nullableErrorAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 has bits 0 to 2 cleared, meaning every key was present, so the plain
        // constructor is enough.
        if (mask == 0xfffffff8.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return Response(
                result,
                uri,
                error,
            )
        } else {
            // Example: {"uri":"a"} leaves mask 0xfffffffd, and the synthetic constructor then
            // applies Response's declared defaults to result and error instead of the nulls held
            // here.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<Response> =
                constructorRef ?: Response::class.java.getDeclaredConstructor(
                    Result::class.java,
                    String::class.java,
                    Error::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }
            return localConstructor.newInstance(
                result,
                uri,
                error,
                mask,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: Response?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("result")
        nullableResultAdapter.toJson(writer, value.result)
        writer.name("uri")
        nullableStringAdapter.toJson(writer, value.uri)
        writer.name("error")
        nullableErrorAdapter.toJson(writer, value.error)
        writer.endObject()
    }
}

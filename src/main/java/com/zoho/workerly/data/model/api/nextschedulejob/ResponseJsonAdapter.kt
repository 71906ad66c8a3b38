/*
 * Converts JSON objects to and from Response with Moshi, reading the keys result, error and uri
 * through delegate adapters built once from the supplied Moshi instance. fromJson records in a bit
 * mask which keys appeared. It calls the Response constructor directly when all three were
 * present, and otherwise uses the Kotlin defaults constructor, found by reflection and cached in
 * constructorRef. toJson writes the three keys in a fixed order and rejects a null Response.
 */
package com.zoho.workerly.data.model.api.nextschedulejob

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
     * The index order here sets the when branches below: 0 is result, 1 is error, 2 is uri.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("result", "error", "uri")


    private val nullableResultAdapter: JsonAdapter<Result?> = moshi.adapter(
        Result::class.java,
        emptySet(), "result"
    )

    private val nullableErrorAdapter: JsonAdapter<Error?> = moshi.adapter(
        Error::class.java,
        emptySet(), "error"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "uri")

    /**
     * Holds the cached defaults constructor and is volatile so other threads see it once stored; a
     * thread that still reads null just repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Response>? = null

    override fun toString(): String {
        return buildString(30) {
            append("GeneratedJsonAdapter(")
            append("Response")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): Response {
        var result: Result? = null
        var error: Error? = null
        var uri: String? = null

        // All bits start set, and each key read clears its own bit, so a bit still set marks a
        // parameter that takes its default. A key present with JSON null still clears its bit and
        // stores null.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    result = nullableResultAdapter.fromJson(reader)
                    mask = mask and (1).inv()
                }

                1 -> {
                    error = nullableErrorAdapter.fromJson(reader)
                    mask = mask and (2).inv()
                }

                2 -> {
                    uri = nullableStringAdapter.fromJson(reader)
                    mask = mask and (4).inv()
                }

                -1 -> {
                    // Unknown keys are dropped along with their values so the reader stays aligned
                    // on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -8 means bits 0 to 2 were all cleared. Example: with only result and uri present, mask
        // is -1 & ~1 & ~4 = -6, so the reflective path runs and error gets its default.
        return if (mask == -8) {
            Response(
                result,
                error,
                uri,
            )
        } else {
            val localConstructor: Constructor<Response> = constructorRef
                ?: Response::class.java.getDeclaredConstructor(
                    Result::class.java,
                    Error::class.java,
                    String::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                    .also { constructorRef = it }
            localConstructor.newInstance(
                result,
                error,
                uri,
                mask,
                null
            )
        }
    }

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
}

/*
 * Reads and writes this package's Response as a JSON object with Moshi, handing the "error" key to
 * Moshi's adapter for Error. fromJson ignores other keys. When "error" was present it builds
 * through the plain constructor; otherwise it uses Kotlin's default-argument constructor, found by
 * reflection and cached.
 */
package com.zoho.workerly.data.model.api.tempdetailsformobile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.zoho.workerly.data.model.api.error.Error
import java.lang.reflect.Constructor

@Suppress("unused")
@SuppressWarnings
class ResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Response>() {
    private val options: JsonReader.Options = JsonReader.Options.of("error")

    private val nullableErrorAdapter: JsonAdapter<Error?> =
        moshi.adapter(Error::class.java, emptySet(), "error")

    @Volatile
    private var constructorRef: Constructor<Response>? = null

    /**
     * 30 matches the length of "GeneratedJsonAdapter(Response)".
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Response").append(')')
    }

    override fun fromJson(reader: JsonReader): Response {
        var localError: Error? = null
        var mask0 = -1
        reader.beginObject()
        // The loop ends at the closing brace, and endObject then consumes that brace.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    localError = nullableErrorAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"error":null} clears bit 0, so mask0 is 0xfffffffe and null is passed
        // directly.
        if (mask0 == 0xfffffffe.toInt()) {
            return Response(
                error = localError
            )
        }
        val localConstructor: Constructor<Response> = this.constructorRef
                ?: Response::class.java.getDeclaredConstructor(Error::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
                it }
        return localConstructor.newInstance(
            localError,
            mask0,
            null
        )
    }

    /**
     * A null Response throws unless this adapter is wrapped with nullSafe(). The "error" name is
     * always passed to the writer, even when its value is null.
     */
    override fun toJson(writer: JsonWriter, value_: Response?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("error")
        nullableErrorAdapter.toJson(writer, value_.error)
        writer.endObject()
    }
}

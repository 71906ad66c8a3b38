/*
 * Converts Responseee to and from JSON, where the first key is success rather than result. Nested
 * adapters for each property come from Moshi once. fromJson matches keys by index, ignores unknown
 * ones and clears a mask bit for each key seen. It then builds through the plain constructor if
 * all three keys arrived, or through a cached defaults-aware constructor otherwise. toJson writes
 * success, uri and error in that order.
 */
package com.zoho.workerly.data.model.api.attachment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.zoho.workerly.data.model.api.error.Error
import java.lang.reflect.Constructor

class ResponseeeJsonAdapter(moshi: Moshi) : JsonAdapter<Responseee>() {
    /**
     * selectName returns 0 for success, 1 for uri and 2 for error, matching the when branches and
     * mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("success",
    "uri", "error")

    private val nullableSuccesssAdapter: JsonAdapter<Successs?> =
        moshi.adapter<Successs?>(Successs::class.java, emptySet(), "success")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "uri")

    private val nullableErrorAdapter: JsonAdapter<Error?> =
        moshi.adapter<Error?>(Error::class.java, emptySet(), "error")

    @Volatile
    private var constructorRef: Constructor<Responseee>? = null

    override
            fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("Responseee").append(')')
    }


    override
            fun toJson(writer: JsonWriter, value: Responseee?) {
        // Nulls must be handled by a nullSafe() wrapper, not by this method.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        this.nullableSuccesssAdapter.toJson(writer, value.success)

        writer.name("uri")
        this.nullableStringAdapter.toJson(writer, value.uri)

        writer.name("error")
        this.nullableErrorAdapter.toJson(writer, value.error)

        writer.endObject()
    }


    override
            fun fromJson(reader: JsonReader): Responseee? {
        var success: Successs? = null
        var uri: String? = null
        var error: Error? = null

        // Duplicate keys overwrite earlier values; the mask only records that a key was seen.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    success = this.nullableSuccesssAdapter.fromJson(reader)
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
        // Example: with success, uri and error all present the mask is 0xfffffff8, so the plain
        // constructor runs.
        if (mask == 0xfffffff8.toInt()) {

            return Responseee(
                success = success,
                uri = uri,
                error = error
            )
        } else {

            val localConstructor: Constructor<Responseee> = this.constructorRef ?: Responseee::class.java.getDeclaredConstructor(Successs::class.java,
                String::class.java, Error::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }

            // With an empty object the mask stays -1, so every parameter takes its null default.
            return localConstructor.newInstance(
                success,
                uri,
                error,
                mask,
                null
            )
        }
    }
}

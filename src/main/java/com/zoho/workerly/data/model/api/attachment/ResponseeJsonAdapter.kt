/*
 * Converts Responsee to and from JSON using three nested Moshi adapters created along with this
 * adapter. fromJson reads keys by their index in the options list, drops unknown keys and clears
 * one mask bit per known key. The mask then selects the plain constructor or a cached reflective
 * one that applies defaults. toJson always emits result, uri and error in that order.
 */
package com.zoho.workerly.data.model.api.attachment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.zoho.workerly.data.model.api.error.Error
import java.lang.reflect.Constructor

class ResponseeJsonAdapter(moshi: Moshi) : JsonAdapter<Responsee>() {
    /**
     * Indexes 0, 1 and 2 from selectName map to result, uri and error below, so changing this
     * order needs the same change in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("result",
    "uri", "error")

    private val nullableResulttAdapter: JsonAdapter<Resultt?> =
        moshi.adapter<Resultt?>(Resultt::class.java, emptySet(), "result")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "uri")

    private val nullableErrorAdapter: JsonAdapter<Error?> =
        moshi.adapter<Error?>(Error::class.java, emptySet(), "error")

    @Volatile
    private var constructorRef: Constructor<Responsee>? = null

    override
            /**
             * Capacity 31 equals the finished string's length.
             */
            fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("Responsee").append(')')
    }


    override
            fun toJson(writer: JsonWriter, value: Responsee?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("result")
        this.nullableResulttAdapter.toJson(writer, value.result)

        writer.name("uri")
        this.nullableStringAdapter.toJson(writer, value.uri)

        writer.name("error")
        this.nullableErrorAdapter.toJson(writer, value.error)

        writer.endObject()
    }


    override
            fun fromJson(reader: JsonReader): Responsee? {
        var r_result: Resultt? = null
        var r_uri: String? = null
        var r_error: Error? = null

        // Bit 0 is result, bit 1 is uri and bit 2 is error; a key given as JSON null still clears
        // its bit.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    r_result = this.nullableResulttAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }

                1 -> {
                    r_uri = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }

                2 -> {
                    r_error = this.nullableErrorAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
            }
        }
        reader.endObject()
        // True only when all three keys appeared, leaving exactly the low three bits cleared.
        if (mask == 0xfffffff8.toInt()) {

            return Responsee(
                result = r_result,
                uri = r_uri,
                error = r_error
            )
        } else {

            // Example: a body with result alone gives mask 0xfffffffe, and the set bits 1 and 2
            // make uri and error fall back to null.
            val localConstructor: Constructor<Responsee> = this.constructorRef ?: Responsee::class.java.getDeclaredConstructor(Resultt::class.java,
                String::class.java, Error::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }

            // The trailing null fills the marker parameter of the defaults constructor.
            return localConstructor.newInstance(
                r_result,
                r_uri,
                r_error,
                mask,
                null
            )
        }
    }
}

/*
 * Converts TimeSheets to and from JSON, handing the details object to Moshi's Details adapter and
 * the message to a String adapter. Reading records which of the two keys appeared in a two-bit
 * mask and chooses the plain or the defaults-aware constructor on that basis. Writing always emits
 * both keys.
 */
package com.zoho.workerly.data.model.api.noninvoicedtimesheets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class TimeSheetsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TimeSheets>() {
    /**
     * Index 0 is details and index 1 is message, matching mask bits 1 and 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("details", "message")

    /**
     * This adapter comes from Moshi, so Details is decoded by whatever adapter the instance
     * resolves for that class.
     */
    private val nullableDetailsAdapter: JsonAdapter<Details?> = moshi.adapter(Details::class.java,
        emptySet(), "details")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "message")

    override fun toString(): String = "GeneratedJsonAdapter(${"TimeSheets"})"

    override fun fromJson(reader: JsonReader): TimeSheets {
        var details: Details? = null
        var message: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are skipped with their values, and a key seen twice keeps its last
            // value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    details = nullableDetailsAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.endObject()
        // -4 is -1 with bits 1 and 2 cleared, meaning both keys were present. With only message
        // present, the mask is -3 and this test fails.
        if (mask0 == -4) {
            return TimeSheets(details, message)
        }
        // Some fields were absent: go through the synthetic defaults constructor
        val localConstructor: Constructor<TimeSheets> = this.constructorRef
            ?: TimeSheets::class.java.getDeclaredConstructor(Details::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Passing mask0 lets each missing property take its declared default, which is null for
        // both.
        return localConstructor.newInstance(details, message, mask0, null)
    }

    @Volatile
    private var constructorRef: Constructor<TimeSheets>? = null

    /**
     * Throws for a null TimeSheets; otherwise writes details, then message.
     */
    override fun toJson(writer: JsonWriter, value: TimeSheets?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("details")
        nullableDetailsAdapter.toJson(writer, value.details)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value.message)
        writer.endObject()
    }
}

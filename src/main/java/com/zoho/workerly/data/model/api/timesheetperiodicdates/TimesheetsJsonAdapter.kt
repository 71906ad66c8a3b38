/*
 * Reads and writes a Timesheets as a JSON object with the keys message and details. message goes
 * through a nullable String adapter. details goes through Moshi's adapter for Any, so its shape is
 * not fixed. Each key seen clears one mask bit, and the remaining bits decide between the primary
 * constructor and the defaults constructor.
 */
package com.zoho.workerly.data.model.api.timesheetperiodicdates

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TimesheetsJsonAdapter(moshi: Moshi) : JsonAdapter<Timesheets>() {
    private val options: JsonReader.Options = JsonReader.Options.of("message", "details")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "message")

    /**
     * When reading, Moshi's Any adapter produces Maps for objects, Lists for arrays, Doubles for
     * numbers, and Strings, Booleans or null for the rest. When writing, it chooses by the value's
     * runtime class.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> =
        moshi.adapter(Any::class.java, emptySet(), "detail")

    @Volatile
    private var constructorRef: Constructor<Timesheets>? = null

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("Timesheets").append(')')
    }

    override fun fromJson(reader: JsonReader): Timesheets {
        // Each bit is cleared once its property has been read; remaining set bits select defaults
        var result = -1
        var result0: String? = null
        var detail: Any? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    result0 = nullableStringAdapter.fromJson(reader)
                    result = result and 0x00000001.inv()
                }
                1 -> {
                    // The details value can be any JSON value, including an object or an array,
                    // and is read whole. A JSON null clears the bit and sets detail to null.
                    detail = nullableAnyAdapter.fromJson(reader)
                    result = result and 0x00000002.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc means both bits 0 and 1 were cleared. If details is absent, the mask is
        // 0xfffffffd and detail falls back to its null default through the constructor below.
        return if (result == 0xfffffffc.toInt()) {
            Timesheets(
                message = result0,
                detail = detail
            )
        } else {
            // The parameter types must match the defaults constructor exactly (String, Any, Int,
            // marker), or the lookup throws NoSuchMethodException.
            val localConstructor = constructorRef ?: Timesheets::class.java.getDeclaredConstructor(
                String::class.java, Any::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            localConstructor.newInstance(
                result0,
                detail,
                result,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: Timesheets?) {
        // Null input is rejected; wrap this adapter in nullSafe() to write nullable Timesheets.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        nullableStringAdapter.toJson(writer, value.message)
        // detail is written back with the same Any adapter, so a Map read earlier is written again
        // as a JSON object.
        writer.name("details")
        nullableAnyAdapter.toJson(writer, value.detail)
        writer.endObject()
    }
}

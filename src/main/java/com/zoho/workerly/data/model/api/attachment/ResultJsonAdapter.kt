/*
 * Maps JSON objects with "recorddetail" and "message" keys to and from Result, one Moshi adapter
 * per property. fromJson reads keys in any order and marks each one seen in a bitmask. It then
 * calls Result's primary constructor, or, if a key was missing, Kotlin's defaults constructor,
 * found by reflection and cached in constructorRef.
 */
package com.zoho.workerly.data.model.api.attachment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ResultJsonAdapter(moshi: Moshi) : JsonAdapter<Result>() {
    /**
     * Set by the first fromJson call that finds a key missing; being volatile, a race between
     * threads only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Result>? = null

    /**
     * The index order here must match the when branches in fromJson: 0 is "recorddetail", 1 is
     * "message".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("recorddetail", "message")

    private val nullableAnyAdapter: com.squareup.moshi.JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(), "recordDetail")

    private val nullableStringAdapter: com.squareup.moshi.JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "message")

    override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(").append("Result").append(')')
    }

    override fun fromJson(reader: JsonReader): Result? {
        reader.beginObject()
        var recordDetail: Any? = null
        var message: String? = null
        // Starts with all bits set; a bit still set at the end makes that parameter take its
        // default.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    recordDetail = nullableAnyAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    // With only "message" present the mask ends at 0xfffffffd, so recordDetail
                    // takes its default; a key holding JSON null still clears its bit.
                    mask = mask and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // Every property present: use the primary constructor, otherwise let defaults fill the missing ones
        return if (mask == 0xfffffffc.toInt()) {
            Result(
                recordDetail = recordDetail as Any?,
                message = message
            )
        } else {
            val localConstructor: Constructor<Result> = this.constructorRef ?:
            Result::class.java.getDeclaredConstructor(Any::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(recordDetail, message, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: Result?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("recorddetail")
        nullableAnyAdapter.toJson(writer, value_.recordDetail)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }
}

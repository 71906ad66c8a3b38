/*
 * Maps JSON objects with "message" and "code" string keys to and from Successs. One nullable
 * String adapter serves both keys. fromJson tracks in a bitmask which keys appeared. When a key is
 * missing, it builds the object through Kotlin's defaults constructor, fetched by reflection once
 * and cached.
 */
package com.zoho.workerly.data.model.api.attachment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SuccesssJsonAdapter(moshi: Moshi) : JsonAdapter<Successs>() {
    @Volatile
    private var constructorRef: Constructor<Successs>? = null

    /**
     * selectName returns 0 for "message" and 1 for "code"; any other key returns -1 and is skipped
     * with its value.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("message", "code")

    /**
     * Shared by both properties since both are String?; the name passed here only labels error
     * messages.
     */
    private val nullableStringAdapter: com.squareup.moshi.JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "message")

    override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(").append("Successs").append(')')
    }

    override fun fromJson(reader: JsonReader): Successs? {
        reader.beginObject()
        var message: String? = null
        var code: String? = null
        // Both bits cleared gives 0xfffffffc; with only "code" the mask is 0xfffffffd, bit 0 stays
        // set, and message takes its null default.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // Every property present: use the primary constructor, otherwise let defaults fill the missing ones
        return if (mask == 0xfffffffc.toInt()) {
            Successs(
                message = message,
                code = code
            )
        } else {
            val localConstructor: Constructor<Successs> = this.constructorRef ?:
            Successs::class.java.getDeclaredConstructor(kotlin.String::class.java, kotlin.String::class.java,
                kotlin.Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
            // The mask and the null marker are the extra trailing parameters that Kotlin's
            // defaults constructor takes after the declared ones.
            localConstructor.newInstance(message, code, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: Successs?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both keys are written even when their values are null; the writer's serializeNulls
        // setting decides whether a null pair appears in the output.
        writer.beginObject()
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.endObject()
    }
}

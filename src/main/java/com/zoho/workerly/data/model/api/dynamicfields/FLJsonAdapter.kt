/*
 * Converts FL values to and from JSON objects with the keys val and content, both handled as
 * nullable strings mapped to the constructor parameters value and content. fromJson tracks which
 * keys appeared in a bitmask. It calls the constructor directly when both keys were present, and
 * otherwise calls a cached default-arguments constructor found by reflection. toJson rejects null
 * and writes both keys.
 */
package com.zoho.workerly.data.model.api.dynamicfields

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress(
    "DEPRECATION", "ArrayInDataClass", "EnumEntryName", "RemoveRedundantQualifierName",
    "UnusedImport"
)
class FLJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FL>() {
    /**
     * Index 0 is val and index 1 is content, and the branches in fromJson rely on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("val", "content")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "value")
    override fun toString(): String = buildString(24) {
        append("GeneratedJsonAdapter(").append("FL").append(')')
    }

    override fun fromJson(reader: JsonReader): FL {
        var value: String? = null
        var content: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    value = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    content = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }
            }
        }
        reader.endObject()
        // -4 is -1 with bits 0 and 1 cleared, so both keys were present. With only val the mask is
        // -2, with only content it is -3, and either case takes the reflective path.
        return if (mask0 == -4) {
            FL(
                value = value,
                content = content
            )
        } else {
            // Its parameters are the two strings, the int mask and the marker, and it applies
            // defaults to each parameter whose bit is still set.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<FL> = this.constructorRef
                ?: FL::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    this.constructorRef = it
                }
            localConstructor.newInstance(
                value,
                content,
                mask0,
                null
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: FL?
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("val")
        nullableStringAdapter.toJson(writer, value.value)
        writer.name("content")
        nullableStringAdapter.toJson(writer, value.content)
        writer.endObject()
    }

    /**
     * Volatile so that the constructor cached in fromJson is seen by other threads.
     */
    @Volatile
    private var constructorRef: Constructor<FL>? = null
}

/*
 * Converts FL objects to and from JSON objects with keys "val" (the value property) and "content".
 * fromJson tracks in a bit mask which keys appeared and picks the plain or the defaults
 * constructor from it. The defaults constructor is looked up by reflection once and then cached.
 * toJson writes both keys.
 */
package com.zoho.workerly.data.model.api.timechange

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class FLJsonAdapter(moshi: Moshi) : JsonAdapter<FL>() {

    /**
     * The order sets the indexes selectName returns: 0 for "val" and 1 for "content".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("val", "content")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "value"
    )
    @Volatile
    private var constructorRef: Constructor<FL>? = null
    override fun toString(): String = buildString(24) {
            append("GeneratedJsonAdapter(").append("FL").append(')')
        }

    override fun fromJson(reader: JsonReader): FL {
        reader.beginObject()
        // All bits start set; reading a key clears its bit, even if its value is JSON null.
        var mask = -1
        var value_: String? = null
        var content: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    value_ = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    content = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc is -1 with bits 0 and 1 cleared, meaning both keys were read. With only
        // "content" present the mask is 0xfffffffd, so value falls back to its default.
        return if (mask == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            FL(
                value = value_,
                content = content
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<FL> =
                this.constructorRef ?:
                    FL::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                                                          Int::class.javaPrimitiveType,Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing null fills the marker parameter; the set bits in mask mark the
            // arguments to replace with defaults.
            localConstructor.newInstance(
                    value_,
                    content,
                    mask, null 
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: FL?) {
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
}

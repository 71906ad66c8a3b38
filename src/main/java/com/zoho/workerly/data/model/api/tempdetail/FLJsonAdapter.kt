/*
 * Converts FL to and from JSON with Moshi, mapping the property value to the key "val". fromJson
 * reads keys in any order and records in a bitmask which ones it saw. It then picks the plain
 * constructor or a cached defaults constructor from that mask. toJson writes both keys back in a
 * fixed order.
 */
package com.zoho.workerly.data.model.api.tempdetail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FLJsonAdapter(moshi: Moshi) : JsonAdapter<FL>() {

    /**
     * selectName returns 0 for "val", 1 for "content" and -1 for any other key, and the when
     * branches in fromJson rely on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("val", "content")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java, emptySet(), "value",
    )

    @Volatile
    private var constructorRef: Constructor<FL>? = null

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

    @OptIn(ExperimentalStdlibApi::class)
    override fun toString(): String =
        buildString(24) {
            append("GeneratedJsonAdapter(").append("FL").append(')')
        }

    override fun fromJson(reader: JsonReader): FL {
        var value: String? = null
        var content: String? = null

        // All 32 bits start set. Reading "val" clears bit 0 and reading "content" clears bit 1,
        // even when the value is JSON null. For example, an object holding only "content" gives
        // 0xfffffffd.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName leaves an unmatched name unread, so the name is skipped first and
                    // then its value.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    value = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    content = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

            }
        }
        reader.endObject()
        // A set bit marks a property absent from the JSON; the defaults constructor fills those in.
        if (mask0 == 0xfffffffc.toInt()) {
            return FL(
                value = value,
                content = content
            )
        } else {
            val localConstructor: Constructor<FL> = this.constructorRef ?:
            FL::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                value,
                content,
                mask0,
                null
            )
        }
    }
}

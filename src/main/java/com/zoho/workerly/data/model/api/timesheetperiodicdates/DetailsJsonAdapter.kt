/*
 * Converts Details to and from JSON, passing both untyped values through one shared Moshi adapter.
 * fromJson records the members it saw in a bitmask. It then calls the primary constructor, or,
 * when a member was absent, the Kotlin synthetic defaults constructor, found by reflection and
 * cached. toJson always writes both names in a fixed order.
 */
package com.zoho.workerly.data.model.api.timesheetperiodicdates

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class DetailsJsonAdapter(moshi: Moshi) : JsonAdapter<Details>() {
    /**
     * selectName returns the index in this list, so 0 is TempInfo and 1 is row; the when branches
     * below follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("TempInfo",
        "row")

    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java,
        emptySet(), "tempInfo")

    @Volatile
    private var constructorRef: Constructor<Details>? = null

    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Details").append(')')
    }

    override fun fromJson(reader: JsonReader): Details {
        var tempInfo: Any? = null
        var row: Any? = null
        // Every bit starts set; bit 0 stands for tempInfo and bit 1 for row, and a cleared bit
        // means the member was read, even as JSON null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    tempInfo = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    row = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only matches when both bits are cleared. Example: JSON with only TempInfo leaves mask0
        // at 0xfffffffe with bit 1 still set, so row takes its default on the reflective path.
        return if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            Details(
                tempInfo = tempInfo,
                row = row
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<Details> = this.constructorRef ?:
            Details::class.java.getDeclaredConstructor(Any::class.java, Any::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also{
                this.constructorRef = it }
            // The mask tells the synthetic constructor which parameters get defaults; the trailing
            // null fills the marker parameter.
            localConstructor.newInstance(
                tempInfo,
                row,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Details?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("TempInfo")
        nullableAnyAdapter.toJson(writer, value_.tempInfo)
        writer.name("row")
        nullableAnyAdapter.toJson(writer, value_.row)
        writer.endObject()
    }
}

/*
 * Reads and writes BreakHoursRow as a JSON object whose only recognised key is row; its value may
 * be any JSON type and is handled by the Moshi adapter for Any. The parse loop records in a mask
 * whether row was seen, and when it is missing the cached default-argument constructor supplies
 * the declared default.
 */
package com.zoho.workerly.data.model.api.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BreakHoursRowJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BreakHoursRow>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("row")

    /**
     * Values come back as whatever Moshi's Any adapter produces for the JSON type, such as a map,
     * list, string, number or boolean.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> =
        moshi.adapter(Any::class.java, emptySet(), "row")

    @Volatile
    private var constructorRef: Constructor<BreakHoursRow>? = null

    override fun toString(): String =
        "GeneratedJsonAdapter(BreakHoursRow)"

    override fun fromJson(reader: JsonReader): BreakHoursRow {
        var row: Any? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    row = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Equal to 0xfffffffe exactly when row appeared at least once, even with a JSON null
        // value.
        return if (mask0 == 0xfffffffe.toInt()) {
            BreakHoursRow(row = row)
        } else {
            // The reflective lookup runs once; later calls reuse the constructor stored in the
            // volatile field.
            val localConstructor: Constructor<BreakHoursRow> = this.constructorRef ?:
                BreakHoursRow::class.java.getDeclaredConstructor(Any::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it }
            localConstructor.newInstance(row, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: BreakHoursRow?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("row")
        nullableAnyAdapter.toJson(writer, value_.row)
        writer.endObject()
    }
}

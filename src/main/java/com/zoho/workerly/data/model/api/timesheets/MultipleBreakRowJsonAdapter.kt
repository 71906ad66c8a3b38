/*
 * Moshi adapter for MultipleBreakRow objects keyed "no" and "FL". "no" goes through a String
 * adapter and "FL" through Moshi's adapter for Any, so FL keeps whatever JSON shape arrives. As in
 * the other adapters, fromJson builds a mask of the keys it saw to choose between the direct
 * constructor and a cached reflective defaults constructor. toJson writes both keys in order.
 */
package com.zoho.workerly.data.model.api.timesheets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MultipleBreakRowJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MultipleBreakRow>() {
    private val options: JsonReader.Options = JsonReader.Options.of("no", "FL")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "no")

    /**
     * For Any, Moshi produces plain values such as Map, List, String, Double or Boolean, so both a
     * JSON object and a JSON array under FL parse without error.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(
        Any::class.java,
        emptySet(), "fl"
    )

    @Volatile
    private var constructorRef: Constructor<MultipleBreakRow>? = null

    override fun toString(): String {
        return buildString(38) {
            append("GeneratedJsonAdapter(")
            append("MultipleBreakRow")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): MultipleBreakRow {
        var no: String? = null
        var fl: Any? = null

        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    no = nullableStringAdapter.fromJson(reader)

                    mask = mask and (1).inv()
                }

                1 -> {
                    fl = nullableAnyAdapter.fromJson(reader)

                    mask = mask and (2).inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The mask reaches -4 only when both "no" and "FL" were read. An input with neither key
        // leaves it at -1, and both parameters take their defaults.
        return if (mask == -4) {
            MultipleBreakRow(
                no,
                fl
            )
        } else {
            val localConstructor: Constructor<MultipleBreakRow> = constructorRef
                ?: MultipleBreakRow::class.java.getDeclaredConstructor(
                    String::class.java,
                    Any::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                    .also { constructorRef = it }
            localConstructor.newInstance(
                no,
                fl,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: MultipleBreakRow?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("no")
        nullableStringAdapter.toJson(writer, value_.no)
        writer.name("FL")
        // Writing Any? looks up an adapter for the runtime type of the stored value, so fl must
        // hold a type Moshi can serialize.
        nullableAnyAdapter.toJson(writer, value_.fl)
        writer.endObject()
    }
}

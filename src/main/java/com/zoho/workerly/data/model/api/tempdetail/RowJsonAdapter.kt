/*
 * Converts Row to and from JSON with Moshi, reading "no" as a string and "FL" as an untyped value.
 * fromJson tracks the keys it has seen in a bitmask and selects the plain constructor or a cached
 * defaults constructor from it. toJson writes "no" and then "FL".
 */
package com.zoho.workerly.data.model.api.tempdetail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RowJsonAdapter(moshi: Moshi) : JsonAdapter<Row>() {

    private val options: JsonReader.Options = JsonReader.Options.of("no", "FL")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java, emptySet(), "no",
    )

    /**
     * Typed Any, so "FL" decodes whether it holds an object, an array or a scalar, giving Moshi's
     * maps, lists and primitives rather than FL instances.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter<Any?>(
        Any::class.java, emptySet(), "fl",
    )

    @Volatile
    private var constructorRef: Constructor<Row>? = null

    override fun toJson(writer: JsonWriter, value: Row?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("no")
        nullableStringAdapter.toJson(writer, value.no)

        writer.name("FL")
        nullableAnyAdapter.toJson(writer, value.fl)

        writer.endObject()
    }

    @OptIn(ExperimentalStdlibApi::class)
    override fun toString(): String =
        buildString(25) {
            append("GeneratedJsonAdapter(").append("Row").append(')')
        }

    override fun fromJson(reader: JsonReader): Row {
        var no: String? = null
        var fl: Any? = null

        // For example, {"no":"1","FL":[]} clears bits 0 and 1, giving 0xfffffffc and the plain
        // constructor, while {"no":"1"} gives 0xfffffffe.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null for "no" still clears its bit, so the key counts as present and
                    // null is passed on.
                    no = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    fl = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

            }
        }
        reader.endObject()
        // A set bit marks a property absent from the JSON; the defaults constructor fills those in.
        if (mask0 == 0xfffffffc.toInt()) {
            return Row(
                no = no,
                fl = fl
            )
        } else {
            // The lookup must match the synthetic constructor's exact parameters: both properties,
            // the int mask and the marker type. The constructor found is kept in constructorRef
            // for later calls.
            val localConstructor: Constructor<Row> = this.constructorRef ?:
            Row::class.java.getDeclaredConstructor(
                String::class.java,
                Any::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                no,
                fl,
                mask0,
                null
            )
        }
    }
}

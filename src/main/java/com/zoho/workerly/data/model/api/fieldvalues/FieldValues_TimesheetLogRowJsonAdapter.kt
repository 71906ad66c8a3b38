/*
 * Converts TimesheetLogRow values to and from a JSON object with the keys "no", "dv" and "label",
 * all nullable strings. Reading tracks seen keys in one mask. When any key is missing, it falls
 * back to a cached constructor found by reflection that applies defaults.
 */
package com.zoho.workerly.data.model.api.fieldvalues

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FieldValues_TimesheetLogRowJsonAdapter(moshi: Moshi) : JsonAdapter<FieldValues.TimesheetLogRow>() {

    @Volatile
    private var constructorRef: Constructor<FieldValues.TimesheetLogRow>? = null

    /**
     * The indexes 0–2 returned by selectName for these names are also the mask bit numbers used in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("no", "dv", "label")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "no")

    /**
     * All three names are written even for null values; the writer's null setting decides whether
     * those nulls appear.
     */
    override fun toJson(writer: JsonWriter, value: FieldValues.TimesheetLogRow?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("no")
        nullableStringAdapter.toJson(writer, value.no)
        writer.name("dv")
        nullableStringAdapter.toJson(writer, value.dv)
        writer.name("label")
        nullableStringAdapter.toJson(writer, value.label)
        writer.endObject()
    }

    /**
     * The capacity 49 is the exact length of the produced label, so the builder never has to grow.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("FieldValues.TimesheetLogRow").append(')')
    }

    override fun fromJson(reader: JsonReader): FieldValues.TimesheetLogRow {
        var no: String? = null
        var dv: String? = null
        var label: String? = null
        // A set bit marks a parameter that was absent and must take its default value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    no = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }

                1 -> {
                    dv = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }

                2 -> {
                    label = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
            }
        }
        reader.endObject()
        // The expected mask is ~7, that is -8. For example, {"no":"1","label":"x"} leaves mask0 at
        // -6 with bit 1 still set, so the reflective constructor gives dv its default.
        if (mask0 == ((1 shl 0) or (1 shl 1) or (1 shl 2)).inv()) {
            return FieldValues.TimesheetLogRow(
                no = no,
                dv = dv,
                label = label
            )
        }
        val localConstructor = constructorRef ?: FieldValues.TimesheetLogRow::class.java
            .getDeclaredConstructor(
                java.lang.String::class.java,
                java.lang.String::class.java,
                java.lang.String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
        // mask0 is passed after the three values in parameter order, and null fills the marker
        // parameter.
        return localConstructor.newInstance(no, dv, label, mask0, null)
    }
}

/*
 * Converts a TempDynamicFields to and from a JSON object whose only key used is "section". The
 * value is parsed loosely as Any, and unknown keys are skipped. Bit 0 of the mask records whether
 * "section" appeared and decides between the plain constructor and the cached defaults
 * constructor.
 */
package com.zoho.workerly.data.model.api.dynamicfields

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TempDynamicFieldsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TempDynamicFields>() {
    private val options: JsonReader.Options = JsonReader.Options.of("section")

    /**
     * "section" can hold any JSON shape. Moshi turns objects into maps, arrays into lists and
     * numbers into doubles.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
        "section")

    @Volatile
    private var constructorRef: Constructor<TempDynamicFields>? = null

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("TempDynamicFields").append(')') }

    override fun fromJson(reader: JsonReader): TempDynamicFields {
        var section: Any? = null
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {

                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {

                    section = nullableAnyAdapter.fromJson(reader)

                    mask = mask and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffffe means "section" was present. An object without the key keeps the mask at -1,
        // and the defaults constructor then applies the null default for section.
        if (mask == 0xfffffffe.toInt()) {

            return TempDynamicFields(
                section = section
            )
        } else {
            val localConstructor: Constructor<TempDynamicFields> = this.constructorRef ?:
            TempDynamicFields::class.java.getDeclaredConstructor(Any::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
            return localConstructor.newInstance(
                section,
                mask,
                null
            )
        }
    }

    /**
     * Passing null throws instead of writing a JSON null; wrapping the adapter with nullSafe
     * handles null values. "section" is always written.
     */
    override fun toJson(writer: JsonWriter, value_: TempDynamicFields?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("section")
        nullableAnyAdapter.toJson(writer, value_.section)
        writer.endObject()
    }
}

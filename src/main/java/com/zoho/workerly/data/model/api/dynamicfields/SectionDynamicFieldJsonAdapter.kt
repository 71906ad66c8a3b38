/*
 * Converts a SectionDynamicField to and from a JSON object with the keys "dv", "FL" and "name".
 * fromJson clears one mask bit for each key it reads and skips unknown keys. It then calls the
 * plain constructor when all three keys are present, and otherwise calls the reflectively cached
 * defaults constructor.
 */
package com.zoho.workerly.data.model.api.dynamicfields

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SectionDynamicFieldJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SectionDynamicField>() {
    /**
     * Positions 0, 1 and 2 match mask bits 0, 1 and 2. "dv" and "name" are both decoded by the
     * single string adapter.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("dv", "FL", "name")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "dv")

    /**
     * With Any as the type, Moshi's object adapter produces maps, lists, strings, doubles,
     * booleans or null, so FL keeps whatever JSON shape arrives.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
        "FL")

    @Volatile
    private var constructorRef: Constructor<SectionDynamicField>? = null

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("SectionDynamicField").append(')') }

    override fun fromJson(reader: JsonReader): SectionDynamicField {
        var dv: String? = null
        var fl: Any? = null
        var name: String? = null
        // A bit that is still set after the loop marks a key that never appeared. An explicit null
        // clears the bit just as a real value does.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {

                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {

                    dv = nullableStringAdapter.fromJson(reader)

                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {

                    fl = nullableAnyAdapter.fromJson(reader)

                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {

                    name = nullableStringAdapter.fromJson(reader)

                    mask = mask and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 means all three bits are clear. If "FL" is missing, the mask is 0xfffffffa,
        // and bit 1 tells the defaults constructor to use FL's default.
        if (mask == 0xfffffff8.toInt()) {

            return SectionDynamicField(
                dv = dv,
                FL = fl,
                name = name
            )
        } else {
            val localConstructor: Constructor<SectionDynamicField> = this.constructorRef ?:
            SectionDynamicField::class.java.getDeclaredConstructor(String::class.java,
                    Any::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
            return localConstructor.newInstance(
                dv,
                fl,
                name,
                mask,
                null
            )
        }
    }

    /**
     * All three names are always written in a fixed order, whatever their values.
     */
    override fun toJson(writer: JsonWriter, value_: SectionDynamicField?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dv")
        nullableStringAdapter.toJson(writer, value_.dv)
        writer.name("FL")
        nullableAnyAdapter.toJson(writer, value_.FL)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}

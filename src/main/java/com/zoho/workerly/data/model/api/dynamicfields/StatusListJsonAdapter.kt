/*
 * Converts a StatusList to and from a JSON object with the single key "FL". The value is parsed
 * loosely as Any. A one-bit mask records whether "FL" appeared, which selects the plain
 * constructor or the cached defaults constructor; other keys are skipped.
 */
package com.zoho.workerly.data.model.api.dynamicfields

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StatusListJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StatusList>() {
    private val options: JsonReader.Options = JsonReader.Options.of("FL")

    /**
     * Decodes FL without a fixed schema: objects become maps, arrays become lists, and numbers
     * become doubles.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
        "FL")

    @Volatile
    private var constructorRef: Constructor<StatusList>? = null

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("StatusList").append(')') }

    override fun fromJson(reader: JsonReader): StatusList {
        var fl: Any? = null
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {

                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {

                    fl = nullableAnyAdapter.fromJson(reader)

                    mask = mask and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffffe means "FL" was read, even if its value was null. An object without it leaves
        // the mask at -1 and uses the reflective constructor, which is looked up once and stored
        // in constructorRef.
        if (mask == 0xfffffffe.toInt()) {

            return StatusList(
                FL = fl
            )
        } else {
            val localConstructor: Constructor<StatusList> = this.constructorRef ?:
            StatusList::class.java.getDeclaredConstructor(Any::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
            return localConstructor.newInstance(
                fl,
                mask,
                null
            )
        }
    }

    /**
     * Passing null throws. "FL" is always written from the FL property.
     */
    override fun toJson(writer: JsonWriter, value_: StatusList?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("FL")
        nullableAnyAdapter.toJson(writer, value_.FL)
        writer.endObject()
    }
}

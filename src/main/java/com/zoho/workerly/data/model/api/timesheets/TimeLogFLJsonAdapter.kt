/*
 * Reads and writes TimeLogFL as a JSON object with the keys "val" and "content", mapping "val" to
 * the value property. fromJson clears one mask bit for each key it finds. With both keys present
 * it calls the primary constructor; otherwise it passes the mask to a cached, reflected
 * default-applying constructor. toJson writes both names in the same order as options.
 */
package com.zoho.workerly.data.model.api.timesheets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TimeLogFLJsonAdapter(moshi: Moshi) : JsonAdapter<TimeLogFL>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "val",
        "content"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "value"
    )

    // Cached synthetic constructor that applies defaults for the fields missing from the JSON
    @Volatile
    private var constructorRef: Constructor<TimeLogFL>? = null

    /**
     * Capacity 31 is the exact length: 21 characters of prefix, 9 of class name and 1 closing
     * parenthesis.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("TimeLogFL").append(')')
    }

    override fun fromJson(reader: JsonReader): TimeLogFL? {
        var value: String? = null
        var content: String? = null
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    value = nullableStringAdapter.fromJson(reader)
                    mask = mask.and(0x1.inv())
                }

                1 -> {
                    content = nullableStringAdapter.fromJson(reader)
                    mask = mask.and(0x2.inv())
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 is -1 with bits 0 and 1 cleared, so both keys were seen. For example, {"val":"x"}
        // leaves mask at -2 with bit 1 set, and the reflected constructor gives content its
        // default of null.
        if (mask == -4) {
            return TimeLogFL(value, content)
        } else {
            val localConstructorRef = this.constructorRef
            return (localConstructorRef ?: TimeLogFL::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                this.constructorRef = it
            }).newInstance(value, content, Integer.valueOf(mask), null)
        }
    }

    override fun toJson(writer: JsonWriter, value: TimeLogFL?) {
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

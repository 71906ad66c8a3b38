/*
 * Converts between JSON objects and Jobs, reading optional "details" and "message" members through
 * nested adapters and skipping any other keys. A bit mask tracks which of the two keys were seen
 * and chooses between a direct constructor call and a cached reflective one.
 */
package com.zoho.workerly.data.model.api.currentjob

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class JobsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Jobs>() {
    private val options: JsonReader.Options = JsonReader.Options.of("details", "message")
    private val nullableDetailsAdapter: JsonAdapter<Details?> = moshi.adapter(Details::class.java, emptySet(), "details")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "message")
    @Volatile
    private var constructorRef: Constructor<Jobs>? = null
    override fun fromJson(reader: JsonReader): Jobs {
        var result0: Details? = null
        var result1: String? = null
        // Bit 0 stands for details and bit 1 for message, and each key read clears its bit. For
        // {"message":"x"} the mask ends at -1 and ~0x2, which is -3.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    result0 = nullableDetailsAdapter.fromJson(reader) 
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    result1 = nullableStringAdapter.fromJson(reader) 
                    mask0 = mask0 and 0x2.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A mask of ~0x3 (-4) means both keys appeared. The -3 from the example above fails this
        // test, so details falls back to its default null through the reflective constructor.
        if (mask0 == 0x3.inv()) {
            @Suppress("UNCHECKED_CAST")
            return Jobs(
                details = result0,
                message = result1,
            )
        } else {
            // The constructor is cached after the first lookup, so later partial objects skip
            // reflection.
            val localConstructor: Constructor<Jobs> = this.constructorRef ?:
            Jobs::class.java.getDeclaredConstructor(Details::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                result0,
                result1,
                mask0,
                null
            )
        }
    }

    /**
     * Null input throws. Both names are always written in fixed order, with null values passed on
     * to the nested adapters.
     */
    override fun toJson(writer: JsonWriter, value_: Jobs?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("details")
        nullableDetailsAdapter.toJson(writer, value_.details)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }

    /**
     * 26 matches the length of the result.
     */
    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("Jobs").append(')')
    }
}

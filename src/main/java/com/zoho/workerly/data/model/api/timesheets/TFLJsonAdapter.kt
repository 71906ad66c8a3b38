/*
 * Converts TFL to and from a JSON object whose keys "val" and "row" map to its value and row
 * properties. fromJson reads each value through a nullable String or Any adapter and records which
 * keys it saw in a bit mask. That mask decides between the plain constructor and a cached
 * reflective one that fills in defaults. toJson always writes both keys.
 */
package com.zoho.workerly.data.model.api.timesheets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TFLJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TFL>() {
    /**
     * Index 0 matches "val" and index 1 matches "row"; selectName returns -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("val", "row")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "value")

    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
        "row")

    /**
     * Cached after the first reflective lookup; being volatile lets other threads see it, and a
     * race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<TFL>? = null

    override fun toString(): String = buildString(25) {
            append("GeneratedJsonAdapter(").append("TFL").append(')') }

    override fun fromJson(reader: JsonReader): TFL {
        var value_: String? = null
        var row: Any? = null
        // Every bit starts set; reading a key clears its bit, so a key that never appears leaves
        // its bit at 1.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    value_ = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    row = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 means bits 0 and 1 are both cleared: -1 and ~1 and ~2 give -4, while seeing only
        // "val" leaves -2.
        if (mask0 == -4) {
            return TFL(
                value = value_,
                row = row
            )
        } else {
            // Some fields were absent: use the synthetic constructor so their defaults apply
            val localConstructor: Constructor<TFL> = this.constructorRef ?:
            TFL::class.java.getDeclaredConstructor(String::class.java, Any::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it } 
            return localConstructor.newInstance(value_, row, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: TFL?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("val")
        nullableStringAdapter.toJson(writer, value_.value)
        writer.name("row")
        nullableAnyAdapter.toJson(writer, value_.row)
        writer.endObject()
    }
}

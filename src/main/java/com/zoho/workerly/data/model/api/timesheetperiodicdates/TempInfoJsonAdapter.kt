/*
 * Reads and writes a TempInfo as a JSON object with the keys TempStartDate and TempEndDate. Both
 * values go through a single nullable String adapter from Moshi. fromJson clears one mask bit per
 * key it sees and picks a constructor from what remains. toJson writes both keys in a fixed order.
 */
package com.zoho.workerly.data.model.api.timesheetperiodicdates

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TempInfoJsonAdapter(moshi: Moshi) : JsonAdapter<TempInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("TempStartDate", "TempEndDate")

    /**
     * One adapter serves both date fields, because both are nullable strings. The tempStartDate
     * label only names the property in error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "tempStartDate")

    @Volatile
    private var constructorRef: Constructor<TempInfo>? = null

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("TempInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): TempInfo {
        // Each bit is cleared once its property has been read; remaining set bits select defaults
        var result = -1
        var result0: String? = null
        var tempEndDate: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    result0 = nullableStringAdapter.fromJson(reader)
                    // Repeating a key keeps the last value; a JSON null clears the bit and stores
                    // null.
                    result = result and 0x00000001.inv()
                }
                1 -> {
                    tempEndDate = nullableStringAdapter.fromJson(reader)
                    result = result and 0x00000002.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both bits cleared leaves 0xfffffffc. For example, JSON with only TempEndDate gives -1
        // and not 2 = 0xfffffffd, so bit 0 is still set and tempStartDate takes its null default.
        return if (result == 0xfffffffc.toInt()) {
            TempInfo(
                    tempStartDate = result0,
                    tempEndDate = tempEndDate
            )
        } else {
            // The defaults constructor takes the two strings, then the mask, then a marker passed
            // as null.
            val localConstructor = constructorRef ?:
            TempInfo::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            localConstructor.newInstance(
                    result0,
                    tempEndDate,
                    result,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: TempInfo?) {
        // Null input is rejected; nullSafe() is required for nullable values.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("TempStartDate")
        nullableStringAdapter.toJson(writer, value.tempStartDate)
        writer.name("TempEndDate")
        nullableStringAdapter.toJson(writer, value.tempEndDate)
        writer.endObject()
    }
}

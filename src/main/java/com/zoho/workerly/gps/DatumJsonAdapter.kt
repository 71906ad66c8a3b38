/*
 * Converts Datum to and from a JSON object with the keys "code", "message" and "status", all read
 * and written through one nullable String adapter. fromJson clears one bit in a mask for each key
 * it sees. It builds the object directly when all three keys appeared, and otherwise through a
 * cached reflective constructor that fills the missing fields with their defaults. toJson writes
 * all three keys in that fixed order.
 */
package com.zoho.workerly.gps

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DatumJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Datum>() {
    private val options: JsonReader.Options = JsonReader.Options.of("code", "message", "status")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "code")

    @Volatile
    private var constructorRef: Constructor<Datum>? = null

    /**
     * Capacity 27 is the exact built length: 21 for the prefix, 5 for "Datum" and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(27) {
            append("GeneratedJsonAdapter(").append("Datum").append(')') }

    override fun fromJson(reader: JsonReader): Datum {
        var code: String? = null
        var message: String? = null
        var status: String? = null
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for any other key. If a key
            // repeats, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Bits 0, 1 and 2 stand for code, message and status, so 0xfffffff8 means all three were
        // seen. For example, with only code and status present, mask is -1 & ~1 & ~4 = 0xfffffffa,
        // and the reflective path runs with bit 1 still set, so message takes its default of null.
        return if (mask == 0xfffffff8.toInt()) {
            Datum(
                code = code,
                message = message,
                status = status)
        } else {
            // The defaults constructor is looked up reflectively once and cached in the volatile
            // field, so later calls skip the lookup.
            val localConstructor: Constructor<Datum> = this.constructorRef ?:
                    Datum::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                code,
                message,
                status,
                mask,
                null)
        }
    }

    /**
     * Throws on a null value. Whether a null field actually appears in the output depends on the
     * writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: Datum?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, value.code)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value.message)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value.status)
        writer.endObject()
    }
}

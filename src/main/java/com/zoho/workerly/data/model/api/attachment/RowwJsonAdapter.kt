/*
 * Maps JSON objects with "no" and "FL" keys to and from Roww. fromJson reads "no" as a nullable
 * string and "FL" through Moshi's adapter for Any, and records in a bitmask which keys appeared.
 * It builds Roww directly when both keys appeared, and through the cached defaults constructor
 * otherwise.
 */
package com.zoho.workerly.data.model.api.attachment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RowwJsonAdapter(moshi: Moshi) : JsonAdapter<Roww>() {
    @Volatile
    private var constructorRef: Constructor<Roww>? = null

    /**
     * Indices follow this order, 0 for "no" and 1 for "FL", matching the when branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("no", "FL")

    private val nullableStringAdapter: com.squareup.moshi.JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "no")

    /**
     * The Any adapter turns objects into maps, arrays into lists and numbers into doubles, so FL's
     * runtime type follows the incoming JSON.
     */
    private val nullableAnyAdapter: com.squareup.moshi.JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(), "FL")

    override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(").append("Roww").append(')')
    }

    override fun fromJson(reader: JsonReader): Roww? {
        reader.beginObject()
        var no: String? = null
        var FL: Any? = null
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    no = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    FL = nullableAnyAdapter.fromJson(reader)
                    // With key "FL" alone the mask is 0xfffffffd, leaving bit 0 set, so the
                    // property no falls back to its null default.
                    mask = mask and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // Every property present: use the primary constructor, otherwise let defaults fill the missing ones
        return if (mask == 0xfffffffc.toInt()) {
            Roww(
                no = no,
                FL = FL as Any?
            )
        } else {
            val localConstructor: Constructor<Roww> = this.constructorRef ?:
            Roww::class.java.getDeclaredConstructor(kotlin.String::class.java,
                Any::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(no, FL, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: Roww?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("no")
        nullableStringAdapter.toJson(writer, value_.no)
        writer.name("FL")
        // With serializeNulls off on the writer, a null FL drops the "FL" name as well.
        nullableAnyAdapter.toJson(writer, value_.FL)
        writer.endObject()
    }
}

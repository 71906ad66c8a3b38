/*
 * Converts DataObject to and from JSON with Moshi, in the same way as the portal response adapter.
 * One shared String adapter serves all three keys, a bitmask records which keys were seen, and a
 * cached defaults constructor builds objects that lack any key.
 */
package com.zoho.workerly.data.model.api.precheckin

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DataObjectJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DataObject>() {
    /**
     * Indices 0, 1 and 2 returned by selectName map to code, message and status, in that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "message", "status")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "code")

    /**
     * Cached after the first lookup so later partial objects reuse it; volatile makes the stored
     * reference visible across threads.
     */
    @Volatile
    private var constructorRef: Constructor<DataObject>? = null

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("DataObject").append(')') }

    override fun fromJson(reader: JsonReader): DataObject {
        var code: String? = null
        var message: String? = null
        var status: String? = null
        // Bits 0, 1 and 2 start set and are cleared as code, message and status are read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 means all three low bits were cleared; a reply with only status leaves
        // 0xfffffffb, which takes the reflective path with defaults for code and message.
        if (mask0 == 0xfffffff8.toInt()) {
            return DataObject(
                code = code,
                message = message,
                status = status,
            )
        } else {
            val localConstructor: Constructor<DataObject> =
                this.constructorRef ?:
        DataObject::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The mask tells the defaults constructor which parameters to replace with defaults;
            // null fills the marker slot.
            return localConstructor.newInstance(code, message, status, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: DataObject?) {
        if (value == null) { throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") }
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

/*
 * Reads and writes Temps as a JSON object with Moshi. The "row" value passes through Moshi's
 * adapter for Any, which yields plain maps, lists, strings, numbers, booleans or null. fromJson
 * skips unknown keys and uses a bit mask to tell whether "row" appeared.
 */
package com.zoho.workerly.data.model.api.tempdetail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
@SuppressWarnings
class TempsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Temps>() {
    private val options: JsonReader.Options = JsonReader.Options.of("row")

    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
            "row")

    @Volatile
    private var constructorRef: Constructor<Temps>? = null

    /**
     * 27 is the exact length of "GeneratedJsonAdapter(Temps)".
     */
    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Temps").append(')')
    }

    override fun fromJson(reader: JsonReader): Temps {
        var localRow: Any? = null
        // All bits set mark every parameter as unread, and reading "row" clears bit 0. A repeated
        // "row" key overwrites the earlier value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    localRow = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask0 == 0xfffffffe.toInt()) {
            return Temps(
                row = localRow
            )
        }
        // Reached only when "row" was absent: mask0 is still -1, and the trailing null fills the
        // marker parameter.
        val localConstructor: Constructor<Temps> = this.constructorRef ?:
                Temps::class.java.getDeclaredConstructor(Any::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
                it }
        return localConstructor.newInstance(
            localRow,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: Temps?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("row")
        nullableAnyAdapter.toJson(writer, value_.row)
        writer.endObject()
    }
}

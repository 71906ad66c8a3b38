/*
 * Reads and writes RecordDetail with Moshi, mapping the JSON key "FL" to the fl property. The
 * value stays in whatever shape the untyped adapter produces.
 */
package com.zoho.workerly.data.model.api.attachment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class RecordDetailJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RecordDetail>() {
    private val options: JsonReader.Options = JsonReader.Options.of("FL")

    /**
     * Moshi's adapter for Any yields maps, lists, strings, Doubles, booleans or null, so fl's
     * runtime type depends on the payload.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(
        Any::class.java,
        emptySet(),
        "fl")

    @Volatile
    private var constructorRef: Constructor<RecordDetail>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"RecordDetail"})"

    override fun fromJson(reader: JsonReader): RecordDetail {
        var fl: Any? = null
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    fl = nullableAnyAdapter.fromJson(reader)
                    // Marks fl as supplied: -1 and 0xfffffffe gives -2, the value tested after the
                    // loop.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only an object containing "FL" reaches the direct constructor call; {} leaves mask0 at
        // -1 and takes the reflective path below.
        if (mask0 == 0xfffffffe.toInt()) {
            return RecordDetail(
                fl = fl
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<RecordDetail> =
                constructorRef
                    ?: RecordDetail::class.java.getDeclaredConstructor(Any::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        constructorRef = it
                    }
            return localConstructor.newInstance(
                fl,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: RecordDetail?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // The name is always written, and fl, possibly null, is passed to the untyped adapter.
        writer.name("FL")
        nullableAnyAdapter.toJson(writer, value.fl)
        writer.endObject()
    }
}

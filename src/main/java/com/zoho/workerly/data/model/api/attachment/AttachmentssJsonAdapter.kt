/*
 * Moshi adapter that reads and writes Attachmentss as a JSON object with one "row" key. The value
 * is handled by Moshi's adapter for Any, so it arrives as a map, list, string, number, boolean or
 * null. fromJson records in a bit mask whether "row" appeared, and that mask decides between the
 * primary constructor and the synthetic default-arguments constructor. Unknown keys are skipped.
 * If "row" repeats, the last value wins.
 */
package com.zoho.workerly.data.model.api.attachment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class AttachmentssJsonAdapter(moshi: Moshi) : JsonAdapter<Attachmentss>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("row")
    private val nullableAnyAdapter: JsonAdapter<Any?> =
        moshi.adapter<Any?>(
            Any::class.java,
            emptySet(), "row"
        )

    @Volatile
    private var constructorRef: Constructor<Attachmentss>? = null

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("Attachmentss").append(')') }

    override fun fromJson(reader: JsonReader): Attachmentss {
        var row: Any? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {

                    row = nullableAnyAdapter.fromJson(reader)
                    // Clearing bit 0, which gives -2, marks row as present. The mask is assigned
                    // rather than ANDed because this is the only field.
                    mask0 = 0xfffffffe.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When row was seen, the primary constructor is used. Otherwise mask0 is still -1 and the
        // default-arguments constructor applies row's default. That constructor is looked up by
        // reflection once and cached in the volatile constructorRef.
        if (mask0 == 0xfffffffe.toInt()) {

            return Attachmentss(
                row
            )
        }
        val localConstructor: Constructor<Attachmentss> =
            this.constructorRef
                ?: Attachmentss::class.java.getDeclaredConstructor(java.lang.Object::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return localConstructor.newInstance(
            row,
            mask0,
            null
        )
    }

    /**
     * The "row" key is always written, even when its value is null. A null Attachmentss throws
     * instead of producing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: Attachmentss?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("row")
        nullableAnyAdapter.toJson(writer, value_.row)
        writer.endObject()
    }
}

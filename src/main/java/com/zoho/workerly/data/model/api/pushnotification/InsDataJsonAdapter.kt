/*
 * Converts InsData to and from a JSON object whose only known key is id, delegating the value to a
 * String adapter. Other keys are skipped with their values. The mask records whether id appeared.
 * If it did, the plain constructor is used. If not, the lazily cached default-argument constructor
 * fills in the default.
 */
package com.zoho.workerly.data.model.api.pushnotification

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("GeneratedFileIssues")
class InsDataJsonAdapter(moshi: Moshi) : JsonAdapter<InsData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    @Volatile
    private var constructorRef: Constructor<InsData>? = null

    /**
     * 29 matches the length of "GeneratedJsonAdapter(InsData)": 21 + 7 + 1.
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("InsData").append(')')
    }

    override fun fromJson(reader: JsonReader): InsData {
        var id: String? = null
        // A set bit marks a property missing from the JSON, left to its default value
        var maskOK = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    // A single property needs only bit 0, so the mask is assigned -2 directly.
                    maskOK = -2
                }
            }
        }
        reader.endObject()
        if (maskOK == -2) {
            return InsData(id = id)
        }
        // Only reached when no id key was read, with the mask still -1.
        return this.getConstructorRef().newInstance(id, maskOK, null)
    }

    override fun toJson(writer: JsonWriter, value: InsData?) {
        // A null InsData cannot be written directly; this adapter must be wrapped to accept one.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.endObject()
    }

    /**
     * The lookup matches the parameters of the defaults constructor: id, the int mask and the
     * marker.
     */
    private fun getConstructorRef(): Constructor<InsData> =
        constructorRef ?: InsData::class.java
            .getDeclaredConstructor(
                String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
}

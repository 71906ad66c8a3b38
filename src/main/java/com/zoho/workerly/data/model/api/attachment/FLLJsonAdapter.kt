/*
 * Moshi adapter that reads and writes FLL as a JSON object with the keys "val" and "content". Both
 * fields go through one nullable String adapter. fromJson keeps a bit mask with one bit per field,
 * bit 0 for value and bit 1 for content, and clears a field's bit when its key is read. Only when
 * both keys appeared is the primary constructor called. Otherwise the cached default-arguments
 * constructor receives the mask and fills in defaults for the missing fields. Unknown keys are
 * skipped.
 */
package com.zoho.workerly.data.model.api.attachment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class FLLJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FLL>() {
    /**
     * selectName returns 0 for "val", 1 for "content", and -1 for any other name.
     */
    private val options = JsonReader.Options.of("val", "content")

    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "value")

    @Volatile
    private var constructorRef: Constructor<FLL>? = null

    override fun fromJson(reader: JsonReader): FLL {
        var value: String? = null
        var content: String? = null

        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    value = nullableStringAdapter.fromJson(reader)
                    // Each present key ANDs its own bit off. With both keys present the mask is -1
                    // & -2 & -3 = -4, which is 0xfffffffc.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    content = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: if only "content" arrives, the mask is -3 (0xfffffffd), not -4. That sends the
        // call to the default-arguments constructor, which sets value to its default null.
        if (mask0 == 0xfffffffc.toInt()) {
            return FLL(
                value = value,
                content = content
            )
        } else {
            // The reflected constructor takes both strings, the mask, and a marker argument passed
            // as null. It is looked up once and cached in constructorRef.
            val localConstructor = constructorRef ?:
            FLL::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                constructorRef = it
            }
            return localConstructor.newInstance(
                value,
                content,
                mask0,
                null
            )
        }
    }

    /**
     * Both keys are always written, nulls included, so a round trip keeps the key set. A null FLL
     * throws instead of producing JSON null.
     */
    override fun toJson(writer: JsonWriter, value: FLL?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("val")
        nullableStringAdapter.toJson(writer, value.value)

        writer.name("content")
        nullableStringAdapter.toJson(writer, value.content)

        writer.endObject()
    }

    override fun toString(): String = buildString(25) {
        append("GeneratedJsonAdapter(").append("FLL").append(')')
    }
}

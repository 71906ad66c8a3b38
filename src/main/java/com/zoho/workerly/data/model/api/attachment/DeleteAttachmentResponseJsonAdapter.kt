/*
 * Moshi adapter that reads and writes DeleteAttachmentResponse as a JSON object with one
 * "response" key. The nested object is delegated to Moshi's adapter for Responseee, which is
 * obtained once when this adapter is built. During reading, a bit mask records whether "response"
 * appeared. If it did, the primary constructor is called directly. If it did not, the reflected
 * default-arguments constructor is called with the mask so the default applies. Keys other than
 * "response" are skipped with their values. If the key repeats, the last value wins.
 */
package com.zoho.workerly.data.model.api.attachment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class DeleteAttachmentResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DeleteAttachmentResponse>() {
    private val options = JsonReader.Options.of("response")

    private val nullableResponseeeAdapter = moshi.adapter<Responseee?>(Responseee::class.java, emptySet(), "response")

    @Volatile
    private var constructorRef: Constructor<DeleteAttachmentResponse>? = null

    override fun fromJson(reader: JsonReader): DeleteAttachmentResponse {
        var response: Responseee? = null

        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    response = nullableResponseeeAdapter.fromJson(reader)
                    // Bit 0 cleared (mask -2) means "response" was present, even if its value was
                    // JSON null.
                    mask0 = 0xfffffffe.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask0 == 0xfffffffe.toInt()) {
            return DeleteAttachmentResponse(
                response = response
            )
        } else {
            // Reached only when "response" was absent, with mask0 still -1. The constructor lookup
            // by reflection happens once, and the result is cached in the volatile field for later
            // calls.
            val localConstructor = constructorRef ?:
            DeleteAttachmentResponse::class.java.getDeclaredConstructor(
                Responseee::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                constructorRef = it
            }
            return localConstructor.newInstance(
                response,
                mask0,
                null
            )
        }
    }

    /**
     * Always writes "response", using null when the field is null. A null DeleteAttachmentResponse
     * throws instead of producing JSON null.
     */
    override fun toJson(writer: JsonWriter, value: DeleteAttachmentResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("response")
        nullableResponseeeAdapter.toJson(writer, value.response)

        writer.endObject()
    }

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("DeleteAttachmentResponse").append(')')
    }
}

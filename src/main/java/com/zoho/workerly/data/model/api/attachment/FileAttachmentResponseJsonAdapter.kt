/*
 * Converts FileAttachmentResponse to and from JSON. fromJson scans one object for the "response"
 * key and parses its value with the nested adapter. It then picks the plain constructor or the
 * Kotlin defaults constructor, based on a bit mask of which keys appeared. toJson writes the same
 * single key back.
 */
package com.zoho.workerly.data.model.api.attachment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class FileAttachmentResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FileAttachmentResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("response")

    private val nullableResponseeAdapter: JsonAdapter<Responsee?> =
        moshi.adapter(Responsee::class.java, emptySet(), "response")

    @Volatile
    private var constructorRef: Constructor<FileAttachmentResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"FileAttachmentResponse"})"

    override fun fromJson(reader: JsonReader): FileAttachmentResponse {
        var response: Responsee? = null
        // A set bit 0 means "response" was not seen; -1 starts with every bit set.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    response = nullableResponseeAdapter.fromJson(reader)
                    // Clearing bit 0 turns -1 into -2, the value tested after the loop. A repeated
                    // key just overwrites response, so the last value wins.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // For names outside options, selectName returns -1, and the name and its whole
                    // value are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask0 == 0xfffffffe.toInt()) {
            return FileAttachmentResponse(
                response = response
            )
        } else {
            // Reached for {}, with mask0 still -1. The constructor that takes the value, the mask
            // and a marker fills in the default, and it is cached after the first lookup.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<FileAttachmentResponse> =
                constructorRef
                    ?: FileAttachmentResponse::class.java.getDeclaredConstructor(
                        Responsee::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { constructorRef = it }
            return localConstructor.newInstance(
                response,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: FileAttachmentResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("response")
        nullableResponseeAdapter.toJson(writer, value.response)
        writer.endObject()
    }
}

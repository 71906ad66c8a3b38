/*
 * Maps FileAttachmentSuccess to and from a JSON object holding one optional "response" key, whose
 * value is read with the Response adapter. Unknown keys are ignored on read, and toJson writes the
 * key back.
 */
package com.zoho.workerly.data.model.api.attachment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class FileAttachmentSuccessJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FileAttachmentSuccess>() {
    private val options: JsonReader.Options = JsonReader.Options.of("response")

    private val nullableResponseAdapter: JsonAdapter<Response?> =
        moshi.adapter(Response::class.java, emptySet(), "response")

    @Volatile
    private var constructorRef: Constructor<FileAttachmentSuccess>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"FileAttachmentSuccess"})"

    override fun fromJson(reader: JsonReader): FileAttachmentSuccess {
        var response: Response? = null
        // mask0 tracks which constructor parameters were read; bit 0 stays set while "response" is
        // missing.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    response = nullableResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"response":{...}} leaves mask0 at -2 and uses the normal constructor, while {}
        // keeps -1 and falls through to reflection.
        if (mask0 == 0xfffffffe.toInt()) {
            return FileAttachmentSuccess(
                response = response
            )
        } else {
            // The defaults constructor is looked up once and stored in the volatile
            // constructorRef. Threads racing on first use may each perform the lookup.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<FileAttachmentSuccess> =
                constructorRef
                    ?: FileAttachmentSuccess::class.java.getDeclaredConstructor(
                        Response::class.java,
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

    override fun toJson(writer: JsonWriter, value: FileAttachmentSuccess?) {
        // Null input throws instead of writing JSON null; callers that need null wrap the adapter
        // with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("response")
        nullableResponseAdapter.toJson(writer, value.response)
        writer.endObject()
    }
}

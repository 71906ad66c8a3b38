/*
 * Maps JSON objects with "Attachments" and "message" keys to and from Resultt, handing each value
 * to a Moshi adapter. fromJson skips unknown keys and marks each known key in a bitmask. From that
 * mask it picks either the primary constructor or the reflective defaults constructor. toJson
 * always emits both keys in a fixed order.
 */
package com.zoho.workerly.data.model.api.attachment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ResulttJsonAdapter(moshi: Moshi) : JsonAdapter<Resultt>() {
    /**
     * Looked up once, when a key is first found missing, then reused; volatile so other threads
     * see the stored value.
     */
    @Volatile
    private var constructorRef: Constructor<Resultt>? = null

    /**
     * selectName yields 0 for "Attachments" and 1 for "message"; the match is exact, so a key
     * spelled "attachments" falls to the skip branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Attachments", "message")

    private val nullableAttachmentssAdapter: com.squareup.moshi.JsonAdapter<Attachmentss?> = moshi.adapter(Attachmentss::class.java, emptySet(), "attachments")

    private val nullableStringAdapter: com.squareup.moshi.JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "message")

    override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(").append("Resultt").append(')')
    }

    override fun fromJson(reader: JsonReader): Resultt? {
        reader.beginObject()
        var attachments: Attachmentss? = null
        var message: String? = null
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    attachments = nullableAttachmentssAdapter.fromJson(reader)
                    // A duplicate key overwrites the earlier value, and clearing an already
                    // cleared bit changes nothing.
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // Every property present: use the primary constructor, otherwise let defaults fill the missing ones
        return if (mask == 0xfffffffc.toInt()) {
            Resultt(
                attachments = attachments,
                message = message
            )
        } else {
            // Both Resultt defaults are null, so for a missing key this path yields the same
            // values as the direct call, only through reflection.
            val localConstructor: Constructor<Resultt> = this.constructorRef ?:
            Resultt::class.java.getDeclaredConstructor(Attachmentss::class.java,
                kotlin.String::class.java, kotlin.Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(attachments, message, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: Resultt?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Attachments")
        nullableAttachmentssAdapter.toJson(writer, value_.attachments)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }
}

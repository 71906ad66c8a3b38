/*
 * Converts between JSON objects and NotifFeedsResponse, which has a single optional "response"
 * member. That member is read and written by a nested Responsee adapter obtained from the Moshi
 * instance. fromJson walks the object once and records in a bitmask whether the key was seen. It
 * then builds the instance either directly or through Kotlin's default-argument constructor, which
 * is looked up by reflection and cached in constructorRef. toJson writes the same single key back.
 */
package com.zoho.workerly.data.model.api.pushnotification

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NotifFeedsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<NotifFeedsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("response")

    private val nullableResponseeAdapter: JsonAdapter<Responsee?> =
        moshi.adapter(Responsee::class.java, emptySet(), "response")

    @Volatile
    private var constructorRef: Constructor<NotifFeedsResponse>? = null

    override fun fromJson(reader: JsonReader): NotifFeedsResponse {
        var response: Responsee? = null
        // Each property read from JSON clears its bit; any bit still set means defaults are needed
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null yields null here and still clears the bit, so an explicit null
                    // counts as present rather than missing.
                    response = nullableResponseeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffe is -1 with only bit 0 cleared, which means "response" was read. Any other
        // value means the key was absent and the default must be applied.
        return if (mask0 == 0xfffffffe.toInt()) {
            NotifFeedsResponse(
                response = response
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<NotifFeedsResponse> =
                this.constructorRef ?: NotifFeedsResponse::class.java.getDeclaredConstructor(Responsee::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                response,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: NotifFeedsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("response")
        nullableResponseeAdapter.toJson(writer, value_.response)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("NotifFeedsResponse").append(')')
    }
}

/*
 * Reads and writes CurrentNextTimeSheetsResponse with Moshi. fromJson records in a bit mask which
 * fields appeared. It then builds the object either with the plain constructor or with a cached
 * reflective constructor that fills in defaults for absent fields. toJson writes the single field
 * back.
 */
package com.zoho.workerly.data.model.api.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CurrentNextTimeSheetsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CurrentNextTimeSheetsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("response")

    private val nullableResponseAdapter: JsonAdapter<Response?> =
        moshi.adapter(Response::class.java, emptySet(), "response")

    @Volatile
    private var constructorRef: Constructor<CurrentNextTimeSheetsResponse>? = null

    /**
     * The capacity of 51 is exactly the length of the resulting text: 21 + 29 + 1 characters.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("CurrentNextTimeSheetsResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): CurrentNextTimeSheetsResponse {
        var response: Response? = null
        // Starts with every bit set. Bit 0 is cleared once the response key is read, even when its
        // value is null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    response = nullableResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With {"response":{}} the mask is 0xfffffffe and the plain constructor is used. With {}
        // it stays -1, and the default-filling constructor applies the null default.
        return if (mask0 == 0xfffffffe.toInt()) {
            CurrentNextTimeSheetsResponse(
                response
            )
        } else {
            // Looked up once and kept in the volatile field, so later parses skip the reflection.
            val localConstructor: Constructor<CurrentNextTimeSheetsResponse> =
                this.constructorRef
                    ?: CurrentNextTimeSheetsResponse::class.java.getDeclaredConstructor(
                        Response::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            localConstructor.newInstance(
                response,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: CurrentNextTimeSheetsResponse?) {
        // A null value is rejected here; nullSafe() is the wrapper that allows it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("response")
        nullableResponseAdapter.toJson(writer, value.response)
        writer.endObject()
    }
}

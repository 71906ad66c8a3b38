/*
 * Reads and writes TempDetailResponse as a JSON object with Moshi, passing the one known key,
 * "response", to Moshi's adapter for Response. fromJson uses a bit mask to record whether that key
 * appeared, so an absent key keeps the constructor default, while toJson always writes the key.
 */
package com.zoho.workerly.data.model.api.tempdetail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
@SuppressWarnings
class TempDetailResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TempDetailResponse>() {
    /**
     * selectName yields 0 for "response" and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("response")

    private val nullableResponseAdapter: JsonAdapter<Response?> =
        moshi.adapter(Response::class.java, emptySet(), "response")

    @Volatile
    private var constructorRef: Constructor<TempDetailResponse>? = null

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("TempDetailResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): TempDetailResponse {
        var localResponse: Response? = null
        // Bit 0 set means "response" has not been read yet. Reading it clears the bit, giving
        // 0xfffffffe, even when the JSON value is null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    localResponse = nullableResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: if the key is absent, mask0 stays -1, so Kotlin's default-argument constructor
        // runs and bit 0 tells it to use the default.
        if (mask0 == 0xfffffffe.toInt()) {
            return TempDetailResponse(
                response = localResponse
            )
        }
        val localConstructor: Constructor<TempDetailResponse> = this.constructorRef
                ?: TempDetailResponse::class.java.getDeclaredConstructor(Response::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
                it }
        return localConstructor.newInstance(
            localResponse,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: TempDetailResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("response")
        nullableResponseAdapter.toJson(writer, value_.response)
        writer.endObject()
    }
}

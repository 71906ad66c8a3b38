/*
 * Converts Response to and from JSON with five keys, each handled by its own delegate adapter from
 * Moshi. The JSON names equal the property names except for tempDetailsForMobileResponse, which is
 * read from and written to "setupMeta". Reading records each seen key in a bit mask. It then
 * builds the object with the plain constructor when all five keys appeared, or else through a
 * cached defaults constructor, so that absent keys take the class's default values.
 */
package com.zoho.workerly.data.model.api.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.zoho.workerly.data.model.api.error.Error
import com.zoho.workerly.data.model.api.fieldvalues.FieldValues
import com.zoho.workerly.data.model.api.tempdetailsformobile.TempDetailsForMobileResponse
import java.lang.reflect.Constructor

class ResponseJsonAdapter(moshi: Moshi) : JsonAdapter<Response>() {
    /**
     * Positions 0 to 4 are the indices that selectName returns, and they must stay aligned with
     * the when branches in fromJson and the bits those branches clear.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("result", "uri",
            "fieldValues", "setupMeta", "error")

    private val nullableResultAdapter: JsonAdapter<Result?> = moshi.adapter(Result::class.java,
            emptySet(), "result")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "uri")

    private val nullableFieldValuesAdapter: JsonAdapter<FieldValues?> =
            moshi.adapter(FieldValues::class.java, emptySet(), "fieldValues")

    /**
     * Handles the object stored under the JSON key "setupMeta" in both directions.
     */
    private val nullableTempDetailsForMobileResponseAdapter:
            JsonAdapter<TempDetailsForMobileResponse?> =
            moshi.adapter(TempDetailsForMobileResponse::class.java, emptySet(), "tempDetailsForMobileResponse")

    private val nullableErrorAdapter: JsonAdapter<Error?> = moshi.adapter(Error::class.java,
            emptySet(), "error")

    @Volatile
    private var constructorRef: Constructor<Response>? = null

    override fun toJson(writer: JsonWriter, value: Response?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("result")
        nullableResultAdapter.toJson(writer, value.result)
        writer.name("uri")
        nullableStringAdapter.toJson(writer, value.uri)
        writer.name("fieldValues")
        nullableFieldValuesAdapter.toJson(writer, value.fieldValues)
        // Writes under "setupMeta", so a round trip keeps the same key that the reader expects at
        // index 3.
        writer.name("setupMeta")
        nullableTempDetailsForMobileResponseAdapter.toJson(writer, value.tempDetailsForMobileResponse)
        writer.name("error")
        nullableErrorAdapter.toJson(writer, value.error)
        writer.endObject()
    }

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Response").append(')')
    }

    override fun fromJson(reader: JsonReader): Response {
        var result: Result? = null
        var uri: String? = null
        var fieldValues: FieldValues? = null
        var tempDetailsForMobileResponse: TempDetailsForMobileResponse? = null
        var error: Error? = null
        // Reading the key at index n clears bit n, so the bit values are 1 for result, 2 for uri,
        // 4 for fieldValues, 8 for setupMeta and 16 for error.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    result = nullableResultAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    uri = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    fieldValues = nullableFieldValuesAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    tempDetailsForMobileResponse = nullableTempDetailsForMobileResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                4 -> {
                    error = nullableErrorAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing all five bits leaves 0xffffffe0. If only "result" and "error" arrive, bits 1
        // and 16 are cleared, the mask is 0xffffffee, and uri, fieldValues and
        // tempDetailsForMobileResponse take their defaults.
        if (mask0 == 0xffffffe0.toInt()) {
            return Response(result, uri, fieldValues, tempDetailsForMobileResponse, error)
        } else {
            val localConstructor = constructorRef
                    ?: Response::class.java.getDeclaredConstructor(Result::class.java, String::class.java,
                            FieldValues::class.java, TempDetailsForMobileResponse::class.java, Error::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                            .also { constructorRef = it }
            // The trailing null fills the marker parameter, which exists only to set the defaults
            // constructor's signature apart from the plain one.
            return localConstructor.newInstance(result, uri, fieldValues, tempDetailsForMobileResponse, error,
                    mask0, null)
        }
    }
}

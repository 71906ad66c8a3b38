/*
 * Converts a Response to and from a JSON object with the keys "result", "uri" and "error", passing
 * each value to an adapter for its type that the given Moshi supplies. fromJson records the keys
 * it has seen in a bit mask, then builds the object either through the plain constructor or
 * through the cached defaults constructor. toJson writes all three names in a fixed order.
 */
package com.zoho.workerly.data.model.api.dynamicfields

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.zoho.workerly.data.model.api.error.Error
import java.lang.reflect.Constructor

class ResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Response>() {
    /**
     * The position of each name is both what selectName returns and the mask bit that is cleared
     * for it: result 0, uri 1, error 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("result", "uri", "error")

    private val nullableResultAdapter: JsonAdapter<Result?> = moshi.adapter(Result::class.java,
        emptySet(), "result")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "uri")

    private val nullableErrorAdapter: JsonAdapter<Error?> = moshi.adapter(Error::class.java,
        emptySet(), "error")

    @Volatile
    private var constructorRef: Constructor<Response>? = null

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Response").append(')') }

    override fun fromJson(reader: JsonReader): Response {
        var result: Result? = null
        var uri: String? = null
        var error: Error? = null
        // Starts with all bits set, and each key that is read clears its bit. Unknown keys are
        // skipped, a repeated key keeps its later value, and an explicit null still clears the
        // bit.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {

                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {

                    result = nullableResultAdapter.fromJson(reader)

                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {

                    uri = nullableStringAdapter.fromJson(reader)

                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {

                    error = nullableErrorAdapter.fromJson(reader)

                    mask = mask and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 means bits 0 to 2 are clear, so every key was present. If only "uri" arrived,
        // the mask is 0xfffffffd, and bits 0 and 2 tell the constructor to default result and
        // error.
        if (mask == 0xfffffff8.toInt()) {

            return Response(
                result = result,
                uri = uri,
                error = error
            )
        } else {
            val localConstructor: Constructor<Response> = this.constructorRef ?:
            Response::class.java.getDeclaredConstructor(Result::class.java, String::class.java,
                    Error::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
            return localConstructor.newInstance(
                result,
                uri,
                error,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Response?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("result")
        nullableResultAdapter.toJson(writer, value_.result)
        writer.name("uri")
        nullableStringAdapter.toJson(writer, value_.uri)
        writer.name("error")
        nullableErrorAdapter.toJson(writer, value_.error)
        writer.endObject()
    }
}

/*
 * Reads and writes a Response as a JSON object with the keys result, uri and error. fromJson walks
 * the object key by key and hands each known value to the Result, String or Error adapter that
 * Moshi supplies at construction. A bit mask records which keys were seen, and it decides whether
 * the primary constructor or the defaults constructor builds the object. toJson writes the three
 * properties back in the same fixed order.
 */
package com.zoho.workerly.data.model.api.timesheetperiodicdates

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.zoho.workerly.data.model.api.error.Error
import java.lang.reflect.Constructor

class ResponseJsonAdapter(moshi: Moshi) : JsonAdapter<Response>() {
    /**
     * The order of these names fixes the indices that selectName returns (0 result, 1 uri, 2
     * error), and the when branches below rely on those indices.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("result", "uri", "error")

    private val nullableResultAdapter: JsonAdapter<Result?> = moshi.adapter(Result::class.java,
            emptySet(), "result")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "uri")

    private val nullableErrorAdapter: JsonAdapter<Error?> = moshi.adapter(Error::class.java,
            emptySet(), "error")

    /**
     * Holds the defaults constructor after its first reflective lookup. If two threads make the
     * first call at the same time, each may do the lookup once.
     */
    @Volatile
    private var constructorRef: Constructor<Response>? = null

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Response").append(')')
    }

    override fun fromJson(reader: JsonReader): Response {
        // Each bit is cleared once its property has been read; remaining set bits select defaults
        var result = -1
        var result0: Result? = null
        var uri: String? = null
        var error: Error? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    result0 = nullableResultAdapter.fromJson(reader)
                    // A key present with a JSON null still clears its bit, so null is passed on
                    // instead of the default. If a key repeats, the later value overwrites the
                    // earlier one.
                    result = result and 0x00000001.inv()
                }
                1 -> {
                    uri = nullableStringAdapter.fromJson(reader)
                    result = result and 0x00000002.inv()
                }
                2 -> {
                    error = nullableErrorAdapter.fromJson(reader)
                    result = result and 0x00000004.inv()
                }
                -1 -> {
                    // An unknown key is dropped together with its whole value, including nested
                    // objects or arrays.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When all three bits are cleared, -1 and not 7 gives 0xfffffff8, which means every key
        // was present. For example, JSON holding only uri gives 0xfffffffd, so bits 0 and 2 stay
        // set and the else branch runs.
        return if (result == 0xfffffff8.toInt()) {
            Response(
                    result = result0,
                    uri = uri,
                    error = error
            )
        } else {
            // This constructor takes the values, the mask and a marker, and each set bit makes
            // that parameter take its declared default instead of the passed argument.
            val localConstructor = constructorRef ?:
            Response::class.java.getDeclaredConstructor(Result::class.java, String::class.java,
                    Error::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            localConstructor.newInstance(
                    result0,
                    uri,
                    error,
                    result,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: Response?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // All three names are always written. Whether a null value actually appears depends on the
        // writer's serializeNulls setting.
        writer.name("result")
        nullableResultAdapter.toJson(writer, value.result)
        writer.name("uri")
        nullableStringAdapter.toJson(writer, value.uri)
        writer.name("error")
        nullableErrorAdapter.toJson(writer, value.error)
        writer.endObject()
    }
}

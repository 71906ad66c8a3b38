/*
 * Converts Response to and from JSON with Moshi under the keys "result", "uri" and "error".
 * fromJson clears one mask bit per key it finds and uses the plain constructor when all three keys
 * appear; otherwise it uses a cached defaults constructor. toJson always writes the three keys in
 * that order, handing each value to an adapter fetched from the Moshi instance.
 */
package com.zoho.workerly.data.model.api.tempdetail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.zoho.workerly.data.model.api.error.Error
import java.lang.reflect.Constructor

class ResponseJsonAdapter(moshi: Moshi) : JsonAdapter<Response>() {

    private val options: JsonReader.Options = JsonReader.Options.of("result", "uri", "error")

    /**
     * Typed Any, so Moshi decodes result as whatever JSON arrives: maps, lists, strings, doubles,
     * booleans or null. The name "result" only labels errors.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter<Any?>(
        Any::class.java, emptySet(), "result",
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java, emptySet(), "uri",
    )

    /**
     * Error values go through whichever adapter the Moshi instance supplies for that type.
     */
    private val nullableErrorAdapter: JsonAdapter<Error?> = moshi.adapter<Error?>(
        Error::class.java, emptySet(), "error",
    )

    @Volatile
    private var constructorRef: Constructor<Response>? = null

    override fun toJson(writer: JsonWriter, value: Response?) {
        // Passing a null Response throws; wrapping the adapter with nullSafe() is the way to write
        // JSON null instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("result")
        // Null properties are passed on, and the writer's serializeNulls setting decides whether
        // the key is written at all.
        nullableAnyAdapter.toJson(writer, value.result)

        writer.name("uri")
        nullableStringAdapter.toJson(writer, value.uri)

        writer.name("error")
        nullableErrorAdapter.toJson(writer, value.error)

        writer.endObject()
    }

    @OptIn(ExperimentalStdlibApi::class)
    override fun toString(): String =
        buildString(30) {
            append("GeneratedJsonAdapter(").append("Response").append(')')
        }

    override fun fromJson(reader: JsonReader): Response {
        var result: Any? = null
        var uri: String? = null
        var error: Error? = null

        // Bits 0, 1 and 2 stand for result, uri and error, and clearing all three leaves
        // 0xfffffff8. For example, {"uri":"x"} gives 0xfffffffd, so result and error take their
        // defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A repeated key overwrites the earlier value, and its bit is already clear.
                    result = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    uri = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    error = nullableErrorAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

            }
        }
        reader.endObject()
        // A set bit marks a property absent from the JSON; the defaults constructor fills those in.
        if (mask0 == 0xfffffff8.toInt()) {
            return Response(
                result = result,
                uri = uri,
                error = error
            )
        } else {
            // The synthetic constructor takes the three properties, then the int mask, then a
            // marker argument that is passed as null.
            val localConstructor: Constructor<Response> = this.constructorRef ?:
            Response::class.java.getDeclaredConstructor(
                Any::class.java,
                String::class.java,
                Error::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                result,
                uri,
                error,
                mask0,
                null
            )
        }
    }
}

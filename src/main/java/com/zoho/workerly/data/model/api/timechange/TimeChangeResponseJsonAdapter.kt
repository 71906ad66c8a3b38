/*
 * Converts the outermost TimeChangeResponse to and from a JSON object with one key, "response".
 * That key's value is read and written by the Response adapter from Moshi, which in turn reaches
 * Result and FL. fromJson notes in a mask whether the key appeared and chooses either the direct
 * constructor or the reflective defaults constructor. The reflective constructor is cached in
 * constructorRef.
 */
package com.zoho.workerly.data.model.api.timechange

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class TimeChangeResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TimeChangeResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("response")

    private val nullableResponseAdapter: JsonAdapter<Response?> = moshi.adapter(
        Response::class.java,
        emptySet(), "response"
    )
    @Volatile
    private var constructorRef: Constructor<TimeChangeResponse>? = null
    override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("TimeChangeResponse").append(')')
        }

    override fun fromJson(reader: JsonReader): TimeChangeResponse {
        reader.beginObject()
        // Starts at -1; reading "response" clears bit 0, also when the value is JSON null.
        var mask = -1
        var response: Response? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    response = nullableResponseAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are dropped together with their whole value, so extra fields in
                    // the body are ignored.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"response": null} gives mask 0xfffffffe and a direct call with response null.
        // {} keeps mask at -1 and takes the defaults constructor, with the same null result.
        return if (mask == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            TimeChangeResponse(
                response = response
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<TimeChangeResponse> =
                this.constructorRef ?:
                    TimeChangeResponse::class.java.getDeclaredConstructor(Response::class.java,
                                                                          Int::class.javaPrimitiveType,Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                    response,
                    mask, null 
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: TimeChangeResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("response")
        nullableResponseAdapter.toJson(writer, value.response)
        writer.endObject()
    }
}

/*
 * Converts PeriodicDatesResponse to and from JSON, handing the nested response object to the Moshi
 * adapter for Response. fromJson uses mask0 to track whether that member appeared. It then builds
 * the object directly or through the cached reflective defaults constructor.
 */
package com.zoho.workerly.data.model.api.timesheetperiodicdates

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class PeriodicDatesResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<PeriodicDatesResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("response")

    private val nullableResponseAdapter: JsonAdapter<Response?>
            = moshi.adapter(Response::class.java, emptySet(), "response")

    /**
     * Set on the first read that lacks the response member, and reused afterwards.
     */
    @Volatile
    private var constructorRef: Constructor<PeriodicDatesResponse>? = null

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("PeriodicDatesResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): PeriodicDatesResponse {
        var response: Response? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    response = nullableResponseAdapter.fromJson(reader)
                    // With only one parameter, assigning the value directly gives the same result
                    // as clearing bit 0 with and.
                    mask0 = 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If response never appeared, mask0 stays -1 and the reflective branch supplies its
        // default.
        return if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            PeriodicDatesResponse(
                response = response
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<PeriodicDatesResponse> =
                this.constructorRef ?:
                PeriodicDatesResponse::class.java.getDeclaredConstructor(Response::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it }
            // Arguments are the value, the mask with bit 0 still set, and null for the marker
            // parameter.
            localConstructor.newInstance(
                response,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PeriodicDatesResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes the single response member and delegates its contents, null or not, to the
        // Response adapter.
        writer.beginObject()
        writer.name("response")
        nullableResponseAdapter.toJson(writer, value_.response)
        writer.endObject()
    }
}

/*
 * Converts BadgeCountResponse to and from a JSON object with a single response key, delegating the
 * value to a Response adapter. Keys other than response are skipped with their values. An absent
 * key leaves the mask at -1 and sends construction through the cached default-argument
 * constructor. A present key, even one with a null value, sets the mask to -2 and uses the plain
 * constructor.
 */
package com.zoho.workerly.data.model.api.pushnotification

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("GeneratedFileIssues")
class BadgeCountResponseJsonAdapter(moshi: Moshi) : JsonAdapter<BadgeCountResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("response")

    private val nullableResponseAdapter: JsonAdapter<Response?> =
        moshi.adapter(Response::class.java, emptySet(), "response")

    @Volatile
    private var constructorRef: Constructor<BadgeCountResponse>? = null

    /**
     * 40 is exactly the length of "GeneratedJsonAdapter(BadgeCountResponse)": 21 + 18 + 1.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("BadgeCountResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): BadgeCountResponse {
        var response: Response? = null
        // A set bit marks a property missing from the JSON, left to its default value
        var maskOK = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    response = nullableResponseAdapter.fromJson(reader)
                    // With only one property, the mask is set straight to -2, which clears bit 0,
                    // instead of being and-ed.
                    maskOK = -2
                }
            }
        }
        reader.endObject()
        if (maskOK == -2) {
            return BadgeCountResponse(response = response)
        }
        // Reached only when response was absent; mask -1 makes that constructor apply the declared
        // default.
        return this.getConstructorRef().newInstance(response, maskOK, null)
    }

    override fun toJson(writer: JsonWriter, value: BadgeCountResponse?) {
        // Writing a null top-level value is refused here, so callers needing it must wrap this
        // adapter.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("response")
        nullableResponseAdapter.toJson(writer, value.response)
        writer.endObject()
    }

    private fun getConstructorRef(): Constructor<BadgeCountResponse> =
        constructorRef ?: BadgeCountResponse::class.java
            .getDeclaredConstructor(
                Response::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
}

/*
 * Reads and writes UnAvailabilityDeleteResponse as a JSON object whose only known key is
 * Availability. The nested object is handed to the UnAvailability adapter that Moshi supplies.
 * fromJson records in a one-bit mask whether that key appeared. If it did, the plain constructor
 * is used; if not, a cached reflective call to Kotlin's default-argument constructor lets the
 * class default apply.
 */
package com.zoho.workerly.data.model.api.unavailability

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class UnAvailabilityDeleteResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UnAvailabilityDeleteResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("Availability")

    private val nullableUnAvailabilityAdapter: JsonAdapter<UnAvailability?> =
            moshi.adapter(UnAvailability::class.java, emptySet(), "unAvailability")

    @Volatile
    private var constructorRef: Constructor<UnAvailabilityDeleteResponse>? = null

    override fun fromJson(reader: JsonReader): UnAvailabilityDeleteResponse {
        var localVarMask = -1

        reader.beginObject()
        var unAvailability: UnAvailability? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    unAvailability = nullableUnAvailabilityAdapter.fromJson(reader)
                    // Clearing bit 0 records that the key was present, even when its value is JSON
                    // null.
                    localVarMask = localVarMask and 0xfffffffe.toInt()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // 0xfffffffe means bit 0 was cleared, so the key was seen; -1 means it was missing.
        if (localVarMask == 0xfffffffe.toInt()) {
            return UnAvailabilityDeleteResponse(
                unAvailability = unAvailability
            )
        } else {
            val localVarThisConstructorRef = constructorRef
                ?: UnAvailabilityDeleteResponse::class.java.getDeclaredConstructor(UnAvailability::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { constructorRef = it }

            // With mask -1, bit 0 stays set, so this constructor applies the default for
            // unAvailability; null fills the marker parameter.
            return localVarThisConstructorRef.newInstance(
                unAvailability,
                localVarMask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: UnAvailabilityDeleteResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("Availability")
        nullableUnAvailabilityAdapter.toJson(writer, value_.unAvailability)
        writer.endObject()
    }

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("UnAvailabilityDeleteResponse").append(')')
    }
}

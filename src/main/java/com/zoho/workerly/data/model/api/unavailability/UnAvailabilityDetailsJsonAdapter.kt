/*
 * Maps UnAvailabilityDetails to and from a JSON object with a single id key, read as a nullable
 * string. fromJson skips unknown keys and notes in a mask whether id appeared. It builds the
 * object directly when id was present, or through Kotlin's default-argument constructor, looked up
 * once by reflection, when it was not. toJson always writes the id key.
 */
package com.zoho.workerly.data.model.api.unavailability

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class UnAvailabilityDetailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UnAvailabilityDetails>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "id")

    /**
     * Volatile, so a constructor cached by one thread is visible to others; only the missing-id
     * path fills it.
     */
    @Volatile
    private var constructorRef: Constructor<UnAvailabilityDetails>? = null

    override fun fromJson(reader: JsonReader): UnAvailabilityDetails {
        var localVarMask = -1

        reader.beginObject()
        var id: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    localVarMask = localVarMask and 0xfffffffe.toInt()
                }

                -1 -> {
                    // skipName before skipValue discards both the unknown key and its whole value,
                    // whether or not that value is nested.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // An object like {"x":1} never clears bit 0, so it goes to the else branch and id takes
        // its declared default of null.
        if (localVarMask == 0xfffffffe.toInt()) {
            return UnAvailabilityDetails(
                id = id
            )
        } else {
            val localVarThisConstructorRef = constructorRef
                ?: UnAvailabilityDetails::class.java.getDeclaredConstructor(String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { constructorRef = it }

            return localVarThisConstructorRef.newInstance(
                id,
                localVarMask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: UnAvailabilityDetails?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("UnAvailabilityDetails").append(')')
    }
}

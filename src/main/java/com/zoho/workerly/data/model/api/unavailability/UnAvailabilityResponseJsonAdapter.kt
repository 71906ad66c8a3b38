/*
 * Converts UnAvailabilityResponse to and from a JSON object with the keys "Availability" and
 * "errorCode". fromJson matches each key against the options table, hands the value to the nested
 * adapter for that property, and clears one bit of a mask for each key it sees. When both keys
 * were seen it calls the plain constructor. Otherwise it calls, by reflection, the constructor
 * that takes the mask, and caches that lookup in constructorRef. toJson always writes both keys,
 * including null values.
 */
package com.zoho.workerly.data.model.api.unavailability

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class UnAvailabilityResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<UnAvailabilityResponse>() {
    /**
     * The position of each name is the index that selectName returns, so "Availability" is branch
     * 0 and "errorCode" is branch 1. The JSON key "Availability" fills the property
     * unAvailability.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Availability", "errorCode")

    private val nullableArrayOfUnAvailabilityDetailsAdapter:
            JsonAdapter<Array<UnAvailabilityDetails>?> =
        moshi.adapter(
            Types.arrayOf(UnAvailabilityDetails::class.java), emptySet(),
            "unAvailability"
        )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "errorCode"
    )

    /**
     * Looked up only on the first object that lacks a key. Volatile lets other threads see the
     * cached reference; if two threads race, each just does the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<UnAvailabilityResponse>? = null

    /**
     * The capacity 44 is the exact length of the result: 21 for "GeneratedJsonAdapter(", 22 for
     * the class name and 1 for ")".
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("UnAvailabilityResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): UnAvailabilityResponse {
        reader.beginObject()
        // Each bit still set marks a property that was absent and needs its default value
        var mask = -1
        var unAvailability: Array<UnAvailabilityDetails>? = null
        var errorCode: String? = null
        while (reader.hasNext()) {
            // Returns -1 for any key not in options.
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and the value must be consumed so the reader stays on the next
                    // key; unknown keys are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    unAvailability = nullableArrayOfUnAvailabilityDetailsAdapter.fromJson(reader)
                    // The bit is cleared even when the value is JSON null, so an explicit null is
                    // kept rather than replaced by the default. A repeated key overwrites the
                    // earlier value.
                    mask = mask and 1.inv()
                }
                1 -> {
                    errorCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
            }
        }
        reader.endObject()
        // -4 is ...11111100, meaning bits 0 and 1 are both cleared and every key was present.
        return if (mask == -4) {
           UnAvailabilityResponse(
                unAvailability, errorCode
            )
        } else {
            // With only "errorCode" present, mask is -1 and ~2 = -3. Bit 0 is still set, so the
            // constructor supplies unAvailability's default.
            val localConstructor = constructorRef
                ?: UnAvailabilityResponse::class.java.getDeclaredConstructor(
                    Array<UnAvailabilityDetails>::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    constructorRef = it
                }
            // The last argument fills the marker parameter and is passed as null.
            localConstructor.newInstance(
                unAvailability,errorCode,mask,null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: UnAvailabilityResponse?) {
        // A null value is rejected here instead of being written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Availability")
        nullableArrayOfUnAvailabilityDetailsAdapter.toJson(writer, value.unAvailability)
        writer.name("errorCode")
        nullableStringAdapter.toJson(writer, value.errorCode)
        writer.endObject()
    }
}

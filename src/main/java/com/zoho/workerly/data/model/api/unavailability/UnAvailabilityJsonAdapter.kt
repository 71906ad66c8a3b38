/*
 * Reads and writes UnAvailability as a JSON object that holds one message string. The read path
 * clears bit 0 of a mask when message appears, then chooses between the direct constructor and the
 * reflective default-argument one. The write path rejects a null object and otherwise emits
 * message whether or not it is null.
 */
package com.zoho.workerly.data.model.api.unavailability

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class UnAvailabilityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UnAvailability>() {
    private val options: JsonReader.Options = JsonReader.Options.of("message")

    /**
     * The property name passed with the type lets Moshi name message in adapter lookup errors.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "message")

    @Volatile
    private var constructorRef: Constructor<UnAvailability>? = null

    override fun fromJson(reader: JsonReader): UnAvailability {
        var localVarMask = -1

        reader.beginObject()
        var message: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    // A message key holding JSON null still counts as present, so the value comes
                    // from the JSON, not from the default.
                    localVarMask = localVarMask and 0xfffffffe.toInt()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        if (localVarMask == 0xfffffffe.toInt()) {
            return UnAvailability(
                message = message
            )
        } else {
            // Reached when message was absent; the lookup names the String parameter, the Int mask
            // and the marker class, and the result is stored for later calls.
            val localVarThisConstructorRef = constructorRef
                ?: UnAvailability::class.java.getDeclaredConstructor(String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { constructorRef = it }

            return localVarThisConstructorRef.newInstance(
                message,
                localVarMask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: UnAvailability?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }
    /**
     * 36 equals the length of GeneratedJsonAdapter(UnAvailability), so the builder never grows.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("UnAvailability").append(')')
    }
}

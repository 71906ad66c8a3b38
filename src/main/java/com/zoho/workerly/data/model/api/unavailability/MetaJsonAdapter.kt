/*
 * Converts Meta to and from a JSON object with a single eventJSON key, delegating the list to an
 * adapter that in turn uses the EventJSON adapter for each element. A one-bit mask records whether
 * the key appeared, choosing between the plain constructor and the defaults-aware one.
 */
package com.zoho.workerly.data.model.api.unavailability

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MetaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Meta>() {
    private val options: JsonReader.Options = JsonReader.Options.of("eventJSON")

    private val nullableListOfEventJSONAdapter: JsonAdapter<List<EventJSON>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, EventJSON::class.java),
            emptySet(), "eventJSON")

    @Volatile
    private var constructorRef: Constructor<Meta>? = null

    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("Meta").append(')')
    }

    override fun fromJson(reader: JsonReader): Meta {
        var eventJSON: List<EventJSON>? = null
        // Bit 0 is cleared once eventJSON is read; if it stays set the constructor applies the
        // default.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    eventJSON = nullableListOfEventJSONAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // True only when eventJSON was seen; for input {} the mask stays -1 and the else branch
        // runs with bit 0 set.
        return if (mask0 == (1 shl 0).inv()) {
            Meta(
                eventJSON = eventJSON
            )
        } else {
            // Looked up by reflection on first use and cached in constructorRef for later calls.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?: Meta::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                eventJSON,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Meta?) {
        // Throws rather than writing null; wrap the adapter with nullSafe to allow null values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("eventJSON")
        // The whole list goes through the list adapter, which writes each element via the
        // EventJSON adapter.
        nullableListOfEventJSONAdapter.toJson(writer, value_.eventJSON)
        writer.endObject()
    }
}

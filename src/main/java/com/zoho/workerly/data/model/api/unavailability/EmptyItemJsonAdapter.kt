/*
 * Reads and writes EmptyItem as a JSON object with no fields. Reading skips every key it finds and
 * returns a new item. Writing always produces an empty object.
 */
package com.zoho.workerly.data.model.api.unavailability

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class EmptyItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EmptyItem>() {

    /**
     * With no names, selectName always returns -1, so every key goes to the skip branch below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("EmptyItem").append(')') }

    override fun fromJson(reader: JsonReader): EmptyItem {
        reader.beginObject()
        while (reader.hasNext()) {
            // Each name and its value are consumed in full, so any JSON object, even a nested one,
            // still yields an EmptyItem.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A new instance is made on every read; nothing from the JSON is kept.
        return EmptyItem()
    }

    override fun toJson(writer: JsonWriter, item: EmptyItem?) {
            // A null item is refused; callers that need to write null must use nullSafe.
            if (item == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }
}

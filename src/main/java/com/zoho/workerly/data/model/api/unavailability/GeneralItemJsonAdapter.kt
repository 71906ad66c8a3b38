/*
 * Reads a JSON object into an empty GeneralItem, discarding every member, and writes any
 * GeneralItem as an empty object.
 */
package com.zoho.workerly.data.model.api.unavailability

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GeneralItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GeneralItem>() {
  /**
   * With no names registered, selectName always returns -1, so every member falls into the skip
   * branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of()

  override fun toString(): String = buildString(33) {
    append("GeneratedJsonAdapter(").append("GeneralItem").append(')')
  }

  override fun fromJson(reader: JsonReader): GeneralItem {
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Nothing read is kept, so each call returns a new instance regardless of input.
    return GeneralItem()
  }

  override fun toJson(writer: JsonWriter, value_: GeneralItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes {} since the class has no fields.
    writer.beginObject()
    writer.endObject()
  }
}

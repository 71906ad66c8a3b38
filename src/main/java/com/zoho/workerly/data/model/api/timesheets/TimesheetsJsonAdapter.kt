/*
 * Reads and writes Timesheets as a JSON object whose row key goes through Moshi's general Any
 * adapter, so row comes back as the generic structure found in the JSON.
 */
package com.zoho.workerly.data.model.api.timesheets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * auto generated boiler plate for parsing json via Moshi
 */
class TimesheetsJsonAdapter(
 moshi: Moshi
) : JsonAdapter<Timesheets>() {

 /**
  * Index 0 means row; -1 means any other name.
  */
 private val options: JsonReader.Options = JsonReader.Options.of("row")

 private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
 "row")

 override fun toJson(writer: JsonWriter, value: Timesheets?) {
  // A null value throws here, so callers writing nullable values wrap the adapter with nullSafe.
  if (value == null) {
   throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
  }

  writer.beginObject()
  writer.name("row")
  nullableAnyAdapter.toJson(writer, value.row)
  writer.endObject()
 }

 override fun fromJson(reader: JsonReader): Timesheets {
  // Left null when row is absent or holds null.
  var row: Any? = null

  reader.beginObject()
  while (reader.hasNext()) {
   when (reader.selectName(options)) {
    0 -> {
     // JSON objects become Maps and arrays become Lists, which the mapper later tells apart.
     row = nullableAnyAdapter.fromJson(reader)

    }
    -1 -> {
     // Unknown name, skip it.
     reader.skipName()
     reader.skipValue()
    }
   }
  }
  reader.endObject()
  return Timesheets(
  row = row,
  )
 }

 override fun toString(): String = "GeneratedJsonAdapter(Timesheets)"
}

/*
 * Reads and writes TimeSheetsResponse as a JSON object with the single key response, passing the
 * inner value to Moshi's Response adapter.
 */
package com.zoho.workerly.data.model.api.timesheets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * auto generated boiler plate for parsing json via Moshi
 */
class TimeSheetsResponseJsonAdapter(
 moshi: Moshi
) : JsonAdapter<TimeSheetsResponse>() {

 /**
  * selectName returns 0 for response and -1 for any other name.
  */
 private val options: JsonReader.Options = JsonReader.Options.of("response")

 private val nullableResponseAdapter: JsonAdapter<Response?> =
  moshi.adapter(Response::class.java, emptySet(), "response")

 override fun toJson(writer: JsonWriter, value: TimeSheetsResponse?) {
  // A null value throws here, so nullable writes need the nullSafe wrapper.
  if (value == null) {
   throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
  }

  writer.beginObject()
  writer.name("response")
  nullableResponseAdapter.toJson(writer, value.response)
  writer.endObject()
 }

 override fun fromJson(reader: JsonReader): TimeSheetsResponse {
  // Stays null when the key is missing or holds null.
  var response: Response? = null

  reader.beginObject()
  while (reader.hasNext()) {
   when (reader.selectName(options)) {
    0 -> {
     response = nullableResponseAdapter.fromJson(reader)
    }
    -1 -> {
     // Unknown keys are skipped along with their values, so extra fields do not stop parsing.
     reader.skipName()
     reader.skipValue()
    }
   }
  }
  reader.endObject()
  return TimeSheetsResponse(
  response = response,
  )
 }

 override fun toString(): String = "GeneratedJsonAdapter(TimeSheetsResponse)"
}

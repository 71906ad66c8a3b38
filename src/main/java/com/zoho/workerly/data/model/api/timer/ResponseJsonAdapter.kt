/*
 * Converts Response to and from JSON by mapping the keys result, uri and error onto three nullable
 * adapters, one per field type. Reading walks the object once, stores each known value in a local,
 * skips anything else, then builds Response; writing always names all three keys in that order and
 * hands nested result and error to their own adapters.
 */
package com.zoho.workerly.data.model.api.timer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.zoho.workerly.data.model.api.error.Error

class ResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Response>() {
  /**
   * Positions 0, 1 and 2 are what selectName returns and must stay aligned with the when branches
   * in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("result",
      "uri",
      "error")

  private val nullableResultAdapter: JsonAdapter<Result?> = moshi.adapter(Result::class.java,
      emptySet(), "result")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "uri")

  private val nullableErrorAdapter: JsonAdapter<Error?> = moshi.adapter(Error::class.java,
      emptySet(), "error")

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Response").append(')')
  }

  override fun fromJson(reader: JsonReader): Response {
    var result: Result? = null
    var uri: String? = null
    var error: Error? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> result = nullableResultAdapter.fromJson(reader)
        1 -> uri = nullableStringAdapter.fromJson(reader)
        2 -> error = nullableErrorAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Response(
        result = result,
        uri = uri,
        error = error,
    )
  }

  /**
   * A null field is still named; the writer then emits null or drops the pair according to its
   * serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: Response?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("result")
    nullableResultAdapter.toJson(writer, value_.result)
    writer.name("uri")
    nullableStringAdapter.toJson(writer, value_.uri)
    writer.name("error")
    nullableErrorAdapter.toJson(writer, value_.error)
    writer.endObject()
  }
}

/*
 * Converts FL to and from a JSON object by matching the keys val and content against a prebuilt
 * option table and sending both through one nullable string adapter. Reading fills two locals and
 * builds FL only after the object closes; writing always emits both keys, val first.
 */
package com.zoho.workerly.data.model.api.timer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FLJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FL>() {
  /**
   * The order here sets the indices selectName returns, so it must stay aligned with the when
   * branches in fromJson: 0 is val, 1 is content.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("val",
      "content")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "value")

  /**
   * Capacity 24 is the exact label length: 21 for the prefix and opening parenthesis, 2 for FL, 1
   * for the closing parenthesis.
   */
  override fun toString(): String = buildString(24) {
      append("GeneratedJsonAdapter(").append("FL").append(')')
  }

  /**
   * Absent keys leave their field null, and a repeated key keeps only its last value because each
   * branch overwrites the local.
   */
  override fun fromJson(reader: JsonReader): FL {
    var value: String? = null
    var content: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> value = nullableStringAdapter.fromJson(reader)
        1 -> content = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FL(
        value = value,
        content = content,
    )
  }

  override fun toJson(writer: JsonWriter, value_: FL?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("val")
    nullableStringAdapter.toJson(writer, value_.value)
    writer.name("content")
    nullableStringAdapter.toJson(writer, value_.content)
    writer.endObject()
  }
}

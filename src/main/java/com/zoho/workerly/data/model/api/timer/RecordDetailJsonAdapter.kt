/*
 * Converts RecordDetail to and from a JSON object whose single known key FL is read and written
 * through Moshi's Any adapter.
 */
package com.zoho.workerly.data.model.api.timer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RecordDetailJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RecordDetail>() {
  private val options: JsonReader.Options = JsonReader.Options.of("FL")

  /**
   * Moshi's Any adapter yields maps for objects, lists for arrays, doubles for numbers, plus
   * strings, booleans or null, so consumers of fl must check its runtime type.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "fl")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("RecordDetail").append(')')
  }

  /**
   * Any other key is skipped; if FL is absent the result holds null.
   */
  override fun fromJson(reader: JsonReader): RecordDetail {
    var fl: Any? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> fl = nullableAnyAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RecordDetail(
        fl = fl,
    )
  }

  override fun toJson(writer: JsonWriter, value_: RecordDetail?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("FL")
    nullableAnyAdapter.toJson(writer, value_.fl)
    writer.endObject()
  }
}

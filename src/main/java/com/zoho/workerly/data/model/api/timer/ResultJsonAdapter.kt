/*
 * Converts Result to and from JSON using the keys recorddetail, message and FL, each handled by
 * its own nullable adapter. The RecordDetail adapter comes from the same Moshi instance, so
 * decoding recurses into that type's adapter, while FL goes through Moshi's Any adapter and stays
 * untyped.
 */
package com.zoho.workerly.data.model.api.timer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Result>() {
  /**
   * The JSON keys differ in case from the property names (recorddetail, FL); this order sets the
   * indices 0 to 2 matched in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("recorddetail",
      "message",
      "FL")

  private val nullableRecordDetailAdapter: JsonAdapter<RecordDetail?> =
      moshi.adapter(RecordDetail::class.java, emptySet(), "recordDetail")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "message")

  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "fl")

  /**
   * Capacity 28: 21 for the prefix and opening parenthesis, 6 for Result, 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Result").append(')')
  }

  /**
   * Only the last occurrence of a repeated key survives, since each branch overwrites its local;
   * missing keys leave null.
   */
  override fun fromJson(reader: JsonReader): Result {
    var recordDetail: RecordDetail? = null
    var message: String? = null
    var fl: Any? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> recordDetail = nullableRecordDetailAdapter.fromJson(reader)
        1 -> message = nullableStringAdapter.fromJson(reader)
        2 -> fl = nullableAnyAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Result(
        recordDetail = recordDetail,
        message = message,
        fl = fl,
    )
  }

  override fun toJson(writer: JsonWriter, value_: Result?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("recorddetail")
    nullableRecordDetailAdapter.toJson(writer, value_.recordDetail)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("FL")
    nullableAnyAdapter.toJson(writer, value_.fl)
    writer.endObject()
  }
}

/*
 * Turns the JSON object carrying "Timesheets" into a Result, delegating the nested value to the
 * TimeSheets adapter resolved from Moshi. Reading tracks presence in a bit mask and picks either
 * the direct constructor or the cached defaults constructor. Writing always emits the single name
 * followed by the nested adapter's output.
 */
package com.zoho.workerly.data.model.api.noninvoicedtimesheets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ResultJsonAdapter(moshi: Moshi) : JsonAdapter<Result>() {
  private val options: JsonReader.Options = JsonReader.Options.of("Timesheets")

  /**
   * The property name "timesheets" passed here is only used by Moshi to describe this adapter in
   * messages.
   */
  private val nullableTimeSheetsAdapter: JsonAdapter<TimeSheets?> =
      moshi.adapter(TimeSheets::class.java, emptySet(), "timesheets")

  @Volatile
  private var constructorRef: Constructor<Result>? = null

  override fun toJson(writer: JsonWriter, value: Result?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Timesheets")
    nullableTimeSheetsAdapter.toJson(writer, value.timesheets)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): Result? {
    var timesheets: TimeSheets? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          timesheets = nullableTimeSheetsAdapter.fromJson(reader)
          // Clearing bit 0 records presence, even when the value read was JSON null.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        else -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only bit 0 is in use, so this compares against -1 with bit 0 cleared.
    return if (mask0 == 0xfffffffe.toInt()) {
      Result(
          timesheets = timesheets
      )
    } else {
      val localConstructor: Constructor<Result> = this.constructorRef ?:
          Result::class.java.getDeclaredConstructor(TimeSheets::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          timesheets,
          mask0,
          null
      )
    }
  }

  /**
   * Identifies this adapter in debugging output; the capacity 28 equals the length of the built
   * text.
   */
  override fun toString(): String = buildString(28) { append("GeneratedJsonAdapter(").append("Result").append(')') }
}

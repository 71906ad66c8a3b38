/*
 * Converts Result to and from JSON, where the timesheets property sits under the capitalised key
 * Timesheets in both directions. Key matching is exact, so a lowercase timesheets key is skipped
 * as unknown. A one-bit mask picks either the plain constructor or the cached reflective defaults
 * constructor.
 */
package com.zoho.workerly.data.model.api.listofdates

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Result>() {
  private val options: JsonReader.Options = JsonReader.Options.of("Timesheets")

  private val nullableTimesheetsAdapter: JsonAdapter<Timesheets?> =
      moshi.adapter(Timesheets::class.java, emptySet(), "timesheets")

  @Volatile
  private var constructorRef: Constructor<Result>? = null

  /**
   * Capacity 28 is 21 for the prefix, 6 for Result and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Result").append(')') }

  override fun fromJson(reader: JsonReader): Result {
    var timesheets: Timesheets? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          timesheets = nullableTimesheetsAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reading Timesheets clears bit 0 and gives 0xfffffffe. Without that key, mask0 stays -1 and
    // the property takes its default through the constructor below.
    if (mask0 == 0xfffffffe.toInt()) {
      return Result(
        timesheets = timesheets
      )
    }
    val localConstructor = constructorRef ?:
        Result::class.java.getDeclaredConstructor(Timesheets::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        constructorRef = it }
    return localConstructor.newInstance(
      timesheets,
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value_: Result?) {
    // Nulls are refused here, so callers that need them wrap the adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Timesheets")
    nullableTimesheetsAdapter.toJson(writer, value_.timesheets)
    writer.endObject()
  }
}

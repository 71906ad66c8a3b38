/*
 * Reads and writes a Timesheets as a JSON object with a single "row" key. Its value goes through
 * Moshi's adapter for Any, so it decodes as the standard JSON type it holds: map, list, string,
 * number or boolean. A missing "row" falls back to the reflective default-argument constructor.
 */
package com.zoho.workerly.data.model.api.timesheetslisting

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TimesheetsJsonAdapter(moshi: Moshi) : JsonAdapter<Timesheets>() {
  private val options: JsonReader.Options = JsonReader.Options.of("row")

  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "row")

  @Volatile
  private var constructorRef: Constructor<Timesheets>? = null

  /**
   * 32 is 21, plus 10 for "Timesheets", plus 1.
   */
  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("Timesheets").append(')') }

  override fun fromJson(reader: JsonReader): Timesheets {
    var row: Any? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          row = nullableAnyAdapter.fromJson(reader)
          // Any "row" that is present, including null, marks the key as seen.
          mask0 = 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"row": []} takes this branch with an empty list, while {} leaves mask0 at -1
    // and uses the default null.
    return if (mask0 == 0xfffffffe.toInt()) {
      Timesheets(
        row = row
      )
    } else {
      val localConstructor: Constructor<Timesheets> = this.constructorRef ?:
          Timesheets::class.java.getDeclaredConstructor(Any::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          row,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Timesheets?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("row")
    nullableAnyAdapter.toJson(writer, value_.row)
    writer.endObject()
  }
}

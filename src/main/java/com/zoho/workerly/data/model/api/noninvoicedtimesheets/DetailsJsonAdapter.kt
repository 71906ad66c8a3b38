/*
 * Converts Details to and from a JSON object with the single key "Timesheets", whose value goes
 * through Moshi's adapter for Any, so it comes back as plain maps, lists, strings, numbers or
 * booleans. fromJson reads the keys and marks in a bit mask which properties were seen. It then
 * builds Details with the plain constructor, or with Kotlin's defaults constructor, which it looks
 * up once and caches.
 */
package com.zoho.workerly.data.model.api.noninvoicedtimesheets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DetailsJsonAdapter(moshi: Moshi) : JsonAdapter<Details>() {
  /**
   * Index 0 selects timeSheets; selectName returns -1 for any other key, which falls to the skip
   * branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Timesheets")

  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "timeSheets")

  /**
   * Caches the reflective lookup; volatile lets other threads see a stored reference, and a race
   * only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<Details>? = null

  override fun toJson(writer: JsonWriter, value: Details?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Timesheets")
    nullableAnyAdapter.toJson(writer, value.timeSheets)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): Details? {
    var timeSheets: Any? = null
    // All bits start set, and reading the key clears bit 0, even when the value is JSON null. So
    // 0xfffffffe means "Timesheets" was present, and -1 means it was missing and the default
    // applies.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          timeSheets = nullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        else -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return if (mask0 == 0xfffffffe.toInt()) {
      Details(
          timeSheets = timeSheets
      )
    } else {
      val localConstructor: Constructor<Details> = this.constructorRef ?:
          Details::class.java.getDeclaredConstructor(Any::class.java, Int::class.javaPrimitiveType,
           Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the defaults constructor's layout: the property, then the mask, then a
      // null marker.
      localConstructor.newInstance(
          timeSheets,
          mask0,
          null
      )
    }
  }

  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Details").append(')') }
}

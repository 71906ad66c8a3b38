/*
 * Converts TimeSheetDynamicFields to and from a JSON object with the single key "section", whose
 * value of any JSON type goes through Moshi's adapter for Any. fromJson records in a bit mask
 * whether the key was read, then builds the object either through the plain constructor or through
 * a reflected default-argument constructor cached in constructorRef.
 */
package com.zoho.workerly.data.model.api.dynamicfields

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TimeSheetDynamicFieldsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TimeSheetDynamicFields>() {
  private val options: JsonReader.Options = JsonReader.Options.of("section")

  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "section")

  @Volatile
  private var constructorRef: Constructor<TimeSheetDynamicFields>? = null

  /**
   * The capacity 44 equals the length of "GeneratedJsonAdapter(TimeSheetDynamicFields)".
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("TimeSheetDynamicFields").append(')') }

  override fun fromJson(reader: JsonReader): TimeSheetDynamicFields {
    var section: Any? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          section = nullableAnyAdapter.fromJson(reader)
          // Clearing bit 0 marks the key as read, turning -1 into 0xfffffffe; if the key repeats,
          // the last value wins.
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
    if (mask0 == 0xfffffffe.toInt()) {
      return TimeSheetDynamicFields(
          section = section
      )
    } else {
      // Reached only when "section" was absent, so bit 0 is still set and the default-argument
      // constructor uses section's default of null; the trailing null fills its marker parameter.
      val localConstructor = this.constructorRef
          ?: TimeSheetDynamicFields::class.java.getDeclaredConstructor(Any::class.java, Int::
              class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it
          }
      return localConstructor.newInstance(
          section,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: TimeSheetDynamicFields?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("section")
    nullableAnyAdapter.toJson(writer, value.section)
    writer.endObject()
  }
}

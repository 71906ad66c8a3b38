/*
 * Converts TimeSheetStatusFields to and from a JSON object whose only known key, "response", is
 * passed to Moshi's adapter for Response, and any other key is skipped on read. A bit mask in
 * fromJson decides between the plain constructor and the cached default-argument constructor.
 */
package com.zoho.workerly.data.model.api.dynamicfields

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TimeSheetStatusFieldsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TimeSheetStatusFields>() {
  private val options: JsonReader.Options = JsonReader.Options.of("response")

  private val nullableResponseAdapter: JsonAdapter<Response?> = moshi.adapter(Response::class.java,
      emptySet(), "response")

  /**
   * Looked up on first need; concurrent first calls may each look it up, and the later write just
   * replaces the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<TimeSheetStatusFields>? = null

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("TimeSheetStatusFields").append(')') }

  override fun fromJson(reader: JsonReader): TimeSheetStatusFields {
    var response: Response? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          response = nullableResponseAdapter.fromJson(reader)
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
    // True only when "response" was read, even as JSON null, because the bit is cleared whatever
    // value came back.
    if (mask0 == 0xfffffffe.toInt()) {
      return TimeSheetStatusFields(
          response = response
      )
    } else {
      val localConstructor = this.constructorRef
          ?: TimeSheetStatusFields::class.java.getDeclaredConstructor(Response::class.java, Int::
              class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it
          }
      return localConstructor.newInstance(
          response,
          mask0,
          null
      )
    }
  }

  /**
   * Always writes the key name, even when response is null; a null argument itself is rejected
   * with the exception below.
   */
  override fun toJson(writer: JsonWriter, value: TimeSheetStatusFields?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("response")
    nullableResponseAdapter.toJson(writer, value.response)
    writer.endObject()
  }
}

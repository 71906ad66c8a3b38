/*
 * Converts Error to and from a JSON object with "message", read as a nullable string, and "code",
 * read as any JSON value so that numeric and textual codes both fit. Each key read in fromJson
 * clears its own bit in a mask, the mask then picks the plain constructor or the cached
 * default-argument one, and toJson writes both keys in order.
 */
package com.zoho.workerly.data.model.api.error

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ErrorJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Error>() {
  /**
   * Index order here matches the when branches: 0 is "message", 1 is "code", and -1 means any
   * other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("message", "code")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "code")

  @Volatile
  private var constructorRef: Constructor<Error>? = null

  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Error").append(')') }

  override fun fromJson(reader: JsonReader): Error {
    var message: String? = null
    var code: Any? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          message = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          code = nullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means bits 0 and 1 are both cleared. With only "code" present the mask is
    // 0xfffffffd, with bit 0 still set, so the fallback path makes message default to null.
    if (mask0 == 0xfffffffc.toInt()) {
      return Error(
          message = message,
          code = code
      )
    } else {
      val localConstructor = this.constructorRef
          ?: Error::class.java.getDeclaredConstructor(String::class.java, Any::class.java, Int::
              class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it
          }
      return localConstructor.newInstance(
          message,
          code,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: Error?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    nullableStringAdapter.toJson(writer, value.message)
    writer.name("code")
    nullableAnyAdapter.toJson(writer, value.code)
    writer.endObject()
  }
}

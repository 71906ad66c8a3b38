/*
 * Maps the success block of an upload reply to and from JSON. Both string fields go through one
 * shared nullable string adapter. Parsing records the keys it finds in a bitmask and then builds
 * the object directly or through a cached reflective constructor. Writing puts message before
 * code.
 */
package com.zoho.workerly.data.model.api.photouploadresponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SuccessJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Success>() {
  private val options: JsonReader.Options = JsonReader.Options.of("message", "code")

  /**
   * Shared by message and code, since both fields are nullable strings.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  @Volatile
  private var constructorRef: Constructor<Success>? = null

  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Success").append(')')
  }

  override fun fromJson(reader: JsonReader): Success {
    var message: String? = null
    var code: String? = null
    // Each key clears one bit; if only code is present, the mask ends as 0xfffffffd.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          message = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          code = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well keeps the reader aligned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffc.toInt()) {
      return Success(
          message = message,
          code = code)
    }
    // Reached when a key is missing, for example input with only message, which leaves bit 1 set
    // so code takes its default.
    val localConstructor: Constructor<Success> = this.constructorRef ?:
        Success::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
        }
    return localConstructor.newInstance(
        message,
        code,
        mask0,
        null
    )
  }

  /**
   * Null input throws instead of writing a JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: Success?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("code")
    nullableStringAdapter.toJson(writer, value_.code)
    writer.endObject()
  }
}

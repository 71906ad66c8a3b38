/*
 * Reads and writes FL as JSON under keys "val" and "content". fromJson records in a bit mask which
 * keys appeared. When both appear, it calls the constructor directly; otherwise it reflectively
 * calls Kotlin's default-arguments constructor so that absent keys take their declared defaults.
 */
package com.zoho.workerly.data.model.api.timesheets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FLJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FL>() {
  private val options: JsonReader.Options = JsonReader.Options.of("val", "content")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "value")

  /**
   * Moshi's adapter for Any yields maps, lists, strings, doubles, booleans or null, so callers
   * must cast content.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "content")

  /**
   * Volatile so a constructor cached by one thread is seen by others; a race only repeats the
   * lookup.
   */
  @Volatile
  private var constructorRef: Constructor<FL>? = null

  override fun toString(): String = buildString(24) {
      append("GeneratedJsonAdapter(").append("FL").append(')') }

  override fun fromJson(reader: JsonReader): FL {
    var value_: String? = null
    var content: Any? = null
    // Starts with all bits set; bit 0 is cleared for "val" and bit 1 for "content", so seeing both
    // leaves 0xfffffffc and seeing only "val" leaves 0xfffffffe.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // String? (val ) at path val
          value_ = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // Any? (content ) at path content
          content = nullableAnyAdapter.fromJson(reader)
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
    return if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      FL(
          value = value_,
          content = content
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<FL> = this.constructorRef ?: FL::class.java.getDeclaredConstructor(String::class.java,
          Any::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // The remaining set bits tell the defaults constructor which parameters to default, and the
      // final null fills the marker slot.
      localConstructor.newInstance(
          value_,
          content,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: FL?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("val")
    nullableStringAdapter.toJson(writer, value.value)
    writer.name("content")
    nullableAnyAdapter.toJson(writer, value.content)
    writer.endObject()
  }
}

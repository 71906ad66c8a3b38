/*
 * Converts MultipleBreakSplit to and from JSON objects keyed "val" and "row", delegating each
 * field to an adapter obtained from the given Moshi instance. Reading records which keys appeared
 * in a bit mask, then builds the object either directly or through a reflective constructor that
 * applies defaults for absent keys.
 */
package com.zoho.workerly.data.model.api.timesheets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MultipleBreakSplitJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MultipleBreakSplit>() {
  /**
   * Filled on the first reflective lookup and reused afterwards; volatile makes the stored
   * reference visible to other threads sharing this adapter.
   */
  @Volatile
  private var constructorRef: Constructor<MultipleBreakSplit>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("val", "row")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "value")

  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "row")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("MultipleBreakSplit").append(')') }

  override fun fromJson(reader: JsonReader): MultipleBreakSplit {
    var value: String? = null
    var row: Any? = null
    // Each cleared bit marks a field that was present in the JSON
    var bitCache = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the key's index in options, or -1 for a key not listed there, which is
      // skipped together with its value.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          value = nullableStringAdapter.fromJson(reader)
          bitCache = bitCache and 0xfffffffe.toInt()
        }
        1 -> {
          row = nullableAnyAdapter.fromJson(reader)
          bitCache = bitCache and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // Both low bits cleared means both keys were read, so no defaults are needed; for example,
    // reading only "val" leaves 0xfffffffe and takes the reflective branch.
    if (bitCache == 0xfffffffc.toInt()) {
      return MultipleBreakSplit(
          value = value,
          row = row
      )
    } else {
      // Bits still set in the mask tell this synthetic constructor which parameters receive their
      // declared default.
      val localConstructor: Constructor<MultipleBreakSplit> = this.constructorRef ?:
          MultipleBreakSplit::class.java.getDeclaredConstructor(String::class.java, Any::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      return localConstructor.newInstance(
          value,
          row,
          bitCache,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: MultipleBreakSplit?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Both keys are written on every call, whatever the field values.
    writer.name("val")
    nullableStringAdapter.toJson(writer, value_.value)
    writer.name("row")
    nullableAnyAdapter.toJson(writer, value_.row)
    writer.endObject()
  }
}

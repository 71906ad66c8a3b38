/*
 * Maps a JSON object with "message" and "details" keys to Timesheets and back through Moshi.
 * fromJson reads the keys in any order and records in a bit mask which ones appeared. It then
 * builds the object through the plain constructor or through a default-argument constructor cached
 * after one reflective lookup. toJson writes both keys every time.
 */
package com.zoho.workerly.data.model.api.listofdates

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused", "RedundantNullableReturnType")
class TimesheetsJsonAdapter(moshi: Moshi) : JsonAdapter<Timesheets>() {
  private val options: JsonReader.Options = JsonReader.Options.of("message", "details")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
      "message")

  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter<Any?>(Any::class.java,
      emptySet(), "detail")

  @Volatile
  private var constructorRef: Constructor<Timesheets>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("Timesheets").append(')')
  }

  override fun fromJson(reader: JsonReader): Timesheets {
    var message: String? = null
    var detail: Any? = null
    // Starts with every bit set. Bit 0 clears when "message" is read and bit 1 when "details" is
    // read, even if the JSON value is null, so an explicit null and an absent key end up with
    // different masks.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          message = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          detail = nullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // Reading both keys leaves 0xfffffffc. With only "message", mask0 is 0xfffffffe, so bit 1
    // stays set and the else branch lets the constructor fill detail with its declared default.
    return if (mask0 == 0xfffffffc.toInt()) {
      Timesheets(message, detail)
    } else {
      val localConstructor: Constructor<Timesheets> = this.constructorRef ?: Timesheets::class.java.getDeclaredConstructor(String::class.java, Any::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(message, detail, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: Timesheets?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    nullableStringAdapter.toJson(writer, value.message)
    writer.name("details")
    nullableAnyAdapter.toJson(writer, value.detail)
    writer.endObject()
  }
}

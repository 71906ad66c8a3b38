/*
 * Moshi adapter that reads and writes JobDetail as a JSON object with row and parsedRow keys and
 * skips any other key. fromJson records in a bitmask which keys appeared, so that absent ones fall
 * back to JobDetail's own defaults, including parsedRow being built from row. toJson writes both
 * fields back.
 */
package com.zoho.workerly.data.model.api.jobs

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class JobDetailJsonAdapter(
  moshi: Moshi
) : JsonAdapter<JobDetail>() {
  private val options: JsonReader.Options = JsonReader.Options.of("row", "parsedRow")

  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter<Any?>(Any::class.java,
      emptySet(), "row")

  private val nullableListOfJobDetailRowAdapter: JsonAdapter<List<JobDetailRow>?> =
      moshi.adapter<List<JobDetailRow>?>(Types.newParameterizedType(List::class.java,
      JobDetailRow::class.java), emptySet(), "parsedRow")

  @Volatile
  private var constructorRef: Constructor<JobDetail>? = null

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("JobDetail").append(')') }

  override fun fromJson(reader: JsonReader): JobDetail? {
    // Starts with every bit set: bit 0 is cleared when row is read and bit 1 when parsedRow is
    // read, so a bit still set marks a parameter that takes its default.
    var mask0 = -1
    var row: Any? = null
    var parsedRow: List<JobDetailRow>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          row = nullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          parsedRow = nullableListOfJobDetailRowAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc is -1 with bits 0 and 1 cleared, meaning both keys were present; a parsedRow from
    // the JSON is then used as given, not rebuilt from row.
    return if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      JobDetail(
        row = row,
        parsedRow = parsedRow
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          JobDetail::class.java.getDeclaredConstructor(Any::class.java, List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              // The reflective lookup is stored in the volatile field so later reads reuse it.
              // With only row present, mask0 is -2 and the constructor computes parsedRow from
              // row.
              this.constructorRef = it
          }
      localConstructor.newInstance(
          row,
          parsedRow,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: JobDetail?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("row")
    nullableAnyAdapter.toJson(writer, value.row)
    writer.name("parsedRow")
    nullableListOfJobDetailRowAdapter.toJson(writer, value.parsedRow)
    writer.endObject()
  }
}

/*
 * Reads and writes TaskRatesDetails JSON with Moshi, keeping row as whatever shape the Object
 * adapter produces and parsedRow as a TaskRatesRow list. fromJson records in a bit mask which of
 * the two names appeared. With both present it calls the constructor directly; otherwise it passes
 * the mask to the cached default-argument constructor, so the missing property takes its default.
 */
package com.zoho.workerly.data.model.api.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TaskRatesDetailsJsonAdapter (moshi:Moshi) :JsonAdapter<TaskRatesDetails>() {
  private val options:JsonReader.Options = JsonReader.Options.of("row", "parsedRow")

  private val nullableAnyAdapter:JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "row")

  private val nullableMutableListOfTaskRatesRowAdapter:JsonAdapter<List<TaskRatesRow>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TaskRatesRow::class.java),
      emptySet(), "parsedRow")

  @Volatile
  private var constructorRef:Constructor<TaskRatesDetails>? = null

  override fun toString():String = "GeneratedJsonAdapter(TaskRatesDetails)"

  override fun fromJson(reader:JsonReader):TaskRatesDetails {
    reader.beginObject()
    var row:Any? = null
    var parsedRow:List<TaskRatesRow>? = null
    // Each bit still set marks a property absent from the JSON, left to its default value
    var mask0 = -1
    while(reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          row = nullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          parsedRow = nullableMutableListOfTaskRatesRowAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The mask equals this value only when bits 0 and 1 are both cleared, meaning both names were
    // read. For a JSON object holding only row, the mask is 0xfffffffe and bit 1 stays set, so the
    // reflective call below makes the constructor derive parsedRow from row with listParser.
    if (mask0 == 0xfffffffc.toInt()) {
      return TaskRatesDetails(
          row = row,
          parsedRow = parsedRow
      )
    }
    val localConstructor:Constructor<TaskRatesDetails> = this.constructorRef
        ?: TaskRatesDetails::class.java.getDeclaredConstructor(Any::class.java, List::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The set bits select the parameters that take their defaults; the trailing null fills the
    // DefaultConstructorMarker slot.
    return localConstructor.newInstance(row, parsedRow, mask0, null)
  }

  override fun toJson(writer:JsonWriter, value:TaskRatesDetails?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both fields are written, so a non-null parsedRow is read back as stored rather than derived
    // again from row.
    writer.beginObject()
    writer.name("row")
    nullableAnyAdapter.toJson(writer, value.row)
    writer.name("parsedRow")
    nullableMutableListOfTaskRatesRowAdapter.toJson(writer, value.parsedRow)
    writer.endObject()
  }
}

/*
 * Converts between a Result and a JSON object with the keys "Timesheets", "parsedTimeshets" and
 * "setupMeta", handing each value to the Moshi adapter for its type. fromJson records which keys
 * appeared in a bit mask. It then uses the plain constructor or a cached reflective one that lets
 * absent properties take their declared defaults. toJson emits the three properties under the same
 * keys, in a fixed order.
 */
package com.zoho.workerly.data.model.api.timesheetslisting

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.zoho.workerly.data.model.api.tempdetailsformobile.TempDetailsForMobileResponse
import java.lang.reflect.Constructor

class ResultJsonAdapter(moshi: Moshi) : JsonAdapter<Result>() {
  /**
   * The order of the keys fixes the indexes that selectName returns: 0 is "Timesheets" into
   * timesheets, 1 is "parsedTimeshets", and 2 is "setupMeta" into tempDetailsForMobileResponse.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Timesheets", "parsedTimeshets",
      "setupMeta")

  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "timesheets")

  private val nullableTimesheetsAdapter: JsonAdapter<Timesheets?> =
      moshi.adapter(Timesheets::class.java, emptySet(), "parsedTimeshets")

  private val nullableTempDetailsForMobileResponseAdapter:
      JsonAdapter<TempDetailsForMobileResponse?> = moshi.adapter(TempDetailsForMobileResponse::class.java,
      emptySet(), "tempDetailsForMobileResponse")

  @Volatile
  private var constructorRef: Constructor<Result>? = null

  /**
   * Capacity 28 is the exact length: 21 for "GeneratedJsonAdapter(", 6 for "Result" and 1 for ")".
   */
  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Result").append(')') }

  override fun fromJson(reader: JsonReader): Result {
    var timesheets: Any? = null
    var parsedTimeshets: Timesheets? = null
    var tempDetailsForMobileResponse: TempDetailsForMobileResponse? = null
    // All bits start set, and each key read clears its own bit (bit 0, 1 or 2), so a set bit means
    // that property was absent. A key present with JSON null still clears its bit, and a repeated
    // key overwrites the earlier value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          timesheets = nullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          parsedTimeshets = nullableTimesheetsAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          tempDetailsForMobileResponse =
              nullableTempDetailsForMobileResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 means all three keys were seen. For example, reading only "Timesheets" and
    // "setupMeta" gives -1 & ~1 & ~4 = 0xfffffffa, which takes the else branch.
    if (mask0 == 0xfffffff8.toInt()) {
      return Result(
        timesheets = timesheets,
        parsedTimeshets = parsedTimeshets,
        tempDetailsForMobileResponse = tempDetailsForMobileResponse
      )
    } else {
      // The parameters are the three properties, the Int mask and the marker, matching Kotlin's
      // synthetic default-argument constructor; each set mask bit makes it use the declared
      // default for that parameter.
      val localConstructor: Constructor<Result> = this.constructorRef ?:
          Result::class.java.getDeclaredConstructor(Any::class.java, Timesheets::class.java,
          TempDetailsForMobileResponse::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing null fills the marker parameter.
      return localConstructor.newInstance(
        timesheets,
        parsedTimeshets,
        tempDetailsForMobileResponse,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Result?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Timesheets")
    nullableAnyAdapter.toJson(writer, value_.timesheets)
    writer.name("parsedTimeshets")
    nullableTimesheetsAdapter.toJson(writer, value_.parsedTimeshets)
    writer.name("setupMeta")
    nullableTempDetailsForMobileResponseAdapter.toJson(writer, value_.tempDetailsForMobileResponse)
    writer.endObject()
  }
}

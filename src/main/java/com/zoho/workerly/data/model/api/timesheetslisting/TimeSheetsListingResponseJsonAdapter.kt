/*
 * Reads and writes a TimeSheetsListingResponse as a JSON object with one "response" key, passing
 * its value to the Moshi adapter for Response. Unknown keys are skipped. If "response" is missing,
 * the object is built through a cached reflective constructor so that the property's declared
 * default applies.
 */
package com.zoho.workerly.data.model.api.timesheetslisting

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TimeSheetsListingResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TimeSheetsListingResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("response")

  private val nullableResponseAdapter: JsonAdapter<Response?> = moshi.adapter(Response::class.java,
      emptySet(), "response")

  @Volatile
  private var constructorRef: Constructor<TimeSheetsListingResponse>? = null

  /**
   * 47 is 21 for "GeneratedJsonAdapter(", plus 25 for the class name, plus 1 for ")".
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("TimeSheetsListingResponse").append(')') }

  override fun fromJson(reader: JsonReader): TimeSheetsListingResponse {
    var response: Response? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          response = nullableResponseAdapter.fromJson(reader)
          // Assigning the cleared value directly matches masking because bit 0 is the only tracked
          // bit; an explicit JSON null still counts as present.
          mask0 = 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the key was seen, the normal constructor is used. If it was missing, mask0 stays -1, and
    // the set bit 0 tells the default-argument constructor to use response = null.
    return if (mask0 == 0xfffffffe.toInt()) {
      TimeSheetsListingResponse(
        response = response
      )
    } else {
      // The constructor is looked up once and stored in the @Volatile constructorRef for later
      // calls.
      val localConstructor: Constructor<TimeSheetsListingResponse> = this.constructorRef ?:
          TimeSheetsListingResponse::class.java.getDeclaredConstructor(Response::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      localConstructor.newInstance(
          response,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: TimeSheetsListingResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("response")
    nullableResponseAdapter.toJson(writer, value_.response)
    writer.endObject()
  }
}

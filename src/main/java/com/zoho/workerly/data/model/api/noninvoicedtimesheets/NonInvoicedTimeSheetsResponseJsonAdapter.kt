/*
 * Reads and writes the top-level JSON object, whose only known key "response" is handed to the
 * Response adapter taken from Moshi. fromJson skips unknown keys, marks in a bit mask whether
 * "response" appeared, and then picks either the plain constructor or Kotlin's defaults
 * constructor. The defaults constructor is looked up by reflection on first need and cached for
 * later calls.
 */
package com.zoho.workerly.data.model.api.noninvoicedtimesheets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NonInvoicedTimeSheetsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<NonInvoicedTimeSheetsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("response")

  /**
   * Lookups go through the Moshi instance, so any adapter registered there for Response is used
   * for the nested object.
   */
  private val nullableResponseAdapter: JsonAdapter<Response?> =
      moshi.adapter(Response::class.java, emptySet(), "response")

  @Volatile
  private var constructorRef: Constructor<NonInvoicedTimeSheetsResponse>? = null

  override fun toJson(writer: JsonWriter, value: NonInvoicedTimeSheetsResponse?) {
    // A null top-level value is rejected here; callers that need to write null must wrap this
    // adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("response")
    nullableResponseAdapter.toJson(writer, value.response)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): NonInvoicedTimeSheetsResponse? {
    var response: Response? = null
    // Example: {"response":{...}} clears bit 0, giving 0xfffffffe and the direct constructor call.
    // An empty object {} leaves -1, which selects the defaults path.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          response = nullableResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        else -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return if (mask0 == 0xfffffffe.toInt()) {
      NonInvoicedTimeSheetsResponse(
          response = response
      )
    } else {
      // The parameter types must match the data class's constructor order exactly, with the Int
      // mask and the marker appended, or the lookup throws.
      val localConstructor: Constructor<NonInvoicedTimeSheetsResponse> = this.constructorRef ?:
          NonInvoicedTimeSheetsResponse::class.java.getDeclaredConstructor(Response::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      localConstructor.newInstance(
          response,
          mask0,
          null
      )
    }
  }

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("NonInvoicedTimeSheetsResponse").append(')') }
}

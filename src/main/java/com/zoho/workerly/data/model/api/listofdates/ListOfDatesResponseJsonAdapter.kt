/*
 * Reads and writes ListOfDatesResponse as a JSON object whose only known key, response, is handed
 * to Moshi's Response adapter. Any other key is skipped along with its value. A one-bit mask
 * records whether response appeared, and that decides between the plain constructor and a cached
 * reflective defaults constructor.
 */
package com.zoho.workerly.data.model.api.listofdates

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ListOfDatesResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ListOfDatesResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("response")

  private val nullableResponseAdapter: JsonAdapter<Response?> = moshi.adapter(Response::class.java,
      emptySet(), "response")

  @Volatile
  private var constructorRef: Constructor<ListOfDatesResponse>? = null

  /**
   * Capacity 41 is 21 for the prefix, 19 for the class name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ListOfDatesResponse").append(')') }

  override fun fromJson(reader: JsonReader): ListOfDatesResponse {
    var response: Response? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          response = nullableResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only 0xfffffffe, meaning response was read, takes the plain constructor. An empty object
    // leaves mask0 at -1 and goes through the defaults constructor, with response defaulting.
    if (mask0 == 0xfffffffe.toInt()) {
      return ListOfDatesResponse(
        response = response
      )
    }
    val localConstructor = constructorRef ?:
        ListOfDatesResponse::class.java.getDeclaredConstructor(Response::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        constructorRef = it }
    return localConstructor.newInstance(
      response,
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value_: ListOfDatesResponse?) {
    // A null value is rejected here, so callers that must write null wrap this adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("response")
    nullableResponseAdapter.toJson(writer, value_.response)
    writer.endObject()
  }
}

/*
 * Maps Response to a JSON object with keys result, uri and error, each delegated to a nullable
 * adapter that Moshi supplies for its type. Any other key is skipped. A bit mask of the keys read
 * decides whether the plain constructor or the cached reflective defaults constructor builds the
 * object. toJson emits all three names in a fixed order.
 */
package com.zoho.workerly.data.model.api.listofdates

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.zoho.workerly.data.model.api.error.Error
import java.lang.reflect.Constructor

class ResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Response>() {
  /**
   * Indexes 0, 1 and 2 from selectName map to result, uri and error, and to mask bits 0, 1 and 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("result", "uri", "error")

  private val nullableResultAdapter: JsonAdapter<Result?> = moshi.adapter(Result::class.java,
      emptySet(), "result")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "uri")

  private val nullableErrorAdapter: JsonAdapter<Error?> = moshi.adapter(Error::class.java,
      emptySet(), "error")

  @Volatile
  private var constructorRef: Constructor<Response>? = null

  /**
   * Capacity 30 fits the 21-character prefix, Response and the parenthesis.
   */
  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Response").append(')') }

  override fun fromJson(reader: JsonReader): Response {
    var result: Result? = null
    var uri: String? = null
    var error: Error? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          result = nullableResultAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          uri = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }

          2->{
              error = nullableErrorAdapter.fromJson(reader)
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
    // Reading all three keys clears bits 0 to 2 and leaves 0xfffffff8. If error is missing, for
    // example, bit 2 stays set, mask0 is 0xfffffffc, and the defaults constructor is used instead.
    if (mask0 == 0xfffffff8.toInt()) {
      return Response(
        result = result,
        uri = uri, error = error
      )
    }
    // The parameter types and their order must match Response's constructor, followed by the mask
    // Int and the marker, or the lookup fails.
    val localConstructor = constructorRef ?:
        Response::class.java.getDeclaredConstructor(Result::class.java, String::class.java,
        Error::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        constructorRef = it }
    return localConstructor.newInstance(
      result,
      uri,
      error,
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value_: Response?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("result")
    nullableResultAdapter.toJson(writer, value_.result)
    writer.name("uri")
    nullableStringAdapter.toJson(writer, value_.uri)
    writer.name("error")
    nullableErrorAdapter.toJson(writer, value_.error)
    writer.endObject()
  }
}

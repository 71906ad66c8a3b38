/*
 * Maps the three keys "result", "error" and "uri" to Response properties through the adapters
 * Moshi supplies for each type. fromJson clears one mask bit per key it meets, in option order.
 * When all three bits are cleared it calls the constructor directly; otherwise it passes the mask
 * to Kotlin's defaults constructor so that missing properties take their defaults. toJson writes
 * all three names, and whether null values appear depends on the writer's serializeNulls setting.
 */
package com.zoho.workerly.data.model.api.noninvoicedtimesheets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.zoho.workerly.data.model.api.error.Error
import java.lang.reflect.Constructor

class ResponseJsonAdapter(moshi: Moshi) : JsonAdapter<Response>() {
  /**
   * The option index decides the mask bit: result is bit 0, error is bit 1 and uri is bit 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("result", "error", "uri")

  private val nullableResultAdapter: JsonAdapter<Result?> = moshi.adapter(Result::class.java,
      emptySet(), "result")

  private val nullableErrorAdapter: JsonAdapter<Error?> = moshi.adapter(Error::class.java,
      emptySet(), "error")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "uri")

  @Volatile
  private var constructorRef: Constructor<Response>? = null

  override fun toJson(writer: JsonWriter, value: Response?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("result")
    nullableResultAdapter.toJson(writer, value.result)
    writer.name("error")
    nullableErrorAdapter.toJson(writer, value.error)
    writer.name("uri")
    nullableStringAdapter.toJson(writer, value.uri)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): Response? {
    var result: Result? = null
    var error: Error? = null
    var uri: String? = null
    // Trace for {"result":{},"uri":"x"}: -1 and 0xfffffffe gives 0xfffffffe, then and 0xfffffffb
    // gives 0xfffffffa. Bit 1 is still set, so error takes its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          result = nullableResultAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          error = nullableErrorAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          uri = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        else -> {
          // Unknown keys and their whole values, nested ones included, are consumed so the loop
          // stays aligned. A repeated known key overwrites the earlier value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 is -1 with the low three bits cleared, meaning every key was present.
    return if (mask0 == 0xfffffff8.toInt()) {
      Response(
          result = result,
          error = error,
          uri = uri
      )
    } else {
      val localConstructor: Constructor<Response> = this.constructorRef ?:
          Response::class.java.getDeclaredConstructor(Result::class.java, Error::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // The trailing null fills the marker parameter, which carries no data.
      localConstructor.newInstance(
          result,
          error,
          uri,
          mask0,
          null
      )
    }
  }

  override fun toString(): String = buildString(30) { append("GeneratedJsonAdapter(").append("Response").append(')') }
}

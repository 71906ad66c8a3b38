/*
 * Reads and writes the response object nested in a photo upload reply, delegating its success and
 * error members to their own Moshi adapters. Parsing tracks in a bitmask which of the two keys
 * were present. It takes the direct constructor path only when both appeared and otherwise goes
 * through a lazily cached reflective constructor. Writing emits success before error.
 */
package com.zoho.workerly.data.model.api.photouploadresponse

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
   * Keys map by position to indexes 0 and 1; an unrecognised key yields -1 and is skipped with its
   * value.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("success", "error")

  private val nullableSuccessAdapter: JsonAdapter<Success?> = moshi.adapter(Success::class.java,
      emptySet(), "success")

  private val nullableErrorAdapter: JsonAdapter<Error?> = moshi.adapter(Error::class.java,
      emptySet(), "error")

  @Volatile
  private var constructorRef: Constructor<Response>? = null

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Response").append(')')
  }

  override fun fromJson(reader: JsonReader): Response {
    var success: Success? = null
    var error: Error? = null
    // -1 marks both parameters as missing; finding success clears bit 0 and finding error clears
    // bit 1.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          success = nullableSuccessAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // If error appears twice, the later value replaces the earlier one.
          error = nullableErrorAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only both keys present gives 0xfffffffc; an empty object leaves -1 and goes to the
    // reflective path.
    if (mask0 == 0xfffffffc.toInt()) {
      return Response(
          success = success,
          error = error)
    }
    // getDeclaredConstructor fails with an exception if no constructor with this signature exists.
    val localConstructor: Constructor<Response> = this.constructorRef ?:
        Response::class.java.getDeclaredConstructor(Success::class.java, Error::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
        }
    return localConstructor.newInstance(
        success,
        error,
        mask0,
        null
    )
  }

  /**
   * Callers holding a nullable Response must wrap this adapter with nullSafe, or a null value
   * throws here.
   */
  override fun toJson(writer: JsonWriter, value_: Response?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    nullableSuccessAdapter.toJson(writer, value_.success)
    writer.name("error")
    nullableErrorAdapter.toJson(writer, value_.error)
    writer.endObject()
  }
}

/*
 * Converts the photo upload reply between JSON and PhotoUploadResponse with Moshi. fromJson passes
 * each known key to a per-field adapter and records the keys it sees in a bitmask. If both keys
 * appear it calls the constructor directly; otherwise it uses a cached reflective constructor.
 * toJson always writes both keys in a fixed order.
 */
package com.zoho.workerly.data.model.api.photouploadresponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PhotoUploadResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PhotoUploadResponse>() {
  /**
   * selectName returns 0 for response, 1 for uri and -1 for any other key, matching the when
   * branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("response", "uri")

  private val nullableResponseAdapter: JsonAdapter<Response?> = moshi.adapter(Response::class.java,
      emptySet(), "response")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "uri")

  /**
   * Set on the first parse that lacks a key; a race between threads only repeats the reflective
   * lookup.
   */
  @Volatile
  private var constructorRef: Constructor<PhotoUploadResponse>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("PhotoUploadResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): PhotoUploadResponse {
    var response: Response? = null
    var uri: String? = null
    // All bits start set and each key found clears its own bit, so seeing both keys leaves
    // 0xfffffffc.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A repeated key overwrites the earlier value, and an explicit JSON null still clears
          // the bit.
          response = nullableResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          uri = nullableStringAdapter.fromJson(reader)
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
    if (mask0 == 0xfffffffc.toInt()) {
      return PhotoUploadResponse(
          response = response,
          uri = uri)
    }
    // Each bit still set tells Kotlin's defaults constructor to use that parameter's declared
    // default, and the trailing null fills the marker slot.
    val localConstructor: Constructor<PhotoUploadResponse> = this.constructorRef ?:
        PhotoUploadResponse::class.java.getDeclaredConstructor(Response::class.java, String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
        }
    return localConstructor.newInstance(
        response,
        uri,
        mask0,
        null
    )
  }

  /**
   * Null fields are passed to the writer, which decides whether to emit or drop them.
   */
  override fun toJson(writer: JsonWriter, value_: PhotoUploadResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("response")
    nullableResponseAdapter.toJson(writer, value_.response)
    writer.name("uri")
    nullableStringAdapter.toJson(writer, value_.uri)
    writer.endObject()
  }
}

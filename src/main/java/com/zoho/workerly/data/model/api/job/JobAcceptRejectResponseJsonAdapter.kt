package com.zoho.workerly.data.model.api.job

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * This generated JSON adapter is responsible for serializing and deserializing instances of the [JobAcceptRejectResponse] class from and into JSON.
 * It handles null values and maps JSON keys to corresponding properties.
 *
 * The JsonAdapter is generated using the Moshi library and is used for JSON serialization and deserialization.
 */
public class JobAcceptRejectResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<JobAcceptRejectResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("response")

  private val nullableResponseAdapter: JsonAdapter<Response?> = moshi.adapter<Response?>(Response::class.java,
      emptySet(), "response")

  @Volatile
  private var constructorRef: Constructor<JobAcceptRejectResponse>? = null

  override fun toString(): String = "GeneratedJsonAdapter(JobAcceptRejectResponse)"

  override fun fromJson(reader: JsonReader): JobAcceptRejectResponse {
    var response: Response? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          response = nullableResponseAdapter.fromJson(reader)
          // With one property the mask is just bit 0 cleared, so it is assigned outright instead
          // of and-ed. A JSON null value still counts as present.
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
    // If the key was seen, the constructor is called directly. If it was absent, the mask stays -1
    // and the default for response applies through the reflective constructor below.
    return if (mask0 == 0xfffffffe.toInt()) {
      JobAcceptRejectResponse(
          response = response,
      )
    } else {
      // The constructor is cached in the volatile field, and concurrent first calls may each look
      // it up, which only repeats work. The trailing null fills the marker parameter.
      val localConstructor: Constructor<JobAcceptRejectResponse> = this.constructorRef ?:
          JobAcceptRejectResponse::class.java.getDeclaredConstructor(Response::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      localConstructor.newInstance(
          response,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: JobAcceptRejectResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("response")
    nullableResponseAdapter.toJson(writer, value.response)
    writer.endObject()
  }
}

/*
 * Reads and writes TimerResponse JSON through Moshi, handing the single response field to the
 * adapter Moshi supplies for Response. Writing always emits the response key, even when its value
 * is null. Reading skips unknown keys and records in a bitmask whether response appeared; that
 * mask then picks between the plain constructor and a cached default-arguments constructor.
 */
package com.zoho.workerly.data.model.api.timer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class TimerResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TimerResponse>() {
  private val options: JsonReader.Options

  private val nullableResponseAdapter: JsonAdapter<Response?>

  /**
   * Looked up once by reflection and shared across threads; Volatile makes a cached lookup visible
   * to other readers.
   */
  @Volatile
  private var constructorRef: Constructor<TimerResponse>? = null

  init {
    options = JsonReader.Options.of("response")
    nullableResponseAdapter = moshi.adapter(Response::class.java, emptySet(), "response")
  }

  public open override fun toJson(out: JsonWriter, value_: TimerResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    out.beginObject()
    out.name("response")
    this.nullableResponseAdapter.toJson(out, value_.response)
    out.endObject()
  }

  public open override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(")
      append("TimerResponse")
      append(')')
    }

  public open override fun fromJson(reader: JsonReader): TimerResponse {
    // Bit 0 is cleared once "response" has been read; otherwise the default-arguments constructor is used
    var result: Int = -1
    var response: Response? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          response = this.nullableResponseAdapter.fromJson(reader)
          result = result and 0xfffffffe.toInt()
        }
      }

    }
    reader.endObject()
    // Example: {"other":1} keeps result at -1, so the reflective path lets the constructor's own
    // default fill response.
    if (result == 0xfffffffe.toInt()) {
      return TimerResponse(response)
    } else {
      var constructorRef = this.constructorRef
      if (constructorRef == null) {
        constructorRef =
            TimerResponse::class.java.getDeclaredConstructor(Response::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = constructorRef
      }
      // Passes the mask so unset parameters take their declared defaults.
      return constructorRef.newInstance(response, result, null)
    }
  }
}

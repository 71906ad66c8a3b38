/*
 * Maps Response to JSON and back through three nullable adapters for Result, String and Error, all
 * taken from the Moshi instance passed in. Parsing walks the object once, skips unknown keys
 * together with their values, and uses the bitmask in mask0 to choose between the ordinary
 * constructor and the cached defaults constructor. Serialising writes the three names in the order
 * result, uri, error.
 */
package com.zoho.workerly.data.model.api.timesheetslisting

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.zoho.workerly.data.model.api.error.Error

import java.lang.reflect.Constructor

class ResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Response>() {
    private val options: JsonReader.Options = JsonReader.Options.of("result", "uri", "error")

    private val nullableResultAdapter: JsonAdapter<Result?> = moshi.adapter(Result::class.java,
            emptySet(), "result")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "uri")

    private val nullableErrorAdapter: JsonAdapter<Error?> = moshi.adapter(Error::class.java,
            emptySet(), "error")

    @Volatile
    private var constructorRef: Constructor<Response>? = null
    override fun toString(): String {
      return buildString(30) { append("GeneratedJsonAdapter(").append("Response").append(')') }
    }

    override fun fromJson(reader: JsonReader): Response {
      var result: Result? = null
      var uri: String? = null
      var error: Error? = null
      // Example: {"uri":"x"} clears only bit 1, leaving 0xfffffffd. That mask goes to the defaults
      // constructor, so result and error keep their null defaults.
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
          2 -> {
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
      if (mask0 == 0xfffffff8.toInt()) {
        // All parameters with defaults are set, invoke the constructor directly
        return Response(
            result = result, 
            uri = uri, 
            error = error
        )
      } else {
        // Reflectively invoke the synthetic defaults constructor
        val localConstructor: Constructor<Response> = this.constructorRef ?:
            Response::class.java.getDeclaredConstructor(Result::class.java, String::class.java,
            Error::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
        }
        // The trailing null fills the marker parameter, whose type serves only to select this
        // constructor.
        return localConstructor.newInstance(
            result, 
            uri, 
            error, 
            mask0,
            null
        )
      }
    }

    override fun toJson(writer: JsonWriter, value: Response?) {
      if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      // Each name is written before its value. With the writer's serializeNulls off, a null field
      // drops its name too, so absent and null fields look the same in the output.
      writer.name("result")
      nullableResultAdapter.toJson(writer, value.result)
      writer.name("uri")
      nullableStringAdapter.toJson(writer, value.uri)
      writer.name("error")
      nullableErrorAdapter.toJson(writer, value.error)
      writer.endObject()
    }
}

/*
 * Converts the Response JSON object to and from Kotlin, handing the result, uri and error members
 * to adapters obtained from Moshi at construction. fromJson records which members appeared in a
 * bit mask, then calls either the plain constructor or a cached reflective defaults constructor.
 * toJson writes the three members in a fixed order.
 */
package com.zoho.workerly.data.model.api.pushnotification

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.zoho.workerly.data.model.api.error.Error
import java.lang.reflect.Constructor

class ResponseJsonAdapter (moshi: Moshi) : JsonAdapter<Response>() {

    /**
     * selectName returns the index of the matching name in this list, so cases 0, 1 and 2 in
     * fromJson must keep this order; any other name yields -1.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("result", "uri", "error")


    private val nullableResultAdapter: JsonAdapter<Result?> = moshi.adapter<Result?>(Result::class.java,
            emptySet(), "result")


    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "uri")


    private val nullableErrorAdapter: JsonAdapter<Error?> = moshi.adapter<Error?>(Error::class.java,
            emptySet(), "error")


    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Response").append(')') }
                     override fun fromJson(reader: JsonReader): Response {
        reader.beginObject()
    var result: Result? = null
    var uri: String? = null
    var error: Error? = null
        // Starts with every bit set. Reading result, uri or error clears bit 0, 1 or 2, even when
        // the JSON value is null, and a repeated key just overwrites the variable.
        var mask0 = -1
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
    // When all three keys were seen the mask is 0xfffffff8, so the normal constructor is enough.
    // With only uri present the mask is 0xfffffffd; bits 0 and 2 are still set, so the defaults
    // constructor uses the declared defaults for result and error.
    if (mask0 == 0xfffffff8.toInt()) {
        @Suppress("UNCHECKED_CAST")
        return Response(
        result = result,
                    uri = uri,
                    error = error,
                )
    } else {
        val localConstructor: Constructor<Response> = this.constructorRef ?:
                Response::class.java.getDeclaredConstructor(Result::class.java, String::class.java,
                    Error::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it }
        return localConstructor.newInstance(
        result,
                    uri,
                    error,
                    mask0,
        null, 
          )
      }
      }

    @Volatile
private var constructorRef: Constructor<Response>? = null
  


     override fun toJson(writer: JsonWriter, response: Response?) {
    if (response == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
    writer.beginObject()
    writer.name("result")
    nullableResultAdapter.toJson(writer, response.result)
        writer.name("uri")
    nullableStringAdapter.toJson(writer, response.uri)
        writer.name("error")
    nullableErrorAdapter.toJson(writer, response.error)
        writer.endObject()
    }
      }

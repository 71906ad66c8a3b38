/*
 * Reads and writes Responsee objects, passing result to a Resultt adapter and uri and error to
 * String and Error adapters obtained from Moshi. fromJson walks the object once, keeping the last
 * value for each known key and a presence mask. The mask decides between the direct constructor
 * and the Kotlin defaults constructor, whose lookup is cached in constructorRef.
 */
package com.zoho.workerly.data.model.api.pushnotification

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.zoho.workerly.data.model.api.error.Error
import java.lang.reflect.Constructor

class ResponseeJsonAdapter (moshi: Moshi) : JsonAdapter<Responsee>() {

    private val options: JsonReader.Options =
            JsonReader.Options.of("result", "uri", "error")


    private val nullableResulttAdapter: JsonAdapter<Resultt?> =
        moshi.adapter<Resultt?>(Resultt::class.java,
            emptySet(), "result")


    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "uri")


    private val nullableErrorAdapter: JsonAdapter<Error?> = moshi.adapter<Error?>(Error::class.java,
            emptySet(), "error")


    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("Responsee").append(')') }
                     override fun fromJson(reader: JsonReader): Responsee {
        reader.beginObject()
    var result: Resultt? = null
    var uri: String? = null
    var error: Error? = null
        // Bits 0, 1 and 2 track result, uri and error. A bit is cleared when its key is read, so a
        // key with a null value still counts as supplied.
        var mask0 = -1
        while (reader.hasNext()) {
        when (reader.selectName(options)) {
            0 -> {
            result = nullableResulttAdapter.fromJson(reader)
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
        @Suppress("UNCHECKED_CAST")
        return Responsee(
        result = result,
                    uri = uri,
                    error = error,
                )
    } else {
        // Reached when any key was absent. For example, {} leaves mask0 at -1, so every parameter
        // takes its default; the mask and a null marker fill the two trailing synthetic
        // parameters.
        val localConstructor: Constructor<Responsee> = this.constructorRef ?:
                Responsee::class.java.getDeclaredConstructor(Resultt::class.java,
                    String::class.java, Error::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return localConstructor.newInstance(
        result,
                    uri,
                    error,
                    mask0,
        null, 
          )
      }
      }

    /**
     * Volatile, so a constructor looked up by one thread is visible to others; concurrent first
     * calls may each do the lookup.
     */
    @Volatile
private var constructorRef: Constructor<Responsee>? = null
  


     override fun toJson(writer: JsonWriter, responsee: Responsee?) {
    // A top-level null is rejected here; wrapping the adapter with nullSafe handles null before
    // this method is reached.
    if (responsee == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
    writer.beginObject()
    writer.name("result")
    nullableResulttAdapter.toJson(writer, responsee.result)
        writer.name("uri")
    nullableStringAdapter.toJson(writer, responsee.uri)
        writer.name("error")
    nullableErrorAdapter.toJson(writer, responsee.error)
        writer.endObject()
    }
      }

/*
 * Converts FFL to and from JSON by passing each field to a nullable adapter taken from the Moshi
 * instance at construction. fromJson reads keys in any order and records which ones it saw in a
 * bitmask. It then builds FFL either through the plain constructor or through the defaults
 * constructor, whose handle is cached in constructorRef after the first lookup. toJson writes both
 * fields in a fixed order.
 */
package com.zoho.workerly.data.model.api.timesheetslisting

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class FFLJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FFL>() {
    /**
     * The index order here fixes what selectName returns: 0 for "val", 1 for "content", and -1 for
     * any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("val", "content")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "value")

    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
            "content")

    @Volatile
    private var constructorRef: Constructor<FFL>? = null
    override fun toString(): String {
      return buildString(25) { append("GeneratedJsonAdapter(").append("FFL").append(')') }
    }

    override fun fromJson(reader: JsonReader): FFL {
      var value_: String? = null
      var content: Any? = null
      // Every bit starts set, and each key that is read clears its own bit, so a bit still set
      // after the loop marks a parameter left to its default. Example: seeing only "val" gives
      // 0xfffffffe, and seeing both keys gives 0xfffffffc. A duplicate key overwrites the local
      // and clears the same bit again.
      var mask0 = -1
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          0 -> {
            value_ = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffe.toInt()
          }
          1 -> {
            content = nullableAnyAdapter.fromJson(reader)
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
        // All parameters with defaults are set, invoke the constructor directly
        return FFL(
            value = value_, 
            content = content
        )
      } else {
        // Reflectively invoke the synthetic defaults constructor
        val localConstructor: Constructor<FFL> = this.constructorRef ?:
            FFL::class.java.getDeclaredConstructor(String::class.java, Any::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
        }
        return localConstructor.newInstance(
            value_, 
            content, 
            mask0,
            null
        )
      }
    }

    override fun toJson(writer: JsonWriter, value: FFL?) {
      if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("val")
      nullableStringAdapter.toJson(writer, value.value)
      writer.name("content")
      nullableAnyAdapter.toJson(writer, value.content)
      writer.endObject()
    }
}

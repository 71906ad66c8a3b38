/*
 * Converts [Details] to and from JSON objects with Moshi. The key table, the shared string adapter
 * and the cached constructor are set up once per adapter and reused on every call. fromJson reads
 * keys into locals and records in a bitmask which keys appeared; toJson writes all six fields in a
 * fixed order.
 */
package com.zoho.workerly.data.model.api.job

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * This generated JSON adapter is responsible for serializing and deserializing instances of the [Details] class from and into JSON.
 * It handles null values and maps JSON keys to corresponding properties.
 *
 * The JsonAdapter is generated using the Moshi library and is used for JSON serialization and deserialization.
 */
public class DetailsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Details>() {
  /**
   * The position of each name is the index that selectName returns, so this order must match the
   * when branches 0 to 5 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("acceptedTime", "rejectedTime",
      "tempId", "status", "jobId", "statusMessage")

  /**
   * One nullable string adapter serves all six fields, because they are all String?.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
      "acceptedTime")

  /**
   * Caches the synthetic defaults constructor after its first lookup; threads that race may each
   * look it up, but they store the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<Details>? = null

  override fun toString(): String = "GeneratedJsonAdapter(Details)"

  override fun fromJson(reader: JsonReader): Details {
    var acceptedTime: String? = null
    var rejectedTime: String? = null
    var tempId: String? = null
    var status: String? = null
    var jobId: String? = null
    var statusMessage: String? = null
    // Every bit starts set, and each key that is read clears its own bit, even when its JSON value
    // is null; a repeated key keeps the last value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          acceptedTime = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          rejectedTime = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          tempId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          status = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          jobId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          statusMessage = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value is skipped too, so an unknown nested object or array is stepped over whole.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This value has only the low six bits cleared, meaning all six keys were present; for
    // example, with only status and jobId present the mask is 0xFFFFFFE7, so the defaults
    // constructor runs instead.
    if (mask0 == 0xFFFFFFC0.toInt()) {
      return Details(
          acceptedTime = acceptedTime,
          rejectedTime = rejectedTime,
          tempId = tempId,
          status = status,
          jobId = jobId,
          statusMessage = statusMessage,
      )
    } else {
      val localConstructor: Constructor<Details> = this.constructorRef ?:
          Details::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // Each bit still set in mask0 tells the constructor to use that parameter's default, which
      // is null here.
      return localConstructor.newInstance(
          acceptedTime,
          rejectedTime,
          tempId,
          status,
          jobId,
          statusMessage,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: Details?) {
    if (value == null) {
      // Only a non-null Details can be written; nullSafe() is needed for nullable values.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every name is written here, but whether a null value is kept depends on the writer's
    // serializeNulls setting.
    writer.name("acceptedTime")
    nullableStringAdapter.toJson(writer, value.acceptedTime)
    writer.name("rejectedTime")
    nullableStringAdapter.toJson(writer, value.rejectedTime)
    writer.name("tempId")
    nullableStringAdapter.toJson(writer, value.tempId)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value.status)
    writer.name("jobId")
    nullableStringAdapter.toJson(writer, value.jobId)
    writer.name("statusMessage")
    nullableStringAdapter.toJson(writer, value.statusMessage)
    writer.endObject()
  }
}

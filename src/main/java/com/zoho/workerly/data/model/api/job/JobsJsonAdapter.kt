package com.zoho.workerly.data.model.api.job

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * This generated JSON adapter is responsible for serializing and deserializing instances of the [Jobs] class from and into JSON.
 * It handles null values and maps JSON keys to corresponding properties.
 *
 * The JsonAdapter is generated using the Moshi library and is used for JSON serialization and deserialization.
 */
public class JobsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Jobs>() {
  private val options: JsonReader.Options = JsonReader.Options.of("details", "message")

  private val nullableDetailsAdapter: JsonAdapter<Details?> = moshi.adapter<Details?>(Details::class.java,
      emptySet(), "details")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "message")

  @Volatile
  private var constructorRef: Constructor<Jobs>? = null

  override fun toString(): String = "GeneratedJsonAdapter(Jobs)"

  override fun fromJson(reader: JsonReader): Jobs {
    var details: Details? = null
    var message: String? = null
    // Bit 0 tracks "details" and bit 1 tracks "message". Both start set and are cleared when the
    // key is read, even if its value is null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          details = nullableDetailsAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          message = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means both low bits are cleared, so both keys were present. If only "message"
    // arrived, the mask is 0xfffffffe, and bit 0 tells the defaults constructor to use the default
    // for details.
    return if (mask0 == 0xfffffffc.toInt()) {
      Jobs(
          details = details,
          message = message,
      )
    } else {
      val localConstructor: Constructor<Jobs> = this.constructorRef ?:
          Jobs::class.java.getDeclaredConstructor(Details::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      localConstructor.newInstance(
          details,
          message,
          mask0,
          null
      )
    }
  }

  /**
   * Both names are always written. Null values are emitted or dropped according to the writer's
   * serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: Jobs?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("details")
    nullableDetailsAdapter.toJson(writer, value.details)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value.message)
    writer.endObject()
  }
}

/*
 * Converts Details to and from a JSON object with keys row, submissionPossible and billingMethod.
 * The two string keys share one string adapter. fromJson records in a bit mask which keys
 * appeared. It then builds the object directly, or, if any key was absent, through a cached
 * reflective constructor that fills in defaults. toJson writes all three names in that order.
 */
package com.zoho.workerly.data.model.api.listofdates

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DetailsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Details>() {
  /**
   * The positions here are what selectName returns, so they must match the when branches and the
   * mask bits below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("row", "submissionPossible",
      "billingMethod")

  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "row")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "submissionPossible")

  @Volatile
  private var constructorRef: Constructor<Details>? = null

  /**
   * Capacity 29 is the 21-character prefix, 7 for Details and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Details").append(')') }

  override fun fromJson(reader: JsonReader): Details {
    var row: Any? = null
    var submissionPossible: String? = null
    var billingMethod: String? = null
    // Bits 0, 1 and 2 start set, and each is cleared when its key is read, even if the value is
    // JSON null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          row = nullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          submissionPossible = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          billingMethod = nullableStringAdapter.fromJson(reader)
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
    // This value means every key was seen.
    if (mask0 == 0xfffffff8.toInt()) {
      return Details(
        row = row,
        submissionPossible = submissionPossible,
        billingMethod = billingMethod
      )
    }
    // The set bits tell the defaults constructor which parameters take their declared default.
    // With only row present, mask0 is 0xfffffffe and the other two take their defaults. The lookup
    // is cached for later calls.
    val localConstructor = constructorRef ?:
        Details::class.java.getDeclaredConstructor(Any::class.java, String::class.java,
        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        constructorRef = it }
    return localConstructor.newInstance(
      row,
      submissionPossible,
      billingMethod,
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value_: Details?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("row")
    nullableAnyAdapter.toJson(writer, value_.row)
    writer.name("submissionPossible")
    nullableStringAdapter.toJson(writer, value_.submissionPossible)
    writer.name("billingMethod")
    nullableStringAdapter.toJson(writer, value_.billingMethod)
    writer.endObject()
  }
}

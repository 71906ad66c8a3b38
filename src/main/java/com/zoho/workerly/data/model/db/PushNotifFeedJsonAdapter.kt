/*
 * Converts a PushNotifFeed to and from a JSON object with Moshi, mapping seven string properties
 * to the keys listed in options. fromJson reads keys in any order and records in a bit mask which
 * ones appeared. It then builds the object through the plain constructor, or, when some keys were
 * missing, through the Kotlin defaults constructor, which it finds by reflection and caches in
 * constructorRef. toJson writes all seven keys back under the same names, so the two directions
 * round-trip.
 */
package com.zoho.workerly.data.model.db

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unchecked_cast", "RedundantVisibilityModifier", "UNUSED_PARAMETER")
public class PushNotifFeedJsonAdapter(moshi: Moshi) : JsonAdapter<PushNotifFeed>() {
  /**
   * The position of each name here is the index selectName returns, so this list must stay in step
   * with the when branches below and with the names toJson writes.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("displayValueTitle", "operation",
      "POTENTIALID", "hrefLink", "ScheduleRelatedOperations", "LEADID", "TIMESHEETID")

  /**
   * One nullable String adapter is shared by all seven properties.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "displayValueTitle")

  /**
   * Caches the reflected defaults constructor across calls; concurrent first calls may each look
   * it up, and the last store wins.
   */
  @Volatile
  private var constructorRef: Constructor<PushNotifFeed>? = null

  override fun fromJson(reader: JsonReader): PushNotifFeed {
    var displayValueTitle: String? = null
    var operation: String? = null
    var potentialid: String? = null
    var hrefLink: String? = null
    var scheduleRelatedOperations: String? = null
    var leadid: String? = null
    var timesheetid: String? = null
    // Every bit starts set, and each branch clears its property's bit once the key is seen. A bit
    // still set in the low seven means the key was absent, so the defaults constructor should use
    // that parameter's default.
    var mask0: Int = 0xffffffff.toInt()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value of an unrecognised key, nested objects included, so
          // the next hasNext sees the following key.
          reader.skipValue()
        }
        0 -> {
          // A JSON null still clears the bit, so an explicit null replaces the default instead of
          // falling back to it.
          displayValueTitle = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          operation = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          potentialid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          hrefLink = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          scheduleRelatedOperations = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          leadid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          timesheetid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
      }
    }
    reader.endObject()
    // 0xffffff80 is the starting mask with bits 0 to 6 cleared, which means all seven keys
    // appeared. If only operation appeared, the mask is 0xfffffffd, so the reflective branch runs
    // and the six other parameters take their declared defaults.
    if (mask0 == 0xffffff80.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return PushNotifFeed(
          displayValueTitle = displayValueTitle,
          operation = operation,
          POTENTIALID = potentialid,
          hrefLink = hrefLink,
          scheduleRelatedOperations = scheduleRelatedOperations,
          LEADID = leadid,
          TIMESHEETID = timesheetid)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<PushNotifFeed> = this.constructorRef ?:
          PushNotifFeed::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // The lookup needs the seven String parameters in declaration order, followed by the int
          // mask and the marker type of the Kotlin defaults constructor.
          this.constructorRef = it }
      // mask0 tells the defaults constructor which parameters to replace with defaults, and null
      // fills the marker slot.
      return localConstructor.newInstance(
          displayValueTitle,
          operation,
          potentialid,
          hrefLink,
          scheduleRelatedOperations,
          leadid,
          timesheetid,
          mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value: PushNotifFeed?) {
    if (value == null) {
      // A null value is rejected here, so callers that may hold null must wrap this adapter with
      // nullSafe.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("displayValueTitle")
    nullableStringAdapter.toJson(writer, value.displayValueTitle)
    writer.name("operation")
    nullableStringAdapter.toJson(writer, value.operation)
    writer.name("POTENTIALID")
    nullableStringAdapter.toJson(writer, value.POTENTIALID)
    writer.name("hrefLink")
    nullableStringAdapter.toJson(writer, value.hrefLink)
    writer.name("ScheduleRelatedOperations")
    nullableStringAdapter.toJson(writer, value.scheduleRelatedOperations)
    writer.name("LEADID")
    nullableStringAdapter.toJson(writer, value.LEADID)
    writer.name("TIMESHEETID")
    nullableStringAdapter.toJson(writer, value.TIMESHEETID)
    writer.endObject()
  }

  /**
   * 35 is the exact length of the resulting text.
   */
  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("PushNotifFeed").append(')') }
}

/*
 * Converts CJob instances to and from JSON objects with Moshi. toJson writes the properties in
 * declaration order, using one int adapter for id and one shared nullable-string adapter for the
 * rest. fromJson gathers values into locals and records in a bitmask which keys appeared. When all
 * eighteen appeared it calls the ordinary constructor; otherwise it calls Kotlin's synthetic
 * defaults constructor through reflection, cached after the first lookup, so absent properties
 * take their declared defaults.
 */
package com.zoho.workerly.data.model.db

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CJobJsonAdapter(moshi: Moshi) : JsonAdapter<CJob>() {
  /**
   * Key order fixes the index selectName returns, which both the when branches in fromJson and the
   * bit positions in mask0 rely on; reordering these names means renumbering both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "jobStatus", "clientId",
      "scheduleStartTime", "workDays", "endDate", "clientName", "currentDateDBFormat", "jobId",
      "scheduleStartDate", "numOfWorkingHours", "timeEnabled", "timerStartTime", "startTime",
      "endTime", "billingDuration", "jobName", "startDate")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "id")

  /**
   * One adapter serves every string property and passes a JSON null through as a Kotlin null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "jobStatus")

  @Volatile
  private var constructorRef: Constructor<CJob>? = null

  /**
   * Whether null strings show up as JSON null or are dropped depends on the writer's
   * serializeNulls setting, not on this method.
   */
  override fun toJson(writer: JsonWriter, value_: CJob?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("jobStatus")
    nullableStringAdapter.toJson(writer, value_.jobStatus)
    writer.name("clientId")
    nullableStringAdapter.toJson(writer, value_.clientId)
    writer.name("scheduleStartTime")
    nullableStringAdapter.toJson(writer, value_.scheduleStartTime)
    writer.name("workDays")
    nullableStringAdapter.toJson(writer, value_.workDays)
    writer.name("endDate")
    nullableStringAdapter.toJson(writer, value_.endDate)
    writer.name("clientName")
    nullableStringAdapter.toJson(writer, value_.clientName)
    writer.name("currentDateDBFormat")
    nullableStringAdapter.toJson(writer, value_.currentDateDBFormat)
    writer.name("jobId")
    nullableStringAdapter.toJson(writer, value_.jobId)
    writer.name("scheduleStartDate")
    nullableStringAdapter.toJson(writer, value_.scheduleStartDate)
    writer.name("numOfWorkingHours")
    nullableStringAdapter.toJson(writer, value_.numOfWorkingHours)
    writer.name("timeEnabled")
    nullableStringAdapter.toJson(writer, value_.timeEnabled)
    writer.name("timerStartTime")
    nullableStringAdapter.toJson(writer, value_.timerStartTime)
    writer.name("startTime")
    nullableStringAdapter.toJson(writer, value_.startTime)
    writer.name("endTime")
    nullableStringAdapter.toJson(writer, value_.endTime)
    writer.name("billingDuration")
    nullableStringAdapter.toJson(writer, value_.billingDuration)
    writer.name("jobName")
    nullableStringAdapter.toJson(writer, value_.jobName)
    writer.name("startDate")
    nullableStringAdapter.toJson(writer, value_.startDate)
    writer.endObject()
  }

  /**
   * The CJob is built only after endObject succeeds, so a truncated or malformed object throws
   * before any instance exists.
   */
  override fun fromJson(reader: JsonReader): CJob {
    // These values are placeholders: for a key that never appears, the synthetic constructor
    // ignores the passed local and uses the declared default.
    var id: Int? = 0
    var jobStatus: String? = null
    var clientId: String? = null
    var scheduleStartTime: String? = null
    var workDays: String? = null
    var endDate: String? = null
    var clientName: String? = null
    var currentDateDBFormat: String? = null
    var jobId: String? = null
    var scheduleStartDate: String? = null
    var numOfWorkingHours: String? = null
    var timeEnabled: String? = null
    var timerStartTime: String? = null
    var startTime: String? = null
    var endTime: String? = null
    var billingDuration: String? = null
    var jobName: String? = null
    var startDate: String? = null
    // All 32 bits start set; reading the key at options index n clears bit n, so any bit from 0 to
    // 17 still set marks a missing property.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys give -1 and are skipped; a repeated key overwrites the earlier value and
      // clears the same bit again.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null for id is an error because id is a non-null Int, unlike the string fields,
          // where null is stored as is.
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          // An explicit null still clears the bit, so a body with "jobStatus": null yields null
          // rather than the empty-string default.
          jobStatus = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          clientId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          scheduleStartTime = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          workDays = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          endDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          clientName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          currentDateDBFormat = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        8 -> {
          jobId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 8).inv()
        }
        9 -> {
          scheduleStartDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 9).inv()
        }
        10 -> {
          numOfWorkingHours = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 10).inv()
        }
        11 -> {
          timeEnabled = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 11).inv()
        }
        12 -> {
          timerStartTime = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 12).inv()
        }
        13 -> {
          startTime = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 13).inv()
        }
        14 -> {
          endTime = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 14).inv()
        }
        15 -> {
          billingDuration = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 15).inv()
        }
        16 -> {
          jobName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 16).inv()
        }
        17 -> {
          startDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 17).inv()
        }
      }
    }
    reader.endObject()
    // 0xFFFC0000 has bits 18 to 31 set and bits 0 to 17 clear, which is exactly the mask once all
    // eighteen keys were read. Example: a body holding only id leaves mask0 = 0xFFFFFFFE, so the
    // else branch runs.
    if (mask0 == 0xFFFC0000.toInt()) {
      // All parameters present, so the real constructor can be used.
      return CJob(
          id = id!!,
          jobStatus = jobStatus,
          clientId = clientId,
          scheduleStartTime = scheduleStartTime,
          workDays = workDays,
          endDate = endDate,
          clientName = clientName,
          currentDateDBFormat = currentDateDBFormat,
          jobId = jobId,
          scheduleStartDate = scheduleStartDate,
          numOfWorkingHours = numOfWorkingHours,
          timeEnabled = timeEnabled,
          timerStartTime = timerStartTime,
          startTime = startTime,
          endTime = endTime,
          billingDuration = billingDuration,
          jobName = jobName,
          startDate = startDate,
      )
    } else {
      // Some constructor parameters were not present, we call the synthetic one.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: run {
        val constructorProperties = listOf(Int::class.javaPrimitiveType, String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, 
            String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        // The reflective lookup runs only while constructorRef is empty; storing the result lets
        // later incomplete objects skip it.
        CJob::class.java.getDeclaredConstructor(*constructorProperties.toTypedArray()).also {
          this.constructorRef = it
        }
      }
      // mask0 goes in as the defaults bitmask: for each set bit the synthetic constructor ignores
      // the matching argument and applies the declared default, so a missing jobName becomes ""
      // and a missing id becomes 0. The trailing null fills the marker parameter.
      return localConstructor.newInstance(
          id, 
          jobStatus,
          clientId,
          scheduleStartTime,
          workDays,
          endDate,
          clientName,
          currentDateDBFormat,
          jobId,
          scheduleStartDate,
          numOfWorkingHours,
          timeEnabled,
          timerStartTime,
          startTime,
          endTime,
          billingDuration,
          jobName,
          startDate,
          mask0,
          /*DefaultConstructorMarker*/ null
      )
    }
  }

  /**
   * Reads no adapter state; 26 is only the initial StringBuilder capacity, equal to the length of
   * the built text.
   */
  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("CJob").append(')')
    }
}

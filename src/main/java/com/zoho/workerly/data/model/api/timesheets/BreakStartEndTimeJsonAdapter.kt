/*
 * Reads and writes BreakStartEndTime as JSON, mapping keys "BreakStartTime" and "BreakEndTime" to
 * the two time properties and the other keys one-to-one. fromJson first collects every value into
 * locals, then builds the object and assigns the time strings before the numbers. Any numeric keys
 * present therefore overwrite what the setters derived, while absent ones keep the derived values.
 * toJson writes all nine keys in the order of the options table.
 */
package com.zoho.workerly.data.model.api.timesheets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BreakStartEndTimeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BreakStartEndTime>() {
  /**
   * selectName returns the position in this list, which the when branches below use; reordering
   * names means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("BreakStartTime",
      "BreakEndTime", "no", "breakStartTimeMin", "breakEndTimeMin", "breakDurationMin",
      "breakStartTimeSec", "breakEndTimeSec", "breakDurationSec")

  /**
   * One nullable String adapter serves all three string keys.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "jobBreakStartTimeHHMM")

  /**
   * One primitive Int adapter serves all six numeric keys.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "breakStartTimeMin")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("BreakStartEndTime").append(')') }

  override fun fromJson(reader: JsonReader): BreakStartEndTime {
    reader.beginObject()
    var jobBreakStartTimeHHMM: String? = null
    var jobBreakEndTimeHHMM: String? = null
    var no: String? = null
    var breakStartTimeMin: Int? = null
    var breakEndTimeMin: Int? = null
    var breakDurationMin: Int? = null
    var breakStartTimeSec: Int? = null
    var breakEndTimeSec: Int? = null
    var breakDurationSec: Int? = null
    // These flags tell an absent key from an explicit JSON null, so a null still runs its setter
    // and zeroes the derived offsets, while an absent key leaves the setter uncalled.
    var jobBreakStartTimeHHMM_set: Boolean = false
    var jobBreakEndTimeHHMM_set: Boolean = false
    var no_set: Boolean = false

    // A duplicate key overwrites its local, so the last occurrence wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          jobBreakStartTimeHHMM = nullableStringAdapter.fromJson(reader)
          jobBreakStartTimeHHMM_set = true
        }
        1 -> {
          jobBreakEndTimeHHMM = nullableStringAdapter.fromJson(reader)
          jobBreakEndTimeHHMM_set = true
        }
        2 -> {
          no = nullableStringAdapter.fromJson(reader)
          no_set = true
        }
        3 -> {
          breakStartTimeMin = intAdapter.fromJson(reader)
          // Numeric keys reject null, and the thrown error names the key and the reader's path.
          if (breakStartTimeMin == null) {
            throw Util.unexpectedNull("breakStartTimeMin", "breakStartTimeMin", reader)
          }
        }
        4 -> {
          breakEndTimeMin = intAdapter.fromJson(reader)
          if (breakEndTimeMin == null) {
            throw Util.unexpectedNull("breakEndTimeMin", "breakEndTimeMin", reader)
          }
        }
        5 -> {
          breakDurationMin = intAdapter.fromJson(reader)
          if (breakDurationMin == null) {
            throw Util.unexpectedNull("breakDurationMin", "breakDurationMin", reader)
          }
        }
        6 -> {
          breakStartTimeSec = intAdapter.fromJson(reader)
          if (breakStartTimeSec == null) {
            throw Util.unexpectedNull("breakStartTimeSec", "breakStartTimeSec", reader)
          }
        }
        7 -> {
          breakEndTimeSec = intAdapter.fromJson(reader)
          if (breakEndTimeSec == null) {
            throw Util.unexpectedNull("breakEndTimeSec", "breakEndTimeSec", reader)
          }
        }
        8 -> {
          breakDurationSec = intAdapter.fromJson(reader)
          if (breakDurationSec == null) {
            throw Util.unexpectedNull("breakDurationSec", "breakDurationSec", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The start setter runs before the end setter, so the end setter's wrap check sees the start:
    // "11:00:00 PM" to "12:15:00 AM" gives 15+1440-1380 = 75 minutes.
    return BreakStartEndTime().apply {
      if (jobBreakStartTimeHHMM_set) {
        this.jobBreakStartTimeHHMM = jobBreakStartTimeHHMM
      }
      if (jobBreakEndTimeHHMM_set) {
        this.jobBreakEndTimeHHMM = jobBreakEndTimeHHMM
      }
      if (no_set) {
        this.no = no
      }
      // Applied after the setters, so a numeric key present in the JSON replaces the derived
      // value, and an absent one keeps it.
      this.breakStartTimeMin = breakStartTimeMin ?: this.breakStartTimeMin
      this.breakEndTimeMin = breakEndTimeMin ?: this.breakEndTimeMin
      this.breakDurationMin = breakDurationMin ?: this.breakDurationMin
      this.breakStartTimeSec = breakStartTimeSec ?: this.breakStartTimeSec
      this.breakEndTimeSec = breakEndTimeSec ?: this.breakEndTimeSec
      this.breakDurationSec = breakDurationSec ?: this.breakDurationSec
    }
  }

  override fun toJson(writer: JsonWriter, value: BreakStartEndTime?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The properties hold normalized strings, so a time read as "02:30:00 PM" is written back as
    // "14:30:00".
    writer.name("BreakStartTime")
    nullableStringAdapter.toJson(writer, value.jobBreakStartTimeHHMM)
    writer.name("BreakEndTime")
    nullableStringAdapter.toJson(writer, value.jobBreakEndTimeHHMM)
    writer.name("no")
    nullableStringAdapter.toJson(writer, value.no)
    writer.name("breakStartTimeMin")
    intAdapter.toJson(writer, value.breakStartTimeMin)
    writer.name("breakEndTimeMin")
    intAdapter.toJson(writer, value.breakEndTimeMin)
    writer.name("breakDurationMin")
    intAdapter.toJson(writer, value.breakDurationMin)
    writer.name("breakStartTimeSec")
    intAdapter.toJson(writer, value.breakStartTimeSec)
    writer.name("breakEndTimeSec")
    intAdapter.toJson(writer, value.breakEndTimeSec)
    writer.name("breakDurationSec")
    intAdapter.toJson(writer, value.breakDurationSec)
    writer.endObject()
  }
}

/*
 * Reads and writes CurrentRunningAndNightShiftDetails with Moshi. fromJson clears one mask bit for
 * each known key it meets and skips unknown keys. It uses the plain constructor when all three
 * keys appeared, and otherwise a cached reflective constructor that applies the class defaults for
 * the missing fields. This matters most for the parsed-list default, which derives rows from
 * runningTimerDetails.
 */
package com.zoho.workerly.data.model.api.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CurrentRunningAndNightShiftDetailsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CurrentRunningAndNightShiftDetails>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("runningTimerDetails", "parsedRunningTimerDetails",
            "nightShiftTimesheetDetails")

    /**
     * Shared by both untyped fields; JSON objects and arrays come back as maps and lists.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> =
        moshi.adapter(Any::class.java, emptySet(), "runningTimerDetails")

    private val nullableListOfCurrentTimeSheetRowAdapter:
            JsonAdapter<List<CurrentTimeSheetRow>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            CurrentTimeSheetRow::class.java), emptySet(), "parsedRunningTimerDetails")

    @Volatile
    private var constructorRef: Constructor<CurrentRunningAndNightShiftDetails>? = null

    /**
     * 56 is the exact length: 21 + 34 + 1 characters.
     */
    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("CurrentRunningAndNightShiftDetails").append(')')
    }

    override fun fromJson(reader: JsonReader): CurrentRunningAndNightShiftDetails {
        var runningTimerDetails: Any? = null
        var parsedRunningTimerDetails: List<CurrentTimeSheetRow>? = null
        var nightShiftTimesheetDetails: Any? = null
        // Bits 0, 1 and 2 track runningTimerDetails, parsedRunningTimerDetails and
        // nightShiftTimesheetDetails. A bit that is still set means its key was absent.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    runningTimerDetails = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    parsedRunningTimerDetails =
                            nullableListOfCurrentTimeSheetRowAdapter.fromJson(reader)
                    // An explicit null here still clears bit 1, so the null is kept and no rows
                    // are derived.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    nightShiftTimesheetDetails = nullableAnyAdapter.fromJson(reader)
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
        // 0xfffffff8 means all three bits are cleared. If only runningTimerDetails and
        // nightShiftTimesheetDetails arrive, the mask is 0xfffffffa and bit 1 stays set. The
        // reflective constructor then computes the parsed list.
        return if (mask0 == 0xfffffff8.toInt()) {
            CurrentRunningAndNightShiftDetails(
                runningTimerDetails,
                parsedRunningTimerDetails,
                nightShiftTimesheetDetails
            )
        } else {
            // Resolved on the first parse that needs defaults, then reused through the volatile
            // field.
            val localConstructor: Constructor<CurrentRunningAndNightShiftDetails> =
                this.constructorRef ?:
                        CurrentRunningAndNightShiftDetails::class.java.getDeclaredConstructor(
                            Any::class.java, List::class.java, Any::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            localConstructor.newInstance(
                runningTimerDetails,
                parsedRunningTimerDetails,
                nightShiftTimesheetDetails,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: CurrentRunningAndNightShiftDetails?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("runningTimerDetails")
        nullableAnyAdapter.toJson(writer, value.runningTimerDetails)
        // The derived list is written out too. Reading this output again finds the key and keeps
        // the list instead of deriving it again.
        writer.name("parsedRunningTimerDetails")
        nullableListOfCurrentTimeSheetRowAdapter.toJson(writer,
            value.parsedRunningTimerDetails)
        writer.name("nightShiftTimesheetDetails")
        nullableAnyAdapter.toJson(writer, value.nightShiftTimesheetDetails)
        writer.endObject()
    }
}

/*
 * Converts TimeLogContent to and from JSON through Moshi, reading nineteen named keys into local
 * variables and building the object only after the JSON object closes. Each key found clears one
 * bit of an Int mask. When every key was seen, the primary constructor is called directly.
 * Otherwise a reflected default-applying constructor, looked up once and kept in constructorRef,
 * receives the mask so that missing keys take their defaults. toJson writes the same nineteen
 * names in the order of options, so both directions share one key list.
 */
package com.zoho.workerly.data.model.api.timesheets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.zoho.workerly.data.model.api.home.TimesheetTaskInfo
import java.lang.reflect.Constructor

/**
 * Takes the Moshi instance only to look up the three delegate adapters at construction; the fields
 * themselves are read and written by hand below.
 */
class TimeLogContentJsonAdapter(moshi: Moshi) : JsonAdapter<TimeLogContent>() {

    /**
     * A name's position in this list is the index selectName returns; it picks both the when
     * branch and the mask bit, 1 shl index, so "logEndTime" at index 2 clears bit 0x4. The keys
     * "FL" and "BreakHoursDetails" feed timeLogFL and breakHoursDetails, so any reordering or
     * renaming here must be mirrored in fromJson, toJson and the constructor argument order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "no",
        "FL",
        "logEndTime",
        "logBreakHours",
        "isTimerStopped",
        "companyCurrentTime",
        "isTimerPaused",
        "nextDayEntryAvailable",
        "workHoursInfo",
        "timerEntry",
        "logStartTime",
        "logTotalHours",
        "manualEntry",
        "timerCurrentTime",
        "noteContent",
        "BreakHoursDetails",
        "taskRates",
        "timesheetTaskInfo",
        "parsedTimesheetTaskInfo"
    )

    /**
     * One String adapter serves every string field; the "no" argument only labels the lookup.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "no"
    )

    /**
     * Fields typed Any go through Moshi's untyped adapter, which yields maps, lists, strings,
     * Double numbers, booleans or null, so readers of these fields must cast.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(
        Any::class.java,
        emptySet(),
        "timeLogFL"
    )

    /**
     * The parameterized List type keeps TimesheetTaskInfo as the element type for Moshi, and the
     * resulting list is held as a MutableList.
     */
    private val parsedTimesheetTaskInfoAdapter: JsonAdapter<MutableList<TimesheetTaskInfo>?> =
        moshi.adapter<MutableList<TimesheetTaskInfo>?>(
            Types.newParameterizedType(
                List::class.java,
                TimesheetTaskInfo::class.java
            ),
            emptySet(),
            "parsedTimesheetTaskInfo"
        )

    // Cached synthetic constructor that applies defaults for the fields missing from the JSON
    @Volatile
    private var constructorRef: Constructor<TimeLogContent>? = null

    /**
     * Capacity 36 is the exact length: 21 characters of prefix, 14 of class name and 1 closing
     * parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("TimeLogContent").append(')')
    }

    /**
     * Expects a JSON object; beginObject throws on any other token, JSON null included.
     */
    override fun fromJson(reader: JsonReader): TimeLogContent? {
        var no: String? = null
        var timeLogFL: Any? = null
        var logEndTime: String? = null
        var logBreakHours: String? = null
        var isTimerStopped: String? = null
        var companyCurrentTime: String? = null
        var isTimerPaused: String? = null
        var nextDayEntryAvailable: String? = null
        var workHoursInfo: Any? = null
        var timerEntry: String? = null
        var logStartTime: String? = null
        var logTotalHours: String? = null
        var manualEntry: String? = null
        var timerCurrentTime: String? = null
        var noteContent: String? = null
        var breakHoursDetails: Any? = null
        var taskRates: Any? = null
        var timesheetTaskInfo: Any? = null
        var parsedTimesheetTaskInfo: MutableList<TimesheetTaskInfo>? = null
        // All bits start set and each key read clears its own bit, so bits still set afterwards
        // mark parameters that need defaults; a key present with JSON null still clears its bit,
        // so an explicit null wins over the default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key runs its branch again, so the last value wins, and its bit is simply
            // cleared twice.
            when (reader.selectName(this.options)) {
                0 -> {
                    no = nullableStringAdapter.fromJson(reader)
                    mask = mask.and(0x1.inv())
                }

                1 -> {
                    timeLogFL = nullableAnyAdapter.fromJson(reader)
                    mask = mask.and(0x2.inv())
                }

                2 -> {
                    logEndTime = nullableStringAdapter.fromJson(reader)
                    mask = mask.and(0x4.inv())
                }

                3 -> {
                    logBreakHours = nullableStringAdapter.fromJson(reader)
                    mask = mask.and(0x8.inv())
                }

                4 -> {
                    isTimerStopped = nullableStringAdapter.fromJson(reader)
                    mask = mask.and(0x10.inv())
                }

                5 -> {
                    companyCurrentTime = nullableStringAdapter.fromJson(reader)
                    mask = mask.and(0x20.inv())
                }

                6 -> {
                    isTimerPaused = nullableStringAdapter.fromJson(reader)
                    mask = mask.and(0x40.inv())
                }

                7 -> {
                    nextDayEntryAvailable = nullableStringAdapter.fromJson(reader)
                    mask = mask.and(0x80.inv())
                }

                8 -> {
                    workHoursInfo = nullableAnyAdapter.fromJson(reader)
                    mask = mask.and(0x100.inv())
                }

                9 -> {
                    timerEntry = nullableStringAdapter.fromJson(reader)
                    mask = mask.and(0x200.inv())
                }

                10 -> {
                    logStartTime = nullableStringAdapter.fromJson(reader)
                    mask = mask.and(0x400.inv())
                }

                11 -> {
                    logTotalHours = nullableStringAdapter.fromJson(reader)
                    mask = mask.and(0x800.inv())
                }

                12 -> {
                    manualEntry = nullableStringAdapter.fromJson(reader)
                    mask = mask.and(0x1000.inv())
                }

                13 -> {
                    timerCurrentTime = nullableStringAdapter.fromJson(reader)
                    mask = mask.and(0x2000.inv())
                }

                14 -> {
                    noteContent = nullableStringAdapter.fromJson(reader)
                    mask = mask.and(0x4000.inv())
                }

                15 -> {
                    breakHoursDetails = nullableAnyAdapter.fromJson(reader)
                    mask = mask.and(0x8000.inv())
                }

                16 -> {
                    taskRates = nullableAnyAdapter.fromJson(reader)
                    mask = mask.and(0x10000.inv())
                }

                17 -> {
                    timesheetTaskInfo = nullableAnyAdapter.fromJson(reader)
                    mask = mask.and(0x20000.inv())
                }

                18 -> {
                    parsedTimesheetTaskInfo = parsedTimesheetTaskInfoAdapter.fromJson(reader)
                    mask = mask.and(0x40000.inv())
                }

                -1 -> {
                    // Unknown keys are dropped, name and value both, so extra fields in the
                    // payload do not fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so the reader is left just after this object for any
        // enclosing adapter.
        reader.endObject()
        // -0x80000 is -1 with its low 19 bits cleared, which happens only when every one of the
        // nineteen keys appeared, so no defaults are needed.
        if (mask == -0x80000) {
            return TimeLogContent(
                no,
                timeLogFL,
                logEndTime,
                logBreakHours,
                isTimerStopped,
                companyCurrentTime,
                isTimerPaused,
                nextDayEntryAvailable,
                workHoursInfo,
                timerEntry,
                logStartTime,
                logTotalHours,
                manualEntry,
                timerCurrentTime,
                noteContent,
                breakHoursDetails,
                taskRates,
                timesheetTaskInfo,
                parsedTimesheetTaskInfo
            )
        } else {
            // Example: {"no":"3","FL":null} leaves mask at -4 with bits 2 to 18 still set, so this
            // branch runs and the remaining seventeen fields take their defaults.
            val localConstructorRef = this.constructorRef
            // The parameter list is the nineteen field types in declaration order, then the
            // primitive Int mask and the marker class that Kotlin appends to its default-argument
            // constructor; List is the erased type of parsedTimesheetTaskInfo.
            return (localConstructorRef ?: TimeLogContent::class.java.getDeclaredConstructor(
                String::class.java,
                Any::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Any::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Any::class.java,
                Any::class.java,
                Any::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                // Caching skips the reflective lookup on later calls; two threads racing here may
                // both perform it, and the volatile field makes the stored reference visible to
                // other threads.
                this.constructorRef = it
            }).newInstance(
                no,
                timeLogFL,
                logEndTime,
                logBreakHours,
                isTimerStopped,
                companyCurrentTime,
                isTimerPaused,
                nextDayEntryAvailable,
                workHoursInfo,
                timerEntry,
                logStartTime,
                logTotalHours,
                manualEntry,
                timerCurrentTime,
                noteContent,
                breakHoursDetails,
                taskRates,
                timesheetTaskInfo,
                parsedTimesheetTaskInfo,
                Integer.valueOf(mask),
                null
            )
        }
    }

    /**
     * Writes every name, even when its value is null; whether a null pair appears in the output
     * depends on the writer's serializeNulls setting, and output with nulls kept reads back
     * through the all-keys path above.
     */
    override fun toJson(writer: JsonWriter, value: TimeLogContent?) {
        // Only the top-level value is checked here; each field value goes to its delegate adapter
        // as it is.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("no")
        nullableStringAdapter.toJson(writer, value.no)
        writer.name("FL")
        nullableAnyAdapter.toJson(writer, value.timeLogFL)
        writer.name("logEndTime")
        nullableStringAdapter.toJson(writer, value.logEndTime)
        writer.name("logBreakHours")
        nullableStringAdapter.toJson(writer, value.logBreakHours)
        writer.name("isTimerStopped")
        nullableStringAdapter.toJson(writer, value.isTimerStopped)
        writer.name("companyCurrentTime")
        nullableStringAdapter.toJson(writer, value.companyCurrentTime)
        writer.name("isTimerPaused")
        nullableStringAdapter.toJson(writer, value.isTimerPaused)
        writer.name("nextDayEntryAvailable")
        nullableStringAdapter.toJson(writer, value.nextDayEntryAvailable)
        writer.name("workHoursInfo")
        nullableAnyAdapter.toJson(writer, value.workHoursInfo)
        writer.name("timerEntry")
        nullableStringAdapter.toJson(writer, value.timerEntry)
        writer.name("logStartTime")
        nullableStringAdapter.toJson(writer, value.logStartTime)
        writer.name("logTotalHours")
        nullableStringAdapter.toJson(writer, value.logTotalHours)
        writer.name("manualEntry")
        nullableStringAdapter.toJson(writer, value.manualEntry)
        writer.name("timerCurrentTime")
        nullableStringAdapter.toJson(writer, value.timerCurrentTime)
        writer.name("noteContent")
        nullableStringAdapter.toJson(writer, value.noteContent)
        writer.name("BreakHoursDetails")
        nullableAnyAdapter.toJson(writer, value.breakHoursDetails)
        writer.name("taskRates")
        nullableAnyAdapter.toJson(writer, value.taskRates)
        writer.name("timesheetTaskInfo")
        nullableAnyAdapter.toJson(writer, value.timesheetTaskInfo)
        // The parsed list is written alongside the raw timesheetTaskInfo value, so both survive a
        // round trip.
        writer.name("parsedTimesheetTaskInfo")
        parsedTimesheetTaskInfoAdapter.toJson(writer, value.parsedTimesheetTaskInfo)
        writer.endObject()
    }
}

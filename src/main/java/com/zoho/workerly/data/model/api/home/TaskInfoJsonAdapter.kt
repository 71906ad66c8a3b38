/*
 * Converts TaskInfo to and from a JSON object with Moshi, one property per JSON name. fromJson
 * matches each incoming name against the options table and reads its value with one of the
 * per-type adapters built once in the constructor. Each property it sees clears one bit of a
 * presence mask. When every property appeared, the object is built directly; otherwise the mask
 * goes to TaskInfo's default-argument constructor, found by reflection and cached, so absent
 * properties take their declared defaults. toJson writes all 25 properties in table order under
 * the same names, so its output can be read back by fromJson.
 */
package com.zoho.workerly.data.model.api.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.zoho.workerly.data.model.api.timesheets.BreakStartEndTime
import java.lang.reflect.Constructor

class TaskInfoJsonAdapter (moshi: Moshi) : JsonAdapter<TaskInfo>() {
    /**
     * selectName returns the position of a name in this list, and the when branches and mask bits
     * in fromJson use that same position, so inserting or reordering a name here means renumbering
     * both. Matching is exact and case-sensitive, so only "BreakHoursDetails" with a capital B
     * fills breakHoursDetails.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("companyCurrentTime",
        "logStartTime", "logEndTime", "nextDayEntryAvailable", "timeLogTaskId", "logBreakHours",
        "timerEntry", "isTimerStopped", "logTotalHours", "taskId", "isTimerPaused", "workHoursInfo",
        "noteContent", "manualEntry", "BreakHoursDetails", "breakList", "dayChargeType",
        "totalHours", "dTimeLogTaskId", "startTime", "endTime", "localNoteContent", "manuallyAdded",
        "chargeType", "timesheetLogType")

    /**
     * Shared by every nullable String property; a JSON null becomes a Kotlin null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "companyCurrentTime")

    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
        "workHoursInfo")

    /**
     * Used for noteContent and localNoteContent, which may not be null: their read sites turn a
     * JSON null into an unexpectedNull error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "noteContent")

    /**
     * Reads breakList as a List of BreakStartEndTime; a JSON null is rejected at the read site.
     */
    private val breakListAdapter: JsonAdapter<MutableList<BreakStartEndTime>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, BreakStartEndTime::class.java),
        emptySet(), "breakList")

    /**
     * Primitive boolean adapter for manuallyAdded; a JSON null is rejected at the read site rather
     * than becoming false.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "manuallyAdded")

    @Volatile
    private var constructorRef: Constructor<TaskInfo>? = null

    override fun toString(): String = "GeneratedJsonAdapter(TaskInfo)"

    override fun fromJson(reader: JsonReader): TaskInfo {
        // A primitive local needs an initial value; this false reaches the object only if bit 22
        // was cleared, otherwise the constructor uses the declared default.
        var manuallyAdded = false
        reader.beginObject()
        // Each bit still set marks a property absent from the JSON, left to its default value
        var mask0 = -1
        // Every local starts null, so a property sent as JSON null and one never sent are told
        // apart only by its mask bit.
        var localNoteContent: String? = null
        var breakList: MutableList<BreakStartEndTime>? = null
        var noteContent: String? = null
        var companyCurrentTime: String? = null
        var logStartTime: String? = null
        var logEndTime: String? = null
        var nextDayEntryAvailable: String? = null
        var timeLogTaskId: String? = null
        var logBreakHours: String? = null
        var timerEntry: String? = null
        var isTimerStopped: String? = null
        var logTotalHours: String? = null
        var taskId: String? = null
        var isTimerPaused: String? = null
        var workHoursInfo: Any? = null
        var manualEntry: String? = null
        var breakHoursDetails: Any? = null
        var dayChargeType: String? = null
        var totalHours: String? = null
        var dTimeLogTaskId: String? = null
        var startTime: String? = null
        var endTime: String? = null
        var chargeType: String? = null
        var timesheetLogType: String? = null
        // A repeated name overwrites the earlier value; its bit is already clear, so the mask is
        // unchanged.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    companyCurrentTime = nullableStringAdapter.fromJson(reader)
                    // Clearing bit n records that option n was read; (1 shl 0).inv() is all ones
                    // except bit 0.
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    logStartTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    logEndTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    nextDayEntryAvailable = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    timeLogTaskId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    logBreakHours = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    timerEntry = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    isTimerStopped = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    logTotalHours = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
                9 -> {
                    taskId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }
                10 -> {
                    isTimerPaused = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 10).inv()
                }
                11 -> {
                    // workHoursInfo keeps whatever JSON shape arrives: Moshi's Object adapter
                    // builds objects as Maps, arrays as Lists and numbers as Doubles.
                    workHoursInfo = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 11).inv()
                }
                12 -> {
                    // A JSON null here throws with the property name, the JSON name and the
                    // reader's path instead of storing null.
                    noteContent = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("noteContent", "noteContent", reader)
                    mask0 = mask0 and (1 shl 12).inv()
                }
                13 -> {
                    manualEntry = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 13).inv()
                }
                14 -> {
                    breakHoursDetails = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 14).inv()
                }
                15 -> {
                    breakList = breakListAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("breakList", "breakList", reader)
                    mask0 = mask0 and (1 shl 15).inv()
                }
                16 -> {
                    dayChargeType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 16).inv()
                }
                17 -> {
                    totalHours = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 17).inv()
                }
                18 -> {
                    dTimeLogTaskId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 18).inv()
                }
                19 -> {
                    startTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 19).inv()
                }
                20 -> {
                    endTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 20).inv()
                }
                21 -> {
                    localNoteContent = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("localNoteContent", "localNoteContent", reader)
                    mask0 = mask0 and (1 shl 21).inv()
                }
                22 -> {
                    manuallyAdded =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("manuallyAdded",
                            "manuallyAdded", reader)
                    mask0 = mask0 and (1 shl 22).inv()
                }
                23 -> {
                    chargeType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 23).inv()
                }
                24 -> {
                    timesheetLogType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 24).inv()
                }
                -1 -> {
                    // An unknown name is dropped together with its whole value, nested objects
                    // included, so extra fields don't fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Bits 25 to 31 belong to no property and stay set, so 0xfe000000 means all 25 low bits
        // were cleared. If only breakList was missing, bit 15 stays set, the mask is 0xfe008000,
        // and control falls through to the reflective path below.
        if (mask0 == 0xfe000000.toInt()) {
            // All properties were present
            return TaskInfo(
                companyCurrentTime = companyCurrentTime,
                logStartTime = logStartTime,
                logEndTime = logEndTime,
                nextDayEntryAvailable = nextDayEntryAvailable,
                timeLogTaskId = timeLogTaskId,
                logBreakHours = logBreakHours,
                timerEntry = timerEntry,
                isTimerStopped = isTimerStopped,
                logTotalHours = logTotalHours,
                taskId = taskId,
                isTimerPaused = isTimerPaused,
                workHoursInfo = workHoursInfo,
                noteContent = noteContent as String,
                manualEntry = manualEntry,
                breakHoursDetails = breakHoursDetails,
                breakList = breakList as MutableList<BreakStartEndTime>,
                dayChargeType = dayChargeType,
                totalHours = totalHours,
                dTimeLogTaskId = dTimeLogTaskId,
                startTime = startTime,
                endTime = endTime,
                localNoteContent = localNoteContent as String,
                manuallyAdded = manuallyAdded,
                chargeType = chargeType,
                timesheetLogType = timesheetLogType
            )
        }
        // Looks up the constructor Kotlin emits for default arguments: the 25 property types in
        // declaration order, then an Int bit mask and a DefaultConstructorMarker. If this list
        // stops matching TaskInfo's parameters, getDeclaredConstructor throws
        // NoSuchMethodException.
        val localConstructor: Constructor<TaskInfo> = this.constructorRef
            ?: TaskInfo::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, Any::class.java, String::class.java, String::class.java,
                Any::class.java, List::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                Boolean::class.javaPrimitiveType, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
        // For each set bit, the constructor ignores the passed value and evaluates that
        // parameter's default, so the null placeholder for a missing noteContent or breakList is
        // not stored. The trailing null fills the marker slot.
        return localConstructor.newInstance(
            companyCurrentTime,
            logStartTime,
            logEndTime,
            nextDayEntryAvailable,
            timeLogTaskId,
            logBreakHours,
            timerEntry,
            isTimerStopped,
            logTotalHours,
            taskId,
            isTimerPaused,
            workHoursInfo,
            noteContent,
            manualEntry,
            breakHoursDetails,
            breakList,
            dayChargeType,
            totalHours,
            dTimeLogTaskId,
            startTime,
            endTime,
            localNoteContent,
            manuallyAdded,
            chargeType,
            timesheetLogType,
            mask0,
            null
        )
    }

    /**
     * A null nullable property is written as JSON null, which JsonWriter drops together with its
     * name unless serializeNulls is on.
     */
    override fun toJson(writer: JsonWriter, value: TaskInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names are written in the same order and spelling as the options table, including
        // "BreakHoursDetails", so fromJson maps each one back to the same property.
        writer.beginObject()
        writer.name("companyCurrentTime")
        nullableStringAdapter.toJson(writer, value.companyCurrentTime)
        writer.name("logStartTime")
        nullableStringAdapter.toJson(writer, value.logStartTime)
        writer.name("logEndTime")
        nullableStringAdapter.toJson(writer, value.logEndTime)
        writer.name("nextDayEntryAvailable")
        nullableStringAdapter.toJson(writer, value.nextDayEntryAvailable)
        writer.name("timeLogTaskId")
        nullableStringAdapter.toJson(writer, value.timeLogTaskId)
        writer.name("logBreakHours")
        nullableStringAdapter.toJson(writer, value.logBreakHours)
        writer.name("timerEntry")
        nullableStringAdapter.toJson(writer, value.timerEntry)
        writer.name("isTimerStopped")
        nullableStringAdapter.toJson(writer, value.isTimerStopped)
        writer.name("logTotalHours")
        nullableStringAdapter.toJson(writer, value.logTotalHours)
        writer.name("taskId")
        nullableStringAdapter.toJson(writer, value.taskId)
        writer.name("isTimerPaused")
        nullableStringAdapter.toJson(writer, value.isTimerPaused)
        writer.name("workHoursInfo")
        nullableAnyAdapter.toJson(writer, value.workHoursInfo)
        writer.name("noteContent")
        stringAdapter.toJson(writer, value.noteContent)
        writer.name("manualEntry")
        nullableStringAdapter.toJson(writer, value.manualEntry)
        writer.name("BreakHoursDetails")
        nullableAnyAdapter.toJson(writer, value.breakHoursDetails)
        writer.name("breakList")
        breakListAdapter.toJson(writer, value.breakList)
        writer.name("dayChargeType")
        nullableStringAdapter.toJson(writer, value.dayChargeType)
        writer.name("totalHours")
        nullableStringAdapter.toJson(writer, value.totalHours)
        writer.name("dTimeLogTaskId")
        nullableStringAdapter.toJson(writer, value.dTimeLogTaskId)
        writer.name("startTime")
        nullableStringAdapter.toJson(writer, value.startTime)
        writer.name("endTime")
        nullableStringAdapter.toJson(writer, value.endTime)
        writer.name("localNoteContent")
        stringAdapter.toJson(writer, value.localNoteContent)
        writer.name("manuallyAdded")
        // manuallyAdded is always written, since a primitive Boolean can't be null.
        booleanAdapter.toJson(writer, value.manuallyAdded)
        writer.name("chargeType")
        nullableStringAdapter.toJson(writer, value.chargeType)
        writer.name("timesheetLogType")
        nullableStringAdapter.toJson(writer, value.timesheetLogType)
        writer.endObject()
    }
}

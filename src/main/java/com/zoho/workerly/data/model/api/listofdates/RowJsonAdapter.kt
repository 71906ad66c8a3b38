/*
 * Converts JSON objects to and from Row instances with Moshi, covering 54 named properties.
 * fromJson walks the object once and matches each name against a fixed option table. It decodes
 * each value with one of several per-type delegate adapters built at construction, and clears one
 * bit in one of two int masks for every property it sees. If every property was present it calls
 * Row's primary constructor directly; otherwise it calls Row's synthetic defaults constructor
 * through reflection, cached in constructorRef, and the masks tell it which parameters take Row's
 * defaults. toJson writes the properties back in the same order with the same delegates, so the
 * option table, the when cases, the mask bits and both constructor argument lists must all keep
 * one order.
 */
package com.zoho.workerly.data.model.api.listofdates

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.zoho.workerly.data.model.api.home.TimesheetTaskInfo
import com.zoho.workerly.data.model.api.timesheets.BreakStartEndTime
import java.lang.reflect.Constructor

/**
 * Uses the Moshi instance only to look up delegate adapters when the adapter is built; each
 * fromJson call otherwise works on its own locals, with constructorRef as the only field written
 * after construction.
 */
class RowJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Row>() {
    /**
     * selectName returns a name's position in this list, and that position is also the when-case
     * number in fromJson and the mask bit. Positions 0 to 31 map to bits of mask0, and 32 to 53
     * map to bits 0 to 21 of mask1. Inserting a name anywhere but the end shifts every later case
     * and bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("toShowSubmitBtn",
        "isTimeSheetSubmitted", "dateLabel", "day", "date", "no", "startTimeInSecs",
        "endTimeInSecs", "totalHrsInSecs", "startTime", "endTime", "breakTime", "notes",
        "tempId", "jobId", "totalHrs", "isWorkedMoreThanPlanned", "otTime", "logType",
        "submissionPossible", "timeSheetStatus", "actualWorkedHrs", "neededWorkHrs",
        "monthText", "toShowMonthSeparator", "monthSeparatorText", "logEndTime",
        "logBreakHours", "isTimerStopped", "companyCurrentTime", "isTimerPaused",
        "nextDayEntryAvailable", "workHoursInfo", "timerEntry", "logStartTime",
        "logTotalHours", "manualEntry", "timerCurrentTime", "noteContent", "timeSheetId",
        "numOfWorkingHrs", "modifiedTime", "clickedPos", "breaksSplitList",
        "attachmentAvailableStorage", "attachmentAvailableFileCount", "dayChargeType",
        "chargeType", "preCheckin", "timesheetLoggedDays", "actualWorkedSecs",
        "timeSheetReason", "taskLogList", "relNote")

    /**
     * Shared by the non-null Boolean properties toShowSubmitBtn, isTimeSheetSubmitted and
     * toShowMonthSeparator; the third argument names the first property using this adapter and
     * only feeds Moshi's error messages.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
        "toShowSubmitBtn")

    /**
     * One adapter serves every nullable String property; a JSON null reads back as null with no
     * error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "dateLabel")

    /**
     * Serves startTimeInSecs, endTimeInSecs, totalHrsInSecs and clickedPos, whose Row parameters
     * are primitive int; a null result makes fromJson throw.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "startTimeInSecs")

    /**
     * javaObjectType asks for the boxed Boolean to match the nullable isWorkedMoreThanPlanned, so
     * null passes through instead of failing.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isWorkedMoreThanPlanned")

    /**
     * workHoursInfo is typed Any?, so its value takes whatever form Moshi's Object adapter yields:
     * maps for objects, lists for arrays, doubles for numbers, and also strings, booleans or null.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
        "workHoursInfo")

    /**
     * The parameterized List<BreakStartEndTime> type makes Moshi decode each element with the
     * BreakStartEndTime adapter; fromJson rejects a null list.
     */
    private val mutableListOfBreakStartEndTimeAdapter: JsonAdapter<MutableList<BreakStartEndTime>> = moshi.adapter(
        Types.newParameterizedType(MutableList::class.java, BreakStartEndTime::class.java),
        emptySet(), "breaksSplitList")

    /**
     * Boxed Int for the nullable actualWorkedSecs; unlike intAdapter, a null result is kept.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "actualWorkedSecs")

    /**
     * Decodes elements the same way as the break list, but its nullable type lets taskLogList be
     * null.
     */
    private val nullableMutableListOfTimesheetTaskInfoAdapter:
            JsonAdapter<MutableList<TimesheetTaskInfo>?> = moshi.adapter(
        Types.newParameterizedType(MutableList::class.java, TimesheetTaskInfo::class.java),
        emptySet(), "taskLogList")

    // Cached synthetic defaults constructor, resolved on first use.
    @Volatile
    private var constructorRef: Constructor<Row>? = null

    /**
     * The capacity of 25 is exactly the length of the built text, GeneratedJsonAdapter(Row), so
     * the builder never needs to grow.
     */
    override fun toString(): String = buildString(25) {
        append("GeneratedJsonAdapter(").append("Row").append(')')
    }

    /**
     * Reads one JSON object into a Row. A property found in the input overwrites its local and
     * clears its mask bit, and afterwards the masks decide which Row defaults apply. A repeated
     * name is decoded again, so the last value wins; clearing a bit that is already clear changes
     * nothing.
     */
    override fun fromJson(reader: JsonReader): Row {
        // Placeholders such as false, 0 and null reach Row only through the defaults constructor
        // for absent properties, where a set mask bit makes Row ignore them.
        var toShowSubmitBtn: Boolean? = false
        var isTimeSheetSubmitted: Boolean? = false
        var dateLabel: String? = null
        var day: String? = null
        var date: String? = null
        var no: String? = null
        var startTimeInSecs: Int? = 0
        var endTimeInSecs: Int? = 0
        var totalHrsInSecs: Int? = 0
        var startTime: String? = null
        var endTime: String? = null
        var breakTime: String? = null
        var notes: String? = null
        var tempId: String? = null
        var jobId: String? = null
        var totalHrs: String? = null
        var isWorkedMoreThanPlanned: Boolean? = null
        var otTime: String? = null
        var logType: String? = null
        var submissionPossible: String? = null
        var timeSheetStatus: String? = null
        var actualWorkedHrs: String? = null
        var neededWorkHrs: String? = null
        var monthText: String? = null
        var toShowMonthSeparator: Boolean? = false
        var monthSeparatorText: String? = null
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
        var timeSheetId: String? = null
        var numOfWorkingHrs: String? = null
        var modifiedTime: String? = null
        var clickedPos: Int? = 0
        // Starts as null even though Row's parameter is non-null; it reaches Row only when the
        // name was present, or through the defaults constructor with its bit still set.
        var breaksSplitList: MutableList<BreakStartEndTime>? = null
        var attachmentAvailableStorage: String? = null
        var attachmentAvailableFileCount: String? = null
        var dayChargeType: String? = null
        var chargeType: String? = null
        var preCheckin: String? = null
        var timesheetLoggedDays: String? = null
        var actualWorkedSecs: Int? = null
        var timeSheetReason: String? = null
        var taskLogList: MutableList<TimesheetTaskInfo>? = null
        var relNote: String? = null
        // Both masks start at -1, all 32 bits set, meaning every parameter still needs its
        // default; mask0 tracks options 0 to 31 and mask1 tracks options 32 to 53.
        var mask0 = -1
        var mask1 = -1
        // beginObject throws if the next token is not an object, so this adapter does not accept a
        // top-level array or null.
        reader.beginObject()
        while (reader.hasNext()) {
            // For example, "date" selects index 4 and clears bit 4 of mask0 (value 16); "relNote"
            // selects 53 and clears bit 53 - 32 = 21 of mask1 (value 2097152).
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName leaves the value pending, so skipValue must follow to move the
                    // reader to the next name, including past nested objects or arrays.
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for this non-null property is rejected here rather than passed
                    // on, because Row takes a primitive boolean; the exception names the property
                    // and the reader's path.
                    toShowSubmitBtn = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("toShowSubmitBtn",
                                    "toShowSubmitBtn", reader)
                    // 1.inv() has every bit set except bit 0, so the and clears only this
                    // property's flag.
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    isTimeSheetSubmitted = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("isTimeSheetSubmitted",
                                    "isTimeSheetSubmitted", reader)
                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    dateLabel = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (4.inv())
                }
                3 -> {
                    day = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (8.inv())
                }
                4 -> {
                    date = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (16.inv())
                }
                5 -> {
                    no = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (32.inv())
                }
                6 -> {
                    // The same null rule as the booleans applies, because Row's seconds-based time
                    // parameters are primitive ints.
                    startTimeInSecs = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("startTimeInSecs", "startTimeInSecs",
                                    reader)

                    mask0 = mask0 and (64.inv())
                }
                7 -> {
                    endTimeInSecs = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "endTimeInSecs", "endTimeInSecs", reader)
                    mask0 = mask0 and (128.inv())
                }
                8 -> {
                    totalHrsInSecs = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "totalHrsInSecs", "totalHrsInSecs", reader)
                    mask0 = mask0 and (256.inv())
                }
                9 -> {
                    startTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (512.inv())
                }
                10 -> {
                    endTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1024.inv())
                }
                11 -> {
                    breakTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (2048.inv())
                }
                12 -> {
                    notes = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (4096.inv())
                }
                13 -> {
                    tempId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (8192.inv())
                }
                14 -> {
                    jobId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (16384.inv())
                }
                15 -> {
                    totalHrs = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (32768.inv())
                }
                16 -> {
                    // The only nullable Boolean property: an explicit null is stored, while an
                    // absent name leaves its bit set for Row's default.
                    isWorkedMoreThanPlanned = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (65536.inv())
                }
                17 -> {
                    otTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (131072.inv())
                }
                18 -> {
                    logType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (262144.inv())
                }
                19 -> {
                    submissionPossible = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (524288.inv())
                }
                20 -> {
                    timeSheetStatus = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1048576.inv())
                }
                21 -> {
                    actualWorkedHrs = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (2097152.inv())
                }
                22 -> {
                    neededWorkHrs = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (4194304.inv())
                }
                23 -> {
                    monthText = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (8388608.inv())
                }
                24 -> {
                    toShowMonthSeparator = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("toShowMonthSeparator", "toShowMonthSeparator",
                                    reader)
                    mask0 = mask0 and (16777216.inv())
                }
                25 -> {
                    monthSeparatorText = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (33554432.inv())
                }
                26 -> {
                    logEndTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (67108864.inv())
                }
                27 -> {
                    logBreakHours = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (134217728.inv())
                }
                28 -> {
                    isTimerStopped = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (268435456.inv())
                }
                29 -> {
                    companyCurrentTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (536870912.inv())
                }
                30 -> {
                    isTimerPaused = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1073741824.inv())
                }
                31 -> {
                    nextDayEntryAvailable = nullableStringAdapter.fromJson(reader)
                    // Bit 31 is the sign bit and 2147483648 does not fit in an Int literal, so the
                    // bit is cleared with and 0x7fffffff, which keeps bits 0 to 30.
                    mask0 = mask0 and 0x7fffffff
                }
                32 -> {
                    workHoursInfo = nullableAnyAdapter.fromJson(reader)
                    // From option 32 on, flags go into mask1, starting again at bit 0.
                    mask1 = mask1 and (1.inv())
                }
                33 -> {
                    timerEntry = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (2.inv())
                }
                34 -> {
                    logStartTime = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (4.inv())
                }
                35 -> {
                    logTotalHours = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (8.inv())
                }
                36 -> {
                    manualEntry = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (16.inv())
                }
                37 -> {
                    timerCurrentTime = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (32.inv())
                }
                38 -> {
                    noteContent = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (64.inv())
                }
                39 -> {
                    timeSheetId = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (128.inv())
                }
                40 -> {
                    numOfWorkingHrs = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (256.inv())
                }
                41 -> {
                    modifiedTime = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (512.inv())
                }
                42 -> {
                    // clickedPos rejects an explicit null, like the other primitive int
                    // properties.
                    clickedPos = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "clickedPos", "clickedPos", reader)
                    mask1 = mask1 and (1024.inv())
                }
                43 -> {
                    // An explicit null list throws here, while a missing list leaves its bit set
                    // and is left to the defaults constructor.
                    breaksSplitList = mutableListOfBreakStartEndTimeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("breaksSplitList", "breaksSplitList",
                        reader)
                    mask1 = mask1 and (2048.inv())
                }
                44 -> {
                    attachmentAvailableStorage = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (4096.inv())
                }
                45 -> {
                    attachmentAvailableFileCount = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (8192.inv())
                }
                46 -> {
                    dayChargeType = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (16384.inv())
                }
                47 -> {
                    chargeType = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (32768.inv())
                }
                48 -> {
                    preCheckin = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (65536.inv())

                }
                49 -> {
                    timesheetLoggedDays = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (131072.inv())
                }
                50 -> {
                    actualWorkedSecs = nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and (262144.inv())
                }
                51 -> {
                    timeSheetReason = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (524288.inv())
                }
                52 -> {
                    // A null list is stored as is, unlike breaksSplitList.
                    taskLogList = nullableMutableListOfTimesheetTaskInfoAdapter.fromJson(reader)
                    mask1 = mask1 and (1048576.inv())
                }
                53 -> {
                    relNote = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (2097152.inv())
                }
            }
        }
        // endObject consumes the closing brace and fails if the reader is not at the end of this
        // object.
        reader.endObject()
        // -4194304 is 0xFFC00000, with bits 0 to 21 clear and bits 22 to 31 set. mask1 covers only
        // 22 properties, so its upper bits are never cleared. Both checks therefore hold only when
        // all 54 names appeared.
        if (mask0 == 0 && mask1 == -4194304) {
            // Each !! here applies to a property whose bit is clear, and a bit is cleared only
            // after a non-null value was stored, so none of them throws; this path uses no
            // reflection.
            return Row(
                toShowSubmitBtn!!,
                isTimeSheetSubmitted!!,
                dateLabel,
                day,
                date,
                no,
                startTimeInSecs!!,
                endTimeInSecs!!,
                totalHrsInSecs!!,
                startTime,
                endTime,
                breakTime,
                notes,
                tempId,
                jobId,
                totalHrs,
                isWorkedMoreThanPlanned,
                otTime,
                logType,
                submissionPossible,
                timeSheetStatus,
                actualWorkedHrs,
                neededWorkHrs,
                monthText,
                toShowMonthSeparator!!,
                monthSeparatorText,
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
                timeSheetId,
                numOfWorkingHrs,
                modifiedTime,
                clickedPos!!,
                breaksSplitList!!,
                attachmentAvailableStorage,
                attachmentAvailableFileCount,
                dayChargeType,
                chargeType,
                preCheckin,
                timesheetLoggedDays,
                actualWorkedSecs,
                timeSheetReason,
                taskLogList,
                relNote)
        } else {
            // This branch runs when any property was missing; for example, JSON without "notes"
            // (index 12) leaves mask0 = 4096. The lookup finds Row's synthetic defaults
            // constructor from 54 parameter types in declaration order, followed by two primitive
            // int masks and the marker class. javaObjectType marks the nullable boxed parameters.
            // If Row's parameters change, this list must change with them, or
            // getDeclaredConstructor throws NoSuchMethodException. Concurrent first calls may each
            // resolve the constructor and store equivalent values.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<Row> = this.constructorRef
                ?: Row::class.java.getDeclaredConstructor(Boolean::class.java, Boolean::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    Int::class.java, Int::class.java, Int::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, Boolean::class.javaObjectType,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, Boolean::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, Any::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, Int::class.java, MutableList::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, Int::class.javaObjectType,
                    String::class.java, MutableList::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The arguments follow the order of the type list. mask0 and mask1 tell the
            // constructor which parameters to replace with Row's defaults, and the trailing null
            // fills the marker parameter. Exceptions thrown inside Row's initializer arrive
            // wrapped in InvocationTargetException.
            return localConstructor.newInstance(
                    toShowSubmitBtn,
                    isTimeSheetSubmitted,
                    dateLabel,
                    day,
                    date,
                    no,
                    startTimeInSecs,
                    endTimeInSecs,
                    totalHrsInSecs,
                    startTime,
                    endTime,
                    breakTime,
                    notes,
                    tempId,
                    jobId,
                    totalHrs,
                    isWorkedMoreThanPlanned,
                    otTime,
                    logType,
                    submissionPossible,
                    timeSheetStatus,
                    actualWorkedHrs,
                    neededWorkHrs,
                    monthText,
                    toShowMonthSeparator,
                    monthSeparatorText,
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
                    timeSheetId,
                    numOfWorkingHrs,
                    modifiedTime,
                    clickedPos,
                    breaksSplitList,
                    attachmentAvailableStorage,
                    attachmentAvailableFileCount,
                    dayChargeType,
                    chargeType,
                    preCheckin,
                    timesheetLoggedDays,
                    actualWorkedSecs,
                    timeSheetReason,
                    taskLogList,
                    relNote,
                    mask0,
                    mask1,
                    null
            )
        }
    }

    /**
     * Writes every Row property as one JSON object, in option-table order, with the same delegates
     * fromJson uses for reading.
     */
    override fun toJson(writer: JsonWriter, value_: Row?) {
        // Only non-null Rows are written here; callers that need a JSON null wrap this adapter
        // with nullSafe(), which handles null before toJson is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                    " values.")
        }
        writer.beginObject()
        // Each name is written before its value; for a null value, whether the pair appears in the
        // output depends on the writer's serializeNulls setting.
        writer.name("toShowSubmitBtn")
        booleanAdapter.toJson(writer, value_.toShowSubmitBtn)
        writer.name("isTimeSheetSubmitted")
        booleanAdapter.toJson(writer, value_.isTimeSheetSubmitted)
        writer.name("dateLabel")
        nullableStringAdapter.toJson(writer, value_.dateLabel)
        writer.name("day")
        nullableStringAdapter.toJson(writer, value_.day)
        writer.name("date")
        nullableStringAdapter.toJson(writer, value_.date)
        writer.name("no")
        nullableStringAdapter.toJson(writer, value_.no)
        writer.name("startTimeInSecs")
        intAdapter.toJson(writer, value_.startTimeInSecs)
        writer.name("endTimeInSecs")
        intAdapter.toJson(writer, value_.endTimeInSecs)
        writer.name("totalHrsInSecs")
        intAdapter.toJson(writer, value_.totalHrsInSecs)
        writer.name("startTime")
        nullableStringAdapter.toJson(writer, value_.startTime)
        writer.name("endTime")
        nullableStringAdapter.toJson(writer, value_.endTime)
        writer.name("breakTime")
        nullableStringAdapter.toJson(writer, value_.breakTime)
        writer.name("notes")
        nullableStringAdapter.toJson(writer, value_.notes)
        writer.name("tempId")
        nullableStringAdapter.toJson(writer, value_.tempId)
        writer.name("jobId")
        nullableStringAdapter.toJson(writer, value_.jobId)
        writer.name("totalHrs")
        nullableStringAdapter.toJson(writer, value_.totalHrs)
        writer.name("isWorkedMoreThanPlanned")
        nullableBooleanAdapter.toJson(writer, value_.isWorkedMoreThanPlanned)
        writer.name("otTime")
        nullableStringAdapter.toJson(writer, value_.otTime)
        writer.name("logType")
        nullableStringAdapter.toJson(writer, value_.logType)
        writer.name("submissionPossible")
        nullableStringAdapter.toJson(writer, value_.submissionPossible)
        writer.name("timeSheetStatus")
        nullableStringAdapter.toJson(writer, value_.timeSheetStatus)
        writer.name("actualWorkedHrs")
        nullableStringAdapter.toJson(writer, value_.actualWorkedHrs)
        writer.name("neededWorkHrs")
        nullableStringAdapter.toJson(writer, value_.neededWorkHrs)
        writer.name("monthText")
        nullableStringAdapter.toJson(writer, value_.monthText)
        writer.name("toShowMonthSeparator")
        booleanAdapter.toJson(writer, value_.toShowMonthSeparator)
        writer.name("monthSeparatorText")
        nullableStringAdapter.toJson(writer, value_.monthSeparatorText)
        writer.name("logEndTime")
        nullableStringAdapter.toJson(writer, value_.logEndTime)
        writer.name("logBreakHours")
        nullableStringAdapter.toJson(writer, value_.logBreakHours)
        writer.name("isTimerStopped")
        nullableStringAdapter.toJson(writer, value_.isTimerStopped)
        writer.name("companyCurrentTime")
        nullableStringAdapter.toJson(writer, value_.companyCurrentTime)
        writer.name("isTimerPaused")
        nullableStringAdapter.toJson(writer, value_.isTimerPaused)
        writer.name("nextDayEntryAvailable")
        nullableStringAdapter.toJson(writer, value_.nextDayEntryAvailable)
        writer.name("workHoursInfo")
        nullableAnyAdapter.toJson(writer, value_.workHoursInfo)
        writer.name("timerEntry")
        nullableStringAdapter.toJson(writer, value_.timerEntry)
        writer.name("logStartTime")
        nullableStringAdapter.toJson(writer, value_.logStartTime)
        writer.name("logTotalHours")
        nullableStringAdapter.toJson(writer, value_.logTotalHours)
        writer.name("manualEntry")
        nullableStringAdapter.toJson(writer, value_.manualEntry)
        writer.name("timerCurrentTime")
        nullableStringAdapter.toJson(writer, value_.timerCurrentTime)
        writer.name("noteContent")
        nullableStringAdapter.toJson(writer, value_.noteContent)
        writer.name("timeSheetId")
        nullableStringAdapter.toJson(writer, value_.timeSheetId)
        writer.name("numOfWorkingHrs")
        nullableStringAdapter.toJson(writer, value_.numOfWorkingHrs)
        writer.name("modifiedTime")
        nullableStringAdapter.toJson(writer, value_.modifiedTime)
        writer.name("clickedPos")
        intAdapter.toJson(writer, value_.clickedPos)
        writer.name("breaksSplitList")
        // breaksSplitList is non-null in Row, so this pair is written every time, and an empty
        // list becomes [].
        mutableListOfBreakStartEndTimeAdapter.toJson(writer, value_.breaksSplitList)
        writer.name("attachmentAvailableStorage")
        nullableStringAdapter.toJson(writer, value_.attachmentAvailableStorage)
        writer.name("attachmentAvailableFileCount")
        nullableStringAdapter.toJson(writer, value_.attachmentAvailableFileCount)
        writer.name("dayChargeType")
        nullableStringAdapter.toJson(writer, value_.dayChargeType)
        writer.name("chargeType")
        nullableStringAdapter.toJson(writer, value_.chargeType)
        writer.name("preCheckin")
        nullableStringAdapter.toJson(writer, value_.preCheckin)
        writer.name("timesheetLoggedDays")
        nullableStringAdapter.toJson(writer, value_.timesheetLoggedDays)
        writer.name("actualWorkedSecs")
        nullableIntAdapter.toJson(writer, value_.actualWorkedSecs)
        writer.name("timeSheetReason")
        nullableStringAdapter.toJson(writer, value_.timeSheetReason)
        writer.name("taskLogList")
        // taskLogList may be null, in which case the same serializeNulls rule applies as for the
        // nullable strings.
        nullableMutableListOfTimesheetTaskInfoAdapter.toJson(writer, value_.taskLogList)
        writer.name("relNote")
        nullableStringAdapter.toJson(writer, value_.relNote)
        // Closes the object opened by beginObject above, after all 54 name and value pairs.
        writer.endObject()
    }
}

/*
 * Converts between JSON objects and CurrentTimeSheetRow values through Moshi, using one delegate
 * adapter per property type, each fetched once from the Moshi instance when this adapter is built.
 * Reading walks the object key by key and matches each name against a fixed options table. It
 * stores each value in a local and clears one bit in three Int masks, so afterwards the code knows
 * which of the 66 constructor parameters were actually present. When every key appeared it calls
 * the primary constructor; otherwise it reflectively invokes the Kotlin defaults constructor with
 * the masks, so absent properties take their declared defaults, and it caches that constructor in
 * a volatile field. Writing emits every property in a fixed order under the same JSON names that
 * reading uses.
 */
package com.zoho.workerly.data.model.api.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.zoho.workerly.data.model.api.listofdates.Row
import com.zoho.workerly.data.model.api.timesheets.BreakStartEndTime
import java.lang.reflect.Constructor

/**
 * Adapter built from a Moshi instance for CurrentTimeSheetRow; apart from the cached constructor
 * it keeps no state between calls, so one instance can handle repeated reads and writes.
 */
@Suppress("NAME_SHADOWING", "DEPRECATION")
class CurrentTimeSheetRowJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CurrentTimeSheetRow>() {
    /**
     * Cache for the reflective defaults constructor, filled on the first read that lacks some key.
     * It is volatile so a value written by one thread is seen by others. If two threads race, each
     * looks the constructor up and stores an equivalent object, so whichever write lands last
     * changes nothing.
     */
    @Volatile
    private var constructorRef: Constructor<CurrentTimeSheetRow>? = null

    /**
     * JSON key names in the exact order the when branches in fromJson expect: selectName returns
     * the position in this list, so inserting or reordering a name shifts every later branch and
     * mask bit. The keys logBreakHours, logTotalHours and BreakHoursDetails feed constructor
     * parameters named breakHours, totalHours and breakHoursDetails.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("clientId", "periodEndDate",
        "periodStartDate", "tempEndDate", "tempStartDate", "clientName",
        "timesheetAlreadyAvailable", "scheduleStatus", "workDays", "endDate", "billingDuration",
        "endTime", "jobName", "preCheckIn", "jobStatus", "jobId", "startDate", "startTime",
        "repeatFrequency", "numOfWorkingHours", "numOfJobDays", "timesheetCreatedTime",
        "timesheetStatus", "timesheetEndPeriod", "timesheetSubmittedTime", "timesheetStartPeriod",
        "timesheetId", "timesheetModifiedTime", "timesheetHours", "timesheetName",
        "timesheetLogType", "isTimerStopped", "isTimerPaused", "workHoursInfo",
        "nextDayEntryAvailable", "timerEntry", "manualEntry", "companyCurrentTime",
        "logBreakHours", "breakHoursInSecs", "timerCurrentTime", "logTotalHours",
        "totalHoursInSecs", "logStartTime", "logEndTime", "noteContent", "logDate", "tempId",
        "whoCalled", "clickedPos", "chargeType", "dayChargeType", "timesheetLoggedDays",
        "isTimesheetSubmitted", "row", "breaksSplitList", "BreakHoursDetails", "todayString",
        "billingMethod", "chosenTaskPos", "taskRates", "parsedTaskRates", "timesheetTaskInfo",
        "parsedTimesheetTaskInfo", "editedNotecontent", "relNote")
    /**
     * Shared by every nullable String property; the last argument only names a property in Moshi's
     * error if no adapter can be found for the type, so reusing this adapter for other fields does
     * not affect parsing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "clientId")
    /**
     * Reads any JSON value into Moshi's standard object form: an object becomes a Map, an array a
     * List and a number a Double, so a JSON 8 arrives as 8.0.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> =
        moshi.adapter(Any::class.java, emptySet(), "workHoursInfo")
    /**
     * Used for the two Long properties that the constructor takes as non-null; fromJson still
     * rejects a null result with Util.unexpectedNull.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "breakHoursInSecs")
    /**
     * Typed as non-null String for noteContent, todayString and editedNotecontent; each read
     * through it is still checked for null in fromJson before it is stored.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "noteContent")
    /**
     * Primitive Int adapter for clickedPos, which the constructor takes as a non-null Int.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "clickedPos")
    /**
     * Boolean adapter for the non-null isTimesheetSubmitted flag.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isTimesheetSubmitted")
    /**
     * Delegates to whatever adapter Moshi supplies for Row; the result may be null.
     */
    private val nullableRowAdapter: JsonAdapter<Row?> =
        moshi.adapter(Row::class.java, emptySet(), "row")
    /**
     * Types.newParameterizedType builds the List<BreakStartEndTime> type at runtime so that Moshi
     * picks its collection adapter and decodes each element with the BreakStartEndTime adapter.
     * MutableList::class.java and List::class.java are the same java.util.List class on the JVM.
     */
    private val mutableListOfBreakStartEndTimeAdapter: JsonAdapter<MutableList<BreakStartEndTime>> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java,
            BreakStartEndTime::class.java), emptySet(), "breaksSplitList")
    /**
     * Int::class.javaObjectType asks for the boxed Integer adapter, which, unlike the primitive
     * one in intAdapter, lets chosenTaskPos be null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "chosenTaskPos")
    /**
     * Typed list adapter, so parsedTaskRates is decoded into TaskRatesDetails objects, whereas
     * taskRates goes through nullableAnyAdapter and keeps plain Maps and Lists.
     */
    private val nullableListOfTaskRatesDetailsAdapter: JsonAdapter<List<TaskRatesDetails>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, TaskRatesDetails::class.java),
            emptySet(), "parsedTaskRates")
    /**
     * Same pattern for parsedTimesheetTaskInfo, whose raw counterpart timesheetTaskInfo stays
     * untyped.
     */
    private val nullableListOfTimesheetTaskInfoAdapter:
            JsonAdapter<List<TimesheetTaskInfo>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, TimesheetTaskInfo::class.java),
            emptySet(), "parsedTimesheetTaskInfo")

    /**
     * buildString starts with capacity 41, exactly the length of the result: 21 characters for the
     * prefix up to and including the opening parenthesis, 19 for CurrentTimeSheetRow and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("CurrentTimeSheetRow").append(')')
    }

    /**
     * Reads one JSON object into a CurrentTimeSheetRow with its keys in any order. Unknown keys
     * are skipped, and a key given twice keeps its last value. Input that is not an object makes
     * beginObject throw.
     */
    override fun fromJson(reader: JsonReader): CurrentTimeSheetRow {
        // These primitive-backed locals start at 0L, 0 and false rather than null. When their keys
        // are absent, the defaults constructor still receives them through newInstance, and
        // reflection cannot pass null into a primitive long, int or boolean parameter. The mask
        // bit that stays set then makes the constructor ignore the placeholder.
        var breakHoursInSecs: Long? = 0L
        var clickedPos: Int? = 0
        var isTimesheetSubmitted: Boolean? = false
        // Consumes the opening brace; everything up to endObject must belong to this one object.
        reader.beginObject()
        // All three masks start at -1, with every bit set, meaning every parameter still uses its
        // default; each key that is read clears its own bit. mask0 covers parameters 0 to 31,
        // mask1 covers parameters 32 to 63, and mask2 covers parameters 64 and 65.
        var mask0 = -1
        var mask1 = -1
        var mask2 = -1
        // The other property locals start null; for any key that never appears, the value stays
        // null and is passed only with its mask bit still set.
        var clientId: String? = null
        var periodEndDate: String? = null
        var periodStartDate: String? = null
        var tempEndDate: String? = null
        var tempStartDate: String? = null
        var clientName: String? = null
        var timesheetAlreadyAvailable: String? = null
        var scheduleStatus: String? = null
        var workDays: String? = null
        var endDate: String? = null
        var billingDuration: String? = null
        var endTime: String? = null
        var jobName: String? = null
        var preCheckIn: String? = null
        var jobStatus: String? = null
        var jobId: String? = null
        var startDate: String? = null
        var startTime: String? = null
        var repeatFrequency: String? = null
        var numOfWorkingHours: String? = null
        var numOfJobDays: String? = null
        var timesheetCreatedTime: String? = null
        var timesheetStatus: String? = null
        var timesheetEndPeriod: String? = null
        var timesheetSubmittedTime: String? = null
        var timesheetStartPeriod: String? = null
        var timesheetId: String? = null
        var timesheetModifiedTime: String? = null
        var timesheetHours: String? = null
        var timesheetName: String? = null
        var timesheetLogType: String? = null
        var isTimerStopped: String? = null
        var isTimerPaused: String? = null
        var workHoursInfo: Any? = null
        var nextDayEntryAvailable: String? = null
        var timerEntry: String? = null
        var manualEntry: String? = null
        var companyCurrentTime: String? = null
        var logBreakHours: String? = null
        var timerCurrentTime: String? = null
        var logTotalHours: String? = null
        // totalHoursInSecs is seeded from breakHoursInSecs, which is still 0L at this point, so it
        // also starts with a non-null placeholder that is safe for the reflective call.
        var totalHoursInSecs: Long? = breakHoursInSecs
        var logStartTime: String? = null
        var logEndTime: String? = null
        var noteContent: String? = null
        var logDate: String? = null
        var tempId: String? = null
        var whoCalled: String? = null
        var chargeType: String? = null
        var dayChargeType: String? = null
        var timesheetLoggedDays: String? = null
        var row: Row? = null
        var breaksSplitList: MutableList<BreakStartEndTime>? = null
        var BreakHoursDetails: Any? = null
        var todayString: String? = null
        var billingMethod: String? = null
        var chosenTaskPos: Int? = null
        var taskRates: Any? = null
        var parsedTaskRates: List<TaskRatesDetails>? = null
        var timesheetTaskInfo: Any? = null
        var parsedTimesheetTaskInfo: List<TimesheetTaskInfo>? = null
        var editedNotecontent: String? = null
        var relNote: String? = null
        // The loop ends at the closing brace; each pass consumes exactly one name and its value.
        while (reader.hasNext()) {
            // selectName matches the next key against options and returns its index, or -1 when
            // the key is not in the list.
            when (reader.selectName(options)) {
                -1 -> {
                    // For an unknown key, both the name and its whole value, including any nested
                    // object or array, must be consumed, or the next selectName would start in the
                    // middle of a value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Each branch stores the value and clears the bit for the same constructor
                    // position. An explicit JSON null is accepted here and still counts as
                    // present, so clientId becomes null instead of taking its default.
                    clientId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    periodEndDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    periodStartDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    tempEndDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    tempStartDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    clientName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    timesheetAlreadyAvailable = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }
                7 -> {
                    scheduleStatus = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 128.inv()
                }
                8 -> {
                    workDays = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 256.inv()
                }
                9 -> {
                    endDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 512.inv()
                }
                10 -> {
                    billingDuration = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1024.inv()
                }
                11 -> {
                    endTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2048.inv()
                }
                12 -> {
                    jobName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4096.inv()
                }
                13 -> {
                    preCheckIn = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8192.inv()
                }
                14 -> {
                    jobStatus = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 16384.inv()
                }
                15 -> {
                    jobId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 32768.inv()
                }
                16 -> {
                    startDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 65536.inv()
                }
                17 -> {
                    startTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 131072.inv()
                }
                18 -> {
                    repeatFrequency = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 262144.inv()
                }
                19 -> {
                    numOfWorkingHours = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 524288.inv()
                }
                20 -> {
                    numOfJobDays = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1048576.inv()
                }
                21 -> {
                    timesheetCreatedTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2097152.inv()
                }
                22 -> {
                    timesheetStatus = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4194304.inv()
                }
                23 -> {
                    timesheetEndPeriod = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8388608.inv()
                }
                24 -> {
                    timesheetSubmittedTime = nullableStringAdapter.fromJson(reader)
                    // From bit 24 upward the masks are written in hex: 0xfeffffff is the inverse
                    // of 1 shl 24. The literal exceeds Int.MAX_VALUE, so Kotlin types it as Long
                    // and toInt is needed to get the same 32 bits as an Int.
                    mask0 = mask0 and 0xfeffffff.toInt()
                }
                25 -> {
                    timesheetStartPeriod = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfdffffff.toInt()
                }
                26 -> {
                    timesheetId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfbffffff.toInt()
                }
                27 -> {
                    timesheetModifiedTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xf7ffffff.toInt()
                }
                28 -> {
                    timesheetHours = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xefffffff.toInt()
                }
                29 -> {
                    timesheetName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xdfffffff.toInt()
                }
                30 -> {
                    timesheetLogType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xbfffffff.toInt()
                }
                31 -> {
                    isTimerStopped = nullableStringAdapter.fromJson(reader)
                    // Clearing bit 31 also clears the sign bit, so once all 32 keys of this group
                    // have been read, mask0 reaches exactly 0.
                    mask0 = mask0 and 0x7fffffff.toInt()
                }
                32 -> {
                    isTimerPaused = nullableStringAdapter.fromJson(reader)
                    // Parameter 32 starts the second group, so its bit is bit 0 of mask1.
                    mask1 = mask1 and 1.inv()
                }
                33 -> {
                    // workHoursInfo keeps whatever raw shape the JSON has, as Maps, Lists,
                    // Strings, Doubles or Booleans.
                    workHoursInfo = nullableAnyAdapter.fromJson(reader)
                    mask1 = mask1 and 2.inv()
                }
                34 -> {
                    nextDayEntryAvailable = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 4.inv()
                }
                35 -> {
                    timerEntry = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 8.inv()
                }
                36 -> {
                    manualEntry = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 16.inv()
                }
                37 -> {
                    companyCurrentTime = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 32.inv()
                }
                38 -> {
                    logBreakHours = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 64.inv()
                }
                39 -> {
                    // For a non-null property, Util.unexpectedNull builds a JsonDataException that
                    // names the property and the reader's path, so a null result fails the read
                    // instead of being stored.
                    breakHoursInSecs = longAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("breakHoursInSecs", "breakHoursInSecs", reader)
                    mask1 = mask1 and 128.inv()
                }
                40 -> {
                    timerCurrentTime = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 256.inv()
                }
                41 -> {
                    logTotalHours = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 512.inv()
                }
                42 -> {
                    // Same rule for totalHoursInSecs. If this key is absent, the local keeps its
                    // 0L placeholder and bit 10 of mask1 stays set, so the constructor default
                    // applies.
                    totalHoursInSecs = longAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("totalHoursInSecs", "totalHoursInSecs", reader)
                    mask1 = mask1 and 1024.inv()
                }
                43 -> {
                    logStartTime = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 2048.inv()
                }
                44 -> {
                    logEndTime = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 4096.inv()
                }
                45 -> {
                    // When present, noteContent must be a string; only an absent key lets the
                    // default apply.
                    noteContent = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("noteContent", "noteContent", reader)
                    mask1 = mask1 and 8192.inv()
                }
                46 -> {
                    logDate = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 16384.inv()
                }
                47 -> {
                    tempId = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 32768.inv()
                }
                48 -> {
                    whoCalled = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 65536.inv()
                }
                49 -> {
                    // clickedPos rejects a null result the same way.
                    clickedPos = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("clickedPos", "clickedPos", reader)
                    mask1 = mask1 and 131072.inv()
                }
                50 -> {
                    chargeType = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 262144.inv()
                }
                51 -> {
                    dayChargeType = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 524288.inv()
                }
                52 -> {
                    timesheetLoggedDays = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 1048576.inv()
                }
                53 -> {
                    // The same null rejection applies to isTimesheetSubmitted.
                    isTimesheetSubmitted = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("isTimesheetSubmitted",
                                "isTimesheetSubmitted", reader)
                    mask1 = mask1 and 2097152.inv()
                }
                54 -> {
                    // An explicit null stores null and clears bit 22. An absent key leaves that
                    // bit set, so the constructor's own default for row is used.
                    row = nullableRowAdapter.fromJson(reader)
                    mask1 = mask1 and 4194304.inv()
                }
                55 -> {
                    // An explicit null list is an error, while an empty JSON array gives an empty
                    // list.
                    breaksSplitList = mutableListOfBreakStartEndTimeAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("breaksSplitList", "breaksSplitList", reader)
                    mask1 = mask1 and 8388608.inv()
                }
                56 -> {
                    // The capitalised JSON key BreakHoursDetails is held in a local with the same
                    // spelling and passed to the breakHoursDetails parameter.
                    BreakHoursDetails = nullableAnyAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfeffffff.toInt()
                }
                57 -> {
                    // todayString must be a non-null string whenever its key appears.
                    todayString = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("todayString", "todayString", reader)
                    mask1 = mask1 and 0xfdffffff.toInt()
                }
                58 -> {
                    billingMethod = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfbffffff.toInt()
                }
                59 -> {
                    // chosenTaskPos accepts null through the boxed adapter.
                    chosenTaskPos = nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and 0xf7ffffff.toInt()
                }
                60 -> {
                    taskRates = nullableAnyAdapter.fromJson(reader)
                    mask1 = mask1 and 0xefffffff.toInt()
                }
                61 -> {
                    // The typed list is read independently of taskRates; nothing here checks that
                    // the two agree.
                    parsedTaskRates = nullableListOfTaskRatesDetailsAdapter.fromJson(reader)
                    mask1 = mask1 and 0xdfffffff.toInt()
                }
                62 -> {
                    // timesheetTaskInfo is kept untyped like the other Any properties.
                    timesheetTaskInfo = nullableAnyAdapter.fromJson(reader)
                    mask1 = mask1 and 0xbfffffff.toInt()
                }
                63 -> {
                    // Like parsedTaskRates, this list may be null and is not compared with its raw
                    // counterpart.
                    parsedTimesheetTaskInfo =
                            nullableListOfTimesheetTaskInfoAdapter.fromJson(reader)
                    mask1 = mask1 and 0x7fffffff.toInt()
                }
                64 -> {
                    // editedNotecontent is parameter 64, the first one tracked by mask2, and it
                    // rejects null like the other non-null Strings.
                    editedNotecontent = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("editedNotecontent", "editedNotecontent", reader)
                    mask2 = mask2 and 1.inv()
                }
                65 -> {
                    // After both mask2 keys have been read, mask2 is -1 with bits 0 and 1 cleared:
                    // binary ...11111100, which is -4. That value is the full-presence test below.
                    relNote = nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and 2.inv()
                }
            }
        }
        // Consumes the closing brace of this object; input after it is left for the caller.
        reader.endObject()
        // All properties were read: the primary constructor can be called directly.
        if (mask0 == 0 && mask1 == 0 && mask2 == -4) {
            // Reaching here means all 66 keys appeared, so every non-null local holds a value that
            // was null-checked when read, and none of the !! operators can fail. For mask2, the
            // high 30 bits stay set because no parameter maps to them, which is why the test
            // compares it with -4 and not 0.
            return CurrentTimeSheetRow(
                clientId = clientId,
                periodEndDate = periodEndDate,
                periodStartDate = periodStartDate,
                tempEndDate = tempEndDate,
                tempStartDate = tempStartDate,
                clientName = clientName,
                timesheetAlreadyAvailable = timesheetAlreadyAvailable,
                scheduleStatus = scheduleStatus,
                workDays = workDays,
                endDate = endDate,
                billingDuration = billingDuration,
                endTime = endTime,
                jobName = jobName,
                preCheckIn = preCheckIn,
                jobStatus = jobStatus,
                jobId = jobId,
                startDate = startDate,
                startTime = startTime,
                repeatFrequency = repeatFrequency,
                numOfWorkingHours = numOfWorkingHours,
                numOfJobDays = numOfJobDays,
                timesheetCreatedTime = timesheetCreatedTime,
                timesheetStatus = timesheetStatus,
                timesheetEndPeriod = timesheetEndPeriod,
                timesheetSubmittedTime = timesheetSubmittedTime,
                timesheetStartPeriod = timesheetStartPeriod,
                timesheetId = timesheetId,
                timesheetModifiedTime = timesheetModifiedTime,
                timesheetHours = timesheetHours,
                timesheetName = timesheetName,
                timesheetLogType = timesheetLogType,
                isTimerStopped = isTimerStopped,
                isTimerPaused = isTimerPaused,
                workHoursInfo = workHoursInfo,
                nextDayEntryAvailable = nextDayEntryAvailable,
                timerEntry = timerEntry,
                manualEntry = manualEntry,
                companyCurrentTime = companyCurrentTime,
                breakHours = logBreakHours,
                breakHoursInSecs = breakHoursInSecs!!,
                timerCurrentTime = timerCurrentTime,
                totalHours = logTotalHours,
                totalHoursInSecs = totalHoursInSecs!!,
                logStartTime = logStartTime,
                logEndTime = logEndTime,
                noteContent = noteContent!!,
                logDate = logDate,
                tempId = tempId,
                whoCalled = whoCalled,
                clickedPos = clickedPos!!,
                chargeType = chargeType,
                dayChargeType = dayChargeType,
                timesheetLoggedDays = timesheetLoggedDays,
                isTimesheetSubmitted = isTimesheetSubmitted!!,
                row = row,
                breaksSplitList = breaksSplitList!!,
                breakHoursDetails = BreakHoursDetails,
                todayString = todayString!!,
                billingMethod = billingMethod,
                chosenTaskPos = chosenTaskPos,
                taskRates = taskRates,
                parsedTaskRates = parsedTaskRates,
                timesheetTaskInfo = timesheetTaskInfo,
                parsedTimesheetTaskInfo = parsedTimesheetTaskInfo,
                editedNotecontent = editedNotecontent!!,
                relNote = relNote
            )
        }
        // Some properties are missing: use the synthetic defaults constructor with the masks.
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<CurrentTimeSheetRow> =
            this.constructorRef ?:
                    CurrentTimeSheetRow::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                Any::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, Long::class.javaPrimitiveType,
                String::class.java, String::class.java, Long::class.javaPrimitiveType,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                String::class.java, String::class.java, String::class.java,
                Boolean::class.javaPrimitiveType, Row::class.java, MutableList::class.java,
                Any::class.java, String::class.java, String::class.java, Int::class.javaObjectType,
                Any::class.java, List::class.java, Any::class.java, List::class.java,
                String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                // Stores the looked-up constructor so later reads skip the reflective search. The
                // type list above must match the defaults constructor exactly, or
                // getDeclaredConstructor throws NoSuchMethodException. That means primitive types
                // for non-null Long, Int and Boolean, the boxed Integer for chosenTaskPos, then
                // three Int masks and the marker class.
                this.constructorRef = it
            }
        // Arguments follow constructor order, then mask0, mask1 and mask2, then null for the
        // marker parameter. A set bit makes the constructor use its default at that position: with
        // only clientId present, mask0 is -1 with bit 0 cleared, which is -2, and every other
        // property takes its default. Exceptions thrown inside the constructor reach the caller
        // wrapped in InvocationTargetException.
        return localConstructor.newInstance(clientId, periodEndDate, periodStartDate, tempEndDate,
            tempStartDate, clientName, timesheetAlreadyAvailable, scheduleStatus, workDays,
            endDate, billingDuration, endTime, jobName, preCheckIn, jobStatus, jobId, startDate,
            startTime, repeatFrequency, numOfWorkingHours, numOfJobDays, timesheetCreatedTime,
            timesheetStatus, timesheetEndPeriod, timesheetSubmittedTime, timesheetStartPeriod,
            timesheetId, timesheetModifiedTime, timesheetHours, timesheetName, timesheetLogType,
            isTimerStopped, isTimerPaused, workHoursInfo, nextDayEntryAvailable, timerEntry,
            manualEntry, companyCurrentTime, logBreakHours, breakHoursInSecs, timerCurrentTime,
            logTotalHours, totalHoursInSecs, logStartTime, logEndTime, noteContent, logDate, tempId,
            whoCalled, clickedPos, chargeType, dayChargeType, timesheetLoggedDays,
            isTimesheetSubmitted, row, breaksSplitList, BreakHoursDetails, todayString, billingMethod,
            chosenTaskPos, taskRates, parsedTaskRates, timesheetTaskInfo, parsedTimesheetTaskInfo,
            editedNotecontent, relNote, mask0, mask1, mask2, null)
    }

    /**
     * Writes every property as one JSON object, with keys in the same order as the options table.
     */
    override fun toJson(writer: JsonWriter, value_: CurrentTimeSheetRow?) {
        // A null value is refused here; callers that need to write null wrap this adapter in
        // nullSafe, which writes JSON null before this method is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Whether null-valued properties appear in the output depends on the writer's
        // serializeNulls setting, not on this adapter.
        writer.beginObject()
        writer.name("clientId")
        nullableStringAdapter.toJson(writer, value_.clientId)
        writer.name("periodEndDate")
        nullableStringAdapter.toJson(writer, value_.periodEndDate)
        writer.name("periodStartDate")
        nullableStringAdapter.toJson(writer, value_.periodStartDate)
        writer.name("tempEndDate")
        nullableStringAdapter.toJson(writer, value_.tempEndDate)
        writer.name("tempStartDate")
        nullableStringAdapter.toJson(writer, value_.tempStartDate)
        writer.name("clientName")
        nullableStringAdapter.toJson(writer, value_.clientName)
        writer.name("timesheetAlreadyAvailable")
        nullableStringAdapter.toJson(writer, value_.timesheetAlreadyAvailable)
        writer.name("scheduleStatus")
        nullableStringAdapter.toJson(writer, value_.scheduleStatus)
        writer.name("workDays")
        nullableStringAdapter.toJson(writer, value_.workDays)
        writer.name("endDate")
        nullableStringAdapter.toJson(writer, value_.endDate)
        writer.name("billingDuration")
        nullableStringAdapter.toJson(writer, value_.billingDuration)
        writer.name("endTime")
        nullableStringAdapter.toJson(writer, value_.endTime)
        writer.name("jobName")
        nullableStringAdapter.toJson(writer, value_.jobName)
        writer.name("preCheckIn")
        nullableStringAdapter.toJson(writer, value_.preCheckIn)
        writer.name("jobStatus")
        nullableStringAdapter.toJson(writer, value_.jobStatus)
        writer.name("jobId")
        nullableStringAdapter.toJson(writer, value_.jobId)
        writer.name("startDate")
        nullableStringAdapter.toJson(writer, value_.startDate)
        writer.name("startTime")
        nullableStringAdapter.toJson(writer, value_.startTime)
        writer.name("repeatFrequency")
        nullableStringAdapter.toJson(writer, value_.repeatFrequency)
        writer.name("numOfWorkingHours")
        nullableStringAdapter.toJson(writer, value_.numOfWorkingHours)
        writer.name("numOfJobDays")
        nullableStringAdapter.toJson(writer, value_.numOfJobDays)
        writer.name("timesheetCreatedTime")
        nullableStringAdapter.toJson(writer, value_.timesheetCreatedTime)
        writer.name("timesheetStatus")
        nullableStringAdapter.toJson(writer, value_.timesheetStatus)
        writer.name("timesheetEndPeriod")
        nullableStringAdapter.toJson(writer, value_.timesheetEndPeriod)
        writer.name("timesheetSubmittedTime")
        nullableStringAdapter.toJson(writer, value_.timesheetSubmittedTime)
        writer.name("timesheetStartPeriod")
        nullableStringAdapter.toJson(writer, value_.timesheetStartPeriod)
        writer.name("timesheetId")
        nullableStringAdapter.toJson(writer, value_.timesheetId)
        writer.name("timesheetModifiedTime")
        nullableStringAdapter.toJson(writer, value_.timesheetModifiedTime)
        writer.name("timesheetHours")
        nullableStringAdapter.toJson(writer, value_.timesheetHours)
        writer.name("timesheetName")
        nullableStringAdapter.toJson(writer, value_.timesheetName)
        writer.name("timesheetLogType")
        nullableStringAdapter.toJson(writer, value_.timesheetLogType)
        writer.name("isTimerStopped")
        nullableStringAdapter.toJson(writer, value_.isTimerStopped)
        writer.name("isTimerPaused")
        nullableStringAdapter.toJson(writer, value_.isTimerPaused)
        writer.name("workHoursInfo")
        nullableAnyAdapter.toJson(writer, value_.workHoursInfo)
        writer.name("nextDayEntryAvailable")
        nullableStringAdapter.toJson(writer, value_.nextDayEntryAvailable)
        writer.name("timerEntry")
        nullableStringAdapter.toJson(writer, value_.timerEntry)
        writer.name("manualEntry")
        nullableStringAdapter.toJson(writer, value_.manualEntry)
        writer.name("companyCurrentTime")
        nullableStringAdapter.toJson(writer, value_.companyCurrentTime)
        writer.name("logBreakHours")
        // The breakHours property is written under logBreakHours, the key that fromJson reads into
        // that parameter, so both directions use the same name.
        nullableStringAdapter.toJson(writer, value_.breakHours)
        writer.name("breakHoursInSecs")
        longAdapter.toJson(writer, value_.breakHoursInSecs)
        writer.name("timerCurrentTime")
        nullableStringAdapter.toJson(writer, value_.timerCurrentTime)
        writer.name("logTotalHours")
        // totalHours likewise goes out as logTotalHours.
        nullableStringAdapter.toJson(writer, value_.totalHours)
        writer.name("totalHoursInSecs")
        longAdapter.toJson(writer, value_.totalHoursInSecs)
        writer.name("logStartTime")
        nullableStringAdapter.toJson(writer, value_.logStartTime)
        writer.name("logEndTime")
        nullableStringAdapter.toJson(writer, value_.logEndTime)
        writer.name("noteContent")
        // noteContent is written through the same String adapter that fromJson null-checks on the
        // way in.
        stringAdapter.toJson(writer, value_.noteContent)
        writer.name("logDate")
        nullableStringAdapter.toJson(writer, value_.logDate)
        writer.name("tempId")
        nullableStringAdapter.toJson(writer, value_.tempId)
        writer.name("whoCalled")
        nullableStringAdapter.toJson(writer, value_.whoCalled)
        writer.name("clickedPos")
        // clickedPos is written as a JSON number through the primitive Int adapter.
        intAdapter.toJson(writer, value_.clickedPos)
        writer.name("chargeType")
        nullableStringAdapter.toJson(writer, value_.chargeType)
        writer.name("dayChargeType")
        nullableStringAdapter.toJson(writer, value_.dayChargeType)
        writer.name("timesheetLoggedDays")
        nullableStringAdapter.toJson(writer, value_.timesheetLoggedDays)
        writer.name("isTimesheetSubmitted")
        // isTimesheetSubmitted is written as a JSON boolean, the form booleanAdapter expects when
        // reading.
        booleanAdapter.toJson(writer, value_.isTimesheetSubmitted)
        writer.name("row")
        nullableRowAdapter.toJson(writer, value_.row)
        writer.name("breaksSplitList")
        // An empty breaksSplitList is written as an empty array, which fromJson accepts, unlike
        // null.
        mutableListOfBreakStartEndTimeAdapter.toJson(writer, value_.breaksSplitList)
        writer.name("BreakHoursDetails")
        // Written with the capitalised key BreakHoursDetails so that option 56 matches it when
        // read back.
        nullableAnyAdapter.toJson(writer, value_.breakHoursDetails)
        writer.name("todayString")
        stringAdapter.toJson(writer, value_.todayString)
        writer.name("billingMethod")
        nullableStringAdapter.toJson(writer, value_.billingMethod)
        writer.name("chosenTaskPos")
        // A null chosenTaskPos is handled by the boxed adapter rather than the primitive
        // intAdapter.
        nullableIntAdapter.toJson(writer, value_.chosenTaskPos)
        writer.name("taskRates")
        nullableAnyAdapter.toJson(writer, value_.taskRates)
        writer.name("parsedTaskRates")
        // Raw and parsed task rates are written under separate keys, and fromJson reads each back
        // through its own branch.
        nullableListOfTaskRatesDetailsAdapter.toJson(writer, value_.parsedTaskRates)
        writer.name("timesheetTaskInfo")
        nullableAnyAdapter.toJson(writer, value_.timesheetTaskInfo)
        writer.name("parsedTimesheetTaskInfo")
        // The same split applies to timesheet task info: raw under timesheetTaskInfo, typed under
        // parsedTimesheetTaskInfo.
        nullableListOfTimesheetTaskInfoAdapter.toJson(writer, value_.parsedTimesheetTaskInfo)
        writer.name("editedNotecontent")
        stringAdapter.toJson(writer, value_.editedNotecontent)
        writer.name("relNote")
        nullableStringAdapter.toJson(writer, value_.relNote)
        // Closes the object begun at the top of this method; every name written above has already
        // received its value.
        writer.endObject()
    }
}

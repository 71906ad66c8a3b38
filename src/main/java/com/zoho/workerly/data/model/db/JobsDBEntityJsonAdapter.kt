/*
 * Converts between a JSON object and a JobsDBEntity with Moshi, reading and writing each of its 45
 * properties under fixed JSON keys. Reading walks the object once. It matches each key to a
 * position in a shared options table, decodes the value with a per-type delegate adapter, and
 * clears one bit in one of two mask words to record that the key was seen. When every key was
 * seen, the entity is built by a direct constructor call. Otherwise a constructor found by
 * reflection, which takes the masks, fills the missing properties with their declared defaults and
 * is cached for later calls. Writing emits every property in the same key order as the table.
 */
package com.zoho.workerly.data.model.db

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.zoho.workerly.data.model.api.home.TaskRatesDetails
import com.zoho.workerly.data.model.api.jobs.JobDetail
import com.zoho.workerly.data.model.api.jobs.JobDetailRow
import com.zoho.workerly.data.model.api.jobs.TRow
import java.lang.reflect.Constructor

/**
 * Moshi adapter for [JobsDBEntity].
 */
class JobsDBEntityJsonAdapter(moshi: Moshi) : JsonAdapter<JobsDBEntity>() {

    /**
     * The index of each name in this table is the case number in fromJson's when, so a key must be
     * added, removed or reordered in both places together. Index 35 "jobDescriptionHTML" fills
     * jobDescHtml and index 42 "JobDetails" fills jobDetail, so the JSON keys differ from the
     * property names there. Keys are matched exactly, so a key with other capitalization falls to
     * the -1 branch and is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "allDay", "repeatFrequency", "jobRefId", "zipCode", "country",
        "approverName", "jobOwner", "street", "city", "state",
        "timesheetCreationPossible", "basePayRate", "numOfJobDays", "jobStatus",
        "no", "clientId", "workDays", "endDate", "clientName", "jobId",
        "numOfWorkingHours", "startTime", "endTime", "billingDuration", "jobName",
        "preCheckIn", "startDate", "jobType", "currencySymbol", "timesheetsList",
        "listOfTimeSheets", "columnTag", "listOfShifts", "jobDescription",
        "jobDescriptionHTML", "chargeType", "dayChargeType", "timesheetLoggedDays",
        "billingMethod", "taskRates", "parcedTaskRates", "JobDetails",
        "shiftStartDate", "shiftEndDate",
    )

    /**
     * Adapter for the primitive id; fromJson adds its own null check on what this returns.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "id")
    /**
     * One String adapter instance is shared by every String property, for both reading and
     * writing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "allDay")
    /**
     * Untyped adapter for timesheetsList and taskRates, whose JSON shape is not fixed; the value
     * is read as Moshi's generic maps, lists, strings, numbers or booleans, whatever structure it
     * has.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(), "timesheetsList")
    /**
     * List adapters are built from a parameterized List<TRow> type so each element goes through
     * TRow's own adapter; the shift list (List<JobDetailRow>) and task rate list
     * (List<TaskRatesDetails>) below work the same way.
     */
    private val nullableListOfTRowAdapter = moshi.adapter<List<TRow>?>(
        Types.newParameterizedType(List::class.java, TRow::class.java), emptySet(),
        "listOfTimeSheets",
    )
    private val nullableListOfJobDetailRowAdapter = moshi.adapter<List<JobDetailRow>?>(
        Types.newParameterizedType(List::class.java, JobDetailRow::class.java), emptySet(),
        "listOfShifts",
    )
    private val nullableListOfTaskRatesDetailsAdapter = moshi.adapter<List<TaskRatesDetails>?>(
        Types.newParameterizedType(List::class.java, TaskRatesDetails::class.java), emptySet(),
        "parcedTaskRates",
    )
    /**
     * Adapter for the nested job detail object, read and written under the key "JobDetails".
     */
    private val nullableJobDetailAdapter: JsonAdapter<JobDetail?> = moshi.adapter(
        JobDetail::class.java, emptySet(), "jobDetail",
    )

    @Volatile
    private var constructorRef: Constructor<JobsDBEntity>? = null

    /**
     * Reads one JSON object into a JobsDBEntity; beginObject throws if the reader is not at the
     * start of an object. Any key may be absent, repeated or unknown. Unknown keys are skipped, a
     * repeated key overwrites the earlier value, and an absent key leaves its constructor default
     * in place.
     */
    @Suppress("UNCHECKED_CAST", "CyclomaticComplexMethod", "LongMethod")
    override fun fromJson(reader: JsonReader): JobsDBEntity {
        // Locals start at placeholder values. A placeholder reaches the entity only as a dummy
        // argument, because the mask bit of a property that was never read stays set and the
        // constructor swaps in the default.
        var id = 0
        var allDay: String? = null
        var repeatFrequency: String? = null
        var jobRefId: String? = null
        var zipCode: String? = null
        var country: String? = null
        var approverName: String? = null
        var jobOwner: String? = null
        var street: String? = null
        var city: String? = null
        var state: String? = null
        var timesheetCreationPossible: String? = null
        var basePayRate: String? = null
        var numOfJobDays: String? = null
        var jobStatus: String? = null
        var no: String? = null
        var clientId: String? = null
        var workDays: String? = null
        var endDate: String? = null
        var clientName: String? = null
        var jobId: String? = null
        var numOfWorkingHours: String? = null
        var startTime: String? = null
        var endTime: String? = null
        var billingDuration: String? = null
        var jobName: String? = null
        var preCheckIn: String? = null
        var startDate: String? = null
        var jobType: String? = null
        var currencySymbol: String? = null
        var timesheetsList: Any? = null
        var listOfTimeSheets: List<TRow>? = null
        var columnTag: String? = null
        var listOfShifts: List<JobDetailRow>? = null
        var jobDescription: String? = null
        var jobDescHtml: String? = null
        var chargeType: String? = null
        var dayChargeType: String? = null
        var timesheetLoggedDays: String? = null
        var billingMethod: String? = null
        var taskRates: Any? = null
        var parcedTaskRates: List<TaskRatesDetails>? = null
        var jobDetail: JobDetail? = null
        var shiftStartDate: String? = null
        var shiftEndDate: String? = null

        // Two mask words: mask1 covers properties 0-31, mask2 covers properties 32-44.
        // Bit = clear -> value was read from the stream.
        // Bit = set -> keep the constructor's default.
        var mask1 = -1
        // Starting at -1 sets all 32 bits, but only bits 0 to 12 are ever cleared, so the high 19
        // bits of mask2 stay set whatever the input.
        var mask2 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the matching name in options, or -1 for a name not
            // in the table.
            when (reader.selectName(options)) {
                -1 ->  { reader.skipName(); reader.skipValue() }
                // id is the only property whose decoded value may not be null: a null result
                // throws with the reader's current JSON path. An absent id is allowed and leaves
                // the default.
                0  -> { id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader); mask1 = mask1 and 0x1.inv() }
                // A JSON null still clears the bit, so an explicit null is passed through as null
                // instead of being replaced by the default; only a missing key keeps the default.
                1  -> { allDay = nullableStringAdapter.fromJson(reader); mask1 = mask1 and 0x2.inv() }
                2  -> { repeatFrequency = nullableStringAdapter.fromJson(reader); mask1 = mask1 and 0x4.inv() }
                3  -> { jobRefId = nullableStringAdapter.fromJson(reader); mask1 = mask1 and 0x8.inv() }
                4  -> { zipCode = nullableStringAdapter.fromJson(reader); mask1 = mask1 and 0x10.inv() }
                5  -> { country = nullableStringAdapter.fromJson(reader); mask1 = mask1 and 0x20.inv() }
                6  -> { approverName = nullableStringAdapter.fromJson(reader); mask1 = mask1 and 0x40.inv() }
                7  -> { jobOwner = nullableStringAdapter.fromJson(reader); mask1 = mask1 and 0x80.inv() }
                8  -> { street = nullableStringAdapter.fromJson(reader); mask1 = mask1 and 0x100.inv() }
                9  -> { city = nullableStringAdapter.fromJson(reader); mask1 = mask1 and 0x200.inv() }
                10 -> { state = nullableStringAdapter.fromJson(reader); mask1 = mask1 and 0x400.inv() }
                11 -> { timesheetCreationPossible = nullableStringAdapter.fromJson(reader); mask1 = mask1 and 0x800.inv() }
                12 -> { basePayRate = nullableStringAdapter.fromJson(reader); mask1 = mask1 and 0x1000.inv() }
                13 -> { numOfJobDays = nullableStringAdapter.fromJson(reader); mask1 = mask1 and 0x2000.inv() }
                14 -> { jobStatus = nullableStringAdapter.fromJson(reader); mask1 = mask1 and 0x4000.inv() }
                15 -> { no = nullableStringAdapter.fromJson(reader); mask1 = mask1 and 0x8000.inv() }
                16 -> { clientId = nullableStringAdapter.fromJson(reader); mask1 = mask1 and 0x10000.inv() }
                17 -> { workDays = nullableStringAdapter.fromJson(reader); mask1 = mask1 and 0x20000.inv() }
                18 -> { endDate = nullableStringAdapter.fromJson(reader); mask1 = mask1 and 0x40000.inv() }
                19 -> { clientName = nullableStringAdapter.fromJson(reader); mask1 = mask1 and 0x80000.inv() }
                20 -> { jobId = nullableStringAdapter.fromJson(reader); mask1 = mask1 and 0x100000.inv() }
                21 -> { numOfWorkingHours = nullableStringAdapter.fromJson(reader); mask1 = mask1 and 0x200000.inv() }
                22 -> { startTime = nullableStringAdapter.fromJson(reader); mask1 = mask1 and 0x400000.inv() }
                23 -> { endTime = nullableStringAdapter.fromJson(reader); mask1 = mask1 and 0x800000.inv() }
                24 -> { billingDuration = nullableStringAdapter.fromJson(reader); mask1 = mask1 and 0x1000000.inv() }
                25 -> { jobName = nullableStringAdapter.fromJson(reader); mask1 = mask1 and 0x2000000.inv() }
                26 -> { preCheckIn = nullableStringAdapter.fromJson(reader); mask1 = mask1 and 0x4000000.inv() }
                27 -> { startDate = nullableStringAdapter.fromJson(reader); mask1 = mask1 and 0x8000000.inv() }
                28 -> { jobType = nullableStringAdapter.fromJson(reader); mask1 = mask1 and 0x10000000.inv() }
                29 -> { currencySymbol = nullableStringAdapter.fromJson(reader); mask1 = mask1 and 0x20000000.inv() }
                30 -> { timesheetsList = nullableAnyAdapter.fromJson(reader); mask1 = mask1 and 0x40000000.inv() }
                // Bit 31 is the sign bit, so clearing it is written as and Int.MAX_VALUE
                // (0x7FFFFFFF) rather than a shifted constant; with all 32 bits cleared mask1
                // becomes exactly 0.
                31 -> { listOfTimeSheets = nullableListOfTRowAdapter.fromJson(reader); mask1 = mask1 and Int.MAX_VALUE }
                // Properties from index 32 on move to mask2, restarting at bit 0, so index n uses
                // bit n - 32.
                32 -> { columnTag = nullableStringAdapter.fromJson(reader); mask2 = mask2 and 0x1.inv() }
                33 -> { listOfShifts = nullableListOfJobDetailRowAdapter.fromJson(reader); mask2 = mask2 and 0x2.inv() }
                34 -> { jobDescription = nullableStringAdapter.fromJson(reader); mask2 = mask2 and 0x4.inv() }
                35 -> { jobDescHtml = nullableStringAdapter.fromJson(reader); mask2 = mask2 and 0x8.inv() }
                36 -> { chargeType = nullableStringAdapter.fromJson(reader); mask2 = mask2 and 0x10.inv() }
                37 -> { dayChargeType = nullableStringAdapter.fromJson(reader); mask2 = mask2 and 0x20.inv() }
                38 -> { timesheetLoggedDays = nullableStringAdapter.fromJson(reader); mask2 = mask2 and 0x40.inv() }
                39 -> { billingMethod = nullableStringAdapter.fromJson(reader); mask2 = mask2 and 0x80.inv() }
                40 -> { taskRates = nullableAnyAdapter.fromJson(reader); mask2 = mask2 and 0x100.inv() }
                41 -> { parcedTaskRates = nullableListOfTaskRatesDetailsAdapter.fromJson(reader); mask2 = mask2 and 0x200.inv() }
                42 -> { jobDetail = nullableJobDetailAdapter.fromJson(reader); mask2 = mask2 and 0x400.inv() }
                43 -> { shiftStartDate = nullableStringAdapter.fromJson(reader); mask2 = mask2 and 0x800.inv() }
                44 -> { shiftEndDate = nullableStringAdapter.fromJson(reader); mask2 = mask2 and 0x1000.inv() }
            }
        }
        // Consumes the closing brace; the loop has already read every member.
        reader.endObject()

        // mask2 equals -8192 when all 13 of its low bits were cleared: -1 with bits 0 to 12
        // cleared is 0xFFFFE000, which is -8192 as a signed Int. For example, an object holding
        // only id and jobName leaves mask1 as -1 with bits 0 and 25 cleared and mask2 as -1, so
        // the test fails and the reflective path below runs. Adding a property means changing this
        // constant too.
        if (mask1 == 0 && mask2 == -8192) {
            // Fast path: every property was observed, no defaults needed.
            return JobsDBEntity(
                id = id, allDay = allDay, repeatFrequency = repeatFrequency,
                jobRefId = jobRefId, zipCode = zipCode, country = country,
                approverName = approverName, jobOwner = jobOwner, street = street,
                city = city, state = state, timesheetCreationPossible = timesheetCreationPossible,
                basePayRate = basePayRate, numOfJobDays = numOfJobDays,
                jobStatus = jobStatus, no = no, clientId = clientId,
                workDays = workDays, endDate = endDate, clientName = clientName,
                jobId = jobId, numOfWorkingHours = numOfWorkingHours,
                startTime = startTime, endTime = endTime, billingDuration = billingDuration,
                jobName = jobName, preCheckIn = preCheckIn, startDate = startDate,
                jobType = jobType, currencySymbol = currencySymbol,
                timesheetsList = timesheetsList, listOfTimeSheets = listOfTimeSheets,
                columnTag = columnTag, listOfShifts = listOfShifts,
                jobDescription = jobDescription, jobDescHtml = jobDescHtml,
                chargeType = chargeType, dayChargeType = dayChargeType,
                timesheetLoggedDays = timesheetLoggedDays, billingMethod = billingMethod,
                taskRates = taskRates, parcedTaskRates = parcedTaskRates,
                jobDetail = jobDetail, shiftStartDate = shiftStartDate,
                shiftEndDate = shiftEndDate,
            )
        }

        // Reflective path: the constructor is looked up on first need and reused afterwards.
        val ctor = constructorRef ?: run {
            // This is the Kotlin default-argument constructor: the 45 property types in declared
            // order, then one Int mask per 32 parameters, then the marker parameter.
            // getDeclaredConstructor throws NoSuchMethodException if the class has no constructor
            // with exactly this list, so the list has to follow any change to JobsDBEntity's
            // parameters.
            val c = JobsDBEntity::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,                       // id
                String::class.java, String::class.java, String::class.java,             // allDay, repeatFrequency, jobRefId
                String::class.java, String::class.java, String::class.java,             // zipCode, country, approverName
                String::class.java, String::class.java, String::class.java,             // jobOwner, street, city
                String::class.java, String::class.java, String::class.java,             // state, timesheetCreationPossible, basePayRate
                String::class.java, String::class.java, String::class.java,             // numOfJobDays, jobStatus, no
                String::class.java, String::class.java, String::class.java,             // clientId, workDays, endDate
                String::class.java, String::class.java, String::class.java,             // clientName, jobId, numOfWorkingHours
                String::class.java, String::class.java, String::class.java,             // startTime, endTime, billingDuration
                String::class.java, String::class.java, String::class.java,             // jobName, preCheckIn, startDate
                String::class.java, String::class.java, Any::class.java,                // jobType, currencySymbol, timesheetsList
                List::class.java, String::class.java, List::class.java,                 // listOfTimeSheets, columnTag, listOfShifts
                String::class.java, String::class.java, String::class.java,             // jobDescription, HTML, chargeType
                String::class.java, String::class.java, String::class.java,             // dayChargeType, loggedDays, billingMethod
                Any::class.java, List::class.java,                                      // taskRates, parcedTaskRates
                JobDetail::class.java,                                                  // jobDetail
                String::class.java, String::class.java,                                 // shiftStart, shiftEnd
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,             // mask1, mask2
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            )
            // Stored before first use so later calls skip the lookup.
            constructorRef = c
            c
        }
        // Arguments go in the same order as the parameter list above, and the marker slot takes
        // null. Each set bit in mask1 or mask2 makes the constructor ignore the matching argument
        // and compute that property's default. A failure inside the constructor arrives wrapped in
        // InvocationTargetException.
        return ctor.newInstance(
            id, allDay, repeatFrequency, jobRefId, zipCode, country,
            approverName, jobOwner, street, city, state, timesheetCreationPossible,
            basePayRate, numOfJobDays, jobStatus, no, clientId, workDays, endDate,
            clientName, jobId, numOfWorkingHours, startTime, endTime, billingDuration,
            jobName, preCheckIn, startDate, jobType, currencySymbol, timesheetsList,
            listOfTimeSheets, columnTag, listOfShifts, jobDescription, jobDescHtml,
            chargeType, dayChargeType, timesheetLoggedDays, billingMethod,
            taskRates, parcedTaskRates, jobDetail, shiftStartDate, shiftEndDate,
            mask1, mask2, null,
        )
    }

    /**
     * Writes all 45 properties as one JSON object under the same keys fromJson reads, so fromJson
     * accepts what this produces. A null entity is rejected rather than written as JSON null.
     */
    @Suppress("LongMethod")
    override fun toJson(writer: JsonWriter, value_: JobsDBEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        val value: JobsDBEntity = value_
        writer.beginObject()
        // writer.name returns the writer, and also runs the value write right after the name, so
        // each line emits one key and its value. A null property value goes through the same call:
        // Moshi writes it as JSON null or, when the writer is not set to serialize nulls, drops
        // the key as well.
        writer.name("id").also { intAdapter.toJson(writer, value.id) }
        writer.name("allDay").also { nullableStringAdapter.toJson(writer, value.allDay) }
        writer.name("repeatFrequency").also { nullableStringAdapter.toJson(writer, value.repeatFrequency) }
        writer.name("jobRefId").also { nullableStringAdapter.toJson(writer, value.jobRefId) }
        writer.name("zipCode").also { nullableStringAdapter.toJson(writer, value.zipCode) }
        writer.name("country").also { nullableStringAdapter.toJson(writer, value.country) }
        writer.name("approverName").also { nullableStringAdapter.toJson(writer, value.approverName) }
        writer.name("jobOwner").also { nullableStringAdapter.toJson(writer, value.jobOwner) }
        writer.name("street").also { nullableStringAdapter.toJson(writer, value.street) }
        writer.name("city").also { nullableStringAdapter.toJson(writer, value.city) }
        writer.name("state").also { nullableStringAdapter.toJson(writer, value.state) }
        writer.name("timesheetCreationPossible").also { nullableStringAdapter.toJson(writer, value.timesheetCreationPossible) }
        writer.name("basePayRate").also { nullableStringAdapter.toJson(writer, value.basePayRate) }
        writer.name("numOfJobDays").also { nullableStringAdapter.toJson(writer, value.numOfJobDays) }
        writer.name("jobStatus").also { nullableStringAdapter.toJson(writer, value.jobStatus) }
        writer.name("no").also { nullableStringAdapter.toJson(writer, value.no) }
        writer.name("clientId").also { nullableStringAdapter.toJson(writer, value.clientId) }
        writer.name("workDays").also { nullableStringAdapter.toJson(writer, value.workDays) }
        writer.name("endDate").also { nullableStringAdapter.toJson(writer, value.endDate) }
        writer.name("clientName").also { nullableStringAdapter.toJson(writer, value.clientName) }
        writer.name("jobId").also { nullableStringAdapter.toJson(writer, value.jobId) }
        writer.name("numOfWorkingHours").also { nullableStringAdapter.toJson(writer, value.numOfWorkingHours) }
        writer.name("startTime").also { nullableStringAdapter.toJson(writer, value.startTime) }
        writer.name("endTime").also { nullableStringAdapter.toJson(writer, value.endTime) }
        writer.name("billingDuration").also { nullableStringAdapter.toJson(writer, value.billingDuration) }
        writer.name("jobName").also { nullableStringAdapter.toJson(writer, value.jobName) }
        writer.name("preCheckIn").also { nullableStringAdapter.toJson(writer, value.preCheckIn) }
        writer.name("startDate").also { nullableStringAdapter.toJson(writer, value.startDate) }
        writer.name("jobType").also { nullableStringAdapter.toJson(writer, value.jobType) }
        writer.name("currencySymbol").also { nullableStringAdapter.toJson(writer, value.currencySymbol) }
        // timesheetsList and taskRates are written by the untyped adapter, which picks how to
        // write from the runtime type of whatever object each holds.
        writer.name("timesheetsList").also { nullableAnyAdapter.toJson(writer, value.timesheetsList) }
        writer.name("listOfTimeSheets").also { nullableListOfTRowAdapter.toJson(writer, value.listOfTimeSheets) }
        writer.name("columnTag").also { nullableStringAdapter.toJson(writer, value.columnTag) }
        writer.name("listOfShifts").also { nullableListOfJobDetailRowAdapter.toJson(writer, value.listOfShifts) }
        writer.name("jobDescription").also { nullableStringAdapter.toJson(writer, value.jobDescription) }
        // The key differs from the property name: jobDescHtml is written as "jobDescriptionHTML",
        // matching options index 35.
        writer.name("jobDescriptionHTML").also { nullableStringAdapter.toJson(writer, value.jobDescHtml) }
        writer.name("chargeType").also { nullableStringAdapter.toJson(writer, value.chargeType) }
        writer.name("dayChargeType").also { nullableStringAdapter.toJson(writer, value.dayChargeType) }
        writer.name("timesheetLoggedDays").also { nullableStringAdapter.toJson(writer, value.timesheetLoggedDays) }
        writer.name("billingMethod").also { nullableStringAdapter.toJson(writer, value.billingMethod) }
        writer.name("taskRates").also { nullableAnyAdapter.toJson(writer, value.taskRates) }
        writer.name("parcedTaskRates").also { nullableListOfTaskRatesDetailsAdapter.toJson(writer, value.parcedTaskRates) }
        // jobDetail is written as "JobDetails", matching options index 42.
        writer.name("JobDetails").also { nullableJobDetailAdapter.toJson(writer, value.jobDetail) }
        writer.name("shiftStartDate").also { nullableStringAdapter.toJson(writer, value.shiftStartDate) }
        writer.name("shiftEndDate").also { nullableStringAdapter.toJson(writer, value.shiftEndDate) }
        writer.endObject()
    }

    /**
     * Fixed label naming the entity type, so this adapter can be recognised when it appears in
     * logs or error messages.
     */
    override fun toString(): String = "GeneratedJsonAdapter(JobsDBEntity)"
}

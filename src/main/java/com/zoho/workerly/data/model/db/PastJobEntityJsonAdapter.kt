/*
 * Converts PastJobEntity to and from JSON with Moshi, handing each property to a per-type adapter
 * built once in the constructor. toJson writes all 41 properties under fixed keys in a fixed
 * order. fromJson looks up each incoming key by its index in the options table, stores the value
 * in a local, and clears one bit in one of two masks to record which properties appeared. If every
 * property appeared, it calls the primary constructor directly. Otherwise it calls the defaults
 * constructor that Kotlin generates, passing the masks so absent properties take their declared
 * defaults; that constructor is found by reflection and cached in constructorRef.
 */
package com.zoho.workerly.data.model.db

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.zoho.workerly.data.model.api.jobs.JobDetail
import com.zoho.workerly.data.model.api.jobs.JobDetailRow
import com.zoho.workerly.data.model.api.jobs.TRow
import java.lang.reflect.Constructor

/**
 * Moshi adapter for [PastJobEntity].
 */
@Suppress("unused")
class PastJobEntityJsonAdapter(
        moshi: Moshi
) : JsonAdapter<PastJobEntity>() {

    /**
     * selectName returns the position of the matched name in this list (0 to 40), and the branch
     * numbers and mask bits in fromJson depend on that order, so inserting or reordering a name
     * means renumbering those branches. Two keys differ from their property names:
     * "jobDescriptionHTML" fills jobDescHtml and "JobDetails" fills jobDetail. Matching is exact,
     * so a key with other casing falls into the unknown-name branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "allDay", "repeatFrequency", "jobRefId", "zipCode", "country", "approverName", "jobOwner", "street", "city", "state", "timesheetCreationPossible", "basePayRate", "numOfJobDays", "jobStatus", "no", "clientId", "workDays", "endDate", "clientName", "jobId", "numOfWorkingHours", "startTime", "endTime", "billingDuration", "jobName", "startDate", "jobType", "currencySymbol", "listOfTimeSheets", "columnTag", "listOfShifts", "jobDescription", "jobDescriptionHTML", "chargeType", "dayChargeType", "timesheetLoggedDays", "timesheetsList", "JobDetails", "shiftStartDate", "shiftEndDate")

    /**
     * Adapter for the primitive id; the last argument of moshi.adapter only names the property in
     * error messages.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "id")

    /**
     * A single instance serves every String? property, even though it was created with the name
     * allDay.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "allDay")

    /**
     * The parameterized List<TRow> type lets Moshi find the element adapter for TRow; the
     * JobDetailRow list adapter below works the same way.
     */
    private val nullableListOfTRowAdapter: JsonAdapter<List<TRow>?> = moshi.adapter(Types.newParameterizedType(List::class.java, TRow::class.java), emptySet(), "listOfTimeSheets")

    private val nullableListOfJobDetailRowAdapter: JsonAdapter<List<JobDetailRow>?> = moshi.adapter(Types.newParameterizedType(List::class.java, JobDetailRow::class.java), emptySet(), "listOfShifts")

    /**
     * For a declared type of Any, Moshi reads whatever JSON value appears (object, array, string,
     * number, boolean or null) into plain maps, lists and values, and writes by the runtime type
     * of the value.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(), "timesheetsList")

    /**
     * Created with the name "jobDetail", while the JSON key it reads and writes is "JobDetails".
     */
    private val nullableJobDetailAdapter: JsonAdapter<JobDetail?> = moshi.adapter(JobDetail::class.java, emptySet(), "jobDetail")

    /**
     * Holds the defaults constructor after the first lookup in fromJson. Volatile makes a stored
     * value visible to other threads; two threads racing may both do the lookup and each store the
     * same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<PastJobEntity>? = null

    /**
     * Writes every property in options order and never skips one itself. A null property goes
     * through writer.nullValue(), and by JsonWriter's rules the name and value are dropped unless
     * serializeNulls is on.
     */
    override fun toJson(writer: JsonWriter, value_: PastJobEntity?) {
        if (value_ == null) {
            // Null is refused here rather than written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("allDay")
        nullableStringAdapter.toJson(writer, value_.allDay)
        writer.name("repeatFrequency")
        nullableStringAdapter.toJson(writer, value_.repeatFrequency)
        writer.name("jobRefId")
        nullableStringAdapter.toJson(writer, value_.jobRefId)
        writer.name("zipCode")
        nullableStringAdapter.toJson(writer, value_.zipCode)
        writer.name("country")
        nullableStringAdapter.toJson(writer, value_.country)
        writer.name("approverName")
        nullableStringAdapter.toJson(writer, value_.approverName)
        writer.name("jobOwner")
        nullableStringAdapter.toJson(writer, value_.jobOwner)
        writer.name("street")
        nullableStringAdapter.toJson(writer, value_.street)
        writer.name("city")
        nullableStringAdapter.toJson(writer, value_.city)
        writer.name("state")
        nullableStringAdapter.toJson(writer, value_.state)
        writer.name("timesheetCreationPossible")
        nullableStringAdapter.toJson(writer, value_.timesheetCreationPossible)
        writer.name("basePayRate")
        nullableStringAdapter.toJson(writer, value_.basePayRate)
        writer.name("numOfJobDays")
        nullableStringAdapter.toJson(writer, value_.numOfJobDays)
        writer.name("jobStatus")
        nullableStringAdapter.toJson(writer, value_.jobStatus)
        writer.name("no")
        nullableStringAdapter.toJson(writer, value_.no)
        writer.name("clientId")
        nullableStringAdapter.toJson(writer, value_.clientId)
        writer.name("workDays")
        nullableStringAdapter.toJson(writer, value_.workDays)
        writer.name("endDate")
        nullableStringAdapter.toJson(writer, value_.endDate)
        writer.name("clientName")
        nullableStringAdapter.toJson(writer, value_.clientName)
        writer.name("jobId")
        nullableStringAdapter.toJson(writer, value_.jobId)
        writer.name("numOfWorkingHours")
        nullableStringAdapter.toJson(writer, value_.numOfWorkingHours)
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
        writer.name("jobType")
        nullableStringAdapter.toJson(writer, value_.jobType)
        writer.name("currencySymbol")
        nullableStringAdapter.toJson(writer, value_.currencySymbol)
        writer.name("listOfTimeSheets")
        nullableListOfTRowAdapter.toJson(writer, value_.listOfTimeSheets)
        writer.name("columnTag")
        nullableStringAdapter.toJson(writer, value_.columnTag)
        writer.name("listOfShifts")
        nullableListOfJobDetailRowAdapter.toJson(writer, value_.listOfShifts)
        writer.name("jobDescription")
        nullableStringAdapter.toJson(writer, value_.jobDescription)
        writer.name("jobDescriptionHTML")
        // Property jobDescHtml goes out under "jobDescriptionHTML", the key fromJson reads at
        // index 33, so a round trip keeps the value.
        nullableStringAdapter.toJson(writer, value_.jobDescHtml)
        writer.name("chargeType")
        nullableStringAdapter.toJson(writer, value_.chargeType)
        writer.name("dayChargeType")
        nullableStringAdapter.toJson(writer, value_.dayChargeType)
        writer.name("timesheetLoggedDays")
        nullableStringAdapter.toJson(writer, value_.timesheetLoggedDays)
        writer.name("timesheetsList")
        nullableAnyAdapter.toJson(writer, value_.timesheetsList)
        writer.name("JobDetails")
        // Property jobDetail goes out under "JobDetails", matching index 38 in fromJson.
        nullableJobDetailAdapter.toJson(writer, value_.jobDetail)
        writer.name("shiftStartDate")
        nullableStringAdapter.toJson(writer, value_.shiftStartDate)
        writer.name("shiftEndDate")
        nullableStringAdapter.toJson(writer, value_.shiftEndDate)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 35 is the exact length of the output: 21 characters for
        // "GeneratedJsonAdapter(", 13 for "PastJobEntity" and 1 for ')'.
        return buildString(35) {
            append("GeneratedJsonAdapter(").append("PastJobEntity").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): PastJobEntity {
        // Starts at 0, not null. If "id" is absent its mask bit stays set and the defaults
        // constructor ignores this 0 in favour of the default declared for id.
        var id: Int? = 0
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
        var startDate: String? = null
        var jobType: String? = null
        var currencySymbol: String? = null
        var listOfTimeSheets: List<TRow>? = null
        var columnTag: String? = null
        var listOfShifts: List<JobDetailRow>? = null
        var jobDescription: String? = null
        var jobDescHtml: String? = null
        var chargeType: String? = null
        var dayChargeType: String? = null
        var timesheetLoggedDays: String? = null
        var timesheetsList: Any? = null
        var jobDetail: JobDetail? = null
        var shiftStartDate: String? = null
        var shiftEndDate: String? = null
        // Both masks start with every bit set. Options 0 to 31 clear bits 0 to 31 of mask0, and
        // options 32 to 40 clear bits 0 to 8 of mask1. A bit still set when the object ends tells
        // the defaults constructor to use the declared default for that parameter.
        var mask0 = -1
        var mask1 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null for id throws a JsonDataException naming the property
                    // and the reader's path; only a missing id is allowed.
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    // A JSON null still clears the bit, so an explicit null overrides the
                    // property's declared default; only a missing key keeps the default. A
                    // repeated key overwrites the earlier value, and clearing the bit again has no
                    // effect.
                    allDay = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    repeatFrequency = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    jobRefId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }

                4 -> {
                    zipCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }

                5 -> {
                    country = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }

                6 -> {
                    approverName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }

                7 -> {
                    jobOwner = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 128.inv()
                }

                8 -> {
                    street = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 256.inv()
                }

                9 -> {
                    city = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 512.inv()
                }

                10 -> {
                    state = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1024.inv()
                }

                11 -> {
                    timesheetCreationPossible = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2048.inv()
                }

                12 -> {
                    basePayRate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4096.inv()
                }

                13 -> {
                    numOfJobDays = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8192.inv()
                }

                14 -> {
                    jobStatus = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 16384.inv()
                }

                15 -> {
                    no = nullableStringAdapter.fromJson(reader)
                    // From here on the bit values are in parentheses, but each is still 1 shifted
                    // left by the option index (32768 = 1 shl 15).
                    mask0 = mask0 and (32768).inv()
                }

                16 -> {
                    clientId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (65536).inv()
                }

                17 -> {
                    workDays = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (131072).inv()
                }

                18 -> {
                    endDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (262144).inv()
                }

                19 -> {
                    clientName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (524288).inv()
                }

                20 -> {
                    jobId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1048576).inv()
                }

                21 -> {
                    numOfWorkingHours = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (2097152).inv()
                }

                22 -> {
                    startTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (4194304).inv()
                }

                23 -> {
                    endTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (8388608).inv()
                }

                24 -> {
                    billingDuration = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (16777216).inv()
                }

                25 -> {
                    jobName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (33554432).inv()
                }

                26 -> {
                    startDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (67108864).inv()
                }

                27 -> {
                    jobType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (134217728).inv()
                }

                28 -> {
                    currencySymbol = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (268435456).inv()
                }

                29 -> {
                    listOfTimeSheets = nullableListOfTRowAdapter.fromJson(reader)
                    mask0 = mask0 and (536870912).inv()
                }

                30 -> {
                    columnTag = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1073741824).inv()
                }

                31 -> {
                    listOfShifts = nullableListOfJobDetailRowAdapter.fromJson(reader)
                    // -2147483648 is Int.MIN_VALUE, bit 31; its inverse is Int.MAX_VALUE, so this
                    // clears only the sign bit. Once all 32 of options 0 to 31 are seen, mask0 is
                    // exactly 0.
                    mask0 = mask0 and (-2147483648).inv()
                }

                32 -> {
                    jobDescription = nullableStringAdapter.fromJson(reader)
                    // Option 32 and later use mask1, with the bit at the option index minus 32
                    // (jobDescription, option 32, clears bit 0).
                    mask1 = mask1 and 1.inv()
                }

                33 -> {
                    jobDescHtml = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 2.inv()
                }

                34 -> {
                    chargeType = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 4.inv()
                }

                35 -> {
                    dayChargeType = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 8.inv()
                }

                36 -> {
                    timesheetLoggedDays = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 16.inv()
                }

                37 -> {
                    timesheetsList = nullableAnyAdapter.fromJson(reader)
                    mask1 = mask1 and 32.inv()
                }

                38 -> {
                    jobDetail = nullableJobDetailAdapter.fromJson(reader)
                    mask1 = mask1 and 64.inv()
                }

                39 -> {
                    shiftStartDate = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 128.inv()
                }

                40 -> {
                    shiftEndDate = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 256.inv()
                }
            }
        }
        reader.endObject()
        // Checks that every key was present. mask1 holds only nine property bits, so bits 9 to 31
        // are never cleared: -1 with bits 0 to 8 cleared is -1 minus 511 = -512. With both tests
        // true, the primary constructor is called directly and no reflection is needed.
        if (mask0 == 0 && mask1 == -512) {
            // The cast of id to Int cannot fail here, because branch 0 either stored a non-null
            // Int or threw.
            @Suppress("UNCHECKED_CAST")
            return PastJobEntity(
                    id = id as Int,
                    allDay = allDay,
                    repeatFrequency = repeatFrequency,
                    jobRefId = jobRefId,
                    zipCode = zipCode,
                    country = country,
                    approverName = approverName,
                    jobOwner = jobOwner,
                    street = street,
                    city = city,
                    state = state,
                    timesheetCreationPossible = timesheetCreationPossible,
                    basePayRate = basePayRate,
                    numOfJobDays = numOfJobDays,
                    jobStatus = jobStatus,
                    no = no,
                    clientId = clientId,
                    workDays = workDays,
                    endDate = endDate,
                    clientName = clientName,
                    jobId = jobId,
                    numOfWorkingHours = numOfWorkingHours,
                    startTime = startTime,
                    endTime = endTime,
                    billingDuration = billingDuration,
                    jobName = jobName,
                    startDate = startDate,
                    jobType = jobType,
                    currencySymbol = currencySymbol,
                    listOfTimeSheets = listOfTimeSheets,
                    columnTag = columnTag,
                    listOfShifts = listOfShifts,
                    jobDescription = jobDescription,
                    jobDescHtml = jobDescHtml,
                    chargeType = chargeType,
                    dayChargeType = dayChargeType,
                    timesheetLoggedDays = timesheetLoggedDays,
                    timesheetsList = timesheetsList,
                    jobDetail = jobDetail,
                    shiftStartDate = shiftStartDate,
                    shiftEndDate = shiftEndDate
            )
        }
        // At least one key was missing, so this uses the defaults constructor Kotlin generates.
        // Its parameters are the 41 properties in declaration order, then one Int mask for each
        // block of 32 parameters, then the DefaultConstructorMarker. Generic lists erase to List,
        // so List::class.java stands for both list properties. If PastJobEntity's constructor
        // parameters change in type or order and this list does not, the lookup throws
        // NoSuchMethodException.
        val localConstructor: Constructor<PastJobEntity> = this.constructorRef ?:
        PastJobEntity::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, List::class.java, String::class.java, List::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Any::class.java, JobDetail::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
        // Example: JSON holding only "id" and "jobName" clears bits 0 and 25 of mask0 and no bits
        // of mask1, so the constructor keeps the parsed id and jobName and uses declared defaults
        // for the other 39 properties. An exception thrown inside the constructor comes back
        // wrapped in InvocationTargetException.
        return localConstructor.newInstance(
                id,
                allDay,
                repeatFrequency,
                jobRefId,
                zipCode,
                country,
                approverName,
                jobOwner,
                street,
                city,
                state,
                timesheetCreationPossible,
                basePayRate,
                numOfJobDays,
                jobStatus,
                no,
                clientId,
                workDays,
                endDate,
                clientName,
                jobId,
                numOfWorkingHours,
                startTime,
                endTime,
                billingDuration,
                jobName,
                startDate,
                jobType,
                currencySymbol,
                listOfTimeSheets,
                columnTag,
                listOfShifts,
                jobDescription,
                jobDescHtml,
                chargeType,
                dayChargeType,
                timesheetLoggedDays,
                timesheetsList,
                jobDetail,
                shiftStartDate,
                shiftEndDate,
                mask0,
                mask1,
                /* DefaultConstructorMarker */ null
        )
    }
}

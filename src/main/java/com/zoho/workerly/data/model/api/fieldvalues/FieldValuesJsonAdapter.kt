/*
 * Converts FieldValues objects to and from a flat JSON object of 33 keys: 32 string values and one
 * nested pick-list object. Writing emits every key in a fixed order through the two delegate
 * adapters. Reading collects each recognised key into a local variable, skips unknown keys, and
 * records in two bit masks which keys were seen. When all 33 keys were seen, the primary
 * constructor is called directly. Otherwise a constructor found by reflection, which also takes
 * the masks, is used so that properties whose key was absent get their declared defaults. The
 * cached constructor is the only mutable state shared between calls.
 */
package com.zoho.workerly.data.model.api.fieldvalues

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The Moshi instance is used only during construction, to resolve the String and
 * TimesheetLogTypePickList adapters; it is not kept afterwards.
 */
class FieldValuesJsonAdapter(moshi: Moshi) : JsonAdapter<FieldValues>() {

    @Volatile
    private var constructorRef: Constructor<FieldValues>? = null

    /**
     * The position of each name here is the index selectName returns in fromJson, and that index
     * also picks the mask bit: indexes 0–31 map to bits of mask0 and index 32 maps to bit 0 of
     * mask1. Reordering or inserting names must therefore be mirrored in the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "jobStatus", "numOfJobDays", "timesheetLogType", "allDay", "zipCode",
        "clientName", "country", "approverName", "repeatFrequency", "timesheetCreatedTime",
        "timesheetStatus", "street", "timesheetSubmittedTime", "timesheetEndPeriod", "city",
        "jobOwner", "endTime", "timesheetStartPeriod",
        "numOfWorkingHours", "scheduleStatus", "endDate", "basePayRate", "workDays",
        "timesheetId", "clientId", "billingDuration", "timesheetModifiedTime", "timesheetHours", "startTime",
        "startDate", "timesheetName", "jobId", "timesheetLogTypePickList",
    )

    /**
     * This single adapter is reused for all 32 string properties, so a change to how one string is
     * read or written affects every one of them.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "jobStatus")

    /**
     * Reads and writes the only non-string property, the nested object under
     * "timesheetLogTypePickList".
     */
    private val nullableTimesheetLogTypePickListAdapter: JsonAdapter<FieldValues.TimesheetLogTypePickList?> =
        moshi.adapter(FieldValues.TimesheetLogTypePickList::class.java, emptySet(), "timesheetLogTypePickList")

    /**
     * Writes all 33 names even when a property is null. Whether a null then shows up as JSON null
     * or is dropped is decided by the writer's serializeNulls setting, not here.
     */
    override fun toJson(writer: JsonWriter, value: FieldValues?) {
        // A null root is rejected instead of written; callers that need to write null must use the
        // nullSafe() wrapper named in the message.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written in the same order as the options list, ending with the nested pick
        // list.
        writer.beginObject()
        writer.name("jobStatus")
        nullableStringAdapter.toJson(writer, value.jobStatus)
        writer.name("numOfJobDays")
        nullableStringAdapter.toJson(writer, value.numOfJobDays)
        writer.name("timesheetLogType")
        nullableStringAdapter.toJson(writer, value.timesheetLogType)
        writer.name("allDay")
        nullableStringAdapter.toJson(writer, value.allDay)
        writer.name("zipCode")
        nullableStringAdapter.toJson(writer, value.zipCode)
        writer.name("clientName")
        nullableStringAdapter.toJson(writer, value.clientName)
        writer.name("country")
        nullableStringAdapter.toJson(writer, value.country)
        writer.name("approverName")
        nullableStringAdapter.toJson(writer, value.approverName)
        writer.name("repeatFrequency")
        nullableStringAdapter.toJson(writer, value.repeatFrequency)
        writer.name("timesheetCreatedTime")
        nullableStringAdapter.toJson(writer, value.timesheetCreatedTime)
        writer.name("timesheetStatus")
        nullableStringAdapter.toJson(writer, value.timesheetStatus)
        writer.name("street")
        nullableStringAdapter.toJson(writer, value.street)
        writer.name("timesheetSubmittedTime")
        nullableStringAdapter.toJson(writer, value.timesheetSubmittedTime)
        writer.name("timesheetEndPeriod")
        nullableStringAdapter.toJson(writer, value.timesheetEndPeriod)
        writer.name("city")
        nullableStringAdapter.toJson(writer, value.city)
        writer.name("jobOwner")
        nullableStringAdapter.toJson(writer, value.jobOwner)
        writer.name("endTime")
        nullableStringAdapter.toJson(writer, value.endTime)
        writer.name("timesheetStartPeriod")
        nullableStringAdapter.toJson(writer, value.timesheetStartPeriod)
        writer.name("numOfWorkingHours")
        nullableStringAdapter.toJson(writer, value.numOfWorkingHours)
        writer.name("scheduleStatus")
        nullableStringAdapter.toJson(writer, value.scheduleStatus)
        writer.name("endDate")
        nullableStringAdapter.toJson(writer, value.endDate)
        writer.name("basePayRate")
        nullableStringAdapter.toJson(writer, value.basePayRate)
        writer.name("workDays")
        nullableStringAdapter.toJson(writer, value.workDays)
        writer.name("timesheetId")
        nullableStringAdapter.toJson(writer, value.timesheetId)
        writer.name("clientId")
        nullableStringAdapter.toJson(writer, value.clientId)
        writer.name("billingDuration")
        nullableStringAdapter.toJson(writer, value.billingDuration)
        writer.name("timesheetModifiedTime")
        nullableStringAdapter.toJson(writer, value.timesheetModifiedTime)
        writer.name("timesheetHours")
        nullableStringAdapter.toJson(writer, value.timesheetHours)
        writer.name("startTime")
        nullableStringAdapter.toJson(writer, value.startTime)
        writer.name("startDate")
        nullableStringAdapter.toJson(writer, value.startDate)
        writer.name("timesheetName")
        nullableStringAdapter.toJson(writer, value.timesheetName)
        writer.name("jobId")
        nullableStringAdapter.toJson(writer, value.jobId)
        // The nested object is delegated whole, so its inner layout comes from the pick-list
        // adapter rather than from this method.
        writer.name("timesheetLogTypePickList")
        nullableTimesheetLogTypePickListAdapter.toJson(writer, value.timesheetLogTypePickList)
        writer.endObject()
    }

    /**
     * The capacity 33 equals the length of the resulting text "GeneratedJsonAdapter(FieldValues)",
     * so the builder never has to grow.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("FieldValues").append(')')
    }

    /**
     * Accepts keys in any order and ignores unknown ones; a key that appears twice keeps its last
     * value. A missing key is not an error here; it only leaves its mask bit set.
     */
    override fun fromJson(reader: JsonReader): FieldValues {
        // Every local starts as null, so a key present with JSON null and an absent key hold the
        // same value here; only the masks tell them apart.
        var jobStatus: String? = null
        var numOfJobDays: String? = null
        var timesheetLogType: String? = null
        var allDay: String? = null
        var zipCode: String? = null
        var clientName: String? = null
        var country: String? = null
        var approverName: String? = null
        var repeatFrequency: String? = null
        var timesheetCreatedTime: String? = null
        var timesheetStatus: String? = null
        var street: String? = null
        var timesheetSubmittedTime: String? = null
        var timesheetEndPeriod: String? = null
        var city: String? = null
        var jobOwner: String? = null
        var endTime: String? = null
        var timesheetStartPeriod: String? = null
        var numOfWorkingHours: String? = null
        var scheduleStatus: String? = null
        var endDate: String? = null
        var basePayRate: String? = null
        var workDays: String? = null
        var timesheetId: String? = null
        var clientId: String? = null
        var billingDuration: String? = null
        var timesheetModifiedTime: String? = null
        var timesheetHours: String? = null
        var startTime: String? = null
        var startDate: String? = null
        var timesheetName: String? = null
        var jobId: String? = null
        var timesheetLogTypePickList: FieldValues.TimesheetLogTypePickList? = null

        // A set bit marks a parameter that was absent and must take its default value.
        var mask0 = -1
        // A second mask is needed because 33 parameters exceed the 32 bits of one Int. Only its
        // bit 0, for timesheetLogTypePickList, is ever cleared.
        var mask1 = -1

        // The reader must be positioned at the start of an object; any other token makes
        // beginObject throw.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName consumes the name only when it matches one of the options; on -1 the name
            // is still pending.
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the unmatched name and its whole value, including any nested object or
                    // array, are consumed so the loop resumes at the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                // Each branch stores the value and then clears its own mask bit. A present key
                // whose value is JSON null still clears the bit, so that property ends up null
                // rather than taking its default.
                0 -> {
                    jobStatus = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }

                1 -> {
                    numOfJobDays = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }

                2 -> {
                    timesheetLogType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }

                3 -> {
                    allDay = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }

                4 -> {
                    zipCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }

                5 -> {
                    clientName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }

                6 -> {
                    country = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }

                7 -> {
                    approverName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }

                8 -> {
                    repeatFrequency = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }

                9 -> {
                    timesheetCreatedTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }

                10 -> {
                    timesheetStatus = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 10).inv()
                }

                11 -> {
                    street = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 11).inv()
                }

                12 -> {
                    timesheetSubmittedTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 12).inv()
                }

                13 -> {
                    timesheetEndPeriod = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 13).inv()
                }

                14 -> {
                    city = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 14).inv()
                }

                15 -> {
                    jobOwner = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 15).inv()
                }

                16 -> {
                    endTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 16).inv()
                }

                17 -> {
                    timesheetStartPeriod = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 17).inv()
                }

                18 -> {
                    numOfWorkingHours = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 18).inv()
                }

                19 -> {
                    scheduleStatus = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 19).inv()
                }

                20 -> {
                    endDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 20).inv()
                }

                21 -> {
                    basePayRate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 21).inv()
                }

                22 -> {
                    workDays = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 22).inv()
                }

                23 -> {
                    timesheetId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 23).inv()
                }

                24 -> {
                    clientId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 24).inv()
                }

                25 -> {
                    billingDuration = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 25).inv()
                }

                26 -> {
                    timesheetModifiedTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 26).inv()
                }

                27 -> {
                    timesheetHours = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 27).inv()
                }

                28 -> {
                    startTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 28).inv()
                }

                29 -> {
                    startDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 29).inv()
                }

                30 -> {
                    timesheetName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 30).inv()
                }

                // Bit 31 is the sign bit, so clearing it makes mask0 non-negative; the final zero
                // check still treats it like any other bit.
                31 -> {
                    jobId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 31).inv()
                }

                // Index 32 does not fit in mask0, so this key reports through bit 0 of mask1.
                32 -> {
                    timesheetLogTypePickList = nullableTimesheetLogTypePickListAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 0).inv()
                }
            }
        }
        // endObject requires that the loop consumed every member, which the skip branch guarantees
        // for unknown keys.
        reader.endObject()
        // mask0 is 0 only when all of keys 0–31 were seen, and mask1 equals -2 only when the pick
        // list was seen. For example, with all 33 keys present both tests hold and the plain
        // constructor runs. JSON carrying only jobStatus and jobId leaves mask0 at 0x7FFFFFFE and
        // takes the reflective path.
        if (mask0 == 0 && mask1 == (1 shl 0).inv()) {
            // All values here come straight from the JSON, so no default is needed and no
            // reflection is involved.
            return FieldValues(
                jobStatus = jobStatus,
                numOfJobDays = numOfJobDays,
                timesheetLogType = timesheetLogType,
                allDay = allDay,
                zipCode = zipCode,
                clientName = clientName,
                country = country,
                approverName = approverName,
                repeatFrequency = repeatFrequency,
                timesheetCreatedTime = timesheetCreatedTime,
                timesheetStatus = timesheetStatus,
                street = street,
                timesheetSubmittedTime = timesheetSubmittedTime,
                timesheetEndPeriod = timesheetEndPeriod,
                city = city,
                jobOwner = jobOwner,
                endTime = endTime,
                timesheetStartPeriod = timesheetStartPeriod,
                numOfWorkingHours = numOfWorkingHours,
                scheduleStatus = scheduleStatus,
                endDate = endDate,
                basePayRate = basePayRate,
                workDays = workDays,
                timesheetId = timesheetId,
                clientId = clientId,
                billingDuration = billingDuration,
                timesheetModifiedTime = timesheetModifiedTime,
                timesheetHours = timesheetHours,
                startTime = startTime,
                startDate = startDate,
                timesheetName = timesheetName,
                jobId = jobId,
                timesheetLogTypePickList = timesheetLogTypePickList
            )
        }
        // Some fields were missing: use the synthetic constructor that fills in defaults.
        val localConstructor = constructorRef ?: FieldValues::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            FieldValues.TimesheetLogTypePickList::class.java,
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        // The argument order must match the parameter types passed to getDeclaredConstructor. The
        // 33 values come first, then mask0 and mask1, whose set bits make the constructor
        // substitute each default, then null for the marker parameter.
        return localConstructor.newInstance(
            jobStatus,
            numOfJobDays,
            timesheetLogType,
            allDay,
            zipCode,
            clientName,
            country,
            approverName,
            repeatFrequency,
            timesheetCreatedTime,
            timesheetStatus,
            street,
            timesheetSubmittedTime,
            timesheetEndPeriod,
            city,
            jobOwner,
            endTime,
            timesheetStartPeriod,
            numOfWorkingHours,
            scheduleStatus,
            endDate,
            basePayRate,
            workDays,
            timesheetId,
            clientId,
            billingDuration,
            timesheetModifiedTime,
            timesheetHours,
            startTime,
            startDate,
            timesheetName,
            jobId,
            timesheetLogTypePickList,
            mask0,
            mask1,
            null
        )
    }
}

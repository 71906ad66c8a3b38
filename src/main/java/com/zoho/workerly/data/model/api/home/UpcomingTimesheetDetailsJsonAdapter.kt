/*
 * Converts UpcomingTimesheetDetails to and from JSON objects with Moshi. fromJson matches each key
 * against a fixed option list, reads its value through one shared nullable-string adapter, and
 * records in a bitmask which of the twenty properties appeared. When all twenty appeared it calls
 * the ordinary constructor; otherwise it calls the Kotlin defaults constructor through reflection,
 * passing the mask so missing properties take their declared defaults, and caches that constructor
 * for later calls. toJson writes the twenty properties back in the same order as the option list.
 */
package com.zoho.workerly.data.model.api.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UpcomingTimesheetDetailsJsonAdapter(moshi: Moshi) :
    JsonAdapter<UpcomingTimesheetDetails>() {
    /**
     * Key order here fixes the index selectName returns, which must match the when branches and
     * the bit each branch clears: index n clears bit n, e.g. repeatFrequency is index 17 and
     * clears 131072, which is 1 shl 17.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("clientId", "periodEndDate",
        "periodStartDate", "tempEndDate", "tempStartDate", "clientName",
        "timesheetAlreadyAvailable", "scheduleStatus", "workDays", "endDate", "billingDuration",
        "endTime", "jobName", "jobStatus", "jobId", "startDate", "startTime", "repeatFrequency",
        "numOfWorkingHours", "numOfJobDays")

    /**
     * Shared by all twenty properties since each is String?; the last argument only names a
     * property for Moshi's messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet<Annotation>(), "clientId")

    @Volatile
    private var constructorRef: Constructor<UpcomingTimesheetDetails>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "UpcomingTimesheetDetails" + ")"
    }

    /**
     * Reads exactly one JSON object; beginObject fails if the reader is not positioned at one.
     */
    override fun fromJson(reader: JsonReader): UpcomingTimesheetDetails {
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
        var jobStatus: String? = null
        var jobId: String? = null
        var startDate: String? = null
        var startTime: String? = null
        var repeatFrequency: String? = null
        var numOfWorkingHours: String? = null
        var numOfJobDays: String? = null
        // Starts with all 32 bits set; each property read clears its own bit, so a set bit among
        // the low twenty marks a property absent from the JSON. A key present with value null
        // still clears its bit and passes null explicitly.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unmatched key returns -1 without being consumed, so both the name and its
                    // value, including any nested object or array, are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    clientId = nullableStringAdapter.fromJson(reader)
                    // Clears bit 0; if the key repeats, the later value overwrites the earlier one
                    // and the bit simply stays clear.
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
                    jobStatus = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8192.inv()

                }
                14 -> {
                    jobId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 16384.inv()

                }
                15 -> {
                    startDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 32768.inv()

                }
                16 -> {
                    startTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 65536.inv()

                }
                17 -> {
                    repeatFrequency = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 131072.inv()

                }
                18 -> {
                    numOfWorkingHours = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 262144.inv()

                }
                19 -> {
                    numOfJobDays = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 524288.inv()

                }
            }
        }
        // Consumes the closing brace so the reader is left just past this object for any enclosing
        // parse.
        reader.endObject()
        // 0xfff00000 is -1 with the low twenty bits cleared, reached only when all twenty keys
        // were present; unknown extra keys leave the mask unchanged.
        if (mask0 == 0xfff00000.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress(
                "UNCHECKED_CAST", "RedundantSuppression",

                )
            return UpcomingTimesheetDetails(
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
                jobStatus = jobStatus,
                jobId = jobId,
                startDate = startDate,
                startTime = startTime,
                repeatFrequency = repeatFrequency,
                numOfWorkingHours = numOfWorkingHours,
                numOfJobDays = numOfJobDays

            )
        } else {
            // Cached synthetic constructor that takes the default-value mask
            val localConstructor: Constructor<UpcomingTimesheetDetails> = this.constructorRef
                ?: UpcomingTimesheetDetails::class.java.getDeclaredConstructor(

                    String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The constructor looked up above takes twenty Strings, the Int mask and Moshi's
            // marker type, passed here as null; for each set bit it ignores the passed value and
            // uses the declared default. Example: JSON holding only jobId gives mask -1 with bit
            // 14 cleared, so every other property takes its default null.
            return localConstructor.newInstance(
                clientId,
                periodEndDate,
                periodStartDate,
                tempEndDate,
                tempStartDate,
                clientName,
                timesheetAlreadyAvailable,
                scheduleStatus,
                workDays,
                endDate,
                billingDuration,
                endTime,
                jobName,
                jobStatus,
                jobId,
                startDate,
                startTime,
                repeatFrequency,
                numOfWorkingHours,
                numOfJobDays,
                mask0,
                null
            )
        }
    }

    /**
     * Throws on a null value instead of writing JSON null; callers that need null written wrap
     * this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: UpcomingTimesheetDetails?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes every property, null ones included; whether a null property appears as a null
        // entry or is dropped depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("clientId")
        nullableStringAdapter.toJson(writer, value.clientId)
        writer.name("periodEndDate")
        nullableStringAdapter.toJson(writer, value.periodEndDate)
        writer.name("periodStartDate")
        nullableStringAdapter.toJson(writer, value.periodStartDate)
        writer.name("tempEndDate")
        nullableStringAdapter.toJson(writer, value.tempEndDate)
        writer.name("tempStartDate")
        nullableStringAdapter.toJson(writer, value.tempStartDate)
        writer.name("clientName")
        nullableStringAdapter.toJson(writer, value.clientName)
        writer.name("timesheetAlreadyAvailable")
        nullableStringAdapter.toJson(writer, value.timesheetAlreadyAvailable)
        writer.name("scheduleStatus")
        nullableStringAdapter.toJson(writer, value.scheduleStatus)
        writer.name("workDays")
        nullableStringAdapter.toJson(writer, value.workDays)
        writer.name("endDate")
        nullableStringAdapter.toJson(writer, value.endDate)
        writer.name("billingDuration")
        nullableStringAdapter.toJson(writer, value.billingDuration)
        writer.name("endTime")
        nullableStringAdapter.toJson(writer, value.endTime)
        writer.name("jobName")
        nullableStringAdapter.toJson(writer, value.jobName)
        writer.name("jobStatus")
        nullableStringAdapter.toJson(writer, value.jobStatus)
        writer.name("jobId")
        nullableStringAdapter.toJson(writer, value.jobId)
        writer.name("startDate")
        nullableStringAdapter.toJson(writer, value.startDate)
        writer.name("startTime")
        nullableStringAdapter.toJson(writer, value.startTime)
        writer.name("repeatFrequency")
        nullableStringAdapter.toJson(writer, value.repeatFrequency)
        writer.name("numOfWorkingHours")
        nullableStringAdapter.toJson(writer, value.numOfWorkingHours)
        writer.name("numOfJobDays")
        nullableStringAdapter.toJson(writer, value.numOfJobDays)
        // Keys go out in the same order as options, so reading the output back fills all twenty
        // properties and takes the direct constructor path.
        writer.endObject()
    }
}

/*
 * Converts UpcomingJobDetails to and from JSON with Moshi, matching keys by name rather than by
 * position. fromJson walks the object once, routes each recognised key through one of two shared
 * delegate adapters, and clears a bit in an int mask for every key it sees. toJson writes all
 * sixteen keys in a fixed order. When every key was present, the primary constructor is called
 * directly. Otherwise the Kotlin defaults constructor is found by reflection, cached in a volatile
 * field and given the mask, so missing fields get their declared defaults.
 */
package com.zoho.workerly.data.model.api.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.zoho.workerly.data.model.api.jobs.JobDetail
import java.lang.reflect.Constructor

class UpcomingJobDetailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpcomingJobDetails>() {

    /**
     * The index in this list is the value selectName returns, so the when branches in fromJson and
     * the bit each one clears depend on this exact order. Adding a key means adding a new branch
     * and a new bit.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "clientId",
            "clientName",
            "scheduleStatus",
            "workDays",
            "endDate",
            "billingDuration",
            "endTime",
            "jobName",
            "jobStatus",
            "jobId",
            "startDate",
            "startTime",
            "repeatFrequency",
            "numOfWorkingHours",
            "numOfJobDays",
            "JobDetails"
        )

    /**
     * One adapter serves all fifteen string fields; because it is nullable, it returns null for a
     * JSON null instead of failing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "clientId")

    private val nullableJobDetailAdapter: JsonAdapter<JobDetail?> =
        moshi.adapter(JobDetail::class.java, emptySet(), "jobDetails")

    /**
     * Filled on the first fromJson call that has a missing key. If two threads race, both look up
     * the same constructor, and either stored value works.
     */
    @Volatile
    private var constructorRef: Constructor<UpcomingJobDetails>? = null

    override fun toString(): String =
        "GeneratedJsonAdapter(${"UpcomingJobDetails"})"

    /**
     * Reads one object in a single pass; each field starts as null and only changes if its key is
     * found.
     */
    override fun fromJson(reader: JsonReader): UpcomingJobDetails {
        // A bit still set means the field was absent and takes its constructor default
        var mask = -1
        var clientId: String? = null
        var clientName: String? = null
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
        var jobDetails: JobDetail? = null

        // Expects a JSON object at this point; any other token makes beginObject throw.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    clientId = nullableStringAdapter.fromJson(reader)
                    // Clearing bit 0 records that clientId was given, even as an explicit null. A
                    // repeated key just overwrites the value and clears the same bit again.
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    clientName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    scheduleStatus = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    workDays = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    endDate = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    billingDuration = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    endTime = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    jobName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    jobStatus = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x100.inv()
                }
                9 -> {
                    jobId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x200.inv()
                }
                10 -> {
                    startDate = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x400.inv()
                }
                11 -> {
                    startTime = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x800.inv()
                }
                12 -> {
                    repeatFrequency = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x1000.inv()
                }
                13 -> {
                    numOfWorkingHours = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x2000.inv()
                }
                14 -> {
                    numOfJobDays = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x4000.inv()
                }
                15 -> {
                    jobDetails = nullableJobDetailAdapter.fromJson(reader)
                    mask = mask and 0x8000.inv()
                }
                -1 -> {
                    // Unknown keys return -1 and are dropped together with their value, so extra
                    // fields in the response do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                else -> {}
            }
        }
        reader.endObject()

        // -65536 is 0xFFFF0000: the low sixteen bits, one per field, are all cleared, meaning
        // every key appeared. If only clientId and jobId came, mask is -1 with 0x1 and 0x200
        // cleared, giving 0xFFFFFDFE, so the reflective path below runs instead.
        if (mask == -65536) {
            return UpcomingJobDetails(
                clientId,
                clientName,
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
                jobDetails
            )
        }

        // This is the synthetic constructor Kotlin emits for default arguments: the sixteen
        // properties, followed by an int bitmask and a DefaultConstructorMarker.
        val constructor = this.constructorRef
            ?: UpcomingJobDetails::class.java.getDeclaredConstructor(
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
                JobDetail::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }

        // Passing mask makes the constructor apply the declared default for every field whose bit
        // is still set; the trailing null fills the marker parameter.
        return constructor.newInstance(
            clientId,
            clientName,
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
            jobDetails,
            mask,
            null
        )
    }

    /**
     * Writes the keys in the same order as options. Whether null-valued keys appear in the output
     * is left to the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: UpcomingJobDetails?) {
        if (value == null) {
            throw (NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values."))
        }

        writer.beginObject()
        writer.name("clientId")
        nullableStringAdapter.toJson(writer, value.clientId)

        writer.name("clientName")
        nullableStringAdapter.toJson(writer, value.clientName)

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

        // The capitalised key matches the @Json name on jobDetails and index 15 in options, so
        // reading back what this writes restores the nested object.
        writer.name("JobDetails")
        nullableJobDetailAdapter.toJson(writer, value.jobDetails)

        writer.endObject()
    }
}

/*
 * Converts JobDetailRow to and from a JSON object of fifteen fields, each a string or null.
 * fromJson reads keys in any order and records in a bitmask which keys it met. It then builds the
 * row with the plain constructor when every key appeared, or through the Kotlin default-arguments
 * constructor so that absent keys take their declared defaults. That constructor is found by
 * reflection once and kept in constructorRef. toJson writes all fifteen names in a fixed order
 * through the same nullable string adapter.
 */
package com.zoho.workerly.data.model.api.jobs

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class JobDetailRowJsonAdapter(moshi: Moshi) : JsonAdapter<JobDetailRow>() {
    /**
     * Each name's position here is the index selectName returns, and the branches and mask bits in
     * fromJson follow it. The key notes fills shiftNotes, so reordering or renaming an entry means
     * changing both places.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("numOfWorkingHours","isHideHours","no","endTime","endDate","startDate","startTime","shiftId","workDays","totalScheduledHours","scheduleStatus","chargeType","openShiftId","jobPeriod", "notes")
    /**
     * One adapter serves every field because each is a nullable String, so a JSON null gives a
     * null value rather than an error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "numOfWorkingHours")

    /**
     * Filled on the first read that misses a key. It is volatile so other threads see the stored
     * constructor, and two threads racing here only repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<JobDetailRow>? = null

    override fun fromJson(reader: JsonReader): JobDetailRow? {
        reader.beginObject()
        // A set bit marks a field missing from the JSON, which then takes the constructor default
        var mask0 = -1
        var numOfWorkingHours: String? = null
        var isHideHours: String? = null
        var no: String? = null
        var endTime: String? = null
        var endDate: String? = null
        var startDate: String? = null
        var startTime: String? = null
        var shiftId: String? = null
        var workDays: String? = null
        var totalScheduledHours: String? = null
        var scheduleStatus: String? = null
        var chargeType: String? = null
        var openShiftId: String? = null
        var jobPeriod: String? = null
        var shiftNotes: String? = null
        // A key repeated in the object overwrites the earlier value, and its bit is cleared again.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    numOfWorkingHours = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    isHideHours = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    no = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    endTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    endDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    startDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    startTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    shiftId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    workDays = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    totalScheduledHours = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    scheduleStatus = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    chargeType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    openShiftId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    jobPeriod = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    shiftNotes = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000.inv()
                }
                -1 -> {
                    // Names outside options are skipped along with their values, whatever their
                    // shape, so extra fields do not fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing all fifteen bits from 0x1 to 0x4000 turns -1 into -32768, meaning every key was
        // present and the ordinary constructor is enough. If only notes was absent, bit 0x4000
        // stays set and the mask is -16384, which takes the path below.
        if (mask0 == -32768) {
            return JobDetailRow(numOfWorkingHours, isHideHours, no, endTime, endDate, startDate, startTime, shiftId, workDays, totalScheduledHours, scheduleStatus, chargeType, openShiftId, jobPeriod,shiftNotes)
        }
        // The signature is fifteen Strings, then the Int mask telling Kotlin which parameters to
        // default, then the marker type that identifies this constructor.
        val localConstructor: Constructor<JobDetailRow> = this.constructorRef
            ?: JobDetailRow::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Parameters whose bit is still set in mask0 are replaced by their defaults, so the nulls
        // held for them are ignored; the trailing null fills the marker slot.
        return localConstructor.newInstance(numOfWorkingHours, isHideHours, no, endTime, endDate, startDate, startTime, shiftId, workDays, totalScheduledHours, scheduleStatus, chargeType, openShiftId, jobPeriod, shiftNotes, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: JobDetailRow?) {
        // A null row is rejected here, so callers that need null support must wrap the adapter
        // with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("numOfWorkingHours")
        nullableStringAdapter.toJson(writer, value.numOfWorkingHours)
        writer.name("isHideHours")
        nullableStringAdapter.toJson(writer, value.isHideHours)
        writer.name("no")
        nullableStringAdapter.toJson(writer, value.no)
        writer.name("endTime")
        nullableStringAdapter.toJson(writer, value.endTime)
        writer.name("endDate")
        nullableStringAdapter.toJson(writer, value.endDate)
        writer.name("startDate")
        nullableStringAdapter.toJson(writer, value.startDate)
        writer.name("startTime")
        nullableStringAdapter.toJson(writer, value.startTime)
        writer.name("shiftId")
        nullableStringAdapter.toJson(writer, value.shiftId)
        writer.name("workDays")
        nullableStringAdapter.toJson(writer, value.workDays)
        writer.name("totalScheduledHours")
        nullableStringAdapter.toJson(writer, value.totalScheduledHours)
        writer.name("scheduleStatus")
        nullableStringAdapter.toJson(writer, value.scheduleStatus)
        writer.name("chargeType")
        nullableStringAdapter.toJson(writer, value.chargeType)
        writer.name("openShiftId")
        // The JSON name openShiftId is read from the property openShiftID, matching the key
        // fromJson accepts.
        nullableStringAdapter.toJson(writer, value.openShiftID)
        writer.name("jobPeriod")
        nullableStringAdapter.toJson(writer, value.jobPeriod)
        writer.name("notes")
        // Written under notes, so a round trip lands back in shiftNotes.
        nullableStringAdapter.toJson(writer, value.shiftNotes)
        writer.endObject()
    }

    /**
     * The capacity 34 is the exact length of GeneratedJsonAdapter(JobDetailRow): a 21-character
     * prefix, a 12-character class name and the closing parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("JobDetailRow").append(')') }
}

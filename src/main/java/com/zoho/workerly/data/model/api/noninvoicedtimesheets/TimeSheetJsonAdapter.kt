/*
 * Converts TimeSheet objects to and from JSON for Moshi, mapping the server's keys (Status,
 * TEMPID, TimesheetName and the rest) onto the class's properties. Reading walks the object once.
 * It matches each key against a fixed option table, decodes the value with one shared nullable
 * string adapter and clears one bit of an Int mask for each key it sees. When the object closes, a
 * mask showing all fifteen keys leads to the plain constructor; otherwise the adapter looks up,
 * caches and calls the constructor that also takes the mask, so absent properties get their
 * declared defaults. Writing emits every property under the same key names in a fixed order.
 */
package com.zoho.workerly.data.model.api.noninvoicedtimesheets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

/**
 * The Moshi instance is used only to obtain the String adapter below and is not kept as a
 * property.
 */
class TimeSheetJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TimeSheet>() {
    /**
     * The key order here is the contract: selectName returns a key's position, which picks the
     * when branch and the mask bit. For example, index 3 (TEMPID) sets tempId and clears bit 8.
     * Inserting or reordering a name shifts every later branch. Matching is exact, so a key
     * spelled tempid counts as unknown.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("Status", "no", "TempCancellationReason", "TEMPID", "JOBID",
            "TotalHours", "CLIENTID", "PeriodEndDate", "PeriodStartDate", "APPROVERID",
            "ApproverReason", "TIMESHEEETID_UserRef", "TIMESHEEETID",
            "ApproverCancellationReason", "TimesheetName")

    /**
     * One nullable String adapter serves all fifteen fields, so a JSON null decodes to null
     * instead of failing the read.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "status")

    override fun toString(): String = "GeneratedJsonAdapter(${"TimeSheet"})"

    /**
     * Expects the reader to be positioned at an object. Missing keys are tolerated, and a key that
     * appears twice keeps its last value.
     */
    override fun fromJson(reader: JsonReader): TimeSheet {
        var status: String? = null
        var no: String? = null
        var tempCancellationReason: String? = null
        var tempId: String? = null
        var jobId: String? = null
        var totalHours: String? = null
        var clientId: String? = null
        var periodEndDate: String? = null
        var periodStartDate: String? = null
        var approverId: String? = null
        var approverReason: String? = null
        var timesheeetIdUserRef: String? = null
        var timesheeetId: String? = null
        var approverCancellationReason: String? = null
        var timesheetName: String? = null

        // -1 has all 32 bits set. Bit n stands for the property at option index n, and a bit still
        // set at the end means that property takes its default.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their whole value, nested objects
                    // included, so extra fields from the server do not fail the read.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    // A key that is present clears its bit even when its value is JSON null, so an
                    // explicit null is tracked separately from an absent key.
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    no = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    tempCancellationReason = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    tempId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }

                4 -> {
                    jobId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }

                5 -> {
                    totalHours = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }

                6 -> {
                    clientId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }

                7 -> {
                    periodEndDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }

                8 -> {
                    periodStartDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }

                9 -> {
                    approverId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }

                10 -> {
                    approverReason = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }

                11 -> {
                    timesheeetIdUserRef = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }

                12 -> {
                    timesheeetId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }

                13 -> {
                    approverCancellationReason = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    timesheetName = nullableStringAdapter.fromJson(reader)
                    // Bit 14 (0x4000) is the last one; clearing all fifteen gives the value tested
                    // below.
                    mask0 = mask0 and 0x4000.inv()
                }
            }
        }
        reader.endObject()
        // -32768 is -1 with bits 0 to 14 cleared (0xFFFF8000), which means every key appeared. If
        // only Status was missing, mask0 is -32767 and this test fails.
        if (mask0 == -32768) {
            return TimeSheet(
                status, no, tempCancellationReason, tempId, jobId,
                totalHours, clientId, periodEndDate, periodStartDate, approverId,
                approverReason, timesheeetIdUserRef, timesheeetId, approverCancellationReason,
                timesheetName
            )
        }
        // Some fields were absent: go through the synthetic defaults constructor
        val localConstructor: Constructor<TimeSheet> = this.constructorRef
            ?: TimeSheet::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Kotlin's defaults constructor takes the fifteen values, the mask and a null marker. For
        // each set bit it ignores the value passed and uses the declared default. Every default
        // here is null, so the result matches what the plain constructor would build.
        return localConstructor.newInstance(
            status, no, tempCancellationReason, tempId, jobId,
            totalHours, clientId, periodEndDate, periodStartDate, approverId,
            approverReason, timesheeetIdUserRef, timesheeetId, approverCancellationReason,
            timesheetName, mask0, null
        )
    }

    @Volatile
    private var constructorRef: Constructor<TimeSheet>? = null

    override fun toJson(writer: JsonWriter, value: TimeSheet?) {
        // A null TimeSheet fails with NullPointerException instead of being written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All fifteen names are written on every call, in option-table order. Whether null-valued
        // properties appear in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("Status")
        nullableStringAdapter.toJson(writer, value.status)
        writer.name("no")
        nullableStringAdapter.toJson(writer, value.no)
        writer.name("TempCancellationReason")
        nullableStringAdapter.toJson(writer, value.tempCancellationReason)
        writer.name("TEMPID")
        nullableStringAdapter.toJson(writer, value.tempId)
        writer.name("JOBID")
        nullableStringAdapter.toJson(writer, value.jobId)
        writer.name("TotalHours")
        nullableStringAdapter.toJson(writer, value.totalHours)
        writer.name("CLIENTID")
        nullableStringAdapter.toJson(writer, value.clientId)
        writer.name("PeriodEndDate")
        nullableStringAdapter.toJson(writer, value.periodEndDate)
        writer.name("PeriodStartDate")
        nullableStringAdapter.toJson(writer, value.periodStartDate)
        writer.name("APPROVERID")
        nullableStringAdapter.toJson(writer, value.approverId)
        writer.name("ApproverReason")
        nullableStringAdapter.toJson(writer, value.approverReason)
        writer.name("TIMESHEEETID_UserRef")
        // The property timesheeetId_userRef is written as TIMESHEEETID_UserRef, the same name the
        // reader matches at index 11, so a round trip keeps the value.
        nullableStringAdapter.toJson(writer, value.timesheeetId_userRef)
        writer.name("TIMESHEEETID")
        nullableStringAdapter.toJson(writer, value.timesheeetId)
        writer.name("ApproverCancellationReason")
        nullableStringAdapter.toJson(writer, value.approverCancellationReason)
        writer.name("TimesheetName")
        nullableStringAdapter.toJson(writer, value.timeSheetName)
        writer.endObject()
    }
}

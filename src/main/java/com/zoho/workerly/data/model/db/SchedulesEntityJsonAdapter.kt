/*
 * Converts between a JSON object and a SchedulesEntity with Moshi, in both directions. fromJson
 * matches each key against the options table, decodes its value with one of five type adapters
 * built once from the Moshi instance, and records in the bit mask mask0 which of the twenty
 * properties arrived. When every property arrived it calls the primary constructor; otherwise it
 * calls the Kotlin synthetic defaults constructor, found by reflection once and cached in
 * constructorRef, so that missing properties take their declared defaults. toJson writes all
 * twenty properties in a fixed order, under the same keys that fromJson reads.
 */
package com.zoho.workerly.data.model.db

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * A single instance can be shared, since its only mutable state is the cached constructor.
 */
public class SchedulesEntityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SchedulesEntity>() {
    @Volatile
    private var constructorRef: Constructor<SchedulesEntity>? = null

    /**
     * The position of each name here is the index that selectName returns, so the when branches in
     * fromJson must keep this order. The key "totalHours" at index 7 feeds the totHrs property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("priId", "allDay", "date",
            "jobName", "workdays", "endDate", "clientName", "totalHours", "endTime", "startDate",
            "numOfWorkingHours", "jobId", "scheduleId", "status", "startTime", "dayNo", "monthNo",
            "yearNo", "chargeType", "startTimeInSecs")

    /**
     * Only priId uses a primitive adapter, so it is the only property whose JSON null is rejected.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "priId")

    /**
     * Each remaining adapter is shared by every property of its type; the name passed is the first
     * property that uses it.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "allDay")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "date")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "totHrs")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "numOfWorkingHours")

    /**
     * The 37 is only the initial buffer capacity for the fixed text.
     */
    public override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("SchedulesEntity").append(')')
    }

    public override fun fromJson(reader: JsonReader): SchedulesEntity {
        // These start values reach a constructor only for keys that were present; for absent keys
        // the matching mask bit tells the defaults constructor to ignore them.
        var priId: Int = 0
        var allDay: Boolean? = null
        var date: String? = null
        var jobName: String? = null
        var workdays: String? = null
        var endDate: String? = null
        var clientName: String? = null
        var totHrs: Long? = null
        var endTime: String? = null
        var startDate: String? = null
        var numOfWorkingHours: Int? = null
        var jobId: String? = null
        var scheduleId: String? = null
        var status: String? = null
        var startTime: String? = null
        var dayNo: String? = null
        var monthNo: String? = null
        var yearNo: String? = null
        var chargeType: String? = null
        var startTimeInSecs: Long? = null
        // All bits start set, and bit i is cleared when the key at options index i is read. A key
        // given as an explicit null still clears its bit, so the property becomes null rather than
        // its default. A repeated key overwrites the earlier value.
        var mask0: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for priId throws a JsonDataException naming the property and the
                    // reader's path, instead of falling back to a default.
                    priId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("priId",
                            "priId", reader)
                    // Clears bit 0. For example, reading only priId and then date gives
                    // 0xffffffff, then 0xfffffffe, then 0xfffffffa.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    allDay = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    date = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    jobName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    workdays = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    endDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    clientName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    // The JSON key here is "totalHours", while the local and the constructor
                    // parameter are named totHrs.
                    totHrs = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    endTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    startDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    numOfWorkingHours = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    jobId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    scheduleId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    startTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    dayNo = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    monthNo = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                17 -> {
                    yearNo = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffdffff.toInt()
                }
                18 -> {
                    chargeType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffbffff.toInt()
                }
                19 -> {
                    startTimeInSecs = nullableLongAdapter.fromJson(reader)
                    // Index 19 is the last property, so only bits 0 to 19 are ever cleared.
                    mask0 = mask0 and 0xfff7ffff.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // A key not in options is dropped together with its whole value, including any
                    // nested object or array, so extra server fields do not fail parsing.
                    reader.skipValue()
                }
            }
        }
        // Fails if the object has not ended where it should, so malformed input is rejected before
        // any construction.
        reader.endObject()
        // The value 0xfff00000 means all twenty low bits are cleared, so every key appeared at
        // least once. The twelve high bits stay set because no property uses them.
        return if (mask0 == 0xfff00000.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            SchedulesEntity(
                    priId = priId,
                    allDay = allDay,
                    date = date,
                    jobName = jobName,
                    workdays = workdays,
                    endDate = endDate,
                    clientName = clientName,
                    totHrs = totHrs,
                    endTime = endTime,
                    startDate = startDate,
                    numOfWorkingHours = numOfWorkingHours,
                    jobId = jobId,
                    scheduleId = scheduleId,
                    status = status,
                    startTime = startTime,
                    dayNo = dayNo,
                    monthNo = monthNo,
                    yearNo = yearNo,
                    chargeType = chargeType,
                    startTimeInSecs = startTimeInSecs
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<SchedulesEntity> =
                    this.constructorRef ?:
                            SchedulesEntity::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                            Boolean::class.javaObjectType, String::class.java, String::class.java,
                            String::class.java, String::class.java, String::class.java,
                            Long::class.javaObjectType, String::class.java, String::class.java,
                            Int::class.javaObjectType, String::class.java, String::class.java,
                            String::class.java, String::class.java, String::class.java,
                            String::class.java, String::class.java, String::class.java,
                            Long::class.javaObjectType, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The arguments follow the declared parameter order, then mask0, whose set bits mark
            // the parameters that take their defaults. The trailing null fills the
            // DefaultConstructorMarker slot, which takes no real value. Exceptions thrown from the
            // constructor reach the caller wrapped by reflection.
            localConstructor.newInstance(
                    priId,
                    allDay,
                    date,
                    jobName,
                    workdays,
                    endDate,
                    clientName,
                    totHrs,
                    endTime,
                    startDate,
                    numOfWorkingHours,
                    jobId,
                    scheduleId,
                    status,
                    startTime,
                    dayNo,
                    monthNo,
                    yearNo,
                    chargeType,
                    startTimeInSecs,
                    mask0,
                    /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * Writes one JSON object per call. A null value is rejected, so the caller must wrap the
     * adapter with nullSafe to allow it.
     */
    public override fun toJson(writer: JsonWriter, `value`: SchedulesEntity?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, null or not. Whether a name with a null value appears in the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("priId")
        intAdapter.toJson(writer, `value`.priId)
        writer.name("allDay")
        nullableBooleanAdapter.toJson(writer, `value`.allDay)
        writer.name("date")
        nullableStringAdapter.toJson(writer, `value`.date)
        writer.name("jobName")
        nullableStringAdapter.toJson(writer, `value`.jobName)
        writer.name("workdays")
        nullableStringAdapter.toJson(writer, `value`.workdays)
        writer.name("endDate")
        nullableStringAdapter.toJson(writer, `value`.endDate)
        writer.name("clientName")
        nullableStringAdapter.toJson(writer, `value`.clientName)
        // The written key matches index 7 of options, so a value written here reads back into
        // totHrs.
        writer.name("totalHours")
        nullableLongAdapter.toJson(writer, `value`.totHrs)
        writer.name("endTime")
        nullableStringAdapter.toJson(writer, `value`.endTime)
        writer.name("startDate")
        nullableStringAdapter.toJson(writer, `value`.startDate)
        writer.name("numOfWorkingHours")
        nullableIntAdapter.toJson(writer, `value`.numOfWorkingHours)
        writer.name("jobId")
        nullableStringAdapter.toJson(writer, `value`.jobId)
        writer.name("scheduleId")
        nullableStringAdapter.toJson(writer, `value`.scheduleId)
        writer.name("status")
        nullableStringAdapter.toJson(writer, `value`.status)
        writer.name("startTime")
        nullableStringAdapter.toJson(writer, `value`.startTime)
        writer.name("dayNo")
        nullableStringAdapter.toJson(writer, `value`.dayNo)
        writer.name("monthNo")
        nullableStringAdapter.toJson(writer, `value`.monthNo)
        writer.name("yearNo")
        nullableStringAdapter.toJson(writer, `value`.yearNo)
        writer.name("chargeType")
        nullableStringAdapter.toJson(writer, `value`.chargeType)
        writer.name("startTimeInSecs")
        nullableLongAdapter.toJson(writer, `value`.startTimeInSecs)
        // Closes the object opened above; the field order written here need not match options,
        // because fromJson looks up keys by name.
        writer.endObject()
    }
}

/*
 * Converts PRow to and from JSON, mapping eight nullable string members through one shared string
 * adapter. fromJson walks the object and assigns each recognised member to a local, clearing that
 * member's bit in mask0. It skips anything it does not recognise. Afterwards the mask decides
 * between the primary constructor and the cached reflective defaults constructor. toJson writes
 * all eight names back in declaration order.
 */
package com.zoho.workerly.data.model.api.timesheetperiodicdates

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class PRowJsonAdapter(moshi: Moshi) : JsonAdapter<PRow>() {
    /**
     * selectName returns the index here, so branch 0 is no and branch 7 is logType; matching is
     * exact, so periodStart would not match PeriodStart.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("no",
        "currentWeek", "PeriodStart", "PeriodEnd", "label", "currentDay",
        "currentMonth", "logType")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "no")

    /**
     * Filled on the first reflective call and reused afterwards; volatile makes the stored value
     * visible to other threads, though two threads may both do the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<PRow>? = null

    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("PRow").append(')')
    }

    override fun fromJson(reader: JsonReader): PRow {
        var no: String? = null
        var currentWeek: String? = null
        var periodStart: String? = null
        var periodEnd: String? = null
        var label: String? = null
        var currentDay: String? = null
        var currentMonth: String? = null
        var logType: String? = null
        // Bit i is cleared when option i is read, even when its value is JSON null; a duplicate
        // member overwrites the local and clears the same bit again.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    no = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    currentWeek = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    periodStart = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    periodEnd = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    label = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    currentDay = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    currentMonth = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    logType = nullableStringAdapter.fromJson(reader)
                    // Bit 7 is the last one this object uses; bits 8 to 31 are never touched and
                    // stay set.
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Equal only when all of bits 0 to 7 were cleared. Example: a row without label keeps bit
        // 4 (0x10) set, giving 0xffffff10, so the reflective branch runs and label gets its
        // default.
        return if (mask0 == 0xffffff00.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            PRow(
                no = no,
                currentWeek = currentWeek,
                periodStart = periodStart,
                periodEnd = periodEnd,
                label = label,
                currentDay = currentDay,
                currentMonth = currentMonth,
                logType = logType
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<PRow> = this.constructorRef ?:
            PRow::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also{
                this.constructorRef = it }
            // The arguments must match the lookup above: eight strings, then the int mask, then
            // null for the marker parameter.
            localConstructor.newInstance(
                no,
                currentWeek,
                periodStart,
                periodEnd,
                label,
                currentDay,
                currentMonth,
                logType,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PRow?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every name is written whatever its value; how a null value is emitted is left to the
        // writer.
        writer.beginObject()
        writer.name("no")
        nullableStringAdapter.toJson(writer, value_.no)
        writer.name("currentWeek")
        nullableStringAdapter.toJson(writer, value_.currentWeek)
        writer.name("PeriodStart")
        nullableStringAdapter.toJson(writer, value_.periodStart)
        writer.name("PeriodEnd")
        nullableStringAdapter.toJson(writer, value_.periodEnd)
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.name("currentDay")
        nullableStringAdapter.toJson(writer, value_.currentDay)
        writer.name("currentMonth")
        nullableStringAdapter.toJson(writer, value_.currentMonth)
        writer.name("logType")
        nullableStringAdapter.toJson(writer, value_.logType)
        writer.endObject()
    }
}

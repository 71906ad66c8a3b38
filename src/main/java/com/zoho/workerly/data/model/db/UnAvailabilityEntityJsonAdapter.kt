/*
 * Converts UnAvailabilityEntity to and from JSON objects for Moshi. fromJson reads the keys once,
 * matching each against the options table, whose indexes drive the when branches. It keeps each
 * value in a local and clears one bit of mask0 for every key seen. That mask then picks between
 * the plain constructor and Kotlin's synthetic defaults constructor, which is found by reflection
 * once and cached in constructorRef. toJson writes all 17 keys in a fixed order through the same
 * per-type adapters.
 */
package com.zoho.workerly.data.model.db

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UnAvailabilityEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UnAvailabilityEntity>() {
    /**
     * Each name's position here is the index selectName returns, so the branch numbers and bit
     * positions in fromJson depend on this order; reordering or inserting a name means renumbering
     * both. The workdays property uses the key workDays.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("priId",
        "date", "repeatEndsOn", "repeat", "availabilityId", "notes", "startDate", "endDate",
        "startTime", "endTime", "workDays", "dayNo", "monthNo", "yearNo", "allDay", "startTimeInSecs",
        "endTimeInSecs")

    /**
     * Only priId uses a primitive adapter; the other three adapters use boxed types so that a JSON
     * null becomes a Kotlin null.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "priId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "date")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "allDay")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "startTimeInSecs")

    /**
     * Volatile, so a constructor cached by one thread is visible to others; if two threads race on
     * the first lookup, each just repeats the reflective search.
     */
    @Volatile
    private var constructorRef: Constructor<UnAvailabilityEntity>? = null

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("UnAvailabilityEntity").append(')')
    }

    override fun fromJson(reader: JsonReader): UnAvailabilityEntity {
        // The locals start at the same values as the constructor defaults, and a key absent from
        // the JSON leaves its local unchanged.
        var priId: Int? = 0
        var date: String? = null
        var repeatEndsOn: String? = null
        var repeat: String? = null
        var availabilityId: String? = null
        var notes: String? = null
        var startDate: String? = null
        var endDate: String? = null
        var startTime: String? = null
        var endTime: String? = null
        var workDays: String? = null
        var dayNo: String? = null
        var monthNo: String? = null
        var yearNo: String? = null
        var allDay: Boolean? = null
        var startTimeInSecs: Long? = null
        var endTimeInSecs: Long? = null
        // -1 has all 32 bits set, and bit i stays set until the key at index i of options has been
        // read.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are consumed together with their values, so the reader stays
                    // positioned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // priId cannot be null, so a JSON null here raises an error that names the
                    // field and the reader's path.
                    priId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("priId",
                    "priId", reader)

                    // Clearing bit 0 records that priId was present; a repeated key clears the
                    // same bit again, and its later value wins.
                    mask0 = mask0 and (1.shl(0)).inv()
                }
                1 -> {
                    // An explicit JSON null is accepted and still counts as present in the mask.
                    date = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1.shl(1)).inv()
                }
                2 -> {
                    repeatEndsOn = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1.shl(2)).inv()
                }
                3 -> {
                    repeat = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1.shl(3)).inv()
                }
                4 -> {
                    availabilityId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1.shl(4)).inv()
                }
                5 -> {
                    notes = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1.shl(5)).inv()
                }
                6 -> {
                    startDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1.shl(6)).inv()
                }
                7 -> {
                    endDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1.shl(7)).inv()
                }
                8 -> {
                    startTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1.shl(8)).inv()
                }
                9 -> {
                    endTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1.shl(9)).inv()
                }
                10 -> {
                    workDays = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1.shl(10)).inv()
                }
                11 -> {
                    dayNo = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1.shl(11)).inv()
                }
                12 -> {
                    monthNo = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1.shl(12)).inv()
                }
                13 -> {
                    yearNo = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1.shl(13)).inv()
                }
                14 -> {
                    allDay = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1.shl(14)).inv()
                }
                15 -> {
                    startTimeInSecs = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and (1.shl(15)).inv()
                }
                16 -> {
                    endTimeInSecs = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and (1.shl(16)).inv()
                }
            }
        }
        reader.endObject()
        // Once all 17 keys are read, bits 0 to 16 are clear and only the upper 15 bits remain set,
        // so the mask equals -131072. If, say, only priId and date appear, bits 2 to 16 stay set
        // and the reflective path runs.
        if (mask0 == 0.inv().shl(17)) {
            // All parameters with defaults are set, invoke the constructor directly
            return UnAvailabilityEntity(priId!!, date, repeatEndsOn, repeat, availabilityId, notes,
                startDate, endDate, startTime, endTime, workDays, dayNo, monthNo, yearNo, allDay,
                startTimeInSecs, endTimeInSecs)
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            var constructorRef = this.constructorRef
            // The signature lists the 17 property types, then an int for the mask and Moshi's
            // marker type. Together these select the synthetic constructor that Kotlin generates
            // for default arguments.
            if (constructorRef == null) {
                constructorRef = UnAvailabilityEntity::class.java
                    .getDeclaredConstructor(
                        Int::class.javaPrimitiveType, String::class.java,
                        String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java,
                        Boolean::class.javaObjectType, Long::class.javaObjectType,
                        Long::class.javaObjectType, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = constructorRef
            }
            // A set bit in the mask makes the constructor use that parameter's default, and the
            // marker argument is passed as null.
            return constructorRef.newInstance(priId, date, repeatEndsOn, repeat, availabilityId, notes,
                startDate, endDate, startTime, endTime, workDays, dayNo, monthNo, yearNo, allDay,
                startTimeInSecs, endTimeInSecs, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter,
            value: UnAvailabilityEntity?
    ) {
        // Null is rejected before beginObject, so no partial object is written.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every key is written, nullable ones included, in the same order as the options table, so
        // output from toJson reads back through fromJson with the same values.
        writer.beginObject()
        writer.name("priId")
        intAdapter.toJson(writer, value.priId)

        writer.name("date")
        nullableStringAdapter.toJson(writer, value.date)

        writer.name("repeatEndsOn")
        nullableStringAdapter.toJson(writer, value.repeatEndsOn)


        writer.name("repeat")
        nullableStringAdapter.toJson(writer, value.repeat)


        writer.name("availabilityId")
        nullableStringAdapter.toJson(writer, value.availabilityId)


        writer.name("notes")
        nullableStringAdapter.toJson(writer, value.notes)


        writer.name("startDate")
        nullableStringAdapter.toJson(writer, value.startDate)


        writer.name("endDate")
        nullableStringAdapter.toJson(writer, value.endDate)


        writer.name("startTime")
        nullableStringAdapter.toJson(writer, value.startTime)

        writer.name("endTime")
        nullableStringAdapter.toJson(writer, value.endTime)

        writer.name("workDays")
        // The workdays property is written under workDays, the same key fromJson reads.
        nullableStringAdapter.toJson(writer, value.workdays)

        writer.name("dayNo")
        nullableStringAdapter.toJson(writer, value.dayNo)

        writer.name("monthNo")
        nullableStringAdapter.toJson(writer, value.monthNo)

        writer.name("yearNo")
        nullableStringAdapter.toJson(writer, value.yearNo)

        writer.name("allDay")
        nullableBooleanAdapter.toJson(writer, value.allDay)

        writer.name("startTimeInSecs")
        nullableLongAdapter.toJson(writer, value.startTimeInSecs)

        writer.name("endTimeInSecs")
        nullableLongAdapter.toJson(writer, value.endTimeInSecs)

        writer.endObject()
    }
}

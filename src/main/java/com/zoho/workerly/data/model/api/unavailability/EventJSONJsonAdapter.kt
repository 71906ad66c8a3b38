/*
 * Converts EventJSON to and from a JSON object with keys Schedules, Availability and monthDays,
 * delegating each value to an element adapter obtained from the shared Moshi instance. While
 * reading, a bit mask records which keys appeared; that mask chooses between the plain constructor
 * and the defaults-aware one.
 */
package com.zoho.workerly.data.model.api.unavailability

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.zoho.workerly.data.model.db.SchedulesEntity
import com.zoho.workerly.data.model.db.UnAvailabilityEntity
import java.lang.reflect.Constructor

class EventJSONJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EventJSON>() {
    /**
     * The order here fixes the indices selectName returns: 0 for Schedules, 1 for Availability and
     * 2 for monthDays.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Schedules", "Availability",
            "monthDays")

    private val nullableArrayOfSchedulesEntityAdapter: JsonAdapter<Array<SchedulesEntity>?> =
            moshi.adapter(Types.arrayOf(
            SchedulesEntity::class.java), emptySet(), "schedulesList")

    private val nullableArrayOfUnAvailabilityEntityAdapter:
            JsonAdapter<Array<UnAvailabilityEntity>?> = moshi.adapter(Types.arrayOf(
            UnAvailabilityEntity::class.java), emptySet(), "unAvailabilitysList")

    private val nullableListOfMonthDaysAdapter: JsonAdapter<List<MonthDays>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, MonthDays::class.java),
            emptySet(), "monthDays")

    @Volatile
    private var constructorRef: Constructor<EventJSON>? = null

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("EventJSON").append(')')
    }

    override fun fromJson(reader: JsonReader): EventJSON {
        var schedulesList: Array<SchedulesEntity>? = null
        var unAvailabilitysList: Array<UnAvailabilityEntity>? = null
        var monthDays: List<MonthDays>? = null
        // Starts with every bit set; each key read clears its own bit, so a still-set bit marks a
        // parameter that needs its default.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    schedulesList = nullableArrayOfSchedulesEntityAdapter.fromJson(reader)
                    // A key present with an explicit JSON null still clears its bit, leaving the
                    // field null just as the default would.
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    unAvailabilitysList = nullableArrayOfUnAvailabilityEntityAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    monthDays = nullableListOfMonthDaysAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value too keeps the reader aligned on the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 means bits 0 to 2 are all cleared, so every key was seen. For example, input
        // holding only Schedules gives -1 with bit 0 cleared, 0xfffffffe, which fails this test.
        return if (mask0 == 0xfffffff8.toInt()) {
            EventJSON(
                schedulesList = schedulesList,
                unAvailabilitysList = unAvailabilitysList,
                monthDays = monthDays
            )
        } else {
            // The constructor taking the extra mask and marker arguments fills in defaults for
            // parameters whose bits are still set; in the 0xfffffffe example those are
            // unAvailabilitysList and monthDays. It is looked up once and then reused from
            // constructorRef.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?: EventJSON::class.java.getDeclaredConstructor(Array<SchedulesEntity>::class.java, Array<UnAvailabilityEntity>::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                schedulesList,
                unAvailabilitysList,
                monthDays,

                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: EventJSON?) {
        // A null value cannot be written by this adapter; callers needing null output must wrap it
        // with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Schedules")
        nullableArrayOfSchedulesEntityAdapter.toJson(writer, value_.schedulesList)
        writer.name("Availability")
        nullableArrayOfUnAvailabilityEntityAdapter.toJson(writer, value_.unAvailabilitysList)
        writer.name("monthDays")
        nullableListOfMonthDaysAdapter.toJson(writer, value_.monthDays)
        writer.endObject()
    }
}

/*
 * Converts a MonthDays object to and from a JSON object with five keys, using Moshi adapters for
 * strings, lists of Long and Booleans that are obtained once in the constructor. fromJson reads
 * keys in any order and clears one bit of a mask for each key it sees. When all five keys are
 * present it uses the plain constructor. Otherwise it calls Kotlin's default-argument constructor,
 * found by reflection and cached, so missing keys take the class defaults. toJson writes all five
 * keys in a fixed order.
 */
package com.zoho.workerly.data.model.api.unavailability

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class MonthDaysJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MonthDays>() {
    /**
     * Key order fixes the index that selectName returns (date 0, scheduleIds 1, isSchedule 2,
     * availabilityIds 3, isAvailability 4), and the when branches below rely on those indexes.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("date", "scheduleIds",
            "isSchedule", "availabilityIds", "isAvailability")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "date")

    /**
     * One adapter serves both scheduleIds and availabilityIds, since both are nullable lists of
     * boxed Long.
     */
    private val nullableListOfLongAdapter: JsonAdapter<List<Long>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Long::class.javaObjectType),
            emptySet(), "scheduleIds")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
            "isSchedule")

    /**
     * Only the default-argument path fills this; if two threads race, the reflective lookup just
     * runs twice.
     */
    @Volatile
    private var constructorRef: Constructor<MonthDays>? = null

    override fun fromJson(reader: JsonReader): MonthDays {
        // All 32 bits start set; reading the key with index n clears bit n.
        var localVarMask = -1

        reader.beginObject()
        var date: String? = null
        var scheduleIdList: List<Long>? = null
        var isSchedule: Boolean? = null
        var availabilityIdList: List<Long>? = null
        var isAvailability: Boolean? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    date = nullableStringAdapter.fromJson(reader)
                    // A JSON null still clears the bit, so the constructor gets null rather than
                    // the default.
                    localVarMask = localVarMask and 0xfffffffe.toInt()
                }

                1 -> {
                    scheduleIdList = nullableListOfLongAdapter.fromJson(reader)
                    localVarMask = localVarMask and 0xfffffffd.toInt()
                }

                2 -> {
                    isSchedule = nullableBooleanAdapter.fromJson(reader)
                    localVarMask = localVarMask and 0xfffffffb.toInt()
                }

                3 -> {
                    availabilityIdList = nullableListOfLongAdapter.fromJson(reader)
                    localVarMask = localVarMask and 0xfffffff7.toInt()
                }

                4 -> {
                    isAvailability = nullableBooleanAdapter.fromJson(reader)
                    localVarMask = localVarMask and 0xffffffef.toInt()
                }

                -1 -> {
                    // An unknown key is skipped together with its value, so the reader stays at
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // 0xffffffe0 is -1 with the low five bits cleared, which means every key was present.
        if (localVarMask == 0xffffffe0.toInt()) {
            return MonthDays(
                date = date,
                scheduleIds = scheduleIdList,
                isSchedule = isSchedule,
                availabilityIds = availabilityIdList,
                isAvailability = isAvailability
            )
        } else {
            // Bits still set mark the parameters that take defaults. For example, JSON with only
            // date and isSchedule leaves 0xfffffffa, so scheduleIds, availabilityIds and
            // isAvailability get defaults.
            val localVarThisConstructorRef = constructorRef
                ?: MonthDays::class.java.getDeclaredConstructor(String::class.java, List::class.java,
                        Boolean::class.javaObjectType, List::class.java, Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { constructorRef = it }

            // The trailing null fills the marker parameter, which only tells this constructor
            // apart from the others.
            return localVarThisConstructorRef.newInstance(
                date,
                scheduleIdList,
                isSchedule,
                availabilityIdList,
                isAvailability,
                localVarMask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: MonthDays?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every key is written even when its value is null; whether a null is emitted or dropped
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("date")
        nullableStringAdapter.toJson(writer, value_.date)
        writer.name("scheduleIds")
        nullableListOfLongAdapter.toJson(writer, value_.scheduleIds)
        writer.name("isSchedule")
        nullableBooleanAdapter.toJson(writer, value_.isSchedule)
        writer.name("availabilityIds")
        nullableListOfLongAdapter.toJson(writer, value_.availabilityIds)
        writer.name("isAvailability")
        nullableBooleanAdapter.toJson(writer, value_.isAvailability)
        writer.endObject()
    }

    /**
     * Capacity 31 is the exact length of GeneratedJsonAdapter(MonthDays).
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("MonthDays").append(')')
    }
}

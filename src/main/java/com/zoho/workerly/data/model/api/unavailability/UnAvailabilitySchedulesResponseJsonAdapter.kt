/*
 * Converts UnAvailabilitySchedulesResponse to and from a JSON object with the keys "Schedules",
 * "Availability" and "meta", each delegated to its own nested adapter. fromJson records the keys
 * it reads in a three-bit mask. It uses the plain constructor when all three keys appear;
 * otherwise it uses a reflected constructor that applies the null defaults declared on
 * UnAvailabilitySchedulesResponse. toJson writes all three keys in that same order.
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

public class UnAvailabilitySchedulesResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<UnAvailabilitySchedulesResponse>() {
    /**
     * The order sets selectName's indexes: 0 for Schedules, 1 for Availability and 2 for meta. The
     * JSON key "Availability" maps to the property unAvailability.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Schedules", "Availability", "meta")

    private val nullableArrayOfSchedulesEntityAdapter:
            JsonAdapter<Array<SchedulesEntity>?> =
        moshi.adapter(Types.arrayOf(SchedulesEntity::class.java), emptySet(),
            "schedules")

    private val nullableArrayOfUnAvailabilityEntityAdapter:
            JsonAdapter<Array<UnAvailabilityEntity>?> =
        moshi.adapter(Types.arrayOf(UnAvailabilityEntity::class.java), emptySet(),
            "unAvailability")

    private val nullableMetaAdapter: JsonAdapter<Meta?> = moshi.adapter(Meta::class.java,
        emptySet(), "meta")

    /**
     * Filled lazily the first time a key is missing and reused after that. Volatile makes the
     * cached reference visible across threads.
     */
    @Volatile
    private var constructorRef: Constructor<UnAvailabilitySchedulesResponse>? = null

    /**
     * 53 is the exact length: 21 for the prefix, 31 for the class name and 1 for ")".
     */
    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("UnAvailabilitySchedulesResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): UnAvailabilitySchedulesResponse {
        reader.beginObject()
        // Each bit still set marks a property that was absent and needs its default value
        var mask = -1
        var schedules: Array<SchedulesEntity>? = null
        var unAvailability: Array<UnAvailabilityEntity>? = null
        var meta: Meta? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped, name and value, so the reader stays aligned.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    schedules = nullableArrayOfSchedulesEntityAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    unAvailability = nullableArrayOfUnAvailabilityEntityAdapter.fromJson(reader)
                    // Clearing the bit marks the key as present even if its value was JSON null.
                    mask = mask and 2.inv()
                }
                2 -> {
                    meta = nullableMetaAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
            }
        }
        reader.endObject()
        // -8 is ...11111000, meaning all three bits were cleared.
        return if (mask == -8) {
            UnAvailabilitySchedulesResponse(
                schedules, unAvailability, meta
            )
        } else {
            // With only "Schedules" and "meta" present, mask is -1 and ~1 and ~4 = -6. Bit 1 is
            // still set, so unAvailability takes its default.
            val localConstructor = constructorRef
                ?: UnAvailabilitySchedulesResponse::class.java.getDeclaredConstructor(
                    Array<SchedulesEntity>::class.java,
                    Array<UnAvailabilityEntity>::class.java,
                    Meta::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    constructorRef = it
                }
            localConstructor.newInstance(
                schedules,
                unAvailability,
                meta,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: UnAvailabilitySchedulesResponse?) {
        // A null value throws instead of being written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // These names mirror the options table, so output from toJson reads back into the same
        // properties.
        writer.name("Schedules")
        nullableArrayOfSchedulesEntityAdapter.toJson(writer, value.schedules)
        writer.name("Availability")
        nullableArrayOfUnAvailabilityEntityAdapter.toJson(writer, value.unAvailability)
        writer.name("meta")
        nullableMetaAdapter.toJson(writer, value.meta)
        writer.endObject()
    }
}

/*
 * Holds the schedules, unavailability entries and meta from one response, with equality and
 * hashing based on array contents.
 */
package com.zoho.workerly.data.model.api.unavailability

import com.squareup.moshi.JsonClass
import com.zoho.workerly.data.model.db.SchedulesEntity
import com.zoho.workerly.data.model.db.UnAvailabilityEntity

@JsonClass(generateAdapter = true)
class UnAvailabilitySchedulesResponse(
    val schedules: Array<SchedulesEntity>? = null,
    val unAvailability: Array<UnAvailabilityEntity>? = null,
    val meta: Meta? = null,
) {
    /**
     * Arrays are compared element by element with contentEquals, and a null array equals only
     * another null. meta takes no part in the comparison, so two responses that differ only in
     * meta are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UnAvailabilitySchedulesResponse

        if (schedules != null) {
            if (other.schedules == null) return false
            if (!schedules.contentEquals(other.schedules)) return false
        } else if (other.schedules != null) return false
        if (unAvailability != null) {
            if (other.unAvailability == null) return false
            if (!unAvailability.contentEquals(other.unAvailability)) return false
        } else if (other.unAvailability != null) return false

        return true
    }

    /**
     * Built from content hashes in the 31 * result pattern, with 0 for a null array. It leaves out
     * meta, which matches equals.
     */
    override fun hashCode(): Int {
        var result = schedules?.contentHashCode() ?: 0
        result = 31 * result + (unAvailability?.contentHashCode() ?: 0)
        return result
    }

    /**
     * contentToString prints the array elements rather than the arrays' identity hashes.
     */
    override fun toString(): String {
        return "UnAvailabilitySchedulesResponse(schedules=${schedules?.contentToString()}, unAvailability=${unAvailability?.contentToString()}, meta=$meta)"
    }
}

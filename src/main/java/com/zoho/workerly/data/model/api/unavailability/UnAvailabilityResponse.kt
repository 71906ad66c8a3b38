/*
 * Holds an optional array of UnAvailabilityDetails and an error code, with equals and hashCode
 * overridden because arrays otherwise compare by reference.
 */
package com.zoho.workerly.data.model.api.unavailability

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UnAvailabilityResponse(
    val unAvailability: Array<UnAvailabilityDetails>? = null,
    val errorCode: String? = null,
) {
    // Equality and hash code consider the array contents only
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UnAvailabilityResponse

        // Two null arrays are equal, and a null array never equals a non-null one; otherwise
        // contentEquals compares elements using the data-class equals of UnAvailabilityDetails.
        if (unAvailability != null) {
            if (other.unAvailability == null) return false
            if (!unAvailability.contentEquals(other.unAvailability)) return false
        } else if (other.unAvailability != null) return false

        return true
    }

    override fun hashCode(): Int {
        return unAvailability?.contentHashCode() ?: 0
    }
}

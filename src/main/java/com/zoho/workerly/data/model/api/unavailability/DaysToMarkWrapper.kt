/*
 * Carries two lists of day strings to mark on a calendar, one for schedules and one for
 * unavailability.
 */
package com.zoho.workerly.data.model.api.unavailability

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class DaysToMarkWrapper(
    val schedulesDaysToMark: List<String?>,
    val unAvailabilityDaysToMark: List<String?>
) {
    override fun toString(): String {
        return "DaysToMarkWrapper(schedulesDaysToMark=$schedulesDaysToMark, " +
                "unAvailabilityDaysToMark=$unAvailabilityDaysToMark)"
    }
}

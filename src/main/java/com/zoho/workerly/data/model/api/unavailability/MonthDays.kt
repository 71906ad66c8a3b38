/*
 * Describes one calendar day: a date string, flags for whether it has a schedule or availability
 * entry, and the ids of those entries. All fields are nullable and default to null when the key is
 * absent.
 */
package com.zoho.workerly.data.model.api.unavailability

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MonthDays(
	@Json(name="date") val date : String? = null,
	@Json(name="scheduleIds") val scheduleIds : List<Long>? = null,
	@Json(name="isSchedule") val isSchedule : Boolean? = null,
	@Json(name="availabilityIds") val availabilityIds : List<Long>? = null,
	@Json(name="isAvailability") val isAvailability : Boolean? = null
){
	/**
	 * The id lists hold the ids as Long, as the generated adapter reads them.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (javaClass != other?.javaClass) return false

		other as MonthDays

		// Each field is compared with ==, so two nulls match and a null never matches a value.
		if (date != other.date) return false
		// List equality checks length and each element in order, so the same ids in another order
		// do not match.
		if (scheduleIds != other.scheduleIds) return false
		if (isSchedule != other.isSchedule) return false
		if (availabilityIds != other.availabilityIds) return false
		if (isAvailability != other.isAvailability) return false

		return true
	}

	override fun hashCode(): Int {
		// Combines the same five fields that equals compares, each null contributing 0, so
		// instances equals treats as matching hash alike.
		var result = date?.hashCode() ?: 0
		result = 31 * result + (scheduleIds?.hashCode() ?: 0)
		result = 31 * result + (isSchedule?.hashCode() ?: 0)
		result = 31 * result + (availabilityIds?.hashCode() ?: 0)
		result = 31 * result + (isAvailability?.hashCode() ?: 0)
		return result
	}
}

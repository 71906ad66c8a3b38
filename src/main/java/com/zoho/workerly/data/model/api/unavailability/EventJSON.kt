/*
 * Holds one parsed calendar payload: an array of schedule entities, an array of unavailability
 * entities and a list of per-day summaries, each null when its JSON key is absent. Arrays compare
 * by identity, so equals and hashCode are overridden to compare and hash array contents, letting
 * two separately parsed payloads match.
 */
package com.zoho.workerly.data.model.api.unavailability

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.zoho.workerly.data.model.db.SchedulesEntity
import com.zoho.workerly.data.model.db.UnAvailabilityEntity

@JsonClass(generateAdapter = true)
data class EventJSON (

	@Json(name="Schedules") val schedulesList : Array<SchedulesEntity>? = null,
	@Json(name="Availability") val unAvailabilitysList : Array<UnAvailabilityEntity>? = null,
	@Json(name="monthDays") val monthDays : List<MonthDays>? = null
){
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (javaClass != other?.javaClass) return false

		other as EventJSON

		if (schedulesList != null) {
			if (other.schedulesList == null) return false
			// Two distinct arrays match here when they have the same length and pairwise equal
			// elements in order.
			if (!schedulesList.contentEquals(other.schedulesList)) return false
		} else if (other.schedulesList != null) return false
		if (unAvailabilitysList != null) {
			if (other.unAvailabilitysList == null) return false
			if (!unAvailabilitysList.contentEquals(other.unAvailabilitysList)) return false
		} else if (other.unAvailabilitysList != null) return false
		if (monthDays != other.monthDays) return false

		return true
	}

	override fun hashCode(): Int {
		// Uses contentHashCode so that payloads which equals treats as matching also hash alike.
		var result = schedulesList?.contentHashCode() ?: 0
		result = 31 * result + (unAvailabilitysList?.contentHashCode() ?: 0)
		result = 31 * result + (monthDays?.hashCode() ?: 0)
		return result
	}
}

/*
 * Holds one job record as Moshi-serializable data, with an integer id defaulting to zero and every
 * other field a nullable string defaulting to null, so absent JSON keys leave defaults.
 */
package com.zoho.workerly.data.model.db

import com.squareup.moshi.JsonClass

/**
 * Moshi generates a JsonAdapter for this class, which uses each constructor default when its key
 * is missing.
 */
@JsonClass(generateAdapter = true)
data class NJob(
    val id: Int = 0,
    val jobStatus: String? = null,
    val clientId: String? = null,
    val scheduleStartTime: String? = null,
    val workDays: String? = null,
    val endDate: String? = null,
    val clientName: String? = null,
    val currentDateDBFormat: String? = null,
    val jobId: String? = null,
    val scheduleStartDate: String? = null,
    val numOfWorkingHours:String?=null,
    val timeEnabled:String?=null,
    val timerStartTime:String?=null,
    val startTime:String?=null,
    val endTime:String?=null,
    val billingDuration:String?=null,
    val jobName:String?=null,
    val startDate:String?=null
)

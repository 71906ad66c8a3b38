/*
 * Holds one job record: an Int id plus seventeen nullable string fields, each defaulting to 0 or
 * an empty string when not supplied.
 */
package com.zoho.workerly.data.model.db

import com.squareup.moshi.JsonClass

/**
 * Asks Moshi's code generator for an adapter that reads and writes these properties under their
 * own names.
 */
@JsonClass(generateAdapter = true)
data class CJob(

    val id: Int = 0,

    val jobStatus: String?= "",

    val clientId: String?= "",

    val scheduleStartTime: String?= "",

    val workDays: String?= "",

    val endDate: String?= "",

    val clientName: String?= "",

    val currentDateDBFormat: String?= "",

    val jobId: String?= "",

    val scheduleStartDate: String?= "",

    val numOfWorkingHours: String?= "",

    val timeEnabled: String?= "",

    val timerStartTime: String?= "",

    val startTime: String?= "",

    val endTime: String?= "",

    val billingDuration: String?= "",

    val jobName: String?= "",

    val startDate: String?= "",

)

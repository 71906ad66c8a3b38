/*
 * Holds one timesheet record as fifteen nullable strings, which TimeSheetJsonAdapter reads from
 * and writes to JSON under its own key spellings, such as tempId under TEMPID.
 */
package com.zoho.workerly.data.model.api.noninvoicedtimesheets

import com.squareup.moshi.JsonClass

/**
 * Every property defaults to null, so a record can be built even when keys are absent.
 */
@JsonClass(generateAdapter = true)
data class TimeSheet(
    val status: String? = null,
    val no: String? = null,
    val tempCancellationReason: String? = null,
    val tempId: String? = null,
    val jobId: String? = null,
    val totalHours: String? = null,
    val clientId: String? = null,
    val periodEndDate: String? = null,
    val periodStartDate: String? = null,
    val approverId: String? = null,
    val approverReason: String? = null,
    val timesheeetId_userRef: String? = null,
    val timesheeetId: String? = null,
    val approverCancellationReason: String? = null,
    val timeSheetName: String? = null
)

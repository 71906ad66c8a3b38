/*
 * Describes one widget row as serializable data; every field defaults to null.
 */
package com.zoho.workerly.ui.widget

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Job detail maps to the "JobDetails" key.
 */
@Serializable
data class RowDetail(
    val jobName: String? = null,
    val clientName: String? = null,
    private val billingMethod: String? = null,
    private val timesheetStatus: String? = null,
    @SerialName("JobDetails")
    val jobDetail: WJobDetail? = null
)

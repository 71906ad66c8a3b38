/*
 * Serializable holder for timesheet rows read from the JSON key row; an absent key leaves null.
 */
package com.zoho.workerly.ui.widget

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CurrentTimesheetDetails(
    @SerialName("row")
    var rowList: List<RowDetail>? = null
)

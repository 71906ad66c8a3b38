/*
 * Maps the JSON key currentTimesheetDetails to a mutable property that stays null when the key is
 * missing.
 */
package com.zoho.workerly.ui.widget

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Timesheets(
    @SerialName("currentTimesheetDetails")
    var mCurrentTimesheetDetails: CurrentTimesheetDetails? = null,
)

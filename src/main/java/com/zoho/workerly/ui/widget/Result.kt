/*
 * Serializable result layer whose timesheets value comes from the capitalized JSON key Timesheets.
 */
package com.zoho.workerly.ui.widget

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Result(
    @SerialName("Timesheets")
    val timesheets: Timesheets? = null
)

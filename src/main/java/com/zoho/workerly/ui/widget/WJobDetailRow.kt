/*
 * Holds a row's start and end dates as unparsed strings, each null when missing.
 */
package com.zoho.workerly.ui.widget

import kotlinx.serialization.Serializable

@Serializable
data class WJobDetailRow(
    val startDate: String? = null,
    val endDate: String? = null,
)

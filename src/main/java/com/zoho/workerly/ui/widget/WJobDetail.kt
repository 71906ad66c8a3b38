/*
 * Reads the JSON "row" object into parsedRow, which stays null when that key is absent.
 */
package com.zoho.workerly.ui.widget

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WJobDetail(
    @SerialName("row")
    val parsedRow: WJobDetailRow? = null
)

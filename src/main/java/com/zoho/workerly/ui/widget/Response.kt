/*
 * Serializable layer between CANTModel and Result; a missing result key leaves null.
 */
package com.zoho.workerly.ui.widget

import kotlinx.serialization.Serializable

@Serializable
data class Response(
    val result: Result? = null
)

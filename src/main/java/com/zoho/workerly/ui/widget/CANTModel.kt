/*
 * Serializable root of a JSON model whose response wrapper defaults to null.
 */
package com.zoho.workerly.ui.widget

import kotlinx.serialization.Serializable

@Serializable
data class CANTModel(
    val response: Response? = null
)

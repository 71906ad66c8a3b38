package com.zoho.workerly.ui.widget

import kotlinx.serialization.Serializable

/**
 * A missing "rowList" decodes to null, which is distinct from an empty list.
 */
@Serializable
data class CurrentTimesheetDetails(
    var rowList: List<RowDetail>? = null
)

/*
 * Wraps raw shift rows from the API; by default parsedRow holds them parsed into JobDetailRow
 * items, or null when row is null.
 */
package com.zoho.workerly.data.model.api.jobs

import com.squareup.moshi.JsonClass
import com.zoho.workerly.util.listParser

@JsonClass(generateAdapter = true)
data class JobDetail(
    val row: Any? = null,
    val parsedRow: List<JobDetailRow>? =
        if (row != null) {
            listParser(row, JobDetailRow::class.java)
        } else {
            null
        },
) {
    override fun toString(): String = "JobDetail(row=$row)"
}

/*
 * Groups three optional AppDynamicFields sets for temps, jobs and time sheets; only
 * timeSheetsDynamicFields can be reassigned.
 */
package com.zoho.workerly.data.model.api.dynamicfields

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppDynamicFieldWrapper(val tempsDynamicFields: AppDynamicFields? = null,
    val jobsDynamicFields: AppDynamicFields? = null, var timeSheetsDynamicFields: AppDynamicFields? = null)

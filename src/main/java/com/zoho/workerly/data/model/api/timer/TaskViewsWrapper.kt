/*
 * Pairs one task item's view binding with its work and break stopwatches, each nullable.
 */
package com.zoho.workerly.data.model.api.timer

import com.zoho.workerly.databinding.HomeTaskBasedItemBinding
import com.zoho.workerly.util.AppStopWatch

data class TaskViewsWrapper(
    val workStopWatch: AppStopWatch?,
    val breakStopWatch: AppStopWatch?,
    val wrapperBinding: HomeTaskBasedItemBinding
)

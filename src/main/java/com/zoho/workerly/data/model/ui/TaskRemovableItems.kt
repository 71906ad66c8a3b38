/*
 * Pairs an inflated task item binding with the TaskInfo it displays, so both travel together as
 * one value.
 */
package com.zoho.workerly.data.model.ui

import com.zoho.workerly.data.model.api.home.TaskInfo
import com.zoho.workerly.databinding.TaskItemLayoutBinding

class TaskRemovableItems(
    val itemBind: TaskItemLayoutBinding,
    val currentTaskInfo: TaskInfo
)

/*
 * This camera callback hands the fragment, binding, view, row, task list and captured file, which
 * may be null, to HomeFragment.breakPauseWork. That call carries out the break or pause step on a
 * task-based card.
 */
package com.zoho.workerly.ui.home

import android.view.View
import com.zoho.workerly.camera.AfterCameraInterface
import com.zoho.workerly.data.model.api.home.CurrentTimeSheetRow
import com.zoho.workerly.data.model.api.home.TaskRatesRow
import com.zoho.workerly.databinding.HomeTaskBasedItemBinding
import com.zoho.workerly.util.MLog
import java.io.File

class TaskBasedBreakPauseCallback(
    val fragment: HomeFragment,
    val binding: HomeTaskBasedItemBinding,
    val view: View,
    val row: CurrentTimeSheetRow,
    val taskRowList: ArrayList<TaskRatesRow>,
) : AfterCameraInterface {

    // after photo captured -> proceed break/pause
    override fun onPhotoCaptured(file: File?) {
        MLog.v(javaClass.simpleName, "Time_Count::3")
        HomeFragment.breakPauseWork(fragment, binding, view, row, taskRowList, file)
    }
}

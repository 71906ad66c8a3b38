/*
 * This camera callback starts the fragment's check-in flow using the captured file, the key and
 * the taskId of the chosen task.
 */
package com.zoho.workerly.ui.home

import com.zoho.workerly.camera.AfterCameraInterface
import com.zoho.workerly.data.model.api.home.CurrentTimeSheetRow
import com.zoho.workerly.data.model.api.home.TaskRatesRow
import java.io.File

class TaskCheckInPhotoCallback(
    val fragment: HomeFragment,
    val row: CurrentTimeSheetRow,
    val key: String,
    val taskRowList: ArrayList<TaskRatesRow>,
) : AfterCameraInterface {

    // after photo captured -> start check-in
    override fun onPhotoCaptured(file: File?) {
        // chosenTaskPos must be non-null and within taskRowList, or this line throws.
        val position = row.chosenTaskPos!!
        fragment.proceedCheckInFlow(row, file, key, taskRowList[position].taskId)
    }
}

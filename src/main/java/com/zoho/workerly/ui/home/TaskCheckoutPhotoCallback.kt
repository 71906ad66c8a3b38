/*
 * This camera callback runs the fragment's checkout using the captured file and the taskId at the
 * row's chosen task position.
 */
package com.zoho.workerly.ui.home

import android.view.View
import android.widget.TextView
import com.zoho.workerly.camera.AfterCameraInterface
import com.zoho.workerly.data.model.api.home.CurrentTimeSheetRow
import com.zoho.workerly.data.model.api.home.TaskRatesRow
import java.io.File

class TaskCheckoutPhotoCallback(
    val fragment: HomeFragment,
    val row: CurrentTimeSheetRow,
    val view: View,
    val taskRowList: ArrayList<TaskRatesRow>,
) : AfterCameraInterface {

    // after photo captured -> do check-out
    override fun onPhotoCaptured(file: File?) {
        // This throws ClassCastException unless the given view is a TextView. The position must be
        // non-null and within range.
        val view = view as TextView
        val position = row.chosenTaskPos!!
        fragment.checkoutFunctionality(row, view, file, taskRowList[position].taskId)
    }
}

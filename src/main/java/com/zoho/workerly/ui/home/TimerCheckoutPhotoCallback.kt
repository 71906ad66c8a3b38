/*
 * This camera callback runs the fragment's timer checkout with the row, the clicked view and the
 * captured file.
 */
package com.zoho.workerly.ui.home

import android.view.View
import android.widget.TextView
import com.zoho.workerly.camera.AfterCameraInterface
import com.zoho.workerly.data.model.api.home.CurrentTimeSheetRow
import java.io.File

class TimerCheckoutPhotoCallback(
    val fragment: HomeFragment,
    val row: CurrentTimeSheetRow,
    val view: View,
) : AfterCameraInterface {

    // after photo captured -> do check-out
    override fun onPhotoCaptured(file: File?) {
        // This throws ClassCastException if the view is not a TextView.
        fragment.checkoutFunctionality(row, view as TextView, file)
    }
}

/*
 * This camera callback forwards all of its constructor values, plus the captured file, to
 * HomeFragment.applyTimerChoice. That call applies the timer choice named by the tag.
 */
package com.zoho.workerly.ui.home

import android.view.View
import android.widget.TextView
import com.zoho.workerly.camera.AfterCameraInterface
import com.zoho.workerly.data.model.api.home.CurrentTimeSheetRow
import java.io.File

class TimerWhensPhotoCallback(
    val tag: String?,
    val timerTxtView: TextView,
    val fragment: HomeFragment,
    val view: View,
    val row: CurrentTimeSheetRow,
    val workedTimeTxtView: TextView,
    val breakTimeChooserTxtView: TextView,
) : AfterCameraInterface {

    // When photo captured -> process timer whens
    override fun onPhotoCaptured(file: File?) {
        // The arguments are passed in constructor order, with the file added last. The file may be
        // null.
        HomeFragment.applyTimerChoice(
            tag,
            timerTxtView,
            fragment,
            view,
            row,
            workedTimeTxtView,
            breakTimeChooserTxtView,
            file
        )
    }
}

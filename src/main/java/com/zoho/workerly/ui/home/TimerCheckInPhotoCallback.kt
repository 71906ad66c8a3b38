/*
 * This camera callback passes a captured file, which may be null, into the fragment's timer-card
 * check-in handling along with the tag, row, key and clicked view.
 */
package com.zoho.workerly.ui.home

import android.view.View
import com.zoho.workerly.camera.AfterCameraInterface
import com.zoho.workerly.data.model.api.home.CurrentTimeSheetRow
import com.zoho.workerly.util.MLog
import java.io.File
import kotlin.jvm.internal.Ref

class TimerCheckInPhotoCallback(
    val fragment: HomeFragment,
    val tag: String?,
    val row: CurrentTimeSheetRow,
    val key: Ref.ObjectRef<String>,
    val view: View,
) : AfterCameraInterface {

    // after photo captured -> run check-in handler
    override fun onPhotoCaptured(file: File?) {
        MLog.v(javaClass.simpleName, "Check-in click -> Photo captured")
        // The file is stored on the fragment before timerCardWhenCases runs.
        fragment.setPhotoFileFileScope(file)
        fragment.timerCardWhenCases(tag, row, key, view, file)
    }
}

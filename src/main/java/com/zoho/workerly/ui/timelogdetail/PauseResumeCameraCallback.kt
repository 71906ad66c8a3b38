/*
 * Camera callback that passes transerStr, the activity, the tapped view and the possibly null
 * captured file to pauseResumeWorkWhenCases.
 */
package com.zoho.workerly.ui.timelogdetail

import android.view.View
import com.zoho.workerly.camera.AfterCameraInterface
import java.io.File

class PauseResumeCameraCallback(private val transerStr : String, private val activity: TimeLogDetailActivity,
                                private val view: View) : AfterCameraInterface {
    override fun onPhotoCaptured(currentImageFile: File?) {
        pauseResumeWorkWhenCases(transerStr,activity,view,currentImageFile)
    }
}

/*
 * Camera callback for checkout that hands the captured file, possibly null, along with the
 * activity and the tapped view, to checkInWorkCheckoutFunctionality.
 */
package com.zoho.workerly.ui.timelogdetail

import android.view.View
import com.zoho.workerly.camera.AfterCameraInterface
import java.io.File

class CheckoutCameraCallback(private val activity: TimeLogDetailActivity,
                             private val view: View
) : AfterCameraInterface {
    override fun onPhotoCaptured(currentImageFile: File?) {
        checkInWorkCheckoutFunctionality(activity, view, currentImageFile)
    }
}

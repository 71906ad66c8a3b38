/*
 * After a capture, stores the photo as multipart part "tempImage" in the shared
 * ConstantsUtil.photoFilePart, or null if there is no file. It then shows a saving dialog and
 * starts TimeLogSyncService.
 */
package com.zoho.workerly.ui.timelogdetail

import android.content.Intent
import com.zoho.workerly.R
import com.zoho.workerly.camera.AfterCameraInterface
import com.zoho.workerly.util.ConstantsUtil
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class DayRatesPhotoCallback(private val activity: TimeLogDetailActivity) : AfterCameraInterface {
    override fun onPhotoCaptured(currentImageFile: File?) {
        if (currentImageFile != null) {
            ConstantsUtil.photoFilePart = MultipartBody.Part.createFormData(
                "tempImage",
                currentImageFile.name,
                currentImageFile.asRequestBody("image/*".toMediaTypeOrNull())
            )
        } else {
            // Clearing the field here means a part from an earlier capture does not stay behind
            // when this capture produced no file.
            ConstantsUtil.photoFilePart = null
        }
        val string = activity.getString(R.string.saving)
        activity.showAppDialog(
            string
        )
        // The intent carries no extras, so the photo is left only in the shared static field.
        val serviceIntent = Intent(
            activity.applicationContext,
            TimeLogSyncService::class.java
        )
        activity.startService(serviceIntent)
    }
}

/*
 * After a capture, stores the photo as multipart part "tempImage" in the shared
 * ConstantsUtil.photoFilePart, or clears it when no file came back, then invokes the supplied
 * updateAPI callback.
 */
package com.zoho.workerly.ui.timelogdetail

import com.zoho.workerly.camera.AfterCameraInterface
import com.zoho.workerly.util.ConstantsUtil
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class TaskDayRatesPhotoCallback(private val updateAPI : () -> Unit) : AfterCameraInterface {
    override fun onPhotoCaptured(currentImageFile: File?) {
            if (currentImageFile != null) {
                ConstantsUtil.photoFilePart = MultipartBody.Part.createFormData(
                    "tempImage",
                    currentImageFile.name,
                    currentImageFile.asRequestBody("image/*".toMediaTypeOrNull())
                )
            } else {
                // Nulling the field keeps a photo from an earlier capture from being sent with
                // this update.
                ConstantsUtil.photoFilePart = null
            }
        // updateAPI runs in both branches, so the update goes ahead even without a photo.
        updateAPI()
    }
}

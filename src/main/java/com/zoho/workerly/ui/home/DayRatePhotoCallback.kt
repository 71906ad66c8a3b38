package com.zoho.workerly.ui.home

import android.content.Intent
import com.zoho.workerly.camera.AfterCameraInterface
import com.zoho.workerly.ui.timelogdetail.TimeLogSyncService
import com.zoho.workerly.util.ConstantsUtil
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class DayRatePhotoCallback(private val fragment: HomeFragment) : AfterCameraInterface {

    /**
     * Stores the captured photo as a multipart part (or clears it when no photo was taken)
     * and then starts the time log sync service.
     */
    override fun onPhotoCaptured(file: File?) {
        // With a photo, the part is sent under form field "tempImage" with the file's own name and
        // an image media type.
        if (file != null) {
            ConstantsUtil.photoFilePart = MultipartBody.Part.createFormData(
                "tempImage",
                file.name,
                file.asRequestBody("image/*".toMediaTypeOrNull())
            )
        } else {
            // A null file clears the part so an earlier capture is not reused.
            ConstantsUtil.photoFilePart = null
        }
        // The part is set before the service starts; nothing starts when the fragment has no
        // activity.
        fragment.activity?.startService(Intent(fragment.context, TimeLogSyncService::class.java))
    }
}

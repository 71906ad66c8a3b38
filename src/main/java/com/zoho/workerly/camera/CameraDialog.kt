package com.zoho.workerly.camera

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.zoho.workerly.R
import com.zoho.workerly.databinding.FragmentCameraBinding
import com.zoho.workerly.util.FilePathUtil
import com.zoho.workerly.util.MLog
import com.zoho.workerly.util.showToast
import java.io.File

/**
 * Full screen camera for the check-in / check-out selfie: the front camera's preview, a countdown
 * of timerCount seconds, then the photo is saved to a file and handed to the
 * [AfterCameraInterface] given in [init].
 */
class CameraDialog : DialogFragment() {

    companion object {
        /**
         * Asked for when a location fix is needed.
         */
        val LOCATION_PERMISSIONS = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )

        /**
         * Must all be granted for a location fix.
         */
        val LOCATION_PERMISSIONS_TO_CHECK = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)

        // BaseLifeCycleActivity.onRequestPermissionsResult answers this code with display().
        private const val CAMERA_PERMISSION_REQUEST_CODE = 10

        fun newInstance() = CameraDialog()
    }

    private lateinit var binding: FragmentCameraBinding
    private var timerCount: Long = 0L
    private var afterCameraInterface: AfterCameraInterface? = null
    private var lensFacing = CameraSelector.LENS_FACING_FRONT
    private var imageCapture: ImageCapture? = null
    private var countDownTimer: CountDownTimer? = null

    /**
     * Opens the camera, or asks for the camera permission first.
     */
    fun init(fragmentManager: FragmentManager, timerCount: Long, afterCameraInterface: AfterCameraInterface, activity: Activity) {
        this.timerCount = timerCount
        this.afterCameraInterface = afterCameraInterface
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.CAMERA), CAMERA_PERMISSION_REQUEST_CODE)
            return
        }
        display(fragmentManager)
    }

    /**
     * Shows the camera with what the last [init] gave, e.g. once the camera permission is granted.
     */
    fun display(fragmentManager: FragmentManager) {
        if (!isAdded) show(fragmentManager, CameraDialog::class.java.simpleName)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_camera, container, false)
        binding.backButton.setOnClickListener { dismiss() }
        binding.flipCameraImageView.setOnClickListener {
            lensFacing = if (lensFacing == CameraSelector.LENS_FACING_FRONT) CameraSelector.LENS_FACING_BACK
            else CameraSelector.LENS_FACING_FRONT
            startCamera()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (afterCameraInterface == null) {
            // Recreated by the framework: the timer length and callback from init are gone.
            dismissAllowingStateLoss()
            return
        }
        startCamera()
        startCountDown()
    }

    private fun startCamera() {
        val context = requireContext()
        val providerFuture = ProcessCameraProvider.getInstance(context)
        providerFuture.addListener({
            try {
                val cameraProvider = providerFuture.get()
                val preview = Preview.Builder().build().also {
                    it.setSurfaceProvider(binding.viewFinder.surfaceProvider)
                }
                imageCapture = ImageCapture.Builder().build()
                cameraProvider.unbindAll()
                cameraProvider.bindToLifecycle(
                    viewLifecycleOwner,
                    CameraSelector.Builder().requireLensFacing(lensFacing).build(),
                    preview, imageCapture
                )
            } catch (e: Exception) {
                MLog.e(CameraDialog::class.java.simpleName, "startCamera failed: ${e.message}")
            }
        }, ContextCompat.getMainExecutor(context))
    }

    private fun startCountDown() {
        countDownTimer?.cancel()
        binding.countdownTimerTextView.text = timerCount.toString()
        countDownTimer = object : CountDownTimer(timerCount * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.countdownTimerTextView.text = ((millisUntilFinished + 999) / 1000).toString()
            }

            override fun onFinish() {
                binding.countdownTimerTextView.text = ""
                takePhoto()
            }
        }.start()
    }

    private fun takePhoto() {
        val capture = imageCapture
        if (capture == null) {
            getString(R.string.something_went_wrong).showToast()
            dismissAllowingStateLoss()
            return
        }
        val photoFile = File(FilePathUtil.getZohoWorkerlyAttachmentUploadFolder(), "IMG_${System.currentTimeMillis()}.jpg")
        capture.takePicture(
            ImageCapture.OutputFileOptions.Builder(photoFile).build(),
            ContextCompat.getMainExecutor(requireContext()),
            object : ImageCapture.OnImageSavedCallback {
                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                    afterCameraInterface?.onPhotoCaptured(photoFile)
                    dismissAllowingStateLoss()
                }

                override fun onError(exception: ImageCaptureException) {
                    MLog.e(CameraDialog::class.java.simpleName, "takePhoto failed: ${exception.message}")
                    getString(R.string.something_went_wrong).showToast()
                    dismissAllowingStateLoss()
                }
            })
    }

    override fun onDestroyView() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroyView()
    }
}

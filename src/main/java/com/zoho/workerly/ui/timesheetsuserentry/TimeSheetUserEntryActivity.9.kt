/*
 * Hosts a paged timesheet entry screen and handles the attachments for the timesheet being edited.
 * A throttled tap on the toolbar attachment action checks the network and the storage permission,
 * then opens a bottom sheet; from there the file picker or the camera is launched through
 * registered result launchers. Files are uploaded through the view model behind a progress dialog.
 * The timesheet id from selectedTimeSheetObj gates both fetching and uploading attachments, while
 * photoFile and cameraUri keep the camera target between launching the camera and reading its
 * result. Permission results for codes 2000 and 4000 re-enter the camera launch or the menu click,
 * and the inner adapter builds one entry fragment per week group.
 */
package com.zoho.workerly.ui.timesheetsuserentry

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zoho.workerly.R
import com.zoho.workerly.WorkerlyDelegate
import com.zoho.workerly.data.local.pref.readStringFromPref
import com.zoho.workerly.data.model.api.jobs.RRow
import com.zoho.workerly.data.model.api.jobs.TRow
import com.zoho.workerly.databinding.ActivityTimesheetsEntryBinding
import com.zoho.workerly.databinding.AttachmentBSheetBinding
import com.zoho.workerly.databinding.AttachmentCountMenuLayoutBinding
import com.zoho.workerly.ui.base.BaseLifeCycleActivity
import com.zoho.workerly.util.AppUtil
import com.zoho.workerly.util.UploadUtil
import com.zoho.workerly.util.dismissProgressDialog
import com.zoho.workerly.util.isNetworkConnected
import com.zoho.workerly.util.isProgressShown
import com.zoho.workerly.util.setOnClickWithThrottle
import com.zoho.workerly.util.showProgressDialog
import com.zoho.workerly.util.showVLog
import java.io.File
import java.io.IOException

class TimeSheetUserEntryActivity : BaseLifeCycleActivity<ActivityTimesheetsEntryBinding, TimeSheetsUserEntryViewModel>() {

    private var attachmentMenuItem: MenuItem? = null

    private lateinit var attachmentMenuBinding: AttachmentCountMenuLayoutBinding

    /**
     * Created on first access, so the list is only allocated once something reads it.
     */
    private val attachmentsList by lazy { ArrayList<RRow>() }

    /**
     * Set just before the camera is launched, so the photo's target file is still known when the
     * camera returns its result.
     */
    private var photoFile: File? = null

    private lateinit var resultForFilePicker: ActivityResultLauncher<Intent>

    private lateinit var resultForCameraPic: ActivityResultLauncher<Intent>

    private var cameraUri: Uri? = null

    private val attachmentBottomSheet: BottomSheetDialog by lazy {
        BottomSheetDialog(this)
    }

    private val bottomSheetBinding: AttachmentBSheetBinding by lazy {
        DataBindingUtil.inflate(
            layoutInflater, R.layout.attachment_b_sheet, null, false
        )
    }

    private var uploadUtil: UploadUtil? = null

    /**
     * A LinkedHashMap keeps insertion order; the same map is put into every page's bundle under
     * the key "HashMap".
     */
    private val userEntryTotalHrsBackUpMap = LinkedHashMap<String, String>()

    private var isTaskBased: Boolean? = false
    /**
     * Does nothing and yields null when there is no selected timesheet or it has no id.
     */
    private fun getAttachmentsFromServer() = selectedTimeSheetObj?.timesheetId?.let {
        viewModel.getTimeSheetAttachmentsDetail(
            it
        )
    }

    /**
     * Every item is reported as handled, but only the home button acts, routing through the back
     * dispatcher so registered back callbacks run.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId) {
            android.R.id.home ->  {
                this@TimeSheetUserEntryActivity.onBackPressedDispatcher.onBackPressed()
            }
        }
        return true
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_user_entry_activity, menu)

        attachmentMenuItem = menu?.findItem(R.id.action_attachment)
        // The attachment item must declare an action view; with a null menu or a missing view the
        // !! throws.
        attachmentMenuBinding =
            AttachmentCountMenuLayoutBinding.bind(attachmentMenuItem?.actionView!!)

        // The custom action view gets its own throttled listener, so taps on it go straight to
        // attachmentMenuClick.
        attachmentMenuBinding.root.setOnClickWithThrottle {
            attachmentMenuClick()
        }

        /** Attachment count text view **/
        attachmentMenuBinding.attachmentCountTxtView.apply {
            setTextColor(ContextCompat.getColor(context, R.color.white))
            // Hidden at first, so no count is shown before any attachments are known.
            visibility = View.INVISIBLE
        }

        if (selectedTimeSheetObj?.timesheetStatus != null) {
            if (!selectedTimeSheetObj!!.isTimesheetEditable) {
                attachmentsList.isEmpty()
            }
        }

        return true
    }

    /**
     * Offline taps stop at a snackbar. Otherwise the sheet opens when the "timesheetPermissions"
     * pref equals "2" (case ignored), when the SDK is Android 13 or newer, or when write storage
     * access is granted. In every other case the permission is requested with code 4000, and a
     * grant re-enters this method.
     */
    private fun attachmentMenuClick() {
        if (!isNetworkConnected(this)) {
            showSnackBar(getString(R.string.no_internet))
            return
        }

        if (!(readStringFromPref("timesheetPermissions").equals("2", ignoreCase = true) || Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ||
                    isPermissionGrantedOrNot(Manifest.permission.WRITE_EXTERNAL_STORAGE))) {

            if (!isPermissionGrantedOrNot(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                askPermissionFromUser(Manifest.permission.WRITE_EXTERNAL_STORAGE, 4000)
            }
        } else {
            attachmentBottomSheet.show()
        }
    }

    /**
     * The progress dialog is dismissed first; if uploadUtil was never assigned, the cleanup call
     * is skipped.
     */
    private fun uploadFilesCleanUp() {
        dismissProgressDialog(this@TimeSheetUserEntryActivity)

        uploadUtil?.cleanUp()
    }

    /**
     * The byte array is only logged; the file itself is uploaded, wrapped in a one-element list
     * for the id of the selected timesheet.
     */
    private fun uploadData(byteArray: ByteArray, file: File) {
        showVLog(this@TimeSheetUserEntryActivity, "uploadData : byteArray: $byteArray")
        showVLog(this@TimeSheetUserEntryActivity, "uploadData : byteArray.size ${byteArray.size}")
        showVLog(this@TimeSheetUserEntryActivity, "uploadData : file $file")
        showVLog(this@TimeSheetUserEntryActivity, "uploadData : file.name ${file.name}")
        showVLog(this@TimeSheetUserEntryActivity, "uploadData : file.extension ${file.extension}")

        selectedTimeSheetObj?.timesheetId?.let { timeSheetEntryId ->
            if (!isProgressShown()) {
                showProgressDialog(
                    this@TimeSheetUserEntryActivity,
                    getString(R.string.uploading)
                )
            }
            viewModel.uploadMultipleFiles(arrayListOf(file), timeSheetEntryId)
        }
    }



    /**
     * Starts at 1 and only grows when the image is larger than requested in either dimension. It
     * begins from the smaller of the rounded height and width ratios, then increments until the
     * decoded pixel count is at most twice the requested area. For example, a 4000x1000 image with
     * a 1000x1000 request gives ratios 4 and 1, so 1. Then 4,000,000/1 is above 2,000,000, so 2,
     * and 4,000,000/4 is not, so the result is 2.
     */
    private fun calculateInSampleSize(options: BitmapFactory.Options, reqHeight: Int, reqWidth: Int) :Int {
        var reqSize: Int = 1
        val (height: Int, width: Int) = options.run { outHeight to outWidth }
        if (height > reqHeight || width > reqWidth) {
            val halfHeight: Int = Math.round(height / reqHeight.toFloat())
            val halfWidth: Int = Math.round(width / reqWidth.toFloat())
            reqSize = minOf(halfHeight, halfWidth)
            var totalPixelCount = (width * height).toFloat()
            val totalReqPixelCount = reqWidth * reqHeight * 2
            while (totalPixelCount / (reqSize * reqSize) > totalReqPixelCount) {
                reqSize++
            }
        }
        return reqSize
    }

    /**
     * The input bitmap is recycled, so callers must use only the returned one afterwards.
     */
    private fun rotateBitmap(bitmap: Bitmap, rotation: Int) :Bitmap {
        val matrix = Matrix()
        matrix.postRotate(rotation.toFloat())
        val width = bitmap.width
        val height = bitmap.height
        val rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true)
        bitmap.recycle()
        return rotatedBitmap
    }

    /**
     * Any MIME type, openable content only, with multiple selection allowed. The launcher must
     * already be registered before this runs, and the sheet closes once the picker starts.
     */
    private fun launchFilePicker() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "*/*"
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        resultForFilePicker.launch(intent)
        attachmentBottomSheet.dismiss()
    }

    /**
     * Nothing happens when no app can handle image capture, since resolveActivity then returns
     * null.
     */
    private fun launchDeviceCamera() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        takePictureIntent.resolveActivity(packageManager)?.also {
            //Create a file to store the image
            try {
                // If creation throws, the trace is printed and photoFile keeps its previous value.
                photoFile = AppUtil.createImageFile(applicationContext)
            } catch (ex: IOException) {
                ex.printStackTrace()
            }
            showVLog(
                this@TimeSheetUserEntryActivity,
                "launchDeviceCamera photoFile : $photoFile"
            )

            // Continue only if the File was successfully created
            photoFile?.also {
                // The authority must match the FileProvider declared for the app. The content URI
                // lets the camera app write into the private file.
                cameraUri = FileProvider.getUriForFile(
                    applicationContext,
                    "com.zoho.workerly.provider",
                    it
                )
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri)
                resultForCameraPic.launch(takePictureIntent)
            }
        }
    }

    /**
     * The base handling runs first. Then each code reads only the first grant result and, when
     * granted, retries the action that asked for the permission.
     */
    override fun permissionResult(grantResults: IntArray, requestCode: Int) {
        super.permissionResult(grantResults, requestCode)
        when (requestCode) {
            /** Camera permission **/
            2000 -> {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    launchDeviceCamera()
                } else {
                    // Here a true value leads to a plain denial message. A false value, when the
                    // system will not explain again, leads to the rationale dialog.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                        showPermissionDeniedMessage(getString(R.string.camera_perm_denied_msg))
                    } else {
                        showPermissionRationaleAlertDialog(getString(R.string.camera_perm_denied_msg), Manifest.permission.CAMERA)
                    }
                }
            }

            /** Media write permission **/
            4000 -> {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Calling the click path again now passes its permission check and shows the
                    // bottom sheet.
                    attachmentMenuClick()
                } else {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        showPermissionDeniedMessage(getString(R.string.file_write_perm_denied_msg))
                    } else {
                        showPermissionRationaleAlertDialog(getString(R.string.file_write_perm_denied_msg), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    }
                }
            }
        }
    }

    // Data binding variable id
    override fun getBindingVariable(): Int = 27

    override fun internetAvailable() {}

    override fun internetUnAvailable() {}

    companion object {
        /**
         * The intent is built on the application-level context. The bundle's extras are copied in
         * only when a bundle is given.
         */
        fun newIntent(requestCode: Int = 0, bundle: Bundle? = null): Intent {
            val intent = Intent(WorkerlyDelegate.INSTANCE, TimeSheetUserEntryActivity::class.java)
            bundle?.let { intent.putExtras(it) }
            return intent
        }
    }

    inner class UserEntryViewPagerAdapter(
        fm: FragmentManager
    ) : FragmentStatePagerAdapter(fm) {

        /**
         * If a "timeSheetId" pref is stored, a fresh TRow with that id and status "Yet-to-submit"
         * replaces "Selected_TimeSheet" in the shared receivedBundle before it is packed. Each
         * page then gets that bundle, its position, the hours map, NextDay only when set, and the
         * task-based flag.
         */
        override fun getItem(position: Int): Fragment {
            val bundle = Bundle()
            if (readStringFromPref("timeSheetId") != "") {
                val rowObj =TRow()
                rowObj.timesheetId = readStringFromPref("timeSheetId")
                rowObj.timesheetStatus = "Yet-to-submit"
                receivedBundle?.putParcelable("Selected_TimeSheet", rowObj)
            }
            bundle.putParcelable("PARCELABLE", receivedBundle)
            bundle.putInt("POSITION_", position)
            bundle.putSerializable("HashMap", userEntryTotalHrsBackUpMap)
            isNextDay?.let { bundle.putBoolean("NextDay", it) }
            bundle.putBoolean("IsTaskBased", isTaskBased!!)
            val fragment = TimeSheetsUserEntryFragment.newInstance(bundle)
            // Each created fragment is registered for callbacks before it is handed to the pager.
            setFragCommCallBack(fragment)
            return fragment

        }

        override fun getCount(): Int {
            // The page count follows weekGroupingHashMap, giving one page per entry.
            return weekGroupingHashMap.size
        }
    }

}

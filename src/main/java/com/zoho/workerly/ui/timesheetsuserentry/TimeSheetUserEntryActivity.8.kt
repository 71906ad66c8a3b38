package com.zoho.workerly.ui.timesheetsuserentry

import android.app.Activity
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.ExifInterface
import android.net.Uri
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.core.content.ContextCompat
import com.zoho.apptics.analytics.ZAEvents
import com.zoho.workerly.R
import com.zoho.workerly.databinding.ActivityTimeSheetUserEntryBinding
import com.zoho.workerly.tracking.AppticsTrackingUtil
import com.zoho.workerly.ui.base.BaseLifeCycleActivity
import com.zoho.workerly.util.AppUtil
import com.zoho.workerly.util.UploadUtil
import com.zoho.workerly.util.biLets
import com.zoho.workerly.util.showVLog
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.nio.ByteBuffer
import java.util.Calendar

// This file is one section of the activity class. It covers the calendar and week-bar
// helpers, the submit and confirmation flow, and the handlers for activity results
// (attachments, file picker and camera). Members declared in other sections are listed below.
//   private val tempCalendar: Calendar
//   private val weekDaysInitials: Array<String>?
//   private fun onFragCommUpdate(activity: TimeSheetUserEntryActivity, updateValue: Int, any: Any?)
//   private val weekDaysLayouts: Array<CalBarDatesLayoutBinding>
//   private fun onPickedFilesReady(activity: TimeSheetUserEntryActivity, util: UploadUtil, localUriList: List<Uri>)
//   private val selectedLogType: String?
//   private val selectedJob: JobsDBEntity?
//   private val updatedMonthRows: MutableList<Any>
//   private val weekGroupingKeysTypedArray: Array<String>
//   private val markableDays: List<String>
//   private fun setSubmitBtnState(enabled: Boolean)
//   private fun getAttachmentsFromServer(): Boolean?
//   private fun uploadData(bytes: ByteArray, file: File)
//   private fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int
//   private fun rotateBitmap(bitmap: Bitmap, degree: Int): Bitmap
class TimeSheetUserEntryActivity : BaseLifeCycleActivity() {
    private var cameraUri: Uri? = null
    private var uploadUtil: UploadUtil? = null
    private val MAX_WIDTH = 1440
    private val MAX_HEIGHT = MAX_WIDTH
    private var uploadPhotoStream: InputStream? = null
    private var activityFragCommnCallback: ((String) -> Unit)? = null
    private var attachAvailableFileCount = 0
    private var attachAvailableStorage = 0L
    private fun showCalendar() {
        (viewDataBinding as ActivityTimeSheetUserEntryBinding).calendarView.visibility = View.VISIBLE
        (viewDataBinding as ActivityTimeSheetUserEntryBinding).daysBaseLayout.visibility = View.GONE
    }

    private fun hideCalendar() {
        (viewDataBinding as ActivityTimeSheetUserEntryBinding).calendarView.visibility = View.GONE
        (viewDataBinding as ActivityTimeSheetUserEntryBinding).daysBaseLayout.visibility = View.VISIBLE

    }

    private fun populateWeekDaysInitialsInTopBar() {
        weekDaysLayouts.forEachIndexed { index, calBarDatesLayoutBinding ->
            calBarDatesLayoutBinding.calChildDateDay?.text = weekDaysInitials!![index]
        }
    }

    private fun populateDatesInTopBar(position: Int, groupingKeys: MutableList<String>) {
        val weekOfYear = weekGroupingKeysTypedArray[position]
        biLets(Pair(weekOfYear, selectedYear)) { wk, yr ->
            tempCalendar.clear()
            tempCalendar.set(Calendar.WEEK_OF_YEAR, wk.toInt())
            tempCalendar.set(Calendar.YEAR, yr.toInt())

            showVLog(this, "populateDatesInTopBar : weekOfYear " + wk)
            showVLog(
                this,
                "populateDatesInTopBar week : DAY_OF_MONTH date : " + tempCalendar.get(Calendar.DAY_OF_MONTH)
            )

            weekDaysLayouts.forEachIndexed { index, calBarDatesLayoutBinding ->
                if (index != 0)
                    // The first cell shows the week's first day, and each later cell advances one
                    // day, so the dates run across month ends. For example, 30, 31, 1, 2, 3, 4, 5.
                    tempCalendar.add(Calendar.DAY_OF_MONTH, 1)

                calBarDatesLayoutBinding.calChildDateTxtView.text =
                    tempCalendar.get(Calendar.DAY_OF_MONTH).toString()

                // The first and last cells of the bar take calendar_day_txt_color, and the other
                // five are black.
                if (index == 0 || index == 6) {
                    calBarDatesLayoutBinding.calChildDateTxtView.setTextColor(
                        ContextCompat.getColor(
                            applicationContext,
                            R.color.calendar_day_txt_color
                        )
                    )
                } else {
                    calBarDatesLayoutBinding.calChildDateTxtView.setTextColor(
                        ContextCompat.getColor(
                            applicationContext,
                            android.R.color.black
                        )
                    )
                }

                // markableDays is matched against unpadded day numbers, so a day is written "5",
                // not "05".
                if (markableDays.contains(String.format("%d", tempCalendar.get(Calendar.DAY_OF_MONTH)))
                ) {
                    // Calendar.MONTH is zero-based, so 1 is added. A date in March gives "3". The
                    // !! below requires markableMonth to be set whenever a day matches.
                    val isMarkableMonth =
                        markableMonth?.equals(String.format("%d", tempCalendar.get(Calendar.MONTH) + 1))

                    if (isMarkableMonth!!) {
                        calBarDatesLayoutBinding.calChildIndicationDot.visibility = View.VISIBLE
                    } else {
                        calBarDatesLayoutBinding.calChildIndicationDot.visibility = View.INVISIBLE
                    }
                } else {
                    calBarDatesLayoutBinding.calChildIndicationDot.visibility = View.INVISIBLE
                }
            }

            (viewDataBinding as ActivityTimeSheetUserEntryBinding).prevArrow.visibility =
                if (position == 0) View.INVISIBLE else View.VISIBLE
            (viewDataBinding as ActivityTimeSheetUserEntryBinding).nextArrow.visibility =
                if (position == (viewDataBinding as ActivityTimeSheetUserEntryBinding).viewPager.adapter?.count!! - 1) View.INVISIBLE else View.VISIBLE
        }
    }

    private fun setFragCommCallBack(tsUserEntryFragRef: TimeSheetsUserEntryFragment) {
        tsUserEntryFragRef.setFragCommCallBack { updateValue, any ->
            onFragCommUpdate(this, updateValue, any)
        }
    }

    // Button and dismiss handlers for the save/submit confirmation dialogs.
    private fun saveSubmitFromConfirmation(
        saveOrSubTSEntriesWrapperAny: Any?,
        dialog: DialogInterface,
        which: Int
    ) {
        saveSubmitTimeSheet(saveOrSubTSEntriesWrapperAny as TimeSheetsUserEntryFragment.SaveOrSubmitTimeSheetWrapper)
    }

    private fun cancelConfirmation(dialog: DialogInterface, which: Int) {
        // The fragment is told that the dialog was cancelled.
        activityFragCommnCallback?.invoke("CANCEL_PRESSED")
    }

    private fun resetConfirmationShownAfterSave(any1: Unit) {
        // Clearing the flag lets the next save show a confirmation again.
        isConfirmationAlertDialogShown = false
    }

    private fun saveSubmitMonthRowsFromConfirmation(
        saveOrSubTSEntriesWrapperAny: Any?,
        dialog: DialogInterface,
        which: Int
    ) {
        saveSubmitTimeSheet(
            saveOrSubTSEntriesWrapperAny as TimeSheetsUserEntryFragment.SaveOrSubmitTimeSheetWrapper,
            updatedMonthRows
        )
    }

    private fun enableSubmitBtnOnCancel(dialog: DialogInterface, which: Int) {
        setSubmitBtnState(true)
    }

    private fun resetConfirmationShownAfterMonthSave(any1: Unit) {
        isConfirmationAlertDialogShown = false
    }

    private var isConfirmationAlertDialogShown = false
    private var selectedYear: String? = null
    private var markableMonth: String? = null
    private var isDayRatesJob = false

    private fun saveSubmitTimeSheet(
        saveOrSubTSEntriesWrapper: TimeSheetsUserEntryFragment.SaveOrSubmitTimeSheetWrapper,
        updatedMonthRows: List<Any>? = null
    ) {
        // With no month rows, the weekly entries carried by the wrapper are saved. Otherwise the
        // flattened month rows are saved in their place.
        if (updatedMonthRows == null) {
            (viewModel as TimeSheetsUserEntryViewModel).saveSubmitTimeSheet(
                saveOrSubTSEntriesWrapper.listOfTimeSheetEntries,
                saveOrSubTSEntriesWrapper.jobId,
                saveOrSubTSEntriesWrapper.timeSheetId,
                selectedLogType = saveOrSubTSEntriesWrapper.selectedLogType
            )
        } else {
            (viewModel as TimeSheetsUserEntryViewModel).saveSubmitTimeSheet(
                updatedMonthRows,
                saveOrSubTSEntriesWrapper.jobId,
                saveOrSubTSEntriesWrapper.timeSheetId,
                selectedLogType = saveOrSubTSEntriesWrapper.selectedLogType
            )
        }
        // The event is sent only when both the log type and the job's billing duration are
        // non-null. It is sent right after the save call, whatever its outcome.
        biLets(
            Pair(saveOrSubTSEntriesWrapper.selectedLogType, selectedJob?.billingDuration)
        ) { logType, billingDuration ->
            AppticsTrackingUtil.trackThisAsGroupEvent(
                ZAEvents.j_default.submittimesheet,
                "LOG_TYPE", logType, "BILLING_DURATION", billingDuration
            )

        }
    }

    private fun makeMonthRows(map: Map<String, List<Any>?>): List<Any> {
        // The shared list is rebuilt on every call, and values are appended in the map's iteration
        // order. Null values are skipped, and an empty map gives an empty list.
        updatedMonthRows.clear()

        for (itr in map.entries) {
            itr.value?.also {
                updatedMonthRows.addAll(it)
            }
        }
        showVLog(
            this,
            "makeMonthRows MONTHLY JOB updatedMonthRows.size : " + updatedMonthRows.size
        )

        // This returns the same mutable list held by the activity, not a copy.
        return updatedMonthRows
    }

    fun setActivityFragCommnCallback(activityFragCommnCallback: ((String) -> Unit)?) {
        this.activityFragCommnCallback = activityFragCommnCallback
    }

    override fun onPause() {
        super.onPause()

        // The dialog is dismissed only when the activity is finishing, so an ordinary pause leaves
        // it showing.
        if (isFinishing) dismissAppDialog()
    }

    private fun showSubmitBtn() {
        (viewDataBinding as ActivityTimeSheetUserEntryBinding).idSubmitInfoCardMonthly.apply {
            submissionOn.visibility = View.INVISIBLE
            submissionDate.visibility = View.INVISIBLE
            submitBtnTxt.visibility = View.VISIBLE
            setSubmitBtnState(true)
        }
    }

    private fun showHrsJobViews() {
        // A null log type counts as not "Daily", so hour views still show unless the job uses day
        // rates.
        if (!isDayRatesJob && selectedLogType != "Daily") {
            (viewDataBinding as ActivityTimeSheetUserEntryBinding).idSubmitInfoCardMonthly.apply {
                tvWorkedHrs.visibility = View.VISIBLE
                tvTotWorkedHrsLable.visibility = View.VISIBLE
                totWorkedLable.visibility = View.INVISIBLE
                workedHrs.visibility = View.INVISIBLE
                totWorkedLable.text = ""
            }

        }
    }

    private fun handleAttachmentListResult(result: ActivityResult) {
        // The match ignores case. With no data or no "Action" extra the comparison is null, which
        // is not true, so nothing happens.
        if (result.data?.getStringExtra("Action")
                ?.equals("AttachmentDeleteRefreshScreen", true) == true
        ) {
            // Deleting an attachment frees a slot, so the count budget grows by one before the
            // list is cleared and fetched again.
            attachAvailableFileCount++
            (viewModel as TimeSheetsUserEntryViewModel).userEntryRepo.clearUpAttachmentList()
            getAttachmentsFromServer()
        }
    }

    private fun handleFilePickerResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.also {
                showAppDialog(getString(R.string.please_wait))
                UploadUtil.apply {
                    // result.data is non-null inside this block, so the !! cannot throw here.
                    getUploadFilesURIList(result.data!!)
                    setDataCallback { localUriList ->
                        onPickedFilesReady(this@TimeSheetUserEntryActivity, this, localUriList)
                    }
                }.also {
                    // uploadUtil keeps the object configured above.
                    uploadUtil = it
                }
            }
        }
    }

    private fun handleCameraPicResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            var bitmap: Bitmap? = null
            showVLog(this, "onActivityResult() CAMERA data: " + result.data)
            showVLog(this, "onActivityResult() CAMERA data.data: " + result.data?.data)
            val output = result.data?.extras?.get(
                "data"
            )
            showVLog(
                this,
                "onActivityResult() CAMERA data?.extras?.get(\"data\") : " + output
            )
            showVLog(this, "onActivityResult() CAMERA cameraUri: " + cameraUri)

            val options = BitmapFactory.Options().apply {
                inJustDecodeBounds = true
            }
            // The photo is read from AppUtil.imageFilePath. cameraUri and the intent's "data"
            // extra are only logged.
            val imageFile = File(AppUtil.imageFilePath)

            uploadPhotoStream =
                FileInputStream(imageFile).also {
                    showVLog(
                        this,
                        "onActivityResult() CAMERA cameraUri: " + cameraUri + ", before compression UPLOADPHOTOSTREAM size: " + it.available()
                    )

                }

            // The first pass only reads the image dimensions into options and consumes the stream,
            // so the file is closed here and reopened below for the real decode.
            BitmapFactory.decodeStream(uploadPhotoStream, null, options)
            uploadPhotoStream?.close()
            // Both limits are 1440, so the sample size fits the photo into a 1440 by 1440 box
            // whatever its orientation.
            options.inSampleSize = calculateInSampleSize(options, MAX_WIDTH, MAX_HEIGHT)
            options.inJustDecodeBounds = false
            uploadPhotoStream = FileInputStream(imageFile)
            bitmap = BitmapFactory.decodeStream(uploadPhotoStream, null, options)

            val byteArrayOutputStream = ByteArrayOutputStream()
            bitmap!!.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream)
            val byteArrayInputStream = ByteArrayInputStream(byteArrayOutputStream.toByteArray())
            uploadPhotoStream = byteArrayInputStream
            showVLog(
                this,
                "onActivityResult() CAMERA cameraUri: " + cameraUri + ", after compression UPLOADPHOTOSTREAM size: " + byteArrayInputStream.available()
            )

            // Orientation is read from the file on disk because Bitmap.compress writes no EXIF
            // data, so the re-encoded bytes carry no orientation tag.
            val exifOrientation: Int = ExifInterface(AppUtil.imageFilePath).getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_UNDEFINED
            )

            // Only the three pure rotations are applied; flipped, transposed, normal and undefined
            // orientations keep the bitmap as decoded.
            when (exifOrientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> {
                    showVLog(this, "onActivityResult() CAMERA : ORIENTATION_ROTATE_90")
                    bitmap = rotateBitmap(bitmap, 90)
                }

                ExifInterface.ORIENTATION_ROTATE_180 -> {
                    showVLog(this, "onActivityResult() CAMERA : ORIENTATION_ROTATE_180")
                    bitmap = rotateBitmap(bitmap, 180)
                }

                ExifInterface.ORIENTATION_ROTATE_270 -> {
                    showVLog(this, "onActivityResult() CAMERA : ORIENTATION_ROTATE_270")
                    bitmap = rotateBitmap(bitmap, 270)
                }

                else -> {
                    showVLog(this, "onActivityResult() CAMERA : ORIENTATION_ROTATE_0")
                }
            }
            byteArrayOutputStream.reset()
            val buffer = ByteBuffer.allocate(bitmap.byteCount) // Create a new buffer
            bitmap.copyPixelsToBuffer(buffer) // Move the byte data to the buffer
            showVLog(
                this,
                "onActivityResult() CAMERA cameraUri: " + cameraUri + ", after ROTATE compression UPLOADPHOTOSTREAM size: " + uploadPhotoStream?.available()
            )
            val rotatedOutputStream = ByteArrayOutputStream()
            // The rotated bitmap is encoded again at quality 100, and these bytes replace the
            // earlier encoding as the upload payload.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, rotatedOutputStream)
            val bais = ByteArrayInputStream(rotatedOutputStream.toByteArray())
            uploadPhotoStream = bais
            bais.readBytes().also { fileAsBytes ->
                showVLog(this, "onActivityResult() CAMERA file size: " + fileAsBytes.size)
                AppticsTrackingUtil.trackWithEnum(ZAEvents.Attachments.attachment_From_Camera)
                run {
                    val allowedAsSize = attachAvailableFileCount
                    val shouldDisAllowExtra = allowedAsSize > 0 && allowedAsSize - 1 < 0

                    if (shouldDisAllowExtra) {
                        showSnackBar(
                            String.format(
                                getString(R.string.only_10_attachments),
                                attachAvailableFileCount
                            )
                        )
                        // The lambda is inline, so this returns from handleCameraPicResult itself,
                        // and nothing is uploaded.
                        return
                    }
                }

                val availStorage = attachAvailableStorage
                // The storage budget is charged the size of the original file on disk, not of the
                // re-encoded bytes. A budget of zero or less skips the check. With 5,000,000 bytes
                // left, a 6,000,000-byte file is refused.
                val shouldDisAllowExtra = availStorage > 0L && availStorage - imageFile.length() < 0L
                if (shouldDisAllowExtra) {
                    showSnackBar(getString(R.string.file_size_exceeded))
                    return
                }
                // Both budgets are reduced only after every check has passed, so a refused photo
                // costs nothing. With 3 slots and 5,000,000 bytes left, a 1,200,000-byte photo
                // leaves 2 slots and 3,800,000 bytes.
                attachAvailableFileCount -= 1
                attachAvailableStorage -= imageFile.length()

                uploadData(fileAsBytes, imageFile)
            }
        }
    }
}

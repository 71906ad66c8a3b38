package com.zoho.workerly.ui.timesheetsuserentry

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zoho.workerly.R
import com.zoho.workerly.WorkerlyDelegate
import com.zoho.workerly.databinding.AttachmentCountMenuLayoutBinding
import com.zoho.workerly.databinding.AttachmentOptionsLayoutBinding
import com.zoho.workerly.ui.base.BaseLifeCycleActivity
import com.zoho.workerly.util.UploadUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import java.io.InputStream
import java.util.Calendar
import java.util.LinkedHashMap

class TimeSheetUserEntryActivity : BaseLifeCycleActivity() {

    companion object {
        fun newIntent(position: Int = 0, bundle: Bundle? = null): Intent {
            val intent = Intent(WorkerlyDelegate.INSTANCE, TimeSheetUserEntryActivity::class.java)
            if (bundle != null) {
                // Copies every extra in the bundle into the intent; a null bundle leaves the
                // intent without extras.
                intent.putExtras(bundle)
            }
            return intent
        }
    }

    private var isTaskBased: Boolean? = null
    private var selectedYear: String? = null
    private var submissionDateIs: String? = null
    private var totalHrsInSecs = 0
    private var activityFragCommnCallback: ((isMarkable: Boolean) -> Unit)? = null
    private lateinit var purposeOfActivity: String
    private var attachAvailableFileCount = 0
    private var attachAvailableStorage = 0L
    private var attachmentMenuBinding: AttachmentCountMenuLayoutBinding? = null
    private var attachmentMenuItem: MenuItem? = null
    private var isDayRatesJob = false
    private var uploadPhotoStream: InputStream? = null
    private var uploadUtil: UploadUtil? = null

    // Distinguishes a survey-based entry from a plain timesheet entry
    private val whoCalled by lazy {
        when {
            // Only the presence of the survey key matters; its value is not read here.
            receivedBundle.containsKey(TIME_SHEET_SURVEY_DETAILS) -> TIME_SHEET_USER_ENTRY_SURVEY
            else -> TIMESHEET_USER_ENTRY
        }
    }

    override val viewModelClass: Class<TimeSheetsUserEntryViewModel> =
        TimeSheetsUserEntryViewModel::class.java

    private val tempCalendar: Calendar by lazy {
        Calendar.getInstance()
    }


    private val weekDaysInitials: ArrayList<String> by lazy {
        // Monday-first order; index i must match weekDaysLayouts[i].
        arrayListOf(
            getString(R.string.mondayInitial),
            getString(R.string.tuesdayInitial),
            getString(R.string.wednesdayInitial),
            getString(R.string.thursdayInitial),
            getString(R.string.fridayInitial),
            getString(R.string.saturdayInitial),
            getString(R.string.sundayInitial)
        )
    }

    private val weekDaysLayouts: ArrayList<LinearLayout> by lazy {
        // Same Monday-first order as weekDaysInitials, so one index addresses both lists.
        arrayListOf(
            binding.mondayLayout,
            binding.tuesdayLayout,
            binding.wednesdayLayout,
            binding.thursdayLayout,
            binding.fridayLayout,
            binding.saturdayLayout,
            binding.sundayLayout
        )
    }

    private val receivedBundle: Bundle by lazy {
        // Missing extras fall back to an empty bundle, so the lookups below see absent keys
        // instead of a null bundle.
        intent.extras ?: Bundle()
    }

    private val selectedLogType: String by lazy {
        if (receivedBundle.containsKey(TIME_SHEET_LOG_TYPE_KEY))
            // The key can be present with a null value, and toString() then yields the text
            // "null", not an empty string.
            receivedBundle.getString(TIME_SHEET_LOG_TYPE_KEY).toString()
        else
            ""
    }

    private val selectedDateRange: String by lazy {
        if (receivedBundle.containsKey(TIME_LOG_SHEET_RANGE_KEY))
            receivedBundle.getString(TIME_LOG_SHEET_RANGE_KEY).toString()
        else
            ""
    }

    private val selectedTempInfo: String by lazy {
        // A missing key gives the text "null" here, not an empty string.
        receivedBundle.getString(SELECTED_TEMPLATE_ID).toString()
    }

    private val selectedJob: String by lazy {
        receivedBundle.getString(SELECTED_JOB_ID).toString()
    }

    private val selectedTimeSheetObj: String by lazy {
        receivedBundle.getString(SELECTED_TIME_SHEET_OBJ).toString()
    }

    private val viewPagerAdapter by lazy {
        TimeSheetsUserEntryViewPagerAdapter(this)
    }
    private var isConfirmationAlertDialogShown: Boolean = false
    private val isNextDay by lazy {
        // Returns false when the key is absent.
        receivedBundle.getBoolean(SHOW_DAYRATES_AS_NEXT_DAY)
    }

    private val onPageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
        }

        override fun onPageSelected(position: Int) {
            // selectedDayIs is updated before the selection is redrawn, so the redraw sees the new
            // page index.
            selectedDayIs.value = position
            setViewPagerSelection(position)
        }

        override fun onPageScrollStateChanged(state: Int) {

        }
    }

    /**
     * LinkedHashMap keeps insertion order, so week keys come back in the order they were grouped.
     */
    private val weekGroupingHashMap by lazy {
        LinkedHashMap<String, List<UserEntryMonthTable>>()
    }

    private val weekGroupingHashMapCopy: LinkedHashMap<String, List<UserEntryMonthTable>> by lazy {
        LinkedHashMap()
    }

    private val updatedMonthRows: MutableList<UserEntryMonthTable> by lazy {
        mutableListOf()
    }
    private val weekGroupingKeysTypedArray: Array<String> by lazy {
        // The keys are copied on first access, so keys added to weekGroupingHashMap afterwards are
        // not in this array.
        weekGroupingHashMap.keys.toTypedArray()
    }
    private var weekGroupingValuesTypedArray: Array<List<UserEntryMonthTable>>? = null

    private val markableDays: LinkedHashMap<String, String?> by lazy {
        LinkedHashMap()
    }

    private val userEntryTotalHrsBackUpMap: LinkedHashMap<String, String?> = linkedMapOf()

    private var markableMonth: String? = null

    private lateinit var photoFile: File
    private lateinit var cameraUri: Uri
    private val MAX_CHARS: Int = 50

    /**
     * Launchers are registered as property initializers because registerForActivityResult must run
     * before the activity reaches STARTED; registering later throws.
     */
    private val resultForAttachmentList: ActivityResultLauncher<Unit> =
        registerForActivityResult(LoadAttachmentDocumentsFromGoogleDrive()) { documents ->
            lifecycleScope.launch(Dispatchers.Default) {
                // Runs on Dispatchers.Default to keep the upload off the main thread; the job is
                // cancelled with the activity's lifecycle.
                uploadAttachments(documents)
            }
        }

    private val resultForFilePicker: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val dataIntent = result.data
                dataIntent?.let { intent ->
                    if (intent.data != null) {
                        lifecycleScope.launch(Dispatchers.Default) {
                            validateNUploadAttachment(intent.data!!)
                        }
                    } else if (intent.clipData != null) {
                        // Multiple files were picked
                        intent.clipData?.let {
                            CoroutineScope(Dispatchers.Default).launch {
                                val docs = arrayListOf<Uri>()
                                it.run {
                                    // Items without a uri are skipped, and the upload only runs if
                                    // at least one uri was collected.
                                    iterator().forEach { itemUri ->
                                        itemUri.uri?.let { uri ->
                                            docs.add(uri)
                                        }
                                    }
                                    if (!docs.isNullOrEmpty()) {
                                        uploadAttachments(docs)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }


    private val resultForCameraPic: ActivityResultLauncher<Uri> =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { result ->
            if (result) {
                CoroutineScope(Dispatchers.Default).launch {
                    // cameraUri and photoFile are lateinit, so both must be assigned before
                    // resultForCameraPic is launched. If the stream is null or uploadUtil is
                    // unset, nothing is uploaded.
                    getStreamFromUri(cameraUri)?.let { stream ->
                        uploadUtil?.uploadFile(
                            photoFile.name, stream, photoFile.length(),
                            getMimeTypeOfFile(photoFile).toString(),
                            purposeOfActivity
                        )
                    }
                }
            }
        }

    private val MAX_HEIGHT = 400

    private val MAX_WIDTH = 400
    private val attachmentsList by lazy {
        arrayListOf<Attachment>()
    }
    private val attachmentBottomSheet: BottomSheetDialog by lazy {
        BottomSheetDialog(this)
    }

    private val bottomSheetBinding by lazy {
        AttachmentOptionsLayoutBinding.inflate(layoutInflater)
    }

}

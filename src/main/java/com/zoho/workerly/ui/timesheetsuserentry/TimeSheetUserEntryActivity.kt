/*
 * Shows one timesheet period for entry and sends it to be saved or submitted, with file
 * attachments. Period rows from the view model reach onPeriodDataChanged. Monthly-billed jobs are
 * grouped by week of year into pages of TimeSheetsUserEntryFragment, with a date bar and a
 * calendar; other jobs get one fragment for all rows. Fragments report edits and save or submit
 * requests through fragCommCallBack to onFragCommUpdate, which updates the shared per-date hours
 * and week maps, refreshes totals and checks for incomplete entries. Attachment budgets read from
 * the rows gate the bottom sheet, the file picker and the camera upload paths. onCreate registers
 * the observers, and onResume starts each fetch.
 */
package com.zoho.workerly.ui.timesheetsuserentry

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zoho.workerly.R
import com.zoho.workerly.WorkerlyDelegate
import com.zoho.workerly.ui.details.JobDetailsActivity
import com.zoho.workerly.databinding.AttachmentCountMenuLayoutBinding
import com.zoho.workerly.ui.base.BaseLifeCycleActivity
import com.zoho.workerly.util.UploadUtil
import kotlinx.coroutines.launch
import java.io.File
import java.io.InputStream
import java.util.Calendar
import java.util.LinkedHashMap
import android.os.Parcelable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.zoho.workerly.data.local.pref.readStringFromPref
import com.zoho.workerly.data.local.pref.writeToPref
import com.zoho.workerly.data.model.api.jobs.TRow
import com.zoho.workerly.data.model.api.listofdates.Row
import com.zoho.workerly.data.model.api.repomappers.DetailActivityRepoMapper
import com.zoho.workerly.databinding.ActivityTimeSheetUserEntryBinding
import com.zoho.workerly.util.MLog
import com.zoho.workerly.util.convertStringToDate
import com.zoho.workerly.util.setOnClickWithThrottle
import com.zoho.workerly.util.showVLog
import com.zoho.workerly.data.model.api.attachment.FileAttachment
import com.zoho.workerly.util.setProgressDialogValue
import com.zoho.workerly.util.showToast
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import androidx.core.os.BundleCompat
import com.zoho.apptics.analytics.ZAEvents
import com.zoho.workerly.data.model.api.dynamicfields.AppDynamicFields
import com.zoho.workerly.data.model.api.generic.NetworkError
import com.zoho.workerly.data.model.api.timesheetperiodicdates.PRow
import com.zoho.workerly.data.model.api.timesheetperiodicdates.TempInfo
import com.zoho.workerly.data.model.db.JobsDBEntity
import com.zoho.workerly.databinding.AttachmentBSheetBinding
import com.zoho.workerly.databinding.CalBarDatesLayoutBinding
import com.zoho.workerly.tracking.AppticsTrackingUtil
import com.zoho.workerly.ui.timesheets.TimeSheetsListingFragment
import com.zoho.workerly.util.StringUtils
import android.content.DialogInterface
import androidx.databinding.DataBindingUtil
import com.zoho.workerly.util.convertSecsToHhMmInText
import com.zoho.workerly.util.appendDays
import com.zoho.workerly.util.isNetworkConnected
import com.zoho.workerly.util.isProgressShown
import com.zoho.workerly.util.showAlertDialog
import com.zoho.workerly.util.showProgressDialog
import com.zoho.workerly.util.biLets
import com.zoho.workerly.data.local.pref.removeFromPref
import com.zoho.workerly.data.model.api.attachment.FileAttachmentWrapper
import com.zoho.workerly.ui.attachment.listing.AttachmentListingActivity
import android.text.method.ScrollingMovementMethod
import androidx.core.view.isVisible
import com.zoho.workerly.util.convertTimeToAMPM
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.ExifInterface
import androidx.activity.result.ActivityResult
import com.zoho.workerly.util.AppUtil
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.FileInputStream
import java.nio.ByteBuffer
import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Matrix
import android.os.Build
import android.provider.MediaStore
import android.view.Menu
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.zoho.workerly.util.dismissProgressDialog
import java.io.IOException

/**
 * Extends BaseLifeCycleActivity with its data-binding and view-model types. getLayoutId,
 * getViewModelClass and getBindingVariable supply the layout, the view model class and the binding
 * id. initErrorLiveDataObserver and permissionResult are the base hooks it overrides.
 */
class TimeSheetUserEntryActivity :
    BaseLifeCycleActivity<ActivityTimeSheetUserEntryBinding, TimeSheetsUserEntryViewModel>() {

    companion object {
        /**
         * Builds the launch intent against WorkerlyDelegate.INSTANCE instead of a caller's
         * context. The bundle's entries become the extras that the lazy properties below read by
         * key, such as "Selected_Job", "Selected_TimeSheet", "PARCELABLE", "TempInfo", "Purpose"
         * and "Who_Called".
         */
        fun newIntent(position: Int = 0, bundle: Bundle? = null): Intent {
            val intent = Intent(WorkerlyDelegate.INSTANCE, TimeSheetUserEntryActivity::class.java)
            if (bundle != null) {
                intent.putExtras(bundle)
            }
            return intent
        }
    }

    /**
     * Null until the first period data arrives; it is then taken from the wrapper, with false as
     * the default. Fragment bundles force-unwrap it, so pages and the single fragment can only be
     * built after onPeriodDataChanged has set it.
     */
    private var isTaskBased: Boolean? = null

    /**
     * Year part of the first row's date, the third "/"-separated field of MM/dd/yyyy. It is set
     * only on the monthly path, where populateDatesInTopBar pairs it with a week number to rebuild
     * the bar's dates.
     */
    private var selectedYear: String? = null

    /**
     * Date of the last row processed on the monthly path; each row overwrites it.
     */
    private var submissionDateIs: String? = null

    /**
     * Running total in seconds behind the worked-hours text. onFragCommUpdate and
     * refreshTotalHrsOnDataFetched recompute it from zero rather than adjusting it.
     */
    private var totalHrsInSecs: Int = 0

    /**
     * A fragment sets this through setActivityFragCommnCallback. The activity pushes plain strings
     * back through it, such as the "11121.0" detail from the repository callback.
     */
    private var activityFragCommnCallback: ((String) -> Unit)? = null

    /**
     * Decides what onResume fetches: "CreateTimeSheet" loads period dates and "EditTimeSheet"
     * loads the record by id. onCreate sets it from the "Purpose" extra, so it must not be read
     * before onCreate. The repository callback can later switch it to "EditTimeSheet".
     */
    private lateinit var purposeOfActivity: String

    /**
     * Number of files still allowed on this timesheet. It is copied from the rows'
     * attachmentAvailableFileCount and decremented locally as uploads start. Zero or less disables
     * the bottom sheet buttons, but the picker skips its count check when the value is zero or
     * less.
     */
    private var attachAvailableFileCount: Int = 0

    /**
     * Bytes of attachment storage left, handled like the file count. It is filled from the rows
     * and reduced by each upload's file length. Zero or less skips the size checks in the picker
     * and camera paths.
     */
    private var attachAvailableStorage: Long = 0L

    /**
     * Bound in onCreateOptionsMenu. updateAttachmentMenuIcon reads it, so that method must not run
     * before the menu exists, or the lateinit access throws.
     */
    private lateinit var attachmentMenuBinding: AttachmentCountMenuLayoutBinding

    /**
     * Menu item whose action view hosts attachmentMenuBinding; it is null until the menu is
     * created.
     */
    private var attachmentMenuItem: MenuItem? = null

    private var isDayRatesJob = false

    /**
     * Stream for the photo being processed in onCameraPicResult. It starts on the captured file
     * and moves to in-memory JPEG bytes as processing goes on.
     */
    private var uploadPhotoStream: InputStream? = null

    /**
     * The UploadUtil handling the last file-picker result. It is kept so uploadFilesCleanUp can
     * call its cleanUp after an upload ends or fails.
     */
    private var uploadUtil: UploadUtil? = null

    /**
     * The "Who_Called" extra. onCreate shows the job card that opens job details only when this
     * equals TimeSheetsListingFragment's simple name.
     */
    private val whoCalled: String? by lazy { intent?.extras?.getString("Who_Called") }

    private val viewModelClass: Class<TimeSheetsUserEntryViewModel> = TimeSheetsUserEntryViewModel::class.java

    /**
     * One Calendar reused for every date-bar refresh. populateDatesInTopBar clears it and sets its
     * week rules each time, so no state carries over between weeks.
     */
    private val tempCalendar: Calendar by lazy { Calendar.getInstance() }

    /**
     * Day initials from a string array resource, read by index 0 to 6 against weekDaysLayouts. The
     * resource therefore needs at least seven entries, in the same order.
     */
    private val weekDaysInitials: Array<String>? by lazy {
        resources?.getStringArray(R.array.week_day_initial_letter)
    }

    /**
     * The seven date cells of the top bar, Sunday first. populateDatesInTopBar walks them in this
     * order, adds one day per cell and colours the first and last cells as weekend cells.
     */
    private val weekDaysLayouts by lazy {
        arrayOf<CalBarDatesLayoutBinding>(
            viewDataBinding.sunLayout, viewDataBinding.monLayout,
            viewDataBinding.tueLayout, viewDataBinding.wedLayout, viewDataBinding.thuLayout,
            viewDataBinding.friLayout, viewDataBinding.satLayout
        )
    }

    fun getReceivedBundle() = receivedBundle

    /**
     * The launch extras, or an empty Bundle when there are none. The code later writes a
     * "Selected_TimeSheet" entry into it and passes it whole to fragments under "PARCELABLE".
     */
    @get:JvmName("receivedBundleValue")
    private val receivedBundle: Bundle by lazy {
        intent.extras ?: Bundle()
    }

    fun getSelectedLogType() = selectedLogType

    /**
     * Log type string from the "PARCELED_STRING" extra. showHrsJobViews treats "Daily" specially,
     * and the date fetch sends the value to the view model.
     */
    @get:JvmName("selectedLogTypeValue")
    private val selectedLogType: String? by lazy { intent?.extras?.getString("PARCELED_STRING") }

    fun getSelectedDateRange() = selectedDateRange

    /**
     * Period from the "PARCELABLE" extra. Its label becomes the toolbar title, and its periodStart
     * and periodEnd bound the date fetch, with empty strings when absent.
     */
    @get:JvmName("selectedDateRangeValue")
    private val selectedDateRange: PRow? by lazy {
        intent?.extras?.let { BundleCompat.getParcelable(it, "PARCELABLE", PRow::class.java) }
    }

    fun getSelectedTempInfo() = selectedTempInfo

    /**
     * Optional temp date range. getTimeSheetDatesFromServer uses it only when both its start and
     * its end are non-blank.
     */
    @get:JvmName("selectedTempInfoValue")
    private val selectedTempInfo: TempInfo? by lazy {
        intent?.extras?.let { BundleCompat.getParcelable(it, "TempInfo", TempInfo::class.java) }
    }

    fun getSelectedJob() = selectedJob

    /**
     * Job from the "Selected_Job" extra. Its billingDuration picks the monthly or the weekly
     * layout, and its jobId is required by the date fetch and by the submit paths.
     */
    @get:JvmName("selectedJobValue")
    private val selectedJob: JobsDBEntity? by lazy {
        intent?.extras?.let { BundleCompat.getParcelable(it, "Selected_Job", JobsDBEntity::class.java) }
    }

    fun getSelectedTimeSheetObj() = selectedTimeSheetObj

    /**
     * Timesheet from the "Selected_TimeSheet" extra, and the code writes to it.
     * onPeriodDataChanged replaces its id with the saved preference value and its status with the
     * first row's status, so later status and editability checks see the fetched state.
     */
    @get:JvmName("selectedTimeSheetObjValue")
    private val selectedTimeSheetObj: TRow? by lazy {
        intent?.extras?.let { BundleCompat.getParcelable(it, "Selected_TimeSheet", TRow::class.java) }
    }

    /**
     * Created lazily, so it exists only on the monthly path, where onPeriodDataChanged attaches it
     * after filling weekGroupingHashMap.
     */
    private val viewPagerAdapter by lazy { UserEntryViewPagerAdapter(supportFragmentManager) }

    /**
     * True while an incomplete-entries dialog is up. The submit loops set it before showing the
     * dialog and test it afterwards to skip the direct save. Each dialog's dismiss action clears
     * it.
     */
    private var isConfirmationAlertDialogShown: Boolean = false

    /**
     * Bundle.getBoolean gives false when the "NextDay" key is missing, so this is null only when
     * there are no extras. The value is copied into each fragment bundle.
     */
    private val isNextDay: Boolean? by lazy { intent?.extras?.getBoolean("NextDay") }

    // Keeps the top bar dates in step with the week page shown in the pager
    private val onPageChangeListener: ViewPager.OnPageChangeListener =
        object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // Guards against a page index beyond the current values array, which can be
                // replaced whenever new data is published.
                if (position < weekGroupingValuesTypedArray.size) {
                    populateDatesInTopBar(position, weekGroupingValuesTypedArray[position])
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        }

    /**
     * Rows grouped by week-of-year string, e.g. "10". As a LinkedHashMap, its key order is the
     * order in which weeks were first seen. That order is the page order for the pager, the keys
     * array and the values array.
     */
    private val weekGroupingHashMap: LinkedHashMap<String, MutableList<Row>> by lazy { LinkedHashMap<String, MutableList<Row>>() }

    /**
     * Shallow copy made on first access; it holds the same row lists, and the code first reads it
     * only after the week keys are known to be non-empty. onFragCommUpdate stores the fragments'
     * edited week lists here, and makeMonthRows flattens it for a monthly submit, so the original
     * map keeps the fetched grouping.
     */
    private val weekGroupingHashMapCopy by lazy { weekGroupingHashMap.toMutableMap() }

    /**
     * Reused output list of makeMonthRows. Each call clears and refills it, and callers get this
     * same instance.
     */
    @get:JvmName("updatedMonthRowsValue")
    private val updatedMonthRows by lazy { ArrayList<Row>() }

    /**
     * Keys snapshot taken on first access and never refreshed. Page positions index into it, so it
     * has to line up with weekGroupingValuesTypedArray; both come from the same map order.
     */
    private val weekGroupingKeysTypedArray: Array<String> by lazy { weekGroupingHashMap.keys.toTypedArray() }

    /**
     * Week row lists in page order. The weekGroupingValuesTypedArrayVM observer in onCreate
     * replaces it whenever a new array is published.
     */
    var weekGroupingValuesTypedArray: Array<MutableList<Row>> = emptyArray()

    /**
     * Days of the month that have rows, as "%d" strings without leading zeros, e.g. "4". The
     * calendar marks them, and the date bar shows a dot for them.
     */
    private val markableDays by lazy { ArrayList<String>() }

    /**
     * Hours in seconds, keyed by row date. It is filled from fetched rows and overwritten per date
     * by fragment edits. It is summed for the worked-hours total and handed to every fragment
     * under "HashMap".
     */
    private val userEntryTotalHrsBackUpMap = LinkedHashMap<String?, Int?>()

    /**
     * Month of the last monthly row as "%d", so "03" gives "3". The date bar compares it with each
     * cell's month before showing a dot, and the value "12" shifts week 1 into the next year.
     */
    private var markableMonth: String? = null

    private var photoFile: File? = null

    private var cameraUri: Uri? = null

    /**
     * Feedback reasons this long or longer are cut to this many characters in setUpFeedbackViews.
     */
    private val MAX_CHARS = 100

    /**
     * All three launchers are registered as property initializers. These run during construction,
     * before the activity starts, as the Activity Result API requires.
     */
    private val resultForAttachmentList =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onAttachmentListResult(result)
        }

    private val resultForFilePicker =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onFilePickerResult(result)
        }

    private val resultForCameraPic =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onCameraPicResult(result)
        }

    /**
     * Bound in pixels for both sides when calculateInSampleSize downsamples camera photos.
     */
    private val MAX_WIDTH = 1440

    private val MAX_HEIGHT = MAX_WIDTH

    fun getAttachmentsList() = attachmentsList

    /**
     * Current server attachment list, replaced on every attachments response. Its size drives the
     * menu badge and the bottom sheet's attached-files row.
     */
    @get:JvmName("attachmentsListValue")
    private val attachmentsList by lazy { ArrayList<FileAttachment>() }

    fun getAttachmentBottomSheet() = attachmentBottomSheet

    /**
     * Built on first use around bottomSheetBinding's root, so the show listener set in onResume
     * works on the same views the dialog displays.
     */
    @get:JvmName("attachmentBottomSheetValue")
    private val attachmentBottomSheet: BottomSheetDialog by lazy {
        val dialog = BottomSheetDialog(this)
        dialog.setContentView(bottomSheetBinding.root)
        dialog
    }

    /**
     * Inflated with no parent, because the view is handed to the dialog as its content.
     */
    @get:JvmName("bottomSheetBindingValue")
    private val bottomSheetBinding: AttachmentBSheetBinding by lazy {
        DataBindingUtil.inflate(
            layoutInflater, R.layout.attachment_b_sheet, null, false
        )
    }

    fun getBottomSheetBinding() = bottomSheetBinding

    /**
     * Connects the repository outputs to the screen. Period data arrives through LiveData, string
     * outcomes through generalPurposeCallback, attachment lists through LiveData and upload
     * progress through the two-value callback. onCreate calls it once.
     */
    private fun initApiDataListener() {

        // Every new period wrapper rebuilds the screen, so a refetch after onResume replaces the
        // rows, the maps and the fragments.
        viewModel.mediatorResponseLiveData.observe(this) { periodDataWrapper ->
            //Initialize and setup the monthlayout views
            onPeriodDataChanged(this, periodDataWrapper)
        }

        // Assigning replaces any earlier callback. Only String details are handled. The when runs
        // the first branch whose text matches exactly, ignoring case, and any other string is
        // ignored.
        viewModel.userEntryRepo.generalPurposeCallback = { details ->
            if (details is String) {
                when {
                    details.equals(
                        "Record(s) updated successfully", true
                    ) || details.equals("timesheet submitted successfully", true) -> {
                        showVLog(
                            this,
                            "initApiListener : RECORD(S) UPDATED SUCCESSFULLY || TIMESHEET SUBMITTED SUCCESSFULLY"
                        )
                        viewModel.fullPageProgressVisibility.set(false)
                        writeToPref(
                            true,
                            "RefreshTimeSheetsList"
                        )/*To update list after update of status*/
                        finish()
                    }

                    details.equals("Problem occured while processing the request", true) -> {
                        showSnackBar(getString(R.string.something_went_wrong_txt))
                        viewModel.fullPageProgressVisibility.set(false)
                        // The refresh flag is written on this failure path too, so the timesheet
                        // list reloads whether the save worked or not.
                        writeToPref(true,
                            "RefreshTimeSheetsList"
                        )
                        finish()
                    }

                    // Switches to editing, so the next onResume fetches the record by id instead
                    // of requesting new period dates.
                    details.equals("EditTimeSheet", true) -> {
                        showVLog(this, "initApiListener : EDIT_TIMESHEET")
                        purposeOfActivity = "EditTimeSheet"

                    }

                    // These outcomes close the screen without writing the refresh flag and without
                    // hiding the full-page progress.
                    details.equals(
                        "Requested For Cancellation",
                        true
                    ) || details.equals("11195.0", true) || details.equals("12122.0", true) -> {
                        finish()
                    }

                    // Both upload outcomes dismiss the progress dialog and clean up the picker's
                    // UploadUtil. A failure also navigates back.
                    details.equals("UploadSuccess", true) -> {
                        uploadFilesCleanUp()
                        showSnackBar(getString(R.string.file_attached_successfully))
                    }

                    details.equals("UploadFail", true) -> {
                        uploadFilesCleanUp()
                        onBackPressedDispatcher.onBackPressed()
                    }

                    // Empties the local attachment list and resets the menu icon to the add state
                    // with no badge.
                    details.equals("9422", true) -> {
                        getAttachmentsList().clear()
                        updateAttachmentMenuIcon()
                    }

                    details.equals("9422internal/json/Timesheets/getRecordById", true) || details.equals(
                        "12122.0", true
                    ) -> {
                        finish()
                    }

                    // Disables the submit button and forwards the same detail string to the
                    // fragment, if a fragment registered a callback.
                    details.equals("11121.0", true) -> {
                        setSubmitBtnState(false)
                        activityFragCommnCallback?.invoke(details)

                    }

                    // Treats this detail as no attachment slots left: it shows that message and
                    // releases the upload state.
                    details.equals("4807.0", true) -> {
                        showSnackBar(String.format(getString(R.string.no_more_files_to_attach)))
                        uploadFilesCleanUp();
                    }
                }
            }
        }
        viewModel.userEntryRepo.timeSheetAttachmentLiveData.observe(this) {
            // The LiveData value is cast to ArrayList<FileAttachment>, so any other list type
            // fails the cast here.
            initApiDataListenerAttachments(it as ArrayList<FileAttachment>)

        }

        // Handles only "UploadedPercentage". Its second value must be an Int, because it is cast
        // before the progress dialog is updated.
        viewModel.userEntryRepo.generalPurposeBiCallback = { details, uploadPercentage ->
            if (details is String) {
                when {
                    (details.equals("UploadedPercentage", true)) -> {
                        this@TimeSheetUserEntryActivity.setProgressDialogValue(
                            uploadPercentage as Int
                        )
                    }
                }
            }
        }
    }

    /**
     * Rebuilds the screen from one period response. It applies any saved timesheet id and sets the
     * status badge. Monthly rows are then grouped into week pages with a date bar and a calendar,
     * while other rows go to a single fragment. Both paths fill userEntryTotalHrsBackUpMap and the
     * attachment budgets. Attachments are then fetched and the feedback card is refreshed.
     */
    private fun onPeriodDataChanged(
        activity: TimeSheetUserEntryActivity,
        wrapper: DetailActivityRepoMapper.PeriodDataWrapper
    ) {
        run {

            // A timesheet id stored in preferences replaces the one passed in with the intent. Any
            // value other than the empty string is applied, null included.
            val savedTimesheetId: String? =
                "timeSheetId".readStringFromPref()
            if (savedTimesheetId != "") {
                selectedTimeSheetObj?.timesheetId = savedTimesheetId
            }

            MLog.v(
                javaClass.simpleName,
                "selectedJob?.billingDuration = ${selectedJob?.billingDuration}"
            )

            // Set here, before any fragment bundle is built, because the bundles force-unwrap it.
            isTaskBased = wrapper.isTaskBased ?: false

            if (!wrapper.listOfDatesRows.isNullOrEmpty()) {

                // wrapper.listOfDatesRows!! wont throw NPE because the above if clause checks it
                var timeSheetStatus: String? =
                    wrapper.listOfDatesRows!![0].timeSheetStatus
                // Rows with no status are treated as not yet submitted.
                if (null == timeSheetStatus) {
                    timeSheetStatus = "Yet-to-submit"
                }
                // Runs before the status badge is made visible below. The second call, after both
                // paths, comes later, so a rejected timesheet, or an approved one with a reason,
                // ends with the badge hidden.
                setUpFeedbackViews(wrapper)

                with(viewDataBinding) {
                    statusCard.visibility = View.VISIBLE
                    // Hyphens become spaces for display, so "Yet-to-submit" shows as "Yet to
                    // submit".
                    statusInfo.text = timeSheetStatus.replace("-", " ")
                    // Stores the status on the timesheet object, so later editability and approval
                    // checks use the fetched value.
                    selectedTimeSheetObj?.timesheetStatus = timeSheetStatus

                    // Green for "Saved" or not yet submitted; orange for every other status.
                    statusInfo.background =
                        if (timeSheetStatus.equals(
                                "Saved",
                                true
                            ) || timeSheetStatus?.replace(
                                "-",
                                " "
                            ).equals("Yet to submit", true)
                        ) {
                            // green bg
                            ContextCompat.getDrawable(
                                root.context,
                                R.drawable.text_green_bg
                            )
                        } else {
                            // orange bg
                            ContextCompat.getDrawable(
                                root.context,
                                R.drawable.text_orange_bg
                            )
                        }
                }
            }

            val jobsBillingDuration = selectedJob?.billingDuration
            // Monthly jobs take the week-paged layout. The force-unwrap cannot fail, because
            // billingDuration was just checked to be non-empty.
            if (!jobsBillingDuration.isNullOrEmpty() && selectedJob?.billingDuration?.equals(
                    "Monthly",
                    ignoreCase = true
                )!!
            ) {

                // All the monthly setup below needs at least one row. With no rows, only the
                // calendar card is shown and the saved id is cleared.
                if ((wrapper.listOfDatesRows?.size ?: 0) > 0) {

                    val zerothDate: String? = wrapper.listOfDatesRows?.get(0)?.date

                    showVLog(
                        "BILLING DURATION MONTHLY zerothDate is ${
                            zerothDate?.convertStringToDate()
                        }"
                    )

                    val zerothDateCal = Calendar.getInstance()
                    zerothDateCal.time = zerothDate?.convertStringToDate()

                    // Force-unwrapped because rows exist here. A date without two "/" separators
                    // throws at this point.
                    selectedYear = zerothDate!!.split("/")[2]
                    // The title becomes the English month name and year of the first row, e.g.
                    // "March, " followed by the year.
                    supportActionBar?.title =
                        "${
                            zerothDateCal.getDisplayName(
                                Calendar.MONTH,
                                Calendar.LONG,
                                Locale.ENGLISH
                            )
                        }, ${zerothDateCal[Calendar.YEAR]}"
                    showVLog("BILLING DURATION MONTHLY zerothMonth is ${zerothDateCal.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH)}, zerothYear is ${zerothDateCal.get(Calendar.YEAR)}")

                    val todaysDateCal = Calendar.getInstance()

                    // Whole months from the first row's month to today. For example, with the
                    // first row in November and today in the following January: (1 × 12) + (0 −
                    // 10) = 2, so the calendar moves back two months. A zero or negative gap,
                    // meaning the period is this month or later, leaves the calendar as it is.
                    val monthsDiffFromTodayToZerothMonth =
                        (todaysDateCal[Calendar.YEAR] - zerothDateCal[Calendar.YEAR]) * 12 +
                                (todaysDateCal[Calendar.MONTH] - zerothDateCal[Calendar.MONTH])

                    if (monthsDiffFromTodayToZerothMonth > 0) {
                        viewDataBinding.calendarView.cal.add(
                            Calendar.MONTH,
                            -monthsDiffFromTodayToZerothMonth
                        )
                    }

                    // Cleared so that a refetch starts from empty collections instead of adding to
                    // the previous response.
                    markableDays.clear()
                    weekGroupingHashMap.clear()
                    // Changes the pattern of the app-wide shared formatter. The parse below
                    // depends on this pattern, and any other user of that formatter sees it
                    // afterwards.
                    WorkerlyDelegate.INSTANCE.sdf.applyPattern("MM/dd/yyyy")

                    userEntryTotalHrsBackUpMap.clear()
                    wrapper.listOfDatesRows?.let { rows ->

                        for (row in rows) {

                            //converting String to Int
                            //**** start
                            MLog.justChecking("AttachmentMODULE :: here")
                            MLog.v(
                                TimeSheetUserEntryActivity::class.java.simpleName,
                                "Bugcheck row.attachmentAvailableFileCount = ${row.attachmentAvailableFileCount}"
                            )
                            // Each row overwrites the budgets, so the last row's values stand
                            // until attachmentAvailableStorageFileCount later applies the first
                            // week's rows.
                            attachAvailableFileCount =
                                if (row.attachmentAvailableFileCount != null) row.attachmentAvailableFileCount?.toInt()!! else 0
                            attachAvailableStorage =
                                if (row.attachmentAvailableStorage != null) row.attachmentAvailableStorage?.toLong()!! else 0L
                            MLog.justChecking("AttachmentMODULE :: dataattachAvailableFileCount = $attachAvailableFileCount" + "attachAvailableStorage = $attachAvailableStorage")

                            //*** end

                            // for Expand view
                            submissionDateIs = row.date

                            val stringTime = row.totalHrs
                            // Converts "HH:mm" to seconds, e.g. "07:30" gives 7 × 3600 + 30 × 60 =
                            // 27000. Unlike the weekly path there is no catch here, so a value
                            // without a colon, or with non-numeric parts, throws.
                            row.totalHrsInSecs = if (null != stringTime) {
                                val arr = stringTime.split(":")
                                var inSecs = 0
                                inSecs += (arr[0].toInt() * 3600) + (arr[1].toInt() * 60)
                                inSecs
                            } else {
                                0
                            }

                            // Keeps the fetched seconds per date as the baseline that fragment
                            // edits later overwrite.
                            userEntryTotalHrsBackUpMap[row.date] = row.totalHrsInSecs

                            try {
                                // A label longer than two characters that contains a space is read
                                // from its second token with non-digits removed, so "Mon 04" gives
                                // "4".
                                if (row.dateLabel?.length!! > 2 && row.dateLabel?.contains(
                                        " "
                                    )!!
                                ) {
                                    markableDays.add(
                                        String.format(
                                            "%d",
                                            row.dateLabel?.split(" ")!![1].replace(
                                                "[^0-9]".toRegex(),
                                                ""
                                            ).toInt()
                                        )
                                    )
                                } else {
                                    // A short label, or one without a space, is marked as a
                                    // number, so "04" gives "4". A null or non-numeric label, or a
                                    // second token with no digits, throws and adds no mark.
                                    markableDays.add(String.format("%d", row.dateLabel!!.toInt()))
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            // The last row wins, so in a period that crosses months the dot test
                            // uses the final row's month.
                            markableMonth = String.format("%d", row.date!!.split("/")[0].toInt())

                            val date: Date =
                                WorkerlyDelegate.INSTANCE.sdf.parse(row.date)
                            showVLog("BILLING DURATION MONTHLY date is $date")

                            // Week number under Locale.ENGLISH rules. populateDatesInTopBar
                            // rebuilds dates with the same locale's week rules, so the keys and
                            // the bar agree.
                            val dateFormat = SimpleDateFormat("w", Locale.ENGLISH)
                            val w_ofYear = dateFormat.format(date)
                            showVLog("BILLING DURATION MONTHLY weekNumber is $w_ofYear")

                            // Appends the row to its week's list, creating the list on that week's
                            // first row. Rows keep their fetched order inside each week.
                            if (weekGroupingHashMap[w_ofYear] == null) {
                                weekGroupingHashMap[w_ofYear] = mutableListOf(row)
                            } else {
                                val listRowsOfWOfYear =
                                    weekGroupingHashMap[w_ofYear]!!
                                listRowsOfWOfYear.add(row)
                                weekGroupingHashMap[w_ofYear] = listRowsOfWOfYear
                            }

                            //  setting timeSheetId
                            val savedTimeSheetId1: String? =
                                "timeSheetId".readStringFromPref()
                            // The saved id is put on every row, so entries are saved against that
                            // timesheet.
                            if (savedTimeSheetId1 != "") {
                                row.timeSheetId = savedTimeSheetId1
                            }
                        }
                    }
                    showVLog(
                        "Monthly job userEntryTotalHrsBackUpMap : $userEntryTotalHrsBackUpMap"
                    )

                    //EXPAND/ PAGER code starts here
                    viewDataBinding.viewPager.also { viewPager ->
                        viewPager.visibility = View.VISIBLE
                        viewPager.adapter = viewPagerAdapter
                        // Removed before adding, so a refetch does not register the listener
                        // twice.
                        viewPager.removeOnPageChangeListener(onPageChangeListener)
                        viewPager.addOnPageChangeListener(onPageChangeListener)
                        // Publishing the values runs the onCreate observer. It copies them into
                        // weekGroupingValuesTypedArray, totals the hours from the map filled above
                        // and fills the date bar for the first week.
                        viewModel.weekGroupingValuesTypedArrayVM.value =
                            weekGroupingHashMap.values.toTypedArray()

                        showVLog(
                            "BILLING DURATION MONTHLY weekGroupingHashMap.size : ${weekGroupingHashMap.size}"
                        )
                        showVLog(
                            "BILLING DURATION MONTHLY weekGroupingHashMap : $weekGroupingHashMap"
                        )

                        showVLog(
                            "BILLING DURATION MONTHLY markableDays : $markableDays"
                        )
                        viewDataBinding.calendarView.invalidCalendarWithListOfDaysToMark(
                            markableDays
                        )
                        // The close arrow and the days-bar toggle are the two ways to switch
                        // between the calendar and the date bar.
                        viewDataBinding.calendarView.closeArrow.setOnClickWithThrottle {
                            onCalendarCloseClick(this, it)
                        }
                        viewDataBinding.calendarView.itemClickCallback = { weekNumber ->
                            run {
                                showVLog("BILLING DURATION MONTHLY OnItemDateClickListener")
                                // The pages follow the map's week-of-year keys; a week without
                                // rows has no page and gets an empty list.
                                val currentTabClickedPosition =
                                    weekGroupingKeysTypedArray.indexOf(weekNumber.toString())
                                val selectedGivenWeekRows: MutableList<Row> =
                                    weekGroupingValuesTypedArray.getOrElse(currentTabClickedPosition) { mutableListOf() }
                                if (selectedGivenWeekRows.isNotEmpty()) {
                                    populateDatesInTopBar(
                                        currentTabClickedPosition,
                                        selectedGivenWeekRows
                                    )
                                    viewDataBinding.viewPager.setCurrentItem(
                                        currentTabClickedPosition,
                                        true
                                    )
                                } else {
                                    // When the clicked week has no rows, the bar shows the first
                                    // page's dates while the pager stays where it is.
                                    populateDatesInTopBar(0, mutableListOf())
                                    showToast("No Records for the Week.")
                                }

                            }
                        }

                        //populate week days initials in top bar
                        populateWeekDaysInitialsInTopBar()

                        // populate dates of respective days from first week in top bar
                        if (weekGroupingValuesTypedArray.isNotEmpty()) {
                            populateDatesInTopBar(
                                0,
                                weekGroupingValuesTypedArray[0]
                            )
                        }

                        viewDataBinding.prevArrow.setOnClickWithThrottle {
                            val pager = viewDataBinding.viewPager
                            // ViewPager clamps out-of-range indexes, so pressing previous on the
                            // first page, or next on the last page, does nothing.
                            pager.setCurrentItem(pager.currentItem - 1, true)
                        }
                        viewDataBinding.nextArrow.setOnClickWithThrottle {
                            val pager = viewDataBinding.viewPager
                            pager.setCurrentItem(pager.currentItem + 1, true)
                        }

                        viewDataBinding.daysBaseLayout.visibility =
                            View.VISIBLE

                        // Tapping the days bar swaps it for the full calendar.
                        viewDataBinding.daysBaseLayout.setOnClickWithThrottle {
                            onCalendarToggleClick(this, it)
                        }

                        // Gives the monthly layout a white page background.
                        viewDataBinding.baseCoOrdLayout.setBackgroundColor(
                            ContextCompat.getColor(
                                applicationContext,
                                android.R.color.white
                            )
                        )

                        // Sets the tap handler on the monthly submit card.
                        showSubmitInfoBottomBarOfMonthlyJob()

                        /**
                         * Hide ProgressDialog
                         * */
                        viewModel.fullPageProgressVisibility.set(
                            false
                        )

                    }
                }

                //EXPAND/ PAGER code ends here

                if (weekGroupingValuesTypedArray.isNotEmpty()) {
                    // Runs after the row loop. As a result, the budgets come from the last row of
                    // the first week rather than from the last row of the month.
                    attachmentAvailableStorageFileCount(
                        weekGroupingValuesTypedArray[0]
                    )
                }

                viewDataBinding.calendarCardView.visibility =
                    View.VISIBLE

                "".writeToPref("timeSheetId")

            } else {

                // For WEEK Job
                if (wrapper.listOfDatesRows != null) {

                    // should be attached with rows before sending into fragment
                    userEntryTotalHrsBackUpMap.clear()
                    for (row in wrapper.listOfDatesRows!!) {

                        val stringTime = row.totalHrs
                        // Same "HH:mm" conversion as the monthly path, but caught. If either part
                        // fails to parse, nothing is added and the row gets 0.
                        row.totalHrsInSecs = if (null != stringTime) {

                            var inSecs = 0
                            try {
                                val arr = stringTime.split(":")
                                inSecs += (arr[0].toInt() * 3600) + (arr[1].toInt() * 60)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            inSecs
                        } else {
                            0
                        }

                        userEntryTotalHrsBackUpMap[row.date] = row.totalHrsInSecs

                        //  setting timeSheetId
                        val savedTimeSheetId1: String? =
                            "timeSheetId".readStringFromPref()
                        if (savedTimeSheetId1 != "") {
                            row.timeSheetId = savedTimeSheetId1
                        }
                    }

                    // Layouts that are not task based drop the entries label's top margin.
                    if (isTaskBased != null && !isTaskBased!!)
                        (viewDataBinding.timesheetEntriesTxt.layoutParams as LinearLayout.LayoutParams).topMargin =
                            0

                    showVLog(
                        "OneDay Weekly job userEntryTotalHrsBackUpMap : $userEntryTotalHrsBackUpMap"
                    )
                    viewDataBinding.container.visibility =
                        View.VISIBLE
                    val bundle = Bundle()
                    //  setting timeSheetId
                    val savedTimeSheetId = "timeSheetId".readStringFromPref()
                    // A saved id is handed to the fragment as a fresh TRow with a "Yet-to-submit"
                    // status, placed in the received bundle. The preference is then cleared, so
                    // the id is applied only once.
                    if (savedTimeSheetId != "") {

                        getReceivedBundle()?.putParcelable(
                            "Selected_TimeSheet",
                            TRow(
                                timesheetId = savedTimeSheetId,
                                timesheetStatus = "Yet-to-submit"
                            )
                        )
                        "".writeToPref("timeSheetId")
                    }
                    // The fragment receives the launch extras, all rows, the submitted time, the
                    // per-date hours map, the next-day flag and the task-based flag.
                    bundle.putParcelable("PARCELABLE", getReceivedBundle())
                    bundle.putParcelableArrayList(
                        "ARRAY_LIST",
                        wrapper.listOfDatesRows as ArrayList<out Parcelable>?
                    )
                    bundle.putString(
                        "SUBMITTED_TIME",
                        wrapper.submittedTime
                    )
                    bundle.putSerializable(
                        "HashMap",
                        userEntryTotalHrsBackUpMap
                    )
                    isNextDay?.let { bundle.putBoolean("NextDay", it) }
                    bundle.putBoolean("IsTaskBased", isTaskBased!!)
                    // Inside with, this refers to the new fragment. Its callback is wired, and the
                    // budgets are set from the last row, before the transaction commits.
                    with(TimeSheetsUserEntryFragment.newInstance(bundle)) {

                        //Any Communication between Hosting Activity and Fragment Will be passed through FragmentCommCallback Observable
                        setFragCommCallBack(this)

                        attachmentAvailableStorageFileCount(
                            wrapper.listOfDatesRows as MutableList<Row>
                        )

                        // replace removes any fragment already in the container, so a refetch
                        // swaps in a fresh fragment.
                        supportFragmentManager.beginTransaction()
                            .replace(R.id.container, this).commit()

                        /**
                         * Stop progressbar
                         * */
                        this@TimeSheetUserEntryActivity.viewModel.fullPageProgressVisibility.set(
                            false
                        )
                    }
                }
            }

            // Attachments are requested on every period load when a timesheet id is known.
            getAttachmentsFromServer()

            // Updating UI with feedback values
            setUpFeedbackViews(wrapper = wrapper)
        }
    }

    /**
     * Fills the feedback card from the first row's status and reason. The card shows for a
     * rejected timesheet, or for an approved one with a non-empty reason, and in those cases the
     * status badge is hidden; otherwise the badge shows. Approved uses green and black styling,
     * and any other status uses pink and red.
     */
    private fun setUpFeedbackViews(wrapper: DetailActivityRepoMapper.PeriodDataWrapper) {
        val data = wrapper
        viewDataBinding.apply {
            var maxChars = MAX_CHARS
            data.listOfDatesRows?.let {
                if (it.isNotEmpty())
                    // Reached only when the row list has an entry. The block receives the status
                    // and the reason as non-null Strings.
                    Pair(it.first().timeSheetStatus, it.first().timeSheetReason).biLets { timesheetStatus: String, reason: String ->

                        //visibility set based on status
                        clFbBase.isVisible = if (timesheetStatus.equals(
                                "Rejected", true
                            )
                        ) {
                            statusCard.visibility = View.GONE
                            true
                        } else if (timesheetStatus.equals("Approved", true) && reason.isNotEmpty()) {
                            statusCard.visibility = View.GONE
                            true
                        } else {
                            statusCard.visibility = View.VISIBLE
                            false
                        }

                        //background set based on status
                        clFbBase.setBackgroundColor(
                            if (timesheetStatus.equals("Approved", true)) ContextCompat.getColor(
                                applicationContext, R.color.light_green_bg
                            )
                            else ContextCompat.getColor(
                                applicationContext, R.color.pink_bg
                            )
                        )

                        vVertiBar.setBackgroundColor(
                            if (timesheetStatus.equals(
                                    "Approved", true
                                )
                            ) ContextCompat.getColor(
                                applicationContext, R.color.black_30
                            )
                            else ContextCompat.getColor(
                                applicationContext, R.color.primary_red_30
                            )
                        )
                        ivMoreIcon.setImageResource(
                            if (timesheetStatus.equals(
                                    "Approved", true
                                )
                            ) R.drawable.ic_arrow_down_black
                            else R.drawable.ic_arrow_down
                        )
                        tvTitle.text =
                            if (timesheetStatus.equals("Approved", true)) getString(R.string.timesheet_approved) else
                                getString(R.string.timesheet_rejected)

                        // Set long reason as trailing text
                        if (reason.length >= maxChars) {
                            // Reasons of MAX_CHARS or more are cut. A 150-character reason shows
                            // its first 100 characters plus "...", and a reason of exactly 100
                            // characters also gets the suffix. The tag records which form is
                            // shown.
                            var shortText = reason.substring(0, maxChars)
                            shortText += "..."
                            tvReason.text = shortText
                            tvReason.tag = "collapse"

                            // Each tap swaps between the full and the cut text and turns the arrow
                            // half a turn, turning it back when collapsing.
                            ivMoreIcon.setOnClickWithThrottle {
                                if (tvReason.tag.toString() == "collapse") {
                                    tvReason.text = reason
                                    tvReason.tag = "expand"
                                    ivMoreIcon.animate().setDuration(300).rotationBy(180F).start()
                                } else {
                                    // Scrolls back to the top before shrinking, because the
                                    // scrolling movement method can leave the expanded text
                                    // scrolled down.
                                    tvReason.scrollTo(0, 0)
                                    tvReason.text = shortText
                                    tvReason.tag = "collapse"
                                    ivMoreIcon.animate().setDuration(300).rotationBy(-180F).start()
                                }
                            }
                            // Made visible only on this path; a short reason leaves the arrow's
                            // visibility unchanged.
                            ivMoreIcon.visibility = View.VISIBLE
                        } else {
                            tvReason.text = reason
                        }

                        // Lets a long expanded reason scroll inside the text view.
                        tvReason.movementMethod = ScrollingMovementMethod()

                    }

            }
        }

    }

    //EXTENDED Card


    class FeedbackViewPagerAdapter(fm: androidx.fragment.app.FragmentManager) :
        androidx.fragment.app.FragmentPagerAdapter(fm) {
        /**
         * Backing list for the feedback pager. Positions map straight to list indexes, and the
         * count is the list size, so getItem needs an index below the number of added fragments.
         */
        val fragments: MutableList<Fragment> = ArrayList<Fragment>()

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getCount(): Int {
            return fragments.size
        }

        fun addFragment(fragment: Fragment) {
            fragments.add(fragment)
        }
    }

    /**
     * Sets the toolbar and publishes empty week values, so the observer starts with nothing to do.
     * It shows the job card when the screen was opened from the timesheet list, reads the purpose,
     * builds the toolbar title from the period and wires the repository listeners. Fetching waits
     * for onResume.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(viewDataBinding.baseAppBar.baseToolbar)

        AppticsTrackingUtil.trackThisEvent(ZAEvents.Screens_Entry.timeSheetUserEntryActivity)

        // Runs for every published array. Non-empty arrays refresh the monthly hours total and the
        // first week's date bar.
        viewModel.weekGroupingValuesTypedArrayVM.observe(this){
            weekGroupingValuesTypedArray = it
            if (it.isNotEmpty()){
                refreshTotalHrsOnDataFetched()
                populateDatesInTopBar(0, weekGroupingValuesTypedArray[0])


                MLog.d(this, null)
            }
        }

        // The map is still empty here, so this first value is an empty array and the observer
        // skips its work.
        viewModel.weekGroupingValuesTypedArrayVM.value = weekGroupingHashMap.values.toTypedArray()

        if (whoCalled == TimeSheetsListingFragment::class.java.simpleName) {

            viewDataBinding.jobTopCardView.visibility = View.VISIBLE
            // Falls back to app-wide dynamic field values when no job was passed.
            viewDataBinding.jobName.text =
                selectedJob?.jobName ?: WorkerlyDelegate.INSTANCE.fieldValuesMap[AppDynamicFields.jobName]
            viewDataBinding.jobClientName.text =
                selectedJob?.clientName ?: WorkerlyDelegate.INSTANCE.fieldValuesMap[AppDynamicFields.clientName]

            viewDataBinding.jobTopCardView.setOnClickWithThrottle {
                moveToJobDetailsActivity()
            }

        }


        purposeOfActivity = intent?.extras?.getString("Purpose") ?: ""

        val actionBar = supportActionBar
        if (actionBar != null) {
            var toolbarHeaderText: String? = ""

            // Title order: the period label if there is one; otherwise the timesheet's converted
            // start and end periods; otherwise an empty title.
            if (selectedDateRange?.label != null){
                toolbarHeaderText = selectedDateRange?.label
            }else if (selectedTimeSheetObj?.timesheetStartPeriod != null){
                if (selectedTimeSheetObj?.timesheetEndPeriod != null) {
                    val startDate = StringUtils.dateConverter(selectedTimeSheetObj?.timesheetStartPeriod!!)
                    val endDate = StringUtils.dateConverter(selectedTimeSheetObj?.timesheetEndPeriod!!)
                    // Equal start and end dates show a single date.
                    toolbarHeaderText = endDate

                    if (startDate != endDate) {
                        // In the same year, the start loses its last four characters and is joined
                        // to the end with "- ". Across years, both full dates are joined with " -
                        // ".
                        if (StringUtils.isBothSameYear(startDate, endDate)) {
                            toolbarHeaderText =
                                startDate.substring(0, startDate.length - 4)
                            toolbarHeaderText += "- " + StringUtils.dateConverter(selectedTimeSheetObj?.timesheetEndPeriod!!)
                        } else {
                            toolbarHeaderText =
                                StringUtils.dateConverter(selectedTimeSheetObj?.timesheetStartPeriod!!) + " - " +
                                        StringUtils.dateConverter(selectedTimeSheetObj?.timesheetEndPeriod!!)
                        }
                    }
                }
            }

            actionBar.title = toolbarHeaderText
            actionBar.setDisplayHomeAsUpEnabled(true)
        }

        // Listeners are wired after the views are set up; the data they handle is requested in
        // onResume.
        initApiDataListener()

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_time_sheet_user_entry
    }

    override fun getViewModelClass(): Class<TimeSheetsUserEntryViewModel> {
        return viewModelClass
    }

    /**
     * Only these four network errors are handled. They release upload state, show a generic error
     * and hide the full-page progress; other values are ignored.
     */
    override fun initErrorLiveDataObserver() {
        viewModel.userEntryRepo.errorLiveData.observe(this) {
            when (it) {
                NetworkError.DISCONNECTED,
                NetworkError.UNKNOWN,
                NetworkError.BAD_URL,
                NetworkError.SOCKET_TIMEOUT -> {
                    uploadFilesCleanUp()
                    val msg = getString(R.string.something_went_wrong_txt)
                    showSnackBar(msg)
                    viewModel.fullPageProgressVisibility.set(false)
                }
                else -> {}
            }
        }
    }

    /**
     * Closes the sheet, then either asks for the camera permission or opens the camera. A granted
     * request comes back through permissionResult, which then opens the camera.
     */
    private fun onCameraBtnClick(activityWeakRef: TimeSheetUserEntryActivity) {
        activityWeakRef.attachmentBottomSheet.dismiss()
        MLog.v(TimeSheetUserEntryActivity::class.java.simpleName,
                "Camera btn checks : Dismissed bottom sheet"
            )
        if (!activityWeakRef.isPermissionGrantedOrNot("android.permission.CAMERA")) {
            // 2000 is the request code for the camera permission
            activityWeakRef.askPermissionFromUser("android.permission.CAMERA", 2000)
            MLog.v(TimeSheetUserEntryActivity::class.java.simpleName,
                    "Camera btn checks : Camera permission not granted. So requesting the permission"
                )
        } else {
            activityWeakRef.launchDeviceCamera()
            MLog.v(TimeSheetUserEntryActivity::class.java.simpleName,
                    "Camera btn checks : Launching device camera"
                )
        }
    }

    /**
     * Handles fragment messages. A non-negative index with non-empty week maps is treated as
     * edited week rows, whatever the value's type. A Boolean or a save wrapper therefore reaches
     * its branch only with a negative index, or when the maps are empty, as on weekly jobs. Every
     * message then copies the worked-hours text to the monthly card and shows the hours views.
     */
    private fun onFragCommUpdate(activity: TimeSheetUserEntryActivity, index: Int, any: Any) {
        run {
            // Cleared on every message, so the submit loops below start with no dialog recorded.
            isConfirmationAlertDialogShown = false
            when {
                index >= 0 && weekGroupingKeysTypedArray.isNotEmpty()
                        && weekGroupingHashMapCopy.isNotEmpty() -> {
                    // Cast in place; a value that is not a list, sent with a valid index, throws
                    // here.
                    any as MutableList<Row>

                    // Stores the fragment's edited rows under this week's key in the copy, which
                    // is the map a monthly submit flattens.
                    weekGroupingHashMapCopy[weekGroupingKeysTypedArray[index]] = any
                    showVLog(
                        "weekPosition : $index, WeekOfYear is weekGroupingKeysTypedArray[weekPosition] : ${
                            weekGroupingKeysTypedArray[index]
                        }, MONTHLY JOB copying in hashMap : ${weekGroupingHashMapCopy.size}"
                    )


                    totalHrsInSecs = 0
                    // add all week job totalHrsInsecs to monthly total time

                    // keep the latest hours entered by the user for each date
                    any.forEach {
                        userEntryTotalHrsBackUpMap[it.date] = it.totalHrsInSecs
                    }

                    // Sums every date in the map, not just this week. For example, 27000 and 3600
                    // seconds in two different weeks give 30600. A null value throws here.
                    userEntryTotalHrsBackUpMap.entries.forEach { entry -> totalHrsInSecs += entry.value!! }

                    viewDataBinding.idSubmitInfoCardMonthly.workedHrs.text = totalHrsInSecs
                        .convertSecsToHhMmInText()

                    // update days worked when there is Full Day or Half Day.

                    var totalDays = 0f;

                    // Counts days across every week in the copy. "None" adds 0, "Half Day" adds
                    // 0.5 and any other non-null type adds 1, so one full day, one half day and
                    // one "None" give 1.5.
                    weekGroupingHashMapCopy.entries.forEach {
                        it.value?.forEach {
                            it.dayChargeType?.let {
                                totalDays += when {
                                    it.equals("None", true) -> 0f
                                    it.equals("Half Day", true) -> 0.5f
                                    else -> 1f
                                }

                                // Any row with a charge type first sets the text to zero days. The
                                // total below replaces it when it is not zero, and if no row has a
                                // type, the hours text stays.
                                viewDataBinding.idSubmitInfoCardMonthly.workedHrs.text =
                                    appendDays("0")

                            }

                        }
                    }

                    if (totalDays != 0f) {
                        val days = totalDays.toString()
                        viewDataBinding.idSubmitInfoCardMonthly.workedHrs.text =
                            appendDays(days)
                    }

                    // Shows the submit button when the "timesheetPermissions" preference is "1"
                    // and any edited row allows submitting; the first such row is enough.
                    for (row: Row in any) {
                        if (("timesheetPermissions".readStringFromPref()
                                .equals("1", true)) && row.toShowSubmitBtn
                        ) {
                            showSubmitBtn()
                            break
                        }
                    }
                }

                // A true Boolean closes the calendar if it is showing.
                any is Boolean -> {
                    if (any && viewDataBinding.calendarView.isShown) {
                        hideCalendar()
                    }
                }

                any is TimeSheetsUserEntryFragment.SaveOrSubmitTimeSheetWrapper -> {
                    // A missing billing duration makes the test below null == false, which is
                    // false, so such a job takes the monthly path.
                    if (any.purposeOfWrapper == "SaveSubmit") {

                        // CHECK TIMESHEET TYPE FIRST BEFORE SUBMITTING

                        if (selectedJob?.billingDuration?.equals("Monthly", true) == false) {

                            // Weekly path: checks the fragment's own entries, which are changed in
                            // place before saving.
                            for (value in any.listOfTimeSheetEntries) {

                                MLog.e(
                                    TimeSheetUserEntryActivity::class.java.simpleName,
                                    "submit timesheet not monthly: value: $value"
                                )

                                // Day-based rows get -1 seconds, so they never count as zero
                                // hours, and a missing charge type becomes "None".
                                if (value.logType == "Daily" || value.logType == "DayRates") {
                                    value.totalHrsInSecs = -1
                                    if (value.dayChargeType == null) {
                                        value.dayChargeType = "None"
                                    }
                                }

                                // if value have no hours and daychargetype none are not valid then its an incomplete entry and show dialog
                                if (((((value.logType == "Daily" || value.logType == "DayRates") && value.dayChargeType == "None") || value.totalHrsInSecs == 0))) {
                                    // An entry is incomplete if it is a day-based row charged
                                    // "None", or any row with 0 seconds, such as an hourly row
                                    // left empty. The first incomplete entry shows one dialog and
                                    // stops the loop. OK saves anyway; cancel saves nothing.
                                    AppticsTrackingUtil.trackThisAsGroupEvent(
                                        ZAEvents.j_default.inComplete_Entries_Dialog_Launched,
                                        "SCREEN",
                                        "TimeSheetUserEntryScreen"
                                    )

                                    // Set before the dialog is shown, so the check after the loop
                                    // skips the direct save.
                                    isConfirmationAlertDialogShown = true

                                    showAlertDialog(
                                        title = getString(R.string.submit_timesheet),
                                        message = getString(R.string.submit_confirmation),
                                        positiveTxt = getString(R.string.ok),
                                        negativeTxt = getString(R.string.cancel),
                                        positiveAction = { dialogInterface: DialogInterface, which: Int ->
                                            AppticsTrackingUtil.trackThisAsGroupEvent(
                                                ZAEvents.j_default.inCompleteEntries_Dailog_Submitted,
                                                "SCREEN",
                                                "TimeSheetUserEntryScreen"
                                            )

                                            saveSubmitTimeSheet(any)
                                            dialogInterface.dismiss()
                                        },
                                        negativeAction = { dialogInterface: DialogInterface, which: Int ->
                                            AppticsTrackingUtil.trackThisAsGroupEvent(
                                                ZAEvents.j_default.inCompleteEntries_Dialog_Cancelled,
                                                "SCREEN",
                                                "TimeSheetUserEntryScreen"
                                            )

                                            dialogInterface.dismiss()
                                        },
                                        onDismissAction = {
                                            isConfirmationAlertDialogShown = false
                                        }
                                    )

                                    break
                                }
                            }

                            // Saves straight away only when every entry was complete.
                            if (!isConfirmationAlertDialogShown) {
                                saveSubmitTimeSheet(any)
                            }
                        } else {
                            // MONTHLY JOB code:

                            // first prepare the updated monthly job week rows from the week grouping hashmap

                            makeMonthRows(weekGroupingHashMapCopy)

                            // after week grouping done then we check for any incomplete es if found then dialog otherwise save submit

                            for (value: Row in updatedMonthRows) {
                                // Monthly path: the rows checked and saved are all weeks in the
                                // copy, flattened in page order, including the weeks the user
                                // edited.
                                MLog.e(
                                    TimeSheetUserEntryActivity::class.java.simpleName,
                                    "submit timesheet monthly: value: $value"
                                )

                                if (value.logType == "Daily" || value.logType == "DayRates") {
                                    value.totalHrsInSecs = -1
                                    if (value.dayChargeType == null) {
                                        value.dayChargeType = "None"
                                    }
                                }

                                // if value have no hours and daychargetype none are not valid then its an incomplete entry and show dialog

                                if (((((value.logType == "Daily" || value.logType == "DayRates") && value.dayChargeType == "None") || value.totalHrsInSecs == 0))) {

                                    AppticsTrackingUtil.trackThisAsGroupEvent(
                                        ZAEvents.j_default.inComplete_Entries_Dialog_Launched,
                                        "SCREEN",
                                        "TimeSheetUserEntryScreen"
                                    )

                                    isConfirmationAlertDialogShown = true

                                    showAlertDialog(
                                        title = getString(R.string.submit_timesheet),
                                        message = getString(R.string.submit_confirmation),
                                        positiveTxt = getString(R.string.ok),
                                        negativeTxt = getString(R.string.cancel),
                                        positiveAction = { dialogInterface: DialogInterface, which: Int ->
                                            AppticsTrackingUtil.trackThisAsGroupEvent(
                                                ZAEvents.j_default.inCompleteEntries_Dailog_Submitted,
                                                "SCREEN",
                                                "TimeSheetUserEntryScreen"
                                            )

                                            saveSubmitTimeSheet(any, updatedMonthRows)
                                            dialogInterface.dismiss()
                                        },
                                        negativeAction = { dialogInterface: DialogInterface, which: Int ->
                                            AppticsTrackingUtil.trackThisAsGroupEvent(
                                                ZAEvents.j_default.inCompleteEntries_Dialog_Cancelled,
                                                "SCREEN",
                                                "TimeSheetUserEntryScreen"
                                            )

                                            dialogInterface.dismiss()
                                        },
                                        onDismissAction = {
                                            isConfirmationAlertDialogShown = false
                                        }
                                    )

                                    break
                                }
                            }

                            // Same rule as the weekly path, but the flattened month rows are
                            // saved.
                            if (!isConfirmationAlertDialogShown) {
                                saveSubmitTimeSheet(any, updatedMonthRows)
                            }
                        }
                    }
                }
            }

            // works for both monthly and weekly job
            viewDataBinding.idSubmitInfoCardMonthly.tvWorkedHrs.text =
                viewDataBinding.idSubmitInfoCardMonthly.workedHrs.text.toString()

            // show hrs job views
            showHrsJobViews()
        }
    }

    /**
     * Makes the whole monthly submit card a tap target. A tap flattens the week copy, flags
     * incomplete rows with the same rules as onFragCommUpdate, and then either asks for
     * confirmation or saves straight away.
     */
    private fun showSubmitInfoBottomBarOfMonthlyJob() {
        // setOnClickListener replaces any earlier handler, so calling this on every monthly load
        // leaves only one.
        viewDataBinding.idSubmitInfoCardMonthly.root.setOnClickListener {
            // checks the month rows for incomplete entries before submitting them
            val submitMonthlyTimeSheet = { timeSheetId: String, jobId: String ->
                makeMonthRows(weekGroupingHashMapCopy)

                for (value: Row in updatedMonthRows) {
                    MLog.e(
                        TimeSheetUserEntryActivity::class.java.simpleName,
                        "submit timesheet value: $value"
                    )

                    if (value.logType == "Daily" || value.logType == "DayRates") {
                        // Same day-based rule: -1 seconds, and "None" for a missing charge type,
                        // written into the shared row objects.
                        value.totalHrsInSecs = -1
                        if (value.dayChargeType == null) {
                            value.dayChargeType = "None"
                        }
                    }

                    if (((value.logType == "Daily" || value.logType == "DayRates") && value.dayChargeType == "None") || value.totalHrsInSecs == 0) {
                        AppticsTrackingUtil.trackThisAsGroupEvent(
                            ZAEvents.j_default.inComplete_Entries_Dialog_Launched,
                            "SCREEN",
                            "TimeSheetUserEntryScreen"
                        )

                        // Marks the dialog as shown, so the save after the loop is skipped.
                        isConfirmationAlertDialogShown = true

                        showAlertDialog(
                            title = getString(R.string.submit_timesheet),
                            message = getString(R.string.submit_confirmation),
                            positiveTxt = getString(R.string.ok),
                            negativeTxt = getString(R.string.cancel),
                            positiveAction = { dialogInterface: DialogInterface, which: Int ->
                                AppticsTrackingUtil.trackThisAsGroupEvent(
                                    ZAEvents.j_default.inCompleteEntries_Dailog_Submitted,
                                    "SCREEN",
                                    "TimeSheetUserEntryScreen"
                                )

                                viewModel.saveSubmitTimeSheet(
                                    updatedMonthRows,
                                    jobId,
                                    timeSheetId,
                                    logType = selectedTimeSheetObj?.timesheetLogType
                                )
                                dialogInterface.dismiss()
                            },
                            negativeAction = { dialogInterface: DialogInterface, which: Int ->
                                AppticsTrackingUtil.trackThisAsGroupEvent(
                                    ZAEvents.j_default.inCompleteEntries_Dialog_Cancelled,
                                    "SCREEN",
                                    "TimeSheetUserEntryScreen"
                                )

                                dialogInterface.dismiss()
                            },
                            onDismissAction = {
                                isConfirmationAlertDialogShown = false
                            }
                        )

                        break
                    }
                }

                if (!isConfirmationAlertDialogShown) {
                    viewModel.saveSubmitTimeSheet(
                        updatedMonthRows,
                        jobId,
                        timeSheetId,
                        logType = selectedTimeSheetObj?.timesheetLogType
                    )
                }
            }

            val timeSheetId = selectedTimeSheetObj?.timesheetId
            val jobId = selectedJob?.jobId
            // Both ids must be known; otherwise the tap does nothing.
            if (timeSheetId != null && jobId != null) {
                submitMonthlyTimeSheet(timeSheetId, jobId)
            }
        }
    }

    /**
     * Checks the picked files against the attachment budgets, drops files whose names are already
     * attached and uploads the rest. The budgets are reduced by the files kept before the upload
     * request is made.
     */
    private fun resultForFilePicker(fileAttachmentUtil: UploadUtil, uriList: List<Uri>) {
        // Closes the please-wait dialog that onFilePickerResult opened.
        dismissAppDialog()
        val localFileList = fileAttachmentUtil.getUploadFilesList(uriList)
        MLog.justChecking(
            "AttachmentMODULE :: attachAvailableStorage - uploadFilesSize :: ${attachAvailableStorage} - ${fileAttachmentUtil.uploadFilesSize} ==> ${attachAvailableStorage - fileAttachmentUtil.uploadFilesSize}"
        )
        MLog.justChecking(
            "AttachmentMODULE :: attachAvailableFileCount - localFilesList.size :: $attachAvailableFileCount - ${localFileList.size} ==> ${attachAvailableFileCount - localFileList.size}"
        )
        // Only files whose names are not already attached count against the budgets.
        val prevFileNames = attachmentsList.mapNotNull { it.fileName }.toSet()
        val newFiles = localFileList.filter { !prevFileNames.contains(it.name) }
        val newFilesSize = newFiles.fold(0L) { acc, file -> acc + file.length() }
        // A budget of zero or less skips its check entirely. For example, with 3 slots left and 5
        // new files picked, 3 - 5 = -2, so the whole pick is rejected and cleaned up. None of the
        // files are kept.
        if (attachAvailableFileCount > 0 && attachAvailableFileCount - newFiles.size < 0) {
            showSnackBar(
                getString(R.string.only_10_attachments).format(attachAvailableFileCount)
            )
            fileAttachmentUtil.cleanUp()
        } else if (attachAvailableStorage > 0L && attachAvailableStorage - newFilesSize < 0) {
            showSnackBar(
                getString(R.string.file_size_exceeded)
            )
            fileAttachmentUtil.cleanUp()
        } else {

            MLog.i(
                UploadUtil::class.java.simpleName,
                "UPLOADING FILES....localFilesList.size: ${localFileList.size}"
            )

            // duplicate file check
            val duplicateFilePos = ArrayList<Int>()
            // Maps each attached file name to its index. Only the keys are used, to find picked
            // files whose names are already attached.
            val prevFileMap = LinkedHashMap<String, Int>()
            attachmentsList.forEachIndexed { index, attachment ->
                attachment.fileName?.let { prevFileMap[it] = index }
            }
            localFileList.forEachIndexed { index, file ->
                if (prevFileMap.containsKey(file.name)) {
                    duplicateFilePos.add(index)
                }
            }

            // slice takes the files at the duplicate positions, and each is then removed by
            // equality. With a.pdf attached and a.pdf and b.png picked, the positions are [0],
            // a.pdf is dropped and only b.png remains.
            for (file in localFileList.slice(duplicateFilePos)) {
                localFileList.remove(file)
            }

            MLog.i(
                UploadUtil::class.java.simpleName,
                "UPLOADING FILES after prevFileMap: $prevFileMap, duplicateFilePos: $duplicateFilePos"
            )
            MLog.i(
                UploadUtil::class.java.simpleName,
                "UPLOADING FILES after removing duplicates....localFilesList.size: ${localFileList.size}"
            )

            if (duplicateFilePos.isNotEmpty()) {
                showSnackBar(
                    getString(R.string.removed_duplicate_files)
                )
            }

            // Nothing is uploaded when every pick was a duplicate or when the device is offline;
            // the budgets stay untouched in both cases.
            if (localFileList.isEmpty()) {
                showSnackBar(
                    getString(R.string.no_files_to_upload),
                    isSuccess = true
                )
            } else if (!isNetworkConnected(this)) {
                showSnackBar(
                    getString(R.string.no_internet)
                )
            } else {
                localFileList.forEach {
                    MLog.i(
                        UploadUtil::class.java.simpleName,
                        "UPLOADING FILES....localFilesList.name: ${it.name}"
                    )
                    // Each kept file reduces the count by one and the storage by its length before
                    // the upload is requested.
                    attachAvailableFileCount--
                    attachAvailableStorage -= it.length()
                }
                // Uploading needs a timesheet id. The progress dialog is opened only when none is
                // already showing.
                selectedTimeSheetObj?.timesheetId?.let { timesheetId ->
                    if (!isProgressShown()) {
                        showProgressDialog(getString(R.string.uploading))
                    }
                    AppticsTrackingUtil.trackWithEnum(ZAEvents.Attachments.attachment_From_Storage)
                    viewModel.uploadMultipleFiles(
                        localFileList,
                        timesheetId
                    )
                }
            }
        }
    }

//---------------------------------------------------

    override fun onStart() {
        // Analytics events mark screen continue, break and exit across the lifecycle.
        super.onStart()
        AppticsTrackingUtil.trackThisEvent(ZAEvents.Screens_Continue.timeSheetUserEntryActivity)
    }

    override fun onStop() {
        super.onStop()
        AppticsTrackingUtil.trackThisEvent(ZAEvents.Screens_Break.timeSheetUserEntryActivity)
    }

    /**
     * Runs each time the screen returns, including after the picker, the camera or the attachment
     * list closes, so the period data or the record is fetched again. It also records the purpose
     * in preferences, which onDestroy removes, and re-arms the attachment sheet's show listener.
     */
    override fun onResume() {
        super.onResume()
        val selectedLogType = getSelectedLogType()
        showVLog("USERENTRY ACTIVITY : selectedLogType : $selectedLogType, purposeOfActivity of this activity : $purposeOfActivity, selectedTimeSheetObj: ${getSelectedTimeSheetObj()}")
        showVLog("USERENTRY ACTIVITY selectedJob: selectedJob : ${getSelectedJob()}")
        if (purposeOfActivity == "CreateTimeSheet") {
            val selectedJob = getSelectedJob()
            getTimeSheetDatesFromServer(selectedJob?.billingDuration)
        }else if(purposeOfActivity=="EditTimeSheet"){
            getSelectedTimeSheetObj()?.timesheetId?.let {
                getViewModel().getTimeSheetRecordById(it)
            }
        }
        writeToPref(purposeOfActivity, "Purpose")
        setUpAttachmentBottomSheet()
    }

    /**
     * The show listener computes everything when the sheet opens, so it reflects the budgets and
     * attachments at that moment. The order decides the result: the file block runs first, then
     * the camera block, and last a non-editable timesheet disables both buttons.
     */
    private fun setUpAttachmentBottomSheet() {
        //Configure the attachment button options whenever the sheet is shown
        getAttachmentBottomSheet().apply {
            setOnShowListener {
                // Hint text: the no-files message at zero or less, otherwise the remaining count
                // inserted into the only_10_attachments string.
                getBottomSheetBinding().attachmentCountHintTxtView.text =
                    if (attachAvailableFileCount <= 0) {
                        getString(R.string.no_more_files_to_attach)
                    } else {
                        String.format(
                            getString(R.string.only_10_attachments),
                            attachAvailableFileCount
                        )
                    }
                MLog.v(
                    TimeSheetUserEntryActivity::class.java.simpleName,
                    "Attachment available count = $attachAvailableFileCount"
                )

                // With attachments present, the top bar shows the count and opens
                // AttachmentListingActivity with the current list and timesheet; the result comes
                // back through onAttachmentListResult.
                if (getAttachmentsList().isNotEmpty()) {
                    val intentParcelObj = FileAttachmentWrapper(getAttachmentsList())
                    getBottomSheetBinding().attachmentCountTxtView.text =
                        getString(R.string.attached_files).format(intentParcelObj.attachmentList.size)
                    getBottomSheetBinding().attachmentCountTxtView.visibility = View.VISIBLE
                    getBottomSheetBinding().attachmentCountHintTxtView.visibility = View.VISIBLE
                    getBottomSheetBinding().horiDivider.visibility = View.VISIBLE
                    getBottomSheetBinding().attachmentNextIcon.visibility = View.VISIBLE
                    getBottomSheetBinding().attachmentTopBar.visibility = View.VISIBLE

                    getBottomSheetBinding().attachmentTopBar.setOnClickWithThrottle {
                        intentParcelObj.selectedTimeSheetObj = getSelectedTimeSheetObj()
                        resultForAttachmentList.launch(
                            AttachmentListingActivity
                                .newIntent(intentParcelObj)
                        )
                        getAttachmentBottomSheet().dismiss()
                    }
                } else {
                    getBottomSheetBinding().attachmentCountTxtView.visibility = View.GONE
                    getBottomSheetBinding().attachmentCountHintTxtView.visibility = View.GONE
                    getBottomSheetBinding().horiDivider.visibility = View.GONE
                    getBottomSheetBinding().attachmentNextIcon.visibility = View.GONE
                    getBottomSheetBinding().attachmentTopBar.visibility = View.GONE
                }

                with(getBottomSheetBinding().chooseFileBaseLayout) {
                    MLog.justChecking("ATTACHMENTMODULE :: attachAvailableFileCount = $attachAvailableFileCount")
                    // Both blocks check the same things in the same order: permission flag, then
                    // the count of files left to attach (as the hint above), then enable. Each
                    // enable or disable call changes both layouts, so the second block's result is
                    // the one that stands. Keep the two conditions identical.
                    if (readStringFromPref("timesheetPermissions").equals("2", true)) {
                        disableBottomSheetButtons(activity = this@TimeSheetUserEntryActivity)
                    } else if (attachAvailableFileCount <= 0) {
                        MLog.v(
                            javaClass.simpleName,
                            "Camera btn checks : 1. attachAvailableFileCount ($attachAvailableFileCount) <= 0, no file left to attach. So disabling the buttons and setting camera click listener to null")
                        disableBottomSheetButtons(activity = this@TimeSheetUserEntryActivity)
                        setOnClickListener(null)
                    } else {
                        MLog.v(
                            javaClass.simpleName,
                            "Camera btn checks : 1. attachAvailableFileCount ($attachAvailableFileCount) > 0. So enabling the buttons and setting onClickListener"
                        )
                        enableBottomSheetButtons(activity = this@TimeSheetUserEntryActivity)
                        setOnClickListener {
                            launchFilePicker()
                        }
                    }
                }

                getBottomSheetBinding().takePictureBaseLayout.let {
                    MLog.justChecking("ATTACHMENTMODULE :: attachAvailableFileCount = $attachAvailableFileCount")
                    MLog.v(
                        it.javaClass.simpleName,
                        "Camera btn checks : Camera btn is not null"
                    )
                    if (readStringFromPref("timesheetPermissions").equals("2", true)) {
                        disableBottomSheetButtons(activity = this@TimeSheetUserEntryActivity)
                    } else if (attachAvailableFileCount <= 0) {
                        MLog.v(
                            it.javaClass.simpleName,
                            "Camera btn checks : 2. attachAvailableFileCount ($attachAvailableFileCount) <= 0, no file left to attach. So disabling the buttons and setting camera click listener to null"
                        )
                        disableBottomSheetButtons(activity = this@TimeSheetUserEntryActivity)
                        it.setOnClickListener(null)
                    } else {
                        MLog.v(
                            it.javaClass.simpleName,
                            "Camera btn checks : 2. attachAvailableFileCount ($attachAvailableFileCount) > 0. So enabling the buttons and setting onClickListener"
                        )
                        enableBottomSheetButtons(activity = this@TimeSheetUserEntryActivity)
                        it.setOnClickListener { view ->
                            onCameraBtnClick(this@TimeSheetUserEntryActivity)
                        }
                    }
                }

                // Checked last, so a non-editable timesheet always ends with both buttons
                // disabled, whatever the budget. Listeners set above stay attached, but a disabled
                // view does not deliver clicks.
                if (getSelectedTimeSheetObj()?.isTimesheetEditable() == false) {
                    MLog.v(
                        TimeSheetUserEntryActivity::class.java.simpleName,
                        "Camera btn checks : 3. timesheetStatus is Submitted or Approved, So disabling the buttons and setting camera click listener to null"
                    )
                    disableBottomSheetButtons(activity = this@TimeSheetUserEntryActivity)
                }
            }
        }
    }

    /**
     * Greys both rows and disables both layouts; the file and camera buttons always change
     * together.
     */
    private fun disableBottomSheetButtons(activity: TimeSheetUserEntryActivity) {
        with(activity) {
            getBottomSheetBinding().chooseFileTxtView.setTextColor(
                ContextCompat.getColor(
                    applicationContext,
                    R.color.black_38
                )
            )
            getBottomSheetBinding().takePicTxtView.setTextColor(
                ContextCompat.getColor(
                    applicationContext,
                    R.color.black_38
                )
            )
            getBottomSheetBinding().cameraIcon.setImageResource(R.drawable.ic_photo_camera_dim)
            getBottomSheetBinding().fileIcon.setImageResource(R.drawable.ic_file_dim)
            getBottomSheetBinding().takePictureBaseLayout.isEnabled = false
            getBottomSheetBinding().chooseFileBaseLayout.isEnabled = false
        }
    }

    /**
     * Reverse of disableBottomSheetButtons: restores black text and full icons and enables both
     * layouts.
     */
    private fun enableBottomSheetButtons(activity: TimeSheetUserEntryActivity) {
        with(activity) {
            getBottomSheetBinding().chooseFileTxtView.setTextColor(
                ContextCompat.getColor(
                    applicationContext,
                    android.R.color.black
                )
            )
            getBottomSheetBinding().takePicTxtView.setTextColor(
                ContextCompat.getColor(
                    applicationContext,
                    android.R.color.black
                )
            )
            getBottomSheetBinding().cameraIcon.setImageResource(R.drawable.ic_photo_camera)
            getBottomSheetBinding().fileIcon.setImageResource(R.drawable.ic_file)
            getBottomSheetBinding().takePictureBaseLayout.isEnabled = true
            getBottomSheetBinding().chooseFileBaseLayout.isEnabled = true
        }
    }

    /**
     * Tracks the exit before the base teardown, then removes the purpose preference written in
     * onResume.
     */
    override fun onDestroy() {
        AppticsTrackingUtil.trackThisEvent(ZAEvents.Screens_Exit.TimeSheetUserEntryActivity)
        super.onDestroy()
        removeFromPref("Purpose")
    }

    /**
     * Closes the calendar and brings back the date bar.
     */
    private fun onCalendarCloseClick(activity: TimeSheetUserEntryActivity, view: View) {
        activity.hideCalendar()
    }

    private fun onCalendarDateChanged(
        activity: TimeSheetUserEntryActivity,
        year: Int,
        page: Int,
        monthIndex: Int
    ) {
        activity.markableMonth?.toInt()?.let {
            if (it == monthIndex + 1) {
                activity.viewDataBinding.viewPager.currentItem = page - 1
            }
        }
    }

    private fun onPreviousPageClick(activity: TimeSheetUserEntryActivity, view: View) {
        activity.viewDataBinding.viewPager.apply {
            currentItem--
        }
    }

    private fun onNextPageClick(activity: TimeSheetUserEntryActivity, view: View) {
        activity.viewDataBinding.viewPager.apply {
            currentItem++
        }
    }

    /**
     * Clears any highlighted calendar cell by passing -1, then swaps between the calendar and the
     * date bar. After each call exactly one of the two is visible.
     */
    private fun onCalendarToggleClick(activity: TimeSheetUserEntryActivity, view: View) {
        activity.viewDataBinding.calendarView.gridAdapter.setItemClickedBackGround(-1)
        if (activity.viewDataBinding.calendarView.isShown) {
            activity.hideCalendar()
        } else {
            activity.showCalendar()
        }
    }

    /**
     * Replaces the local list with the server's list instead of merging, then refreshes the menu
     * badge and icon.
     */
    private fun initApiDataListenerAttachments(data: ArrayList<FileAttachment>) {
        getAttachmentsList().clear()
        getAttachmentsList().addAll(data)
        // call update attachment count icon
        updateAttachmentMenuIcon(data.size)

    }

    /**
     * Each row overwrites both budgets, so the last row's values stand. Missing values become 0,
     * and an empty list leaves the budgets unchanged.
     */
    private fun attachmentAvailableStorageFileCount(allDatesList: List<Row>) {
        for (data in allDatesList) {
            MLog.justChecking("AttachmentMODULE :: dataattachAvailableFileCount = $attachAvailableFileCount" + "attachAvailableStorage = $attachAvailableStorage")
            attachAvailableFileCount = data.attachmentAvailableFileCount?.toInt() ?: 0
            attachAvailableStorage = data.attachmentAvailableStorage?.toLong() ?: 0
        }
    }

    /**
     * Updates the menu badge and icon from the attachment list; the size argument only appears in
     * the log. Three files show "3", more than ten show the ten_plus string, and an empty list
     * hides the badge and shows the add icon.
     */
    private fun updateAttachmentMenuIcon(size: Int = -1) {
        val isAvailabeSpace = attachAvailableStorage
        val attachAvailableFileCount = attachAvailableFileCount
        val icon = attachmentMenuItem
        val getCurrentTimeSheetObj = getSelectedTimeSheetObj()?.timesheetStatus
        showVLog(
            this, "updateAttachmentMenuIcon: size: $size, " +
                    "attachAvailableStorage: $isAvailabeSpace, " +
                    "attachAvailableFileCount: $attachAvailableFileCount, " +
                    "attachmentMenuIcon: $icon" + ",selectedTimeSheetObj?.timesheetStatus: $getCurrentTimeSheetObj"
        )

        attachmentMenuBinding.apply {
            val countTextView = attachmentCountTxtView
            countTextView.isVisible = getAttachmentsList().isNotEmpty().let {
                if (it) countTextView.text =
                    if (getAttachmentsList().size > 10) getString(R.string.ten_plus) else getAttachmentsList().size.toString()
                it
            }
            attachMenuIcon.setImageResource(
                if (getAttachmentsList().isNotEmpty()) R.drawable.ic_view_attachment
                else R.drawable.ic_add_attachment
            )
        }
    }

    private fun checkSubmitAllowed(timeSheetStatus: String, timesheetId: String) {
        if (timeSheetStatus.equals("Approved", true) ||
            timeSheetStatus.equals("Requested For Cancellation", true) ||
            timesheetId.equals(
                "TimerRunningTimesheetId".readStringFromPref(), true
            ) || timeSheetStatus.contains(
                "Rejected", true
            )
        ) setSubmitBtnState(false)
    }

    private fun showSubmittedOnInfo(
        timesheetId: String?,
        timeSheetStatus: String,
        timeSheetSubmittedTime: String
    ) {
        // Show the submission date for submitted, approved or rejected timesheets
        if (timeSheetStatus.equals("Submitted", true) ||
            timeSheetStatus.equals("Approved", true) ||
            timeSheetStatus.equals("Rejected", true)
        ) {
            with(viewDataBinding.idSubmitInfoCardMonthly) {
                submissionOn.text = getString(R.string.submitted_on)
                val timeValue = timesheetId?.split(" ")?.last()
                val timeValueAMPM = timeValue?.let { it.convertTimeToAMPM() }
                val datePart = timesheetId?.substring(0, timesheetId.indexOf(timeValue!!))
                submissionDate.text = "$datePart$timeValueAMPM"

            }
        }
    }

    private fun onSubmitInfoClicked(view: View) {
        if (!isNetworkConnected()) {
            showSnackBar(getString(R.string.no_internet))
            return
        }
        if (getSelectedTimeSheetObj()?.timesheetStatus?.equals("Approved", true) == true) {
            showSnackBar(getString(R.string.submission_not_possible))
            setSubmitBtnState(false)
            return
        }
        if (getSelectedTimeSheetObj()?.timesheetId?.equals(
                "TimerRunningTimesheetId".readStringFromPref(), true
            ) == true
        ) {
            showSnackBar(getString(R.string.submission_not_possible))
            setSubmitBtnState(false)
            return
        }
        Pair(getSelectedTimeSheetObj()?.timesheetId, getSelectedJob()?.jobId).biLets { timesheetId: String, jobId: String ->
            onSubmitConfirmed(jobId, timesheetId)
        }
    }

    private fun getUpdatedMonthRows() = makeMonthRows(weekGroupingHashMapCopy)

    private fun onSubmitConfirmed(
        jobId: String,
        timesheetId: String
    ) {

        viewModel.saveSubmitTimeSheet(
            getUpdatedMonthRows(), jobId, timesheetId,
            logType = getSelectedTimeSheetObj()?.timesheetLogType
        )

    }

    private fun onSubmitCancelled() {
        setSubmitBtnState(true)
    }

    private fun onConfirmDialogDismissed(it: Unit) {
        isConfirmationAlertDialogShown = false
    }

    /**
     * false greys and disables the submit text and gives it the disabled background; true restores
     * white text, enables it and sets the normal background.
     */
    private fun setSubmitBtnState(isSubmitVisible: Boolean) {
        if (!isSubmitVisible) {
            showVLog(this@TimeSheetUserEntryActivity, "setSubmitBtnState() : DISABLE")
            with(viewDataBinding.idSubmitInfoCardMonthly) {
                submitBtnTxt.setTextColor(
                    ContextCompat.getColor(
                        applicationContext, R.color.btn_txt_gray
                    )
                )
                submitBtnTxt.isEnabled = false
                submitBtnTxt.setBackgroundResource(R.drawable.submit_btn_dis_bg)
            }
        } else {
            showVLog(this@TimeSheetUserEntryActivity, "setSubmitBtnState() : ENABLE")
            with(viewDataBinding.idSubmitInfoCardMonthly) {
                submitBtnTxt.setTextColor(
                    ContextCompat.getColor(
                        applicationContext, android.R.color.white
                    )
                )
                submitBtnTxt.isEnabled = true
                submitBtnTxt.setBackgroundResource(R.drawable.submit_btn_bg)
            }
        }
    }

    /**
     * Requests period dates for the selected job. When both temp dates are non-blank, they are
     * sent along with the period bounds. Otherwise the period start is sent again in the temp
     * start slot and the temp end is empty. The job id is force-unwrapped, so a missing job
     * throws. Returns the view model's result.
     */
    private fun getTimeSheetDatesFromServer(reviewerId: String?): Boolean {

        return if (getSelectedTempInfo()?.tempStartDate != null && getSelectedTempInfo()?.tempStartDate?.isNotBlank() == true && getSelectedTempInfo()?.tempEndDate != null && getSelectedTempInfo()?.tempEndDate?.isNotBlank() == true) {
            viewModel.getTimesheetsListDates(
                getSelectedJob()?.jobId!!,
                getSelectedDateRange()?.periodStart ?: "",
                getSelectedDateRange()?.periodEnd ?: "",
                getSelectedTempInfo()?.tempStartDate ?: "",
                getSelectedTempInfo()?.tempEndDate ?: "",
                purposeOfActivity,
                getSelectedLogType(),
                reviewerId
            )
        } else {
            viewModel.getTimesheetsListDates(
                getSelectedJob()?.jobId!!,
                getSelectedDateRange()?.periodStart ?: "",
                getSelectedDateRange()?.periodEnd ?: "",
                getSelectedDateRange()?.periodStart ?: "",
                "",
                purposeOfActivity,
                getSelectedLogType(),
                reviewerId
            )
        }

    }

    /**
     * The calendar and the days bar are shown one at a time.
     */
    private fun showCalendar() {
        viewDataBinding.calendarView.visibility = View.VISIBLE
        viewDataBinding.daysBaseLayout.visibility = View.GONE
    }

    private fun hideCalendar() {
        viewDataBinding.calendarView.visibility = View.GONE
        viewDataBinding.daysBaseLayout.visibility = View.VISIBLE

    }

    /**
     * Writes the day initials into the seven cells, matched by index.
     */
    private fun populateWeekDaysInitialsInTopBar() {
        weekDaysLayouts.forEachIndexed { index, calBarDatesLayoutBinding ->
            calBarDatesLayoutBinding.calChildDateDay?.text = weekDaysInitials!![index]
        }
    }

    /**
     * Fills the seven date cells for the week at the given position. The week key and selectedYear
     * place the calendar at the start of that week, and each later cell adds one day. Weekend
     * cells are coloured, and a dot marks days with rows in the marked month. The arrows hide on
     * the first and last pages.
     */
    private fun populateDatesInTopBar(position: Int, groupingKeys: List<Any?>) {
        val weekOfYear = weekGroupingKeysTypedArray[position]
        // Runs only when both the week key and the year are present; selectedYear is set only on
        // the monthly path.
        biLets(Pair(weekOfYear, selectedYear)) { wk, yr ->
            tempCalendar.clear()
            // Clearing first leaves the day of week unset, so setting the week and year lands on
            // the first day of that week. The English week rules copied here are the same ones
            // used to build the keys.
            val englishWeekRules = Calendar.getInstance(Locale.ENGLISH)
            tempCalendar.firstDayOfWeek = englishWeekRules.firstDayOfWeek
            tempCalendar.minimalDaysInFirstWeek = englishWeekRules.minimalDaysInFirstWeek
            tempCalendar.set(Calendar.WEEK_OF_YEAR, wk.toInt())
            // A week 1 seen in a December period belongs to the next year. Late-December rows
            // keyed "1" therefore take year + 1, so the bar shows that week's dates rather than
            // the first week of the same year.
            tempCalendar.set(Calendar.YEAR, if (wk.toInt() == 1 && markableMonth == "12") yr.toInt() + 1 else yr.toInt())

            showVLog(this, "populateDatesInTopBar : weekOfYear " + wk)
            showVLog(
                this,
                "populateDatesInTopBar week : DAY_OF_MONTH date : " + tempCalendar.get(Calendar.DAY_OF_MONTH)
            )

            weekDaysLayouts.forEachIndexed { index, calBarDatesLayoutBinding ->
                if (index != 0)
                    // The first cell keeps the start of the week, and each later cell moves one
                    // day on; Calendar rolls over to the next month at month ends.
                    tempCalendar.add(Calendar.DAY_OF_MONTH, 1)

                calBarDatesLayoutBinding.calChildDateTxtView.text =
                    tempCalendar.get(Calendar.DAY_OF_MONTH).toString()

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

                // A dot needs both the day number in markableDays and the cell's month equal to
                // markableMonth. So if only this month's 4th has rows, the 4th of the next month
                // gets no dot.
                if (markableDays.contains(String.format("%d", tempCalendar.get(Calendar.DAY_OF_MONTH)))
                ) {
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

            viewDataBinding.prevArrow.visibility =
                if (position == 0) View.INVISIBLE else View.VISIBLE
            // The adapter is force-unwrapped, so this needs the pager's adapter to be set, as it
            // is on the monthly path.
            viewDataBinding.nextArrow.visibility =
                if (position == viewDataBinding.viewPager.adapter?.count!! - 1) View.INVISIBLE else View.VISIBLE
        }
    }

    /**
     * Routes the fragment's callback into onFragCommUpdate. The first value must be an Int and the
     * second non-null, or the casts throw.
     */
    private fun setFragCommCallBack(tsUserEntryFragRef: TimeSheetsUserEntryFragment) {
        tsUserEntryFragRef.fragCommCallBack = { updateValue, any ->
            onFragCommUpdate(this, updateValue as Int, any as Any)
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
        activityFragCommnCallback?.invoke("CANCEL_PRESSED")
    }

    private fun resetConfirmationShownAfterSave(any1: Unit) {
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

    /**
     * Saves the fragment's own entries when no month rows are passed; otherwise it saves the
     * flattened month rows. Either way it uses the wrapper's job id, timesheet id and log type. An
     * analytics event follows when both the log type and the billing duration are known.
     */
    private fun saveSubmitTimeSheet(
        saveOrSubTSEntriesWrapper: TimeSheetsUserEntryFragment.SaveOrSubmitTimeSheetWrapper,
        updatedMonthRows: List<Row>? = null
    ) {
        if (updatedMonthRows == null) {
            viewModel.saveSubmitTimeSheet(
                saveOrSubTSEntriesWrapper.listOfTimeSheetEntries,
                saveOrSubTSEntriesWrapper.jobId,
                saveOrSubTSEntriesWrapper.timeSheetId,
                logType = saveOrSubTSEntriesWrapper.selectedLogType
            )
        } else {
            viewModel.saveSubmitTimeSheet(
                updatedMonthRows,
                saveOrSubTSEntriesWrapper.jobId,
                saveOrSubTSEntriesWrapper.timeSheetId,
                logType = saveOrSubTSEntriesWrapper.selectedLogType
            )
        }
        biLets(
            Pair(saveOrSubTSEntriesWrapper.selectedLogType, selectedJob?.billingDuration)
        ) { logType, billingDuration ->
            AppticsTrackingUtil.trackThisAsGroupEvent(
                ZAEvents.j_default.submittimesheet,
                "LOG_TYPE", logType, "BILLING_DURATION", billingDuration
            )

        }
    }

    /**
     * Flattens the week map, in key order, into updatedMonthRows, skipping null lists, and returns
     * that shared list. Weeks with 3 and 4 rows give 7 rows. Callers holding the result see it
     * change on the next call.
     */
    private fun makeMonthRows(map: Map<String, List<Row>?>): List<Row> {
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

        return updatedMonthRows
    }

    /**
     * Lets a fragment register the string channel; passing null removes it.
     */
    fun setActivityFragCommnCallback(activityFragCommnCallback: ((String) -> Unit)?) {
        this.activityFragCommnCallback = activityFragCommnCallback
    }

    override fun onPause() {
        super.onPause()

        // Closes the app dialog only when the activity is finishing, not on every pause.
        if (isFinishing) dismissAppDialog()
    }

    /**
     * Hides the submitted-on text and shows an enabled submit button in its place.
     */
    private fun showSubmitBtn() {
        viewDataBinding.idSubmitInfoCardMonthly.apply {
            submissionOn.visibility = View.INVISIBLE
            submissionDate.visibility = View.INVISIBLE
            submitBtnTxt.visibility = View.VISIBLE
            setSubmitBtnState(true)
        }
    }

    /**
     * Opens job details for the passed job, which may be null.
     */
    private fun moveToJobDetailsActivity() {
        startActivity(JobDetailsActivity.newIntent(selectedJob))
    }

    /** Sums the per-date totals kept from the fetched rows into the monthly card's worked hours. */
    private fun refreshTotalHrsOnDataFetched() {
        totalHrsInSecs = 0
        // Null entries count as zero.
        userEntryTotalHrsBackUpMap.values.forEach { totalHrsInSecs += it ?: 0 }
        viewDataBinding.idSubmitInfoCardMonthly.workedHrs.text = totalHrsInSecs.convertSecsToHhMmInText()
    }

    /**
     * Jobs that are not day-rate jobs and whose log type is not "Daily" show the hours label and
     * value and hide the days label and value.
     */
    private fun showHrsJobViews() {
        if (!isDayRatesJob && selectedLogType != "Daily") {
            viewDataBinding.idSubmitInfoCardMonthly.apply {
                tvWorkedHrs.visibility = View.VISIBLE
                tvTotWorkedHrsLable.visibility = View.VISIBLE
                totWorkedLable.visibility = View.INVISIBLE
                workedHrs.visibility = View.INVISIBLE
                totWorkedLable.text = ""
            }

        }
    }

    /**
     * After a delete in the attachment list, one slot is given back locally, and the attachment
     * list is cleared and fetched again. Other results are ignored.
     */
    private fun onAttachmentListResult(result: ActivityResult) {
        if (result.data?.getStringExtra("Action")
                ?.equals("AttachmentDeleteRefreshScreen", true) == true
        ) {
            attachAvailableFileCount++
            viewModel.userEntryRepo.clearUpAttachmentList()
            getAttachmentsFromServer()
        }
    }

    /**
     * On a successful pick, shows a please-wait dialog and passes the returned intent to
     * UploadUtil. The resolved URIs come back through dataCallback into resultForFilePicker, and
     * the same UploadUtil is kept for cleanup.
     */
    private fun onFilePickerResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.also {
                showAppDialog(getString(R.string.please_wait))
                UploadUtil.apply {
                    getUploadFilesURIList(result.data!!)
                    dataCallback = { localUriList ->
                        resultForFilePicker(this, localUriList)
                    }
                }.also {
                    uploadUtil = it
                }
            }
        }
    }

    /**
     * Processes a captured photo from the file at AppUtil.imageFilePath. It reads the image
     * bounds, decodes it downsampled towards MAX_WIDTH, turns it upright from its EXIF orientation
     * and recompresses it as JPEG. If the budgets allow, it writes the bytes back to the file and
     * uploads it.
     */
    private fun onCameraPicResult(result: ActivityResult) {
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

            // The first decode reads only the image size, so no pixels are loaded before the
            // sample size is chosen.
            val options = BitmapFactory.Options().apply {
                inJustDecodeBounds = true
            }
            val imageFile = File(AppUtil.imageFilePath)

            uploadPhotoStream =
                FileInputStream(imageFile).also {
                    showVLog(
                        this,
                        "onActivityResult() CAMERA cameraUri: " + cameraUri + ", before compression UPLOADPHOTOSTREAM size: " + it.available()
                    )

                }

            BitmapFactory.decodeStream(uploadPhotoStream, null, options)
            uploadPhotoStream?.close()
            options.inSampleSize = calculateInSampleSize(options, MAX_WIDTH, MAX_HEIGHT)
            options.inJustDecodeBounds = false
            // A fresh stream is opened because the first decode consumed the previous one, which
            // was then closed.
            uploadPhotoStream = FileInputStream(imageFile)
            bitmap = BitmapFactory.decodeStream(uploadPhotoStream, null, options)
            uploadPhotoStream?.close()

            val byteArrayOutputStream = ByteArrayOutputStream()
            // Force-unwrapped; decodeStream returns null for data it cannot decode, and that case
            // throws here.
            bitmap!!.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream)
            val byteArrayInputStream = ByteArrayInputStream(byteArrayOutputStream.toByteArray())
            uploadPhotoStream = byteArrayInputStream
            showVLog(
                this,
                "onActivityResult() CAMERA cameraUri: " + cameraUri + ", after compression UPLOADPHOTOSTREAM size: " + byteArrayInputStream.available()
            )

            // The orientation comes from the original file's EXIF data, because the decoded bitmap
            // carries no rotation.
            val exifOrientation: Int = ExifInterface(AppUtil.imageFilePath).getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_UNDEFINED
            )

            when (exifOrientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> {
                    showVLog(this, "onActivityResult() CAMERA : ORIENTATION_ROTATE_90")
                    // rotateBitmap recycles its input, so the variable must be replaced with the
                    // returned bitmap.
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
            // The upright bitmap is compressed again. These bytes replace the file's contents and
            // are what gets uploaded.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, rotatedOutputStream)
            val bais = ByteArrayInputStream(rotatedOutputStream.toByteArray())
            uploadPhotoStream = bais
            bais.readBytes().also { fileAsBytes ->
                showVLog(this, "onActivityResult() CAMERA file size: " + fileAsBytes.size)
                AppticsTrackingUtil.trackWithEnum(ZAEvents.Attachments.attachment_From_Camera)
                // A return inside these blocks leaves onCameraPicResult itself, because also and
                // run are inline.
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
                        return
                    }
                }

                val availStorage = attachAvailableStorage
                // The size check and the later decrement use the file's length before the
                // processed bytes are written, which is the camera's original size.
                val shouldDisAllowExtra = availStorage > 0L && availStorage - imageFile.length() < 0L
                if (shouldDisAllowExtra) {
                    showSnackBar(getString(R.string.file_size_exceeded))
                    return
                }
                attachAvailableFileCount -= 1
                attachAvailableStorage -= imageFile.length()

                // The file is overwritten with the processed JPEG before upload, so the uploaded
                // file is the rotated, downsampled one.
                imageFile.writeBytes(fileAsBytes)
                uploadData(fileAsBytes, imageFile)
            }
        }
    }

    /**
     * Requests attachments only when a timesheet id is known; the list comes back through
     * timeSheetAttachmentLiveData.
     */
    private fun getAttachmentsFromServer() = selectedTimeSheetObj?.timesheetId?.let {
        viewModel.getTimeSheetAttachmentsDetail(
            it
        )
    }

    /**
     * Home goes through the back dispatcher, and every item is reported as handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId) {
            android.R.id.home ->  {
                this@TimeSheetUserEntryActivity.onBackPressedDispatcher.onBackPressed()
            }
        }
        return true
    }

    /**
     * Inflates the menu and binds the attachment item's action view, which must exist or the
     * force-unwrap throws. The badge starts invisible with white text, and taps on the view go to
     * attachmentMenuClick.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_user_entry_activity, menu)

        attachmentMenuItem = menu?.findItem(R.id.action_attachment)
        attachmentMenuBinding =
            AttachmentCountMenuLayoutBinding.bind(attachmentMenuItem?.actionView!!)

        attachmentMenuBinding.root.setOnClickWithThrottle {
            attachmentMenuClick()
        }

        /** Attachment count text view **/
        attachmentMenuBinding.attachmentCountTxtView.apply {
            setTextColor(ContextCompat.getColor(context, R.color.white))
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
     * Needs a network connection. The sheet opens when the "timesheetPermissions" preference is
     * "2", on Android 13 (API 33) or later, or when the storage write permission is granted.
     * Otherwise the permission is requested with code 4000, and permissionResult calls this method
     * again once it is granted.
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
     * Closes the progress dialog and releases the picker's UploadUtil, if there is one.
     */
    private fun uploadFilesCleanUp() {
        dismissProgressDialog(this@TimeSheetUserEntryActivity)

        uploadUtil?.cleanUp()
    }

    /**
     * Uploads the single processed camera file against the current timesheet id; without an id,
     * nothing is sent.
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
                    getString(R.string.uploading)
                )
            }
            viewModel.uploadMultipleFiles(arrayListOf(file), timeSheetEntryId)
        }
    }

    /**
     * Picks a decode sample size. For a 3000-high, 4000-wide image with 1440 bounds, the rounded
     * ratios are 2 and 3, so the smaller, 2, is taken. Since 12,000,000 / 4 = 3,000,000 fits
     * within 1440 × 1440 × 2 = 4,147,200, 2 is returned. Images within both bounds get 1. The
     * decoder rounds the value down to a power of two.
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
            // Raises the size until the sampled pixel count fits within twice the bound area.
            while (totalPixelCount / (reqSize * reqSize) > totalReqPixelCount) {
                reqSize++
            }
        }
        return reqSize
    }

    /**
     * Rotates by the given degrees with filtering and recycles the input bitmap, so callers must
     * use only the returned one.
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
     * Opens a multi-select picker for openable content of any type, then closes the bottom sheet.
     * The result goes to onFilePickerResult.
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
     * Opens the camera only when an app can handle the capture intent and an image file exists.
     * The FileProvider URI passed as EXTRA_OUTPUT makes the camera write into that file. If
     * creating the file throws, photoFile keeps any earlier value.
     */
    private fun launchDeviceCamera() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        takePictureIntent.resolveActivity(packageManager)?.also {
            //Create a file to store the image
            try {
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
     * Request codes match the askPermissionFromUser calls: 2000 for the camera and 4000 for
     * storage write. A grant resumes the action. On a denial, the short denied message is shown
     * when a rationale should be shown; otherwise the rationale dialog appears.
     */
    override fun permissionResult(grantResults: IntArray, requestCode: Int) {
        super.permissionResult(grantResults, requestCode)
        when (requestCode) {
            /** Camera permission **/
            2000 -> {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    launchDeviceCamera()
                } else {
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

    /**
     * No action on connectivity changes on this screen.
     */
    override fun internetAvailable() {}

    override fun internetUnAvailable() {}

    /**
     * Builds one TimeSheetsUserEntryFragment per week key. Each page gets the launch extras, its
     * page index under "POSITION_", the shared hours map and the two flags.
     */
    inner class UserEntryViewPagerAdapter(
        fm: FragmentManager
    ) : FragmentStatePagerAdapter(fm) {

        override fun getItem(position: Int): Fragment {
            val bundle = Bundle()
            // A saved timesheet id is written into the shared launch bundle as a "Yet-to-submit"
            // TRow, so every page built while the preference is set receives it.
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
            // Pages are requested only after the adapter is attached, which happens after data
            // arrives, so isTaskBased is already set.
            bundle.putBoolean("IsTaskBased", isTaskBased!!)
            val fragment = TimeSheetsUserEntryFragment.newInstance(bundle)
            // Each new page gets the activity's message callback.
            setFragCommCallBack(fragment)
            return fragment

        }

        /**
         * The page count is the number of week groups.
         */
        override fun getCount(): Int {
            return weekGroupingHashMap.size
        }
    }
}

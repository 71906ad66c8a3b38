/*
 * Runs the screen where a worker enters hours for one timesheet period. Launch extras are read
 * lazily for the job, timesheet, date range, temp info and log type, and they drive the toolbar
 * title and whether a job card is shown. Week groups are handed to the view model's LiveData; its
 * observer refreshes totals and fills the top date bar for page 0, and the page listener refills
 * that bar on each swipe. Repository network errors clear pending uploads and show a message. An
 * attachment bottom sheet's camera button asks for camera permission before opening the camera.
 */
package com.zoho.workerly.ui.timesheetsuserentry

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.BundleCompat
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zoho.apptics.analytics.ZAEvents
import com.zoho.workerly.R
import com.zoho.workerly.WorkerlyDelegate
import com.zoho.workerly.data.model.api.dynamicfields.AppDynamicFields
import com.zoho.workerly.data.model.api.generic.NetworkError
import com.zoho.workerly.data.model.api.jobs.TRow
import com.zoho.workerly.data.model.api.timesheetperiodicdates.PRow
import com.zoho.workerly.data.model.api.timesheetperiodicdates.TempInfo
import com.zoho.workerly.data.model.db.JobsDBEntity
import com.zoho.workerly.databinding.ActivityTimeSheetUserEntryBinding
import com.zoho.workerly.databinding.AttachmentBSheetBinding
import com.zoho.workerly.databinding.CalBarDatesLayoutBinding
import com.zoho.workerly.tracking.AppticsTrackingUtil
import com.zoho.workerly.ui.base.BaseLifeCycleActivity
import com.zoho.workerly.ui.timesheets.TimeSheetsListingFragment
import com.zoho.workerly.util.MLog
import com.zoho.workerly.util.StringUtils
import com.zoho.workerly.util.setOnClickWithThrottle
import com.zoho.workerly.util.showVLog
import java.util.Calendar

class TimeSheetUserEntryActivity :
    BaseLifeCycleActivity<ActivityTimeSheetUserEntryBinding, TimeSheetsUserEntryViewModel>() {

    private lateinit var purposeOfActivity: String

    /**
     * Compared against the listing fragment's simple class name to decide whether the job card is
     * shown.
     */
    private val whoCalled: String? by lazy { intent?.extras?.getString("Who_Called") }

    private val tempCalendar: Calendar by lazy { Calendar.getInstance() }

    private val weekDaysInitials: Array<String>? by lazy {
        resources?.getStringArray(R.array.week_day_initial_letter)
    }

    /**
     * The seven day bindings run from Sunday to Saturday, so an index into this array is a day
     * position in that order.
     */
    private val weekDaysLayouts by lazy {
        arrayOf<CalBarDatesLayoutBinding>(
            viewDataBinding.sunLayout, viewDataBinding.monLayout,
            viewDataBinding.tueLayout, viewDataBinding.wedLayout, viewDataBinding.thuLayout,
            viewDataBinding.friLayout, viewDataBinding.satLayout
        )
    }

    private val receivedBundle: Bundle? by lazy { intent?.extras }

    private val selectedLogType: String? by lazy { intent?.extras?.getString("PARCELED_STRING") }

    /**
     * BundleCompat.getParcelable returns null when the key is absent, so each of these extras is
     * null if the caller did not supply it.
     */
    private val selectedDateRange: PRow? by lazy {
        intent?.extras?.let { BundleCompat.getParcelable(it, "PARCELABLE", PRow::class.java) }
    }

    private val selectedTempInfo: TempInfo? by lazy {
        intent?.extras?.let { BundleCompat.getParcelable(it, "TempInfo", TempInfo::class.java) }
    }

    private val selectedJob: JobsDBEntity? by lazy {
        intent?.extras?.let { BundleCompat.getParcelable(it, "Selected_Job", JobsDBEntity::class.java) }
    }

    private val selectedTimeSheetObj: TRow? by lazy {
        intent?.extras?.let { BundleCompat.getParcelable(it, "Selected_TimeSheet", TRow::class.java) }
    }

    private val viewPagerAdapter by lazy { UserEntryViewPagerAdapter(supportFragmentManager) }

    /**
     * getBoolean yields false for a missing key, so this is null only when the intent has no
     * extras at all.
     */
    private val isNextDay: Boolean? by lazy { intent?.extras?.getBoolean("NextDay") }

    /**
     * The page position indexes weekGroupingValuesTypedArray directly, so that array needs an
     * entry for every adapter page.
     */
    private val onPageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageSelected(position: Int) {
            showVLog("BILLING DURATION MONTHLY onPageSelected pos : $position")
            populateDatesInTopBar(position, weekGroupingValuesTypedArray[position])
        }

        override fun onPageScrollStateChanged(state: Int) {}

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
    }

    /**
     * Insertion order is kept, so the key and value arrays built from this map line up index by
     * index.
     */
    private val weekGroupingHashMap: LinkedHashMap<String, List<*>> by lazy { LinkedHashMap<String, List<*>>() }

    /**
     * The copy and the key array below are snapshots taken on first access, so entries added to
     * the map afterwards do not appear in them.
     */
    private val weekGroupingHashMapCopy by lazy { weekGroupingHashMap.toMutableMap() }

    private val updatedMonthRows by lazy { ArrayList<Any>() }

    private val weekGroupingKeysTypedArray: Array<String> by lazy { weekGroupingHashMap.keys.toTypedArray() }

    var weekGroupingValuesTypedArray: Array<List<*>> = emptyArray()

    private val markableDays by lazy { ArrayList<Any>() }

    private val userEntryTotalHrsBackUpMap = LinkedHashMap<String, String>()

    private val MAX_CHARS = 100

    /**
     * These launchers are registered as field initializers, before the activity is started, which
     * the Activity Result API requires.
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

    private val MAX_HEIGHT = 1000

    private val MAX_WIDTH = 1000

    private val attachmentsList by lazy { ArrayList<Any>() }

    /**
     * Created on first use; its first access also inflates bottomSheetBinding, which becomes the
     * dialog's content.
     */
    private val attachmentBottomSheet: BottomSheetDialog by lazy {
        val dialog = BottomSheetDialog(this)
        dialog.setContentView(bottomSheetBinding.root)
        dialog
    }

    private val bottomSheetBinding: AttachmentBSheetBinding by lazy {
        // Inflated with no parent, so the root's layout params are not resolved against a
        // container.
        AttachmentBSheetBinding.bind(LayoutInflater.from(this).inflate(R.layout.attachment_b_sheet, null))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before supportActionBar is read further down, or that read would not return
        // this toolbar.
        setSupportActionBar(viewDataBinding.baseAppBar.baseToolbar)

        AppticsTrackingUtil.trackThisEvent(ZAEvents.Screens_Entry.timeSheetUserEntryActivity)

        // LiveData delivers only while the activity is started, so a value set later in onCreate
        // reaches this observer after onStart; an empty array skips the refresh.
        viewModel.weekGroupingValuesTypedArrayVM.observe(this){
            if (it.isNotEmpty()){
                refreshTotalHrsOnDataFetched()
                populateDatesInTopBar(0, weekGroupingValuesTypedArray[0])


                MLog.d(this, null)
            }
        }

        viewModel.weekGroupingValuesTypedArrayVM.value = weekGroupingHashMap.values.toTypedArray()

        // When the selected job or its fields are null, the names fall back to the dynamic field
        // values held in WorkerlyDelegate.
        if (whoCalled == TimeSheetsListingFragment::class.java.simpleName) {

            viewDataBinding.jobTopCardView.visibility = View.VISIBLE
            viewDataBinding.jobName.text =
                selectedJob?.jobName ?: WorkerlyDelegate.INSTANCE.fieldValuesMap[AppDynamicFields.jobName]
            viewDataBinding.jobClientName.text =
                selectedJob?.clientName ?: WorkerlyDelegate.INSTANCE.fieldValuesMap[AppDynamicFields.clientName]

            viewDataBinding.jobTopCardView.setOnClickWithThrottle {
                // The comparison with true also covers a null flag, which leads to the job details
                // screen rather than the disallowed sheet.
                if (isForceClockInEnabled == true) {
                    BSheetClockInsDisallowed.newInstance(this, true)
                        .show(this.supportFragmentManager, "")
                }else {
                    moveToJobDetailsActivity()
                }
            }

        }


        // A missing Purpose extra becomes an empty string, so later checks never see null.
        purposeOfActivity = intent?.extras?.getString("Purpose") ?: ""

        val actionBar = supportActionBar
        if (actionBar != null) {
            var toolbarHeaderText: String? = ""

            // A date range label takes priority. Otherwise both start and end periods are
            // required, and with only a start the title stays empty. Equal converted dates give a
            // single date. In the same year, the start loses its last four characters and is
            // followed by "- " and the full end date. Across years, both full dates are joined
            // with " - ".
            if (selectedDateRange?.label != null){
                toolbarHeaderText = selectedDateRange?.label
            }else if (selectedTimeSheetObj?.timesheetStartPeriod != null){
                if (selectedTimeSheetObj?.timesheetEndPeriod != null) {
                    val startDate = StringUtils.dateConverter(selectedTimeSheetObj?.timesheetStartPeriod!!)
                    val endDate = StringUtils.dateConverter(selectedTimeSheetObj?.timesheetEndPeriod!!)
                    toolbarHeaderText = endDate

                    if (startDate != endDate) {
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

        // Runs after purposeOfActivity is assigned, so anything it starts can read that value.
        initApiDataListener()

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_time_sheet_user_entry
    }

    override fun getViewModelClass(): Class<TimeSheetsUserEntryViewModel> {
        return viewModelClass
    }

    private val viewModelClass: Class<TimeSheetsUserEntryViewModel> = TimeSheetsUserEntryViewModel::class.java

    /**
     * Only these four network errors are handled; any other value emitted here is ignored. Each
     * one clears in-progress uploads, shows a generic message and hides the full-page progress.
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
            }
        }
    }

    private fun setUpAttachmentBottomSheetCameraClick(
        bSheetRootView: LinearLayout?,
        activityWeakRef: TimeSheetUserEntryActivity,
        bSheetBinding: AttachmentBSheetBinding
    ) {
        // The log line runs only after onCameraBtnClick has already dismissed the sheet and
        // started the permission or camera path.
        bSheetBinding.cameraBtn.setOnClickListener {
            onCameraBtnClick(activityWeakRef)
            MLog.v(bSheetRootView!!.javaClass.simpleName,
                    "Camera btn checks : Clicked camera"
                )
        }
    }

    /**
     * The sheet is dismissed first in both branches. Without the camera permission only the
     * request is made and the camera is not opened on this click. With it granted, the camera
     * launches right away.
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
}

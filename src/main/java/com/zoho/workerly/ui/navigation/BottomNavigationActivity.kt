/*
 * Hosts the app's five bottom-navigation tabs in one fragment container and coordinates
 * permissions, diagnostics and server callbacks around them. A tab tap stores its index in the
 * view model's currentPos, and the currentPos observer calls loadFragment with that index's tag.
 * loadFragment keeps at most one back-stack entry per tag. On back, handleBackPress pops the stack
 * and moves the bottom selection to the fragment that is now shown. Repository results arrive as
 * strings through generalPurposeCallback. Those strings either dismiss the error screen and
 * trigger the notification-permission flow, or run the callbacks stored by getCompanyDateTime.
 */
package com.zoho.workerly.ui.navigation

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.WindowInsets
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.activity.OnBackPressedCallback
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.FragmentManager
import com.zoho.apptics.feedback.AppticsLogs
import com.zoho.workerly.R
import com.zoho.workerly.ServiceLocator
import com.zoho.workerly.WorkerlyDelegate
import com.zoho.workerly.data.local.pref.*
import com.zoho.workerly.data.model.api.generic.NetworkError
import com.zoho.workerly.databinding.ActivityBottomNavigationBinding
import com.zoho.workerly.ui.base.BaseLifeCycleActivity
import com.zoho.workerly.ui.home.HomeFragment
import com.zoho.workerly.ui.jobs.JobsFragment
import com.zoho.workerly.ui.settings.SettingsFragment
import com.zoho.workerly.ui.timelogdetail.TimeLogSyncService
import com.zoho.workerly.ui.timesheets.TimeSheetsListingFragment
import com.zoho.workerly.ui.unavailability.UnAvailabilityFragment
import com.zoho.workerly.util.*
import java.lang.ref.WeakReference
import java.util.TimeZone

/**
 * The type Bottom navigation activity.
 */
class BottomNavigationActivity : BaseLifeCycleActivity<ActivityBottomNavigationBinding, BottomNavigationViewModel>() {
    private val viewModelClass = BottomNavigationViewModel::class.java
    override fun getViewModelClass() = viewModelClass
    /**
     * Nothing happens when the connection drops; only regaining it is handled, by
     * internetAvailable.
     */
    override fun internetUnAvailable() {}
    override fun getLayoutId() = R.layout.activity_bottom_navigation
    override fun getBindingVariable(): Int = 5

    /**
     * navIds and navTags are parallel lists: index i in one matches index i in the other and in
     * navFragments, and that index is the value kept in currentPos (0 Home, 1 UnAvailability, 2
     * Jobs, 3 Timesheets, 4 Settings).
     */
    private val navIds by lazy { listOf(
        R.id.navigation_home, R.id.navigation_calendar, R.id.navigation_jobs, R.id.navigation_timesheets, R.id.navigation_settings
    ) }

    private val navTags by lazy { listOf(
        "Home", "UnAvailability", "Jobs",
        "Timesheets", "Settings"
    ) }

    /**
     * A getter, not a stored list, so each access builds five new fragment instances; loadFragment
     * uses only the one at the chosen index.
     */
    private val navFragments get() = listOf(
        HomeFragment.newInstance(),
        UnAvailabilityFragment.newInstance(),
        JobsFragment.newInstance(),
        TimeSheetsListingFragment.newInstance(),
        SettingsFragment.newInstance()
        )
    /**
     * Reuses the retry button's action, so a restored connection reloads the field values only
     * while the error screen is showing.
     */
    override fun internetAvailable() {
        with(viewDataBinding){
            if(emptyStateLayout.emptyBaseLayout.isShown)
                emptyStateLayout.tryAgainBtn.performClick()
        }
    }

    override fun pushMsgRefreshScreen() {
        showVLog("pushMsgRefreshScreen screen refreshed")
        viewModel.getPNBadgeCount()
    }
    /**
     * Only connection-type errors switch to the full-page "something went wrong" state.
     * INVALID_TICKET just requests the badge count again, and every other error value is ignored
     * here.
     */
    private fun errorLiveData() {
        viewModel.errorLiveData.observe(this, { err ->
            when (err) {
                NetworkError.UNKNOWN, NetworkError.DISCONNECTED, NetworkError.BAD_URL, NetworkError.SOCKET_TIMEOUT -> {
                    showVLog("ERROR_LIVE_DATA DISCONNECTED BAD_URL UNKNOWN SOCKET_TIMEOUT")
                    viewModel.fullPageProgressVisibility.set(false)
                    with(viewDataBinding) {
                        showScreenEmptyState(
                            emptyStateLayout.emptyTextTitle,
                            emptyStateLayout.emptyText,
                            emptyStateLayout.lottieAnimationView,
                            getString(R.string.something_went_wrong_txt),
                            null,
                            emptyStateLayout.tryAgainBtn,
                            "something_went_wrong.json",
                            true,
                            emptyStateLayout.emptySwipeRefreshLayout
                        ) {
                            // The retry action checks connectivity first; without a connection it
                            // only shows a snackbar, and the error screen stays up.
                            if(!isNetworkConnected())
                                getString(R.string.no_internet).showSnackBar()
                            else{
                                // Shows the progress indicator and hides the error layout before
                                // reloading. The success string handled in initAPIListener turns
                                // the progress indicator off again.
                                viewModel.fullPageProgressVisibility.set(true)
                                hideEmptyState()
                                viewModel.getAppFieldValues()
                            }
                        }
                    }
                }
                NetworkError.INVALID_TICKET -> {
                    viewModel.getPNBadgeCount()
                }
                else -> {}
            }
        })
    }
    private fun hideEmptyState(){
        with(viewDataBinding) {
            emptyStateLayout.emptyBaseLayout.visibility = View.GONE
        }
    }

    /**
     * With two or more entries, pops one and syncs the bottom bar; with one or none, finishes the
     * activity rather than leaving the container empty.
     */
    private fun handleBackPress(){
        MLog.v(javaClass.simpleName, "Botom_items_issue :: "+" handleBackPress")
        if (supportFragmentManager.backStackEntryCount > 1) {
            MLog.v(javaClass.simpleName, "Botom_items_issue :: "+" backStackEntryCount more than 1")
            supportFragmentManager.popBackStack()
            supportFragmentManager.apply {
                // A one-shot listener registered after the pop is queued. It waits for the pop to
                // take effect, reads the tag of the now-visible fragment and maps it through
                // navTags to its menu id. For example, the tag "Jobs" is index 2 in navTags, which
                // gives R.id.navigation_jobs.
                addOnBackStackChangedListener(object: FragmentManager.OnBackStackChangedListener {
                    override fun onBackStackChanged() {
                        val currentFragment = findFragmentById(R.id.frame_container)
                        val currentItemId = navIds[navTags.indexOf(currentFragment?.tag)]

                        MLog.v(javaClass.simpleName, "Botom_items_issue :: "+"onBackStackChanged currentFragment = $currentFragment, itemId = $currentItemId")

                        // Changing selectedItemId goes through the item-selected listener and on
                        // to loadFragment. loadFragment then returns early because the visible
                        // fragment already carries that tag, so no new fragment is pushed.
                        if(viewDataBinding.bottomNavigationView.selectedItemId != currentItemId) {
                            viewDataBinding.bottomNavigationView.selectedItemId = currentItemId
                            MLog.v(javaClass.simpleName, "Botom_items_issue :: "+" selectedItemId and currentItemId are not same, so allow to select new item")
                        }else
                            MLog.v(javaClass.simpleName, "Botom_items_issue :: "+" selectedItemId and currentItemId are same, so ignore")

                        // Removes itself so that later back-stack changes, such as those made by
                        // loadFragment, do not re-sync the selection.
                        removeOnBackStackChangedListener(this)
                        MLog.v(javaClass.simpleName, "Botom_items_issue :: "+" removeOnBackStackChangedListener invoked")
                    }
                })
            }
        } else {
            MLog.v(javaClass.simpleName, "Botom_items_issue :: "+" backStackEntryCount had 1, so quit Activity")
            finish()
        }
    }
    /**
     * The runtime notification permission exists only on API 33 and above; older devices skip the
     * whole flow. The stored VOLUNTEER_DENY count drives it.
     */
    private fun initNotificationPermission(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(this, android.Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            MLog.v(javaClass.simpleName, "Notif perm :: not granted, count = ${"VOLUNTEER_DENY".readIntFromPref()}")

            // Each pass stores (count % 20) + 1. Starting from 0, the direct request runs and 1 is
            // stored. Counts 1 to 19 only advance the count. At 20 the explanatory dialog appears
            // and the count wraps to 1. So after the first request, the dialog appears every
            // twentieth pass without a grant.
            if("VOLUNTEER_DENY".readIntFromPref() % 20 == 0){
                if("VOLUNTEER_DENY".readIntFromPref() == 20) {

                    // When the OK button is pressed, the system prompt is requested again if it
                    // may still be shown. Otherwise the app's notification settings screen is
                    // opened, because a repeated request would not display anything.
                    showAlertDialog(null,getString(R.string.notif_title),
                        getString(R.string.notif_info), getString(R.string.ok),
                        getString(R.string.cancel), false , {dialog, _ ->
                            if (ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.POST_NOTIFICATIONS)) {
                                requestPermissions(arrayOf(android.Manifest.permission.POST_NOTIFICATIONS), 303)
                            } else {
                                val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
                                startActivity(intent)
                            }
                            dialog.dismiss() } , { _, _ -> })
                }
                else{
                    requestPermissions(arrayOf(android.Manifest.permission.POST_NOTIFICATIONS), 303)
                }
            }
            (("VOLUNTEER_DENY".readIntFromPref() % 20) + 1).writeToPref("VOLUNTEER_DENY")
        }

    }
    /**
     * Load fragment.
     *
     * @param newTag the new tag
     */
    private fun loadFragment(newTag: String) {
        // Compares against the tag of whatever fragment currently fills the container, so
        // re-selecting the visible tab does nothing.
        val fragment = supportFragmentManager.findFragmentById(R.id.frame_container)
        MLog.v(javaClass.simpleName, "Botom_items_issue :: "+" loadFragment :: currentFragment = $fragment, newTag = $newTag")
        if(newTag == fragment?.tag) {
            MLog.v(javaClass.simpleName, "Botom_items_issue :: "+" existing and new tags are same, so ignore it")
            return
        }

        // Search in a backstack
        val fragmentInBackStack = supportFragmentManager.findFragmentByTag(newTag)
        MLog.v(javaClass.simpleName, "Botom_items_issue :: "+" fragmentInBackStack = $fragmentInBackStack")
        // Popping inclusively up to the existing entry keeps one back-stack entry per tag. For
        // example, with Home, Jobs, Settings stacked and Jobs chosen, Jobs and Settings are
        // popped. A new Jobs is then pushed, giving Home, Jobs.
        if(fragmentInBackStack != null){ // Found the fragment in a backstack
            MLog.v(javaClass.simpleName, "Botom_items_issue :: "+" fragmentInBackStack exists, so pop inclusive")
            // Remove this fragment and the fragments above it from the stack.
            supportFragmentManager.popBackStack(newTag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
        // A new instance is created even when the fragment was found on the stack; its earlier
        // entry was popped just above. The tag is also used as the back-stack name that the next
        // popBackStack(newTag, ...) looks for.
        val newFragment = navFragments[navTags.indexOf(newTag)]
        supportFragmentManager.beginTransaction()
            .replace(R.id.frame_container, newFragment, newTag)
            .addToBackStack(newTag)
            .commit()

        MLog.v(javaClass.simpleName, "Botom_items_issue :: "+" fragment = $newFragment and replace with new one")

    }
    companion object {
        /**
         * New intent intent.
         *
         * @return the intent
         */
        fun newIntent(): Intent {
            // Built from the application-level WorkerlyDelegate instance rather than an activity
            // context, so it can be called without one.
            return Intent(WorkerlyDelegate.INSTANCE, BottomNavigationActivity::class.java)
        }

    }
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        MLog.v(javaClass.simpleName, "15Dec2 onAttachedToWindow()")
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MLog.v(javaClass.simpleName, "BNA onCreate() METHODU")
        // Clearing preferences and attaching the error observer come before any API call below, so
        // errors from the first requests are caught.
        clearPreferenceData()
        errorLiveData()

        // A launch from a notification carries NotificationUtil's simple name in "Who_Called".
        // That launch resets the server-side badge instead of fetching the count, and the reset is
        // handed to addToDisposable.
        if (intent?.extras?.getString("Who_Called") != NotificationUtil::class.java.simpleName) {
            viewModel.getPNBadgeCount()
            MLog.justChecking("theCarver :: 1")
        } else {
            MLog.justChecking("theCarver :: 2")
            addToDisposable(viewModel.navigationRepo.pNResetBadge())
        }

        // Replaces any earlier diagnostics with the current user and portal values read from
        // preferences.
        AppticsLogs.resetLogsAndDiagnostics()
        AppticsLogs.addDiagnosticsInfo("USER_INFO", "TEMP_ZUID", "TEMP_ZUID".readStringFromPref())
        AppticsLogs.addDiagnosticsInfo("USER_INFO", "PORTAL_ID", "PORTAL_ID".readStringFromPref())
        AppticsLogs.addDiagnosticsInfo("USER_INFO", "PORTAL_NAME", "PORTAL_NAME".readStringFromPref())
        AppticsLogs.addDiagnosticsInfo("USER_INFO", "DOMAIN", "https://"
                +"ServerName".readStringFromPref()+"."+"WhichZoho".readStringFromPref()
                +"."+"USER_BD".readStringFromPref() )
        AppticsLogs.addDiagnosticsInfo("USER_INFO", "TEMP LOGIN ID", "TEMP_MOBILE_NO".readStringFromPref())
        val timezone = TimeZone.getDefault()
        // Records the device's short time-zone name and its id, for example "PST,
        // America/Los_Angeles", next to the stored organisation time zone.
        AppticsLogs.addDiagnosticsInfo("USER_INFO", "TEMP LANGUAGE TAG", timezone.getDisplayName(false, TimeZone.SHORT) + ", " + timezone.id)
        AppticsLogs.addDiagnosticsInfo("USER_INFO", "TEMP ORG TIMEZONE", "TEMP_TIME_ZONE".readStringFromPref())

        // The repository callback must be in place before getAppFieldValues runs further down, or
        // its completion string would be missed.
        initAPIListener()

        // Stored as a WeakReference so the locator does not keep the activity alive; onDestroy
        // clears it.
        ServiceLocator.setBottomNavigationActivity(WeakReference(this))
        checkForTimesheetVisibility()
        /* Getting most recent position*/
        viewModel.currentPos.observe(this,{
            MLog.v(javaClass.simpleName, "Botom_items_issue :: "+"curentPos observed value = $it")
            loadFragment(navTags[it!!])
        })

        // The observer registered above is what actually swaps fragments; this listener only
        // translates a menu id into an index.
        val bottomNV = viewDataBinding.bottomNavigationView

        // Forces zero bottom padding and passes the insets on unchanged, so the system navigation
        // bar inset does not pad the bottom bar.
        bottomNV.setOnApplyWindowInsetsListener { v: View, insets: WindowInsets ->
            v.updatePadding(bottom = 0)
            insets
        }

        bottomNV.setOnItemSelectedListener{item ->
            MLog.v(bottomNV.javaClass.simpleName, "Botom_items_issue :: "+"setOnItemSelectedListener item = ${item.title}")
            val pos = navIds.indexOf(item.itemId)
            viewModel.setCurrentPos(pos)
            MLog.v(bottomNV.javaClass.simpleName, "Botom_items_issue :: "+"curentPos value set to ${pos}")
            // Returning true lets the tapped item show as selected.
            true
        }

        // Enabled from the start and tied to this activity's lifecycle, so every back press goes
        // through handleBackPress instead of the default behaviour.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    handleBackPress()
                }
            }
        )
        viewModel.getAppFieldValues()
        // Starts the time-log sync service only when AppUtil reports pending data. From API 26 the
        // service is started as a foreground service, as the platform requires for a service
        // started from here.
        AppUtil.isTimeLogDataAvailable { isDataResults ->
            if(isDataResults) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    ContextCompat.startForegroundService(applicationContext, Intent(applicationContext, TimeLogSyncService::class.java))
                } else {
                    startService(Intent(applicationContext, TimeLogSyncService::class.java))
                }
            }
        }
        // A stored 0 means no start time has been recorded yet, so the present date is written
        // only once.
        if("POINT_START_DATE_TIME".readLongFromPref() == 0.toLong())
            WorkerlyDelegate.INSTANCE.presentDate.time.writeToPref("POINT_START_DATE_TIME")

        checkAndShowUpdateAlert()
        MLog.v(javaClass.simpleName, "Force_update :: From BNA")
    }
    /**
     * Drops the activity reference held by ServiceLocator once the activity is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        ServiceLocator.setBottomNavigationActivity(null)
        MLog.v(javaClass.simpleName, "15Dec2 onDestroy()")
    }
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        MLog.v(javaClass.simpleName, "15Dec2 onDetachedFromWindow()")
    }
    override fun onPause() {
        super.onPause()
        MLog.v(javaClass.simpleName, "15Dec2 onPause()")
    }
    override fun onStart() {
        super.onStart()
        MLog.v(javaClass.simpleName, "15Dec2 onStart()")
        "CONFIRM_DIALOG_SHOWN".removeFromPref()

        /* Reset the settings refresh flag when online. */
        if(isNetworkConnected() && "RefreshSettings".readBooleanFromPref())
            false.writeToPref("RefreshSettings")

        val fragment = supportFragmentManager.findFragmentById(R.id.frame_container)
        val pos: Int? = viewModel.currentPos.value
        MLog.v(javaClass.simpleName, "Botom_items_issue :: "+" onStart :: fragment = $fragment")
        // Refreshes the visible tab only when currentPos and the fragment's type agree. Positions
        // 0, 1, 3 and 4 are covered; the Jobs tab at position 2 is not refreshed here.
        if (pos != null && pos == 0 && (fragment is HomeFragment)) {
            MLog.v(javaClass.simpleName, "Botom_items_issue :: "+"refreshing HomeFragment")
            fragment.refreshScreen()
        } else if (pos != null && pos == 1 && (fragment is UnAvailabilityFragment)) {
            MLog.v(javaClass.simpleName, "Botom_items_issue :: "+"refreshing UnAvailabilityFragment")
            fragment.refreshScreen(true)
        }else if (pos != null && pos == 3 && fragment is TimeSheetsListingFragment) {
            MLog.v(javaClass.simpleName, "Botom_items_issue :: "+"refreshing TimeSheetsListingFragment")
            fragment.refreshScreen()
        } else if (pos != null && pos == 4 && (fragment is SettingsFragment)) {
            MLog.v(javaClass.simpleName, "Botom_items_issue :: "+"refreshing SettingsFragment")
            fragment.refreshScreen()
        }
    }
    override fun onStop() {
        super.onStop()
        MLog.v(javaClass.simpleName, "15Dec2 onStop()")
    }
    override fun permissionResult(grantResults: IntArray, requestCode: Int) {
        super.permissionResult(grantResults, requestCode)
        MLog.v(javaClass.simpleName, "Permission :: permissionsResult() body came")
        when (requestCode) {
            // Request code 10 is the camera permission; only a non-empty result with a denial is
            // acted on.
            10 -> { // If request is cancelled, the result arrays are empty.
                if (grantResults.isNotEmpty() && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    // While the system can still show its prompt, a plain denial message is shown.
                    // Otherwise a rationale dialog is shown for the camera permission.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA))
                        getString(R.string.camera_perm_denied_msg).showPermissionDeniedMessage()
                    else
                        showPermissionRationaleAlertDialog(getString(R.string.camera_perm_denied_msg), Manifest.permission.CAMERA)
                }
            }
            303 -> {
                // An empty result, such as a cancelled request, yields null from firstOrNull and
                // matches neither branch, so nothing happens.
                when(grantResults.firstOrNull()){
                    PackageManager.PERMISSION_GRANTED -> {
                        getString(R.string.will_receive_notifications_when_assigned).showToast()
                    }
                    PackageManager.PERMISSION_DENIED -> {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            // If the prompt can still be shown, the dialog asks again in-app;
                            // otherwise it offers the app's notification settings screen.
                            if(ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.POST_NOTIFICATIONS)){
                                showAlertDialog(null,getString(R.string.enable_notifications), getString(R.string.need_of_notification),
                                    getString(R.string.ok), getString(R.string.cancel), false, {_, _
                                    ->
                                        requestPermissions(arrayOf(android.Manifest.permission.POST_NOTIFICATIONS), 303)
                                    } , { _, _ -> }
                                )
                            }
                            else{
                                showAlertDialog(null, getString(R.string.enable_notifications), getString(R.string.need_of_notification)+"\n"+getString(
                                    R.string.go_settings_for_notification), getString(R.string.go_to_settings), getString(R.string.cancel), false, {dialog, _ ->
                                    val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
                                    startActivity(intent)
                                    dialog.dismiss()
                                } , { _, _ -> })
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows or hides the Timesheet tab based on the stored timesheet permission,
     * optionally handling back press afterwards.
     */
    fun checkForTimesheetVisibility(toHandleBackPress: Boolean = false) {
        val bottomNavigationMenu = viewDataBinding.bottomNavigationView.menu
        val timesheetMenu = bottomNavigationMenu.findItem(R.id.navigation_timesheets)
        // Only a stored value of exactly "0" hides the Timesheets tab; any other value shows it.
        if("timesheetPermissions".readStringFromPref() == "0"){
            timesheetMenu.isVisible = false
            viewDataBinding.bottomNavigationView.invalidate()
        }else{
            timesheetMenu.isVisible = true
            viewDataBinding.bottomNavigationView.invalidate()
        }
        // Callers may ask for a back press afterwards, which pops the stack and re-syncs the
        // selected tab.
        if(toHandleBackPress)
            handleBackPress()
    }
    /**
     * Clear preference data.
     */
    private fun clearPreferenceData() {
        "Purpose".removeFromPref()
    }
    private fun initAPIListener() {
        // The repository reports results as plain values; only strings are inspected, compared
        // case-insensitively.
        viewModel.navigationRepo.generalPurposeCallback = {
            if(it is String){
                // This exact concatenated string signals that the field values have loaded. It
                // hides the error screen and progress, then starts the notification-permission
                // flow.
                if (it.equals("internal/json/Temps/getAllFieldsinternal/json/Jobs/getAllFieldsinternal/json/Timesheets/getAllFields", true)) {
                    hideEmptyState()
                    viewModel.fullPageProgressVisibility.set(false)
                    initNotificationPermission()
                }else if(it.equals("COMPANY_DATE_TIMESuccess", true)){
                    cDateSuccessCallback?.invoke()
                }
                else if(it.startsWith("COMPANY_DATE_TIMEFail", true)){
                    // Takes the text after the first colon as the message. For example,
                    // "COMPANY_DATE_TIMEFail:Server busy" gives "Server busy". Without a colon the
                    // result is null and no snackbar appears.
                    val errorMessage = (it as String).split(":", limit = 2).getOrNull(1)
                    // A registered failure callback takes precedence; the snackbar appears only
                    // when none is set.
                    if (cDateFailureCallback != null) {
                        cDateFailureCallback?.invoke()
                    } else {
                        errorMessage?.showSnackBar()
                    }
                }
            }
        }
    }

    /**
     * Set by getCompanyDateTime and kept after use; each later call replaces both, including with
     * null.
     */
    private var cDateSuccessCallback: (() -> Unit)?= null
    private var cDateFailureCallback: (() -> Unit)? = null
    /**
     * The callbacks must be stored before getCompanyTime runs, because the result comes back
     * through the generalPurposeCallback set in initAPIListener.
     */
    fun getCompanyDateTime(cDateSuccessCallback: (() -> Unit)?, cDateFailureCallback: (() -> Unit)?) {
        this.cDateSuccessCallback = cDateSuccessCallback
        this.cDateFailureCallback = cDateFailureCallback
        viewModel.getCompanyTime()
    }

    /**
     * Created on first access. It spins a view one full turn around its own centre every 2000 ms
     * at constant speed, repeating indefinitely.
     */
    private val rotateAnimation by lazy {
        RotateAnimation(0f, 360f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f)
            .apply {
                duration = 2000
                interpolator = LinearInterpolator()
                repeatCount = Animation.INFINITE
            }
    }
}

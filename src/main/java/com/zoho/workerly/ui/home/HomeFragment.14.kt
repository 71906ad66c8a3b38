/*
 * Runs the home screen: it reloads the latest timesheet and docked details each time the fragment
 * starts or the user pulls to refresh, and it handles the result of location-permission requests.
 * onViewCreated sets up the toolbar, the swipe listener, the empty state and a new GPSTracker on
 * the shared delegate, and clears stored timer preferences. It then calls initAPICallBackListener
 * once the view lifecycle resumes. For request codes 10, 101 and 1313, a permission result can
 * send the user to the app settings page, replay the click held in forClickTextView, or handle a
 * denial according to whether the "GPS" preference is "GPS_OPTIONAL". forClickTextView links the
 * two halves: a grant replays a click only when it holds a view.
 */
package com.zoho.workerly.ui.home

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.lifecycle.coroutineScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.zoho.workerly.R
import com.zoho.workerly.WorkerlyDelegate
import com.zoho.workerly.data.local.pref.readBooleanFromPref
import com.zoho.workerly.data.local.pref.readStringFromPref
import com.zoho.workerly.data.local.pref.removeFromPref
import com.zoho.workerly.data.local.pref.writeToPref
import com.zoho.workerly.databinding.HomeFragBinding
import com.zoho.workerly.gps.GPSTracker
import com.zoho.workerly.ui.base.BaseLifeCycleFragment
import com.zoho.workerly.ui.home.ui_interface.UIInterface
import com.zoho.workerly.ui.navigation.BottomNavigationActivity
import com.zoho.workerly.util.MLog
import com.zoho.workerly.util.showAlertDialog
import com.zoho.workerly.util.showToast
import com.zoho.workerly.util.showVLog

/**
 * Also implements UIInterface, so the base class and the view model can reach this fragment
 * through that interface.
 */
class HomeFragment : BaseLifeCycleFragment<HomeFragBinding, HomeViewModel>(), UIInterface {

    companion object {
        /**
         * Takes no arguments, so nothing is put into a Bundle.
         */
        fun newInstance(): HomeFragment = HomeFragment()
    } // companion object

    /**
     * Sends the pull gesture to onSwipeRefresh, so pulling and the empty-state retry share one
     * refresh path.
     */
    private val refreshListener: SwipeRefreshLayout.OnRefreshListener =
        SwipeRefreshLayout.OnRefreshListener {

            onSwipeRefresh()
        }

    /**
     * Shows the progress bar, starts both repository loads, then hides the swipe spinner right
     * after those calls return, so the progress bar alone signals any pending result.
     */
    private fun onSwipeRefresh() {
        showProgressBar()
        viewModel.homeRepo.fetchLatestTimesheet()
        viewModel.homeRepo.getDockedDetails()
        dismissSwipeRefresh()
    } // onSwipeRefresh()

    /**
     * The view whose click is replayed after location permission is granted; its tag chooses the
     * toast shown first. When it is null, the grant path only dismisses progress.
     */
    private var forClickTextView: View? = null

    /**
     * Holds the running-timesheet id from preferences, read in onViewCreated before the running
     * preferences are cleared; it is only logged.
     */
    private var timerPrevTimeSheetId: String? = null

    override fun onStart() {
        super.onStart()
        // Refreshes on every start, including the return from the settings page opened by the
        // permission dialog.
        onSwipeRefresh()
    } // onStart()


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        MLog.v(
            HomeFragment::class.java.simpleName,
            "Permission :: onRequestPermissionsResult() body came"
        )
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Index into both grantResults and permissions; it stays 0 except on API 29, where it
        // becomes 1.
        var gpsPermissionLocation = 0
        MLog.justChecking("ILIPRTA :: 64")
        // On Android 10 (API 29) the location result is read at index 1
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            gpsPermissionLocation = 1
        }
        MLog.justChecking(
            "avvaishann :: " + requestCode + " :: " + grantResults.size + " :: " + permissions + " :: " + permissions.size + " ::  " + grantResults + "}"
        )

        // Other request codes skip all handling and reach only the final log.
        when (requestCode) {
            10, 101, 1313 -> {
                // On API 30+ with fine location granted but background location denied, the user
                // can only grant background location from the system settings, so a dialog sends
                // them there instead of checking grantResults.
                if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
                    && (ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED)
                    &&
                    ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.ACCESS_BACKGROUND_LOCATION
                    ) == PackageManager.PERMISSION_DENIED
                ) {
                    MLog.justChecking("luluMall :: 1")

                    dismissProgressInFrag()

                    activity?.let {
                        it.showAlertDialog(
                            null,
                            getString(R.string.mandate_gps_title),
                            getString(R.string.permission_critical_for_never_gps),
                            getString(R.string.ok),
                            null,
                            false,
                            { dialog, _ ->
                                val intent =
                                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                                        // Builds a "package:<this app>" Uri so the settings intent
                                        // opens this app's details page.
                                        data = Uri.fromParts("package", requireActivity().packageName, null)
                                    }
                                // The dialog is dismissed before the settings activity starts, so
                                // it is not left open behind it.
                                dialog.dismiss()
                                startActivity(intent)
                            }
                        )
                    }
                    // Returns early, so the trailing status log is not written on this path.
                    return
                } else {
                    MLog.justChecking("luluMall :: 3")
                    MLog.justChecking("ILIPRTA :: 699")
                    // An empty grantResults array, as when a request is interrupted, fails this
                    // check and reaches the last else branch, which only dismisses progress.
                    if (grantResults.isNotEmpty() && (grantResults[gpsPermissionLocation] == PackageManager.PERMISSION_GRANTED)) {
                        MLog.justChecking("luluMall :: 4 :: 0")

                        // Only the "GPS_OPTIONAL" mode records acceptance here through
                        // writeToPref; every other mode writes nothing on a grant.
                        when ("GPS".readStringFromPref()) {
                            "GPS_OPTIONAL" -> {

                                MLog.justChecking(
                                    "bigbangtheory :: in permissioncallback!*********** :: "
                                            + "GPS_OPTIONAL_STATUS".readStringFromPref()
                                )

                                "GPS_OPTIONAL_ACCEPTED".writeToPref("GPS_OPTIONAL_STATUS")
                            }
                        }

                        // Copies the mutable property to a local so the null check smart-casts and
                        // cannot change mid-use.
                        val tempGPSOptional: View? = forClickTextView
                        if (tempGPSOptional != null) {

                            MLog.justChecking("prchipsr :: " + tempGPSOptional.tag)
                            // The tag picks the toast. For example, "BreakTask" shows breakAgain,
                            // "StopTask" shows checkoutAgain, and a null or unknown tag falls to
                            // checkinAgain.
                            when (tempGPSOptional.tag) {
                                "CheckIn", "StartTask" -> {
                                    getString(R.string.checkinAgain).showToast()
                                }

                                "break", "BreakTask" -> {
                                    getString(R.string.breakAgain).showToast()
                                }

                                "CheckOut", "StopTask" -> {
                                    getString(R.string.checkoutAgain).showToast()
                                }

                                else -> {
                                    getString(R.string.checkinAgain).showToast()
                                }
                            }

                            // Re-runs the view's original action now that location is granted.
                            tempGPSOptional.performClick()
                        } else {
                            dismissProgressInFrag()
                            MLog.justChecking("forClickTextView is NULL 1")
                        }

                    } else {

                        // Reached with a non-denied result only when grantResults is empty or
                        // holds some other value at the index; that case just dismisses progress
                        // below.
                        if ((grantResults.isNotEmpty()) && (grantResults[gpsPermissionLocation] == PackageManager.PERMISSION_DENIED)) {

                            dismissProgressInFrag()
                            // In optional-GPS mode a denial does not block the user. The dialog's
                            // opt-in button retries the stored click and the opt-out button only
                            // logs.
                            if ("GPS".readStringFromPref() == "GPS_OPTIONAL") {
                                dismissProgressInFrag()

                                activity?.let {
                                    it.showAlertDialog(
                                        null,
                                        getString(R.string.gps_is_optional),
                                        HtmlCompat.fromHtml(
                                            getString(R.string.gps_is_optional_detail),
                                            HtmlCompat.FROM_HTML_MODE_LEGACY
                                        ).toString(),
                                        getString(R.string.opt_in),
                                        getString(R.string.opt_out),
                                        false,
                                        { _, _ ->
                                            MLog.justChecking("userConsentPermission :: 1")
                                            // The safe cast yields null unless the stored view is
                                            // a TextView, so any other view type is not clicked.
                                            val tempGPSOptional: View? =
                                                forClickTextView as? TextView
                                            MLog.justChecking("userConsentPermission :: 2")
                                            tempGPSOptional?.performClick()

                                        }, { _, _ ->
                                            MLog.justChecking("userConsentPermission :: 3")
                                        }
                                    )
                                }
                                // Returns early, so the rationale handling and the trailing log
                                // are skipped.
                                return

                            } else {
                                // After a denial, Android returns false here when the user chose
                                // not to be asked again or policy forbids the prompt. That routes
                                // to neverClicked, while true routes to justDenied.
                                val shouldProvideRationale: Boolean =
                                    shouldShowRequestPermissionRationale(permissions[gpsPermissionLocation])
                                MLog.justChecking("userConsentPermission :: 4")
                                if (!shouldProvideRationale) {

                                    if ("GPS".readStringFromPref() != "GPS_OPTIONAL") {
                                        neverClicked()
                                    }
                                    MLog.justChecking("userConsentPermission :: 5")

                                } else {
                                    MLog.justChecking("userConsentPermission :: 6")
                                    if ("GPS".readStringFromPref() != "GPS_OPTIONAL") {
                                        justDenied()
                                    }

                                } // else shouldProvideRationale
                            } // else of GPS_OPTIONAL
                        } else {
                            // Covers results that are neither granted nor denied at the chosen
                            // index, such as an empty array.
                            dismissProgressInFrag()
                        }

                    } // else - when grantResults are not adequate

                } // else - when don't have BACKGROUND_LOCATION permission
            }
        }

        // Reached by every path except the two early returns, including unhandled request codes.
        MLog.justChecking(
            "bigbangtheory :: in permissioncallback! :: " + "GPS_OPTIONAL_STATUS".readStringFromPref()
        )

    } //onRequestPermissionsResult()

    private fun justDenied() {
    }

    /**
     * A permanent denial only clears the progress indicator; no dialog is shown.
     */
    private fun neverClicked() {
        dismissProgressInFrag()
    }

    /**
     * Assigned in onViewCreated; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var lm: LocationManager

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as BottomNavigationActivity).apply {
            // The cast assumes the host is BottomNavigationActivity; any other host throws
            // ClassCastException here.
            setSupportActionBar((this@HomeFragment.getViewDataBinding() as HomeFragBinding).toolBar)
            supportActionBar?.title =
                this.getString(R.string.title_home)
        }

        lm =
            requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager

        MLog.justChecking("ILIPRTA :: 1111")
        // launchWhenResumed suspends until the view lifecycle reaches RESUMED and is cancelled
        // when the view is destroyed, so the listener setup is tied to this view instance.
        viewLifecycleOwner.lifecycle.coroutineScope.launchWhenResumed { initAPICallBackListener() }

        // Must be read before the running preferences are removed below, or the previous id would
        // be lost.
        timerPrevTimeSheetId =
            "TimerRunningTimesheetId".readStringFromPref()

        "TimerElapsedTime${"TimerRunningTimesheetId".readStringFromPref()}".removeFromPref()

        // Runs after the timer's elapsed-time entry for the running id has been removed, so the
        // previous id and its entry are both gone before the screen loads new data.
        viewModel.homeRepo.removeRunningPrefs()

        // Wires the pull gesture to the same refresh path that onStart uses.
        viewDataBinding.homeSwipeRefresh.setOnRefreshListener(refreshListener)

        viewDataBinding.emptyStateLayout.apply {

            // The empty state gets its own swipe layout and a retry callback that also calls
            // onSwipeRefresh, so pulling works whether the list or the empty view is showing.
            showScreenEmptyState(
                emptyTextTitle,
                emptyText,
                lottieAnimationView,
                getString(R.string.home_empty_title_txt),
                getString(R.string.home_empty_txt),
                null,
                "home_empty.json",
                false,
                emptySwipeRefreshLayout,
                { onSwipeRefresh() }
            )
        }

        // Replaces the shared tracker each time the view is created, bound to the current
        // activity, context and root view.
        WorkerlyDelegate.INSTANCE.gpsTracker =
            GPSTracker(requireActivity(), requireContext(), viewDataBinding.root)

        MLog.v(
            "JustChecking",
            "cameinto homerepo for reading"
        )
        // Diagnostic logs of stored account and setup values; the client-secret line prints a
        // fixed mask instead of the stored value.
        showVLog(
            "BASIC_INFO  BREAK timerPrevTimeSheetId : " + timerPrevTimeSheetId
        )

        showVLog(
            "BASIC_INFO  ConstantsUtil.PORTAL_ID.readStringFromPref() : " + "PORTAL_ID".readStringFromPref()
        )
        showVLog(
            "BASIC_INFO  ConstantsUtil.ZG_ID.readStringFromPref() : " + "ZG_ID".readStringFromPref()
        )
        showVLog(
            "BASIC_INFO  ConstantsUtil.CLIENT_ID.readStringFromPref() : " + "CLIENT_ID".readStringFromPref()
        )
        showVLog(
            "BASIC_INFO  ConstantsUtil.CLIENT_SECRET.readStringFromPref() : ***"
        )
        showVLog(
            "BASIC_INFO  ConstantsUtil.OAUTH_SCOPES : ZohoWorkerly.modules.ALL,ZohoWorkerly.setup.ALL,ZohoWorkerly.settings.unavailability.ALL,AAAServer.profile.read"
        )
        showVLog(
            "BASIC_INFO  ConstantsUtil.TEMP_ID : " + "TEMP_ID".readStringFromPref()
        )
        showVLog(
            "BASIC_INFO  ConstantsUtil.TEMP_ZUID : " + "TEMP_ZUID".readStringFromPref()
        )
        showVLog(
            "BASIC_INFO  ConstantsUtil.TEMP_MOBILE_NO : " + "TEMP_MOBILE_NO".readStringFromPref()
        )
        showVLog(
            "BASIC_INFO  ConstantsUtil.TEMP_MAIL_ID : " + "TEMP_MAIL_ID".readStringFromPref()
        )
        showVLog(
            "BASIC_INFO  ConstantsUtil.TEMP_TIME_ZONE : " + "TEMP_TIME_ZONE".readStringFromPref()
        )
        showVLog(
            "BASIC_INFO  ConstantsUtil.MANDATE_PHOTO : " + "mandatePhoto".readStringFromPref()
        )
        showVLog(
            "BASIC_INFO  ConstantsUtil.PRECHECKIN : " + "allowprecheckin".readStringFromPref()
        )
        showVLog(
            "BASIC_INFO  ConstantsUtil.AGENT_LOGO_URL : " + "AGENT_LOGO_URL".readStringFromPref()
        )
        showVLog(
            "BASIC_INFO  ConstantsUtil.AGENT_ORG_NAME : " + "AGENT_ORG_NAME".readStringFromPref()
        )
        showVLog(
            "BASIC_INFO  ConstantsUtil.APP_FORE_GROUND: " + "AppForeground".readBooleanFromPref()
        )
        MLog.v(
            HomeFragment::class.java.simpleName,
            "company info : INVOKING VIEWMODEL'S FUNCTION"
        )

    } // onViewCreated fun()

}

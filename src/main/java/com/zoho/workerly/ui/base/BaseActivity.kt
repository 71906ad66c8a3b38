/*
 * Base for the app's activities: it owns a reusable non-cancelable loading dialog, the logout
 * flows and an inactive-user countdown dialog. It also relays local broadcasts and connectivity
 * changes both to subclass hooks and to an attached IActivityToFragment. Both receivers are
 * registered in onStart and removed in onStop, with flags so each is registered at most once, and
 * a flag re-shows the inactive dialog when the activity starts again. Each successful logout ends
 * in appRefreshAfterLogout, which wipes preferences except six server and user keys, clears the
 * database on a disk thread and restarts the task at the portal or onboarding screen. onStop also
 * empties the photo output folder.
 */
package com.zoho.workerly.ui.base

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.drawable.GradientDrawable
import android.net.ConnectivityManager.CONNECTIVITY_ACTION
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.provider.Settings
import android.view.View
import android.widget.TextView

import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.zoho.accounts.externalportal.IAMClientSDK
import com.zoho.accounts.externalportal.IAMErrorCodes
import com.zoho.accounts.externalportal.listeners.CheckAndLogoutCallback
import com.zoho.accounts.externalportal.listeners.OnLogoutListener
import com.zoho.apptics.analytics.ZAEvents
import com.zoho.apptics.appupdates.AppticsInAppUpdates
import com.zoho.apptics.common.AppticsUser
import com.zoho.workerly.R
import com.zoho.workerly.WorkerlyDelegate
import com.zoho.workerly.ZWAppticsLogHelper
import com.zoho.workerly.data.local.pref.clearPref
import com.zoho.workerly.data.local.pref.readBooleanFromPref
import com.zoho.workerly.data.local.pref.readIntFromPref
import com.zoho.workerly.data.local.pref.readLongFromPref
import com.zoho.workerly.data.local.pref.readStringFromPref
import com.zoho.workerly.data.local.pref.writeToPref
import com.zoho.workerly.data.model.ui.IActivityToFragment
import com.zoho.workerly.data.remote.WorkerlyAPIEndPoints
import com.zoho.workerly.di.modules.ZWRoomDBModule
import com.zoho.workerly.tracking.AppticsTrackingUtil
import com.zoho.workerly.ui.dialogs.InActiveTempDialogHelper
import com.zoho.workerly.ui.dialogs.PortalNameDialogActivity
import com.zoho.workerly.ui.home.HomeViewModel
import com.zoho.workerly.ui.onboarding.OnBoardingScreensActivity
import com.zoho.workerly.ui.timelogdetail.TimeLogSyncService
import com.zoho.workerly.ui.widget.CANTRepo
import com.zoho.workerly.util.AppExecutors
import com.zoho.workerly.util.FCMUtil
import com.zoho.workerly.util.MLog
import com.zoho.workerly.util.isNetworkConnected
import com.zoho.workerly.util.setOAuthTokenForDev
import com.zoho.workerly.util.showToast
import com.zoho.workerly.util.showVLog

import dagger.android.support.DaggerAppCompatActivity

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import java.io.File
import java.util.concurrent.TimeUnit

import javax.inject.Inject

/**
 * Subclasses must implement internetAvailable and internetUnAvailable. They may override
 * initErrorLiveDataObserver, permissionResult, doSomething, pushMsgRefreshScreen, timeLogSynced
 * and onTimeLogSyncError, which this class calls from onCreate, permission results and the local
 * broadcast receiver.
 */
abstract class BaseActivity : DaggerAppCompatActivity() {

    /**
     * Holds Rx subscriptions passed to addToDisposable. onDestroy clears it, which disposes them
     * while leaving the container usable.
     */
    private val compositeDisposable: CompositeDisposable by lazy {
        CompositeDisposable()
    }

    /**
     * Single slot: each setPermissionResultCallback call replaces the previous listener, and
     * passing null removes it.
     */
    private var permissionResultCallback: ((IntArray, Int) -> Unit)? = null

    /**
     * Drives the 60-second auto-logout countdown. It is started when the inactive dialog shows and
     * cancelled when it is dismissed.
     */
    private var inActiveTempCountDownTimer: CountDownTimer? = null

    /**
     * Assigned while the inactive dialog is being built. The countdown reads it back through
     * getInActiveTempDialogHelper to update the timer text and press the sign-out button.
     */
    private var inActiveTempDialogHelper: InActiveTempDialogHelper? = null
    private var inActiveTempDialog: AlertDialog? = null
    /**
     * Set when the "4101" broadcast arrives and cleared only by dismissInActiveTempDialog. While
     * it stays true, every onStart rebuilds and shows the inactive dialog, because onStop
     * dismisses it.
     */
    private var toShowInActiveTemp = false

    /**
     * Called at the end of onCreate, after the loading dialog builder exists, so overrides can
     * already call showAppDialog.
     */
    open fun initErrorLiveDataObserver() {

    }

    fun getInActiveTempDialogHelper(): InActiveTempDialogHelper? {
        return inActiveTempDialogHelper
    }

    /**
     * When the FORCE_LOG_OUT preference equals "true" (any case), this signs out at once.
     * Otherwise it shows a non-cancelable inactive-user dialog whose sign-out button runs the same
     * sign-out lambda and which presses that button itself after 60 seconds. Calling it again
     * dismisses any dialog already shown before building a new one.
     */
    fun showInActiveTempDialogOrForceSignOut() {
        // Shared by the forced path and the dialog's sign-out button, so both revoke the current
        // user's portalId and ZUID the same way. Only a successful revoke moves on to
        // appRefreshAfterLogout.
        val signOutFuncEvent = {
            val msg = getString(R.string.wait_a_while)
            showAppDialog(msg)

            // Revoking the current user
            ZWAppticsLogHelper.addNewLogForMsg(msg = "IAM:: Revoke callback 3")
            IAMClientSDK.getInstance(applicationContext).revoke(IAMClientSDK.getInstance(applicationContext).currentUser.portalId, IAMClientSDK.getInstance(applicationContext).currentUser.ZUID, object : OnLogoutListener {

                // On failure only the loading dialog is removed; the user stays on this screen and
                // the sign-in state is logged with the event.
                override fun onLogoutFailed() {
                    ZWAppticsLogHelper.addNewLogForMsg(msg = "IAM:: Logout failed 3")
                    MLog.v(
                        javaClass.name,
                        "inActiveTempDialog logOutWithOAuth onLogoutFailed---"
                    )
                    AppticsTrackingUtil.trackThisEvent(ZAEvents.IsUserSignedIn.logoutFailure + "1 " + IAMClientSDK.getInstance(applicationContext).isUserSignedIn())

                    // Listener callbacks may arrive off the main thread, so dialog work is posted
                    // to the UI thread.
                    runOnUiThread { dismissAppDialog() }
                }

                override fun onLogoutSuccess() {
                    ZWAppticsLogHelper.addNewLogForMsg(msg = "IAM:: Logout success 3")
                    // Widgets are told the user is signed out before the UI-thread cleanup runs.
                    CANTRepo.getInstance().displayErrorInAllWidgets(WorkerlyDelegate.INSTANCE, "USER_NOT_SIGNED_IN")
                    MLog.v(
                        javaClass.name,
                        "inActiveTempDialog logOutWithOAuth onLogoutSuccess---"
                    )
                    runOnUiThread(object : Runnable {
                        override fun run() {
                            // A failure while removing the analytics user or the dev token is
                            // logged and swallowed, so the dialog dismissal and the app refresh
                            // below still happen.
                            try {
                                AppticsTrackingUtil.trackThisEvent(ZAEvents.j_default.logout)
                                AppticsUser.removeCurrentUser()
                                setOAuthTokenForDev(null)
                                MLog.v(
                                    javaClass.name,
                                    "inActiveTempDialog logOutWithOAuth JAnalytics Remove User happened!"
                                )
                            } catch (e: Exception) {
                                ZWAppticsLogHelper.addNewLogForMsg(msg = "IAM:: Logout success, but facing catch issue 3, msg = ${e.message}")
                                MLog.v(
                                    javaClass.name,
                                    "inActiveTempDialog logOutWithOAuth JAnalytics Remove User exception happened!"
                                )
                                e.printStackTrace()
                            }
                            AppticsTrackingUtil.trackThisEvent(ZAEvents.IsUserSignedIn.logoutSuccess + "1 " + IAMClientSDK.getInstance(applicationContext).isUserSignedIn())

                            dismissAppDialog()
                            // Passing false with an empty server sends the user to onboarding
                            // rather than the portal screen.
                            appRefreshAfterLogout(
                                false,
                                ""
                            )
                        }
                    })
                }
            }, false)
        }
        MLog.v(this@BaseActivity::class.java.simpleName,"ForceLogOut :: signOut Fn :: pref value : ConstantsUtil.TO_FORCE_LOG_OUT.readStringFromPref() = ${"FORCE_LOG_OUT".readStringFromPref()}")
        // String comparison is case-insensitive, so "TRUE" or "True" also force an immediate
        // sign-out with no dialog.
        if ("FORCE_LOG_OUT".readStringFromPref().equals("true", true)) {
            signOutFuncEvent()
        } else {
            // Dismisses any earlier inactive dialog first, so repeated 4101 broadcasts or onStart
            // calls never stack two dialogs.
            inActiveTempDialog?.dismiss()

            val dialogHelper = InActiveTempDialogHelper(this@BaseActivity).apply {

                isBackGroundTransparent = false
                cancelable = false

                // Inside apply, getDialogHelper() is called on the new helper and stored in the
                // field, which the later apply block and the countdown use.
                inActiveTempDialogHelper = getDialogHelper() as InActiveTempDialogHelper

                getDialogMsg().text = getString(R.string.inactive_user_msg)

                signOutClickListener(signOutFuncEvent)

                // Dismissing the helper's dialog here only closes that dialog. The timer cancel is
                // attached to the helper in the separate onDismissListener below.
                onDismissListener {
                    inActiveTempDialogHelper?.dialog?.dismiss()
                }

                AppticsTrackingUtil.trackThisEvent(ZAEvents.j_default.inactivetempdialoglaunched)

            }

            inActiveTempDialog = dialogHelper.create()

            inActiveTempDialogHelper?.apply {

                onShowListener {

                    // A 60,000 ms timer ticking every 1,000 ms. Integer division shows whole
                    // seconds: for example, 59,400 ms left displays 59.
                    inActiveTempCountDownTimer = object : CountDownTimer(60 * 1000, 1000) {

                        override fun onTick(millisUntilFinished: Long) {

                            getInActiveTempDialogHelper()?.getDialogTimerTxt()?.text = String.format(
                                getString(R.string.auto_logout_in_secs),
                                millisUntilFinished / 1000
                            )

                        }

                        // Shows 0, then dismisses the dialog, which cancels this timer through the
                        // dismiss listener. It then clicks the sign-out button, which runs
                        // signOutFuncEvent.
                        override fun onFinish() {

                            getInActiveTempDialogHelper()?.apply {

                                getDialogTimerTxt()?.text = String.format(
                                    getString(R.string.auto_logout_in_secs),
                                    0
                                )

                                dialog?.dismiss()

                                getSignOutBtn()?.performClick()

                                //Analtics for when timer out dialog dismiss
                                AppticsTrackingUtil.trackThisEvent(ZAEvents.j_default.inActiveTempDialogTimeOutAutoLogOut)

                            }

                        }

                    }.start()

                }

                // Any dismissal, including the one in onStop, stops the countdown, so a stopped
                // activity never auto-signs-out in the background.
                onDismissListener {

                    inActiveTempCountDownTimer?.cancel()

                }

            }

            // Shown only after both listener sets are attached, so the show listener is in place
            // to start the timer.
            inActiveTempDialog?.show()
        }
    }

    fun setPermissionResultCallback(permissionResultCallback: ((IntArray, Int) -> Unit)?) {
        this.permissionResultCallback = permissionResultCallback
    }

    /**
     * Called before the registered permissionResultCallback, and only for the request codes
     * accepted in onRequestPermissionsResult.
     */
    open fun permissionResult(grantResults: IntArray, requestCode: Int) {}

    /**
     * Clearing the flag before dismissing stops onStart from showing the dialog again.
     */
    fun dismissInActiveTempDialog() {
        toShowInActiveTemp = false
        inActiveTempDialog?.dismiss()
    }

    /**
     * Scoped to this activity, so fragments asking the activity's ViewModelProvider for
     * HomeViewModel get the same instance.
     */
    protected val homeViewModel by lazy {
        ViewModelProvider(this).get(HomeViewModel::class.java)
    }

    /**
     * Built once in onCreate and reused. showAppDialog creates a fresh AlertDialog from it on
     * every call.
     */
    private var alertBuilder:  AlertDialog.Builder? = null
    private var alert: AlertDialog? = null

    @Inject
    lateinit var appExecutors: AppExecutors

    @Inject
    lateinit var dbRefresh: ZWRoomDBModule.DBRefresh

    private var rateUsDialog : AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before anything calls showAppDialog; otherwise alertBuilder is null and
        // showAppDialog silently shows nothing.
        initProgressDialog()

        // A stored value of 0 means no start time was saved, so the day count is skipped.
        if ("POINT_START_DATE_TIME".readLongFromPref() != 0L) {

            // DAYS.convert truncates toward zero: a gap of 89 days 23 hours gives 89.
            val daysCount =
                TimeUnit.DAYS.convert(
                    WorkerlyDelegate.INSTANCE.getPresentDate().time - "POINT_START_DATE_TIME".readLongFromPref(),
                    TimeUnit.MILLISECONDS
                )

            MLog.v(
                daysCount.javaClass.simpleName,
                "showRateUsDialogIfNeeded() days count: $daysCount, ConstantsUtil.POINTS.readIntFromPref(), points: ${"POINTS".readIntFromPref()}"
            )

            if (daysCount < 90L) {
                "POINTS".readIntFromPref()
            }
        }

        initErrorLiveDataObserver()

    }

    /**
     * When SKIP_FORCE_UPDATE is false, this shows the loading dialog and runs the callback only
     * when the in-app update check completes. The default callback dismisses that loading dialog,
     * so a caller passing its own callback must dismiss it.
     */
    fun checkAndShowUpdateAlert(callbackAfterUpdate: () -> Unit = {
        MLog.v(javaClass.simpleName, "Force_update :: dismiss")
        dismissAppDialog()
    }) {
        MLog.v(javaClass.simpleName, "Force_update :: SKIP_FORCE_UPDATE = ${"SKIP_FORCE_UPDATE".readBooleanFromPref()}")
        if (!"SKIP_FORCE_UPDATE".readBooleanFromPref()) {
            showAppDialog(getString(R.string.loading))
            MLog.v(javaClass.simpleName, "Force_update :: checkAndShowVersionAlert invoked")
            AppticsInAppUpdates.checkAndShowVersionAlert(this, object : AppticsInAppUpdates.OnCompleteListener {
                override fun onComplete() {
                    callbackAfterUpdate()
                    MLog.v(javaClass.simpleName, "Force_update :: onComplete invoked")
                }
            })
            // Returns here so the callback runs once, from onComplete, and not also directly
            // below.
            return
        }
        // With the skip flag set, no loading dialog is shown and the callback runs immediately.
        callbackAfterUpdate()
    }

    /**
     * Unregisters push notifications, then revokes the current user. On success it clears the
     * analytics user and dev token, marks widgets signed out and calls appRefreshAfterLogout with
     * the given arguments.
     */
    fun logoutApp(launchPortalDialogActivity: Boolean, chosenServer: String) {
        MLog.v(this.javaClass.name, "logOutWithOAuth---")
        showAppDialog(getString(R.string.wait_a_while))

        FCMUtil.unRegisterForPushNotif(applicationContext) {
            // A "Fail" result only shows a toast and hides the loader. The revoke below still
            // runs.
            if (it.equals("Fail", true)) {
                showToast(getString(R.string.issue_with_pushnotification))
                runOnUiThread { dismissAppDialog() }
            }

            // Revoking the current user
            ZWAppticsLogHelper.addNewLogForMsg(msg = "IAM:: Revoke callback 2")
            IAMClientSDK.getInstance(applicationContext).revoke(IAMClientSDK.getInstance(applicationContext).currentUser.portalId, IAMClientSDK.getInstance(applicationContext).currentUser.ZUID, object : OnLogoutListener {

                override fun onLogoutFailed() {
                    ZWAppticsLogHelper.addNewLogForMsg(msg = "IAM:: Logout failed 2")
                    MLog.v(javaClass.name, "logOutWithOAuth onLogoutFailed---")
                    runOnUiThread { dismissAppDialog() }
                    // Failure leaves the user signed in on this screen; only the loader is
                    // dismissed.
                    AppticsTrackingUtil.trackThisEvent(ZAEvents.IsUserSignedIn.logoutFailure + "2" + IAMClientSDK.getInstance(applicationContext).isUserSignedIn())
                }

                override fun onLogoutSuccess() {
                    ZWAppticsLogHelper.addNewLogForMsg(msg = "IAM:: Logout success 2")
                    MLog.v(javaClass.name, "logOutWithOAuth onLogoutSuccess---")
                    runOnUiThread(object : Runnable {
                        override fun run() {
                            try {
                                AppticsTrackingUtil.trackThisEvent(ZAEvents.j_default.logout)
                                AppticsUser.removeCurrentUser()
                                setOAuthTokenForDev(null)
                                MLog.v(javaClass.name, "logOutWithOAuth JAnalytics Remove User happened!")
                                // Unlike the forced path, the widget update sits inside the try,
                                // so it is skipped if removing the analytics user throws.
                                CANTRepo.getInstance().displayErrorInAllWidgets(WorkerlyDelegate.INSTANCE, "USER_NOT_SIGNED_IN")
                            } catch (e: Exception) {
                                ZWAppticsLogHelper.addNewLogForMsg(msg = "IAM:: Logout success, but issue in catch 2, msg = ${e.message}")
                                MLog.v(javaClass.name, "logOutWithOAuth JAnalytics Remove User exception happened!")
                                e.printStackTrace()
                            }
                            AppticsTrackingUtil.trackThisEvent(ZAEvents.IsUserSignedIn.logoutSuccess + "2" + IAMClientSDK.getInstance(applicationContext).isUserSignedIn())

                            dismissAppDialog()
                            appRefreshAfterLogout(
                            launchPortalDialogActivity,
                            chosenServer
                        )
                        }
                    })
                }
            }, false)

        }

    }

    /**
     * Asks IAMClientSDK whether the current user must be logged out. logoutUser leads to the
     * portal screen with the stored server; retainUser keeps the session and shows the error
     * description as a toast, if one is present.
     */
    fun signOutDueToInvalidRefreshToken() {
        showAppDialog(getString(R.string.wait_a_while))

        ZWAppticsLogHelper.addNewLogForMsg(msg = "IAM:: checkAndLogout() gonna happen")
        IAMClientSDK.getInstance(applicationContext).checkAndLogout(IAMClientSDK.getInstance(applicationContext).currentUser, object : CheckAndLogoutCallback {

            override fun logoutUser() {
                ZWAppticsLogHelper.addNewLogForMsg(msg = "IAM:: LogoutUser")
                CANTRepo.getInstance().displayErrorInAllWidgets(WorkerlyDelegate.INSTANCE, "USER_NOT_SIGNED_IN")
                runOnUiThread(object : Runnable {
                    override fun run() {
                        try {
                            AppticsUser.removeCurrentUser()
                            setOAuthTokenForDev(null)
                        } catch (e: Exception) {
                            ZWAppticsLogHelper.addNewLogForMsg(msg = "IAM:: logoutuser catch, msg = ${e.message}")
                        }

                        dismissAppDialog()
                        // Rebuilds the "ServerName.WhichZoho.*" string that appRefreshAfterLogout
                        // splits on dots. For example, "a" and "b" give "a.b.*", and parts 0 and 1
                        // are written back unchanged.
                        appRefreshAfterLogout(
                            true,
                            "ServerName".readStringFromPref() + "." + "WhichZoho".readStringFromPref() + ".*"
                        )
                    }
                })
            }

            override fun retainUser(codes: IAMErrorCodes?) {
                ZWAppticsLogHelper.addNewLogForMsg(msg = "IAM:: Retain User")
                // A null codes object or description skips the toast; the loader is dismissed
                // either way.
                codes?.description?.let { showToast(it) }
                dismissAppDialog()
            }
        })
    }

    private fun initProgressDialog() {

        alertBuilder = AlertDialog.Builder(this).apply {
            setCancelable(false)
        }

    }

    /**
     * Replaces any loading dialog already shown, so at most one exists at a time.
     */
    fun showAppDialog(msg: String) {
        alert?.dismiss()

        alert = alertBuilder?.create()

        alert?.let {

            // The layout is set on the created dialog before show, so each dialog gets its own
            // inflated view.
            it.setView(
                View.inflate(
                    applicationContext,
                    R.layout.loading_dialog, null
                )
            )

            // The message TextView is looked up in the show listener because the dialog's content
            // views are only installed once it is shown.
            it.setOnShowListener { dialogInterface ->
                it.findViewById<TextView>(R.id.msg)?.apply {

                    text = msg

                }

            }

            it.show()

        }

    }

    /**
     * Swallows exceptions from dismissing, so callers posting this from callbacks after the window
     * is gone do not crash.
     */
    fun dismissAppDialog() = try {
        alert?.dismiss()
    } catch (e: Exception) {
        e.printStackTrace()
    }

    open fun doSomething() {}

    abstract fun internetUnAvailable()
    abstract fun internetAvailable()

    /**
     * Pads the view by the union of system bar, keyboard and cutout insets and paints the shared
     * gradient behind it. Insets are returned unconsumed, so child views still receive them.
     */
    protected fun handleEdgeToEdge(view: View) {
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            val combinedInsets = insets.getInsets(
                WindowInsetsCompat.Type.systemBars() or
                        WindowInsetsCompat.Type.ime() or
                        WindowInsetsCompat.Type.displayCutout()
            )

            // The same lazily built drawable is set on every inset pass, not a new one each time.
            val gradient = gradientDrawable
            v.background = gradient

            v.setPadding(
                combinedInsets.left, 
                combinedInsets.top, 
                combinedInsets.right, 
                combinedInsets.bottom
            )

            insets
        }
        
        val windowInsetsController = WindowCompat.getInsetsController(window, window.decorView)
        // false gives light status-bar icons over the colorPrimary top of the gradient, and true
        // gives dark navigation icons over its white bottom.
        windowInsetsController.isAppearanceLightStatusBars = false
        windowInsetsController.isAppearanceLightNavigationBars = true
    }

    protected fun zwEdgeToEdge() {
        enableEdgeToEdge()
    }

    open fun pushMsgRefreshScreen() {}

    open fun timeLogSynced(timeSheetId: String?) {}
    open fun onTimeLogSyncError(error: String?) {}

    /**
     * At most one fragment listener; setting a new one replaces the old. It receives every
     * broadcast and connectivity event before this activity's own hook.
     */
    private var iActivityFragment: IActivityToFragment? = null

    fun getIActivityFragment(): IActivityToFragment? = iActivityFragment

    fun setIActivityFragment(iActivityFragment: IActivityToFragment?) {
        this.iActivityFragment = iActivityFragment
    }

    /**
     * Handles intents sent to "TRIGGER_LOCAL_BROAD_CAST", keyed by the "Action" extra. Matching is
     * case-insensitive, the first match returns, and an intent without an Action extra is ignored
     * without logging.
     */
    private val localBroadCastReceiver: BroadcastReceiver = object : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {

            showVLog(this, "PUSH msg localBroadCastReceiver: refresh screen")

            intent.extras?.getString("Action")?.let {

                if (it.equals("push_msg_received", true)) {
                    showVLog(
                        this,
                        "PUSH msg localBroadCastReceiver: refresh PUSH_MSG_RECEIVED: push_msg_received"
                    )
                    // The fragment listener is notified before the activity hook for each action.
                    iActivityFragment?.pushMsgReceived()
                    pushMsgRefreshScreen()
                    return
                }

                if (it.equals("timelog_synced", true)) {
                    showVLog(
                        this,
                        "PUSH msg localBroadCastReceiver: refresh TIME_LOG_SYNCED: timelog_synced"
                    )
                    iActivityFragment?.timeLogSynced(intent.extras?.getString("TimeSheetId"))
                    timeLogSynced(intent.extras?.getString("TimeSheetId"))
                    return
                }

                if (it.equals("time_log_sync_error", true)) {
                    showVLog(
                        this,
                        "PUSH msg localBroadCastReceiver: refresh TIME_LOG_SYNC_ERROR: time_log_sync_error"
                    )
                    iActivityFragment?.onTimeLogSyncError(intent.extras?.getString("Error"))
                    onTimeLogSyncError(intent.extras?.getString("Error"))
                    return
                }

                if (it.equals("4101", true)) {
                    showVLog(
                        this,
                        "PUSH msg localBroadCastReceiver: refresh INACTIVE_ACCOUNT_CODE: 4101"
                    )
                    // Set before showing so the dialog is rebuilt on the next onStart if the
                    // activity stops first.
                    toShowInActiveTemp = true
                    showInActiveTempDialogOrForceSignOut()
                    return
                }

                if (it.equals("DoSomething", true)) {
                    showVLog(
                        this,
                        "PUSH msg localBroadCastReceiver: refresh DO_SOMETHING: DoSomething"
                    )
                    doSomething()
                    return
                }

                if (it.equals("SIGN_OUT_DUE_TO_INVALID_REFRESH_TOKEN", true)) {
                    showVLog(
                        this,
                        "PUSH msg localBroadCastReceiver: refresh SIGN_OUT_DUE_TO_INVALID_REFRESH_TOKEN: SIGN_OUT_DUE_TO_INVALID_REFRESH_TOKEN"
                    )
                    signOutDueToInvalidRefreshToken()
                    return
                }

                // Reached only when the Action matched none of the six known values.
                showVLog(
                    this,
                    "PUSH msg localBroadCastReceiver: refresh unknown action: $it"
                )
            }

        }
    }

    /**
     * These guard flags keep onStart from registering a receiver twice and onStop from
     * unregistering one that is not registered, which would throw.
     */
    private var isLocalBroadCaseReceiverRegistered = false
    private var isInternetListenerRegistered = false
    /**
     * True only after a disconnected broadcast, so a connected broadcast counts as recovery only
     * after an outage was reported.
     */
    private var isInternetUnAvailableBool = false

    private val internetListener: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Recovery notifies listeners once, resets the flag and starts TimeLogSyncService.
            // Repeated connected broadcasts do nothing until the next outage.
            if (isNetworkConnected() && isInternetUnAvailableBool) {
                iActivityFragment?.internetAvailable()
                internetAvailable()
                isInternetUnAvailableBool = false
                startService(Intent(context, TimeLogSyncService::class.java))
            } else if (!isNetworkConnected()) {
                iActivityFragment?.internetUnAvailable()
                internetUnAvailable()
                isInternetUnAvailableBool = true
            }
        }
    }

    override fun onStart() {
        super.onStart()

        if (!isLocalBroadCaseReceiverRegistered) {
            showVLog(
                this@BaseActivity,
                "onStart() : localBroadCastReceiver registered"
            )
            // A local-only receiver: it sees only intents sent through LocalBroadcastManager
            // inside this process.
            LocalBroadcastManager.getInstance(this).registerReceiver(
                localBroadCastReceiver,
                IntentFilter("TRIGGER_LOCAL_BROAD_CAST")
            )
            isLocalBroadCaseReceiverRegistered = true
        }

        if (!isInternetListenerRegistered) {
            registerReceiver(internetListener, IntentFilter(CONNECTIVITY_ACTION))
            isInternetListenerRegistered = true
        }

        // Restores an inactive dialog that onStop dismissed while the flag was still set.
        if (toShowInActiveTemp) {
            showInActiveTempDialogOrForceSignOut()
        }
    }

    override fun onStop() {
        super.onStop()

        if (isLocalBroadCaseReceiverRegistered) {
            showVLog(
                this@BaseActivity,
                "onStop() : localBroadCastReceiver unRegistered"
            )
            LocalBroadcastManager.getInstance(this).unregisterReceiver(localBroadCastReceiver)
            isLocalBroadCaseReceiverRegistered = false
        }

        // Leaving the screen drops any loading dialog, and the sign-in state at that moment is
        // logged.
        if (alert?.isShowing == true){
            dismissAppDialog()
            AppticsTrackingUtil.trackThisEvent(ZAEvents.IsUserSignedIn.settingsDialogDismiss + "0 " + IAMClientSDK.getInstance(applicationContext).isUserSignedIn())
        }

        if (isInternetListenerRegistered) {
            unregisterReceiver(internetListener)
            isInternetListenerRegistered = false
        }

        // Runs on every stop, so any photo files in the output folder do not outlive the screen
        // that produced them.
        deleteAllPhotosInTheFolder()
        inActiveTempDialog?.dismiss()
    }

    override fun onDestroy() {
        super.onDestroy()
        // clear all the subscription here

        compositeDisposable.clear()
        timeChangeAlertDialog?.dismiss()
        rateUsDialog?.dismiss()
    }

    /**
     * A null disposable is ignored rather than added.
     */
    open fun addToDisposable(disposable: Disposable?) {
        disposable ?: return

        this.compositeDisposable.add(disposable)
    }

    /**
     * Saves six preference values, wipes all preferences and writes the six back, so the server,
     * user and base URL survive the logout. It then cancels notifications and restarts the task in
     * a fresh screen.
     */
    fun appRefreshAfterLogout(
        launchPortalDialogActivity: Boolean,
        chosenServer: String
    ) {

        val currentUserName = "USER_BD".readStringFromPref()
        val currentZGID = "ZG_ID".readStringFromPref()
        val portalID = "PORTAL_ID".readStringFromPref()
        val serverName = "ServerName".readStringFromPref()
        val whichZoho = "WhichZoho".readStringFromPref()
        val workerlyBaseURL = "WORKERLY_BASE_URL".readStringFromPref()

        // Everything not read above is lost here, including the force-logout and skip-update
        // flags.
        clearPref(WorkerlyDelegate.INSTANCE.getSPreferencesEditor())

        // The database clear runs on the disk-IO executor and is not awaited before the next
        // activity starts.
        appExecutors.diskIOThread().execute {
            dbRefresh.clearDB()
        }

        currentUserName.writeToPref("USER_BD")
        currentZGID.writeToPref("ZG_ID")
        portalID.writeToPref("PORTAL_ID")
        serverName.writeToPref("ServerName")
        whichZoho.writeToPref("WhichZoho")
        workerlyBaseURL.writeToPref("WORKERLY_BASE_URL")

        // Cancel all notifications
        WorkerlyDelegate.INSTANCE.getAppNotificationManager().cancelAll()

        // The portal path needs a true flag and a non-empty server. Any other combination,
        // including true with an empty string, goes to onboarding.
        if (launchPortalDialogActivity && chosenServer != "") {

            // chosenServer must contain at least one dot, or get(1) throws. For "eu.x.*", "eu"
            // becomes ServerName and "x" becomes WhichZoho.
            chosenServer.split(".").apply {
                get(0).writeToPref("ServerName")
                get(1).writeToPref("WhichZoho")
            }

            // Runs after the new server values are written, so the endpoints are built from them.
            WorkerlyAPIEndPoints.constructServerEndPoints()
            WorkerlyAPIEndPoints.transformURL()

            MLog.v(javaClass.simpleName, "Launching portal page 1")

            val intent = Intent(applicationContext, PortalNameDialogActivity::class.java)
            // NEW_TASK with CLEAR_TASK removes every existing activity, so back cannot return to
            // the signed-in screens.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

            startActivity(intent)
            finish()
        }else{
            val pageOnBoarding = Intent(applicationContext, OnBoardingScreensActivity::class.java)
            pageOnBoarding.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(pageOnBoarding)
            finish()
        }
    }

    /**
     * Unlike appRefreshAfterLogout, this wipes every preference without restoring the server or
     * user keys before opening the portal screen.
     */
    fun launchPortalDialogActivity() {
        clearPref(WorkerlyDelegate.INSTANCE.getSPreferencesEditor())

        appExecutors.diskIOThread().execute {
            dbRefresh.clearDB()
        }

        // Cancel all notifications
        WorkerlyDelegate.INSTANCE.getAppNotificationManager().cancelAll()

        MLog.v(javaClass.simpleName, "Launching portal page 2")

        val intent = Intent(applicationContext, PortalNameDialogActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

        startActivity(intent)
        finish()
    }

    private var timeChangeAlertDialog: AlertDialog? = null

    /**
     * Does nothing and returns null when view is null.
     */
    fun showSnackBar(view: View?, msg: String, length: Int = BaseTransientBottomBar.LENGTH_SHORT) =
        view?.let {
            Snackbar.make(it, msg, length).show()
        }

    /**
     * Holds color resource IDs, not color values; gradientDrawable resolves them through
     * ContextCompat.getColor.
     */
    private val gradientColors by lazy {
        intArrayOf(
            R.color.colorPrimary,
            R.color.white

        )
    }

    /**
     * colorPrimary at the top fading to white at the bottom, with square corners.
     */
    private val gradientDrawable by lazy {
        GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            gradientColors.map { color -> ContextCompat.getColor(this, color) }.toIntArray()
        ).apply {
            cornerRadius = 0f

        }
    }

    /*******************
     * RUNTIME PERMISSION
     */
    fun isPermissionGrantedOrNot(permission: String): Boolean {
        // Reports only the current grant state; it never prompts the user.
        return ContextCompat.checkSelfPermission(this, permission) ==
                PackageManager.PERMISSION_GRANTED
    }

    /**
     * The result comes back through onRequestPermissionsResult, which forwards only a fixed set of
     * request codes.
     */
    fun askPermissionFromUser(permission: String, requestCode: Int) {
        ActivityCompat.requestPermissions(this, arrayOf(permission), requestCode)
    }

    fun showPermissionDeniedMessage(msg: String) {

        showToast(msg)
    }

    /**
     * JvmName is required because this extension compiles to showPermissionDeniedMessage(String),
     * the same JVM signature as the member above.
     */
    @JvmName("showPermissionDeniedMessageOf")
    fun String.showPermissionDeniedMessage() = showPermissionDeniedMessage(this)

    /**
     * Renamed for the same JVM signature clash with the member showAppDialog(String).
     */
    @JvmName("showAppDialogOf")
    fun String.showAppDialog() = showAppDialog(this)

    /**
     * Shows a non-cancelable dialog and returns it. The positive button opens this app's system
     * settings page; both buttons log the same three event fields and differ only in the last one.
     */
    fun showPermissionRationaleAlertDialog(msg: String, permission: String): AlertDialog {

        return AlertDialog.Builder(this)
            .setMessage(msg)
            .setPositiveButton(getString(R.string.retryText)) { _, _ ->
                AppticsTrackingUtil.trackThisAsGroupEvent(
                    ZAEvents.j_default.runtimePermission,
                    *arrayOf(
                        "RuntimePermission",
                        permission,
                        getString(R.string.PERMISSION_RATIONALE_DIALOG),
                        getString(R.string.APP_SETTINGS),
                    )
                )

                val intent =
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                // The "package" scheme with this app's package name points the settings screen at
                // this app.
                intent.data = Uri.fromParts("package", packageName, null)
                startActivity(intent)
            }
            .setNegativeButton(getString(R.string.iamSureText)) { _, _ ->
                AppticsTrackingUtil.trackThisAsGroupEvent(
                    ZAEvents.j_default.runtimePermission,
                    *arrayOf(
                        "RuntimePermission",
                        permission,
                        getString(R.string.PERMISSION_RATIONALE_DIALOG),
                        getString(R.string.IGNORED),
                    )
                )
            }
            .setCancelable(false)
            .show()
    }

    private val actionDateResult by lazy {
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        MLog.v(javaClass.simpleName, "Permission :: onRequestPermissionsResult() body came")
        // An empty grantResults array, which occurs when the request is interrupted, reaches
        // neither hook.
        if (grantResults.isNotEmpty()) {
            requestCode.apply {
                // Only these request codes reach permissionResult and the callback; any other code
                // goes only to super.
                if (this == 303 || this == 1000 || this == 2000 || this == 3000 || this == 4000 || this == 5000) {
                    permissionResult(grantResults, requestCode)
                    permissionResultCallback?.invoke(grantResults, requestCode)
                }
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    fun deleteAllPhotosInTheFolder() {
        MLog.justChecking("**********************************DEL 1*********************")
        val dir = getOutputDirectory()
        MLog.justChecking("**********************************DEL 2*********************")
        // listFiles returns null when the path is not a readable directory, which is treated as
        // empty. Only direct children are deleted, and File.delete leaves non-empty subdirectories
        // in place.
        for (file in dir.listFiles() ?: emptyArray<File>()) {
            MLog.justChecking(
                "*******************************************************" + file + "........"
            )
            file.delete()
        }
    }
    private fun getOutputDirectory(): File {

        // This uses the first external media dir with a subfolder named after the app, created if
        // needed. A subfolder of the same name under filesDir is the fallback when that folder is
        // unavailable.
        val mediaDir = externalMediaDirs.firstOrNull()?.let {
            File(it, resources.getString(R.string.app_name)).apply { mkdirs() }
        }

        // The exists check also covers a failed mkdirs on external media. In that case a folder of
        // the same name under internal filesDir is used.
        return if (mediaDir != null && mediaDir.exists()) mediaDir else File(filesDir, resources.getString(R.string.app_name)).apply { mkdirs() }
    }
}

/*
 * Routes an incoming deep link to the right account flow. onCreate checks the link's host: three
 * known hosts carry zgid, portalid and dc query parameters into validateAndProceed, and any other
 * link goes to the IAM SDK's redirection handler. When a user is already signed in, the link's ids
 * are checked against the stored PORTAL_ID and ZG_ID prefs. A match goes straight to proceedToApp.
 * A mismatch asks the user to log out, then runs logOutOAuthToken, then refreshAfterLogout, then
 * proceedToApp. proceedToApp stores the ids and a data-centre suffix in prefs, re-runs injection
 * and opens onboarding in a fresh task.
 */
package com.zoho.workerly.ui.deeplinkactivity

import android.content.Intent
import android.os.Bundle

import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen

import com.zoho.accounts.externalportal.IAMClientSDK
import com.zoho.accounts.externalportal.listeners.OnLogoutListener
import com.zoho.apptics.analytics.ZAEvents
import com.zoho.apptics.common.AppticsUser
import com.zoho.workerly.R
import com.zoho.workerly.WorkerlyDelegate
import com.zoho.workerly.ZWAppticsLogHelper
import com.zoho.workerly.data.local.pref.clearPref
import com.zoho.workerly.data.local.pref.readStringFromPref
import com.zoho.workerly.data.local.pref.writeToPref
import com.zoho.workerly.tracking.AppticsTrackingUtil
import com.zoho.workerly.ui.base.BaseActivity
import com.zoho.workerly.ui.onboarding.OnBoardingScreensActivity
import com.zoho.workerly.util.FCMUtil
import com.zoho.workerly.util.MLog
import com.zoho.workerly.util.biLets
import com.zoho.workerly.util.setOAuthTokenForDev
import com.zoho.workerly.util.showAlertDialog
import com.zoho.workerly.util.showToast
import com.zoho.workerly.util.showVLog

class DeepDialogActivity : BaseActivity() {


    /**
     * All three values must be non-null to go on; a missing parameter takes the else branch at the
     * end. finishActivityCallback is called when the data is invalid or the user cancels the
     * logout prompt, and is not called on the proceed paths.
     */
    fun validateAndProceed(zgId: String?, portalId: String?, dc: String?, finishActivityCallback:() -> Unit){
        if (zgId != null && portalId != null && dc != null) {
            // Only a signed-in session needs its stored identity compared with the link; otherwise
            // the link's ids are accepted as they are.
            if (IAMClientSDK.getInstance(applicationContext).isUserSignedIn) {
                ZWAppticsLogHelper.addNewLogForMsg("IAM:: UserSignedIn true 4",)
                    val userPortalId = "PORTAL_ID".readStringFromPref()
                    val userZgId = "ZG_ID".readStringFromPref()
                // Both ids must match, ignoring case, so a stored "ABC" matches a link carrying
                // "abc". If only one id matches, the different-user branch runs.
                if (userPortalId.equals(portalId, ignoreCase = true)
                    && userZgId.equals(zgId, ignoreCase = true)
                ) {
                    // Both values are already known to be non-null at this point.
                    biLets(portalId to zgId){ portalid, zgIdValue ->
                        AppticsTrackingUtil.trackWithEnum(ZAEvents.Deep_Linking.already_loggedIn_Proceed_to_App_Same_User)
                        proceedToApp(portalid, zgIdValue, dc)
                    }
                } else {
                    // A different account is linked. Nothing changes until the user confirms; only
                    // the positive button starts the logout chain.
                    AppticsTrackingUtil.trackWithEnum(ZAEvents.Deep_Linking.already_loggedIn_Log_Out_Different_User)
                    showAlertDialog(message = getString(R.string.pls_logout_to_use_another_account), title = getString(R.string.seems_already_logged_in), positiveTxt = getString(R.string.ok), negativeTxt= getString(R.string.cancel), positiveAction = { dialog, which ->
                        biLets(portalId to zgId){ portal, zgIdValue ->
                            val dialogMsg =getString(R.string.please_wait)
                            showAppDialog(dialogMsg)
                            // The please-wait dialog is dismissed when logout succeeds or fails.
                            logOutOAuthToken(portal, zgIdValue, dc)
                            AppticsTrackingUtil.trackWithEnum(ZAEvents.Deep_Linking.logout_confrimation_yes)
                        }
                    }, negativeAction = { dialog, which ->
                        finishActivityCallback.invoke()
                        AppticsTrackingUtil.trackWithEnum(ZAEvents.Deep_Linking.logout_confrimation_no)
                    } )
                }
            } else {
                // No one is signed in, so there is no stored identity to check against and the app
                // proceeds with the link's ids.
                biLets(portalId to zgId){ portalIdd, zgIdValue ->
                    AppticsTrackingUtil.trackWithEnum(ZAEvents.Deep_Linking.proceed_to_App)
                    proceedToApp(portalIdd, zgIdValue, dc)
                }
            }
        } else {
            // Reached when any of zgId, portalId or dc is null, for example when the link lacks a
            // "dc" query parameter.
            applicationContext.getString(R.string.something_wrong_user_data).showToast()
            MLog.v(
                this::class.java.simpleName,
                "intent = $intent"
            )
            MLog.v(
                this::class.java.simpleName,
                "Something wrong zgId=$zgId, portalId=$portalId, dc=$dc. Anyone is null. intent.data=${intent?.data}, intent.action=${intent.action} "
            )
            AppticsTrackingUtil.trackWithEnum(ZAEvents.Deep_Linking.received_Invalid_Data)
            finishActivityCallback.invoke()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash screen library requires installSplashScreen to be called before
        // super.onCreate.
        installSplashScreen()
        super.onCreate(savedInstanceState)
        if (intent != null) {
            val data = intent.data
            MLog.v(this::class.java.simpleName, "DeepDialog check (1) :: intent = $intent\n\t\t, data = $data")
            if (data != null) {
                // The first test is a case-insensitive substring match, so a host such as
                // "app.wrkrly.com" qualifies. The other two need an exact match that ignores case.
                // A null host fails all three tests and falls through to the IAM redirection
                // branch.
                if ((data.host?.contains("wrkrly", true) == true) || (data.host?.equals("portalLogin", true) == true) || (data.host?.equals("welcome.na", true) == true)) {
                    // getQueryParameter returns null for an absent key, and validateAndProceed
                    // treats that as invalid data.
                    val zgId = data.getQueryParameter("zgid")
                    showVLog(this, "DATAAAAA User Detail zgid: ${zgId} and data.getQueryParameter(\"zgid\"): ${data.getQueryParameter("zgid")}")

                    val portalId = data.getQueryParameter("portalid")
                    showVLog(this, "DATAAAAA User Detail portalId: ${portalId} and data.getQueryParameter(\"portalid\"): ${data.getQueryParameter("portalid")}")

                    val dc = data.getQueryParameter("dc")
                    showVLog(this, "DATAAAAA User Detail dc: ${dc} and data.getQueryParameter(\"dc\"): ${data.getQueryParameter("dc")}")

                    // finish() runs for invalid data, when the logout prompt is cancelled or when logout fails.
                    // The proceed path clears the task through the onboarding intent flags
                    // instead.
                    validateAndProceed(zgId, portalId, dc, finishActivityCallback = { finish() })

                } else {
                        // Any other host is an IAM sign-in redirect
                        try {
                            ZWAppticsLogHelper.addNewLogForMsg("IAM:: Handle redirection 1",)
                            // Exceptions from the SDK are caught and logged so that a bad redirect
                            // does not crash the activity.
                            IAMClientSDK.getInstance(applicationContext).handleRedirection(this)
                            MLog.v(DeepDialogActivity::class.java.name,"IAMM HandleRedirectActivity success")
                        } catch (e: Exception) {
                            e.printStackTrace()
                            MLog.e(DeepDialogActivity::class.java.name,"IAMM HandleRedirectActivity exception")
                        }
                }
            } else {
                applicationContext.getString(R.string.something_wrong_user_data).showToast()
                MLog.v(this::class.java.simpleName, "Something wrong intent.data is null")
            }
        } else {
            applicationContext.getString(R.string.something_went_wrong).showToast()
            MLog.v(this::class.java.simpleName, "Something wrong intent is null")
        }
    }





    /**
     * dc is nullable here, so it is checked again before it is used. A null dc shows a toast and
     * finishes without writing any prefs.
     */
    private fun proceedToApp(
        portalId: String,
        zgId: String,
        dc: String?
    ) {
        if (dc == null) {
            applicationContext.getString(R.string.invalid_user_dc).showToast()
            MLog.v(this::class.java.simpleName, "Something wrongInvalid user DC")
            finish()
            return
        }
        // Stored so that a later deep link for the same account passes the same-user check in
        // validateAndProceed.
        portalId.writeToPref("PORTAL_ID")
        zgId.writeToPref("ZG_ID")
        // Only the last dot-separated segment of dc decides USER_BD. For example,
        // "accounts.zoho.eu" gives "eu", "x.cn" stores "com.cn" and "x.au" stores "com.au". split
        // always returns at least one element, so the last-index lookup stays in range even for a
        // dc without dots. An unlisted suffix leaves USER_BD unchanged.
        val splitedDCList = dc.split(".")
        showVLog(this, "proceedToApp() splitedDC : $splitedDCList")
        if (splitedDCList[splitedDCList.size - 1] == "cn") {
            "com.cn".writeToPref("USER_BD")
        } else if (splitedDCList[splitedDCList.size - 1] == "com") {
            "com".writeToPref("USER_BD")
        } else if (splitedDCList[splitedDCList.size - 1] == "eu") {
            "eu".writeToPref("USER_BD")
        } else if (splitedDCList[splitedDCList.size - 1] == "in") {
            "in".writeToPref("USER_BD")
        } else if (splitedDCList[splitedDCList.size - 1] == "au") {
            "com.au".writeToPref("USER_BD")
        } else if (splitedDCList[splitedDCList.size - 1] == "jp") {
            "jp".writeToPref("USER_BD")
        } else if (splitedDCList[splitedDCList.size - 1] == "ca") {
            "ca".writeToPref("USER_BD")
        } else if (splitedDCList[splitedDCList.size - 1] == "sa") {
            "sa".writeToPref("USER_BD")
        } else if (splitedDCList[splitedDCList.size - 1] == "ae") {
            "ae".writeToPref("USER_BD")
        } else if (splitedDCList[splitedDCList.size - 1] == "com"){
            "com".writeToPref("USER_BD")
        }
        // Runs only after the ids and USER_BD have been written.
        WorkerlyDelegate.INSTANCE.injectAgain()
        val onBoardingScreenActivity =
            Intent(applicationContext, OnBoardingScreensActivity::class.java)
        // With CLEAR_TASK and NEW_TASK together, the current task, including this activity, is
        // cleared before onboarding starts, so this path needs no finish() call.
        onBoardingScreenActivity.flags =
            Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK

        startActivity(onBoardingScreenActivity)
        showVLog(this, "proceedToApp proceedToApp LAUNCHED SPLASH WY_SCREEN----")
    }

    /**
     * Connectivity changes reported by BaseActivity are ignored in this activity.
     */
    override fun internetAvailable() {

    }

    override fun internetUnAvailable() {

    }

    /**
     * Logout happens in two asynchronous stages. Push unregistration runs first, and only a result
     * other than "Fail" (compared ignoring case) goes on to revoke the IAM session. Either failure
     * dismisses the wait dialog and finishes the activity.
     */
    private fun logOutOAuthToken(
        portalId: String,
        zgId: String,
        dc: String?,
    ) {
        showVLog(this, "OAuthToken logOutOAuthToken----")
        FCMUtil.unRegisterForPushNotif(applicationContext){
            if (it.equals("Fail", ignoreCase = true)) {
                applicationContext.getString(R.string.something_went_wrong_txt).showToast()
                MLog.v(this::class.java.simpleName, "Something wrong unregister")
                AppticsTrackingUtil.trackWithEnum(ZAEvents.Deep_Linking.push_Notification_Unregister_Failed)
                dismissAppDialog()
                finish()
            } else {
                ZWAppticsLogHelper.addNewLogForMsg("IAM:: Revoke callback 4",)
                // The revoke targets the IAM SDK's current user (its portalId and ZUID), not the
                // ids from the deep link, which are kept for the sign-in that follows.
                IAMClientSDK.getInstance(applicationContext)
                    .revoke(IAMClientSDK.getInstance(applicationContext).currentUser.portalId,IAMClientSDK.getInstance(applicationContext).currentUser.ZUID, object:
                        OnLogoutListener {
                        override fun onLogoutSuccess() {
                            ZWAppticsLogHelper.addNewLogForMsg("IAM:: Logout success 4",)
                            showVLog(
                                this,
                                "OAuthToken logOutOAuthToken onLogoutSuccess()----"
                            )
                            // Analytics and token cleanup failures are only logged.
                            // refreshAfterLogout below runs whether this block succeeds or throws.
                            try {
                                AppticsTrackingUtil.trackThisEvent(ZAEvents.j_default.logout)
                                AppticsUser.removeCurrentUser()
                                setOAuthTokenForDev(null)
                                showVLog(
                                    this,
                                    "OAuthToken logOutOAuthToken onLogoutSuccess() :: JAnalytics Removed User----"
                                )
                                dismissAppDialog()
                            } catch(e:Exception) {
                                ZWAppticsLogHelper.addNewLogForMsg("IAM:: Logout catch 4, msg = ${e.message}",)
                                showVLog(this, "OAuthToken logOutOAuthToken onLogoutSuccess() :: JAnalytics Remove User EXCEPTION----")
                                e.printStackTrace()
                            }
                            refreshAfterLogout(portalId, zgId, dc)

                        }

                        // On failure, nothing is cleared and the stored identity stays as it was.
                        override fun onLogoutFailed() {
                            showVLog(
                                this,
                                "OAuthToken logOutOAuthToken onLogoutFailed()----"
                            )
                            ZWAppticsLogHelper.addNewLogForMsg("IAM:: Logout failed 4",)
                            applicationContext.getString(R.string.something_went_wrong_txt).showToast()
                            dismissAppDialog()
                            finish()
                        }

                    }, false)
            }
        }
    }

    /**
     * The order matters. Prefs are cleared first and proceedToApp then writes the new PORTAL_ID,
     * ZG_ID and USER_BD. Reversing these steps would wipe the new ids.
     */
    fun refreshAfterLogout(portalId: String, zgId: String, dc: String?) {
        showVLog(this, "OAuthToken logOutOAuthToken refreshAfterLogout()----")
        clearPref(WorkerlyDelegate.INSTANCE.sPreferencesEditor)
        // The database is cleared on the disk IO thread. proceedToApp is called right away and
        // does not wait for this clearing to finish.
        appExecutors.diskIOThread().execute {
            dbRefresh.clearDB()
        }
        proceedToApp(portalId, zgId, dc)
    }



}

/*
 * Registers and unregisters this device for push notifications with the app's backend, attaching
 * an OAuth token fetched through the IAM SDK to both requests. Registration is a three-step chain:
 * it fetches an id from the insId endpoint and stores it under the "insid" preference, then asks
 * the SDK for a token, then posts fcmMap to regUns. Unregistration skips the first step and posts
 * the same fields to unRegUns. Each path rebuilds the single shared fcmMap inside its token
 * callback, reading the FCM_TOKEN and insid preferences at that moment, so unregistration sends
 * whatever insid the last registration stored. Results reach callers only through the lambdas they
 * pass in.
 */
package com.zoho.workerly.util

import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.zoho.accounts.externalportal.IAMClientSDK
import com.zoho.accounts.externalportal.IAMErrorCodes
import com.zoho.accounts.externalportal.IAMToken
import com.zoho.accounts.externalportal.listeners.IAMTokenCallback
import com.zoho.apptics.analytics.ZAEvents
import com.zoho.workerly.WorkerlyDelegate
import com.zoho.workerly.ZWAppticsLogHelper
import com.zoho.workerly.data.local.pref.readStringFromPref
import com.zoho.workerly.data.local.pref.writeToPref
import com.zoho.workerly.data.model.api.pushnotification.GetInsIdResponse
import com.zoho.workerly.rx.AppRxSchedulers
import com.zoho.workerly.tracking.AppticsTrackingUtil
import io.reactivex.disposables.Disposable
import io.reactivex.subscribers.DisposableSubscriber
import okhttp3.ResponseBody
import java.util.LinkedHashMap

/**
 * As a Kotlin object this holds one instance for the process, so both register and unregister
 * calls read and write the same fields below.
 */
object FCMUtil {
    /**
     * Stays null until a token fetch fails with invalid_code, and is then reassigned from the
     * given context on every such failure before the broadcast is sent.
     */
    var localBroadcastManager: LocalBroadcastManager? = null

    // Request parameters shared by the push register / unregister calls
    private val fcmMap: MutableMap<String?, String?> = LinkedHashMap()

    /**
     * Returns the Disposable of the insId request so the caller can cancel it, or null when no
     * user is signed in; in that case neither lambda runs. callBack runs only after regUns emits a
     * body. networkCallComplete tracks only the insId request and fires when it ends by error or
     * completion. Nothing links it to the later token fetch or regUns call.
     */
    fun registerForPushNotif(
        appContext: Context,
        callBack: () -> Unit,
        networkCallComplete: () -> Unit
    ): Disposable? {
        // Gate on the IAM session: without a signed-in user no network call is made at all.
        if (!IAMClientSDK.getInstance(appContext).isUserSignedIn) {
            ZWAppticsLogHelper.addNewLogForMsg("IAM:: UserSignedIn false 7")
            showVLog(
                this,
                "registerForPushNotif: DO_NOTHING : DO_NOTHING : DO_NOTHING"
            )
            // The "1" suffix marks this path; unRegisterForPushNotif tracks the same event with
            // "2", so the two paths can be told apart in analytics.
            AppticsTrackingUtil.trackThisEvent(ZAEvents.IsUserSignedIn.getTokenNotSignedIn + "1")
            return null
        } else {
            ZWAppticsLogHelper.addNewLogForMsg("IAM:: UserSignedIn true 7")
            // The Flowable is given the app's standard schedulers and subscribed immediately;
            // subscribeWith returns the subscriber itself, which is the Disposable handed back to
            // the caller.
            return WorkerlyDelegate.INSTANCE.api.insId
                .compose(AppRxSchedulers.applyFlowableSchedulers<ResponseBody>())
                .subscribeWith(object : DisposableSubscriber<ResponseBody>() {
                    override fun onNext(responseBody: ResponseBody) {
                        // An OkHttp ResponseBody can be read only once, so the text is captured
                        // here and then parsed.
                        val jsonStr = responseBody.string()
                        // If parsing yields null, the let block below is skipped: no token is
                        // fetched, regUns is never called and callBack never runs.
                        val obj: GetInsIdResponse? = WorkerlyDelegate.INSTANCE.moshi
                            .adapter<GetInsIdResponse>(
                                GetInsIdResponse::class.java
                            ).fromJson(jsonStr)
                        // A missing data or id only skips the preference write; the token fetch
                        // still proceeds, and the insid sent later is whatever was stored under
                        // that key before.
                        obj?.let {
                            it.data?.let { data ->
                                data.id?.let { insId ->
                                    writeToPref(insId, "insid")
                                }
                            }
                            ZWAppticsLogHelper.addNewLogForMsg("IAM:: GetToken")
                            // The token is requested for the current user's portalId and ZUID. The
                            // result arrives through the callback object, not as a return value.
                            IAMClientSDK.getInstance(appContext)
                                .getToken(
                                    IAMClientSDK.getInstance(appContext).currentUser.portalId,
                                    IAMClientSDK.getInstance(appContext).currentUser.ZUID,
                                    object : IAMTokenCallback {
                                        override fun onTokenFetchInitiated() {
                                            ZWAppticsLogHelper.addNewLogForMsg("IAM:: onTokenFetchInitiated 4")
                                            showVLog(
                                                this,
                                                "registerForPushNotif PUSH NOTIF makeMapOfFCMUtils() onTokenFetchInitiated()"
                                            )
                                        }

                                        override fun onTokenFetchFailed(iamErrorCodes: IAMErrorCodes) {
                                            ZWAppticsLogHelper.addNewLogForMsg("IAM:: onTokenFetchFailed 4, errorCode = ${iamErrorCodes.description}")
                                            AppticsTrackingUtil.trackThisEvent(ZAEvents.IsUserSignedIn.getTokenUserFailure + "1")
                                            showVLog(
                                                this,
                                                "registerForPushNotif PUSH NOTIF makeMapOfFCMUtils() onTokenFetchFailed() iamErrorCodes.description: ${iamErrorCodes.description}"
                                            )
                                            // Invalid refresh token: ask the app to sign the user out
                                            if (iamErrorCodes == IAMErrorCodes.invalid_code) {
                                                // The intent carries its purpose only in the
                                                // "Action" extra, so a receiver registered for
                                                // TRIGGER_LOCAL_BROAD_CAST must check that extra to
                                                // act on it.
                                                val intent =
                                                    Intent("TRIGGER_LOCAL_BROAD_CAST")
                                                intent.putExtra(
                                                    "Action",
                                                    "SIGN_OUT_DUE_TO_INVALID_REFRESH_TOKEN"
                                                )
                                                localBroadcastManager =
                                                    LocalBroadcastManager.getInstance(appContext)
                                                localBroadcastManager?.sendBroadcast(intent)
                                            }
                                        }

                                        override fun onTokenFetchComplete(iamToken: IAMToken) {
                                            ZWAppticsLogHelper.addNewLogForMsg(
                                                "IAM:: onTokenFetchComplete 4, IsTokenNull = ${iamToken.token.isNullOrEmpty()}"
                                            )
                                            showVLog(
                                                this,
                                                "registerForPushNotif PUSH NOTIF makeMapOfFCMUtils() onTokenFetchComplete()"
                                            )
                                            // Clearing first ensures no key from an earlier
                                            // register or unregister call survives. The map then
                                            // holds exactly nine keys; for example, with
                                            // Build.VERSION.RELEASE "13", sinfo becomes "Android
                                            // OS 13".
                                            fcmMap.clear()
                                            fcmMap["oauthtoken"] = iamToken.token
                                            fcmMap["oscode"] = "AND"
                                            fcmMap["nfchannel"] = "CNS"
                                            fcmMap["appid"] = "com.zoho.workerly"
                                            fcmMap["sinfo"] =
                                                "Android OS ${Build.VERSION.RELEASE}"
                                            fcmMap["dinfo"] = WorkerlyDelegate.deviceName
                                            fcmMap["duid"] = WorkerlyDelegate.deviceDuid
                                            // nfid is whatever token was last saved under
                                            // FCM_TOKEN; this method does not fetch or refresh it.
                                            fcmMap["nfid"] = readStringFromPref("FCM_TOKEN")
                                            // Reads back the value written from the insId response
                                            // just above, when that response had one.
                                            fcmMap["insid"] = readStringFromPref("insid")

                                            // Subtracting "oauthtoken" builds a new map for the
                                            // log, so the token is not printed and fcmMap itself
                                            // keeps all nine keys.
                                            showVLog(
                                                this,
                                                "registerForPushNotif PUSH NOTIF makeMapOfFCMUtils() onTokenFetchComplete(): fcmMap : ${fcmMap - "oauthtoken"}"
                                            )
                                            // Posts the freshly filled shared map. Because fcmMap
                                            // is shared, another register or unregister callback
                                            // that runs before this call uses it would rebuild the
                                            // same object.
                                            WorkerlyDelegate.INSTANCE.api.regUns(@Suppress("UNCHECKED_CAST") (fcmMap as MutableMap<String, String>))
                                                .compose(AppRxSchedulers.applyFlowableSchedulers<ResponseBody>())
                                                .subscribeWith(object :
                                                    DisposableSubscriber<ResponseBody>() {
                                                    // Any emitted body counts as success here; its text
                                                    // is only logged, and reading it consumes the body.
                                                    override fun onNext(t: ResponseBody) {
                                                        showVLog(
                                                            this,
                                                            "registerForPushNotif PUSH NOTIF regUns onNext t.string(): ${t.string()}"
                                                        )
                                                        // The caller is notified only on this path. A regUns
                                                        // error is logged below and callBack is not invoked.
                                                        callBack()
                                                    }

                                                    // Failure of the registration post reaches neither
                                                    // lambda; networkCallComplete belongs to the earlier
                                                    // insId request.
                                                    override fun onError(t: Throwable) {
                                                        showELog(
                                                            this,
                                                            "registerForPushNotif PUSH NOTIF regUns onError t?.message: ${t.message}"
                                                        )
                                                    }

                                                    override fun onComplete() {
                                                        showVLog(
                                                            this,
                                                            "registerForPushNotif PUSH NOTIF regUns onComplete"
                                                        )
                                                    }
                                                })
                                        }
                                    })
                        }
                    }

                    // An insId failure ends the chain before any token fetch; the caller learns of
                    // it only through networkCallComplete.
                    override fun onError(t: Throwable) {
                        showELog(
                            this,
                            "registerForPushNotif PUSH NOTIF getInsId onError t?.message: ${t.message}"
                        )
                        networkCallComplete()
                    }

                    // Runs after onNext has returned. onNext only starts the token fetch, so this
                    // may fire before regUns has been sent.
                    override fun onComplete() {
                        showVLog(
                            this,
                            "registerForPushNotif PUSH NOTIF getInsId onComplete"
                        )
                        // Called on both normal and error termination, so the caller gets exactly
                        // one completion signal for the insId request.
                        networkCallComplete()
                    }
                })
        }
    }

    /**
     * Returns nothing, so the caller cannot cancel the request. callBack receives "Success" or
     * "Fail" depending on the response text.
     */
    fun unRegisterForPushNotif(
        appContext: Context,
        callBack: (String) -> Unit
    ) {
        // This check only logs and tracks the event with suffix "2"; execution continues to the
        // token fetch either way.
        if (!IAMClientSDK.getInstance(appContext).isUserSignedIn) {
            ZWAppticsLogHelper.addNewLogForMsg("IAM:: UserSignedIn false 8")
            AppticsTrackingUtil.trackThisEvent(ZAEvents.IsUserSignedIn.getTokenNotSignedIn + "2")
        }

        ZWAppticsLogHelper.addNewLogForMsg("IAM:: GetToken 2")
        // Same token request as in registration, keyed by the current user's portalId and ZUID.
        IAMClientSDK.getInstance(appContext)
            .getToken(
                IAMClientSDK.getInstance(appContext).currentUser.portalId,
                IAMClientSDK.getInstance(appContext).currentUser.ZUID,
                object : IAMTokenCallback {
                    override fun onTokenFetchInitiated() {
                        ZWAppticsLogHelper.addNewLogForMsg("IAM:: onTokenFetchInitiated 5")
                        showVLog(
                            this,
                            "unRegisterForPushNotif makeMapOfFCMUtils() onTokenFetchInitiated()"
                        )
                    }

                    // Failure handling mirrors registration, including the sign-out broadcast on
                    // invalid_code; callBack is not invoked on this path.
                    override fun onTokenFetchFailed(iamErrorCodes: IAMErrorCodes) {
                        ZWAppticsLogHelper.addNewLogForMsg("IAM:: onTokenFetchFailed 5, errorCode = ${iamErrorCodes.description}")
                        AppticsTrackingUtil.trackThisEvent(ZAEvents.IsUserSignedIn.getTokenUserFailure + "2")
                        showVLog(
                            this,
                            "unRegisterForPushNotif makeMapOfFCMUtils() onTokenFetchFailed() iamErrorCodes.description: ${iamErrorCodes.description}"
                        )
                        // Invalid refresh token: ask the app to sign the user out
                        if (iamErrorCodes == IAMErrorCodes.invalid_code) {
                            val intent = Intent("TRIGGER_LOCAL_BROAD_CAST")
                            intent.putExtra(
                                "Action",
                                "SIGN_OUT_DUE_TO_INVALID_REFRESH_TOKEN"
                            )
                            localBroadcastManager =
                                LocalBroadcastManager.getInstance(appContext)
                            localBroadcastManager?.sendBroadcast(intent)
                        }
                    }

                    override fun onTokenFetchComplete(iamToken: IAMToken) {
                        ZWAppticsLogHelper.addNewLogForMsg("IAM:: onTokenFetchComplete 5, isTokenNull = ${iamToken.token.isNullOrEmpty()}")
                        showVLog(
                            this,
                            "unRegisterForPushNotif makeMapOfFCMUtils() onTokenFetchComplete()"
                        )
                        // Rebuilds the same nine fields as registration, so the backend receives
                        // the device, nfid and insid values it was registered with, provided the
                        // preferences are unchanged.
                        fcmMap.clear()
                        fcmMap["oauthtoken"] = iamToken.token
                        fcmMap["oscode"] = "AND"
                        fcmMap["nfchannel"] = "CNS"
                        fcmMap["appid"] = "com.zoho.workerly"
                        fcmMap["sinfo"] = "Android OS ${Build.VERSION.RELEASE}"
                        fcmMap["dinfo"] = WorkerlyDelegate.deviceName
                        fcmMap["duid"] = WorkerlyDelegate.deviceDuid
                        fcmMap["nfid"] = readStringFromPref("FCM_TOKEN")
                        fcmMap["insid"] = readStringFromPref("insid")
                        showVLog(
                            this,
                            "unRegisterForPushNotif makeMapOfFCMUtils() onTokenFetchComplete(): fcmMap : ${fcmMap - "oauthtoken"}"
                        )
                        // Sends the shared map to the unregister endpoint with the same schedulers
                        // as the other calls.
                        WorkerlyDelegate.INSTANCE.api.unRegUns(@Suppress("UNCHECKED_CAST") (fcmMap as MutableMap<String, String>))
                            .compose(AppRxSchedulers.applyFlowableSchedulers<ResponseBody>())
                            .subscribeWith(object : DisposableSubscriber<ResponseBody>() {
                                override fun onNext(t: ResponseBody) {
                                    // The body is read once and the string is reused for both the
                                    // log and the outcome check.
                                    val jsonStr = t.string()
                                    showVLog(
                                        this,
                                        "unRegisterForPushNotif PUSH NOTIF unRegUns onNext unregistered response: ${jsonStr}"
                                    )
                                    // Case-insensitive test for either word: a body such as
                                    // {"status":"SUCCESS"} or {"code":"Error"} reports "Success",
                                    // while an empty body or {"status":"ok"} reports "Fail".
                                    if (!(jsonStr.contains("success", true)
                                                || jsonStr.contains("error", true))
                                    ) {
                                        // Only the unexpected-response case is logged under this
                                        // fixed tag, with the raw text quoted so an empty body is
                                        // still visible.
                                        MLog.v(
                                            javaClass.simpleName,
                                            "Push_Notif_Check_2 :: Response = \"${jsonStr}\""
                                        )
                                        callBack("Fail")
                                    } else {
                                        callBack("Success")
                                    }
                                }

                                // A network or HTTP failure is only logged; callBack receives
                                // neither value, so the caller gets no result for this case.
                                override fun onError(t: Throwable) {
                                    showELog(
                                        this,
                                        "unRegisterForPushNotif PUSH NOTIF unRegUns onError t?.message: ${t.message}"
                                    )
                                }

                                // Completion adds nothing for the caller; the result has already
                                // been delivered from onNext.
                                override fun onComplete() {
                                    showVLog(
                                        this,
                                        "unRegisterForPushNotif PUSH NOTIF unRegUns onComplete"
                                    )
                                }
                            })
                    }
                })
    }
}

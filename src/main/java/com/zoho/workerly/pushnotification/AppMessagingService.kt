/*
 * Handles Firebase Cloud Messaging callbacks. On a new token it stores the token and starts push
 * registration. On a data message carrying both addInfo and msg, it parses addInfo into a
 * PushedDetail. An Inactive status stores the force-logout flag and shows an error on all widgets,
 * while any other status posts a notification and refetches widget data. Both paths end with the
 * same local broadcast, differing only in its Action extra, and every callback appends a
 * timestamped line to the FBMSGS preference.
 */
package com.zoho.workerly.pushnotification

import android.content.Intent
import android.os.Build
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.zoho.workerly.WorkerlyDelegate
import com.zoho.workerly.data.local.pref.appendPrefValue
import com.zoho.workerly.data.local.pref.readStringFromPref
import com.zoho.workerly.data.local.pref.writeToPref
import com.zoho.workerly.data.model.api.pushnotification.PushedDetail
import com.zoho.workerly.ui.widget.CANTRepo
import com.zoho.workerly.util.FCMUtil
import com.zoho.workerly.util.MLog
import com.zoho.workerly.util.NotificationUtil
import com.zoho.workerly.util.showVLog
import io.reactivex.disposables.CompositeDisposable

class AppMessagingService : FirebaseMessagingService() {

    companion object {
        /**
         * Prefixes the receiver string with the current appCalendar time and appends it to the
         * FBMSGS preference with a newline separator argument; the timestamp is joined to the text
         * with no space between.
         */
        fun String.addToPrefWithDT() {
            with(WorkerlyDelegate.INSTANCE) {
                // The pattern is reapplied on every call because sdf is shared, so whatever
                // pattern other code left on it does not shape these entries.
                sdf.applyPattern("E, dd MMM, yyyy, (HH:mm:ss)")
                (sdf.format(appCalendar.time) + this@addToPrefWithDT).appendPrefValue("FBMSGS", "\n")
            }

        }
    }

    /**
     * Created on first use; holds the registration subscription from onNewToken so the second
     * callback can clear it.
     */
    private val disposables: CompositeDisposable by lazy { CompositeDisposable() }
    /**
     * Filled lazily on the first broadcast in onMessageReceived and reused afterwards.
     */
    private var broadcastManager: LocalBroadcastManager? = null

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        MLog.v(
            AppMessagingService::class.java.simpleName,
            "20Jan onNewToken() called token = $token"
        )
        "onNewToken() called token = $token".addToPrefWithDT()
        token.writeToPref("FCM_TOKEN")
        val disposable = FCMUtil.registerForPushNotif(applicationContext,
            { },
            { disposables.clear() })
        // A null result from registration is simply not tracked.
        disposable?.let { disposables.add(it) }
        this.showVLog("PUSH NOTIF REFRESHMENT DONE onNewToken() with token: $token")
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        MLog.v(
            AppMessagingService::class.java.simpleName,
            "20Jan firebase notif msg title = " + remoteMessage.notification?.title + ", body = " + remoteMessage.notification?.body
        )
        ("firebase notif msg title = " + remoteMessage.notification?.title + ", body = " + remoteMessage.notification?.body).addToPrefWithDT()
        val msgMap = remoteMessage.data
        MLog.v(
            AppMessagingService::class.java.simpleName,
            "20Jan firebase msg = ${msgMap["msg"]}"
        )
        "firebase msg = ${msgMap["msg"]}".addToPrefWithDT()
        // Messages lacking either the addInfo or msg data key are only logged; the !! uses of
        // those keys below depend on this check.
        if (msgMap.isNotEmpty() && (msgMap["addInfo"] != null) && (msgMap["msg"] != null)) {
            this.showVLog("PUSH NOTIF: msg map: ${msgMap}")
            // Moshi returns null for a JSON null, which sends the message down the else branch
            // with a null pushedDetail; malformed JSON throws from fromJson.
            val pushedDetail = WorkerlyDelegate.INSTANCE.moshi.adapter(PushedDetail::class.java).fromJson(
                msgMap["addInfo"]!!
            )
            val intent = Intent("TRIGGER_LOCAL_BROAD_CAST")
            val tempStatus = pushedDetail?.tempStatus
            // Only an Inactive tempStatus takes this branch; every other message posts a
            // notification and refetches in the else branch.
            // Spaces are stripped and case is ignored, so "In Active" and "INACTIVE" both
            // match.
            if (pushedDetail != null && tempStatus != null && tempStatus.trim().replace(" ", "").contains("Inactive", true)) {
                val forceLogOut = pushedDetail.forceLogOut
                (forceLogOut ?: "false").writeToPref("FORCE_LOG_OUT")
                MLog.v(
                    AppMessagingService::class.java.simpleName,
                    "ForceLogOut :: writeToPref 1, server value = ${pushedDetail.forceLogOut}. If it is null, false will set to the pref"
                )
                intent.putExtra("Action", "4101")
                MLog.v(
                    AppMessagingService::class.java.simpleName,
                    "ForceLogOut :: AppMessagingService --> tempStatus inactive block --> ForceLogout value --> ${pushedDetail.forceLogOut}"
                )
                MLog.v(
                    AppMessagingService::class.java.simpleName,
                    "ForceLogOut :: Pref value --> ${"FORCE_LOG_OUT".readStringFromPref()}"
                )
                CANTRepo.getInstance().displayErrorInAllWidgets(WorkerlyDelegate.INSTANCE, "Inactive")
            } else {
                intent.putExtra("Action", "push_msg_received")
                // API 24 and above use createSingleNotification and older devices use
                // createLowerDevicesNotification, both with the same details, message and stored
                // AGENT_ORG_NAME.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                    NotificationUtil.createSingleNotification(
                        pushedDetail,
                        msgMap["msg"]!!,
                        "AGENT_ORG_NAME".readStringFromPref()
                    )
                else
                    NotificationUtil.createLowerDevicesNotification(
                        pushedDetail,
                        msgMap["msg"]!!,
                        "AGENT_ORG_NAME".readStringFromPref()
                    )
                CANTRepo.getInstance().getCANTFromServer(WorkerlyDelegate.INSTANCE, null, false)
            }
            // The also block runs only when broadcastManager is null, so the instance is cached
            // once and reused for later messages.
            val localBroadcastManager = broadcastManager ?: LocalBroadcastManager.getInstance(this)
                .also { it.let { broadcastManager = it } }
            localBroadcastManager.sendBroadcast(intent)
        }
    }
}

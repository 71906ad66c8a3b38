/*
 * Logs each broadcast it receives and logs again when the action is PACKAGE_REPLACED; it does
 * nothing else.
 */
package com.zoho.workerly.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.zoho.workerly.util.MLog

class VersionChangeReceiver: BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        MLog.v(VersionChangeReceiver::class.java.simpleName, "PACKAGE_REPLACED :: onReceive")
        // A null intent fails this check through the safe call.
        if(intent?.action == "android.intent.action.PACKAGE_REPLACED") {
            MLog.v(VersionChangeReceiver::class.java.simpleName, "PACKAGE_REPLACED :: action check")
        }
    }
}

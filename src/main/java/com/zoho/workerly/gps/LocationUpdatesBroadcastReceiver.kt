/*
 * Handles location batches that arrive as broadcasts with ACTION_PROCESS_UPDATES. The first fix is
 * paired with the company time, formatted in the stored time zone, and logged through
 * GpsUtils.saveTimeAndNumber. Depending on a stored counter, it is then uploaded to gpsTracking
 * for the stored time log id, and the ongoing notification is reposted. This receiver is handed to
 * the network call, and its onSuccess override stops location updates when the first response code
 * is not SUCCESS. A NullPointerException during processing is caught and tracked, and that batch
 * gets no upload and no notification.
 */
package com.zoho.workerly.gps

import android.content.Context
import android.content.Intent
import android.location.Location
import android.util.Log

import com.google.android.gms.location.LocationResult
import com.zoho.apptics.analytics.ZAEvents
import com.zoho.workerly.R
import com.zoho.workerly.WorkerlyDelegate
import com.zoho.workerly.data.local.pref.readIntFromPref
import com.zoho.workerly.data.local.pref.readStringFromPref
import com.zoho.workerly.data.local.pref.writeToPref
import com.zoho.workerly.data.model.api.generic.ErrorLiveData
import com.zoho.workerly.data.remote.WorkerlyAPIs
import com.zoho.workerly.repository.base.BaseServiceRepository
import com.zoho.workerly.rx.makeFlowableRxConnection
import com.zoho.workerly.tracking.AppticsTrackingUtil
import com.zoho.workerly.util.MLog
import com.zoho.workerly.util.convertStringToDate
import com.zoho.workerly.util.dismissProgressDialog
import com.zoho.workerly.util.getCompanyDate

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale
import java.util.TimeZone

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Receiver for handling location updates.
 */
class LocationUpdatesBroadcastReceiver : BaseServiceRepository() {
    /**
     * Used by getResponse; because it is lateinit, it must be set before the first upload or
     * reading it throws.
     */
    @Inject
    lateinit var api: WorkerlyAPIs
    lateinit var errorLiveDataa: ErrorLiveData

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        Log.v("MAK124", "6 :: received!")
        MLog.justChecking("ILIPRTA :: 234234")
        AppticsTrackingUtil.trackThisAsGroupEvent(ZAEvents.IssueCheckEvents.msg_Received_From_Receiver)

        // A null action, or any action other than ACTION_PROCESS_UPDATES, ends here after the
        // tracking calls above.
        intent.action?.let { action ->
            if (ACTION_PROCESS_UPDATES == action) {
                try {
                    AppticsTrackingUtil.trackWithEnum(ZAEvents.IssueCheckEvents.localBroadcastReceiverForLocation_ELSE)
                    MLog.v(
                        LocationUpdatesBroadcastReceiver::class.java.simpleName,
                        "Local br else 2"
                    )
                    // Returns null when the intent carries no LocationResult, so every later use
                    // of the fixes has to allow for null.
                    val result = LocationResult.extractResult(intent)
                    val gpsFinalFixes: List<Location>? = result?.locations
                    val destinationTime =
                        SimpleDateFormat(
                            "HH:mm:ss",
                            Locale.getDefault()
                        )
                    MLog.justChecking(
                        "gpsFinalFixes :: ${"TEMP_TIME_ZONE".readStringFromPref()} :: "
                    ).toString()
                    // Java's TimeZone falls back to GMT for an id it does not recognise, so a bad
                    // stored zone formats times in GMT.
                    destinationTime.timeZone =
                        TimeZone.getTimeZone("TEMP_TIME_ZONE".readStringFromPref())
                    val timeZone = "TEMP_TIME_ZONE".readStringFromPref()
                    // The !! here and below throws NullPointerException when the company date does
                    // not parse as "MM/dd/yyyy HH:mm"; the catch at the end then skips the upload
                    // and the notification.
                    MLog.justChecking(
                        "gpsFinalFixes :: ${timeZone} :: ${destinationTime.format(
                            getCompanyDate(true).convertStringToDate(
                                "MM/dd/yyyy HH:mm"
                            )!!
                        )}"
                    )
                    // Only the first fix of the batch is sent, and later fixes in the same result
                    // are dropped. With a null result, both coordinates become the text "null",
                    // and such a batch is not uploaded below.
                    val location = listOf(
                        GPSDataPojo(
                            gpsFinalFixes?.get(0)?.latitude.toString(),
                            gpsFinalFixes?.get(0)?.longitude.toString(),
                            destinationTime.format(getCompanyDate(true).convertStringToDate("MM/dd/yyyy HH:mm")!!).toString()
                        ).toString()
                    )
                    // Passing an empty list when there is no result still writes a log line, with
                    // "null" coordinates.
                    GpsUtils.saveTimeAndNumber(context, gpsFinalFixes ?: ArrayList<Location>())
                    MLog.justChecking("IS_GPS_TRACKING_FIRST :: ${"IS_GPS_TRACKING_FIRST".readIntFromPref()}")
                    // Uploads a batch with fixes whenever the counter is not 1, and the counter
                    // rises on every batch.
                    // Starting from 0, the first batch uploads and stores 1, the second is not
                    // uploaded and stores 2, and every later batch uploads.
                    if ("IS_GPS_TRACKING_FIRST".readIntFromPref() != 1) {
                        // A batch with no fixes still advances the counter below but sends
                        // nothing.
                        if (!gpsFinalFixes.isNullOrEmpty()) {
                            getResponse(location)
                        }
                        ("IS_GPS_TRACKING_FIRST".readIntFromPref() + 1).writeToPref(
                            "IS_GPS_TRACKING_FIRST"
                        )
                        MLog.justChecking("IS_GPS_TRACKING_FIRST inside :: ${"IS_GPS_TRACKING_FIRST".readIntFromPref()}")
                    } else {
                        ("IS_GPS_TRACKING_FIRST".readIntFromPref() + 1).writeToPref(
                            "IS_GPS_TRACKING_FIRST"
                        )
                    }
                    MLog.justChecking("ILIPRTA :: 234234 send notification")
                    // Reposted after every processed batch, whether or not it was uploaded.
                    GpsUtils.sendNotification(
                        context,
                        context.resources.getString(R.string.notification_text)
                    )
                } catch (e: NullPointerException) {
                    // Only NullPointerException is handled here; other exceptions leave onReceive.
                    AppticsTrackingUtil.trackWithEnum(ZAEvents.IssueCheckEvents.localBroadcastReceiverForLocation_CATCH)
                    MLog.v(LocationUpdatesBroadcastReceiver::class.java.simpleName, "Local br catch")
                    dismissProgressDialog(this)
                }
            }
        }
    }

    private fun getResponse(list: List<String>) {
        // Each upload starts in a new main-thread scope, so the request is queued to run after
        // onReceive returns.
        CoroutineScope(Job() + Dispatchers.Main).launch {
            // The list's toString wraps its single GPSDataPojo string in brackets, and the result
            // is sent as one form value under "latLonArray".
            val pp = mapOf(
                "latLonArray" to list.toString(),
            )
            // The receiver passes itself as the callback with the tag "hello", which matches the
            // onSuccess and onUnKnownException overrides below.
            api.gpsTracking(
                "timeLogId".readStringFromPref(), pp
            ).makeFlowableRxConnection(this@LocationUpdatesBroadcastReceiver, "hello")
        }

    }

    override fun onSuccess(responseBody: Any?, tag: String) {
        super.onSuccess(responseBody, tag)
        // Assumes every successful response body is a BackgroundApiPojo.
        val d = (responseBody as BackgroundApiPojo).data
        // When data is null the code is null too, which counts as not SUCCESS and also stops
        // updates.
        val code = d?.get(0)?.code
        if (code != "SUCCESS") {
            // Stops the location updates so that later batches stop arriving at this receiver.
            WorkerlyDelegate.INSTANCE.gpsTracker.removeLocationUpdates()
        }
        MLog.justChecking("UdanPir :: 1241241241241241124124124 :: $responseBody")
    }

    override fun onUnKnownException(throwable: Throwable?, tag: String) {
        super.onUnKnownException(throwable, tag)
        // Failures are only logged; tracking continues and later batches are still sent.
        MLog.justChecking("$throwable :: $tag")
    }


    companion object {
        /**
         * Must match the action on the PendingIntent that requests location updates; broadcasts
         * with any other action are ignored by onReceive.
         */
        const val ACTION_PROCESS_UPDATES =
            "com.zoho.workerly.gps.LocationUpdatesBroadcastReceiver.ACTION_PROCESS_UPDATES"
    }

}

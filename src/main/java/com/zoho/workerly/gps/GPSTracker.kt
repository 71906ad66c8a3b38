/*
 * Sets up fused-location tracking for an Activity. initiatizeEverything reads the "GPS" preference
 * and asks for fine and background location permissions when tracking is mandatory, or optional
 * and accepted, and both are not yet granted. It then builds the LocationRequest.
 * requestLocationUpdates depends on that request having been built, and it sends results to a
 * broadcast PendingIntent addressed to LocationUpdatesBroadcastReceiver. removeLocationUpdates
 * cancels the notification through GpsUtils and unregisters an equal PendingIntent. Permission
 * results come back to the Activity under request code 34.
 */
package com.zoho.workerly.gps

import android.Manifest
import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.material.snackbar.Snackbar
import com.zoho.workerly.R
import com.zoho.workerly.data.local.pref.readStringFromPref
import com.zoho.workerly.util.MLog

class GPSTracker(private val requireActivity: Activity, private val requireContext: Context, private val rootLayout: View) {
    /**
     * Stays null until createLocationRequest runs, and requestLocationUpdates dereferences it with
     * !!.
     */
    private var mLocationRequest: LocationRequest? = null
    private val REQUEST_PERMISSIONS_REQUEST_CODE = 34
    /**
     * 1000 * 60 * 15 = 900000 ms, so updates are requested every 15 minutes.
     */
    private val UPDATE_INTERVAL = (1000 * 60 * 15).toLong()
    private val FASTEST_UPDATE_INTERVAL = (1000 * 60 * 15).toLong()
    /**
     * Equal to one interval, which leaves no room to batch more than one location per delivery.
     */
    private val MAX_WAIT_TIME = UPDATE_INTERVAL * 1
    /**
     * Created once from the Activity and shared by the request and remove calls.
     */
    val mFusedLocationClient: FusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(requireActivity)

    fun initiatizeEverything() {
        MLog.justChecking("ILIPRTA :: 55")
        // GPS_MANDATORY checks permissions no matter what GPS_OPTIONAL_STATUS says. GPS_OPTIONAL
        // checks them only once the user has accepted, and any other value requests nothing.
        if (readStringFromPref("GPS") == "GPS_MANDATORY") {
            MLog.justChecking("ILIPRTA :: 5")
            // Check if the user revoked runtime permissions.
            if (!checkPermissions()) {
                MLog.justChecking("ILIPRTA :: 7")
                requestPermissions()
            }
        } else if((readStringFromPref("GPS") == "GPS_OPTIONAL") && readStringFromPref("GPS_OPTIONAL_STATUS") == "GPS_OPTIONAL_ACCEPTED") {
            MLog.justChecking("ILIPRTA :: 5")
            // Check if the user revoked runtime permissions.
            if (!checkPermissions()) {
                MLog.justChecking("ILIPRTA :: 7")
                requestPermissions()
            }
        }
        MLog.justChecking("ILIPRTA :: 888")
        // Runs in every branch, even while a permission dialog is still pending, because
        // requestPermissions returns without waiting for the answer.
        createLocationRequest()
    }

    private fun createLocationRequest() {
        mLocationRequest = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY,UPDATE_INTERVAL)
            .setMinUpdateIntervalMillis(FASTEST_UPDATE_INTERVAL)
            .setMaxUpdateDelayMillis(MAX_WAIT_TIME)
            .build()
    }

    /**
     * If the system says a rationale should be shown for fine or background location, a snackbar
     * whose action asks for them as below is shown. Otherwise permissions are requested directly.
     */
    private fun requestPermissions(){
        //checking ACCESS_FINE_LOCATION
        val shouldProvideRationale1 = ActivityCompat.shouldShowRequestPermissionRationale(
            requireActivity,
            Manifest.permission.ACCESS_FINE_LOCATION)

        //checking ACCESS_BACKGROUND_LOCATION
        val shouldProvideRationale2 = ActivityCompat.shouldShowRequestPermissionRationale(
            requireActivity,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION)

        // A rationale for either permission is enough to show the snackbar instead of asking
        // directly.
        val shouldProvideRationale = shouldProvideRationale1 || shouldProvideRationale2

        MLog.justChecking("ILIPRTA :: 4")
            if (shouldProvideRationale) {
            Log.i("MAK124", "Displaying permission rationale to provide additional context.")
            Snackbar.make(
                rootLayout,
                R.string.permission_rationale,
                Snackbar.LENGTH_INDEFINITE
            )
                .setAction(R.string.ok) {
                    // A click interactive will trigger re-request, of fine location alone from
                    // Android 11 as below.
                    ActivityCompat.requestPermissions(
                        requireActivity,
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
                        else arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION),
                        REQUEST_PERMISSIONS_REQUEST_CODE
                    )
                }
                .show()
        } else {
            /*On Android 11 and above only ACCESS_FINE_LOCATION is requested here;
            below that ACCESS_BACKGROUND_LOCATION is requested together with it.*/
            Log.i("MAK124", "Requesting permission")
            MLog.justChecking("ILIPRTA :: 3")
            // From Android 11 (API 30), background location has to be requested separately from
            // foreground location, so only fine location is asked for here.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                MLog.justChecking("ILIPRTA :: 1")
                // FINE LOCATION
                ActivityCompat.requestPermissions(
                    requireActivity,
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                    REQUEST_PERMISSIONS_REQUEST_CODE
                )
            }else
            {
                // Below Android 11, background location can be granted in the same dialog as fine
                // location.
                MLog.justChecking("ILIPRTA :: 2")
                ActivityCompat.requestPermissions(
                    requireActivity,
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION),
                    REQUEST_PERMISSIONS_REQUEST_CODE
                )
            }
        }
    }

    private fun checkPermissions(): Boolean {

        val permissionState1 = ContextCompat.checkSelfPermission(
            requireContext, Manifest.permission.ACCESS_FINE_LOCATION
        )
        val permissionState2 = ContextCompat.checkSelfPermission(
            requireContext, Manifest.permission.ACCESS_BACKGROUND_LOCATION
        )

        // Both permissions must be granted. If fine location is granted but background is not,
        // initiatizeEverything goes back to requestPermissions.
        val permissionState = permissionState1 == PackageManager.PERMISSION_GRANTED && permissionState2 == PackageManager.PERMISSION_GRANTED

        return permissionState
    }

    fun requestLocationUpdates() {
        try {
            MLog.justChecking("phamus :: 1122 22 -- i")
            MLog.justChecking("ILIPRTA :: inside requestLocationUpdates")
            Log.i("MAK124", "Starting location updates")
            // Throws NullPointerException if initiatizeEverything has not run first. A missing
            // location permission surfaces as SecurityException, which is only logged, and then no
            // updates are registered.
            mFusedLocationClient.requestLocationUpdates(mLocationRequest!!, pendingIntent)
        } catch (e: SecurityException) {
            Log.i("MAK124", "Starting location updates******")
            e.printStackTrace()
        }
    }

    fun removeLocationUpdates() {
        Log.i("MAK124", "Removing location updates")
        GpsUtils.cancelNotification(requireContext)
        // This works because the pendingIntent getter rebuilds an equal PendingIntent (same
        // receiver class, action and request code 0), so it matches the one registered earlier.
        mFusedLocationClient.removeLocationUpdates(pendingIntent)
    }

    /**
     * A new PendingIntent is built on every access.
     */
    private val pendingIntent: PendingIntent
        get() {
            MLog.justChecking("ILIPRTA :: inside getPendingIntent")
            LocationUpdatesBroadcastReceiver()
            val intent = Intent(requireActivity, LocationUpdatesBroadcastReceiver::class.java)
            intent.action = "com.zoho.workerly.gps.LocationUpdatesBroadcastReceiver.ACTION_PROCESS_UPDATES"
            // From Android 12 (API 31) a mutability flag is required, and FLAG_MUTABLE lets the
            // location service attach results to the intent.
            val flag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.FLAG_MUTABLE
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            }
            // Request code 0 and the fixed action are what make the register and remove calls
            // refer to the same PendingIntent.
            return PendingIntent.getBroadcast(requireActivity, 0, intent, flag)
        }
}

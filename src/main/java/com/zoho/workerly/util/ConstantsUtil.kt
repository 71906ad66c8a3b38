/*
 * Holds app-wide values and small helpers: text resolved from the application's string resources,
 * the accounts endpoint chosen from a stored preference, a location permission check and lists of
 * accepted file types. AM, PM and ZERO_H_ZERO_M are fixed when the object is first initialized,
 * while SMALL_H, SMALL_M and SMALL_S re-read their resource on every access. Initialization needs
 * WorkerlyDelegate.INSTANCE to be available, since several properties read strings from it.
 */
package com.zoho.workerly.util

import android.content.Context
import android.content.pm.PackageManager
import android.provider.Settings
import androidx.core.content.ContextCompat
import com.zoho.workerly.R
import com.zoho.workerly.WorkerlyDelegate
import com.zoho.workerly.camera.CameraDialog
import com.zoho.workerly.data.local.pref.readStringFromPref
import com.zoho.workerly.data.remote.WorkerlyAPIEndPoints
import okhttp3.MultipartBody

object ConstantsUtil {

    val timerCount: Long = 5L

    var photoFilePart: MultipartBody.Part? = null
    var AM: String = WorkerlyDelegate.INSTANCE.getString(R.string.am)
        private set
    var PM: String = WorkerlyDelegate.INSTANCE.getString(R.string.pm)
        private set
    val ZOHO = "zoho"
    val WORKERLY_SERVER = "workerly"

    /**
     * The action and URI scheme that open this app's page in the system settings.
     */
    const val ACTION_APPLICATION_DETAILS_SETTINGS = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
    const val PACKAGE = "package"

    fun showToastMessage(message: String) = message.showToast()


    /**
     * Reads the USER_BD preference once per branch and maps it to a regional accounts endpoint,
     * e.g. "com.au" gives END_POINT_ACCOUNTS_ZOHO_AU; any value matching no branch gives
     * END_POINT_ACCOUNTS_ZOHO_OTHER.
     */
    fun endPointAccountsProvider(): String {
        return if ("USER_BD".readStringFromPref() == "com") {
            WorkerlyAPIEndPoints.END_POINT_ACCOUNTS_ZOHO_US
        } else if ("USER_BD".readStringFromPref() == "eu") {
            WorkerlyAPIEndPoints.END_POINT_ACCOUNTS_ZOHO_EU
        } else if ("USER_BD".readStringFromPref() == "in") {
            WorkerlyAPIEndPoints.END_POINT_ACCOUNTS_ZOHO_IND
        } else if ("USER_BD".readStringFromPref() == "com.cn") {
            WorkerlyAPIEndPoints.END_POINT_ACCOUNTS_ZOHO_CHN
        } else if ("USER_BD".readStringFromPref() == "com.au") {
            WorkerlyAPIEndPoints.END_POINT_ACCOUNTS_ZOHO_AU
        } else if ("USER_BD".readStringFromPref() == "jp") {
            WorkerlyAPIEndPoints.END_POINT_ACCOUNTS_ZOHO_JP
        } else if ("USER_BD".readStringFromPref() == "ca") {
            WorkerlyAPIEndPoints.END_POINT_ACCOUNTS_ZOHO_CA
        } else if ("USER_BD".readStringFromPref() == "sa") {
            WorkerlyAPIEndPoints.END_POINT_ACCOUNTS_ZOHO_SA
        } else if ("USER_BD".readStringFromPref() == "ae") {
            WorkerlyAPIEndPoints.END_POINT_ACCOUNTS_ZOHO_UAE
        } else {
            WorkerlyAPIEndPoints.END_POINT_ACCOUNTS_ZOHO_OTHER
        }
    }


    /**
     * Returns false at the first location permission not granted and true only when all are
     * granted; an empty permission list yields true.
     */
    fun isLocationPermissionGranted(contextOne: Context): Boolean {

        for (permission in CameraDialog.LOCATION_PERMISSIONS_TO_CHECK) {
            if (ContextCompat.checkSelfPermission(
                    contextOne,
                    permission
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return false
            }
        }
        return true
    }

    /**
     * Pipe-separated MIME subtype names, the part after the slash such as pdf or jpeg; some
     * entries repeat.
     */
    var SUPPORTED_FILE_EXTNS =
        "pdf|rtf|x-zip|zip|vnd.etsi.asic-s+zip|ooxml|vnd.etsi.asic-e+zip|msword|vnd.ms-word|x-unknown-mime-type|vnd.oasis.opendocument.text|css|rtf|html|x-stata-dta|sgml|plain|x-bibtex-text-file|x-csrc|vnd.dxf|rfc822|x-matlab|x-chdr|javascript|pkcs7-signature|pdf|vtt|x-endnote-refer|mbox|calendar|vtt|richtext|enriched|tab-separated-values|png|ief|rgb|jpeg|tiff|x-rgb|g3fax|x-xpixmap|gif|x-xbitmap|xml|xml|bmp|jpg|x-png||x-ms-bmp|x-vcard|x-awk|epub|pptx|odp|odt|ods|docx|xlsx|tsv|csv|"
        private set

    val SPECIAL_FILE_EXTNS = arrayListOf("", "zip")

    private var MAX_ATTACHMENT_FILE_COUNT = 10
    val SMALL_H: String
        get() = WorkerlyDelegate.INSTANCE.getString(R.string.hourText)
    val SMALL_M: String
        get() = WorkerlyDelegate.INSTANCE.getString(R.string.minText)
    val SMALL_S: String
        get() = WorkerlyDelegate.INSTANCE.getString(R.string.secText)
    /**
     * Built once from the getters above at initialization, so unlike SMALL_H and SMALL_M it keeps
     * the text resolved at that time.
     */
    val ZERO_H_ZERO_M = "0" + SMALL_H + " 0" + SMALL_M
}

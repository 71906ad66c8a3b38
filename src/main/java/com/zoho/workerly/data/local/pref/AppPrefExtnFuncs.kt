/*
 * Stores and reads typed values in the app-wide SharedPreferences held by
 * WorkerlyDelegate.INSTANCE, and every write is followed by a synchronous commit(). Writes pick a
 * put method from the runtime type of the value. Reads fall back to fixed defaults when a key is
 * missing: empty string, 0, false, or 6 for the week start. Bitmaps are kept as Base64 text of a
 * JPEG. clearPref wipes the file but first saves four keys and writes them back afterwards.
 */
package com.zoho.workerly.data.local.pref

import android.annotation.SuppressLint
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64

import com.zoho.workerly.WorkerlyDelegate
import com.zoho.workerly.util.showVLog

import java.io.ByteArrayOutputStream

/**
 * Only String, Int, Long, Boolean and Float are accepted; any other type throws
 * IllegalArgumentException before anything is put or committed. Long is the one branch that logs
 * nothing. The Boolean returned by commit() is ignored.
 */
fun Any.writeToPref(key: String, prefEditor: SharedPreferences.Editor = WorkerlyDelegate.INSTANCE.sPreferencesEditor) {
    when (this) {
        is String -> {
            prefEditor.putString(key, this)
            showVLog("STRING WRITTEN TO PREF : key: $key, value: $this")
        }
        is Int -> {
            prefEditor.putInt(key, this)
            showVLog("INT WRITTEN TO PREF : key: $key, value: $this")
        }
        is Long -> prefEditor.putLong(key, this)
        is Boolean -> {
            prefEditor.putBoolean(key, this)
            showVLog("BOOLEAN WRITTEN TO PREF : key: $key, value: $this")
        }
        is Float -> {
            prefEditor.putFloat(key, this)
            showVLog("FLOAT WRITTEN TO PREF : key: $key, value: $this")
        }
        else -> {
            throw IllegalArgumentException("Invalid input to Shared Preference")
        }
    }
    prefEditor.commit()
}

// The same functions with the key (and value) passed as arguments, the form most callers use.
fun writeToPref(value: Any, key: String) = value.writeToPref(key)
fun readStringFromPref(key: String): String = key.readStringFromPref()
fun readWeekStartFromPref(key: String): Int = key.readWeekStartFromPref()
fun readLongFromPref(key: String): Long = key.readLongFromPref()
fun readBooleanFromPref(key: String): Boolean = key.readBooleanFromPref()
fun removeFromPref(key: String) = key.removeFromPref()
@JvmName("getBitmapFromPrefOf")
fun getBitmapFromPref(key: String): Bitmap? = key.getBitmapFromPref()
@JvmName("putBitmapInPrefOf")
fun putBitmapInPref(bitmap: Bitmap, key: String) = bitmap.putBitmapInPref(key)
@JvmName("clearPrefOf")
fun clearPref(prefEditor: SharedPreferences.Editor) = prefEditor.clearPref()

/**
 * Reads the stored Int, using 0 if it is absent, and commits the sum. For example, a stored 3 with
 * valueToAdd 2 becomes 5, and a missing key with valueToAdd 2 becomes 2.
 */
fun addUpdatePrefValue(valueToAdd: Int, key: String) {
    val value = WorkerlyDelegate.INSTANCE.sPreferences.getInt(key, 0) + valueToAdd
    WorkerlyDelegate.INSTANCE.sPreferencesEditor.putInt(key, value).commit()
}

/**
 * The receiver and the delimiter are both appended, so the stored text always ends with a
 * delimiter. Appending "a" and then "b" to a missing key gives "a:b:".
 */
fun String.appendPrefValue(key: String, delimiter: String = ":", prefEditor: SharedPreferences.Editor = WorkerlyDelegate.INSTANCE.sPreferencesEditor, sPreferences: SharedPreferences = WorkerlyDelegate.INSTANCE.sPreferences) {
    val value = sPreferences.getString(key,"") + this + delimiter
    prefEditor.putString(key,value)
    prefEditor.commit()
}

/**
 * A missing key returns "" rather than null, so callers test for emptiness instead of null.
 */
fun String.readStringFromPref(sPreferences: SharedPreferences = WorkerlyDelegate.INSTANCE.sPreferences): String {
    return sPreferences.getString(this,"")!!
}

fun String.readIntFromPref(sPreferences: SharedPreferences = WorkerlyDelegate.INSTANCE.sPreferences): Int {
    return sPreferences.getInt(this,0)
}

/**
 * Same as readIntFromPref except that a missing key yields 6 instead of 0.
 */
fun String.readWeekStartFromPref(sPreferences: SharedPreferences = WorkerlyDelegate.INSTANCE.sPreferences): Int {
    return sPreferences.getInt(this,6)
}

fun String.readLongFromPref(sPreferences: SharedPreferences = WorkerlyDelegate.INSTANCE.sPreferences): Long {
    return sPreferences.getLong(this,0)
}

fun String.readBooleanFromPref(sPreferences: SharedPreferences = WorkerlyDelegate.INSTANCE.sPreferences): Boolean {
    return sPreferences.getBoolean(this,false)
}




/**
 * Compresses to JPEG at quality 100, then Base64 DEFAULT encodes the bytes. getBitmapFromPref
 * decodes with the same flag. JPEG keeps no alpha channel, so transparent pixels do not survive
 * the round trip.
 */
fun Bitmap.putBitmapInPref(key: String){
    val byteArrayOutputStream = ByteArrayOutputStream()
    this.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream)
    val byteArray: ByteArray = byteArrayOutputStream.toByteArray()
    val encodedImageString = Base64.encodeToString(byteArray, Base64.DEFAULT)
    showVLog("BITMAP putBitmapInPref: encodedImageString: $encodedImageString")
    WorkerlyDelegate.INSTANCE.sPreferencesEditor.putString(key,encodedImageString).commit()
}

/**
 * An empty string, whether from a missing key or a stored "", returns null without decoding.
 * Otherwise the result is whatever BitmapFactory produces, which is null for bytes that are not an
 * image.
 */
fun String.getBitmapFromPref(): Bitmap? {
    val bitmapstring = readStringFromPref()
    if(bitmapstring == "")
        return null
    val imageBytes = Base64.decode(bitmapstring, Base64.DEFAULT)
    val bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
    showVLog("BITMAP getBitmapFromPref: bitmap: $bitmap")
    return bitmap

}

@SuppressLint("CommitPrefEdits")
fun String.removeFromPref(prefEditor: SharedPreferences.Editor = WorkerlyDelegate.INSTANCE.sPreferencesEditor) {
    prefEditor.remove(this)
    prefEditor.commit()
    showVLog("Cleared from SharedPreference : key : $this")
}

/**
 * The four values are read before clear() because clear() plus commit() drops them. They are
 * written back through the default editor from WorkerlyDelegate, not through this receiver. A key
 * that was absent before comes back stored as its read default (0, false or ""), so it is present
 * after clearing.
 */
fun SharedPreferences.Editor.clearPref(){
    showVLog("Cleared SharedPreference")
    val pointStartDateTime = "POINT_START_DATE_TIME".readLongFromPref()
    val nAskAgain = "NeverAskAgain".readBooleanFromPref()
    val portalName = "PORTAL_NAME".readStringFromPref()
    val userBd = "USER_BD".readStringFromPref()
    showVLog("Cleared SharedPreference pointStartDateTime: $pointStartDateTime, nAskAgain: $nAskAgain, portalName: $portalName")
    this.clear()
    this.commit()
    pointStartDateTime.writeToPref("POINT_START_DATE_TIME")
    nAskAgain.writeToPref("NeverAskAgain")
    portalName.writeToPref("PORTAL_NAME")
    userBd.writeToPref("USER_BD")
}

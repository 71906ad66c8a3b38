/*
 * Decides which device row is current for the installed app version. getCurrentDeviceInfo reuses
 * the last current row when its version name matches. Otherwise it calls resetDevices and inserts
 * a new row built from the project values and a random uuid kept in preferences. A Mutex stops two
 * callers from both inserting a row, and the row id is cached in a volatile field that can be read
 * without suspending.
 */
package com.zoho.apptics.core.device

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.pm.PackageInfoCompat
import com.zoho.apptics.core.AppticsDB
import com.zoho.apptics.core.appticsDataProcessor
import java.util.UUID
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The current device row: made on first use for this app version, registered with the server by
 * AppticsNetwork.
 */
class AppticsDeviceManager internal constructor(
    private val context: Context,
    private val db: AppticsDB,
    private val preference: SharedPreferences
) {
    /**
     * -1 until getCurrentDeviceInfo has run once in this process.
     */
    @Volatile
    private var currentDeviceRowId = -1

    fun getCurrentDeviceRowId(): Int = currentDeviceRowId

    /**
     * Generated once and saved under randomId, so later device rows of this install reuse it;
     * apply writes the file asynchronously.
     */
    private val uuid: String
        get() = preference.getString("randomId", null) ?: UUID.randomUUID().toString().also {
            preference.edit().putString("randomId", it).apply()
        }

    private val lock = Mutex()

    suspend fun getCurrentDeviceInfo(): AppticsDeviceInfo? = lock.withLock {
        val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        val versionName = packageInfo.versionName ?: ""
        // If the DAO returns more than one entry, the last one is taken.
        val current = db.deviceDao.getCurrentDeviceInfo().lastOrNull()
        // Only versionName is compared, so a new versionCode with the same name keeps the row;
        // e.g. 2.1 with code 40 and 2.1 with code 41 share one row.
        if (current != null && current.appVersionName == versionName) {
            currentDeviceRowId = current.rowId
            return@withLock current
        }
        // A new app version (or none yet) gets a new device row; the old one stops being current.
        db.deviceDao.resetDevices()
        val deviceInfo = AppticsDeviceInfo(
            uuid,
            appticsDataProcessor.appticsMapId,
            appticsDataProcessor.appticsApid,
            appticsDataProcessor.appticsFrameworkId,
            appticsDataProcessor.appticsAppVersionId,
            versionName,
            PackageInfoCompat.getLongVersionCode(packageInfo),
            context.packageName
        )
        db.deviceDao.insert(deviceInfo)
        // The id is read back from the object after the insert.
        currentDeviceRowId = deviceInfo.rowId
        deviceInfo
    }

    /**
     * Reads any stored row by id, current or not, without taking the lock.
     */
    suspend fun getDeviceInfo(rowId: Int): AppticsDeviceInfo? = db.deviceDao.getDeviceInfoWithRowId(rowId)

    suspend fun update(deviceInfo: AppticsDeviceInfo) = db.deviceDao.update(deviceInfo)
}

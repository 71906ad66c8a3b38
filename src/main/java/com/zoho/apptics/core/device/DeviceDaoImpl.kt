/*
 * Stores device info as JSON rows of the "device" kind in AppticsDB. Each query loads and parses
 * every row, then filters them in memory in the order db.rows yields them.
 */
package com.zoho.apptics.core.device

import com.zoho.apptics.core.AppticsDB

/**
 * DeviceDao over the "device" rows of AppticsDB.
 */
class DeviceDaoImpl internal constructor(private val db: AppticsDB) : DeviceDao {

    private fun all() = db.rows("device").map { AppticsDeviceInfo.fromJson(it.first, it.second) }

    override suspend fun insert(appticsDeviceInfo: AppticsDeviceInfo) {
        // The new row id is written back into the passed object, so later update calls on that
        // same object address this row.
        appticsDeviceInfo.rowId = db.insertRow("device", appticsDeviceInfo.toJson()).toInt()
    }

    override suspend fun update(appticsDeviceInfo: AppticsDeviceInfo) {
        db.updateRow(appticsDeviceInfo.rowId, appticsDeviceInfo.toJson())
    }

    override suspend fun getUuidForLastSyncedDevice(): List<AppticsDeviceInfo> =
        all().filter { it.deviceId.isNotEmpty() }.takeLast(1)

    override suspend fun getCurrentDeviceInfo(): List<AppticsDeviceInfo> = all().filter { it.isCurrent }

    override suspend fun getDeviceInfoWithRowId(id: Int): AppticsDeviceInfo? = all().find { it.rowId == id }

    override suspend fun getDeviceInfoWithAppticsDeviceId(deviceId: String): AppticsDeviceInfo? =
        all().find { it.deviceId == deviceId }

    override suspend fun resetDevices() {
        all().forEach {
            it.isCurrent = false
            db.updateRow(it.rowId, it.toJson())
        }
    }
}

/*
 * Suspend-style access to stored device records. It can insert and update them, look them up by
 * row id or device id, list current or last-synced devices, and clear them all.
 */
package com.zoho.apptics.core.device;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface DeviceDao {
    Object insert(AppticsDeviceInfo appticsDeviceInfo, Continuation<? super Unit> $completion);

    Object update(AppticsDeviceInfo appticsDeviceInfo, Continuation<? super Unit> $completion);

    /**
     * Despite its name, this completes with a list of device records, not a single uuid value.
     */
    Object getUuidForLastSyncedDevice(Continuation<? super List<AppticsDeviceInfo>> $completion);

    Object getCurrentDeviceInfo(Continuation<? super List<AppticsDeviceInfo>> $completion);

    Object getDeviceInfoWithRowId(int id, Continuation<? super AppticsDeviceInfo> $completion);

    Object getDeviceInfoWithAppticsDeviceId(String deviceId, Continuation<? super AppticsDeviceInfo> $completion);

    Object resetDevices(Continuation<? super Unit> $completion);
}

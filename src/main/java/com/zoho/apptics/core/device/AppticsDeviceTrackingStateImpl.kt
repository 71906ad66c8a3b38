package com.zoho.apptics.core.device

import android.content.SharedPreferences
import com.zoho.apptics.core.network.AppticsNetwork
import org.json.JSONObject

/**
 * The tracking consent as an int code in the core preferences: 1 usage and crash, 2 usage only,
 * 3 crash only (with user id); 4, 5, 6 the same without user id; -1 no tracking; -2 not set yet.
 * A change is marked dirty until it has been sent to the server.
 */
internal class AppticsDeviceTrackingStateImpl(
    private val preference: SharedPreferences,
    private val network: () -> AppticsNetwork,
    private val deviceManager: AppticsDeviceManager
) : AppticsDeviceTrackingState {

    private var listener: AppticsTrackingStateChangeListener? = null

    override fun isAnonymousEnabled(): Boolean = currentTrackingState in 4..6

    override fun isUsageTrackingEnabled(): Boolean = currentTrackingState in listOf(1, 2, 4, 5)

    override fun isCrashTrackingEnabled(): Boolean = currentTrackingState in listOf(1, 3, 4, 6)

    override fun isCompleteTrackingDisabled(): Boolean = currentTrackingState == -1

    override fun getCurrentTrackingState(): Int = preference.getInt("tracking_state", -2)

    override fun setCurrentTrackingState(trackingState: Int) {
        val oldState = currentTrackingState
        if (oldState == trackingState) return
        preference.edit().putInt("tracking_state", trackingState).apply()
        setDirty(true)
        listener?.onTrackingStateChanged(oldState, trackingState)
    }

    override fun setStateChangeListener(listener: AppticsTrackingStateChangeListener?) {
        this.listener = listener
    }

    override fun setDirty(isDirty: Boolean) {
        preference.edit().putBoolean("tracking_state_dirty", isDirty).apply()
    }

    override suspend fun syncDeviceTrackingState() {
        if (!preference.getBoolean("tracking_state_dirty", false)) return
        val device = deviceManager.getCurrentDeviceInfo() ?: return
        val response = network().post(
            "api/v1/trackingstate", device.rowId, -1,
            JSONObject().put("trackingstate", currentTrackingState).toString()
        )
        if (response.isSuccess) setDirty(false)
    }
}

/*
 * Attaches one ShakeDetector to the accelerometer and detaches it, with a flag making repeat calls
 * do nothing; both methods synchronize on the instance so flag and registration change together.
 */
package com.zoho.apptics.feedback

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager

/**
 * Listens to the accelerometer with a ShakeDetector while shake-to-feedback is on.
 */
internal class ShakeFeedbackManager {

    private val detector = ShakeDetector()
    private var registered = false

    /**
     * Looked up from AppticsFeedback's context on each access, not cached.
     */
    private val sensorManager: SensorManager?
        get() = AppticsFeedback.getContext().getSystemService(Context.SENSOR_SERVICE) as? SensorManager

    @Synchronized
    fun registerListener() {
        if (registered) return
        val manager = sensorManager ?: return
        val accelerometer = manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) ?: return
        // Keeps the registration result, so a failed attempt leaves the flag false and a later
        // call retries.
        registered = manager.registerListener(detector, accelerometer, SensorManager.SENSOR_DELAY_UI)
    }

    @Synchronized
    fun unregisterListener() {
        if (!registered) return
        sensorManager?.unregisterListener(detector)
        registered = false
    }
}

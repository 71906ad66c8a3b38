/*
 * One location sample whose latitude, longitude and time are all required strings.
 */
package com.zoho.workerly.gps

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GPSDataPojo(val latitude: String,
                       val longitude: String,
                       val time: String) {
    /**
     * Builds JSON text by concatenation, so "1", "2", "3" gives
     * {"latitude":"1","longitude":"2","time":"3"}.
     */
    override fun toString(): String {
        return "{\"latitude\":\"" + latitude + "\",\"longitude\":\"" + longitude + "\",\"time\":\"" + time + "\"}"
    }
}

// Stand-in for the outside Quartz SDK (Zoho's screen-recording library), which cannot be had.
package com.zoho.quartz.core.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A finished screen recording (its session id). The stand-in never makes one.
 */
class RecordingResult(val sessionId: String) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sessionId)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<RecordingResult> {
        override fun createFromParcel(parcel: Parcel) = RecordingResult(parcel.readString().orEmpty())

        override fun newArray(size: Int): Array<RecordingResult?> = arrayOfNulls(size)
    }
}

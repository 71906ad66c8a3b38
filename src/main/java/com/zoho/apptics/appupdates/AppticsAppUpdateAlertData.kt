/*
 * Carries the text and mode of one update prompt and can travel in a Bundle as a Parcelable, which
 * is how AppticsInAppUpdates passes it to the alert fragment.
 */
package com.zoho.apptics.appupdates

import android.os.Parcel
import android.os.Parcelable

/**
 * What the update prompt shows, from the IN_APP_UPDATE module config. option "1" all buttons,
 * "2" no ignore, "3" update only; alertType 2 = Play's immediate update, else the store page.
 */
class AppticsAppUpdateAlertData(
    val updateId: String,
    val updateNowText: String,
    val neverAgainText: String,
    val remindMeLaterText: String,
    val featureTitle: String,
    val features: String,
    val option: String,
    val alertType: Int
) : Parcelable {

    /**
     * Writes seven strings and then the int; createFromParcel reads them back in exactly this
     * order, so the two lists change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(updateId)
        parcel.writeString(updateNowText)
        parcel.writeString(neverAgainText)
        parcel.writeString(remindMeLaterText)
        parcel.writeString(featureTitle)
        parcel.writeString(features)
        parcel.writeString(option)
        parcel.writeInt(alertType)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AppticsAppUpdateAlertData> {
        /**
         * A null string read from the parcel becomes an empty string, so every String property
         * stays non-null.
         */
        override fun createFromParcel(parcel: Parcel) = AppticsAppUpdateAlertData(
            parcel.readString().orEmpty(), parcel.readString().orEmpty(), parcel.readString().orEmpty(),
            parcel.readString().orEmpty(), parcel.readString().orEmpty(), parcel.readString().orEmpty(),
            parcel.readString().orEmpty(), parcel.readInt()
        )

        /**
         * Parcelable's array factory; every entry starts as null.
         */
        override fun newArray(size: Int): Array<AppticsAppUpdateAlertData?> = arrayOfNulls(size)
    }
}

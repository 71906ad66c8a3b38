/*
 * Holds the seven string fields of a push notification. @JsonClass lets Moshi generate its JSON
 * adapter, and Parcelable lets it travel through a Parcel. writeToParcel writes the seven strings
 * in declaration order, and the CREATOR exposed in the companion rebuilds the object through
 * Creator.
 */
package com.zoho.workerly.data.model.db

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PushNotifFeed(
    val displayValueTitle: String? = null, val operation: String? = null,
    val POTENTIALID: String? = null, val hrefLink: String? = null,
    val scheduleRelatedOperations: String? = null,
    val LEADID: String? = null,
    val TIMESHEETID : String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(displayValueTitle)
        parcel.writeString(operation)
        parcel.writeString(POTENTIALID)
        parcel.writeString(hrefLink)
        parcel.writeString(scheduleRelatedOperations)
        parcel.writeString(LEADID)
        parcel.writeString(TIMESHEETID)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PushNotifFeed> {
        override fun createFromParcel(parcel: Parcel): PushNotifFeed {
            // Reads the strings positionally, so this order must match writeToParcel exactly; if
            // the two orders differ, values land in the wrong fields.
            return PushNotifFeed(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PushNotifFeed?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PushNotifFeed> = Creator()
    }
}

/*
 * A Parcelable with no state: writeToParcel writes one int and createFromParcel reads that int
 * back, keeping the parcel position aligned, before returning a fresh empty instance.
 */
package com.zoho.workerly.data.model.api.unavailability

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class GeneralItem() : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<GeneralItem> {
        override fun createFromParcel(parcel: Parcel): GeneralItem {
            parcel.readInt()
            return GeneralItem()
        }

        override fun newArray(size: Int): Array<GeneralItem?> {
            return arrayOfNulls(size)
        }
    }

}

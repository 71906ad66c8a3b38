/*
 * Carries a titled duration in whole seconds across Android Parcels; writeToParcel and Creator
 * must handle title then timeInSec in the same order, and CREATOR is the static field Android
 * looks up to rebuild instances.
 */
package com.zoho.workerly.data.model.api.home

import android.os.Parcel
import android.os.Parcelable

data class WorkedTimeModel(val title: String, val timeInSec: Int) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeInt(timeInSec)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<WorkedTimeModel> {
        override fun createFromParcel(parcel: Parcel): WorkedTimeModel {
            return WorkedTimeModel(parcel.readString()!!, parcel.readInt())
        }

        override fun newArray(size: Int): Array<WorkedTimeModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WorkedTimeModel> = Creator()
    }

}

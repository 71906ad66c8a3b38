/*
 * Holds a start date string and an end date string, each optional, that can be sent across Android
 * components as a Parcel. writeToParcel and the Parcel constructor must handle the fields in the
 * same order.
 */
package com.zoho.workerly.data.model.api.timesheetperiodicdates

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TempInfo(
    @Json(name = "TempStartDate") val tempStartDate: String? = null,
    @Json(name = "TempEndDate") val tempEndDate: String? = null
) : Parcelable {
    /**
     * Reads the fields back in the order writeToParcel writes them: start date first, then end
     * date. Swapping either side would exchange the two dates.
     */
    constructor(source : Parcel) : this(
            source.readString(),
            source.readString()
    )
    override fun describeContents(): Int  = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest){
        writeString(tempStartDate)
        writeString(tempEndDate)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TempInfo> = object :
            Parcelable.Creator<TempInfo> {
            override fun createFromParcel(source: Parcel): TempInfo = TempInfo(source)
            // Android uses this to size typed arrays; every slot starts as null.
            override fun newArray(size: Int): Array<TempInfo?> = arrayOfNulls(size)
        }
    }
}

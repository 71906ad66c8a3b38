/*
 * Parcelable, Moshi-mapped row of eight optional string fields, usable as a list item through
 * GeneralPurposeItemViewTypes. The Parcel constructor reads the strings back in exactly the order
 * writeToParcel writes them.
 */
package com.zoho.workerly.data.model.api.timesheetperiodicdates

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.zoho.workerly.data.model.ui.GeneralPurposeItemViewTypes

@JsonClass(generateAdapter = true)
data class PRow(
    @Json(name = "no") val no: String? = null,
    @Json(name = "currentWeek") val currentWeek: String? = null,
    @Json(name = "PeriodStart") val periodStart: String? = null,
    @Json(name = "PeriodEnd") val periodEnd: String? = null,
    @Json(name = "label") val label: String? = null,
    @Json(name = "currentDay") val currentDay: String? = null,
    @Json(name = "currentMonth") val currentMonth: String? = null,
    @Json(name = "logType") val logType: String? = null
) : GeneralPurposeItemViewTypes(), Parcelable {


    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Android Parcelable contract looks
         * up by that name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PRow> = object : Parcelable.Creator<PRow> {
            override fun createFromParcel(source: Parcel): PRow = PRow(source)
            override fun newArray(size: Int): Array<PRow?> = arrayOfNulls(size)
        }
    }

    /**
     * Reads by position: moving a line here or in writeToParcel without the other shifts every
     * later value into the wrong field.
     */
    constructor(source: Parcel) : this(
        source.readString(),

        source.readString(),

        source.readString(),

        source.readString(),

        source.readString(),

        source.readString(),

        source.readString(),

        source.readString()
    )

    /**
     * Zero, as the row holds only strings and no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int): Unit = with(dest) {
        writeString(no)
        writeString(currentWeek)
        writeString(periodStart)
        writeString(periodEnd)
        writeString(label)
        writeString(currentDay)
        writeString(currentMonth)
        writeString(logType)
    }
}

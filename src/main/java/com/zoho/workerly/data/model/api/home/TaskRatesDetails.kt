/*
 * Holds task rate data whose raw JSON row is kept as Any and, unless parsedRow is given, turned
 * into a TaskRatesRow list by listParser at construction. Parceling writes only parsedRow.
 */
package com.zoho.workerly.data.model.api.home

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.zoho.workerly.util.listParser

/**
 * Model class for Task Rates Data
 * */
@JsonClass(generateAdapter = true)
data class TaskRatesDetails(
    @Json(name = "row")
    val row: Any? = null,

    // Parsed from the raw row when not given explicitly
    val parsedRow: List<TaskRatesRow>? = if (row != null) listParser(row, TaskRatesRow::class.java) else null
) : Parcelable {

    /**
     * Passing the list explicitly skips the listParser default, and row comes back null after a
     * parcel round trip.
     */
    constructor(parcel: Parcel) : this(
        null,
        parcel.createTypedArrayList(TaskRatesRow)
    )


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(parsedRow)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TaskRatesDetails> {
        override fun createFromParcel(parcel: Parcel): TaskRatesDetails {
            return TaskRatesDetails(parcel)
        }

        override fun newArray(size: Int): Array<TaskRatesDetails?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Holds one task-rate entry read from JSON and lets it be passed between Android components as a
 * Parcelable. Every field is a nullable string except taskName. Parcel writing and reading use a
 * fixed field order that both sides must share.
 */
package com.zoho.workerly.data.model.api.home

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TaskRatesRow(
    @Json(name = "jobid") val jobId: String? = null,
    @Json(name = "rowNo") val rowNo: String? = null,
    @Json(name = "clientid") val clientId: String? = null,
    @Json(name = "rate") val rate: String? = null,
    @Json(name = "name") val taskName: String,
    @Json(name = "description") val description: String? = null,
    @Json(name = "id") val taskId: String?,
    @Json(name = "status") val status: String? = null,
    var workedHrs: String? = null
) : Parcelable {
    /**
     * Reads the nine strings in the exact order that writeToParcel writes them. If a field is
     * added or reordered on one side only, every later value lands in the wrong property. The !!
     * on the fifth read throws if taskName comes back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Writes the fields in constructor order. The constructor above reads them back by position
     * alone, with no keys.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(jobId)
        parcel.writeString(rowNo)
        parcel.writeString(clientId)
        parcel.writeString(rate)
        parcel.writeString(taskName)
        parcel.writeString(description)
        parcel.writeString(taskId)
        parcel.writeString(status)
        parcel.writeString(workedHrs)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this companion by the name CREATOR when it rebuilds instances or arrays from a
     * Parcel.
     */
    companion object CREATOR : Parcelable.Creator<TaskRatesRow> {
        override fun createFromParcel(parcel: Parcel): TaskRatesRow {
            return TaskRatesRow(parcel)
        }

        override fun newArray(size: Int): Array<TaskRatesRow?> {
            return arrayOfNulls(size)
        }
    }

}

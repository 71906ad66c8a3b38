/*
 * Holds one shift of a job, read from JSON through a generated Moshi adapter and passed between
 * Android components as a Parcelable. The parcel holds thirteen strings in a fixed order, so
 * writeToParcel and the Parcel constructor must list the fields in the same sequence. workDays and
 * jobPeriod are mutable, and DetailsMapper copies the job entity's workDays into each row.
 */
package com.zoho.workerly.data.model.api.jobs

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JobDetailRow(
 val numOfWorkingHours: String? = null,
        val isHideHours: String? = null,
        val no: String? = null,
        val endTime: String? = null,
        val endDate: String? = null,
        val startDate: String? = null,
        val startTime: String? = null,
        val shiftId: String? = null,
        var workDays: String? = null,
        val totalScheduledHours: String? = null,
        val scheduleStatus: String? = null,
        val chargeType: String? = null,
        val openShiftID: String? = null,
        var jobPeriod: String? = null,
        val shiftNotes: String? = null,
    ) : Parcelable {

    // chargeType and jobPeriod are not written to the parcel, so they come back as null
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        null,
        parcel.readString(),
        null,
        parcel.readString()
    ) {
    }


    /**
     * Adding or reordering a write needs the same change in the Parcel constructor, or every later
     * field is read into the wrong property.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(numOfWorkingHours)
        parcel.writeString(isHideHours)
        parcel.writeString(no)
        parcel.writeString(endTime)
        parcel.writeString(endDate)
        parcel.writeString(startDate)
        parcel.writeString(startTime)
        parcel.writeString(shiftId)
        parcel.writeString(workDays)
        parcel.writeString(totalScheduledHours)
        parcel.writeString(scheduleStatus)
        // Written straight after scheduleStatus; the reader passes null for chargeType at that
        // point, so the next string it reads lands in openShiftID.
        parcel.writeString(openShiftID)
        parcel.writeString(shiftNotes)
    }

    /**
     * Lists every property except jobPeriod.
     */
    override fun toString(): String {
        return "JobDetailRow(numOfWorkingHours=$numOfWorkingHours, isHideHours=$isHideHours, no=$no" +
            ", endTime=$endTime, endDate=$endDate, startDate=$startDate, startTime=$startTime" +
            ", shiftId=$shiftId, workDays=$workDays, totalScheduledHours=$totalScheduledHours" +
            ", scheduleStatus=$scheduleStatus, chargeType=$chargeType, openShiftID=$openShiftID" +
            ", shiftNotes=$shiftNotes)"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcel uses CREATOR to rebuild instances, and newArray returns an array of nulls of the
     * given size.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JobDetailRow> = object : Parcelable.Creator<JobDetailRow> {
            override fun createFromParcel(parcel: Parcel): JobDetailRow {
                return JobDetailRow(parcel)
            }

            override fun newArray(size: Int): Array<JobDetailRow?> {
                return arrayOfNulls(size)
            }
        }
    }

}

/*
 * Holds one unavailability record as mutable fields with defaults, which move three ways: JSON
 * through the generated Moshi adapter, Android Parcels through writeToParcel and CREATOR, and
 * field-by-field copying through merge. The Parcel form works only because writeToParcel and
 * createFromParcel handle the fields in the same order. Each nullable Boolean or Long is preceded
 * by an int presence flag.
 */
package com.zoho.workerly.data.model.db

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import com.zoho.workerly.data.model.api.unavailability.GeneralItem

/**
 * Moshi code generation resolves this class's JSON adapter to UnAvailabilityEntityJsonAdapter.
 */
@JsonClass(generateAdapter = true)
data class UnAvailabilityEntity(
    var priId: Int = 0,
    var date: String? = null,
    var repeatEndsOn: String? = null,
    var repeat: String? = null,
    var availabilityId: String? = null,
    var notes: String? = null,
    var startDate: String? = null,
    var endDate: String? = null,
    var startTime: String? = null,
    var endTime: String? = null,
    var workdays: String? = null,
    var dayNo: String? = null,
    var monthNo: String? = null,
    var yearNo: String? = null,
    var allDay: Boolean? = null,
    var startTimeInSecs: Long? = null,
    var endTimeInSecs: Long? = null
) : GeneralItem(),
    Parcelable {

    /**
     * Lists all 17 properties, but in a different order from the declaration: workdays through
     * yearNo come before allDay, startTime and endTime.
     */
    override fun toString(): String {
        return "UnAvailabilityEntity(priId=$priId, date: $date, repeatEndsOn=$repeatEndsOn, repeat=$repeat, availabilityId=$availabilityId," +
                " notes=$notes, startDate=$startDate, endDate=$endDate, workdays=$workdays, dayNo=$dayNo, monthNo=$monthNo, yearNo=$yearNo," +
                " allDay=$allDay, startTime=$startTime, endTime=$endTime, startTimeInSecs: $startTimeInSecs, endTimeInSecs: $endTimeInSecs)"
    }

    /**
     * Uses neither the receiver's fields nor any defaults. It overwrites all 17 properties of
     * toObj, priId included, with those of fromObj and returns toObj, so a null in fromObj clears
     * the value in toObj.
     */
    fun merge(toObj: UnAvailabilityEntity, fromObj: UnAvailabilityEntity): UnAvailabilityEntity {
        toObj.priId = fromObj.priId
        toObj.date = fromObj.date
        toObj.repeatEndsOn = fromObj.repeatEndsOn
        toObj.repeat = fromObj.repeat
        toObj.availabilityId = fromObj.availabilityId
        toObj.notes = fromObj.notes
        toObj.startDate = fromObj.startDate
        toObj.endDate = fromObj.endDate
        toObj.workdays = fromObj.workdays
        toObj.dayNo = fromObj.dayNo
        toObj.monthNo = fromObj.monthNo
        toObj.yearNo = fromObj.yearNo
        toObj.allDay = fromObj.allDay
        toObj.startTime = fromObj.startTime
        toObj.endTime = fromObj.endTime
        toObj.startTimeInSecs = fromObj.startTimeInSecs
        toObj.endTimeInSecs = fromObj.endTimeInSecs
        return toObj
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(priId)
        dest.writeString(date)
        dest.writeString(repeatEndsOn)
        dest.writeString(repeat)
        dest.writeString(availabilityId)
        dest.writeString(notes)
        dest.writeString(startDate)
        dest.writeString(endDate)
        dest.writeString(startTime)
        dest.writeString(endTime)
        dest.writeString(workdays)
        dest.writeString(dayNo)
        dest.writeString(monthNo)
        dest.writeString(yearNo)
        // A Boolean is written as a presence int and then 1 or 0, so false becomes 1, 0 and null
        // becomes a single 0; the two Long fields below follow the same scheme.
        if (allDay == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (allDay!!) 1 else 0)
        }
        if (startTimeInSecs == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(startTimeInSecs!!)
        }
        if (endTimeInSecs == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(endTimeInSecs!!)
        }
    }

    companion object CREATOR : Parcelable.Creator<UnAvailabilityEntity> {
        /**
         * Kotlin evaluates these arguments left to right, so the reads follow the write order. A
         * flag of 0 yields null without reading further, and the pair 1, 0 for allDay gives false.
         */
        override fun createFromParcel(source: Parcel): UnAvailabilityEntity {
            return UnAvailabilityEntity(
                source.readInt(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                if (source.readInt() == 0) null else source.readInt() != 0,
                if (source.readInt() == 0) null else source.readLong(),
                if (source.readInt() != 0) source.readLong() else null
            )
        }

        /**
         * Returns an all-null array of the requested size, used when reading typed Parcel arrays.
         */
        override fun newArray(size: Int): Array<out UnAvailabilityEntity?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * SchedulesEntity holds one schedule record. Moshi builds it from JSON through a generated
 * adapter, and Android can pass it between components because it is Parcelable. Constructor
 * arguments only seed the mutable properties. Most of those properties have private setters, so
 * outside the class only merge can overwrite them. equals and hashCode treat two instances as
 * equal when all twenty fields match. writeToParcel and CREATOR must keep exactly the same field
 * order and null-flag layout.
 */
package com.zoho.workerly.data.model.db

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import com.zoho.workerly.data.model.api.unavailability.GeneralItem

/**
 * Entity class for storing schedules information
 */
@JsonClass(generateAdapter = true)
class SchedulesEntity(
    priId: Int = 0,
    allDay: Boolean? = null,
    date: String? = null,
    jobName: String? = null,
    workdays: String? = null,
    endDate: String? = null,
    clientName: String? = null,
    totHrs: Long? = null,
    endTime: String? = null,
    startDate: String? = null,
    numOfWorkingHours: Int? = null,
    jobId: String? = null,
    scheduleId: String? = null,
    status: String? = null,
    startTime: String? = null,
    dayNo: String? = null,
    monthNo: String? = null,
    yearNo: String? = null,
    chargeType: String? = null,
    startTimeInSecs: Long? = null
) :
    GeneralItem(), Parcelable {
    /**
     * Defaults to 0 when not supplied. Because the setter is private, only code inside this class,
     * such as merge, can change it after construction.
     */
    var priId: Int = priId
        private set

    var allDay: Boolean? = allDay
        private set

    /**
     * Unlike most fields, date has a public setter, so any caller may overwrite it. The same is
     * true of workdays, dayNo, monthNo, yearNo, chargeType and startTimeInSecs.
     */
    var date: String? = date

    var jobName: String? = jobName
        private set

    var workdays: String? = workdays

    var endDate: String? = endDate
        private set

    var clientName: String? = clientName
        private set

    var endTime: String? = endTime
        private set

    var startDate: String? = startDate
        private set

    var numOfWorkingHours: Int? = numOfWorkingHours
        private set

    var totHrs: Long? = totHrs
        private set

    var jobId: String? = jobId
        private set

    var scheduleId: String? = scheduleId
        private set

    var status: String? = status
        private set

    var startTime: String? = startTime
        private set

    var dayNo: String? = dayNo

    var monthNo: String? = monthNo

    var yearNo: String? = yearNo

    var chargeType: String? = chargeType

    var startTimeInSecs: Long? = startTimeInSecs

    override fun toString(): String {
        return "SchedulesEntity(priId=$priId, date: $date, allDay=$allDay, jobName=$jobName, workdays=$workdays, endDate=$endDate, clientName=$clientName, endTime=$endTime, startDate=$startDate, numOfWorkingHours=$numOfWorkingHours, totHrs=$totHrs, jobId=$jobId, scheduleId=$scheduleId, status=$status, startTime=$startTime, dayNo=$dayNo, monthNo=$monthNo, yearNo=$yearNo, chargeType=$chargeType, startTimeInSecs=$startTimeInSecs)"
    }

    /**
     * This method will merge the fromObj details into toObj details
     * And return the newly merged object
     */

    fun merge(
        toObj: SchedulesEntity,
        fromObj: SchedulesEntity
    ): SchedulesEntity {
        // Every field of fromObj is copied onto toObj, nulls included, so a null in fromObj clears
        // the value already held by toObj. The receiver is neither read nor changed unless it is
        // passed as one of the arguments. The method returns the same toObj instance, so anyone
        // already holding toObj sees the merged values.
        toObj.priId = fromObj.priId
        toObj.date = fromObj.date
        toObj.allDay = fromObj.allDay
        toObj.jobName = fromObj.jobName
        toObj.workdays = fromObj.workdays
        toObj.endDate = fromObj.endDate
        toObj.clientName = fromObj.clientName
        toObj.endTime = fromObj.endTime
        toObj.startDate = fromObj.startDate
        toObj.numOfWorkingHours = fromObj.numOfWorkingHours
        toObj.jobId = fromObj.jobId
        toObj.scheduleId = fromObj.scheduleId
        toObj.startTime = fromObj.startTime
        toObj.dayNo = fromObj.dayNo
        toObj.status = fromObj.status
        toObj.monthNo = fromObj.monthNo
        toObj.yearNo = fromObj.yearNo
        toObj.totHrs = fromObj.totHrs
        toObj.chargeType = fromObj.chargeType
        toObj.startTimeInSecs = fromObj.startTimeInSecs
        return toObj
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only the fields declared here are compared, so no state from GeneralItem takes part in
     * equality. If a field is added, it must also be added here and in hashCode, or equal objects
     * could hash differently.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SchedulesEntity) return false

        // Each comparison uses == semantics, so two nulls count as equal while a null and a value
        // do not.
        if (priId != other.priId) return false
        if (allDay != other.allDay) return false
        if (date != other.date) return false
        if (jobName != other.jobName) return false
        if (workdays != other.workdays) return false
        if (endDate != other.endDate) return false
        if (clientName != other.clientName) return false
        if (totHrs != other.totHrs) return false
        if (endTime != other.endTime) return false
        if (startDate != other.startDate) return false
        if (numOfWorkingHours != other.numOfWorkingHours) return false
        if (jobId != other.jobId) return false
        if (scheduleId != other.scheduleId) return false
        if (status != other.status) return false
        if (startTime != other.startTime) return false
        if (dayNo != other.dayNo) return false
        if (monthNo != other.monthNo) return false
        if (yearNo != other.yearNo) return false
        if (chargeType != other.chargeType) return false
        if (startTimeInSecs != other.startTimeInSecs) return false

        return true
    }

    /**
     * Folds all fields with the usual 31 multiplier, and each null contributes 0. For example,
     * priId = 1 and allDay = null give 31 * 1 + 0 = 31 after the next line. Int overflow simply
     * wraps around, which is acceptable for a hash.
     */
    override fun hashCode(): Int {
        var result = priId
        result = 31 * result + (allDay?.hashCode() ?: 0)
        result = 31 * result + (date?.hashCode() ?: 0)
        result = 31 * result + (jobName?.hashCode() ?: 0)
        result = 31 * result + (workdays?.hashCode() ?: 0)
        result = 31 * result + (endDate?.hashCode() ?: 0)
        result = 31 * result + (clientName?.hashCode() ?: 0)
        result = 31 * result + (totHrs?.hashCode() ?: 0)
        result = 31 * result + (endTime?.hashCode() ?: 0)
        result = 31 * result + (startDate?.hashCode() ?: 0)
        result = 31 * result + (numOfWorkingHours?.hashCode() ?: 0)
        result = 31 * result + (jobId?.hashCode() ?: 0)
        result = 31 * result + (scheduleId?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (startTime?.hashCode() ?: 0)
        result = 31 * result + (dayNo?.hashCode() ?: 0)
        result = 31 * result + (monthNo?.hashCode() ?: 0)
        result = 31 * result + (yearNo?.hashCode() ?: 0)
        result = 31 * result + (chargeType?.hashCode() ?: 0)
        result = 31 * result + (startTimeInSecs?.hashCode() ?: 0)
        return result
    }

    /**
     * Parcel has no self-describing format, so the order of writes here must exactly match the
     * order of reads in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(priId)
        // Nullable values are preceded by a presence flag (0 = null, 1 = present)
        val allDay = this.allDay
        if (allDay == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (allDay) 1 else 0)
        }
        // writeString accepts null directly, so String fields need no separate presence flag.
        dest.writeString(date)
        dest.writeString(jobName)
        dest.writeString(workdays)
        dest.writeString(endDate)
        dest.writeString(clientName)
        // The Long is copied into a local so the smart cast to non-null holds; a mutable property
        // cannot be smart-cast.
        val totHrs = this.totHrs
        if (totHrs == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(totHrs)
        }
        dest.writeString(endTime)
        dest.writeString(startDate)
        val numOfWorkingHours = this.numOfWorkingHours
        if (numOfWorkingHours == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(numOfWorkingHours)
        }
        dest.writeString(jobId)
        dest.writeString(scheduleId)
        dest.writeString(status)
        dest.writeString(startTime)
        dest.writeString(dayNo)
        dest.writeString(monthNo)
        dest.writeString(yearNo)
        dest.writeString(chargeType)
        // This is the last value written, so it must also be the last one read.
        val startTimeInSecs = this.startTimeInSecs
        if (startTimeInSecs == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(startTimeInSecs)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SchedulesEntity> {
            // Kotlin evaluates constructor arguments left to right, so the reads consume the
            // parcel in the same order writeToParcel wrote it. Each nullable non-String value
            // first reads its presence int: 0 gives null, otherwise the value is read next. The
            // final argument tests != 0 instead of == 0, but the meaning is the same.
            override fun createFromParcel(parcel: Parcel): SchedulesEntity =
                SchedulesEntity(
                    parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) parcel.readLong() else null
                )

            // Returns an array of the requested size with every slot null, for the framework to
            // fill when it unparcels arrays of this type.
            override fun newArray(size: Int): Array<SchedulesEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}

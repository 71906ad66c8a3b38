/*
 * Holds one past job, read from JSON through Moshi's generated adapter and passed between Android
 * components as a Parcelable. Most fields are nullable strings kept as received, plus lists of
 * TRow timesheet rows and JobDetailRow shifts. The Parcel constructor and writeToParcel must list
 * fields in the same order, and CREATOR sends Android's unparcelling into that constructor.
 * mergeShiftDates fills the two derived shift date fields from a job's shift list. equals and
 * hashCode cover every property, including those derived dates.
 */
package com.zoho.workerly.data.model.db

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import com.zoho.workerly.data.model.api.jobs.JobDetail
import com.zoho.workerly.data.model.api.jobs.JobDetailRow
import com.zoho.workerly.data.model.api.jobs.TRow
import com.zoho.workerly.data.model.marker.SomeItem

/**
 * Moshi's generated adapter uses the constructor defaults for keys absent from the JSON, so a
 * missing column tag arrives as "NEW" and missing lists arrive as empty ArrayLists rather than
 * null.
 */
@JsonClass(generateAdapter = true)
class PastJobEntity(
    var id: Int = 0,
    var allDay: String? = null,
    var repeatFrequency: String? = null,
    var jobRefId: String? = null,
    var zipCode: String? = null,
    var country: String? = null,
    var approverName: String? = null,
    var jobOwner: String? = null,
    var street: String? = null,
    var city: String? = null,
    var state: String? = null,
    var timesheetCreationPossible: String? = null,
    var basePayRate: String? = null,
    var numOfJobDays: String? = null,
    var jobStatus: String? = null,
    var no: String? = null,
    var clientId: String? = null,
    var workDays: String? = null,
    var endDate: String? = null,
    var clientName: String? = null,
    var jobId: String? = null,
    var numOfWorkingHours: String? = null,
    var startTime: String? = null,
    var endTime: String? = null,
    var billingDuration: String? = null,
    var jobName: String? = null,
    var startDate: String? = null,
    var jobType: String? = null,
    var currencySymbol: String? = null,
    var listOfTimeSheets: List<TRow>? = ArrayList(),
    var columnTag: String?="NEW",
    var listOfShifts: List<JobDetailRow>? = ArrayList(),
    var jobDescription: String? = null,
    var jobDescHtml: String? = null,
    var chargeType: String? = null,
    var dayChargeType: String? = null,
    var timesheetLoggedDays: String? = null,
    val timesheetsList: Any? = null,
    val jobDetail: JobDetail? =null,
    shiftStartDate:String?=null,
    shiftEndDate:String?=null
) : Parcelable, SomeItem {

    // Seeded from the constructor parameter but writable only inside this class, so
    // mergeShiftDates is the only code here that changes it after construction.
    var shiftStartDate: String? = shiftStartDate // only for convenience : use to store the start date of jobs from shifts
        private set

    var shiftEndDate: String? = shiftEndDate // only for convenience : use to store the end date of jobs from shifts
        private set

    // Lists every property; the fields from jobDetail onward each start on a new line, so logged
    // output spans several lines.
    override fun toString(): String {
        return "PastJobEntity(id=$id, allDay=$allDay, repeatFrequency=$repeatFrequency, jobRefId=$jobRefId, zipCode=$zipCode, country=$country, approverName=$approverName, jobOwner=$jobOwner, street=$street, city=$city, state=$state, timesheetCreationPossible=$timesheetCreationPossible, basePayRate=$basePayRate, numOfJobDays=$numOfJobDays, jobStatus=$jobStatus, no=$no, clientId=$clientId, workDays=$workDays, endDate=$endDate, clientName=$clientName, jobId=$jobId, numOfWorkingHours=$numOfWorkingHours, startTime=$startTime, endTime=$endTime, billingDuration=$billingDuration, jobName=$jobName, startDate=$startDate, jobType=$jobType, currencySymbol=$currencySymbol, listOfTimeSheets=$listOfTimeSheets, columnTag=$columnTag, chargeType=$chargeType, dayChargeType=$dayChargeType, timesheetsList=$timesheetsList,jobDetail="+
                "$jobDetail\n,jobDescription=$jobDescription,\njobDescHtml=$jobDescHtml,\ntimesheetLoggedDays=$timesheetLoggedDays,\nshiftStartDate=$shiftStartDate,\nshiftEndDate=$shiftEndDate,\nlistOfShifts=$listOfShifts)"
    }

    // Reads values in exactly the order writeToParcel writes them: the id, 28 strings, the
    // timesheet rows, columnTag, the shift rows, then five strings. timesheetsList, jobDetail,
    // shiftStartDate and shiftEndDate are never read, so they take their null defaults in the
    // rebuilt object.
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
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
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createTypedArrayList(TRow.CREATOR),
        parcel.readString(),
        parcel.createTypedArrayList(JobDetailRow.CREATOR),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()) {
    }

    // Each write has a matching read at the same position in the Parcel constructor. Adding,
    // removing or reordering a field here without the same change there shifts every later value
    // into the wrong property.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(allDay)
        parcel.writeString(repeatFrequency)
        parcel.writeString(jobRefId)
        parcel.writeString(zipCode)
        parcel.writeString(country)
        parcel.writeString(approverName)
        parcel.writeString(jobOwner)
        parcel.writeString(street)
        parcel.writeString(city)
        parcel.writeString(state)
        parcel.writeString(timesheetCreationPossible)
        parcel.writeString(basePayRate)
        parcel.writeString(numOfJobDays)
        parcel.writeString(jobStatus)
        parcel.writeString(no)
        parcel.writeString(clientId)
        parcel.writeString(workDays)
        parcel.writeString(endDate)
        parcel.writeString(clientName)
        parcel.writeString(jobId)
        parcel.writeString(numOfWorkingHours)
        parcel.writeString(startTime)
        parcel.writeString(endTime)
        parcel.writeString(billingDuration)
        parcel.writeString(jobName)
        parcel.writeString(startDate)
        parcel.writeString(jobType)
        parcel.writeString(currencySymbol)
        // writeTypedList writes a length before the rows, or -1 for a null list, and
        // createTypedArrayList reads -1 back as null. So a null list comes back null and an empty
        // list comes back empty.
        parcel.writeTypedList(listOfTimeSheets)
        parcel.writeString(columnTag)
        parcel.writeTypedList(listOfShifts)
        parcel.writeString(jobDescription)
        parcel.writeString(jobDescHtml)
        parcel.writeString(chargeType)
        parcel.writeString(dayChargeType)
        // Writing stops here, so timesheetsList, jobDetail and the two shift dates are not carried
        // across. Callers that need shift dates after unparcelling have to run mergeShiftDates
        // again on the rebuilt object.
        parcel.writeString(timesheetLoggedDays)
    }

    // Zero declares that the parcel carries no file descriptors.
    override fun describeContents(): Int {
        return 0
    }


    /**
     * Merging shift dates into parent model.
     */
     fun mergeShiftDates(jobsEntity: PastJobEntity): PastJobEntity {
        // Works on the argument rather than on this, and changes it in place before returning the
        // same object. With shifts [s1, s2, s3], shiftStartDate becomes s1.startDate and
        // shiftEndDate becomes s3.endDate. The list is taken in its given order and no dates are
        // compared. A single shift supplies both ends, and a null or empty list leaves both dates
        // as they were.
        jobsEntity.listOfShifts.let {
            if (!it.isNullOrEmpty()) {

                jobsEntity.shiftStartDate = it[0].startDate
                // size is at least 1 here, so the last index it.size - 1 is never below 0.
                jobsEntity.shiftEndDate = it[it.size - 1].endDate
            }

        }
        return jobsEntity
    }

    // Compares every property in turn, including the two shift dates. Two entries for the same job
    // are therefore unequal if only one has had mergeShiftDates applied.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PastJobEntity

        if (id != other.id) return false
        if (allDay != other.allDay) return false
        if (repeatFrequency != other.repeatFrequency) return false
        if (jobRefId != other.jobRefId) return false
        if (zipCode != other.zipCode) return false
        if (country != other.country) return false
        if (approverName != other.approverName) return false
        if (jobOwner != other.jobOwner) return false
        if (street != other.street) return false
        if (city != other.city) return false
        if (state != other.state) return false
        if (timesheetCreationPossible != other.timesheetCreationPossible) return false
        if (basePayRate != other.basePayRate) return false
        if (numOfJobDays != other.numOfJobDays) return false
        if (jobStatus != other.jobStatus) return false
        if (no != other.no) return false
        if (clientId != other.clientId) return false
        if (workDays != other.workDays) return false
        if (endDate != other.endDate) return false
        if (clientName != other.clientName) return false
        if (jobId != other.jobId) return false
        if (numOfWorkingHours != other.numOfWorkingHours) return false
        if (startTime != other.startTime) return false
        if (endTime != other.endTime) return false
        if (billingDuration != other.billingDuration) return false
        if (jobName != other.jobName) return false
        if (startDate != other.startDate) return false
        if (jobType != other.jobType) return false
        if (currencySymbol != other.currencySymbol) return false
        // Lists compare element by element, so the result depends on the equals of TRow and
        // JobDetailRow.
        if (listOfTimeSheets != other.listOfTimeSheets) return false
        if (columnTag != other.columnTag) return false
        if (listOfShifts != other.listOfShifts) return false
        if (jobDescription != other.jobDescription) return false
        if (jobDescHtml != other.jobDescHtml) return false
        if (chargeType != other.chargeType) return false
        if (dayChargeType != other.dayChargeType) return false
        if (timesheetLoggedDays != other.timesheetLoggedDays) return false
        if (timesheetsList != other.timesheetsList) return false
        if (jobDetail != other.jobDetail) return false
        if (shiftStartDate != other.shiftStartDate) return false
        if (shiftEndDate != other.shiftEndDate) return false

        return true
    }

    // Folds each property that equals compares into a running hash, multiplying by 31 at each step
    // and using 0 for nulls, so equal objects hash alike. Because the properties are var, changing
    // one alters the hash of an object already stored in a hashed collection.
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + (allDay?.hashCode() ?: 0)
        result = 31 * result + (repeatFrequency?.hashCode() ?: 0)
        result = 31 * result + (jobRefId?.hashCode() ?: 0)
        result = 31 * result + (zipCode?.hashCode() ?: 0)
        result = 31 * result + (country?.hashCode() ?: 0)
        result = 31 * result + (approverName?.hashCode() ?: 0)
        result = 31 * result + (jobOwner?.hashCode() ?: 0)
        result = 31 * result + (street?.hashCode() ?: 0)
        result = 31 * result + (city?.hashCode() ?: 0)
        result = 31 * result + (state?.hashCode() ?: 0)
        result = 31 * result + (timesheetCreationPossible?.hashCode() ?: 0)
        result = 31 * result + (basePayRate?.hashCode() ?: 0)
        result = 31 * result + (numOfJobDays?.hashCode() ?: 0)
        result = 31 * result + (jobStatus?.hashCode() ?: 0)
        result = 31 * result + (no?.hashCode() ?: 0)
        result = 31 * result + (clientId?.hashCode() ?: 0)
        result = 31 * result + (workDays?.hashCode() ?: 0)
        result = 31 * result + (endDate?.hashCode() ?: 0)
        result = 31 * result + (clientName?.hashCode() ?: 0)
        result = 31 * result + (jobId?.hashCode() ?: 0)
        result = 31 * result + (numOfWorkingHours?.hashCode() ?: 0)
        result = 31 * result + (startTime?.hashCode() ?: 0)
        result = 31 * result + (endTime?.hashCode() ?: 0)
        result = 31 * result + (billingDuration?.hashCode() ?: 0)
        result = 31 * result + (jobName?.hashCode() ?: 0)
        result = 31 * result + (startDate?.hashCode() ?: 0)
        result = 31 * result + (jobType?.hashCode() ?: 0)
        result = 31 * result + (currencySymbol?.hashCode() ?: 0)
        result = 31 * result + (listOfTimeSheets?.hashCode() ?: 0)
        result = 31 * result + (columnTag?.hashCode() ?: 0)
        result = 31 * result + (listOfShifts?.hashCode() ?: 0)
        result = 31 * result + (jobDescription?.hashCode() ?: 0)
        result = 31 * result + (jobDescHtml?.hashCode() ?: 0)
        result = 31 * result + (chargeType?.hashCode() ?: 0)
        result = 31 * result + (dayChargeType?.hashCode() ?: 0)
        result = 31 * result + (timesheetLoggedDays?.hashCode() ?: 0)
        result = 31 * result + (timesheetsList?.hashCode() ?: 0)
        result = 31 * result + (jobDetail?.hashCode() ?: 0)
        result = 31 * result + (shiftStartDate?.hashCode() ?: 0)
        result = 31 * result + (shiftEndDate?.hashCode() ?: 0)
        return result
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PastJobEntity> = object : Parcelable.Creator<PastJobEntity> {
            override fun createFromParcel(source: Parcel): PastJobEntity {
                // Delegates to the Parcel constructor, so any change to the field order there
                // applies to every unparcelled instance.
                return PastJobEntity(source)
            }

            override fun newArray(size: Int): Array<PastJobEntity?> {
                // Returns an array of the requested size filled with nulls, as the
                // Parcelable.Creator contract expects.
                return arrayOfNulls(size)
            }
        }
    }
}

/*
 * Holds one job record as nullable string fields plus typed lists of timesheet rows and shifts,
 * built from JSON through a Moshi-generated adapter, from constructor defaults, or from a Parcel.
 * The raw timesheetsList and taskRates values are turned into typed lists at construction through
 * listParser. Shift start and end dates can only be set inside the class, where mergeShiftDates
 * copies them from the first and last shift. writeToParcel and the Parcel constructor must keep
 * the same field order, and equals, hashCode and toString all leave out billingMethod, taskRates
 * and parcedTaskRates.
 */
package com.zoho.workerly.data.model.db

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import com.zoho.workerly.data.model.api.home.TaskRatesDetails
import com.zoho.workerly.data.model.api.jobs.JobDetail
import com.zoho.workerly.data.model.api.jobs.JobDetailRow
import com.zoho.workerly.data.model.api.jobs.TRow
import com.zoho.workerly.data.model.api.jobs.TimeSheetsList
import com.zoho.workerly.data.model.marker.SomeItem
import com.zoho.workerly.util.listParser

/**
 * Moshi generates a JSON adapter for this class. Defaults matter for partial input: columnTag
 * starts as "NEW" and listOfShifts as an empty list. listOfTimeSheets falls back to an empty list
 * when timesheetsList is null or parsing gives no first entry or no rows. parcedTaskRates stays
 * null when taskRates is null.
 */
@JsonClass(generateAdapter = true)
class JobsDBEntity(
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

    var preCheckIn: String? = null,

    var startDate: String? = null,

    var jobType: String? = null,

    var currencySymbol: String? = null,

    val timesheetsList: Any? = null,

    // When not supplied, taken from the rows of the first parsed TimeSheets entry
    var listOfTimeSheets: List<TRow>? = timesheetsList?.listParser(TimeSheetsList::class.java)?.firstOrNull()?.parsedTRow ?: ArrayList(),

    var columnTag: String? = "NEW",

    var listOfShifts: List<JobDetailRow>? = ArrayList(),

    var jobDescription: String? = null,

    var jobDescHtml: String? = null,

    var chargeType: String? = null,

    var dayChargeType: String? = null,

    var timesheetLoggedDays: String? = null,

    var billingMethod: String? = null,

    val taskRates: Any? = null,

    val parcedTaskRates: List<TaskRatesDetails>? = taskRates?.listParser(TaskRatesDetails::class.java),

    val jobDetail:JobDetail? = null,

    shiftStartDate: String? = null,

    shiftEndDate: String? = null): SomeItem, Parcelable {

    // The private setter means only code in this class can change it, and mergeShiftDates is the
    // only writer shown after construction; it is not parcelled, so a copy read from a Parcel has
    // it null.
    var shiftStartDate: String? = shiftStartDate
        private set

    // Same rule as shiftStartDate: set from the constructor, then changed only by mergeShiftDates,
    // and lost on a Parcel round trip.
    var shiftEndDate: String? = shiftEndDate
        private set

    // Reads in exactly the order writeToParcel writes: the int id, 29 strings ending at
    // currencySymbol, the TRow list, columnTag, the JobDetailRow list, then five strings. It
    // passes null for timesheetsList, so listOfTimeSheets comes only from the parcel.
    // createTypedArrayList returns null if a null list was written. Every later parameter
    // (billingMethod, taskRates, jobDetail, shift dates) takes its default.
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
        parcel.readString(),
        null,
        parcel.createTypedArrayList(TRow.CREATOR),
        parcel.readString(),
        parcel.createTypedArrayList(JobDetailRow.CREATOR),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    // Covers the same fields as equals. It puts line breaks before the description, HTML,
    // logged-days, shift-date and shift-list parts so long values stay readable in logs.
    override fun toString(): String {
        return "JobsDBEntity(id=$id, allDay=$allDay, repeatFrequency=$repeatFrequency, jobRefId=$jobRefId, zipCode=$zipCode, country=$country, approverName=$approverName, jobOwner=$jobOwner, street=$street, city=$city, state=$state, timesheetCreationPossible=$timesheetCreationPossible, basePayRate=$basePayRate, numOfJobDays=$numOfJobDays, jobStatus=$jobStatus, no=$no, clientId=$clientId, workDays=$workDays, endDate=$endDate, clientName=$clientName, jobId=$jobId, numOfWorkingHours=$numOfWorkingHours, startTime=$startTime, endTime=$endTime, billingDuration=$billingDuration, jobName=$jobName, preCheckIn=$preCheckIn, startDate=$startDate, jobType=$jobType, currencySymbol=$currencySymbol, listOfTimeSheets=$listOfTimeSheets, columnTag=$columnTag, chargeType=$chargeType, dayChargeType=$dayChargeType, timesheetsList=$timesheetsList,jobDetail=${jobDetail}\n,jobDescription=${jobDescription},\njobDescHtml=${jobDescHtml},\ntimesheetLoggedDays=${timesheetLoggedDays},\nshiftStartDate=$shiftStartDate,\nshiftEndDate=$shiftEndDate,\nlistOfShifts=${listOfShifts})"
    }

    // Any field added here must be read at the same position in the Parcel constructor, or every
    // later value shifts into the wrong field. Fields not written here (timesheetsList,
    // billingMethod, taskRates, jobDetail, shiftStartDate, shiftEndDate) come back as their
    // defaults or null.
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
        parcel.writeString(preCheckIn)
        parcel.writeString(startDate)
        parcel.writeString(jobType)
        parcel.writeString(currencySymbol)
        // writeTypedList writes the element count and then each row, or a null marker for a null
        // list, so the reader restores null as null and empty as empty.
        parcel.writeTypedList(listOfTimeSheets)
        parcel.writeString(columnTag)
        parcel.writeTypedList(listOfShifts)
        parcel.writeString(jobDescription)
        parcel.writeString(jobDescHtml)
        parcel.writeString(chargeType)
        parcel.writeString(dayChargeType)
        parcel.writeString(timesheetLoggedDays)
    }

    // Works on the argument, not on the receiver, and returns that same object. Example: shifts
    // [A(start "s1", end "e1"), B(start "s2", end "e2")] set shiftStartDate to "s1" and
    // shiftEndDate to "e2". With a single shift, both dates come from it.
    fun mergeShiftDates(jobsEntity: JobsDBEntity): JobsDBEntity {
        val shifts=jobsEntity.listOfShifts;
        // The guard keeps index 0 and size-1 valid. On a null or empty shift list, the existing
        // shift dates are left as they were.
        if(!shifts.isNullOrEmpty()){
            jobsEntity.shiftStartDate=shifts[0].startDate
            jobsEntity.shiftEndDate=shifts[shifts.size-1].endDate
        }
        return jobsEntity

    }


    // Two records are equal only if they are the same class and every compared field matches. The
    // lists are compared element by element through their own equals, and the nullable fields
    // treat null as equal to null.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as JobsDBEntity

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
        if (preCheckIn != other.preCheckIn) return false
        if (startDate != other.startDate) return false
        if (jobType != other.jobType) return false
        if (currencySymbol != other.currencySymbol) return false
        if (listOfTimeSheets != other.listOfTimeSheets) return false
        if (columnTag != other.columnTag) return false
        if (listOfShifts != other.listOfShifts) return false
        if (jobDescription != other.jobDescription) return false
        if (jobDescHtml != other.jobDescHtml) return false
        if (chargeType != other.chargeType) return false
        if (dayChargeType != other.dayChargeType) return false
        if (timesheetLoggedDays != other.timesheetLoggedDays) return false


        // timesheetsList is compared in its raw form. Two records with the same listOfTimeSheets
        // still differ if their raw values differ, and a copy read from a Parcel has it null.
        if (timesheetsList != other.timesheetsList) return false

        if (jobDetail != other.jobDetail) return false

        // Shift dates count toward equality, so calling mergeShiftDates on one of two otherwise
        // equal records makes them unequal.
        if (shiftStartDate != other.shiftStartDate) return false
        if (shiftEndDate != other.shiftEndDate) return false
        return true
    }

    // Folds the same fields equals compares, starting from id and multiplying by 31 before adding
    // each field's hash, with 0 for null. Example: id 2 and a null allDay give 31*2+0 = 62 after
    // the first step. Every field here is a var, so changing one after the record is placed in a
    // hash-based set or map changes its hash.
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
        result = 31 * result + (preCheckIn?.hashCode() ?: 0)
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

    // Returns 0 because none of the written fields carries a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JobsDBEntity> = object : Parcelable.Creator<JobsDBEntity> {
            // Delegates to the Parcel constructor, so the read order lives in one place.
            override fun createFromParcel(parcel: Parcel): JobsDBEntity {
                return JobsDBEntity(parcel)
            }

            // Arrays start filled with nulls; the framework fills them with records afterwards.
            override fun newArray(size: Int): Array<JobsDBEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}

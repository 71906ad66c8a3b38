package com.zoho.workerly.data.model.db

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.zoho.workerly.data.model.marker.SomeItem

/**
 * Room maps this class to the named table, and each ColumnInfo name below is the stored column.
 * With autoGenerate, an id of 0 lets SQLite assign the next key on insert. Column_Tag's
 * defaultValue also becomes the column's SQL default.
 */
@Entity(tableName = "  TIMESHEETS ")
data class TimeSheetsDBEntity(
        @PrimaryKey(autoGenerate = true)
        val id: Int = 0,
        @ColumnInfo(name = "TimeSheet_ID")
        var timeSheetId:String? = "",
        @ColumnInfo(name = "Job_ID")
        var jobId:String? = "",
        @ColumnInfo(name = "Job_Name")
        var jobName: String? = "",
        @ColumnInfo(name = "Account_Name")
        var accountName:String? = "",
        @ColumnInfo(name = "Contact_Id")
        var contactId:String? = "",
        @ColumnInfo(name = "Account_Id")
        var clientId:String? = "",
        @ColumnInfo(name = "Temp_Name")
        var tempName:String? = "",
        @ColumnInfo(name = "Temp_Id")
        var tempId:String? = "",
        @ColumnInfo(name = "Smcreator_Id")
        var smCreatorId:String? = "",
        @ColumnInfo(name = "TimeSheet_Name")
        var timeSheetName:String? = "",
        @ColumnInfo(name = "Job_Approver")
        var jobApprover:String? = "",
        @ColumnInfo(name = "TimeSheet_Status")
        var timeSheetStatus:String? = "",
        @ColumnInfo(name = "TimeSheet_Reason")
        var timeSheetReason:String? = "",
        @ColumnInfo(name = "Total_Hours")
        var totalHours:String? = "",
        @ColumnInfo(name = "TimeSheet_Log_Type")
        var timesheetLogType:String? = "",
        @ColumnInfo(name = "Client_Name")
        var clientName:String? = "",
        @ColumnInfo(name = "Billing_Duration")
        var billingDuration:String? = "",
        @ColumnInfo(name = "Submission_Possible_Period")
        var submissionPossible:String? = "",
        @ColumnInfo(name = "No_of_Working_Hours")
        var numOfWorkingHrs:String? = "",
        @ColumnInfo(name = "Submitted_Time")
        var submittedTime:String? = "",
        @ColumnInfo(name = "Modified_Time")
        var modifiedTime: String? = "",
        @ColumnInfo(name = "TimeSheet_Start_Date")
        var timeSheetStartDate:String? = "",
        @ColumnInfo(name = "TimeSheet_End_Date")
        var timeSheetEndDate:String? = "",
        @ColumnInfo(name = "TimeSheet_Overdue")
        var timeSheetOverDue:String? = "",
        @ColumnInfo(name = "Column_Tag", defaultValue = "NEW")
        val columnTag:String? = "NEW",

        @ColumnInfo(name = "charge_type")
        var chargeType:String? = null,

        @ColumnInfo(name = "day_charge_type")
        var dayChargeType:String? = null,

        @ColumnInfo(name = "timesheet_logged_days")
        var timesheetLoggedDays:String? = null,

        @ColumnInfo(name = "ZMS_is_timer_stopped")
        var isTimerStopped:String? = null

) : Parcelable ,SomeItem {
        // The name TimeSheetsMapper uses for isTimerStopped.
        @set:JvmName("setTimerStoppedAlias")
        var timerStopped: String? get() = isTimerStopped; set(value) { isTimerStopped = value }


    // Editable while not yet submitted or after rejection
    // The screens read it as a property as well.
    @get:JvmName("isTimesheetEditableValue")
    val isTimesheetEditable: Boolean get() = isTimesheetEditable()

    // Takes its answer from timeSheetStatus alone. The isTimesheetEditable property above
    // delegates here, and the JvmName on that property's getter keeps it from clashing with this
    // method on the JVM.
    fun isTimesheetEditable(): Boolean {

        // A null status counts as editable. The two accepted words are compared ignoring case, so
        // "REJECTED" gives true and "Approved" gives false.
        return (timeSheetStatus == null || (timeSheetStatus.equals("Yet-to-submit", true) ||
                timeSheetStatus.equals("Rejected", true)))
    }

    // Builds a readable dump of the fields. The string is written out by hand, so it does not
    // follow new fields automatically.
    override fun toString(): String {
        return "TimeSheetsDBEntity(id=$id, timeSheetId=$timeSheetId, jobId=$jobId, jobName=$jobName, " +
                "accountName=$accountName, contactId=$contactId, clientId=$clientId, tempName=$tempName, " +
                "tempId=$tempId, smCreatorId=$smCreatorId, timeSheetName=$timeSheetName, " +
                "jobApprover=$jobApprover, timeSheetStatus=$timeSheetStatus, totalHours=$totalHours, " +
                "timesheetLogType=$timesheetLogType, clientName=$clientName, billingDuration=$billingDuration, " +
                "submissionPossible=$submissionPossible, numOfWorkingHrs=$numOfWorkingHrs, " +
                "submittedTime=$submittedTime, modifiedTime=$modifiedTime, " +
                "timeSheetStartDate=$timeSheetStartDate, timeSheetEndDate=$timeSheetEndDate, " +
                "timeSheetOverDue=$timeSheetOverDue,  chargeType=$chargeType,  dayChargeType=$dayChargeType,  " +
                "timesheetLoggedDays=$timesheetLoggedDays,  timeSheetReason=$timeSheetReason, " +
                "columnTag=$columnTag)"
    }

    // Writes the id first and then 29 strings, in constructor parameter order. createFromParcel
    // reads them back by position only, so a change in this sequence shifts every later value into
    // the wrong field.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(timeSheetId)
        parcel.writeString(jobId)
        parcel.writeString(jobName)
        parcel.writeString(accountName)
        parcel.writeString(contactId)
        parcel.writeString(clientId)
        parcel.writeString(tempName)
        parcel.writeString(tempId)
        parcel.writeString(smCreatorId)
        parcel.writeString(timeSheetName)
        parcel.writeString(jobApprover)
        parcel.writeString(timeSheetStatus)
        parcel.writeString(timeSheetReason)
        parcel.writeString(totalHours)
        parcel.writeString(timesheetLogType)
        parcel.writeString(clientName)
        parcel.writeString(billingDuration)
        parcel.writeString(submissionPossible)
        parcel.writeString(numOfWorkingHrs)
        parcel.writeString(submittedTime)
        parcel.writeString(modifiedTime)
        parcel.writeString(timeSheetStartDate)
        parcel.writeString(timeSheetEndDate)
        parcel.writeString(timeSheetOverDue)
        // columnTag sits between timeSheetOverDue and chargeType here, just as it does in the
        // constructor.
        parcel.writeString(columnTag)
        parcel.writeString(chargeType)
        parcel.writeString(dayChargeType)
        parcel.writeString(timesheetLoggedDays)
        // Last value in the parcel, matching the last constructor parameter, isTimerStopped.
        parcel.writeString(isTimerStopped)
    }

    // Returns 0 because the parcel carries only an int and strings, with no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Rebuilds an entity from a parcel produced by writeToParcel, through the CREATOR field below.
    class Creator : Parcelable.Creator<TimeSheetsDBEntity> {
        override fun createFromParcel(parcel: Parcel): TimeSheetsDBEntity {
            // The readInt feeds id and each readString feeds the next constructor parameter in
            // turn. For example, the fourteenth value read lands in timeSheetReason because
            // writeToParcel wrote timeSheetReason fourteenth. readString may return null, which
            // suits the nullable fields.
            return TimeSheetsDBEntity(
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
                    parcel.readString()
            )
        }

        /**
         * Returns an array of the requested size with every slot null, as Parcelable.Creator
         * expects for typed arrays.
         */
        override fun newArray(size: Int): Array<TimeSheetsDBEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField turns CREATOR into a static field on TimeSheetsDBEntity itself. Android's
         * Parcelable lookup needs a static CREATOR field, so without it the class could not be
         * read back from a Parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<TimeSheetsDBEntity> = Creator()
    }

}

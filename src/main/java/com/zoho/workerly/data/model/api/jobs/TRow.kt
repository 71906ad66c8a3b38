/*
 * Holds one timesheet row from the jobs API. Every field is a nullable string, and Moshi fills it
 * from JSON. The row can also travel between Android components as a Parcelable: the Parcel
 * constructor reads the eleven fields in the same order that writeToParcel writes them, and
 * CREATOR calls that constructor. The editable check decides from timesheetStatus alone.
 */
package com.zoho.workerly.data.model.api.jobs

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlin.text.equals

@JsonClass(generateAdapter = true)
data class TRow(
    var timesheetLogType: String? = null,
    var timesheetSubmittedTime: String? = null,
    var timesheetEndPeriod: String? = null,
    var timesheetId: String? = null,
    var timesheetStatus: String? = null,
    var timesheetStartPeriod: String? = null,
    val timesheetHours: String? = null,
    val no: String? = null,
    val timesheetCreatedTime: String? = null,
    var timesheetModifiedTime: String? = null,
    val timesheetLoggedDays: String? = null,
) : Parcelable {

    /**
     * Replaces the data class toString. It lists timesheetLoggedDays before timesheetModifiedTime,
     * which is not the declaration order.
     */
    override fun toString(): String {
        return "TRow(timesheetLogType=$timesheetLogType, timesheetSubmittedTime=$timesheetSubmittedTime, " +
            "timesheetEndPeriod=$timesheetEndPeriod, timesheetId=$timesheetId, timesheetStatus=$timesheetStatus, " +
            "timesheetStartPeriod=$timesheetStartPeriod, timesheetHours=$timesheetHours, no=$no, " +
            "timesheetCreatedTime=$timesheetCreatedTime, timesheetLoggedDays=$timesheetLoggedDays, " +
            "timesheetModifiedTime=$timesheetModifiedTime)"
    }

    /**
     * Editable when no status is set, or when the status is "Yet-to-submit" or "Rejected" ignoring
     * case. Any other value, including an empty string, is not editable.
     */
    // The screens read it as a property as well.
    @get:JvmName("isTimesheetEditableValue")
    val isTimesheetEditable: Boolean get() = isTimesheetEditable()

    /**
     * The property above delegates here, so both forms follow one rule. The JvmName on its getter
     * keeps the getter from clashing with this function's JVM signature, since both would
     * otherwise be named isTimesheetEditable. For example, "rejected" gives true and "Submitted"
     * gives false.
     */
    fun isTimesheetEditable(): Boolean {
        return this.timesheetStatus.let {
            it == null || it.equals("Yet-to-submit", true) || it.equals("Rejected", true)
        }
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; adding or moving a field
     * means changing both in step, or values land in the wrong fields.
     */
    constructor(source: Parcel) : this(
        timesheetLogType = source.readString(),
        timesheetSubmittedTime = source.readString(),
        timesheetEndPeriod = source.readString(),
        timesheetId = source.readString(),
        timesheetStatus = source.readString(),
        timesheetStartPeriod = source.readString(),
        timesheetHours = source.readString(),
        no = source.readString(),
        timesheetCreatedTime = source.readString(),
        timesheetModifiedTime = source.readString(),
        timesheetLoggedDays = source.readString(),
    )

    /**
     * Returns 0 because the row carries only strings and no special objects such as file
     * descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The flags argument is not used; every field is written with writeString, null included.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.timesheetLogType)
        dest.writeString(this.timesheetSubmittedTime)
        dest.writeString(this.timesheetEndPeriod)
        dest.writeString(this.timesheetId)
        dest.writeString(this.timesheetStatus)
        dest.writeString(this.timesheetStartPeriod)
        dest.writeString(this.timesheetHours)
        dest.writeString(this.no)
        dest.writeString(this.timesheetCreatedTime)
        dest.writeString(this.timesheetModifiedTime)
        dest.writeString(this.timesheetLoggedDays)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android looks for a
         * Parcelable's creator.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<TRow> {
            override fun createFromParcel(source: Parcel): TRow {
                return TRow(source)
            }

            // Returns an array of the requested size filled with nulls, for the framework to
            // populate.
            override fun newArray(size: Int): Array<TRow?> {
                return arrayOfNulls(size)
            }
        }
    }
}

/*
 * Holds one break's start and end times and keeps minute and second offsets since midnight, plus
 * the break duration, in step whenever either time string is set. Each setter turns 12-hour
 * "hh:mm:ss a" input into 24-hour "HH:mm:ss" and converts it to offsets. It then recomputes both
 * durations against whatever the other end currently holds, so start and end may be set in either
 * order. Only no and the six integers go into a Parcel, so a restored instance keeps its numbers
 * but has null time strings.
 */
package com.zoho.workerly.data.model.api.timesheets

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import com.zoho.workerly.util.ConstantsUtil
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Moshi codegen pairs this class with BreakStartEndTimeJsonAdapter, which assigns properties
 * through these setters.
 */
@JsonClass(generateAdapter = true)
class BreakStartEndTime() : Parcelable {
    /**
     * The stored value is the normalized string, not the raw input, so setting "02:30:00 PM" reads
     * back as "14:30:00"; null stores null and zeroes the start offsets.
     */
    var jobBreakStartTimeHHMM : String? = null
        set(value){

            val time = value?.let {
                // A string holding the AM/PM marker must match "hh:mm:ss a" exactly, or parse
                // throws ParseException and nothing is stored.
                if (it.contains(ConstantsUtil.AM) || it.contains(ConstantsUtil.PM)) {
                    val inputFormat = SimpleDateFormat("hh:mm:ss a", Locale.ENGLISH)
                    val date = inputFormat.parse(it)
                    // The same formatter is reused to print the parsed time in 24-hour form, e.g.
                    // "02:30:00 PM" becomes "14:30:00".
                    inputFormat.applyPattern("HH:mm:ss")
                    inputFormat.format(date!!)
                }else{
                    it
                }
            }

            // Only the hour and minute parts count here, so "14:30:45" gives 870; a non-numeric
            // part throws NumberFormatException.
            breakStartTimeMin = time?.let {
                val timeParts = it.split(":")
                timeParts[0].toInt() * 60 + timeParts[1].toInt()
            } ?: 0

            // If the end was never set, breakEndTimeMin is still 0 and no wrap applies, so start
            // 870 gives a duration of -870 until the end setter recomputes it.
            var endTime = breakEndTimeMin
            val startTime = breakStartTimeMin

            // A break past midnight is wrapped a day forward: 23:50 to 00:10 gives 10+1440-1430 =
            // 20. An end of exactly 00:00 is wrapped too once the end time has been set.
            if (jobBreakEndTimeHHMM != null && startTime != 0 && endTime < startTime) {
                endTime += 1440 // 24 hours in minutes
            }

            breakDurationMin = endTime - startTime

            // The seconds part is optional: "14:30" gives 52200 and "14:30:15" gives 52215.
            breakStartTimeSec = time?.let {
                val timeParts = it.split(":")
                if (timeParts.size>2){
                    timeParts[0].toInt() * 3600 + timeParts[1].toInt() * 60 + timeParts[2].toInt()
                }else{
                    timeParts[0].toInt() * 3600 + timeParts[1].toInt() * 60
                }
            } ?: 0

            var endTimeSec = breakEndTimeSec
            val startTimeSec = breakStartTimeSec

            // A start of exactly midnight (0 seconds) never wraps, because of the startTimeSec
            // check.
            if (jobBreakEndTimeHHMM != null && startTimeSec != 0 && endTimeSec < startTimeSec) {
                endTimeSec += 86400 // 24 hours in seconds
            }

            breakDurationSec = endTimeSec - startTimeSec

            // Stored last; the checks above test the end property, not this one, so the order here
            // does not affect them.
            field = time
        }

    /**
     * Mirrors the start setter but derives the end offsets and recomputes both durations against
     * the stored start.
     */
    var jobBreakEndTimeHHMM : String? = null
        set(value){

            val time = value?.let {
                if (it.contains(ConstantsUtil.AM) || it.contains(ConstantsUtil.PM)) {
                    val inputFormat = SimpleDateFormat("hh:mm:ss a", Locale.ENGLISH)
                    val date = inputFormat.parse(it)
                    inputFormat.applyPattern("HH:mm:ss")
                    inputFormat.format(date!!)
                }else{
                    it
                }
            }

            breakEndTimeMin = time?.let {
                val timeParts = it.split(":")
                timeParts[0].toInt() * 60 + timeParts[1].toInt()
            } ?: 0

            var endTime = breakEndTimeMin
            val startTime = breakStartTimeMin

            // Tests the new local value because field is only assigned at the end; start 22:00
            // (1320) with end "01:30:00" (90) gives 90+1440-1320 = 210.
            if (time != null && startTime != 0 && endTime < startTime) {
                endTime += 1440 // 24 hours in minutes
            }

            breakDurationMin = endTime - startTime

            breakEndTimeSec = time?.let {
                val timeParts = it.split(":")
                if (timeParts.size>2){
                    timeParts[0].toInt() * 3600 + timeParts[1].toInt() * 60 + timeParts[2].toInt()
                }else{
                    timeParts[0].toInt() * 3600 + timeParts[1].toInt() * 60
                }
            } ?: 0

            var endTimeSec = breakEndTimeSec
            val startTimeSec = breakStartTimeSec

            if (time != null && startTimeSec != 0 && endTimeSec < startTimeSec) {
                endTimeSec += 86400 // 24 hours in seconds
            }

            breakDurationSec = endTimeSec - startTimeSec

            field = time
        }
    var no : String? = null

    /**
     * These derived fields are public vars, so direct assignment, as by the JSON adapter or the
     * Parcel constructor, can leave them out of step with the time strings.
     */
    var breakStartTimeMin : Int = 0

    var breakEndTimeMin : Int = 0

    var breakDurationMin : Int = 0

    var breakStartTimeSec : Int = 0

    var breakEndTimeSec : Int = 0

    var breakDurationSec : Int = 0

    /**
     * Reads in exactly the order writeToParcel writes; the time setters never run here, so the
     * read numbers are not recomputed.
     */
    constructor(parcel: Parcel) : this() {
        no = parcel.readString()
        breakStartTimeMin = parcel.readInt()
        breakEndTimeMin = parcel.readInt()
        breakDurationMin = parcel.readInt()
        breakStartTimeSec = parcel.readInt()
        breakEndTimeSec = parcel.readInt()
        breakDurationSec = parcel.readInt()
    }

    override fun toString(): String {
        return "BreakStartEndTime(jobBreakStartTime=$jobBreakStartTimeHHMM," +
                " jobBreakEndTime=$jobBreakEndTimeHHMM," +
                " no=$no, " +
                "breakStartTimeMin=$breakStartTimeMin," +
                " breakEndTimeMin=$breakEndTimeMin," +
                " breakDurationMin=$breakDurationMin," +
                " breakStartTimeSec=$breakStartTimeSec," +
                " breakEndTimeSec=$breakEndTimeSec," +
                " breakDurationSec=$breakDurationSec)"
    }

    /**
     * Field order must match the Parcel constructor; the time strings are not written.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(no)
        parcel.writeInt(breakStartTimeMin)
        parcel.writeInt(breakEndTimeMin)
        parcel.writeInt(breakDurationMin)
        parcel.writeInt(breakStartTimeSec)
        parcel.writeInt(breakEndTimeSec)
        parcel.writeInt(breakDurationSec)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this CREATOR to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<BreakStartEndTime> {
        override fun createFromParcel(parcel: Parcel): BreakStartEndTime {
            return BreakStartEndTime(parcel)
        }

        override fun newArray(size: Int): Array<BreakStartEndTime?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Holds a timesheet's raw task payload of unknown shape, together with a typed TaskInfo list
 * derived from it. If no list is given, the default runs listParser on taskInfo. Parcelling writes
 * taskInfo as a generic value, then a presence flag, then the list's size and its elements.
 * CREATOR reads in that same order and passes the list explicitly, so listParser is not run again
 * on restore.
 */
package com.zoho.workerly.data.model.api.home

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import com.zoho.workerly.util.listParser

@JsonClass(generateAdapter = true)
class TimesheetTaskInfo(
    val taskInfo: Any? = null,
    var parsedTaskInfo: MutableList<TaskInfo>? = taskInfo?.let { listParser(it, TaskInfo::class.java) },
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeValue(taskInfo)
            // A leading 0 or 1 records whether the list exists. An empty list is written as 1 then
            // size 0, so it stays distinct from null.
            if (parsedTaskInfo == null)
                writeInt(0)
            else {
                writeInt(1)
                writeInt(parsedTaskInfo!!.size)
                parsedTaskInfo!!.forEach { it.writeToParcel(this, flags) }
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<TimesheetTaskInfo> {
        override fun createFromParcel(parcel: Parcel): TimesheetTaskInfo {
            val taskInfo = parcel.readValue(TimesheetTaskInfo::class.java.classLoader)
            // Despite its name, this value is the presence flag. The actual element count is the
            // next int read.
            val parsedTaskInfoSize = parcel.readInt()
            val parsedTaskInfoContents =
                if (parsedTaskInfoSize == 0)
                    null
                else {
                    val TaskInfoSize = parcel.readInt()
                    ArrayList<TaskInfo>(TaskInfoSize).apply {
                        repeat(TaskInfoSize) { add(TaskInfo.CREATOR.createFromParcel(parcel)) }
                    }
                }

            // Passing parsedTaskInfoContents explicitly, even when it is null, overrides the
            // listParser default. The restored object therefore matches the written one exactly.
            return TimesheetTaskInfo(taskInfo, parsedTaskInfoContents)
        }

        override fun newArray(size: Int): Array<TimesheetTaskInfo?> {
            return arrayOfNulls(size)
        }
    }
}

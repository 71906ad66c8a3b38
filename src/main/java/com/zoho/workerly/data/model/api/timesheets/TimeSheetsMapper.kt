/*
 * Converts a parsed timesheet listing response into a list of TimeSheetsDBEntity rows, one per
 * listing row. The map method walks down through response, result and parsed timesheets. Rows,
 * field entries and time-log entries may each arrive as a single JSON object or as a list, so each
 * loosely typed value is written back to JSON with Moshi and read again into a typed class. Field
 * entries fill entity columns by name, and time-log entries add timer and charge type data. The
 * three buffer fields are reused on every call, so calls to map must not overlap.
 */
package com.zoho.workerly.data.model.api.timesheets

import com.squareup.moshi.Moshi
import com.zoho.workerly.data.model.api.timesheetslisting.FFL
import com.zoho.workerly.data.model.api.timesheetslisting.RRow
import com.zoho.workerly.data.model.api.timesheetslisting.TimeSheetsListingResponse
import com.zoho.workerly.data.model.db.TimeSheetsDBEntity
import com.zoho.workerly.util.showVLog

/**
 * Needs a Moshi instance that can build adapters for RRow, FFL, TimeLogContent, TimeLogFL and Any.
 */
class TimeSheetsMapper(private val moshi: Moshi) {


    /**
     * Holds the field entries of the row being mapped; it is cleared before each row so that
     * entries never carry over into the next entity.
     */
    private val flRows = ArrayList<FFL>()
    /**
     * Holds the typed rows for the current call, all filled before any entity is built.
     */
    private val rows = ArrayList<RRow>()
    /**
     * Result buffer: map returns this same list, so the next call clears and refills a list that a
     * caller may still hold.
     */
    private var listOfDBModel = mutableListOf<TimeSheetsDBEntity>()

    /**
     * Returns an empty list when response, result, parsed timesheets or row is null, because the
     * buffers are cleared first and nothing is added after that.
     */
    fun map(input: TimeSheetsListingResponse): MutableList<TimeSheetsDBEntity> {

        // Clearing here makes each call start empty; without it, rows from the previous response
        // would be mapped again.
        flRows.clear()
        listOfDBModel.clear()
        rows.clear()

        val timeSheetsListingResponse: TimeSheetsListingResponse = input

        val response: com.zoho.workerly.data.model.api.timesheetslisting.Response? = timeSheetsListingResponse.response

        response?.apply {

            val result: com.zoho.workerly.data.model.api.timesheetslisting.Result? = result

            result?.apply {

                val parsedTimesheets: com.zoho.workerly.data.model.api.timesheetslisting.Timesheets? = parsedTimeshets

                parsedTimesheets?.apply {

                    // The row is untyped because the payload can be one object for a single
                    // timesheet or an array for several.
                    val rowObject: Any? = row

                    rowObject?.apply {

                        // Example: an object yields one row and an array of three yields three
                        // rows; any other type yields no rows, and the result is empty.
                        if (rowObject is Map<*, *>) {

                            // Writing the generic Map back to JSON and reading it with the RRow
                            // adapter turns it into a typed row. A null parse still adds an empty
                            // RRow, so the row count matches the element count.
                            moshi.adapter(RRow::class.java).fromJson(
                                moshi.adapter(Any::class.java).toJson(rowObject)
                            )?.let { ffRow -> rows.add(ffRow) } ?: rows.add(RRow())

                        } else if (rowObject is ArrayList<*>) {

                            // Elements are converted one by one in array order, so the entities
                            // follow the order of the payload.
                            rowObject.forEach { singleRow: Any? ->
                                moshi.adapter(RRow::class.java).fromJson(
                                    moshi.adapter(Any::class.java).toJson(singleRow)
                                )?.let { ffRow -> rows.add(ffRow) } ?: rows.add(RRow())
                            }

                        }

                        // Each typed row becomes exactly one entity, even if none of its fields
                        // match a column.
                        rows.forEach { singleRRow ->

                            flRows.clear()

                            // Only a list of fields is read here; any other fl shape leaves flRows
                            // empty, so the entity keeps the values that TimeSheetsDBEntity starts
                            // with.
                            singleRRow.fl?.apply {

                                if (this is ArrayList<*>) {

                                    // Each element goes through the same JSON round trip; an
                                    // element that parses to null becomes an empty FFL.
                                    this.forEach { valueContainer: Any? ->
                                        val ffFL = moshi.adapter(FFL::class.java)
                                            .fromJson(
                                                moshi.adapter(Any::class.java)
                                                    .toJson(valueContainer)
                                            ) ?: FFL()
                                        flRows.add(ffFL)
                                    }

                                }
                            }

                            // A fresh entity is made for each row; the field and time-log steps
                            // below write into it.
                            val timeSheetsDBEntity = TimeSheetsDBEntity()

                            // Collects the time-log entries from every content object of this row
                            // before they are applied to the entity.
                            val timeLogFLList: ArrayList<TimeLogFL> = arrayListOf()

                            singleRRow.tfl?.apply {

                                // This row resolves against the innermost enclosing receiver that
                                // has a row member. Like the listing row, it may be one object or
                                // a list.
                                val tflObject = row
                                tflObject?.apply {

                                    if (this is Map<*, *>) {

                                        // Logs which shape the time-log payload had.
                                        showVLog(this@TimeSheetsMapper,"TFL it is Map")
                                        moshi.adapter(TimeLogContent::class.java).fromJson(
                                            moshi.adapter(Any::class.java).toJson(this)
                                        )?.let { ffContent: TimeLogContent ->
                                            ffContent.apply {

                                                // timerStopped is written only when the flag equals
                                                // "false" in any letter case; "true" or null leaves
                                                // the entity's starting value.
                                                if (ffContent.isTimerStopped.equals(
                                                        "false",
                                                        true
                                                    )
                                                ) {
                                                    timeSheetsDBEntity.timerStopped = ffContent.isTimerStopped
                                                }

                                                val ffTimeLogFL = ffContent.timeLogFL

                                                // Time-log entries are read only when timeLogFL is a
                                                // list. Entries that parse to null are dropped
                                                // rather than replaced.
                                                if (ffTimeLogFL is ArrayList<*>) {

                                                    ffTimeLogFL.forEach { log: Any? ->

                                                        moshi.adapter(TimeLogFL::class.java)
                                                            .fromJson(
                                                                moshi.adapter(Any::class.java)
                                                                    .toJson(log)
                                                            )?.let { ffLog: TimeLogFL ->
                                                                timeLogFLList.add(ffLog)
                                                            }

                                                    }
                                                }

                                            }
                                        }

                                    } else if (this is ArrayList<*>) {
                                        showVLog(this@TimeSheetsMapper,"TFL it is ArrayList")
                                        // Each content object is handled as in the single-object
                                        // case, so logs from all of them gather in one list, and a
                                        // later "false" flag overwrites an earlier one.
                                        this.forEach { contentObject: Any? ->

                                            moshi.adapter(TimeLogContent::class.java).fromJson(
                                                moshi.adapter(Any::class.java)
                                                    .toJson(contentObject)
                                            )?.let { ffContent: TimeLogContent ->

                                                ffContent.apply {

                                                    if (ffContent.isTimerStopped.equals(
                                                            "false",
                                                            true
                                                        )
                                                    ) {
                                                        timeSheetsDBEntity.timerStopped =
                                                            ffContent.isTimerStopped
                                                    }

                                                    val ffTimeLogFL = ffContent.timeLogFL

                                                    if (ffTimeLogFL is ArrayList<*>) {

                                                        ffTimeLogFL.forEach { log: Any? ->

                                                            moshi.adapter(TimeLogFL::class.java)
                                                                .fromJson(
                                                                    moshi.adapter(Any::class.java)
                                                                        .toJson(log)
                                                                )
                                                                ?.let { ffLog: TimeLogFL ->
                                                                    timeLogFLList.add(ffLog)
                                                                }

                                                        }
                                                    }
                                                }

                                            }

                                        }
                                    }
                                }

                            }

                            // The value of each field names the entity column and its content
                            // supplies the text. Entries whose content is not a String are
                            // skipped, so the casts below cannot fail.
                            flRows.forEach { valueContainer: FFL ->

                                if (valueContainer.content is String) {

                                    valueContainer.value?.apply {

                                        // Names are matched exactly and with case; an unknown name
                                        // is ignored, and a repeated name leaves the last content
                                        // in place.
                                        when(this){ "TIMESHEETID" -> {
                                            timeSheetsDBEntity.timeSheetId = valueContainer.content as String
                                        }
                                            "CONTACTID" -> {
                                                timeSheetsDBEntity.contactId = valueContainer.content as String
                                            }
                                            "SMCREATORID" -> {
                                                timeSheetsDBEntity.smCreatorId = valueContainer.content as String
                                            }
                                            "JOBID" -> {
                                                timeSheetsDBEntity.jobId = valueContainer.content as String
                                            }
                                            "TEMPID" -> {
                                                timeSheetsDBEntity.tempId = valueContainer.content as String
                                            }
                                            "CLIENTID" -> {
                                                timeSheetsDBEntity.clientId = valueContainer.content as String
                                            }
                                            "Timesheet Name" -> {
                                                timeSheetsDBEntity.timeSheetName = valueContainer.content as String
                                            }
                                            "Timesheet Status" -> {
                                                timeSheetsDBEntity.timeSheetStatus = valueContainer.content as String
                                            }
                                            "Job Name" -> {
                                                timeSheetsDBEntity.jobName = valueContainer.content as String
                                            }
                                            "Total Hours" -> {
                                                timeSheetsDBEntity.totalHours = valueContainer.content as String
                                            }
                                            "Modified Time" -> {
                                                timeSheetsDBEntity.modifiedTime = valueContainer.content as String
                                            }
                                            "Submitted Time" -> {
                                                timeSheetsDBEntity.submittedTime = valueContainer.content as String
                                            }
                                            "Temp Name" -> {
                                                timeSheetsDBEntity.tempName = valueContainer.content as String
                                            }
                                            "Job Approver" -> {
                                                timeSheetsDBEntity.jobApprover = valueContainer.content as String
                                            }

                                            "billingDuration" -> {
                                                timeSheetsDBEntity.billingDuration = valueContainer.content as String
                                            }

                                            "clientName" -> {
                                                timeSheetsDBEntity.clientName = valueContainer.content as String
                                            }
                                            "Account Name" -> {
                                                timeSheetsDBEntity.accountName = valueContainer.content as String
                                            }

                                            "numOfWorkingHrs" -> {
                                                timeSheetsDBEntity.numOfWorkingHrs = valueContainer.content as String
                                            }

                                            "timesheetLogType" -> {
                                                timeSheetsDBEntity.timesheetLogType = valueContainer.content as String
                                            }

                                            "timesheetLoggedDays" -> {
                                                timeSheetsDBEntity.timesheetLoggedDays = valueContainer.content as String
                                            }

                                            "Approved/Rejected Reason" -> {
                                                timeSheetsDBEntity.timeSheetReason = valueContainer.content as String
                                            }
                                            "timeSheetOverDue" -> {
                                                timeSheetsDBEntity.timeSheetOverDue = valueContainer.content as String
                                            }
                                            "timeSheetStartDate" -> {
                                                timeSheetsDBEntity.timeSheetStartDate = valueContainer.content as String
                                            }
                                            "timeSheetEndDate" -> {
                                                timeSheetsDBEntity.timeSheetEndDate = valueContainer.content as String
                                            }
                                            "submissionPossible" -> {
                                                timeSheetsDBEntity.submissionPossible = valueContainer.content as String
                                            }

                                        }

                                    }
                                }
                            }

                            // Entries missing either content or value are skipped.
                            timeLogFLList.forEach { valueContainer: TimeLogFL ->

                                valueContainer.content?.apply {
                                    valueContainer.value?.apply {

                                        when {
                                            // dayChargeType is copied as it is.
                                            valueContainer.value == "dayChargeType" -> {
                                                timeSheetsDBEntity.dayChargeType = valueContainer.content
                                            }
                                            // chargeType is normalised: "Day" becomes "Daily", and
                                            // "HOUR" becomes "Hourly" because the check ignores
                                            // case. Any other value, such as "Week", is stored
                                            // unchanged.
                                            valueContainer.value == "chargeType" -> {
                                                var newVal = valueContainer.content
                                                if (valueContainer.content?.equals(
                                                        "Day",
                                                        true
                                                    ) == true
                                                ) {
                                                    newVal = "Daily"
                                                } else if (valueContainer.content?.equals(
                                                        "Hour",
                                                        true
                                                    ) == true
                                                ) {
                                                    newVal = "Hourly"
                                                }

                                                timeSheetsDBEntity.chargeType = newVal
                                            }
                                        }
                                    }
                                }
                            }

                            // The entity is added even when no field matched, keeping one entity
                            // per typed row.
                            listOfDBModel.add(timeSheetsDBEntity)
                        }
                        // Logged once for each call that reached a non-null row.
                        showVLog(this@TimeSheetsMapper,"TimeSheets listOfDBModel.size : ${listOfDBModel.size}")

                    }
                }
            }
        }
        return listOfDBModel
    }
}

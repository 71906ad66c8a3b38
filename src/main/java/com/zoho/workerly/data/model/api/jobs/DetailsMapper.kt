/*
 * Builds the single JobsDBEntity for a job's details from a jobs API response, reading only the
 * status buckets chosen by two flags that must be set before map. Each bucket found goes through
 * populateSchedules, which stamps the kept entity's jobType and appends that bucket's shift rows
 * to its shift list. The flags persist across calls, while map resets the kept entity each time.
 */
package com.zoho.workerly.data.model.api.jobs

import com.zoho.workerly.data.model.api.fieldvalues.FieldValues
import com.zoho.workerly.data.model.db.JobsDBEntity

class DetailsMapper {

    private var jobDbEntity: JobsDBEntity? = null
    private var showPendingType = false
    private var showNonPendingType = false

    fun setShowPendingType(showPendingType: Boolean) {
        this.showPendingType = showPendingType
    }

    fun setShowNonPendingType(showNonPendingType: Boolean) {
        this.showNonPendingType = showNonPendingType
    }

    fun map(response: JobsResponse?): JobsDBEntity? {
        jobDbEntity = null

        response?.response?.result?.jobs?.details?.jobsList?.let { jobsList ->

            if (showPendingType) {
                // Pending mode reads only bucket 2, taking the first parsed row of its first entry
                // as New; it takes precedence, and with neither flag set map returns null.
                jobsList[2]?.let { jobs ->
                    jobs[0]?.parsedJobRow?.get(0)?.let { jobsDBEntity ->
                        jobDbEntity = jobsDBEntity
                        populateSchedules(jobsDBEntity, "New")
                    }
                }
            } else if (showNonPendingType) {
                // Buckets are read in the order 1, 0, 3, and the first one present becomes the
                // result while later ones only add their shifts to it. jobType ends as the last
                // present bucket's label, so with buckets 1 and 3 present the Past entity is
                // returned tagged Upcoming and holds both buckets' rows.
                jobsList[1]?.let { jobs ->
                    jobs[0]?.parsedJobRow?.get(0)?.let { jobsDBEntity ->
                        jobDbEntity = jobsDBEntity
                        populateSchedules(jobsDBEntity, "Past")
                    }
                }

                jobsList[0]?.let { jobs ->
                    jobs[0]?.parsedJobRow?.get(0)?.let { jobsDBEntity ->
                        if (jobDbEntity == null) jobDbEntity =
                            jobsDBEntity
                        populateSchedules(jobsDBEntity, "Current")
                    }
                }

                jobsList[3]?.let { jobs ->
                    jobs[0]?.parsedJobRow?.get(0)?.let { jobsDBEntity ->
                        if (jobDbEntity == null) jobDbEntity =
                            jobsDBEntity
                        populateSchedules(jobsDBEntity, "Upcoming")
                    }
                }
            }
        }

        return jobDbEntity
    }

    /**
     * Reads rows from the bucket's entity but writes them to the kept result. The result's
     * listOfShifts and the bucket's parsedRow must be non-null, or the !! throws.
     */
    private fun populateSchedules(jobsDBEntity: JobsDBEntity, type: String) {
        jobDbEntity?.jobType = type
        if (type.equals("New", ignoreCase = true)) {
            jobDbEntity?.listOfTimeSheets = emptyList()
        }

        val listOfShifts: MutableList<JobDetailRow> =
            ArrayList(jobDbEntity?.listOfShifts!!)

        for (row in jobsDBEntity.jobDetail?.parsedRow!!) {
            row.workDays = jobsDBEntity.workDays
            jobDbEntity?.let {
                listOfShifts.add(row)
                it.listOfShifts = listOfShifts
            }

        }
    }

    /**
     * Returns an empty list when response is not a JobsResponse or any link in the chain is null,
     * and skips rows without a dv.
     */
    fun extractTimesheetLogTypeArray(response: Any?): ArrayList<String> {
        val timesheetLogTypeDvList =
            ArrayList<String>()
        val jobsResponse = response as? JobsResponse
        jobsResponse?.response?.result?.jobs?.details?.fieldValues?.timesheetLogTypePickList?.parsedTimeLogRow?.forEach { logRow ->
            logRow.dv?.let { dv ->
                timesheetLogTypeDvList.add(dv)
            }
        }
        return timesheetLogTypeDvList
    }
}

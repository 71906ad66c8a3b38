/*
 * Flattens a jobs response into one list of JobsDBEntity, tagging each entity with its group and
 * attaching its shift rows. The groups sit at index 0 Current, 1 Past, 2 New and 3 Upcoming, and
 * two flags choose which are added and in what order. The result is one reused field, so each call
 * clears the list returned by the previous call.
 */
package com.zoho.workerly.data.model.api.jobs

import com.zoho.workerly.data.model.db.JobsDBEntity
import com.zoho.workerly.util.MLog

class JobsMapper {

    /**
     * map returns this list itself, so a caller holding it sees it emptied and refilled by the
     * next call.
     */
    private val jobRowsList = mutableListOf<JobsDBEntity>()

    private var showNonPendingType = false

    private var showPendingType = false

    /**
     * Any input that is not a JobsResponse, null included, gives null.
     */
    fun map(input: Any?):Any? {
        val jobsResponse = input as? JobsResponse
        jobsResponse?.let {
            jobRowsList.clear()
            MLog.v(JobsMapper::class.java.simpleName,"21Jan Jobs rows list isempty? = ${jobRowsList.isNullOrEmpty()}")
            // With both flags set or both clear, all groups are added: Past, then Current, New and
            // Upcoming. With only showPendingType set, New alone is added; with only
            // showNonPendingType set, Past, Current and Upcoming.
            if(showPendingType && showNonPendingType || !showPendingType && !showNonPendingType){
                it.response?.result?.jobs?.details?.jobsList?.get(1)?.let { list ->
                    populateArrayList(list,"Past")
                }
                it.response?.result?.jobs?.details?.jobsList?.get(0)?.let { list ->
                    populateArrayList(list,"Current")
                }
                it.response?.result?.jobs?.details?.jobsList?.get(2)?.let { list ->
                    populateArrayList(list,"New")
                }
                it.response?.result?.jobs?.details?.jobsList?.get(3)?.let { list ->
                    populateArrayList(list,"Upcoming")
                }
            }else if(showPendingType){
                it.response?.result?.jobs?.details?.jobsList?.get(2)?.let { list ->
                    populateArrayList(list,"New")
                }
            }else{
                it.response?.result?.jobs?.details?.jobsList?.get(1)?.let { list ->
                    populateArrayList(list,"Past")
                }
                it.response?.result?.jobs?.details?.jobsList?.get(0)?.let { list ->
                    populateArrayList(list,"Current")
                }
                it.response?.result?.jobs?.details?.jobsList?.get(3)?.let { list ->
                    populateArrayList(list,"Upcoming")
                }
            }

            return jobRowsList
        }
        return null
    }

    /**
     * Only the first Job of each group is read. An empty group list adds
     * nothing.
     */
    private fun populateArrayList(list : List<Job>,jobType : String){
        // Entities are changed in place, so the parsed response objects carry the same jobType and
        // shift lists.
        list.firstOrNull()?.parsedJobRow?.forEach {
            it.jobType = jobType
            it.listOfShifts = extractShiftsList(it)
            // New jobs get an empty timesheet list whatever was parsed, and the type name is
            // compared ignoring case.
            if(jobType.equals("New",true)){
                it.listOfTimeSheets = emptyList()
            }
            jobRowsList.add(it)
        }
    }

    private fun extractShiftsList(job : JobsDBEntity?) : MutableList<JobDetailRow>{
        val listOfShifts = mutableListOf<JobDetailRow>()
        // Each shift row takes its job's workDays, overwriting any value parsed for the row; a
        // null job or a missing detail gives an empty list.
        job?.jobDetail?.parsedRow?.forEach { row ->
            row.workDays = job.workDays
            listOfShifts.add(row)
        }
        return listOfShifts
    }
}

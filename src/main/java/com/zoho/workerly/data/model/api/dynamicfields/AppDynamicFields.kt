/*
 * Holds optional dynamic-field groups for temps, jobs and time sheets plus a response, each
 * defaulting to null, with a companion of fixed label strings. Other code can read the public
 * labels through the companion, while the private const ones are visible only inside this class.
 */
package com.zoho.workerly.data.model.api.dynamicfields

import com.squareup.moshi.JsonClass

/**
 * All four properties are read-only and nullable, so an instance built with no arguments has every
 * group null.
 */
@JsonClass(generateAdapter = true)
data class AppDynamicFields(val temps: TempDynamicFields? = null,
    val jobs: JobDynamicFields? = null, val timeSheets: TimeSheetDynamicFields? = null, val response: Response? = null
    ) {

    /**
     * Label text is stored exactly as written, with spaces and capitals, so any comparison against
     * it must use the same form.
     */
    companion object {

        //Temp Basic Fields Section
        val firstName = "First Name"
        val lastName = "Last Name"
        private const val mobile = "Mobile"
        private const val email = "Email"
        private const val phone = "Phone"

        //Temp professional Fields Section
        val experienceInYears = "Experience in Years"
        val skillSet = "Skill Set"

        //Temp Address Section
        val street = "Street"
        val state = "State"
        val city = "City"
        val zipCode = "Zip Code"
        val country = "Country"

        //Job Day basic Fields
        val jobName = "Job Name"
        private const val preCheckIn = "Pre Check In"
        private const val tempName = "Temp Name"
        val clientName = "Client Name"
        private const val accountApprover = "Account Approver"
        private const val workingHoursPerDay = "Working Hours Per Day"
        private const val date = "Date"
        private const val allDay = "All Day"
        private const val time = "Time"

        //Contract basic Fields
        private const val jobID = "Job ID"
        private const val jobTitle = "Job Title"
        private const val jobAddress = "Job Address"

        /**
         * These six strings share one spelling style, such as the hyphens in "Yet-to-Submit", and
         * they are private to this class.
         */
        private const val YET_TO_SUBMIT = "Yet-to-Submit"
        private const val SUBMITTED = "Submitted"
        private const val APPROVED = "Approved"
        private const val REJECTED = "Rejected"
        private const val INVOICED = "Invoiced"
        private const val REQUESTED_FOR_CANCELLATION = "Requested For Cancellation"

    }
}

package com.zoho.workerly.repository.details

import io.reactivex.disposables.Disposable

/**
 * A job's details screen: the job, its timesheet periods, and accepting or rejecting it.
 */
interface IDetailsRepo {
    fun getTimesheetsPeriodDates(jobId: String): Disposable
    fun acceptJob(jobId: String, openShiftId: String?): Disposable
    fun rejectJob(jobId: String, openShiftId: String?): Disposable
    fun getJobDetail(jobId: String?, showPendingType: Boolean, showNonPendingType: Boolean): Disposable
}

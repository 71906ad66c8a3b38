package com.zoho.workerly.repository.timesheetuserentry

import com.zoho.workerly.data.local.pref.readStringFromPref

import io.reactivex.disposables.Disposable

interface ITimeSheetUserEntryRepo {
    /**
     * The tempId default reads the "TEMP_ID" preference on every call that omits it, not once.
     */
    fun getTimesheetsListOfDates(tempId: String = readStringFromPref("TEMP_ID"), jobId: String, startDate: String, endDate: String, tempStartDate: String, tempEndDate: String, purposeOfActivity: String, dayCharge: String? = null, durationInString: String? = null): Disposable
    fun getTimesheetRecordById(timeSheetId: String, tag: String = ""): Disposable
}

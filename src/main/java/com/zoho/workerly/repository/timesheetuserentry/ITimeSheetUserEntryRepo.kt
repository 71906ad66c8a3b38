package com.zoho.workerly.repository.timesheetuserentry

import com.zoho.workerly.data.local.pref.readStringFromPref

import io.reactivex.disposables.Disposable

interface ITimeSheetUserEntryRepo {
    /**
     * The userId default reads the "TEMP_ID" preference on every call that omits it, not once.
     */
    fun getTimesheetsListOfDates(userId: String= readStringFromPref("TEMP_ID"), fromDate: String, toDate: String, projectId: String="", status: String, query: String="", sort: String, fields: String?=null, filterField: String?=null): Disposable
    fun getTimesheetRecordById(timesheetId: String, fields: String=""): Disposable
}

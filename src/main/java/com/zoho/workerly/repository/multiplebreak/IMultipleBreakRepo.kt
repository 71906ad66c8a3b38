/*
 * Declares the contract for sending timesheet break data as XML.
 */
package com.zoho.workerly.repository.multiplebreak

import io.reactivex.disposables.Disposable

interface IMultipleBreakRepo {
    fun updateTimeSheet(timeSheetId: String, xmlData: String, recordId: String? = null): Disposable
}

package com.zoho.workerly.repository.home

import com.zoho.workerly.data.model.api.home.CurrentTimeSheetRow
import com.zoho.workerly.gps.GPSDataPojo

import io.reactivex.disposables.Disposable

import java.io.File

/**
 * The home screen's server calls: home details, the timer and the timesheet updates it makes.
 * Each returns the request's Disposable so the caller can cancel it.
 */
interface IHomeRepo {
    fun updateTimeSheet(timeSheetId: String, xmlData: String, tag: String?): Disposable
    fun getHomeScreenDetails(searchCondition: Map<String, Any?>): Disposable
    fun getTempDetailsForMobile(): Disposable
    fun startTimer(xmlData: String, timerState: String, file: File?, gpsDataPojo: GPSDataPojo?, operation: String): Disposable
    fun stopTimer(xmlData: String, file: File?, gpsDataPojo: GPSDataPojo?): Disposable
    fun pauseTimer(xmlData: String, file: File?, gpsDataPojo: GPSDataPojo?): Disposable
    fun resetTimer(xmlData: String): Disposable
    fun preCheckinAction(jobId: String, tempId: String, date: String): Disposable
    fun preCheckinRevoke(jobId: String, tempId: String, date: String): Disposable
    fun getTimesheetRecordById(timeSheetId: String, tag: String): Disposable
    fun checkForTimesheetAndUpdate(add: String, update: String, action: String?): Disposable
    fun submitTimeSheet(currentTimeSheetRow: CurrentTimeSheetRow): Disposable
}

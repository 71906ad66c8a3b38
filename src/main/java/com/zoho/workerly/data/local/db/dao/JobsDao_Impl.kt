/*
 * Maps JobsDBEntity objects to and from rows of the Jobs table on top of a RoomDatabase,
 * implementing the JobsDao contract. The insert adapter binds all 39 columns in a fixed order and
 * turns the two list fields into text with a shared DbConverters instance. getJob does the
 * reverse, column by column, and decodes the same two text columns with the same converter. getJob
 * returns LiveData that re-runs its query whenever the Jobs table is invalidated, while the three
 * delete methods run synchronously inside a write transaction. Each statement is closed in a
 * finally block, so an exception thrown while binding, stepping or converting does not leave it
 * open. The column list in the INSERT text, the bind indices and the read code must change
 * together when a column is added or removed.
 */
package com.zoho.workerly.data.local.db.dao

import androidx.lifecycle.LiveData
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.zoho.workerly.data.local.db.converters.DbConverters
import com.zoho.workerly.data.model.db.JobsDBEntity

/**
 * Keeps the database handle given at construction for every query it runs; the suppressed warnings
 * only affect compilation and change nothing at runtime.
 */
@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
public class JobsDao_Impl(
  __db: RoomDatabase,
) : JobsDao() {
  /**
   * Source of the connections used by performBlocking and of the invalidation tracker that drives
   * getJob's LiveData.
   */
  private val __db: RoomDatabase

  /**
   * Prepared-insert helper for Jobs; its SQL text together with its bind order defines how one
   * entity becomes one row.
   */
  private val __insertAdapterOfJobsDBEntity: EntityInsertAdapter<JobsDBEntity>

  /**
   * One converter instance shared by the insert binding and by getJob's reading, so the list
   * columns are encoded and decoded by the same object.
   */
  private val __dbConverters: DbConverters = DbConverters()
  /**
   * The fields are assigned here rather than inline because the constructor parameter has the same
   * name as the field it fills.
   */
  init {
    this.__db = __db
    this.__insertAdapterOfJobsDBEntity = object : EntityInsertAdapter<JobsDBEntity>() {
      // INSERT OR REPLACE means a row that clashes with an existing one on a unique or primary key
      // is deleted and the new one written in its place, so inserting an existing key overwrites
      // it instead of failing. nullif(?, 0) stores NULL when the bound id is 0, so entities still
      // at id 0 are not all written under the key 0. Placeholders are positional: 1 is id and 39
      // is billingMethod.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `Jobs` (`id`,`allDay`,`repeatFrequency`,`jobRefId`,`zipCode`,`country`,`approverName`,`jobOwner`,`street`,`city`,`state`,`timesheetCreationPossible`,`basePayRate`,`numOfJobDays`,`jobStatus`,`no`,`clientId`,`workDays`,`endDate`,`clientName`,`jobId`,`numOfWorkingHours`,`startTime`,`endTime`,`billingDuration`,`jobName`,`preCheckIn`,`startDate`,`jobType`,`currencySymbol`,`listOfTimeSheets`,`columnTag`,`listOfShifts`,`jobDescription`,`jobDescHtml`,`chargeType`,`dayChargeType`,`timesheetLoggedDays`,`billingMethod`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Binds each field to its 1-based placeholder in the order the column list names them;
      // because every column after id is bound as text, a shifted index would put values into the
      // wrong columns without raising any error.
      protected override fun bind(statement: SQLiteStatement, entity: JobsDBEntity) {
        // id is widened from Int to Long for binding; a value of 0 here is the case the nullif in
        // the SQL turns into NULL.
        statement.bindLong(1, entity.id.toLong())
        // Each nullable text field follows the same rule from here to placeholder 39: null binds
        // SQL NULL, and any other value binds as text unchanged.
        val _tmpAllDay: String? = entity.allDay
        if (_tmpAllDay == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpAllDay)
        }
        val _tmpRepeatFrequency: String? = entity.repeatFrequency
        if (_tmpRepeatFrequency == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpRepeatFrequency)
        }
        val _tmpJobRefId: String? = entity.jobRefId
        if (_tmpJobRefId == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpJobRefId)
        }
        val _tmpZipCode: String? = entity.zipCode
        if (_tmpZipCode == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpZipCode)
        }
        val _tmpCountry: String? = entity.country
        if (_tmpCountry == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpCountry)
        }
        val _tmpApproverName: String? = entity.approverName
        if (_tmpApproverName == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpApproverName)
        }
        val _tmpJobOwner: String? = entity.jobOwner
        if (_tmpJobOwner == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpJobOwner)
        }
        val _tmpStreet: String? = entity.street
        if (_tmpStreet == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpStreet)
        }
        val _tmpCity: String? = entity.city
        if (_tmpCity == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpCity)
        }
        val _tmpState: String? = entity.state
        if (_tmpState == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpState)
        }
        val _tmpTimesheetCreationPossible: String? = entity.timesheetCreationPossible
        if (_tmpTimesheetCreationPossible == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpTimesheetCreationPossible)
        }
        val _tmpBasePayRate: String? = entity.basePayRate
        if (_tmpBasePayRate == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpBasePayRate)
        }
        val _tmpNumOfJobDays: String? = entity.numOfJobDays
        if (_tmpNumOfJobDays == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpNumOfJobDays)
        }
        val _tmpJobStatus: String? = entity.jobStatus
        if (_tmpJobStatus == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, _tmpJobStatus)
        }
        val _tmpNo: String? = entity.no
        if (_tmpNo == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, _tmpNo)
        }
        val _tmpClientId: String? = entity.clientId
        if (_tmpClientId == null) {
          statement.bindNull(17)
        } else {
          statement.bindText(17, _tmpClientId)
        }
        val _tmpWorkDays: String? = entity.workDays
        if (_tmpWorkDays == null) {
          statement.bindNull(18)
        } else {
          statement.bindText(18, _tmpWorkDays)
        }
        val _tmpEndDate: String? = entity.endDate
        if (_tmpEndDate == null) {
          statement.bindNull(19)
        } else {
          statement.bindText(19, _tmpEndDate)
        }
        val _tmpClientName: String? = entity.clientName
        if (_tmpClientName == null) {
          statement.bindNull(20)
        } else {
          statement.bindText(20, _tmpClientName)
        }
        val _tmpJobId: String? = entity.jobId
        if (_tmpJobId == null) {
          statement.bindNull(21)
        } else {
          statement.bindText(21, _tmpJobId)
        }
        val _tmpNumOfWorkingHours: String? = entity.numOfWorkingHours
        if (_tmpNumOfWorkingHours == null) {
          statement.bindNull(22)
        } else {
          statement.bindText(22, _tmpNumOfWorkingHours)
        }
        val _tmpStartTime: String? = entity.startTime
        if (_tmpStartTime == null) {
          statement.bindNull(23)
        } else {
          statement.bindText(23, _tmpStartTime)
        }
        val _tmpEndTime: String? = entity.endTime
        if (_tmpEndTime == null) {
          statement.bindNull(24)
        } else {
          statement.bindText(24, _tmpEndTime)
        }
        val _tmpBillingDuration: String? = entity.billingDuration
        if (_tmpBillingDuration == null) {
          statement.bindNull(25)
        } else {
          statement.bindText(25, _tmpBillingDuration)
        }
        val _tmpJobName: String? = entity.jobName
        if (_tmpJobName == null) {
          statement.bindNull(26)
        } else {
          statement.bindText(26, _tmpJobName)
        }
        val _tmpPreCheckIn: String? = entity.preCheckIn
        if (_tmpPreCheckIn == null) {
          statement.bindNull(27)
        } else {
          statement.bindText(27, _tmpPreCheckIn)
        }
        val _tmpStartDate: String? = entity.startDate
        if (_tmpStartDate == null) {
          statement.bindNull(28)
        } else {
          statement.bindText(28, _tmpStartDate)
        }
        val _tmpJobType: String? = entity.jobType
        if (_tmpJobType == null) {
          statement.bindNull(29)
        } else {
          statement.bindText(29, _tmpJobType)
        }
        val _tmpCurrencySymbol: String? = entity.currencySymbol
        if (_tmpCurrencySymbol == null) {
          statement.bindNull(30)
        } else {
          statement.bindText(30, _tmpCurrencySymbol)
        }
        // The timesheet list is serialised with timeSheetToString only when it is present; a null
        // list skips the converter and stores NULL, so the converter is never called with null.
        val _tmp: String? = entity.listOfTimeSheets?.let { __dbConverters.timeSheetToString(it) }
        if (_tmp == null) {
          statement.bindNull(31)
        } else {
          statement.bindText(31, _tmp)
        }
        val _tmpColumnTag: String? = entity.columnTag
        if (_tmpColumnTag == null) {
          statement.bindNull(32)
        } else {
          statement.bindText(32, _tmpColumnTag)
        }
        // The shift list follows the same rule at placeholder 33, encoded with shiftToString, and
        // a null list is stored as NULL.
        val _tmp_1: String? = entity.listOfShifts?.let { __dbConverters.shiftToString(it) }
        if (_tmp_1 == null) {
          statement.bindNull(33)
        } else {
          statement.bindText(33, _tmp_1)
        }
        val _tmpJobDescription: String? = entity.jobDescription
        if (_tmpJobDescription == null) {
          statement.bindNull(34)
        } else {
          statement.bindText(34, _tmpJobDescription)
        }
        val _tmpJobDescHtml: String? = entity.jobDescHtml
        if (_tmpJobDescHtml == null) {
          statement.bindNull(35)
        } else {
          statement.bindText(35, _tmpJobDescHtml)
        }
        val _tmpChargeType: String? = entity.chargeType
        if (_tmpChargeType == null) {
          statement.bindNull(36)
        } else {
          statement.bindText(36, _tmpChargeType)
        }
        val _tmpDayChargeType: String? = entity.dayChargeType
        if (_tmpDayChargeType == null) {
          statement.bindNull(37)
        } else {
          statement.bindText(37, _tmpDayChargeType)
        }
        val _tmpTimesheetLoggedDays: String? = entity.timesheetLoggedDays
        if (_tmpTimesheetLoggedDays == null) {
          statement.bindNull(38)
        } else {
          statement.bindText(38, _tmpTimesheetLoggedDays)
        }
        // Placeholder 39 is the last one; the number of ? marks in the SQL must equal the highest
        // index bound in this method, or the statement fails or leaves a column unbound.
        val _tmpBillingMethod: String? = entity.billingMethod
        if (_tmpBillingMethod == null) {
          statement.bindNull(39)
        } else {
          statement.bindText(39, _tmpBillingMethod)
        }
      }
    }
  }

  /**
   * Looks up one job by its jobId text and returns observable data that emits the mapped entity,
   * or null when no row matches.
   */
  public override fun getJob(jobId: String): LiveData<JobsDBEntity?> {
    // The filter is on the text jobId column, not on the integer id key used by the insert.
    val _sql: String = "select * from Jobs where jobId=?"
    // The lambda runs again each time the Jobs table is invalidated, and false means it is not
    // wrapped in a transaction. Any insert or delete on Jobs, even one for a different job, causes
    // a re-query and a new emission.
    return __db.invalidationTracker.createLiveData(arrayOf("Jobs"), false) {
      val _connection: SQLiteConnection = it
      // A fresh statement is prepared on every run and closed in finally, so no statement is
      // shared between emissions.
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The single placeholder takes the jobId argument as text.
        _stmt.bindText(_argIndex, jobId)
        // Column positions are resolved by name from the select * result, so reading does not
        // depend on the table's physical column order; a column missing from the result throws
        // here, before any row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfAllDay: Int = getColumnIndexOrThrow(_stmt, "allDay")
        val _columnIndexOfRepeatFrequency: Int = getColumnIndexOrThrow(_stmt, "repeatFrequency")
        val _columnIndexOfJobRefId: Int = getColumnIndexOrThrow(_stmt, "jobRefId")
        val _columnIndexOfZipCode: Int = getColumnIndexOrThrow(_stmt, "zipCode")
        val _columnIndexOfCountry: Int = getColumnIndexOrThrow(_stmt, "country")
        val _columnIndexOfApproverName: Int = getColumnIndexOrThrow(_stmt, "approverName")
        val _columnIndexOfJobOwner: Int = getColumnIndexOrThrow(_stmt, "jobOwner")
        val _columnIndexOfStreet: Int = getColumnIndexOrThrow(_stmt, "street")
        val _columnIndexOfCity: Int = getColumnIndexOrThrow(_stmt, "city")
        val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
        val _columnIndexOfTimesheetCreationPossible: Int = getColumnIndexOrThrow(_stmt, "timesheetCreationPossible")
        val _columnIndexOfBasePayRate: Int = getColumnIndexOrThrow(_stmt, "basePayRate")
        val _columnIndexOfNumOfJobDays: Int = getColumnIndexOrThrow(_stmt, "numOfJobDays")
        val _columnIndexOfJobStatus: Int = getColumnIndexOrThrow(_stmt, "jobStatus")
        val _columnIndexOfNo: Int = getColumnIndexOrThrow(_stmt, "no")
        val _columnIndexOfClientId: Int = getColumnIndexOrThrow(_stmt, "clientId")
        val _columnIndexOfWorkDays: Int = getColumnIndexOrThrow(_stmt, "workDays")
        val _columnIndexOfEndDate: Int = getColumnIndexOrThrow(_stmt, "endDate")
        val _columnIndexOfClientName: Int = getColumnIndexOrThrow(_stmt, "clientName")
        val _columnIndexOfJobId: Int = getColumnIndexOrThrow(_stmt, "jobId")
        val _columnIndexOfNumOfWorkingHours: Int = getColumnIndexOrThrow(_stmt, "numOfWorkingHours")
        val _columnIndexOfStartTime: Int = getColumnIndexOrThrow(_stmt, "startTime")
        val _columnIndexOfEndTime: Int = getColumnIndexOrThrow(_stmt, "endTime")
        val _columnIndexOfBillingDuration: Int = getColumnIndexOrThrow(_stmt, "billingDuration")
        val _columnIndexOfJobName: Int = getColumnIndexOrThrow(_stmt, "jobName")
        val _columnIndexOfPreCheckIn: Int = getColumnIndexOrThrow(_stmt, "preCheckIn")
        val _columnIndexOfStartDate: Int = getColumnIndexOrThrow(_stmt, "startDate")
        val _columnIndexOfJobType: Int = getColumnIndexOrThrow(_stmt, "jobType")
        val _columnIndexOfCurrencySymbol: Int = getColumnIndexOrThrow(_stmt, "currencySymbol")
        val _columnIndexOfListOfTimeSheets: Int = getColumnIndexOrThrow(_stmt, "listOfTimeSheets")
        val _columnIndexOfColumnTag: Int = getColumnIndexOrThrow(_stmt, "columnTag")
        val _columnIndexOfListOfShifts: Int = getColumnIndexOrThrow(_stmt, "listOfShifts")
        val _columnIndexOfJobDescription: Int = getColumnIndexOrThrow(_stmt, "jobDescription")
        val _columnIndexOfJobDescHtml: Int = getColumnIndexOrThrow(_stmt, "jobDescHtml")
        val _columnIndexOfChargeType: Int = getColumnIndexOrThrow(_stmt, "chargeType")
        val _columnIndexOfDayChargeType: Int = getColumnIndexOrThrow(_stmt, "dayChargeType")
        val _columnIndexOfTimesheetLoggedDays: Int = getColumnIndexOrThrow(_stmt, "timesheetLoggedDays")
        val _columnIndexOfBillingMethod: Int = getColumnIndexOrThrow(_stmt, "billingMethod")
        // Only the first row the statement returns is mapped; if several rows share a jobId the
        // rest are ignored, and the query sets no order that decides which row comes first.
        val _result: JobsDBEntity?
        if (_stmt.step()) {
          // The entity is built with the no-argument constructor and then filled field by field.
          _result = JobsDBEntity()
          val _tmpId: Int
          // The id is read as a Long and narrowed to Int, so a stored value above Int.MAX_VALUE
          // wraps around, for example 2147483648 comes back as -2147483648.
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          _result.id = _tmpId
          // Every text column is read the same way from here on: isNull is checked first so that
          // SQL NULL becomes a Kotlin null instead of passing through getText.
          val _tmpAllDay: String?
          if (_stmt.isNull(_columnIndexOfAllDay)) {
            _tmpAllDay = null
          } else {
            _tmpAllDay = _stmt.getText(_columnIndexOfAllDay)
          }
          _result.allDay = _tmpAllDay
          val _tmpRepeatFrequency: String?
          if (_stmt.isNull(_columnIndexOfRepeatFrequency)) {
            _tmpRepeatFrequency = null
          } else {
            _tmpRepeatFrequency = _stmt.getText(_columnIndexOfRepeatFrequency)
          }
          _result.repeatFrequency = _tmpRepeatFrequency
          val _tmpJobRefId: String?
          if (_stmt.isNull(_columnIndexOfJobRefId)) {
            _tmpJobRefId = null
          } else {
            _tmpJobRefId = _stmt.getText(_columnIndexOfJobRefId)
          }
          _result.jobRefId = _tmpJobRefId
          val _tmpZipCode: String?
          if (_stmt.isNull(_columnIndexOfZipCode)) {
            _tmpZipCode = null
          } else {
            _tmpZipCode = _stmt.getText(_columnIndexOfZipCode)
          }
          _result.zipCode = _tmpZipCode
          val _tmpCountry: String?
          if (_stmt.isNull(_columnIndexOfCountry)) {
            _tmpCountry = null
          } else {
            _tmpCountry = _stmt.getText(_columnIndexOfCountry)
          }
          _result.country = _tmpCountry
          val _tmpApproverName: String?
          if (_stmt.isNull(_columnIndexOfApproverName)) {
            _tmpApproverName = null
          } else {
            _tmpApproverName = _stmt.getText(_columnIndexOfApproverName)
          }
          _result.approverName = _tmpApproverName
          val _tmpJobOwner: String?
          if (_stmt.isNull(_columnIndexOfJobOwner)) {
            _tmpJobOwner = null
          } else {
            _tmpJobOwner = _stmt.getText(_columnIndexOfJobOwner)
          }
          _result.jobOwner = _tmpJobOwner
          val _tmpStreet: String?
          if (_stmt.isNull(_columnIndexOfStreet)) {
            _tmpStreet = null
          } else {
            _tmpStreet = _stmt.getText(_columnIndexOfStreet)
          }
          _result.street = _tmpStreet
          val _tmpCity: String?
          if (_stmt.isNull(_columnIndexOfCity)) {
            _tmpCity = null
          } else {
            _tmpCity = _stmt.getText(_columnIndexOfCity)
          }
          _result.city = _tmpCity
          val _tmpState: String?
          if (_stmt.isNull(_columnIndexOfState)) {
            _tmpState = null
          } else {
            _tmpState = _stmt.getText(_columnIndexOfState)
          }
          _result.state = _tmpState
          val _tmpTimesheetCreationPossible: String?
          if (_stmt.isNull(_columnIndexOfTimesheetCreationPossible)) {
            _tmpTimesheetCreationPossible = null
          } else {
            _tmpTimesheetCreationPossible = _stmt.getText(_columnIndexOfTimesheetCreationPossible)
          }
          _result.timesheetCreationPossible = _tmpTimesheetCreationPossible
          val _tmpBasePayRate: String?
          if (_stmt.isNull(_columnIndexOfBasePayRate)) {
            _tmpBasePayRate = null
          } else {
            _tmpBasePayRate = _stmt.getText(_columnIndexOfBasePayRate)
          }
          _result.basePayRate = _tmpBasePayRate
          val _tmpNumOfJobDays: String?
          if (_stmt.isNull(_columnIndexOfNumOfJobDays)) {
            _tmpNumOfJobDays = null
          } else {
            _tmpNumOfJobDays = _stmt.getText(_columnIndexOfNumOfJobDays)
          }
          _result.numOfJobDays = _tmpNumOfJobDays
          val _tmpJobStatus: String?
          if (_stmt.isNull(_columnIndexOfJobStatus)) {
            _tmpJobStatus = null
          } else {
            _tmpJobStatus = _stmt.getText(_columnIndexOfJobStatus)
          }
          _result.jobStatus = _tmpJobStatus
          val _tmpNo: String?
          if (_stmt.isNull(_columnIndexOfNo)) {
            _tmpNo = null
          } else {
            _tmpNo = _stmt.getText(_columnIndexOfNo)
          }
          _result.no = _tmpNo
          val _tmpClientId: String?
          if (_stmt.isNull(_columnIndexOfClientId)) {
            _tmpClientId = null
          } else {
            _tmpClientId = _stmt.getText(_columnIndexOfClientId)
          }
          _result.clientId = _tmpClientId
          val _tmpWorkDays: String?
          if (_stmt.isNull(_columnIndexOfWorkDays)) {
            _tmpWorkDays = null
          } else {
            _tmpWorkDays = _stmt.getText(_columnIndexOfWorkDays)
          }
          _result.workDays = _tmpWorkDays
          val _tmpEndDate: String?
          if (_stmt.isNull(_columnIndexOfEndDate)) {
            _tmpEndDate = null
          } else {
            _tmpEndDate = _stmt.getText(_columnIndexOfEndDate)
          }
          _result.endDate = _tmpEndDate
          val _tmpClientName: String?
          if (_stmt.isNull(_columnIndexOfClientName)) {
            _tmpClientName = null
          } else {
            _tmpClientName = _stmt.getText(_columnIndexOfClientName)
          }
          _result.clientName = _tmpClientName
          val _tmpJobId: String?
          if (_stmt.isNull(_columnIndexOfJobId)) {
            _tmpJobId = null
          } else {
            _tmpJobId = _stmt.getText(_columnIndexOfJobId)
          }
          _result.jobId = _tmpJobId
          val _tmpNumOfWorkingHours: String?
          if (_stmt.isNull(_columnIndexOfNumOfWorkingHours)) {
            _tmpNumOfWorkingHours = null
          } else {
            _tmpNumOfWorkingHours = _stmt.getText(_columnIndexOfNumOfWorkingHours)
          }
          _result.numOfWorkingHours = _tmpNumOfWorkingHours
          val _tmpStartTime: String?
          if (_stmt.isNull(_columnIndexOfStartTime)) {
            _tmpStartTime = null
          } else {
            _tmpStartTime = _stmt.getText(_columnIndexOfStartTime)
          }
          _result.startTime = _tmpStartTime
          val _tmpEndTime: String?
          if (_stmt.isNull(_columnIndexOfEndTime)) {
            _tmpEndTime = null
          } else {
            _tmpEndTime = _stmt.getText(_columnIndexOfEndTime)
          }
          _result.endTime = _tmpEndTime
          val _tmpBillingDuration: String?
          if (_stmt.isNull(_columnIndexOfBillingDuration)) {
            _tmpBillingDuration = null
          } else {
            _tmpBillingDuration = _stmt.getText(_columnIndexOfBillingDuration)
          }
          _result.billingDuration = _tmpBillingDuration
          val _tmpJobName: String?
          if (_stmt.isNull(_columnIndexOfJobName)) {
            _tmpJobName = null
          } else {
            _tmpJobName = _stmt.getText(_columnIndexOfJobName)
          }
          _result.jobName = _tmpJobName
          val _tmpPreCheckIn: String?
          if (_stmt.isNull(_columnIndexOfPreCheckIn)) {
            _tmpPreCheckIn = null
          } else {
            _tmpPreCheckIn = _stmt.getText(_columnIndexOfPreCheckIn)
          }
          _result.preCheckIn = _tmpPreCheckIn
          val _tmpStartDate: String?
          if (_stmt.isNull(_columnIndexOfStartDate)) {
            _tmpStartDate = null
          } else {
            _tmpStartDate = _stmt.getText(_columnIndexOfStartDate)
          }
          _result.startDate = _tmpStartDate
          val _tmpJobType: String?
          if (_stmt.isNull(_columnIndexOfJobType)) {
            _tmpJobType = null
          } else {
            _tmpJobType = _stmt.getText(_columnIndexOfJobType)
          }
          _result.jobType = _tmpJobType
          val _tmpCurrencySymbol: String?
          if (_stmt.isNull(_columnIndexOfCurrencySymbol)) {
            _tmpCurrencySymbol = null
          } else {
            _tmpCurrencySymbol = _stmt.getText(_columnIndexOfCurrencySymbol)
          }
          _result.currencySymbol = _tmpCurrencySymbol
          // The timesheet column is read as raw text first; stringToTimeSheet is only called on a
          // non-null string, and a NULL column leaves listOfTimeSheets null.
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfListOfTimeSheets)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfListOfTimeSheets)
          }
          if (_tmp == null) {
            _result.listOfTimeSheets = null
          } else {
            _result.listOfTimeSheets = __dbConverters.stringToTimeSheet(_tmp)
          }
          val _tmpColumnTag: String?
          if (_stmt.isNull(_columnIndexOfColumnTag)) {
            _tmpColumnTag = null
          } else {
            _tmpColumnTag = _stmt.getText(_columnIndexOfColumnTag)
          }
          _result.columnTag = _tmpColumnTag
          // The shift column is decoded the same way with stringToShift, and a NULL column leaves
          // listOfShifts null.
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfListOfShifts)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfListOfShifts)
          }
          if (_tmp_1 == null) {
            _result.listOfShifts = null
          } else {
            _result.listOfShifts = __dbConverters.stringToShift(_tmp_1)
          }
          val _tmpJobDescription: String?
          if (_stmt.isNull(_columnIndexOfJobDescription)) {
            _tmpJobDescription = null
          } else {
            _tmpJobDescription = _stmt.getText(_columnIndexOfJobDescription)
          }
          _result.jobDescription = _tmpJobDescription
          val _tmpJobDescHtml: String?
          if (_stmt.isNull(_columnIndexOfJobDescHtml)) {
            _tmpJobDescHtml = null
          } else {
            _tmpJobDescHtml = _stmt.getText(_columnIndexOfJobDescHtml)
          }
          _result.jobDescHtml = _tmpJobDescHtml
          val _tmpChargeType: String?
          if (_stmt.isNull(_columnIndexOfChargeType)) {
            _tmpChargeType = null
          } else {
            _tmpChargeType = _stmt.getText(_columnIndexOfChargeType)
          }
          _result.chargeType = _tmpChargeType
          val _tmpDayChargeType: String?
          if (_stmt.isNull(_columnIndexOfDayChargeType)) {
            _tmpDayChargeType = null
          } else {
            _tmpDayChargeType = _stmt.getText(_columnIndexOfDayChargeType)
          }
          _result.dayChargeType = _tmpDayChargeType
          val _tmpTimesheetLoggedDays: String?
          if (_stmt.isNull(_columnIndexOfTimesheetLoggedDays)) {
            _tmpTimesheetLoggedDays = null
          } else {
            _tmpTimesheetLoggedDays = _stmt.getText(_columnIndexOfTimesheetLoggedDays)
          }
          _result.timesheetLoggedDays = _tmpTimesheetLoggedDays
          val _tmpBillingMethod: String?
          if (_stmt.isNull(_columnIndexOfBillingMethod)) {
            _tmpBillingMethod = null
          } else {
            _tmpBillingMethod = _stmt.getText(_columnIndexOfBillingMethod)
          }
          _result.billingMethod = _tmpBillingMethod
        } else {
          // With no matching row the LiveData emits null rather than an empty entity.
          _result = null
        }
        // The value returned from the lambda becomes the next value the LiveData emits.
        return@createLiveData _result
      } finally {
        // Runs even when getColumnIndexOrThrow or a converter throws, so the prepared statement is
        // released on every path.
        _stmt.close()
      }
    }
  }

  /**
   * Removes every row of the Jobs table and blocks the calling thread until the delete has run.
   */
  public override fun deleteTable() {
    // false marks the work as a write and true wraps it in a transaction, so the delete commits as
    // a single unit and observers of the Jobs table, such as getJob's LiveData, can see the change
    // afterwards.
    performBlocking(__db, false, true) { _connection ->
      val _sql: String = "DELETE FROM Jobs"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // A single step executes the DELETE; it yields no rows, so the value returned by step is
        // not needed.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes every row whose columnTag equals tag, so callers can drop a whole group of jobs in one
   * call; rows whose columnTag is NULL are never matched, because comparing NULL with = is never
   * true in SQL.
   */
  public override fun deleteJobRows(tag: String) {
    // Uses the same blocking, transactional write path as deleteTable.
    performBlocking(__db, false, true) { _connection ->
      val _sql: String = "delete from Jobs where columnTag=?"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // tag is bound as text; when no row matches, the delete removes nothing and raises no
        // error.
        _stmt.bindText(_argIndex, tag)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes all rows that carry the given jobId text, not only the first one, unlike getJob, which
   * maps just one match.
   */
  public override fun deleteJobRowsById(jobId: String) {
    performBlocking(__db, false, true) { _connection ->
      val _sql: String = "delete from Jobs where jobId=?"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Bound as text, so it is compared against the jobId column as a string.
        _stmt.bindText(_argIndex, jobId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Static hook Room calls to learn which converters the database must supply to this DAO.
   */
  public companion object {
    /**
     * Empty because the DAO creates its own DbConverters in a field instead of receiving one from
     * the database.
     */
    public fun getRequiredConverters(): List<kotlin.reflect.KClass<*>> = emptyList()
  }
}

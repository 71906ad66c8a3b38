/*
 * Stores and reads past-job records in the SQLite table PastJobs through Room. It offers a bulk
 * upsert, a LiveData query filtered by tag, and three writes: clear the table, retag every row,
 * and delete rows by tag. Inserts go through one insert adapter built once in init, which binds 37
 * placeholders in a fixed column order. The read path decodes the same columns by name. The two
 * list fields are stored as single text columns: DbConverters encodes them on insert and decodes
 * them on read, so both directions must stay symmetric. Each write runs through performBlocking in
 * a read-write transaction on the shared RoomDatabase, and Room's invalidation tracker then
 * re-runs any live getJobsList query.
 */
package com.zoho.workerly.data.local.db.dao

import androidx.lifecycle.LiveData
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteStatement
import com.zoho.workerly.data.local.db.converters.DbConverters
import com.zoho.workerly.data.model.api.jobs.JobDetailRow
import com.zoho.workerly.data.model.api.jobs.TRow
import com.zoho.workerly.data.model.db.PastJobEntity

/**
 * Room implementation of the abstract PastJobDao. Every method prepares its own statement and
 * closes it in a finally block, so no statement outlives a call and no call depends on another
 * having run first.
 */
@Suppress(names = ["CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST"])
public class PastJobDao_Impl(
  __db: RoomDatabase,
) : PastJobDao() {
  /**
   * Database handle shared by every method; all connections, transactions and invalidation
   * notifications come from it.
   */
  private val __db: RoomDatabase

  /**
   * One converter instance serves both directions. timeSheetToString must round-trip with
   * stringToTimeSheet, and shiftToString with stringToShift, or rows written here will not read
   * back as the same lists.
   */
  private val __dbConverters: DbConverters = DbConverters()

  /**
   * Built once in init and reused for every call to insertListOfJobs, so the INSERT text and
   * binding logic are not rebuilt per insert.
   */
  private val __insertAdapterOfPastJobEntity: EntityInsertAdapter<PastJobEntity>

  init {
    this.__db = __db
    this.__insertAdapterOfPastJobEntity = object : EntityInsertAdapter<PastJobEntity>() {
      // OR REPLACE makes a key conflict overwrite the stored row instead of failing, so
      // re-inserting a refreshed job updates it in place. nullif(?, 0) turns an id of 0 into NULL:
      // an entity with id 0 lets SQLite pick the key when id is the integer primary key, while an
      // entity with id 12 replaces the row whose id is 12.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `PastJobs` (`id`,`allDay`,`repeatFrequency`,`jobRefId`,`zipCode`,`country`,`approverName`,`jobOwner`,`street`,`city`,`state`,`timesheetCreationPossible`,`basePayRate`,`numOfJobDays`,`jobStatus`,`no`,`clientId`,`workDays`,`endDate`,`clientName`,`jobId`,`numOfWorkingHours`,`startTime`,`endTime`,`billingDuration`,`jobName`,`startDate`,`jobType`,`currencySymbol`,`listOfTimeSheets`,`columnTag`,`listOfShifts`,`jobDescription`,`jobDescHtml`,`chargeType`,`dayChargeType`,`timesheetLoggedDays`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Placeholder positions 1 to 37 follow the column list in the query text. Adding, removing
      // or reordering a column means changing the query, this method and the reads in getJobsList
      // together.
      protected override fun bind(statement: SQLiteStatement, entity: PastJobEntity) {
        // The Int id is widened to Long and always bound, even when 0; the nullif in the query
        // decides whether it becomes NULL.
        statement.bindLong(1, entity.id.toLong())
        // Each nullable string field follows the same pattern: Kotlin null is bound as SQL NULL,
        // and anything else, including an empty string, is bound as text. This keeps null and
        // empty distinct when read back.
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
        val _tmpStartDate: String? = entity.startDate
        if (_tmpStartDate == null) {
          statement.bindNull(27)
        } else {
          statement.bindText(27, _tmpStartDate)
        }
        val _tmpJobType: String? = entity.jobType
        if (_tmpJobType == null) {
          statement.bindNull(28)
        } else {
          statement.bindText(28, _tmpJobType)
        }
        val _tmpCurrencySymbol: String? = entity.currencySymbol
        if (_tmpCurrencySymbol == null) {
          statement.bindNull(29)
        } else {
          statement.bindText(29, _tmpCurrencySymbol)
        }
        // The timesheet list is encoded into one text value. A null list skips the converter and
        // stays NULL, while an empty list is passed to the converter like any other list.
        val _tmpListOfTimeSheets: List<TRow>? = entity.listOfTimeSheets
        val _tmp: String? = if (_tmpListOfTimeSheets == null) {
          null
        } else {
          __dbConverters.timeSheetToString(_tmpListOfTimeSheets)
        }
        if (_tmp == null) {
          statement.bindNull(30)
        } else {
          statement.bindText(30, _tmp)
        }
        val _tmpColumnTag: String? = entity.columnTag
        if (_tmpColumnTag == null) {
          statement.bindNull(31)
        } else {
          statement.bindText(31, _tmpColumnTag)
        }
        // Shifts use the same null-preserving encoding as timesheets, going into placeholder 32
        // through shiftToString.
        val _tmpListOfShifts: List<JobDetailRow>? = entity.listOfShifts
        val _tmp_1: String? = if (_tmpListOfShifts == null) {
          null
        } else {
          __dbConverters.shiftToString(_tmpListOfShifts)
        }
        if (_tmp_1 == null) {
          statement.bindNull(32)
        } else {
          statement.bindText(32, _tmp_1)
        }
        val _tmpJobDescription: String? = entity.jobDescription
        if (_tmpJobDescription == null) {
          statement.bindNull(33)
        } else {
          statement.bindText(33, _tmpJobDescription)
        }
        val _tmpJobDescHtml: String? = entity.jobDescHtml
        if (_tmpJobDescHtml == null) {
          statement.bindNull(34)
        } else {
          statement.bindText(34, _tmpJobDescHtml)
        }
        val _tmpChargeType: String? = entity.chargeType
        if (_tmpChargeType == null) {
          statement.bindNull(35)
        } else {
          statement.bindText(35, _tmpChargeType)
        }
        val _tmpDayChargeType: String? = entity.dayChargeType
        if (_tmpDayChargeType == null) {
          statement.bindNull(36)
        } else {
          statement.bindText(36, _tmpDayChargeType)
        }
        // Placeholder 37 is the last one; the highest index bound here must equal the number of
        // question marks in createQuery.
        val _tmpTimesheetLoggedDays: String? = entity.timesheetLoggedDays
        if (_tmpTimesheetLoggedDays == null) {
          statement.bindNull(37)
        } else {
          statement.bindText(37, _tmpTimesheetLoggedDays)
        }
      }
    }
  }

  /**
   * All rows go in one transaction, and the returned ids follow the order of pastJobList. An empty
   * list writes nothing and yields an empty array. If any row throws, the exception leaves the
   * block and the transaction is not committed, so none of the batch is kept.
   */
  public override fun insertListOfJobs(pastJobList: List<PastJobEntity>): Array<out Long> {
    // The arguments are read-only false and in-transaction true, so the block gets a writable
    // connection wrapped in a transaction.
    return performBlocking(__db, false, true) { _connection ->
      val _result: Array<out Long> = __insertAdapterOfPastJobEntity.insertAndReturnIdsArrayBox(_connection, pastJobList)
      _result
    }
  }

  /**
   * Matches with LIKE, not equality. The tag may therefore contain % or _ as wildcards, and
   * SQLite's default LIKE ignores ASCII case. For example, "past%" matches rows tagged "past" and
   * "PastWeek", while a tag without wildcards matches only that text, in any letter case.
   */
  public override fun getJobsList(tag: String): LiveData<List<PastJobEntity>> {
    val _sql: String = "select * from PastJobs where columnTag like ?"
    // The LiveData watches the table name PastJobs. Any commit that touches that table, such as
    // insertListOfJobs, deleteTable, updateColumnTag or deleteJobRows, makes it re-run this query
    // and emit a fresh list. The false argument runs the query without a transaction.
    return __db.invalidationTracker.createLiveData(arrayOf("PastJobs"), false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, tag)
        // Column positions are looked up by name once per run, so the column order produced by
        // select * does not matter. A missing column throws here, before any row is read.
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
        // If no row matches, an empty list is emitted, never null.
        val _result: MutableList<PastJobEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: PastJobEntity
          // Each row builds a fresh entity through its no-argument constructor, then assigns every
          // field, so no state carries over between rows.
          _item = PastJobEntity()
          val _tmpId: Int
          // The id is read as Long and narrowed to Int. A stored value outside the Int range keeps
          // only its low 32 bits; for example, 4294967297 becomes 1.
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          _item.id = _tmpId
          // NULL is checked before getText so that a stored NULL comes back as Kotlin null; every
          // text field below repeats this check.
          if (_stmt.isNull(_columnIndexOfAllDay)) {
            _item.allDay = null
          } else {
            _item.allDay = _stmt.getText(_columnIndexOfAllDay)
          }
          if (_stmt.isNull(_columnIndexOfRepeatFrequency)) {
            _item.repeatFrequency = null
          } else {
            _item.repeatFrequency = _stmt.getText(_columnIndexOfRepeatFrequency)
          }
          if (_stmt.isNull(_columnIndexOfJobRefId)) {
            _item.jobRefId = null
          } else {
            _item.jobRefId = _stmt.getText(_columnIndexOfJobRefId)
          }
          if (_stmt.isNull(_columnIndexOfZipCode)) {
            _item.zipCode = null
          } else {
            _item.zipCode = _stmt.getText(_columnIndexOfZipCode)
          }
          if (_stmt.isNull(_columnIndexOfCountry)) {
            _item.country = null
          } else {
            _item.country = _stmt.getText(_columnIndexOfCountry)
          }
          if (_stmt.isNull(_columnIndexOfApproverName)) {
            _item.approverName = null
          } else {
            _item.approverName = _stmt.getText(_columnIndexOfApproverName)
          }
          if (_stmt.isNull(_columnIndexOfJobOwner)) {
            _item.jobOwner = null
          } else {
            _item.jobOwner = _stmt.getText(_columnIndexOfJobOwner)
          }
          if (_stmt.isNull(_columnIndexOfStreet)) {
            _item.street = null
          } else {
            _item.street = _stmt.getText(_columnIndexOfStreet)
          }
          if (_stmt.isNull(_columnIndexOfCity)) {
            _item.city = null
          } else {
            _item.city = _stmt.getText(_columnIndexOfCity)
          }
          if (_stmt.isNull(_columnIndexOfState)) {
            _item.state = null
          } else {
            _item.state = _stmt.getText(_columnIndexOfState)
          }
          if (_stmt.isNull(_columnIndexOfTimesheetCreationPossible)) {
            _item.timesheetCreationPossible = null
          } else {
            _item.timesheetCreationPossible = _stmt.getText(_columnIndexOfTimesheetCreationPossible)
          }
          if (_stmt.isNull(_columnIndexOfBasePayRate)) {
            _item.basePayRate = null
          } else {
            _item.basePayRate = _stmt.getText(_columnIndexOfBasePayRate)
          }
          if (_stmt.isNull(_columnIndexOfNumOfJobDays)) {
            _item.numOfJobDays = null
          } else {
            _item.numOfJobDays = _stmt.getText(_columnIndexOfNumOfJobDays)
          }
          if (_stmt.isNull(_columnIndexOfJobStatus)) {
            _item.jobStatus = null
          } else {
            _item.jobStatus = _stmt.getText(_columnIndexOfJobStatus)
          }
          if (_stmt.isNull(_columnIndexOfNo)) {
            _item.no = null
          } else {
            _item.no = _stmt.getText(_columnIndexOfNo)
          }
          if (_stmt.isNull(_columnIndexOfClientId)) {
            _item.clientId = null
          } else {
            _item.clientId = _stmt.getText(_columnIndexOfClientId)
          }
          if (_stmt.isNull(_columnIndexOfWorkDays)) {
            _item.workDays = null
          } else {
            _item.workDays = _stmt.getText(_columnIndexOfWorkDays)
          }
          if (_stmt.isNull(_columnIndexOfEndDate)) {
            _item.endDate = null
          } else {
            _item.endDate = _stmt.getText(_columnIndexOfEndDate)
          }
          if (_stmt.isNull(_columnIndexOfClientName)) {
            _item.clientName = null
          } else {
            _item.clientName = _stmt.getText(_columnIndexOfClientName)
          }
          if (_stmt.isNull(_columnIndexOfJobId)) {
            _item.jobId = null
          } else {
            _item.jobId = _stmt.getText(_columnIndexOfJobId)
          }
          if (_stmt.isNull(_columnIndexOfNumOfWorkingHours)) {
            _item.numOfWorkingHours = null
          } else {
            _item.numOfWorkingHours = _stmt.getText(_columnIndexOfNumOfWorkingHours)
          }
          if (_stmt.isNull(_columnIndexOfStartTime)) {
            _item.startTime = null
          } else {
            _item.startTime = _stmt.getText(_columnIndexOfStartTime)
          }
          if (_stmt.isNull(_columnIndexOfEndTime)) {
            _item.endTime = null
          } else {
            _item.endTime = _stmt.getText(_columnIndexOfEndTime)
          }
          if (_stmt.isNull(_columnIndexOfBillingDuration)) {
            _item.billingDuration = null
          } else {
            _item.billingDuration = _stmt.getText(_columnIndexOfBillingDuration)
          }
          if (_stmt.isNull(_columnIndexOfJobName)) {
            _item.jobName = null
          } else {
            _item.jobName = _stmt.getText(_columnIndexOfJobName)
          }
          if (_stmt.isNull(_columnIndexOfStartDate)) {
            _item.startDate = null
          } else {
            _item.startDate = _stmt.getText(_columnIndexOfStartDate)
          }
          if (_stmt.isNull(_columnIndexOfJobType)) {
            _item.jobType = null
          } else {
            _item.jobType = _stmt.getText(_columnIndexOfJobType)
          }
          if (_stmt.isNull(_columnIndexOfCurrencySymbol)) {
            _item.currencySymbol = null
          } else {
            _item.currencySymbol = _stmt.getText(_columnIndexOfCurrencySymbol)
          }
          // The stored timesheet text is read first, with NULL kept as null.
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfListOfTimeSheets)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfListOfTimeSheets)
          }
          // The converter decodes only non-null text, which mirrors the null handling in bind.
          val _tmpListOfTimeSheets: List<TRow>?
          if (_tmp == null) {
            _tmpListOfTimeSheets = null
          } else {
            _tmpListOfTimeSheets = __dbConverters.stringToTimeSheet(_tmp)
          }
          _item.listOfTimeSheets = _tmpListOfTimeSheets
          if (_stmt.isNull(_columnIndexOfColumnTag)) {
            _item.columnTag = null
          } else {
            _item.columnTag = _stmt.getText(_columnIndexOfColumnTag)
          }
          // Shifts are read and decoded in the same two steps as timesheets, using stringToShift.
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfListOfShifts)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfListOfShifts)
          }
          val _tmpListOfShifts: List<JobDetailRow>?
          if (_tmp_1 == null) {
            _tmpListOfShifts = null
          } else {
            _tmpListOfShifts = __dbConverters.stringToShift(_tmp_1)
          }
          _item.listOfShifts = _tmpListOfShifts
          if (_stmt.isNull(_columnIndexOfJobDescription)) {
            _item.jobDescription = null
          } else {
            _item.jobDescription = _stmt.getText(_columnIndexOfJobDescription)
          }
          if (_stmt.isNull(_columnIndexOfJobDescHtml)) {
            _item.jobDescHtml = null
          } else {
            _item.jobDescHtml = _stmt.getText(_columnIndexOfJobDescHtml)
          }
          if (_stmt.isNull(_columnIndexOfChargeType)) {
            _item.chargeType = null
          } else {
            _item.chargeType = _stmt.getText(_columnIndexOfChargeType)
          }
          if (_stmt.isNull(_columnIndexOfDayChargeType)) {
            _item.dayChargeType = null
          } else {
            _item.dayChargeType = _stmt.getText(_columnIndexOfDayChargeType)
          }
          if (_stmt.isNull(_columnIndexOfTimesheetLoggedDays)) {
            _item.timesheetLoggedDays = null
          } else {
            _item.timesheetLoggedDays = _stmt.getText(_columnIndexOfTimesheetLoggedDays)
          }
          _result.add(_item)
        }
        _result
      } finally {
        // Closing in finally releases the statement even when a converter or getColumnIndexOrThrow
        // throws partway through the rows.
        _stmt.close()
      }
    }
  }

  /**
   * Removes every row, whatever its columnTag, in its own transaction; live getJobsList observers
   * then receive an empty list.
   */
  public override fun deleteTable() {
    val _sql: String = "DELETE FROM PastJobs"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // A single step is enough, because the DELETE returns no rows to iterate.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The update has no WHERE clause, so every row in PastJobs gets the given tag. For example, rows
   * tagged "a" and "b" both become tag, and a later deleteJobRows(tag) would then remove all of
   * them.
   */
  public override fun updateColumnTag(tag: String) {
    val _sql: String = "update PastJobs set columnTag=?"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, tag)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Matches with = rather than LIKE, so unlike getJobsList the comparison is exact and
   * case-sensitive, and % or _ are treated as literal characters. For example, "past%" deletes
   * only rows whose tag is literally "past%".
   */
  public override fun deleteJobRows(tag: String) {
    val _sql: String = "delete from PastJobs where columnTag=?"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, tag)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Returns an empty list because DbConverters is created directly in this class rather than
     * supplied through the database builder.
     */
    public fun getRequiredConverters(): List<kotlin.reflect.KClass<*>> = emptyList()
  }
}

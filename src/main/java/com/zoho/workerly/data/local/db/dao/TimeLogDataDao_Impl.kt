/*
 * Stores TimeLogDataEntity rows in TimeLogDataTable through Room and reads them back. Writes go
 * through one reusable insert adapter built in the init block. Its SQL column list and its bind
 * method map the entity's fields to 25 positional parameters, so the two must change together.
 * Reads prepare a SELECT, look up each column's index by name, and rebuild entities in the same
 * field order as the constructor. Each overridden method runs its statement through
 * performBlocking on a connection from the shared RoomDatabase, so the caller waits until the
 * statement finishes.
 */
package com.zoho.workerly.data.local.db.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement

import com.zoho.workerly.data.model.db.TimeLogDataEntity

@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class TimeLogDataDao_Impl(
  __db: RoomDatabase,
) : TimeLogDataDao() {
  public companion object {
    /**
     * Returns an empty list because every column is bound and read as plain long or text, with no
     * custom type conversion.
     */
    public fun getRequiredConverters(): List<kotlin.reflect.KClass<*>> = emptyList()
  }

  /**
   * Supplies connections for every query and write in this class; it is set once in init and never
   * reassigned.
   */
  private val db: RoomDatabase

  /**
   * Built once and reused by every insert, so the SQL text and the bind logic are created a single
   * time per DAO instance.
   */
  private val insertAdapterOfTimeLogDataEntity: EntityInsertAdapter<TimeLogDataEntity>

  init {
    this.db = __db
    this.insertAdapterOfTimeLogDataEntity = object : EntityInsertAdapter<TimeLogDataEntity>() {
      // The column order in this statement fixes the parameter indices used in bind. `breeakTime`,
      // `iisWorkedMoreThanPlanned` and `iisValueChanged` are the column names the table uses, and
      // they differ from the entity property names. nullif(?, 0) turns an id of 0 into NULL so the
      // database picks the key. A nonzero id, such as 7, is written as given, and OR REPLACE
      // removes any existing row it conflicts with before inserting.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `TimeLogDataTable` (`id`,`startTime`,`endTime`,`breeakTime`,`numOfWorkingHrs`,`noteContent`,`iisWorkedMoreThanPlanned`,`logDate`,`totalHrs`,`tempId`,`jobId`,`timeSheetStartPeriod`,`timeSheetEndPeriod`,`tempStartDate`,`tempEndDate`,`timeSheetId`,`timeSheetLogType`,`timeSheetHours`,`timeSheetAlreadyAvailable`,`timeSheetName`,`timeSheetSubmittedTime`,`chargeType`,`dayChargeType`,`timesheetLoggedDays`,`iisValueChanged`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Binds parameters 1 to 25 in the same order as the columns in createQuery. Shifting one
      // index would write every later value into the wrong column without raising an error.
      protected override fun bind(statement: SQLiteStatement, entity: TimeLogDataEntity) {
        // Bound as a 64-bit integer so that nullif in the SQL can compare it with 0.
        statement.bindLong(1, entity.id.toLong())
        // Each nullable String property follows the same pattern: null is bound as SQL NULL, and
        // any other value, including an empty string, is bound as text.
        val _tmpStartTime: String? = entity.startTime
        if (_tmpStartTime == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpStartTime)
        }
        val _tmpEndTime: String? = entity.endTime
        if (_tmpEndTime == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpEndTime)
        }
        // The entity property breakTime goes to parameter 4, which is the `breeakTime` column in
        // the statement.
        val _tmpBreakTime: String? = entity.breakTime
        if (_tmpBreakTime == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpBreakTime)
        }
        val _tmpNumOfWorkingHrs: String? = entity.numOfWorkingHrs
        if (_tmpNumOfWorkingHrs == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpNumOfWorkingHrs)
        }
        val _tmpNoteContent: String? = entity.noteContent
        if (_tmpNoteContent == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpNoteContent)
        }
        // The property isWorkedMoreThanPlanned is held as a String, not a Boolean, so it is stored
        // as text in `iisWorkedMoreThanPlanned`.
        val _tmpIsWorkedMoreThanPlanned: String? = entity.isWorkedMoreThanPlanned
        if (_tmpIsWorkedMoreThanPlanned == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpIsWorkedMoreThanPlanned)
        }
        val _tmpLogDate: String? = entity.logDate
        if (_tmpLogDate == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpLogDate)
        }
        val _tmpTotalHrs: String? = entity.totalHrs
        if (_tmpTotalHrs == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpTotalHrs)
        }
        val _tmpTempId: String? = entity.tempId
        if (_tmpTempId == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpTempId)
        }
        val _tmpJobId: String? = entity.jobId
        if (_tmpJobId == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpJobId)
        }
        val _tmpTimeSheetStartPeriod: String? = entity.timeSheetStartPeriod
        if (_tmpTimeSheetStartPeriod == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpTimeSheetStartPeriod)
        }
        val _tmpTimeSheetEndPeriod: String? = entity.timeSheetEndPeriod
        if (_tmpTimeSheetEndPeriod == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpTimeSheetEndPeriod)
        }
        val _tmpTempStartDate: String? = entity.tempStartDate
        if (_tmpTempStartDate == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpTempStartDate)
        }
        val _tmpTempEndDate: String? = entity.tempEndDate
        if (_tmpTempEndDate == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, _tmpTempEndDate)
        }
        val _tmpTimeSheetId: String? = entity.timeSheetId
        if (_tmpTimeSheetId == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, _tmpTimeSheetId)
        }
        val _tmpTimeSheetLogType: String? = entity.timeSheetLogType
        if (_tmpTimeSheetLogType == null) {
          statement.bindNull(17)
        } else {
          statement.bindText(17, _tmpTimeSheetLogType)
        }
        val _tmpTimeSheetHours: String? = entity.timeSheetHours
        if (_tmpTimeSheetHours == null) {
          statement.bindNull(18)
        } else {
          statement.bindText(18, _tmpTimeSheetHours)
        }
        val _tmpTimeSheetAlreadyAvailable: String? = entity.timeSheetAlreadyAvailable
        if (_tmpTimeSheetAlreadyAvailable == null) {
          statement.bindNull(19)
        } else {
          statement.bindText(19, _tmpTimeSheetAlreadyAvailable)
        }
        val _tmpTimeSheetName: String? = entity.timeSheetName
        if (_tmpTimeSheetName == null) {
          statement.bindNull(20)
        } else {
          statement.bindText(20, _tmpTimeSheetName)
        }
        val _tmpTimeSheetSubmittedTime: String? = entity.timeSheetSubmittedTime
        if (_tmpTimeSheetSubmittedTime == null) {
          statement.bindNull(21)
        } else {
          statement.bindText(21, _tmpTimeSheetSubmittedTime)
        }
        val _tmpChargeType: String? = entity.chargeType
        if (_tmpChargeType == null) {
          statement.bindNull(22)
        } else {
          statement.bindText(22, _tmpChargeType)
        }
        val _tmpDayChargeType: String? = entity.dayChargeType
        if (_tmpDayChargeType == null) {
          statement.bindNull(23)
        } else {
          statement.bindText(23, _tmpDayChargeType)
        }
        val _tmpTimesheetLoggedDays: String? = entity.timesheetLoggedDays
        if (_tmpTimesheetLoggedDays == null) {
          statement.bindNull(24)
        } else {
          statement.bindText(24, _tmpTimesheetLoggedDays)
        }
        // The last parameter, 25, must stay last to match `iisValueChanged` at the end of the
        // column list.
        val _tmpIsValueChanged: String? = entity.isValueChanged
        if (_tmpIsValueChanged == null) {
          statement.bindNull(25)
        } else {
          statement.bindText(25, _tmpIsValueChanged)
        }
      }
    }
  }

  /**
   * Runs as a write inside a transaction and returns the row id that SQLite reports for the
   * inserted row. When id is 0, that is the key the database has just chosen.
   */
  public override fun insert(timeLogDataEntity: TimeLogDataEntity): Long = performBlocking(db, false, true) { _connection ->
    insertAdapterOfTimeLogDataEntity.insertAndReturnId(_connection, timeLogDataEntity)
  }

  /**
   * Runs read-only without a transaction and returns every row in the table, in whatever order
   * SQLite yields them. An empty table gives an empty list, not null.
   */
  public override fun getTimeLogList(): List<TimeLogDataEntity> = performBlocking(db, true, false) { _connection ->
    val _stmtSql: String = "select * from TimeLogDataTable"
    // A new statement is prepared on each call and is closed in the finally block, even if reading
    // a row throws.
    val _stmt: SQLiteStatement = _connection.prepare(_stmtSql)
    try {
      // Column indices are resolved once before the loop. getColumnIndexOrThrow throws if the
      // result set has no column with that name, so a renamed column fails here rather than
      // reading the wrong data.
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfStartTime: Int = getColumnIndexOrThrow(_stmt, "startTime")
      val _columnIndexOfEndTime: Int = getColumnIndexOrThrow(_stmt, "endTime")
      // Looks up the stored name `breeakTime`, which matches the insert SQL, so each value comes
      // back into breakTime.
      val _columnIndexOfBreakTime: Int = getColumnIndexOrThrow(_stmt, "breeakTime")
      val _columnIndexOfNumOfWorkingHrs: Int = getColumnIndexOrThrow(_stmt, "numOfWorkingHrs")
      val _columnIndexOfNoteContent: Int = getColumnIndexOrThrow(_stmt, "noteContent")
      val _columnIndexOfIsWorkedMoreThanPlanned: Int = getColumnIndexOrThrow(_stmt, "iisWorkedMoreThanPlanned")
      val _columnIndexOfLogDate: Int = getColumnIndexOrThrow(_stmt, "logDate")
      val _columnIndexOfTotalHrs: Int = getColumnIndexOrThrow(_stmt, "totalHrs")
      val _columnIndexOfTempId: Int = getColumnIndexOrThrow(_stmt, "tempId")
      val _columnIndexOfJobId: Int = getColumnIndexOrThrow(_stmt, "jobId")
      val _columnIndexOfTimeSheetStartPeriod: Int = getColumnIndexOrThrow(_stmt, "timeSheetStartPeriod")
      val _columnIndexOfTimeSheetEndPeriod: Int = getColumnIndexOrThrow(_stmt, "timeSheetEndPeriod")
      val _columnIndexOfTempStartDate: Int = getColumnIndexOrThrow(_stmt, "tempStartDate")
      val _columnIndexOfTempEndDate: Int = getColumnIndexOrThrow(_stmt, "tempEndDate")
      val _columnIndexOfTimeSheetId: Int = getColumnIndexOrThrow(_stmt, "timeSheetId")
      val _columnIndexOfTimeSheetLogType: Int = getColumnIndexOrThrow(_stmt, "timeSheetLogType")
      val _columnIndexOfTimeSheetHours: Int = getColumnIndexOrThrow(_stmt, "timeSheetHours")
      val _columnIndexOfTimeSheetAlreadyAvailable: Int = getColumnIndexOrThrow(_stmt, "timeSheetAlreadyAvailable")
      val _columnIndexOfTimeSheetName: Int = getColumnIndexOrThrow(_stmt, "timeSheetName")
      val _columnIndexOfTimeSheetSubmittedTime: Int = getColumnIndexOrThrow(_stmt, "timeSheetSubmittedTime")
      val _columnIndexOfChargeType: Int = getColumnIndexOrThrow(_stmt, "chargeType")
      val _columnIndexOfDayChargeType: Int = getColumnIndexOrThrow(_stmt, "dayChargeType")
      val _columnIndexOfTimesheetLoggedDays: Int = getColumnIndexOrThrow(_stmt, "timesheetLoggedDays")
      val _columnIndexOfIsValueChanged: Int = getColumnIndexOrThrow(_stmt, "iisValueChanged")
      // Filled one entity per row while the loop advances the cursor.
      val _result: MutableList<TimeLogDataEntity> = mutableListOf()
      // step() moves to the next row and returns false once no rows are left, which ends the loop.
      while (_stmt.step()) {
        val _item: TimeLogDataEntity
        val _tmpId: Int
        // The id is read as a 64-bit integer and narrowed to Int to fit the entity's id type.
        _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
        // Every text column is checked with isNull first, so SQL NULL becomes Kotlin null rather
        // than being read as text.
        val _tmpStartTime: String?
        if (_stmt.isNull(_columnIndexOfStartTime)) {
          _tmpStartTime = null
        } else {
          _tmpStartTime = _stmt.getText(_columnIndexOfStartTime)
        }
        val _tmpEndTime: String?
        if (_stmt.isNull(_columnIndexOfEndTime)) {
          _tmpEndTime = null
        } else {
          _tmpEndTime = _stmt.getText(_columnIndexOfEndTime)
        }
        val _tmpBreakTime: String?
        if (_stmt.isNull(_columnIndexOfBreakTime)) {
          _tmpBreakTime = null
        } else {
          _tmpBreakTime = _stmt.getText(_columnIndexOfBreakTime)
        }
        val _tmpNumOfWorkingHrs: String?
        if (_stmt.isNull(_columnIndexOfNumOfWorkingHrs)) {
          _tmpNumOfWorkingHrs = null
        } else {
          _tmpNumOfWorkingHrs = _stmt.getText(_columnIndexOfNumOfWorkingHrs)
        }
        val _tmpNoteContent: String?
        if (_stmt.isNull(_columnIndexOfNoteContent)) {
          _tmpNoteContent = null
        } else {
          _tmpNoteContent = _stmt.getText(_columnIndexOfNoteContent)
        }
        val _tmpIsWorkedMoreThanPlanned: String?
        if (_stmt.isNull(_columnIndexOfIsWorkedMoreThanPlanned)) {
          _tmpIsWorkedMoreThanPlanned = null
        } else {
          _tmpIsWorkedMoreThanPlanned = _stmt.getText(_columnIndexOfIsWorkedMoreThanPlanned)
        }
        val _tmpLogDate: String?
        if (_stmt.isNull(_columnIndexOfLogDate)) {
          _tmpLogDate = null
        } else {
          _tmpLogDate = _stmt.getText(_columnIndexOfLogDate)
        }
        val _tmpTotalHrs: String?
        if (_stmt.isNull(_columnIndexOfTotalHrs)) {
          _tmpTotalHrs = null
        } else {
          _tmpTotalHrs = _stmt.getText(_columnIndexOfTotalHrs)
        }
        val _tmpTempId: String?
        if (_stmt.isNull(_columnIndexOfTempId)) {
          _tmpTempId = null
        } else {
          _tmpTempId = _stmt.getText(_columnIndexOfTempId)
        }
        val _tmpJobId: String?
        if (_stmt.isNull(_columnIndexOfJobId)) {
          _tmpJobId = null
        } else {
          _tmpJobId = _stmt.getText(_columnIndexOfJobId)
        }
        val _tmpTimeSheetStartPeriod: String?
        if (_stmt.isNull(_columnIndexOfTimeSheetStartPeriod)) {
          _tmpTimeSheetStartPeriod = null
        } else {
          _tmpTimeSheetStartPeriod = _stmt.getText(_columnIndexOfTimeSheetStartPeriod)
        }
        val _tmpTimeSheetEndPeriod: String?
        if (_stmt.isNull(_columnIndexOfTimeSheetEndPeriod)) {
          _tmpTimeSheetEndPeriod = null
        } else {
          _tmpTimeSheetEndPeriod = _stmt.getText(_columnIndexOfTimeSheetEndPeriod)
        }
        val _tmpTempStartDate: String?
        if (_stmt.isNull(_columnIndexOfTempStartDate)) {
          _tmpTempStartDate = null
        } else {
          _tmpTempStartDate = _stmt.getText(_columnIndexOfTempStartDate)
        }
        val _tmpTempEndDate: String?
        if (_stmt.isNull(_columnIndexOfTempEndDate)) {
          _tmpTempEndDate = null
        } else {
          _tmpTempEndDate = _stmt.getText(_columnIndexOfTempEndDate)
        }
        val _tmpTimeSheetId: String?
        if (_stmt.isNull(_columnIndexOfTimeSheetId)) {
          _tmpTimeSheetId = null
        } else {
          _tmpTimeSheetId = _stmt.getText(_columnIndexOfTimeSheetId)
        }
        val _tmpTimeSheetLogType: String?
        if (_stmt.isNull(_columnIndexOfTimeSheetLogType)) {
          _tmpTimeSheetLogType = null
        } else {
          _tmpTimeSheetLogType = _stmt.getText(_columnIndexOfTimeSheetLogType)
        }
        val _tmpTimeSheetHours: String?
        if (_stmt.isNull(_columnIndexOfTimeSheetHours)) {
          _tmpTimeSheetHours = null
        } else {
          _tmpTimeSheetHours = _stmt.getText(_columnIndexOfTimeSheetHours)
        }
        val _tmpTimeSheetAlreadyAvailable: String?
        if (_stmt.isNull(_columnIndexOfTimeSheetAlreadyAvailable)) {
          _tmpTimeSheetAlreadyAvailable = null
        } else {
          _tmpTimeSheetAlreadyAvailable = _stmt.getText(_columnIndexOfTimeSheetAlreadyAvailable)
        }
        val _tmpTimeSheetName: String?
        if (_stmt.isNull(_columnIndexOfTimeSheetName)) {
          _tmpTimeSheetName = null
        } else {
          _tmpTimeSheetName = _stmt.getText(_columnIndexOfTimeSheetName)
        }
        val _tmpTimeSheetSubmittedTime: String?
        if (_stmt.isNull(_columnIndexOfTimeSheetSubmittedTime)) {
          _tmpTimeSheetSubmittedTime = null
        } else {
          _tmpTimeSheetSubmittedTime = _stmt.getText(_columnIndexOfTimeSheetSubmittedTime)
        }
        val _tmpChargeType: String?
        if (_stmt.isNull(_columnIndexOfChargeType)) {
          _tmpChargeType = null
        } else {
          _tmpChargeType = _stmt.getText(_columnIndexOfChargeType)
        }
        val _tmpDayChargeType: String?
        if (_stmt.isNull(_columnIndexOfDayChargeType)) {
          _tmpDayChargeType = null
        } else {
          _tmpDayChargeType = _stmt.getText(_columnIndexOfDayChargeType)
        }
        val _tmpTimesheetLoggedDays: String?
        if (_stmt.isNull(_columnIndexOfTimesheetLoggedDays)) {
          _tmpTimesheetLoggedDays = null
        } else {
          _tmpTimesheetLoggedDays = _stmt.getText(_columnIndexOfTimesheetLoggedDays)
        }
        val _tmpIsValueChanged: String?
        if (_stmt.isNull(_columnIndexOfIsValueChanged)) {
          _tmpIsValueChanged = null
        } else {
          _tmpIsValueChanged = _stmt.getText(_columnIndexOfIsValueChanged)
        }
        // Arguments are passed by position, so their order must match the TimeLogDataEntity
        // constructor's parameter order.
        _item = TimeLogDataEntity(_tmpId,_tmpStartTime,_tmpEndTime,_tmpBreakTime,_tmpNumOfWorkingHrs,_tmpNoteContent,_tmpIsWorkedMoreThanPlanned,_tmpLogDate,_tmpTotalHrs,_tmpTempId,_tmpJobId,_tmpTimeSheetStartPeriod,_tmpTimeSheetEndPeriod,_tmpTempStartDate,_tmpTempEndDate,_tmpTimeSheetId,_tmpTimeSheetLogType,_tmpTimeSheetHours,_tmpTimeSheetAlreadyAvailable,_tmpTimeSheetName,_tmpTimeSheetSubmittedTime,_tmpChargeType,_tmpDayChargeType,_tmpTimesheetLoggedDays,_tmpIsValueChanged)
        _result.add(_item)
      }
      // The list is the lambda's last expression, so performBlocking hands it back as the method's
      // result.
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Removes every row in a write transaction but keeps the table itself. The statement has no
   * parameters, so a single step() executes it.
   */
  public override fun deleteTable() {
    performBlocking(db, false, true) { _connection ->
      val _stmtSql: String = "DELETE FROM TimeLogDataTable"
      val _stmt: SQLiteStatement = _connection.prepare(_stmtSql)
      try {
        // One step() is enough for a DELETE, because it returns no rows to iterate.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes every row whose jobId equals the given text exactly. That can be several rows, or none
   * when nothing matches. Rows with a NULL jobId never match.
   */
  public override fun deleteRow(jobId: String) {
    performBlocking(db, false, true) { _connection ->
      val _stmtSql: String = "delete from TimeLogDataTable where jobId=?"
      val _stmt: SQLiteStatement = _connection.prepare(_stmtSql)
      try {
        var _argIndex: Int = 1
        // The jobId is bound as a parameter rather than concatenated into the SQL, so any quote
        // characters in it are treated as data.
        _stmt.bindText(_argIndex, jobId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }
}

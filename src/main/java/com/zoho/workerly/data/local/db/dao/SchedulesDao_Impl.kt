/*
 * Stores and reads SchedulesEntity rows in the Schedules SQLite table through Room, acting as the
 * concrete SchedulesDao. Writes go through one insert adapter, whose bind step copies the entity's
 * twenty properties into placeholders in the same order as the INSERT column list. The two read
 * methods each build their own column-index lookup and row-to-entity loop, and return LiveData
 * that reruns the query when the Schedules table is invalidated. Every write runs through
 * performBlocking on the RoomDatabase given to the constructor. That database is the only state
 * the methods share.
 */
package com.zoho.workerly.data.local.db.dao

import androidx.lifecycle.LiveData
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import com.zoho.workerly.data.model.db.SchedulesEntity
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Concrete SchedulesDao bound to one RoomDatabase; every query and write here goes through that
 * database's connections and its invalidation tracker.
 */
public class SchedulesDao_Impl(
  __db: RoomDatabase,
) : SchedulesDao() {
  /**
   * The database passed to the constructor, used for blocking writes and for building the LiveData
   * queries.
   */
  private val __db: RoomDatabase

  /**
   * Built once in init and reused for every insert, so the INSERT text and the bind order are
   * defined in one place.
   */
  private val __insertAdapterOfSchedulesEntity: EntityInsertAdapter<SchedulesEntity>
  init {
    this.__db = __db
    // INSERT OR REPLACE means a new row whose key clashes with an existing row replaces that row
    // instead of failing the insert.
    this.__insertAdapterOfSchedulesEntity = object : EntityInsertAdapter<SchedulesEntity>() {
      // A priId of 0 is stored as NULL so the database assigns the key.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `Schedules` (`priId`,`allDay`,`date`,`jobName`,`workdays`,`endDate`,`clientName`,`totalHours`,`endTime`,`startDate`,`numOfWorkingHours`,`jobId`,`scheduleId`,`status`,`startTime`,`dayNo`,`monthNo`,`yearNo`,`chargeType`,`startTimeInSecs`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // The placeholder numbers 1 to 20 must follow the column order in the INSERT text, so
      // adding, removing or reordering a column means changing both together. Each nullable
      // property is bound as SQL NULL when null, and otherwise as the matching text or integer
      // value.
      protected override fun bind(statement: SQLiteStatement, entity: SchedulesEntity) {
        // priId is bound without a null check because the property is a non-null Int; the nullif
        // in the query turns 0 into NULL.
        statement.bindLong(1, entity.priId.toLong())
        // The nullable Boolean is stored as an integer, with true written as 1, false as 0 and
        // null as NULL. The read methods reverse this mapping.
        val _tmpAllDay: Int? = entity.allDay?.let { if (it) 1 else 0 }
        if (_tmpAllDay == null) {
          statement.bindNull(2)
        } else {
          statement.bindLong(2, _tmpAllDay.toLong())
        }
        val _tmpDate: String? = entity.date
        if (_tmpDate == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpDate)
        }
        val _tmpJobName: String? = entity.jobName
        if (_tmpJobName == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpJobName)
        }
        val _tmpWorkdays: String? = entity.workdays
        if (_tmpWorkdays == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpWorkdays)
        }
        val _tmpEndDate: String? = entity.endDate
        if (_tmpEndDate == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpEndDate)
        }
        val _tmpClientName: String? = entity.clientName
        if (_tmpClientName == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpClientName)
        }
        // The entity property totHrs is written to the column named totalHours, so the property
        // name and the column name differ here.
        val _tmpTotHrs: Long? = entity.totHrs
        if (_tmpTotHrs == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, _tmpTotHrs)
        }
        val _tmpEndTime: String? = entity.endTime
        if (_tmpEndTime == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpEndTime)
        }
        val _tmpStartDate: String? = entity.startDate
        if (_tmpStartDate == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpStartDate)
        }
        // The Int is widened to Long for binding; the read methods narrow it back with toInt().
        val _tmpNumOfWorkingHours: Int? = entity.numOfWorkingHours
        if (_tmpNumOfWorkingHours == null) {
          statement.bindNull(11)
        } else {
          statement.bindLong(11, _tmpNumOfWorkingHours.toLong())
        }
        val _tmpJobId: String? = entity.jobId
        if (_tmpJobId == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpJobId)
        }
        val _tmpScheduleId: String? = entity.scheduleId
        if (_tmpScheduleId == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpScheduleId)
        }
        val _tmpStatus: String? = entity.status
        if (_tmpStatus == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpStatus)
        }
        val _tmpStartTime: String? = entity.startTime
        if (_tmpStartTime == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, _tmpStartTime)
        }
        val _tmpDayNo: String? = entity.dayNo
        if (_tmpDayNo == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, _tmpDayNo)
        }
        val _tmpMonthNo: String? = entity.monthNo
        if (_tmpMonthNo == null) {
          statement.bindNull(17)
        } else {
          statement.bindText(17, _tmpMonthNo)
        }
        val _tmpYearNo: String? = entity.yearNo
        if (_tmpYearNo == null) {
          statement.bindNull(18)
        } else {
          statement.bindText(18, _tmpYearNo)
        }
        val _tmpChargeType: String? = entity.chargeType
        if (_tmpChargeType == null) {
          statement.bindNull(19)
        } else {
          statement.bindText(19, _tmpChargeType)
        }
        // startTimeInSecs is the only property besides totHrs that is bound as a Long without
        // conversion.
        val _tmpStartTimeInSecs: Long? = entity.startTimeInSecs
        if (_tmpStartTimeInSecs == null) {
          statement.bindNull(20)
        } else {
          statement.bindLong(20, _tmpStartTimeInSecs)
        }
      }
    }
  }

  /**
   * Inserts every entity in the list through the shared adapter and returns the row ids in the
   * same order as the list. It blocks the calling thread until the write finishes.
   */
  public override fun insertSchedulesList(list: List<SchedulesEntity>): Array<out Long> {
    // The false and true arguments request a writable connection and a transaction, so the whole
    // list is written in a single transaction.
    val _result: Array<out Long> = performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfSchedulesEntity.insertAndReturnIdsArrayBox(_connection, list)
    }
    return _result
  }

  /**
   * The delete-and-insert sequence lives in the base class. This override only wraps it, so all of
   * its database work commits together, or is rolled back if it throws.
   */
  public override fun deleteAndInsertInTransaction(
    monthNo: String,
    yearNo: String,
    newList: CopyOnWriteArrayList<SchedulesEntity>,
  ): Unit {
    // Runs the base implementation inside a write transaction.
    performBlocking(__db, false, true) { _ ->
      super@SchedulesDao_Impl.deleteAndInsertInTransaction(monthNo, yearNo, newList)
    }
  }

  /**
   * Returns observable rows whose monthNo and yearNo match exactly. The query runs when the
   * LiveData is observed and runs again whenever the Schedules table is reported as changed.
   */
  public override fun getSchedulesListForMonth(monthNo: String, yearNo: String):
      LiveData<List<SchedulesEntity>> {
    // There is no ORDER BY, so the order of the rows in the list is whatever SQLite returns and is
    // not sorted by date or time.
    val _sql: String = "select * from Schedules where monthNo = ? and yearNo = ?"
    // Only changes to Schedules trigger a rerun, so joining other tables into this query would
    // also require adding them to tableNames.
    return __db.invalidationTracker.createLiveData(
      tableNames = arrayOf("Schedules"),
      inTransaction = false,
      computeFunction = { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          // Both arguments are bound as text. A caller passing "3" will not match rows stored with
          // "03", so callers must use the same format as the stored rows.
          var _argIndex: Int = 1
          _stmt.bindText(_argIndex, monthNo)
          _argIndex = 2
          _stmt.bindText(_argIndex, yearNo)
          // Column positions are looked up once by name before the loop. If any named column is
          // missing from the result, getColumnIndexOrThrow throws and no list is produced.
          val _columnIndexOfPriId: Int = getColumnIndexOrThrow(_stmt, "priId")
          val _columnIndexOfAllDay: Int = getColumnIndexOrThrow(_stmt, "allDay")
          val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
          val _columnIndexOfJobName: Int = getColumnIndexOrThrow(_stmt, "jobName")
          val _columnIndexOfWorkdays: Int = getColumnIndexOrThrow(_stmt, "workdays")
          val _columnIndexOfEndDate: Int = getColumnIndexOrThrow(_stmt, "endDate")
          val _columnIndexOfClientName: Int = getColumnIndexOrThrow(_stmt, "clientName")
          // The column totalHours fills the entity's totHrs property, matching the name mapping
          // used on insert.
          val _columnIndexOfTotHrs: Int = getColumnIndexOrThrow(_stmt, "totalHours")
          val _columnIndexOfEndTime: Int = getColumnIndexOrThrow(_stmt, "endTime")
          val _columnIndexOfStartDate: Int = getColumnIndexOrThrow(_stmt, "startDate")
          val _columnIndexOfNumOfWorkingHours: Int = getColumnIndexOrThrow(_stmt,
              "numOfWorkingHours")
          val _columnIndexOfJobId: Int = getColumnIndexOrThrow(_stmt, "jobId")
          val _columnIndexOfScheduleId: Int = getColumnIndexOrThrow(_stmt, "scheduleId")
          val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
          val _columnIndexOfStartTime: Int = getColumnIndexOrThrow(_stmt, "startTime")
          val _columnIndexOfDayNo: Int = getColumnIndexOrThrow(_stmt, "dayNo")
          val _columnIndexOfMonthNo: Int = getColumnIndexOrThrow(_stmt, "monthNo")
          val _columnIndexOfYearNo: Int = getColumnIndexOrThrow(_stmt, "yearNo")
          val _columnIndexOfChargeType: Int = getColumnIndexOrThrow(_stmt, "chargeType")
          val _columnIndexOfStartTimeInSecs: Int = getColumnIndexOrThrow(_stmt, "startTimeInSecs")
          // If no rows match, the result is an empty list rather than null.
          val _result: MutableList<SchedulesEntity> = mutableListOf()
          // Each step moves the cursor to the next matching row and returns false once all rows
          // have been read.
          while (_stmt.step()) {
            val _item: SchedulesEntity
            val _tmpPriId: Int
            // priId is read without an isNull check, unlike every other column, because the entity
            // field is a non-null Int.
            _tmpPriId = _stmt.getLong(_columnIndexOfPriId).toInt()
            val _tmpAllDay: Boolean?
            val _tmp: Int?
            if (_stmt.isNull(_columnIndexOfAllDay)) {
              _tmp = null
            } else {
              _tmp = _stmt.getLong(_columnIndexOfAllDay).toInt()
            }
            // Any non-zero stored value reads back as true. For example, a stored 1 gives true, 0
            // gives false, and NULL stays null.
            _tmpAllDay = _tmp?.let { it != 0 }
            val _tmpDate: String?
            if (_stmt.isNull(_columnIndexOfDate)) {
              _tmpDate = null
            } else {
              _tmpDate = _stmt.getText(_columnIndexOfDate)
            }
            val _tmpJobName: String?
            if (_stmt.isNull(_columnIndexOfJobName)) {
              _tmpJobName = null
            } else {
              _tmpJobName = _stmt.getText(_columnIndexOfJobName)
            }
            val _tmpWorkdays: String?
            if (_stmt.isNull(_columnIndexOfWorkdays)) {
              _tmpWorkdays = null
            } else {
              _tmpWorkdays = _stmt.getText(_columnIndexOfWorkdays)
            }
            val _tmpEndDate: String?
            if (_stmt.isNull(_columnIndexOfEndDate)) {
              _tmpEndDate = null
            } else {
              _tmpEndDate = _stmt.getText(_columnIndexOfEndDate)
            }
            val _tmpClientName: String?
            if (_stmt.isNull(_columnIndexOfClientName)) {
              _tmpClientName = null
            } else {
              _tmpClientName = _stmt.getText(_columnIndexOfClientName)
            }
            val _tmpTotHrs: Long?
            if (_stmt.isNull(_columnIndexOfTotHrs)) {
              _tmpTotHrs = null
            } else {
              _tmpTotHrs = _stmt.getLong(_columnIndexOfTotHrs)
            }
            val _tmpEndTime: String?
            if (_stmt.isNull(_columnIndexOfEndTime)) {
              _tmpEndTime = null
            } else {
              _tmpEndTime = _stmt.getText(_columnIndexOfEndTime)
            }
            val _tmpStartDate: String?
            if (_stmt.isNull(_columnIndexOfStartDate)) {
              _tmpStartDate = null
            } else {
              _tmpStartDate = _stmt.getText(_columnIndexOfStartDate)
            }
            val _tmpNumOfWorkingHours: Int?
            if (_stmt.isNull(_columnIndexOfNumOfWorkingHours)) {
              _tmpNumOfWorkingHours = null
            } else {
              // The value is read as a Long and narrowed with toInt(), the reverse of the widening
              // done when binding.
              _tmpNumOfWorkingHours = _stmt.getLong(_columnIndexOfNumOfWorkingHours).toInt()
            }
            val _tmpJobId: String?
            if (_stmt.isNull(_columnIndexOfJobId)) {
              _tmpJobId = null
            } else {
              _tmpJobId = _stmt.getText(_columnIndexOfJobId)
            }
            val _tmpScheduleId: String?
            if (_stmt.isNull(_columnIndexOfScheduleId)) {
              _tmpScheduleId = null
            } else {
              _tmpScheduleId = _stmt.getText(_columnIndexOfScheduleId)
            }
            val _tmpStatus: String?
            if (_stmt.isNull(_columnIndexOfStatus)) {
              _tmpStatus = null
            } else {
              _tmpStatus = _stmt.getText(_columnIndexOfStatus)
            }
            val _tmpStartTime: String?
            if (_stmt.isNull(_columnIndexOfStartTime)) {
              _tmpStartTime = null
            } else {
              _tmpStartTime = _stmt.getText(_columnIndexOfStartTime)
            }
            val _tmpDayNo: String?
            if (_stmt.isNull(_columnIndexOfDayNo)) {
              _tmpDayNo = null
            } else {
              _tmpDayNo = _stmt.getText(_columnIndexOfDayNo)
            }
            val _tmpMonthNo: String?
            if (_stmt.isNull(_columnIndexOfMonthNo)) {
              _tmpMonthNo = null
            } else {
              _tmpMonthNo = _stmt.getText(_columnIndexOfMonthNo)
            }
            val _tmpYearNo: String?
            if (_stmt.isNull(_columnIndexOfYearNo)) {
              _tmpYearNo = null
            } else {
              _tmpYearNo = _stmt.getText(_columnIndexOfYearNo)
            }
            val _tmpChargeType: String?
            if (_stmt.isNull(_columnIndexOfChargeType)) {
              _tmpChargeType = null
            } else {
              _tmpChargeType = _stmt.getText(_columnIndexOfChargeType)
            }
            val _tmpStartTimeInSecs: Long?
            if (_stmt.isNull(_columnIndexOfStartTimeInSecs)) {
              _tmpStartTimeInSecs = null
            } else {
              _tmpStartTimeInSecs = _stmt.getLong(_columnIndexOfStartTimeInSecs)
            }
            // The arguments are passed by position, so their order must match the SchedulesEntity
            // constructor parameters exactly.
            _item =
                SchedulesEntity(_tmpPriId,_tmpAllDay,_tmpDate,_tmpJobName,_tmpWorkdays,_tmpEndDate,_tmpClientName,_tmpTotHrs,_tmpEndTime,_tmpStartDate,_tmpNumOfWorkingHours,_tmpJobId,_tmpScheduleId,_tmpStatus,_tmpStartTime,_tmpDayNo,_tmpMonthNo,_tmpYearNo,_tmpChargeType,_tmpStartTimeInSecs)
            _result.add(_item)
          }
          // The list is the value of the try block and becomes the value that the LiveData emits.
          _result
        } finally {
          // The prepared statement is closed even when binding, a column lookup or a row
          // conversion throws.
          _stmt.close()
        }
      }
    )
  }

  /**
   * Returns observable rows whose date column exactly equals the given string. It uses the same
   * LiveData rerun and row conversion as the month query, so a change to the mapping in one method
   * has to be made in the other as well.
   */
  public override fun getSchedulesListForDay(date: String): LiveData<List<SchedulesEntity>> {
    // The match is an exact comparison, so the string passed in must have the same format as the
    // stored date values.
    val _sql: String = "select * from Schedules where date = ?"
    return __db.invalidationTracker.createLiveData(
      tableNames = arrayOf("Schedules"),
      inTransaction = false,
      computeFunction = { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          // There is only one placeholder, so only index 1 is bound.
          var _argIndex: Int = 1
          _stmt.bindText(_argIndex, date)
          val _columnIndexOfPriId: Int = getColumnIndexOrThrow(_stmt, "priId")
          val _columnIndexOfAllDay: Int = getColumnIndexOrThrow(_stmt, "allDay")
          val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
          val _columnIndexOfJobName: Int = getColumnIndexOrThrow(_stmt, "jobName")
          val _columnIndexOfWorkdays: Int = getColumnIndexOrThrow(_stmt, "workdays")
          val _columnIndexOfEndDate: Int = getColumnIndexOrThrow(_stmt, "endDate")
          val _columnIndexOfClientName: Int = getColumnIndexOrThrow(_stmt, "clientName")
          val _columnIndexOfTotHrs: Int = getColumnIndexOrThrow(_stmt, "totalHours")
          val _columnIndexOfEndTime: Int = getColumnIndexOrThrow(_stmt, "endTime")
          val _columnIndexOfStartDate: Int = getColumnIndexOrThrow(_stmt, "startDate")
          val _columnIndexOfNumOfWorkingHours: Int = getColumnIndexOrThrow(_stmt,
              "numOfWorkingHours")
          val _columnIndexOfJobId: Int = getColumnIndexOrThrow(_stmt, "jobId")
          val _columnIndexOfScheduleId: Int = getColumnIndexOrThrow(_stmt, "scheduleId")
          val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
          val _columnIndexOfStartTime: Int = getColumnIndexOrThrow(_stmt, "startTime")
          val _columnIndexOfDayNo: Int = getColumnIndexOrThrow(_stmt, "dayNo")
          val _columnIndexOfMonthNo: Int = getColumnIndexOrThrow(_stmt, "monthNo")
          val _columnIndexOfYearNo: Int = getColumnIndexOrThrow(_stmt, "yearNo")
          val _columnIndexOfChargeType: Int = getColumnIndexOrThrow(_stmt, "chargeType")
          val _columnIndexOfStartTimeInSecs: Int = getColumnIndexOrThrow(_stmt, "startTimeInSecs")
          val _result: MutableList<SchedulesEntity> = mutableListOf()
          while (_stmt.step()) {
            val _item: SchedulesEntity
            val _tmpPriId: Int
            // As in the month query, priId is read directly as a non-null Int.
            _tmpPriId = _stmt.getLong(_columnIndexOfPriId).toInt()
            val _tmpAllDay: Boolean?
            val _tmp: Int?
            if (_stmt.isNull(_columnIndexOfAllDay)) {
              _tmp = null
            } else {
              _tmp = _stmt.getLong(_columnIndexOfAllDay).toInt()
            }
            // A stored integer becomes true when non-zero, false when zero, and null when NULL.
            _tmpAllDay = _tmp?.let { it != 0 }
            val _tmpDate: String?
            if (_stmt.isNull(_columnIndexOfDate)) {
              _tmpDate = null
            } else {
              _tmpDate = _stmt.getText(_columnIndexOfDate)
            }
            val _tmpJobName: String?
            if (_stmt.isNull(_columnIndexOfJobName)) {
              _tmpJobName = null
            } else {
              _tmpJobName = _stmt.getText(_columnIndexOfJobName)
            }
            val _tmpWorkdays: String?
            if (_stmt.isNull(_columnIndexOfWorkdays)) {
              _tmpWorkdays = null
            } else {
              _tmpWorkdays = _stmt.getText(_columnIndexOfWorkdays)
            }
            val _tmpEndDate: String?
            if (_stmt.isNull(_columnIndexOfEndDate)) {
              _tmpEndDate = null
            } else {
              _tmpEndDate = _stmt.getText(_columnIndexOfEndDate)
            }
            val _tmpClientName: String?
            if (_stmt.isNull(_columnIndexOfClientName)) {
              _tmpClientName = null
            } else {
              _tmpClientName = _stmt.getText(_columnIndexOfClientName)
            }
            val _tmpTotHrs: Long?
            if (_stmt.isNull(_columnIndexOfTotHrs)) {
              _tmpTotHrs = null
            } else {
              _tmpTotHrs = _stmt.getLong(_columnIndexOfTotHrs)
            }
            val _tmpEndTime: String?
            if (_stmt.isNull(_columnIndexOfEndTime)) {
              _tmpEndTime = null
            } else {
              _tmpEndTime = _stmt.getText(_columnIndexOfEndTime)
            }
            val _tmpStartDate: String?
            if (_stmt.isNull(_columnIndexOfStartDate)) {
              _tmpStartDate = null
            } else {
              _tmpStartDate = _stmt.getText(_columnIndexOfStartDate)
            }
            val _tmpNumOfWorkingHours: Int?
            if (_stmt.isNull(_columnIndexOfNumOfWorkingHours)) {
              _tmpNumOfWorkingHours = null
            } else {
              _tmpNumOfWorkingHours = _stmt.getLong(_columnIndexOfNumOfWorkingHours).toInt()
            }
            val _tmpJobId: String?
            if (_stmt.isNull(_columnIndexOfJobId)) {
              _tmpJobId = null
            } else {
              _tmpJobId = _stmt.getText(_columnIndexOfJobId)
            }
            val _tmpScheduleId: String?
            if (_stmt.isNull(_columnIndexOfScheduleId)) {
              _tmpScheduleId = null
            } else {
              _tmpScheduleId = _stmt.getText(_columnIndexOfScheduleId)
            }
            val _tmpStatus: String?
            if (_stmt.isNull(_columnIndexOfStatus)) {
              _tmpStatus = null
            } else {
              _tmpStatus = _stmt.getText(_columnIndexOfStatus)
            }
            val _tmpStartTime: String?
            if (_stmt.isNull(_columnIndexOfStartTime)) {
              _tmpStartTime = null
            } else {
              _tmpStartTime = _stmt.getText(_columnIndexOfStartTime)
            }
            val _tmpDayNo: String?
            if (_stmt.isNull(_columnIndexOfDayNo)) {
              _tmpDayNo = null
            } else {
              _tmpDayNo = _stmt.getText(_columnIndexOfDayNo)
            }
            val _tmpMonthNo: String?
            if (_stmt.isNull(_columnIndexOfMonthNo)) {
              _tmpMonthNo = null
            } else {
              _tmpMonthNo = _stmt.getText(_columnIndexOfMonthNo)
            }
            val _tmpYearNo: String?
            if (_stmt.isNull(_columnIndexOfYearNo)) {
              _tmpYearNo = null
            } else {
              _tmpYearNo = _stmt.getText(_columnIndexOfYearNo)
            }
            val _tmpChargeType: String?
            if (_stmt.isNull(_columnIndexOfChargeType)) {
              _tmpChargeType = null
            } else {
              _tmpChargeType = _stmt.getText(_columnIndexOfChargeType)
            }
            val _tmpStartTimeInSecs: Long?
            if (_stmt.isNull(_columnIndexOfStartTimeInSecs)) {
              _tmpStartTimeInSecs = null
            } else {
              _tmpStartTimeInSecs = _stmt.getLong(_columnIndexOfStartTimeInSecs)
            }
            _item =
                SchedulesEntity(_tmpPriId,_tmpAllDay,_tmpDate,_tmpJobName,_tmpWorkdays,_tmpEndDate,_tmpClientName,_tmpTotHrs,_tmpEndTime,_tmpStartDate,_tmpNumOfWorkingHours,_tmpJobId,_tmpScheduleId,_tmpStatus,_tmpStartTime,_tmpDayNo,_tmpMonthNo,_tmpYearNo,_tmpChargeType,_tmpStartTimeInSecs)
            _result.add(_item)
          }
          // An empty list is emitted when no row has that date.
          _result
        } finally {
          // The statement is closed on every path, whether the loop succeeds or throws.
          _stmt.close()
        }
      }
    )
  }

  /**
   * Removes every row from Schedules, blocking until the write transaction finishes. Observers of
   * either LiveData query then receive the rerun results.
   */
  public override fun deleteTable(): Unit {
    val _sql: String = "DELETE FROM Schedules"
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // A single step runs the DELETE, and the statement returns no rows to read.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes only the rows whose monthNo and yearNo both match the given strings exactly. Rows
   * stored in a different text format for the same month are left in place.
   */
  public override fun deleteSchedulesForMonthYear(monthNo: String, yearNo: String): Unit {
    // If no rows match, the statement deletes nothing and raises no error.
    val _sql: String = "delete from Schedules where monthNo = ? and yearNo = ?"
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, monthNo)
        _argIndex = 2
        _stmt.bindText(_argIndex, yearNo)
        // One step runs the delete inside the write transaction opened by performBlocking.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Reports the type converters this DAO needs from the database.
   */
  public companion object {
    /**
     * The list is empty because every entity field maps directly to an integer or text column.
     */
    public fun getRequiredConverters(): List<kotlin.reflect.KClass<*>> = emptyList()
  }
}

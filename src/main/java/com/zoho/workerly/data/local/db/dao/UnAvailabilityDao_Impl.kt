/*
 * Stores and reads unavailability records in the `UnAvailability` table through the Room database
 * passed to the constructor. Writes go through one shared insert adapter built in `init`, which
 * turns each entity's seventeen fields into an `INSERT OR REPLACE` row. Reads are exposed as
 * `LiveData` that re-runs its query whenever the table is invalidated, mapping each result row
 * back into an `UnAvailabilityEntity`. Every write method runs inside `performBlocking` with a
 * write transaction. The combined delete-then-insert logic lives in the superclass; this class
 * only wraps it in that transaction.
 */
package com.zoho.workerly.data.local.db.dao

import androidx.lifecycle.LiveData
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteStatement
import com.zoho.workerly.data.model.db.UnAvailabilityEntity
import java.util.concurrent.CopyOnWriteArrayList

@Suppress("ktlint:standard:max-line-length", "ktlint:standard:wildcard-import", "REDUNDANT_VISIBILITY_MODIFIER_WARNING", "REDUNDANT_VISIBILITY_MODIFIER")
public class UnAvailabilityDao_Impl(
  __db: RoomDatabase,
) : UnAvailabilityDao() {
  /**
   * Database that every query, write and `LiveData` in this class runs against; it is assigned
   * once in `init` before the adapter that uses it.
   */
  private val __db: RoomDatabase

  /**
   * Insert adapter created once and reused by `insertUnAvailabilityList`; its SQL and bind order
   * must stay in step with each other and with the table's columns.
   */
  private val __insertAdapterOfUnAvailabilityEntity: EntityInsertAdapter<UnAvailabilityEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfUnAvailabilityEntity = object : EntityInsertAdapter<UnAvailabilityEntity>() {
      // `OR REPLACE` means a row whose key clashes with an existing one replaces it instead of
      // failing. `nullif(?, 0)` stores NULL when `priId` is 0; for an integer rowid key SQLite
      // then assigns a new id, so a new entity built with `priId = 0` is inserted rather than
      // overwriting row 0.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `UnAvailability` (`priId`,`date`,`repeatEndsOn`,`repeat`,`availabilityId`,`notes`,`startDate`,`endDate`,`startTime`,`endTime`,`workDays`,`dayNo`,`monthNo`,`yearNo`,`allDay`,`startTimeInSecs`,`endTimeInSecs`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Placeholders are 1-based and follow the column list in `createQuery`. For example,
      // `entity.workdays` is bound at 11, the position of `workDays`. Each nullable field is bound
      // as NULL when absent, so stored NULLs read back as null.
      protected override fun bind(statement: SQLiteStatement, entity: UnAvailabilityEntity) {
        // `priId` is always bound, even when it is 0; the `nullif` in the SQL then decides whether
        // the key is kept or generated.
        statement.bindLong(1, entity.priId.toLong())
        val _tmpDate: String? = entity.date
        if (_tmpDate == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpDate)
        }
        val _tmpRepeatEndsOn: String? = entity.repeatEndsOn
        if (_tmpRepeatEndsOn == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpRepeatEndsOn)
        }
        val _tmpRepeat: String? = entity.repeat
        if (_tmpRepeat == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpRepeat)
        }
        val _tmpAvailabilityId: String? = entity.availabilityId
        if (_tmpAvailabilityId == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpAvailabilityId)
        }
        val _tmpNotes: String? = entity.notes
        if (_tmpNotes == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpNotes)
        }
        val _tmpStartDate: String? = entity.startDate
        if (_tmpStartDate == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpStartDate)
        }
        val _tmpEndDate: String? = entity.endDate
        if (_tmpEndDate == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpEndDate)
        }
        val _tmpStartTime: String? = entity.startTime
        if (_tmpStartTime == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpStartTime)
        }
        val _tmpEndTime: String? = entity.endTime
        if (_tmpEndTime == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpEndTime)
        }
        val _tmpWorkdays: String? = entity.workdays
        if (_tmpWorkdays == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpWorkdays)
        }
        val _tmpDayNo: String? = entity.dayNo
        if (_tmpDayNo == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpDayNo)
        }
        val _tmpMonthNo: String? = entity.monthNo
        if (_tmpMonthNo == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpMonthNo)
        }
        val _tmpYearNo: String? = entity.yearNo
        if (_tmpYearNo == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpYearNo)
        }
        // SQLite has no boolean type, so `allDay` is stored as an integer: true becomes 1, false
        // becomes 0, and null stays NULL.
        val _tmp: Int? = entity.allDay?.let { if (it) 1 else 0 }
        if (_tmp == null) {
          statement.bindNull(15)
        } else {
          statement.bindLong(15, _tmp.toLong())
        }
        // The two second-count fields are bound as 64-bit integers, not text, so they keep numeric
        // ordering in SQL.
        val _tmpStartTimeInSecs: Long? = entity.startTimeInSecs
        if (_tmpStartTimeInSecs == null) {
          statement.bindNull(16)
        } else {
          statement.bindLong(16, _tmpStartTimeInSecs)
        }
        val _tmpEndTimeInSecs: Long? = entity.endTimeInSecs
        if (_tmpEndTimeInSecs == null) {
          statement.bindNull(17)
        } else {
          statement.bindLong(17, _tmpEndTimeInSecs)
        }
      }
    }
  }

  /**
   * Inserts every entity in one write transaction and returns the row id of each, in list order.
   * An empty list gives an empty array. A replaced row gets the id of the new row.
   */
  public override fun insertUnAvailabilityList(list: List<UnAvailabilityEntity>): Array<out Long> {
    // The flags mean not read-only and in a transaction. If any insert throws, the whole batch is
    // left uncommitted.
    val _result: Array<out Long> = performBlocking(__db, false, true) { _connection ->
        __insertAdapterOfUnAvailabilityEntity.insertAndReturnIdsArrayBox(_connection, list)
    }
    return _result
  }

  /**
   * Runs the superclass's delete-and-insert steps for one month and year as a single write
   * transaction, so readers never see the month emptied but not yet refilled.
   */
  public override fun deleteAndInsertInTransaction(
    monthNo: String,
    yearNo: String,
    newList: CopyOnWriteArrayList<UnAvailabilityEntity>,
  ): Unit {
    // The superclass implementation is called inside the transaction rather than directly, so all
    // its statements share one connection. If it throws, nothing it did is committed.
    performBlocking(__db, false, true) { _connection ->
      super@UnAvailabilityDao_Impl.deleteAndInsertInTransaction(monthNo, yearNo, newList)
    }
  }

  /**
   * Returns observable rows for one month and year. Both arguments are bound as strings, so they
   * must match the stored format exactly. For example, "3" and "03" are different strings.
   */
  public override fun getUnAvailabilityListForMonth(
    monthNo: String,
    yearNo: String,
  ): LiveData<List<UnAvailabilityEntity>> {
    // `select *` returns every column, so the reads below look each column up by name rather than
    // assuming positions.
    val _sql: String = "select * from UnAvailability where monthNo = ? and yearNo = ?"
    // The compute function re-runs on a background connection after any change to
    // `UnAvailability`, including the deletes and inserts in this class. New results are then
    // posted to observers.
    return __db.invalidationTracker.createLiveData(
      tableNames = arrayOf("UnAvailability"),
      inTransaction = false,
      computeFunction = { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          // Placeholders are bound in the order they appear in `_sql`: month at 1, year at 2.
          var _argIndex: Int = 1
          _stmt.bindText(_argIndex, monthNo)
          _argIndex = 2
          _stmt.bindText(_argIndex, yearNo)
          // Column positions are resolved once per query, before the row loop. A column missing
          // from the result throws here instead of yielding wrong data.
          val _columnIndexOfPriId: Int = getColumnIndexOrThrow(_stmt, "priId")
          val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
          val _columnIndexOfRepeatEndsOn: Int = getColumnIndexOrThrow(_stmt, "repeatEndsOn")
          val _columnIndexOfRepeat: Int = getColumnIndexOrThrow(_stmt, "repeat")
          val _columnIndexOfAvailabilityId: Int = getColumnIndexOrThrow(_stmt, "availabilityId")
          val _columnIndexOfNotes: Int = getColumnIndexOrThrow(_stmt, "notes")
          val _columnIndexOfStartDate: Int = getColumnIndexOrThrow(_stmt, "startDate")
          val _columnIndexOfEndDate: Int = getColumnIndexOrThrow(_stmt, "endDate")
          val _columnIndexOfStartTime: Int = getColumnIndexOrThrow(_stmt, "startTime")
          val _columnIndexOfEndTime: Int = getColumnIndexOrThrow(_stmt, "endTime")
          val _columnIndexOfWorkdays: Int = getColumnIndexOrThrow(_stmt, "workDays")
          val _columnIndexOfDayNo: Int = getColumnIndexOrThrow(_stmt, "dayNo")
          val _columnIndexOfMonthNo: Int = getColumnIndexOrThrow(_stmt, "monthNo")
          val _columnIndexOfYearNo: Int = getColumnIndexOrThrow(_stmt, "yearNo")
          val _columnIndexOfAllDay: Int = getColumnIndexOrThrow(_stmt, "allDay")
          val _columnIndexOfStartTimeInSecs: Int = getColumnIndexOrThrow(_stmt, "startTimeInSecs")
          val _columnIndexOfEndTimeInSecs: Int = getColumnIndexOrThrow(_stmt, "endTimeInSecs")
          // With no matching rows the loop never runs, and observers receive an empty list, not
          // null.
          val _result: MutableList<UnAvailabilityEntity> = mutableListOf()
          while (_stmt.step()) {
            val _item: UnAvailabilityEntity
            val _tmpPriId: Int
            // `priId` is read without a null check because the mapping treats it as a non-null
            // `Int`.
            _tmpPriId = _stmt.getLong(_columnIndexOfPriId).toInt()
            val _tmpDate: String?
            if (_stmt.isNull(_columnIndexOfDate)) {
              _tmpDate = null
            } else {
              _tmpDate = _stmt.getText(_columnIndexOfDate)
            }
            val _tmpRepeatEndsOn: String?
            if (_stmt.isNull(_columnIndexOfRepeatEndsOn)) {
              _tmpRepeatEndsOn = null
            } else {
              _tmpRepeatEndsOn = _stmt.getText(_columnIndexOfRepeatEndsOn)
            }
            val _tmpRepeat: String?
            if (_stmt.isNull(_columnIndexOfRepeat)) {
              _tmpRepeat = null
            } else {
              _tmpRepeat = _stmt.getText(_columnIndexOfRepeat)
            }
            val _tmpAvailabilityId: String?
            if (_stmt.isNull(_columnIndexOfAvailabilityId)) {
              _tmpAvailabilityId = null
            } else {
              _tmpAvailabilityId = _stmt.getText(_columnIndexOfAvailabilityId)
            }
            val _tmpNotes: String?
            if (_stmt.isNull(_columnIndexOfNotes)) {
              _tmpNotes = null
            } else {
              _tmpNotes = _stmt.getText(_columnIndexOfNotes)
            }
            val _tmpStartDate: String?
            if (_stmt.isNull(_columnIndexOfStartDate)) {
              _tmpStartDate = null
            } else {
              _tmpStartDate = _stmt.getText(_columnIndexOfStartDate)
            }
            val _tmpEndDate: String?
            if (_stmt.isNull(_columnIndexOfEndDate)) {
              _tmpEndDate = null
            } else {
              _tmpEndDate = _stmt.getText(_columnIndexOfEndDate)
            }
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
            val _tmpWorkdays: String?
            if (_stmt.isNull(_columnIndexOfWorkdays)) {
              _tmpWorkdays = null
            } else {
              _tmpWorkdays = _stmt.getText(_columnIndexOfWorkdays)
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
            val _tmp: Int?
            if (_stmt.isNull(_columnIndexOfAllDay)) {
              _tmp = null
            } else {
              // The stored integer is read back here and turned into a boolean on the next step.
              _tmp = _stmt.getLong(_columnIndexOfAllDay).toInt()
            }
            val _tmpAllDay: Boolean?
            _tmpAllDay = _tmp?.let { it != 0 }
            val _tmpStartTimeInSecs: Long?
            if (_stmt.isNull(_columnIndexOfStartTimeInSecs)) {
              _tmpStartTimeInSecs = null
            } else {
              _tmpStartTimeInSecs = _stmt.getLong(_columnIndexOfStartTimeInSecs)
            }
            val _tmpEndTimeInSecs: Long?
            if (_stmt.isNull(_columnIndexOfEndTimeInSecs)) {
              _tmpEndTimeInSecs = null
            } else {
              _tmpEndTimeInSecs = _stmt.getLong(_columnIndexOfEndTimeInSecs)
            }
            // Arguments are passed in the same order as the table's columns, so adding or
            // reordering entity fields needs matching changes here, in the column lookups and in
            // the insert SQL.
            _item = UnAvailabilityEntity(_tmpPriId,_tmpDate,_tmpRepeatEndsOn,_tmpRepeat,_tmpAvailabilityId,_tmpNotes,_tmpStartDate,_tmpEndDate,_tmpStartTime,_tmpEndTime,_tmpWorkdays,_tmpDayNo,_tmpMonthNo,_tmpYearNo,_tmpAllDay,_tmpStartTimeInSecs,_tmpEndTimeInSecs)
            _result.add(_item)
          }
          _result
        } finally {
          // The statement is closed even when a lookup or read throws, so the connection is not
          // left holding it.
          _stmt.close()
        }
      }
    )
  }

  /**
   * Returns observable rows whose `date` equals the given string exactly. Rows with a NULL `date`
   * never match, because `NULL = ?` is not true in SQL.
   */
  public override fun getUnAvailabilityListForDay(date: String): LiveData<List<UnAvailabilityEntity>> {
    val _sql: String = "select * from UnAvailability where date = ?"
    // Watches the same table as the month query, so any write to `UnAvailability` re-runs this
    // query too, even one that touches other dates.
    return __db.invalidationTracker.createLiveData(
      tableNames = arrayOf("UnAvailability"),
      inTransaction = false,
      computeFunction = { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          var _argIndex: Int = 1
          // The single placeholder is bound once at index 1; there is no second argument.
          _stmt.bindText(_argIndex, date)
          // Same name-based column lookup as the month query; a missing column throws before any
          // row is read.
          val _columnIndexOfPriId: Int = getColumnIndexOrThrow(_stmt, "priId")
          val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
          val _columnIndexOfRepeatEndsOn: Int = getColumnIndexOrThrow(_stmt, "repeatEndsOn")
          val _columnIndexOfRepeat: Int = getColumnIndexOrThrow(_stmt, "repeat")
          val _columnIndexOfAvailabilityId: Int = getColumnIndexOrThrow(_stmt, "availabilityId")
          val _columnIndexOfNotes: Int = getColumnIndexOrThrow(_stmt, "notes")
          val _columnIndexOfStartDate: Int = getColumnIndexOrThrow(_stmt, "startDate")
          val _columnIndexOfEndDate: Int = getColumnIndexOrThrow(_stmt, "endDate")
          val _columnIndexOfStartTime: Int = getColumnIndexOrThrow(_stmt, "startTime")
          val _columnIndexOfEndTime: Int = getColumnIndexOrThrow(_stmt, "endTime")
          val _columnIndexOfWorkdays: Int = getColumnIndexOrThrow(_stmt, "workDays")
          val _columnIndexOfDayNo: Int = getColumnIndexOrThrow(_stmt, "dayNo")
          val _columnIndexOfMonthNo: Int = getColumnIndexOrThrow(_stmt, "monthNo")
          val _columnIndexOfYearNo: Int = getColumnIndexOrThrow(_stmt, "yearNo")
          val _columnIndexOfAllDay: Int = getColumnIndexOrThrow(_stmt, "allDay")
          val _columnIndexOfStartTimeInSecs: Int = getColumnIndexOrThrow(_stmt, "startTimeInSecs")
          val _columnIndexOfEndTimeInSecs: Int = getColumnIndexOrThrow(_stmt, "endTimeInSecs")
          // No match yields an empty list, which is still delivered to observers.
          val _result: MutableList<UnAvailabilityEntity> = mutableListOf()
          while (_stmt.step()) {
            val _item: UnAvailabilityEntity
            val _tmpPriId: Int
            _tmpPriId = _stmt.getLong(_columnIndexOfPriId).toInt()
            val _tmpDate: String?
            if (_stmt.isNull(_columnIndexOfDate)) {
              _tmpDate = null
            } else {
              _tmpDate = _stmt.getText(_columnIndexOfDate)
            }
            val _tmpRepeatEndsOn: String?
            if (_stmt.isNull(_columnIndexOfRepeatEndsOn)) {
              _tmpRepeatEndsOn = null
            } else {
              _tmpRepeatEndsOn = _stmt.getText(_columnIndexOfRepeatEndsOn)
            }
            val _tmpRepeat: String?
            if (_stmt.isNull(_columnIndexOfRepeat)) {
              _tmpRepeat = null
            } else {
              _tmpRepeat = _stmt.getText(_columnIndexOfRepeat)
            }
            val _tmpAvailabilityId: String?
            if (_stmt.isNull(_columnIndexOfAvailabilityId)) {
              _tmpAvailabilityId = null
            } else {
              _tmpAvailabilityId = _stmt.getText(_columnIndexOfAvailabilityId)
            }
            val _tmpNotes: String?
            if (_stmt.isNull(_columnIndexOfNotes)) {
              _tmpNotes = null
            } else {
              _tmpNotes = _stmt.getText(_columnIndexOfNotes)
            }
            val _tmpStartDate: String?
            if (_stmt.isNull(_columnIndexOfStartDate)) {
              _tmpStartDate = null
            } else {
              _tmpStartDate = _stmt.getText(_columnIndexOfStartDate)
            }
            val _tmpEndDate: String?
            if (_stmt.isNull(_columnIndexOfEndDate)) {
              _tmpEndDate = null
            } else {
              _tmpEndDate = _stmt.getText(_columnIndexOfEndDate)
            }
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
            val _tmpWorkdays: String?
            if (_stmt.isNull(_columnIndexOfWorkdays)) {
              _tmpWorkdays = null
            } else {
              _tmpWorkdays = _stmt.getText(_columnIndexOfWorkdays)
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
            val _tmp: Int?
            if (_stmt.isNull(_columnIndexOfAllDay)) {
              _tmp = null
            } else {
              _tmp = _stmt.getLong(_columnIndexOfAllDay).toInt()
            }
            val _tmpAllDay: Boolean?
            _tmpAllDay = _tmp?.let { it != 0 }
            val _tmpStartTimeInSecs: Long?
            if (_stmt.isNull(_columnIndexOfStartTimeInSecs)) {
              _tmpStartTimeInSecs = null
            } else {
              _tmpStartTimeInSecs = _stmt.getLong(_columnIndexOfStartTimeInSecs)
            }
            val _tmpEndTimeInSecs: Long?
            if (_stmt.isNull(_columnIndexOfEndTimeInSecs)) {
              _tmpEndTimeInSecs = null
            } else {
              _tmpEndTimeInSecs = _stmt.getLong(_columnIndexOfEndTimeInSecs)
            }
            // Built in column order; this mapping duplicates the month query's, so changes to the
            // entity must be made in both.
            _item = UnAvailabilityEntity(_tmpPriId,_tmpDate,_tmpRepeatEndsOn,_tmpRepeat,_tmpAvailabilityId,_tmpNotes,_tmpStartDate,_tmpEndDate,_tmpStartTime,_tmpEndTime,_tmpWorkdays,_tmpDayNo,_tmpMonthNo,_tmpYearNo,_tmpAllDay,_tmpStartTimeInSecs,_tmpEndTimeInSecs)
            _result.add(_item)
          }
          _result
        } finally {
          // Closing in `finally` releases the statement whether the loop finishes or throws.
          _stmt.close()
        }
      }
    )
  }

  /**
   * Removes every row of `UnAvailability` in a write transaction. Active `LiveData` queries from
   * this class are then invalidated and re-run, and emit empty lists.
   */
  public override fun deleteTable() {
    val _sql: String = "DELETE FROM UnAvailability"
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // A DELETE produces no rows, so a single `step()` executes it fully.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes only rows whose month and year both equal the given strings. Rows with a NULL
   * `monthNo` or `yearNo` are kept, since NULL never equals a bound value.
   */
  public override fun deleteUnAvailabilityForMonthYear(monthNo: String, yearNo: String) {
    val _sql: String = "delete from UnAvailability where monthNo = ? and yearNo = ?"
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Month goes to placeholder 1 and year to 2, matching their order in `_sql`. Swapping them
        // would delete a different set of rows.
        _stmt.bindText(_argIndex, monthNo)
        _argIndex = 2
        _stmt.bindText(_argIndex, yearNo)
        // One `step()` runs the whole DELETE; the number of removed rows is not reported back to
        // the caller.
        _stmt.step()
      } finally {
        // The statement is closed in `finally` even if binding or the delete throws, before
        // `performBlocking` ends the transaction.
        _stmt.close()
      }
    }
  }

  /**
   * Lists type converters that this DAO needs registered on the database.
   */
  public companion object {
    /**
     * Empty because every field maps directly to text or integer storage, with `allDay` converted
     * inline above.
     */
    public fun getRequiredConverters(): List<kotlin.reflect.KClass<*>> = emptyList()
  }
}

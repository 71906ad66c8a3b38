/*
 * Writes and clears rows of the NextScheduleJob table for NJobDao, which has the same eighteen
 * columns as the CurrentDayJob table. A single insert adapter, built in the constructor, binds an
 * NJob's integer id and seventeen nullable strings in column order into an INSERT OR REPLACE.
 * deleteTable runs a plain DELETE through the database handed to the constructor and blocks until
 * it finishes.
 */
package com.zoho.workerly.data.local.db.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement

import com.zoho.workerly.data.model.db.NJob

import kotlin.reflect.KClass

public class NJobDao_Impl(
  private val __db: RoomDatabase,
) : NJobDao() {
  /**
   * Keeps the statement text and the field-to-placeholder mapping together, so every NJob written
   * uses the same column order.
   */
  private val __insertAdapterOfNJob: EntityInsertAdapter<NJob>
  init {
    this.__insertAdapterOfNJob = object : EntityInsertAdapter<NJob>() {
      // An id of 0 is rewritten to NULL by nullif, which lets SQLite assign a fresh key; a
      // non-zero id is kept, and a row already holding it is replaced. For example, id 0 inserts,
      // while id 12 overwrites row 12.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `NextScheduleJob` (`id`,`jobStatus`,`clientId`,`scheduleStartTime`,`workDays`,`endDate`,`clientName`,`currentDateDBFormat`,`jobId`,`scheduleStartDate`,`numOfWorkingHours`,`timeEnabled`,`timerStartTime`,`startTime`,`endTime`,`billingDuration`,`jobName`,`startDate`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Positions are 1-based and must match the column list in the SQL one to one; binding a
      // field at the wrong index would store it in another column without any error.
      protected override fun bind(statement: SQLiteStatement, entity: NJob) {
        // The id is bound as an integer every time; zero is not special here because the SQL maps
        // it to NULL.
        statement.bindLong(1, entity.id.toLong())
        val _tmpJobStatus: String? = entity.jobStatus
        // A null field becomes SQL NULL, not an empty string, so a later read sees null for it.
        if (_tmpJobStatus == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpJobStatus)
        }
        val _tmpClientId: String? = entity.clientId
        if (_tmpClientId == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpClientId)
        }
        val _tmpScheduleStartTime: String? = entity.scheduleStartTime
        if (_tmpScheduleStartTime == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpScheduleStartTime)
        }
        val _tmpWorkDays: String? = entity.workDays
        if (_tmpWorkDays == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpWorkDays)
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
        val _tmpCurrentDateDBFormat: String? = entity.currentDateDBFormat
        if (_tmpCurrentDateDBFormat == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpCurrentDateDBFormat)
        }
        val _tmpJobId: String? = entity.jobId
        if (_tmpJobId == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpJobId)
        }
        val _tmpScheduleStartDate: String? = entity.scheduleStartDate
        if (_tmpScheduleStartDate == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpScheduleStartDate)
        }
        val _tmpNumOfWorkingHours: String? = entity.numOfWorkingHours
        if (_tmpNumOfWorkingHours == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpNumOfWorkingHours)
        }
        val _tmpTimeEnabled: String? = entity.timeEnabled
        if (_tmpTimeEnabled == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpTimeEnabled)
        }
        val _tmpTimerStartTime: String? = entity.timerStartTime
        if (_tmpTimerStartTime == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpTimerStartTime)
        }
        val _tmpStartTime: String? = entity.startTime
        if (_tmpStartTime == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpStartTime)
        }
        val _tmpEndTime: String? = entity.endTime
        if (_tmpEndTime == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, _tmpEndTime)
        }
        val _tmpBillingDuration: String? = entity.billingDuration
        if (_tmpBillingDuration == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, _tmpBillingDuration)
        }
        val _tmpJobName: String? = entity.jobName
        if (_tmpJobName == null) {
          statement.bindNull(17)
        } else {
          statement.bindText(17, _tmpJobName)
        }
        val _tmpStartDate: String? = entity.startDate
        if (_tmpStartDate == null) {
          statement.bindNull(18)
        } else {
          statement.bindText(18, _tmpStartDate)
        }
      }
    }
  }

  /**
   * Deletes all rows but leaves the table in place, and it reports no row count to the caller.
   */
  public override fun deleteTable() {
    val _sql: String = "DELETE FROM NextScheduleJob"
    // Runs on a writable connection inside a transaction, holding the calling thread until the
    // statement has run.
    performBlocking<Unit>(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}

/*
 * Maps TimeSheetsDBEntity objects to and from rows of the TimeSheets table with explicit SQL run
 * over SQLiteConnection. Inserts go through the single adapter built in init, and the retag and
 * delete methods prepare a statement on each call. getTimeSheetsList hands the invalidation
 * tracker a query block, and the tracker re-runs it whenever TimeSheets changes. Thirty columns
 * are mapped by position on insert and by name on read, so the column list, the bind indexes and
 * the constructor argument order must stay aligned. Rows are read, retagged and deleted by their
 * columnTag value, which groups the table.
 */
package com.zoho.workerly.data.local.db.dao

import androidx.lifecycle.LiveData
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.zoho.workerly.data.model.db.TimeSheetsDBEntity

/**
 * Room-generated implementation of TimeSheetsDao. Every write goes through performBlocking
 * on a writable connection inside a transaction, so each call blocks its caller until the change
 * is committed.
 */
class TimeSheetsDao_Impl(__db: RoomDatabase) : TimeSheetsDao() {
	/**
	 * Database that every method runs against; its invalidation tracker also drives the LiveData
	 * from getTimeSheetsList, so writes to TimeSheets through this database refresh that list.
	 */
	private val __db: RoomDatabase

	/**
	 * Created once in init and reused by insertListOfTimeSheets; it pairs the INSERT text with the
	 * bind routine that fills its 30 placeholders from one entity.
	 */
	private val __insertAdapterOfTimeSheetsDBEntity: EntityInsertAdapter<TimeSheetsDBEntity>
	
	init {
		// The constructor parameter has the same name as the property, so the assignment needs
		// this to reach the property.
		this.__db = __db
		this.__insertAdapterOfTimeSheetsDBEntity = object : EntityInsertAdapter<TimeSheetsDBEntity>() {
			protected override fun createQuery(): String {
				// INSERT OR REPLACE makes a row that collides on a primary or unique key replace
				// the stored row instead of failing. The first placeholder is wrapped in nullif(?,
				// 0), so an entity with id 0 supplies NULL for id rather than 0. The 30 column
				// names here fix the positions that bind must follow.
				return "INSERT OR REPLACE INTO `TimeSheets` (`id`,`timeSheetId`,`jobId`,`jobName`,`accountName`,`contactId`,`clientId`,`tempName`,`tempId`,`smCreatorId`,`timeSheetName`,`jobApprover`,`timeSheetStatus`,`timeSheetReason`,`totalHours`,`timeSheetLogType`,`clientName`,`billingDuration`,`submissionPossible`,`numOfWorkingHrs`,`submittedTime`,`modifiedTime`,`timeSheetStartDate`,`timeSheetEndDate`,`timeSheetOverDue`,`columnTag`,`chargeType`,`dayChargeType`,`timesheetLoggedDays`,`isTimerStopped`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
			}

			// Fills placeholders 1 to 30 in the same order as the column list above, because
			// SQLite parameter indexes start at 1. Each nullable String is bound as SQL NULL when
			// absent and as text otherwise, so a null field stays NULL in the table rather than
			// turning into text.
			protected override fun bind(statement: SQLiteStatement, entity: TimeSheetsDBEntity) {
				// id is widened from Int to Long; through nullif, id 0 ends up as NULL while id 7
				// is stored as 7.
				statement.bindLong(1, entity.id.toLong())
				val _tmpTimeSheetId: String? = entity.timeSheetId
				if (_tmpTimeSheetId == null) {
					statement.bindNull(2)
				} else {
					statement.bindText(2, _tmpTimeSheetId)
				}
				val _tmpJobId: String? = entity.jobId
				if (_tmpJobId == null) {
					statement.bindNull(3)
				} else {
					statement.bindText(3, _tmpJobId)
				}
				val _tmpJobName: String? = entity.jobName
				if (_tmpJobName == null) {
					statement.bindNull(4)
				} else {
					statement.bindText(4, _tmpJobName)
				}
				val _tmpAccountName: String? = entity.accountName
				if (_tmpAccountName == null) {
					statement.bindNull(5)
				} else {
					statement.bindText(5, _tmpAccountName)
				}
				val _tmpContactId: String? = entity.contactId
				if (_tmpContactId == null) {
					statement.bindNull(6)
				} else {
					statement.bindText(6, _tmpContactId)
				}
				val _tmpClientId: String? = entity.clientId
				if (_tmpClientId == null) {
					statement.bindNull(7)
				} else {
					statement.bindText(7, _tmpClientId)
				}
				val _tmpTempName: String? = entity.tempName
				if (_tmpTempName == null) {
					statement.bindNull(8)
				} else {
					statement.bindText(8, _tmpTempName)
				}
				val _tmpTempId: String? = entity.tempId
				if (_tmpTempId == null) {
					statement.bindNull(9)
				} else {
					statement.bindText(9, _tmpTempId)
				}
				val _tmpSmCreatorId: String? = entity.smCreatorId
				if (_tmpSmCreatorId == null) {
					statement.bindNull(10)
				} else {
					statement.bindText(10, _tmpSmCreatorId)
				}
				val _tmpTimeSheetName: String? = entity.timeSheetName
				if (_tmpTimeSheetName == null) {
					statement.bindNull(11)
				} else {
					statement.bindText(11, _tmpTimeSheetName)
				}
				val _tmpJobApprover: String? = entity.jobApprover
				if (_tmpJobApprover == null) {
					statement.bindNull(12)
				} else {
					statement.bindText(12, _tmpJobApprover)
				}
				val _tmpTimeSheetStatus: String? = entity.timeSheetStatus
				if (_tmpTimeSheetStatus == null) {
					statement.bindNull(13)
				} else {
					statement.bindText(13, _tmpTimeSheetStatus)
				}
				val _tmpTimeSheetReason: String? = entity.timeSheetReason
				if (_tmpTimeSheetReason == null) {
					statement.bindNull(14)
				} else {
					statement.bindText(14, _tmpTimeSheetReason)
				}
				val _tmpTotalHours: String? = entity.totalHours
				if (_tmpTotalHours == null) {
					statement.bindNull(15)
				} else {
					statement.bindText(15, _tmpTotalHours)
				}
				// Property timesheetLogType fills column timeSheetLogType, which is position 16 in
				// the column list.
				val _tmpTimesheetLogType: String? = entity.timesheetLogType
				if (_tmpTimesheetLogType == null) {
					statement.bindNull(16)
				} else {
					statement.bindText(16, _tmpTimesheetLogType)
				}
				val _tmpClientName: String? = entity.clientName
				if (_tmpClientName == null) {
					statement.bindNull(17)
				} else {
					statement.bindText(17, _tmpClientName)
				}
				val _tmpBillingDuration: String? = entity.billingDuration
				if (_tmpBillingDuration == null) {
					statement.bindNull(18)
				} else {
					statement.bindText(18, _tmpBillingDuration)
				}
				val _tmpSubmissionPossible: String? = entity.submissionPossible
				if (_tmpSubmissionPossible == null) {
					statement.bindNull(19)
				} else {
					statement.bindText(19, _tmpSubmissionPossible)
				}
				val _tmpNumOfWorkingHrs: String? = entity.numOfWorkingHrs
				if (_tmpNumOfWorkingHrs == null) {
					statement.bindNull(20)
				} else {
					statement.bindText(20, _tmpNumOfWorkingHrs)
				}
				val _tmpSubmittedTime: String? = entity.submittedTime
				if (_tmpSubmittedTime == null) {
					statement.bindNull(21)
				} else {
					statement.bindText(21, _tmpSubmittedTime)
				}
				val _tmpModifiedTime: String? = entity.modifiedTime
				if (_tmpModifiedTime == null) {
					statement.bindNull(22)
				} else {
					statement.bindText(22, _tmpModifiedTime)
				}
				val _tmpTimeSheetStartDate: String? = entity.timeSheetStartDate
				if (_tmpTimeSheetStartDate == null) {
					statement.bindNull(23)
				} else {
					statement.bindText(23, _tmpTimeSheetStartDate)
				}
				val _tmpTimeSheetEndDate: String? = entity.timeSheetEndDate
				if (_tmpTimeSheetEndDate == null) {
					statement.bindNull(24)
				} else {
					statement.bindText(24, _tmpTimeSheetEndDate)
				}
				val _tmpTimeSheetOverDue: String? = entity.timeSheetOverDue
				if (_tmpTimeSheetOverDue == null) {
					statement.bindNull(25)
				} else {
					statement.bindText(25, _tmpTimeSheetOverDue)
				}
				val _tmpColumnTag: String? = entity.columnTag
				if (_tmpColumnTag == null) {
					statement.bindNull(26)
				} else {
					statement.bindText(26, _tmpColumnTag)
				}
				val _tmpChargeType: String? = entity.chargeType
				if (_tmpChargeType == null) {
					statement.bindNull(27)
				} else {
					statement.bindText(27, _tmpChargeType)
				}
				val _tmpDayChargeType: String? = entity.dayChargeType
				if (_tmpDayChargeType == null) {
					statement.bindNull(28)
				} else {
					statement.bindText(28, _tmpDayChargeType)
				}
				val _tmpTimesheetLoggedDays: String? = entity.timesheetLoggedDays
				if (_tmpTimesheetLoggedDays == null) {
					statement.bindNull(29)
				} else {
					statement.bindText(29, _tmpTimesheetLoggedDays)
				}
				// Last of the 30 placeholders; adding a column means extending the column list,
				// the placeholder count and this bind sequence together.
				val _tmpIsTimerStopped: String? = entity.isTimerStopped
				if (_tmpIsTimerStopped == null) {
					statement.bindNull(30)
				} else {
					statement.bindText(30, _tmpIsTimerStopped)
				}
			}
		}
	}

	/**
	 * The whole list is written in one transaction, so a failure partway through leaves none of
	 * this call's rows committed. An empty list writes nothing, and entries that collide on a key
	 * replace stored rows under the INSERT OR REPLACE above.
	 */
	public override fun insertListOfTimeSheets(timesheets: MutableList<TimeSheetsDBEntity>) {
		performBlocking(__db, false, true, object : Function1<SQLiteConnection, Unit> {
			public override fun invoke(_connection: SQLiteConnection) {
				// The adapter binds and runs its INSERT once for each entity in the list, on this
				// connection.
				__insertAdapterOfTimeSheetsDBEntity.insert(_connection, timesheets)
			}
		})
	}

	/**
	 * Returns a LiveData whose query block the invalidation tracker runs when the LiveData becomes
	 * active and again after writes that touch TimeSheets. Such writes include
	 * insertListOfTimeSheets, updateColumnTag, deleteTimeSheetRows and deleteTable, so observers
	 * receive a fresh list rather than a one-time snapshot.
	 */
	public override fun getTimeSheetsList(tag: String): LiveData<MutableList<TimeSheetsDBEntity>> {
		// LIKE treats % and _ in tag as wildcards and by default compares ASCII letters without
		// regard to case, so tag "abc" also matches a stored "ABC". deleteTimeSheetRows uses =
		// instead, so for the same tag it can match fewer rows than this query returns.
		val _sql: String = "select * from TimeSheets where columnTag like ?"
		// TimeSheets is the only table whose changes re-run the block; the false flag runs the
		// block without wrapping it in a transaction.
		return __db.invalidationTracker.createLiveData(arrayOf<String>("TimeSheets"), false) { _connection: SQLiteConnection ->
			val _stmt: SQLiteStatement = _connection.prepare(_sql)
			try {
				// The single tag binds at index 1, since parameter indexes are 1-based.
				var _argIndex: Int = 1
				_stmt.bindText(_argIndex, tag)
				// Column positions are resolved by name once, before stepping, and reused for
				// every row; a name missing from the result set throws instead of reading the
				// wrong column.
				val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
				val _columnIndexOfTimeSheetId: Int = getColumnIndexOrThrow(_stmt, "timeSheetId")
				val _columnIndexOfJobId: Int = getColumnIndexOrThrow(_stmt, "jobId")
				val _columnIndexOfJobName: Int = getColumnIndexOrThrow(_stmt, "jobName")
				val _columnIndexOfAccountName: Int = getColumnIndexOrThrow(_stmt, "accountName")
				val _columnIndexOfContactId: Int = getColumnIndexOrThrow(_stmt, "contactId")
				val _columnIndexOfClientId: Int = getColumnIndexOrThrow(_stmt, "clientId")
				val _columnIndexOfTempName: Int = getColumnIndexOrThrow(_stmt, "tempName")
				val _columnIndexOfTempId: Int = getColumnIndexOrThrow(_stmt, "tempId")
				val _columnIndexOfSmCreatorId: Int = getColumnIndexOrThrow(_stmt, "smCreatorId")
				val _columnIndexOfTimeSheetName: Int = getColumnIndexOrThrow(_stmt, "timeSheetName")
				val _columnIndexOfJobApprover: Int = getColumnIndexOrThrow(_stmt, "jobApprover")
				val _columnIndexOfTimeSheetStatus: Int = getColumnIndexOrThrow(_stmt, "timeSheetStatus")
				val _columnIndexOfTimeSheetReason: Int = getColumnIndexOrThrow(_stmt, "timeSheetReason")
				val _columnIndexOfTotalHours: Int = getColumnIndexOrThrow(_stmt, "totalHours")
				// Column timeSheetLogType, spelled as in the insert column list, feeds the
				// timesheetLogType constructor argument.
				val _columnIndexOfTimesheetLogType: Int = getColumnIndexOrThrow(_stmt, "timeSheetLogType")
				val _columnIndexOfClientName: Int = getColumnIndexOrThrow(_stmt, "clientName")
				val _columnIndexOfBillingDuration: Int = getColumnIndexOrThrow(_stmt, "billingDuration")
				val _columnIndexOfSubmissionPossible: Int = getColumnIndexOrThrow(_stmt, "submissionPossible")
				val _columnIndexOfNumOfWorkingHrs: Int = getColumnIndexOrThrow(_stmt, "numOfWorkingHrs")
				val _columnIndexOfSubmittedTime: Int = getColumnIndexOrThrow(_stmt, "submittedTime")
				val _columnIndexOfModifiedTime: Int = getColumnIndexOrThrow(_stmt, "modifiedTime")
				val _columnIndexOfTimeSheetStartDate: Int = getColumnIndexOrThrow(_stmt, "timeSheetStartDate")
				val _columnIndexOfTimeSheetEndDate: Int = getColumnIndexOrThrow(_stmt, "timeSheetEndDate")
				val _columnIndexOfTimeSheetOverDue: Int = getColumnIndexOrThrow(_stmt, "timeSheetOverDue")
				val _columnIndexOfColumnTag: Int = getColumnIndexOrThrow(_stmt, "columnTag")
				val _columnIndexOfChargeType: Int = getColumnIndexOrThrow(_stmt, "chargeType")
				val _columnIndexOfDayChargeType: Int = getColumnIndexOrThrow(_stmt, "dayChargeType")
				val _columnIndexOfTimesheetLoggedDays: Int = getColumnIndexOrThrow(_stmt, "timesheetLoggedDays")
				val _columnIndexOfIsTimerStopped: Int = getColumnIndexOrThrow(_stmt, "isTimerStopped")
				// Starts empty, so a tag that matches no rows yields an empty list rather than
				// null.
				val _result: MutableList<TimeSheetsDBEntity> = mutableListOf<TimeSheetsDBEntity>()
				// step advances to the next result row and returns false after the last one, which
				// ends the loop.
				while (_stmt.step()) {
					val _item: TimeSheetsDBEntity
					val _tmpId: Int
					// Narrows the stored 64-bit value to Int, keeping only its low 32 bits.
					_tmpId = _stmt.getLong(_columnIndexOfId).toInt()
					// Each text column below follows one pattern: SQL NULL becomes a Kotlin null,
					// and any other value is read as text.
					val _tmpTimeSheetId: String?
					if (_stmt.isNull(_columnIndexOfTimeSheetId)) {
						_tmpTimeSheetId = null
					} else {
						_tmpTimeSheetId = _stmt.getText(_columnIndexOfTimeSheetId)
					}
					val _tmpJobId: String?
					if (_stmt.isNull(_columnIndexOfJobId)) {
						_tmpJobId = null
					} else {
						_tmpJobId = _stmt.getText(_columnIndexOfJobId)
					}
					val _tmpJobName: String?
					if (_stmt.isNull(_columnIndexOfJobName)) {
						_tmpJobName = null
					} else {
						_tmpJobName = _stmt.getText(_columnIndexOfJobName)
					}
					val _tmpAccountName: String?
					if (_stmt.isNull(_columnIndexOfAccountName)) {
						_tmpAccountName = null
					} else {
						_tmpAccountName = _stmt.getText(_columnIndexOfAccountName)
					}
					val _tmpContactId: String?
					if (_stmt.isNull(_columnIndexOfContactId)) {
						_tmpContactId = null
					} else {
						_tmpContactId = _stmt.getText(_columnIndexOfContactId)
					}
					val _tmpClientId: String?
					if (_stmt.isNull(_columnIndexOfClientId)) {
						_tmpClientId = null
					} else {
						_tmpClientId = _stmt.getText(_columnIndexOfClientId)
					}
					val _tmpTempName: String?
					if (_stmt.isNull(_columnIndexOfTempName)) {
						_tmpTempName = null
					} else {
						_tmpTempName = _stmt.getText(_columnIndexOfTempName)
					}
					val _tmpTempId: String?
					if (_stmt.isNull(_columnIndexOfTempId)) {
						_tmpTempId = null
					} else {
						_tmpTempId = _stmt.getText(_columnIndexOfTempId)
					}
					val _tmpSmCreatorId: String?
					if (_stmt.isNull(_columnIndexOfSmCreatorId)) {
						_tmpSmCreatorId = null
					} else {
						_tmpSmCreatorId = _stmt.getText(_columnIndexOfSmCreatorId)
					}
					val _tmpTimeSheetName: String?
					if (_stmt.isNull(_columnIndexOfTimeSheetName)) {
						_tmpTimeSheetName = null
					} else {
						_tmpTimeSheetName = _stmt.getText(_columnIndexOfTimeSheetName)
					}
					val _tmpJobApprover: String?
					if (_stmt.isNull(_columnIndexOfJobApprover)) {
						_tmpJobApprover = null
					} else {
						_tmpJobApprover = _stmt.getText(_columnIndexOfJobApprover)
					}
					val _tmpTimeSheetStatus: String?
					if (_stmt.isNull(_columnIndexOfTimeSheetStatus)) {
						_tmpTimeSheetStatus = null
					} else {
						_tmpTimeSheetStatus = _stmt.getText(_columnIndexOfTimeSheetStatus)
					}
					val _tmpTimeSheetReason: String?
					if (_stmt.isNull(_columnIndexOfTimeSheetReason)) {
						_tmpTimeSheetReason = null
					} else {
						_tmpTimeSheetReason = _stmt.getText(_columnIndexOfTimeSheetReason)
					}
					val _tmpTotalHours: String?
					if (_stmt.isNull(_columnIndexOfTotalHours)) {
						_tmpTotalHours = null
					} else {
						_tmpTotalHours = _stmt.getText(_columnIndexOfTotalHours)
					}
					val _tmpTimesheetLogType: String?
					if (_stmt.isNull(_columnIndexOfTimesheetLogType)) {
						_tmpTimesheetLogType = null
					} else {
						_tmpTimesheetLogType = _stmt.getText(_columnIndexOfTimesheetLogType)
					}
					val _tmpClientName: String?
					if (_stmt.isNull(_columnIndexOfClientName)) {
						_tmpClientName = null
					} else {
						_tmpClientName = _stmt.getText(_columnIndexOfClientName)
					}
					val _tmpBillingDuration: String?
					if (_stmt.isNull(_columnIndexOfBillingDuration)) {
						_tmpBillingDuration = null
					} else {
						_tmpBillingDuration = _stmt.getText(_columnIndexOfBillingDuration)
					}
					val _tmpSubmissionPossible: String?
					if (_stmt.isNull(_columnIndexOfSubmissionPossible)) {
						_tmpSubmissionPossible = null
					} else {
						_tmpSubmissionPossible = _stmt.getText(_columnIndexOfSubmissionPossible)
					}
					val _tmpNumOfWorkingHrs: String?
					if (_stmt.isNull(_columnIndexOfNumOfWorkingHrs)) {
						_tmpNumOfWorkingHrs = null
					} else {
						_tmpNumOfWorkingHrs = _stmt.getText(_columnIndexOfNumOfWorkingHrs)
					}
					val _tmpSubmittedTime: String?
					if (_stmt.isNull(_columnIndexOfSubmittedTime)) {
						_tmpSubmittedTime = null
					} else {
						_tmpSubmittedTime = _stmt.getText(_columnIndexOfSubmittedTime)
					}
					val _tmpModifiedTime: String?
					if (_stmt.isNull(_columnIndexOfModifiedTime)) {
						_tmpModifiedTime = null
					} else {
						_tmpModifiedTime = _stmt.getText(_columnIndexOfModifiedTime)
					}
					val _tmpTimeSheetStartDate: String?
					if (_stmt.isNull(_columnIndexOfTimeSheetStartDate)) {
						_tmpTimeSheetStartDate = null
					} else {
						_tmpTimeSheetStartDate = _stmt.getText(_columnIndexOfTimeSheetStartDate)
					}
					val _tmpTimeSheetEndDate: String?
					if (_stmt.isNull(_columnIndexOfTimeSheetEndDate)) {
						_tmpTimeSheetEndDate = null
					} else {
						_tmpTimeSheetEndDate = _stmt.getText(_columnIndexOfTimeSheetEndDate)
					}
					val _tmpTimeSheetOverDue: String?
					if (_stmt.isNull(_columnIndexOfTimeSheetOverDue)) {
						_tmpTimeSheetOverDue = null
					} else {
						_tmpTimeSheetOverDue = _stmt.getText(_columnIndexOfTimeSheetOverDue)
					}
					val _tmpColumnTag: String?
					if (_stmt.isNull(_columnIndexOfColumnTag)) {
						_tmpColumnTag = null
					} else {
						_tmpColumnTag = _stmt.getText(_columnIndexOfColumnTag)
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
					val _tmpIsTimerStopped: String?
					if (_stmt.isNull(_columnIndexOfIsTimerStopped)) {
						_tmpIsTimerStopped = null
					} else {
						_tmpIsTimerStopped = _stmt.getText(_columnIndexOfIsTimerStopped)
					}
					// Arguments are passed by position, so their order must match the
					// TimeSheetsDBEntity constructor; swapping two String arguments would still
					// compile but put values in the wrong properties.
					_item = TimeSheetsDBEntity(
						_tmpId,
						_tmpTimeSheetId,
						_tmpJobId,
						_tmpJobName,
						_tmpAccountName,
						_tmpContactId,
						_tmpClientId,
						_tmpTempName,
						_tmpTempId,
						_tmpSmCreatorId,
						_tmpTimeSheetName,
						_tmpJobApprover,
						_tmpTimeSheetStatus,
						_tmpTimeSheetReason,
						_tmpTotalHours,
						_tmpTimesheetLogType,
						_tmpClientName,
						_tmpBillingDuration,
						_tmpSubmissionPossible,
						_tmpNumOfWorkingHrs,
						_tmpSubmittedTime,
						_tmpModifiedTime,
						_tmpTimeSheetStartDate,
						_tmpTimeSheetEndDate,
						_tmpTimeSheetOverDue,
						_tmpColumnTag,
						_tmpChargeType,
						_tmpDayChargeType,
						_tmpTimesheetLoggedDays,
						_tmpIsTimerStopped
					)
					_result.add(_item)
				}
				// This is the last expression of the try block, so this list is the value the
				// query block hands to the LiveData.
				_result
			} finally {
				// Closes the statement on both normal return and exception, so each run of the
				// block releases its prepared statement.
				_stmt.close()
			}
		}
	}

	/**
	 * Removes every row regardless of columnTag; an observed getTimeSheetsList then re-runs and
	 * emits an empty list.
	 */
	public override fun deleteTable() {
		performBlocking(__db, false, true, object : Function1<SQLiteConnection, Unit> {
			public override fun invoke(_connection: SQLiteConnection) {
				val _sql: String = "DELETE FROM TimeSheets"
				val _stmt: SQLiteStatement = _connection.prepare(_sql)
				try {
					// A single step executes the DELETE; it yields no rows, so its return value is
					// ignored.
					_stmt.step()
				} finally {
					_stmt.close()
				}
			}
		})
	}

	/**
	 * Retags rows in one blocking transaction; the new tag then decides which rows the tag-based
	 * read and delete pick up.
	 */
	public override fun updateColumnTag(tag: String) {
		performBlocking(__db, false, true, object : Function1<SQLiteConnection, Unit> {
			public override fun invoke(_connection: SQLiteConnection) {
				// There is no WHERE clause, so every row gets columnTag = tag whatever its current
				// tag. For example, rows tagged A and B both become C, and
				// deleteTimeSheetRows("C") then empties the table.
				val _sql: String = "update TimeSheets set columnTag=?"
				val _stmt: SQLiteStatement = _connection.prepare(_sql)
				try {
					var _argIndex: Int = 1
					_stmt.bindText(_argIndex, tag)
					_stmt.step()
				} finally {
					_stmt.close()
				}
			}
		})
	}

	/**
	 * Deletes only rows whose columnTag equals tag; rows with other tags or a NULL columnTag stay,
	 * and a tag that matches nothing deletes nothing.
	 */
	public override fun deleteTimeSheetRows(tag: String) {
		performBlocking(__db, false, true, object : Function1<SQLiteConnection, Unit> {
			public override fun invoke(_connection: SQLiteConnection) {
				// Uses = rather than the LIKE of getTimeSheetsList, so % and _ in tag are plain
				// characters here.
				val _sql: String = "DELETE FROM TimeSheets where columnTag =?"
				val _stmt: SQLiteStatement = _connection.prepare(_sql)
				try {
					var _argIndex: Int = 1
					_stmt.bindText(_argIndex, tag)
					_stmt.step()
				} finally {
					_stmt.close()
				}
			}
		})
	}

	public companion object {
		/**
		 * Reports that no type converters are needed, since every column is read and written
		 * directly as Long or String.
		 */
		public fun getRequiredConverters(): List<kotlin.reflect.KClass<*>> = emptyList()
	}
}

package com.zoho.workerly.data.local.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection
import com.zoho.workerly.data.local.db.dao.CJobDao
import com.zoho.workerly.data.local.db.dao.CJobDao_Impl
import com.zoho.workerly.data.local.db.dao.JobsDao
import com.zoho.workerly.data.local.db.dao.JobsDao_Impl
import com.zoho.workerly.data.local.db.dao.NJobDao
import com.zoho.workerly.data.local.db.dao.NJobDao_Impl
import com.zoho.workerly.data.local.db.dao.PastJobDao
import com.zoho.workerly.data.local.db.dao.PastJobDao_Impl
import com.zoho.workerly.data.local.db.dao.PushNotifsDao
import com.zoho.workerly.data.local.db.dao.PushNotifsDao_Impl
import com.zoho.workerly.data.local.db.dao.SchedulesDao
import com.zoho.workerly.data.local.db.dao.SchedulesDao_Impl
import com.zoho.workerly.data.local.db.dao.TimeLogDataDao
import com.zoho.workerly.data.local.db.dao.TimeLogDataDao_Impl
import com.zoho.workerly.data.local.db.dao.TimeSheetsDao
import com.zoho.workerly.data.local.db.dao.TimeSheetsDao_Impl
import com.zoho.workerly.data.local.db.dao.UnAvailabilityDao
import com.zoho.workerly.data.local.db.dao.UnAvailabilityDao_Impl
import javax.`annotation`.processing.Generated
import kotlin.reflect.KClass

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class WorkerlyDataBase_Impl : WorkerlyDataBase() {
  private val _timeSheetsDao: Lazy<TimeSheetsDao> = lazy {
    TimeSheetsDao_Impl(this)
  }


  private val _jobsDao: Lazy<JobsDao> = lazy {
    JobsDao_Impl(this)
  }

  private val _cJobDao: Lazy<CJobDao> = lazy {
    CJobDao_Impl(this)
  }

  private val _nJobDao: Lazy<NJobDao> = lazy {
    NJobDao_Impl(this)
  }

  private val _pushNotifsDao: Lazy<PushNotifsDao> = lazy {
    PushNotifsDao_Impl(this)
  }

  private val _timeLogDataDao: Lazy<TimeLogDataDao> = lazy {
    TimeLogDataDao_Impl(this)
  }

  private val _unAvailabilityDao: Lazy<UnAvailabilityDao> = lazy {
    UnAvailabilityDao_Impl(this)
  }

  private val _schedulesDao: Lazy<SchedulesDao> = lazy {
    SchedulesDao_Impl(this)
  }


  private val _pastJobDao: Lazy<PastJobDao> = lazy {
    PastJobDao_Impl(this)
  }



  protected override fun createOpenDelegate(): RoomOpenDelegate {
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(17,
        "7c6fa6fa1e0df32c16d3babe26193241", "30520ba5f4fa49911b91eb077465f58c") {
      public override fun createAllTables(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `TimeSheets` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timeSheetId` TEXT, `jobId` TEXT, `jobName` TEXT, `accountName` TEXT, `contactId` TEXT, `clientId` TEXT, `tempName` TEXT, `tempId` TEXT, `smCreatorId` TEXT, `timeSheetName` TEXT, `jobApprover` TEXT, `timeSheetStatus` TEXT, `timeSheetReason` TEXT, `totalHours` TEXT, `timeSheetLogType` TEXT, `clientName` TEXT, `billingDuration` TEXT, `submissionPossible` TEXT, `numOfWorkingHrs` TEXT, `submittedTime` TEXT, `modifiedTime` TEXT, `timeSheetStartDate` TEXT, `timeSheetEndDate` TEXT, `timeSheetOverDue` TEXT, `columnTag` TEXT, `chargeType` TEXT, `dayChargeType` TEXT, `timesheetLoggedDays` TEXT, `isTimerStopped` TEXT)")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_TimeSheets_timeSheetId` ON `TimeSheets` (`timeSheetId`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Jobs` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `allDay` TEXT, `repeatFrequency` TEXT, `jobRefId` TEXT, `zipCode` TEXT, `country` TEXT, `approverName` TEXT, `jobOwner` TEXT, `street` TEXT, `city` TEXT, `state` TEXT, `timesheetCreationPossible` TEXT, `basePayRate` TEXT, `numOfJobDays` TEXT, `jobStatus` TEXT, `no` TEXT, `clientId` TEXT, `workDays` TEXT, `endDate` TEXT, `clientName` TEXT, `jobId` TEXT, `numOfWorkingHours` TEXT, `startTime` TEXT, `endTime` TEXT, `billingDuration` TEXT, `jobName` TEXT, `preCheckIn` TEXT, `startDate` TEXT, `jobType` TEXT, `currencySymbol` TEXT, `listOfTimeSheets` TEXT, `columnTag` TEXT, `listOfShifts` TEXT, `jobDescription` TEXT, `jobDescHtml` TEXT, `chargeType` TEXT, `dayChargeType` TEXT, `timesheetLoggedDays` TEXT, `billingMethod` TEXT)")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Jobs_jobId` ON `Jobs` (`jobId`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `CurrentDayJob` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `jobStatus` TEXT, `clientId` TEXT, `scheduleStartTime` TEXT, `workDays` TEXT, `endDate` TEXT, `clientName` TEXT, `currentDateDBFormat` TEXT, `jobId` TEXT, `scheduleStartDate` TEXT, `numOfWorkingHours` TEXT, `timeEnabled` TEXT, `timerStartTime` TEXT, `startTime` TEXT, `endTime` TEXT, `billingDuration` TEXT, `jobName` TEXT, `startDate` TEXT)")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_CurrentDayJob_clientId_jobId` ON `CurrentDayJob` (`clientId`, `jobId`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `NextScheduleJob` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `jobStatus` TEXT, `clientId` TEXT, `scheduleStartTime` TEXT, `workDays` TEXT, `endDate` TEXT, `clientName` TEXT, `currentDateDBFormat` TEXT, `jobId` TEXT, `scheduleStartDate` TEXT, `numOfWorkingHours` TEXT, `timeEnabled` TEXT, `timerStartTime` TEXT, `startTime` TEXT, `endTime` TEXT, `billingDuration` TEXT, `jobName` TEXT, `startDate` TEXT)")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_NextScheduleJob_clientId_jobId` ON `NextScheduleJob` (`clientId`, `jobId`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `AppPushNotifications` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `viewKey` TEXT, `fdk` TEXT, `apTempsActivity` TEXT, `apTimesheetActivity` TEXT, `time` TEXT, `iisNew` TEXT, `feedType` TEXT, `apaOwner` TEXT, `feedObj` TEXT)")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_AppPushNotifications_time` ON `AppPushNotifications` (`time`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `TimeLogDataTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `startTime` TEXT, `endTime` TEXT, `breeakTime` TEXT, `numOfWorkingHrs` TEXT, `noteContent` TEXT, `iisWorkedMoreThanPlanned` TEXT, `logDate` TEXT, `totalHrs` TEXT, `tempId` TEXT, `jobId` TEXT, `timeSheetStartPeriod` TEXT, `timeSheetEndPeriod` TEXT, `tempStartDate` TEXT, `tempEndDate` TEXT, `timeSheetId` TEXT, `timeSheetLogType` TEXT, `timeSheetHours` TEXT, `timeSheetAlreadyAvailable` TEXT, `timeSheetName` TEXT, `timeSheetSubmittedTime` TEXT, `chargeType` TEXT, `dayChargeType` TEXT, `timesheetLoggedDays` TEXT, `iisValueChanged` TEXT)")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_TimeLogDataTable_jobId` ON `TimeLogDataTable` (`jobId`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Schedules` (`priId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `allDay` INTEGER, `date` TEXT, `jobName` TEXT, `workdays` TEXT, `endDate` TEXT, `clientName` TEXT, `totalHours` INTEGER, `endTime` TEXT, `startDate` TEXT, `numOfWorkingHours` INTEGER, `jobId` TEXT, `scheduleId` TEXT, `status` TEXT, `startTime` TEXT, `dayNo` TEXT, `monthNo` TEXT, `yearNo` TEXT, `chargeType` TEXT, `startTimeInSecs` INTEGER)")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Schedules_date_scheduleId` ON `Schedules` (`date`, `scheduleId`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `UnAvailability` (`priId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` TEXT, `repeatEndsOn` TEXT, `repeat` TEXT, `availabilityId` TEXT, `notes` TEXT, `startDate` TEXT, `endDate` TEXT, `startTime` TEXT, `endTime` TEXT, `workDays` TEXT, `dayNo` TEXT, `monthNo` TEXT, `yearNo` TEXT, `allDay` INTEGER, `startTimeInSecs` INTEGER, `endTimeInSecs` INTEGER)")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_UnAvailability_date_availabilityId` ON `UnAvailability` (`date`, `availabilityId`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `PastJobs` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `allDay` TEXT, `repeatFrequency` TEXT, `jobRefId` TEXT, `zipCode` TEXT, `country` TEXT, `approverName` TEXT, `jobOwner` TEXT, `street` TEXT, `city` TEXT, `state` TEXT, `timesheetCreationPossible` TEXT, `basePayRate` TEXT, `numOfJobDays` TEXT, `jobStatus` TEXT, `no` TEXT, `clientId` TEXT, `workDays` TEXT, `endDate` TEXT, `clientName` TEXT, `jobId` TEXT, `numOfWorkingHours` TEXT, `startTime` TEXT, `endTime` TEXT, `billingDuration` TEXT, `jobName` TEXT, `startDate` TEXT, `jobType` TEXT, `currencySymbol` TEXT, `listOfTimeSheets` TEXT, `columnTag` TEXT, `listOfShifts` TEXT, `jobDescription` TEXT, `jobDescHtml` TEXT, `chargeType` TEXT, `dayChargeType` TEXT, `timesheetLoggedDays` TEXT)")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_PastJobs_jobId` ON `PastJobs` (`jobId`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7c6fa6fa1e0df32c16d3babe26193241')")
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `TimeSheets`")
        connection.execSQL("DROP TABLE IF EXISTS `Jobs`")
        connection.execSQL("DROP TABLE IF EXISTS `CurrentDayJob`")
        connection.execSQL("DROP TABLE IF EXISTS `NextScheduleJob`")
        connection.execSQL("DROP TABLE IF EXISTS `AppPushNotifications`")
        connection.execSQL("DROP TABLE IF EXISTS `TimeLogDataTable`")
        connection.execSQL("DROP TABLE IF EXISTS `Schedules`")
        connection.execSQL("DROP TABLE IF EXISTS `UnAvailability`")
        connection.execSQL("DROP TABLE IF EXISTS `PastJobs`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsTimeSheets: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsTimeSheets.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTimeSheets.put("timeSheetId", TableInfo.Column("timeSheetId", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTimeSheets.put("jobId", TableInfo.Column("jobId", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTimeSheets.put("jobName", TableInfo.Column("jobName", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTimeSheets.put("accountName", TableInfo.Column("accountName", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTimeSheets.put("contactId", TableInfo.Column("contactId", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTimeSheets.put("clientId", TableInfo.Column("clientId", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTimeSheets.put("tempName", TableInfo.Column("tempName", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTimeSheets.put("tempId", TableInfo.Column("tempId", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTimeSheets.put("smCreatorId", TableInfo.Column("smCreatorId", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTimeSheets.put("timeSheetName", TableInfo.Column("timeSheetName", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTimeSheets.put("jobApprover", TableInfo.Column("jobApprover", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTimeSheets.put("timeSheetStatus", TableInfo.Column("timeSheetStatus", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTimeSheets.put("timeSheetReason", TableInfo.Column("timeSheetReason", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTimeSheets.put("totalHours", TableInfo.Column("totalHours", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTimeSheets.put("timeSheetLogType", TableInfo.Column("timeSheetLogType", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTimeSheets.put("clientName", TableInfo.Column("clientName", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTimeSheets.put("billingDuration", TableInfo.Column("billingDuration", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTimeSheets.put("submissionPossible", TableInfo.Column("submissionPossible", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTimeSheets.put("numOfWorkingHrs", TableInfo.Column("numOfWorkingHrs", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTimeSheets.put("submittedTime", TableInfo.Column("submittedTime", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTimeSheets.put("modifiedTime", TableInfo.Column("modifiedTime", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTimeSheets.put("timeSheetStartDate", TableInfo.Column("timeSheetStartDate", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTimeSheets.put("timeSheetEndDate", TableInfo.Column("timeSheetEndDate", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTimeSheets.put("timeSheetOverDue", TableInfo.Column("timeSheetOverDue", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTimeSheets.put("columnTag", TableInfo.Column("columnTag", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTimeSheets.put("chargeType", TableInfo.Column("chargeType", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTimeSheets.put("dayChargeType", TableInfo.Column("dayChargeType", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTimeSheets.put("timesheetLoggedDays", TableInfo.Column("timesheetLoggedDays",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTimeSheets.put("isTimerStopped", TableInfo.Column("isTimerStopped", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTimeSheets: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesTimeSheets: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesTimeSheets.add(TableInfo.Index("index_TimeSheets_timeSheetId", true,
            listOf("timeSheetId"), listOf("ASC")))
        val _infoTimeSheets: TableInfo = TableInfo("TimeSheets", _columnsTimeSheets,
            _foreignKeysTimeSheets, _indicesTimeSheets)
        val _existingTimeSheets: TableInfo = read(connection, "TimeSheets")
        if (!_infoTimeSheets.equals(_existingTimeSheets)) {
          return RoomOpenDelegate.ValidationResult(false,
              "TimeSheets(com.zoho.workerly.data.model.db.TimeSheetsDBEntity).\n"
                  + " Expected:\n" + _infoTimeSheets + "\n" + " Found:\n" + _existingTimeSheets)
        }
        val _columnsJobs: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsJobs.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsJobs.put("allDay", TableInfo.Column("allDay", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsJobs.put("repeatFrequency", TableInfo.Column("repeatFrequency", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsJobs.put("jobRefId", TableInfo.Column("jobRefId", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsJobs.put("zipCode", TableInfo.Column("zipCode", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsJobs.put("country", TableInfo.Column("country", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsJobs.put("approverName", TableInfo.Column("approverName", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsJobs.put("jobOwner", TableInfo.Column("jobOwner", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsJobs.put("street", TableInfo.Column("street", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsJobs.put("city", TableInfo.Column("city", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsJobs.put("state", TableInfo.Column("state", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsJobs.put("timesheetCreationPossible",
            TableInfo.Column("timesheetCreationPossible", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsJobs.put("basePayRate", TableInfo.Column("basePayRate", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsJobs.put("numOfJobDays", TableInfo.Column("numOfJobDays", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsJobs.put("jobStatus", TableInfo.Column("jobStatus", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsJobs.put("no", TableInfo.Column("no", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsJobs.put("clientId", TableInfo.Column("clientId", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsJobs.put("workDays", TableInfo.Column("workDays", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsJobs.put("endDate", TableInfo.Column("endDate", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsJobs.put("clientName", TableInfo.Column("clientName", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsJobs.put("jobId", TableInfo.Column("jobId", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsJobs.put("numOfWorkingHours", TableInfo.Column("numOfWorkingHours", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsJobs.put("startTime", TableInfo.Column("startTime", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsJobs.put("endTime", TableInfo.Column("endTime", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsJobs.put("billingDuration", TableInfo.Column("billingDuration", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsJobs.put("jobName", TableInfo.Column("jobName", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsJobs.put("preCheckIn", TableInfo.Column("preCheckIn", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsJobs.put("startDate", TableInfo.Column("startDate", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsJobs.put("jobType", TableInfo.Column("jobType", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsJobs.put("currencySymbol", TableInfo.Column("currencySymbol", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsJobs.put("listOfTimeSheets", TableInfo.Column("listOfTimeSheets", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsJobs.put("columnTag", TableInfo.Column("columnTag", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsJobs.put("listOfShifts", TableInfo.Column("listOfShifts", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsJobs.put("jobDescription", TableInfo.Column("jobDescription", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsJobs.put("jobDescHtml", TableInfo.Column("jobDescHtml", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsJobs.put("chargeType", TableInfo.Column("chargeType", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsJobs.put("dayChargeType", TableInfo.Column("dayChargeType", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsJobs.put("timesheetLoggedDays", TableInfo.Column("timesheetLoggedDays", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsJobs.put("billingMethod", TableInfo.Column("billingMethod", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysJobs: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesJobs: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesJobs.add(TableInfo.Index("index_Jobs_jobId", true, listOf("jobId"),
            listOf("ASC")))
        val _infoJobs: TableInfo = TableInfo("Jobs", _columnsJobs, _foreignKeysJobs, _indicesJobs)
        val _existingJobs: TableInfo = read(connection, "Jobs")
        if (!_infoJobs.equals(_existingJobs)) {
          return RoomOpenDelegate.ValidationResult(false,
              "Jobs(com.zoho.workerly.data.model.db.JobsDBEntity).\n"
                  + " Expected:\n" + _infoJobs + "\n" + " Found:\n" + _existingJobs)
        }
        val _columnsCurrentDayJob: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsCurrentDayJob.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCurrentDayJob.put("jobStatus", TableInfo.Column("jobStatus", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCurrentDayJob.put("clientId", TableInfo.Column("clientId", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCurrentDayJob.put("scheduleStartTime", TableInfo.Column("scheduleStartTime", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCurrentDayJob.put("workDays", TableInfo.Column("workDays", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCurrentDayJob.put("endDate", TableInfo.Column("endDate", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCurrentDayJob.put("clientName", TableInfo.Column("clientName", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCurrentDayJob.put("currentDateDBFormat", TableInfo.Column("currentDateDBFormat",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCurrentDayJob.put("jobId", TableInfo.Column("jobId", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCurrentDayJob.put("scheduleStartDate", TableInfo.Column("scheduleStartDate", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCurrentDayJob.put("numOfWorkingHours", TableInfo.Column("numOfWorkingHours", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCurrentDayJob.put("timeEnabled", TableInfo.Column("timeEnabled", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCurrentDayJob.put("timerStartTime", TableInfo.Column("timerStartTime", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCurrentDayJob.put("startTime", TableInfo.Column("startTime", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCurrentDayJob.put("endTime", TableInfo.Column("endTime", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCurrentDayJob.put("billingDuration", TableInfo.Column("billingDuration", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCurrentDayJob.put("jobName", TableInfo.Column("jobName", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCurrentDayJob.put("startDate", TableInfo.Column("startDate", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCurrentDayJob: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesCurrentDayJob: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesCurrentDayJob.add(TableInfo.Index("index_CurrentDayJob_clientId_jobId", true,
            listOf("clientId", "jobId"), listOf("ASC", "ASC")))
        val _infoCurrentDayJob: TableInfo = TableInfo("CurrentDayJob", _columnsCurrentDayJob,
            _foreignKeysCurrentDayJob, _indicesCurrentDayJob)
        val _existingCurrentDayJob: TableInfo = read(connection, "CurrentDayJob")
        if (!_infoCurrentDayJob.equals(_existingCurrentDayJob)) {
          return RoomOpenDelegate.ValidationResult(false,
              "CurrentDayJob(com.zoho.workerly.data.model.db.CJob).\n"
                  + " Expected:\n" + _infoCurrentDayJob + "\n" + " Found:\n" + _existingCurrentDayJob)
        }
        val _columnsNextScheduleJob: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsNextScheduleJob.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsNextScheduleJob.put("jobStatus", TableInfo.Column("jobStatus", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNextScheduleJob.put("clientId", TableInfo.Column("clientId", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsNextScheduleJob.put("scheduleStartTime", TableInfo.Column("scheduleStartTime", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNextScheduleJob.put("workDays", TableInfo.Column("workDays", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsNextScheduleJob.put("endDate", TableInfo.Column("endDate", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsNextScheduleJob.put("clientName", TableInfo.Column("clientName", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNextScheduleJob.put("currentDateDBFormat", TableInfo.Column("currentDateDBFormat",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNextScheduleJob.put("jobId", TableInfo.Column("jobId", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsNextScheduleJob.put("scheduleStartDate", TableInfo.Column("scheduleStartDate",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNextScheduleJob.put("numOfWorkingHours", TableInfo.Column("numOfWorkingHours",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNextScheduleJob.put("timeEnabled", TableInfo.Column("timeEnabled", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNextScheduleJob.put("timerStartTime", TableInfo.Column("timerStartTime", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNextScheduleJob.put("startTime", TableInfo.Column("startTime", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNextScheduleJob.put("endTime", TableInfo.Column("endTime", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsNextScheduleJob.put("billingDuration", TableInfo.Column("billingDuration", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNextScheduleJob.put("jobName", TableInfo.Column("jobName", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsNextScheduleJob.put("startDate", TableInfo.Column("startDate", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysNextScheduleJob: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesNextScheduleJob: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesNextScheduleJob.add(TableInfo.Index("index_NextScheduleJob_clientId_jobId", true,
            listOf("clientId", "jobId"), listOf("ASC", "ASC")))
        val _infoNextScheduleJob: TableInfo = TableInfo("NextScheduleJob", _columnsNextScheduleJob,
            _foreignKeysNextScheduleJob, _indicesNextScheduleJob)
        val _existingNextScheduleJob: TableInfo = read(connection, "NextScheduleJob")
        if (!_infoNextScheduleJob.equals(_existingNextScheduleJob)) {
          return RoomOpenDelegate.ValidationResult(false,
              "NextScheduleJob(com.zoho.workerly.data.model.db.NJob).\n"
                  + " Expected:\n" + _infoNextScheduleJob + "\n" + " Found:\n" +
                  _existingNextScheduleJob)
        }
        val _columnsAppPushNotifications: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsAppPushNotifications.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAppPushNotifications.put("viewKey", TableInfo.Column("viewKey", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppPushNotifications.put("fdk", TableInfo.Column("fdk", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAppPushNotifications.put("apTempsActivity", TableInfo.Column("apTempsActivity",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppPushNotifications.put("apTimesheetActivity", TableInfo.Column("apTimesheetActivity",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppPushNotifications.put("time", TableInfo.Column("time", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAppPushNotifications.put("iisNew", TableInfo.Column("iisNew", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAppPushNotifications.put("feedType", TableInfo.Column("feedType", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppPushNotifications.put("apaOwner", TableInfo.Column("apaOwner", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppPushNotifications.put("feedObj", TableInfo.Column("feedObj", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysAppPushNotifications: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesAppPushNotifications: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesAppPushNotifications.add(TableInfo.Index("index_AppPushNotifications_time", true,
            listOf("time"), listOf("ASC")))
        val _infoAppPushNotifications: TableInfo = TableInfo("AppPushNotifications",
            _columnsAppPushNotifications, _foreignKeysAppPushNotifications,
            _indicesAppPushNotifications)
        val _existingAppPushNotifications: TableInfo = read(connection, "AppPushNotifications")
        if (!_infoAppPushNotifications.equals(_existingAppPushNotifications)) {
          return RoomOpenDelegate.ValidationResult(false,
              "AppPushNotifications(com.zoho.workerly.data.model.db.PushNotifsEntity).\n"
                  + " Expected:\n" + _infoAppPushNotifications + "\n" + " Found:\n" +
                  _existingAppPushNotifications)
        }
        val _columnsTimeLogDataTable: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsTimeLogDataTable.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTimeLogDataTable.put("startTime", TableInfo.Column("startTime", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTimeLogDataTable.put("endTime", TableInfo.Column("endTime", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTimeLogDataTable.put("breeakTime", TableInfo.Column("breeakTime", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTimeLogDataTable.put("numOfWorkingHrs", TableInfo.Column("numOfWorkingHrs", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTimeLogDataTable.put("noteContent", TableInfo.Column("noteContent", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTimeLogDataTable.put("iisWorkedMoreThanPlanned",
            TableInfo.Column("iisWorkedMoreThanPlanned", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTimeLogDataTable.put("logDate", TableInfo.Column("logDate", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTimeLogDataTable.put("totalHrs", TableInfo.Column("totalHrs", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTimeLogDataTable.put("tempId", TableInfo.Column("tempId", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTimeLogDataTable.put("jobId", TableInfo.Column("jobId", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTimeLogDataTable.put("timeSheetStartPeriod",
            TableInfo.Column("timeSheetStartPeriod", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTimeLogDataTable.put("timeSheetEndPeriod",
            TableInfo.Column("timeSheetEndPeriod", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTimeLogDataTable.put("tempStartDate", TableInfo.Column("tempStartDate", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTimeLogDataTable.put("tempEndDate", TableInfo.Column("tempEndDate", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTimeLogDataTable.put("timeSheetId", TableInfo.Column("timeSheetId", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTimeLogDataTable.put("timeSheetLogType", TableInfo.Column("timeSheetLogType", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTimeLogDataTable.put("timeSheetHours", TableInfo.Column("timeSheetHours", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTimeLogDataTable.put("timeSheetAlreadyAvailable",
            TableInfo.Column("timeSheetAlreadyAvailable", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTimeLogDataTable.put("timeSheetName", TableInfo.Column("timeSheetName", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTimeLogDataTable.put("timeSheetSubmittedTime",
            TableInfo.Column("timeSheetSubmittedTime", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTimeLogDataTable.put("chargeType", TableInfo.Column("chargeType", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTimeLogDataTable.put("dayChargeType", TableInfo.Column("dayChargeType", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTimeLogDataTable.put("timesheetLoggedDays",
            TableInfo.Column("timesheetLoggedDays", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTimeLogDataTable.put("iisValueChanged", TableInfo.Column("iisValueChanged", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTimeLogDataTable: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesTimeLogDataTable: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesTimeLogDataTable.add(TableInfo.Index("index_TimeLogDataTable_jobId", true,
            listOf("jobId"), listOf("ASC")))
        val _infoTimeLogDataTable: TableInfo = TableInfo("TimeLogDataTable",
            _columnsTimeLogDataTable, _foreignKeysTimeLogDataTable, _indicesTimeLogDataTable)
        val _existingTimeLogDataTable: TableInfo = read(connection, "TimeLogDataTable")
        if (!_infoTimeLogDataTable.equals(_existingTimeLogDataTable)) {
          return RoomOpenDelegate.ValidationResult(false,
              "TimeLogDataTable(com.zoho.workerly.data.model.db.TimeLogDataEntity).\n"
                  + " Expected:\n" + _infoTimeLogDataTable + "\n" + " Found:\n" +
                  _existingTimeLogDataTable)
        }
        val _columnsSchedules: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsSchedules.put("priId", TableInfo.Column("priId", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSchedules.put("allDay", TableInfo.Column("allDay", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSchedules.put("date", TableInfo.Column("date", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSchedules.put("jobName", TableInfo.Column("jobName", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSchedules.put("workdays", TableInfo.Column("workdays", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSchedules.put("endDate", TableInfo.Column("endDate", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSchedules.put("clientName", TableInfo.Column("clientName", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSchedules.put("totalHours", TableInfo.Column("totalHours", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSchedules.put("endTime", TableInfo.Column("endTime", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSchedules.put("startDate", TableInfo.Column("startDate", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSchedules.put("numOfWorkingHours", TableInfo.Column("numOfWorkingHours", "INTEGER",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSchedules.put("jobId", TableInfo.Column("jobId", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSchedules.put("scheduleId", TableInfo.Column("scheduleId", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSchedules.put("status", TableInfo.Column("status", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSchedules.put("startTime", TableInfo.Column("startTime", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSchedules.put("dayNo", TableInfo.Column("dayNo", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSchedules.put("monthNo", TableInfo.Column("monthNo", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSchedules.put("yearNo", TableInfo.Column("yearNo", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSchedules.put("chargeType", TableInfo.Column("chargeType", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSchedules.put("startTimeInSecs", TableInfo.Column("startTimeInSecs", "INTEGER", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSchedules: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesSchedules: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesSchedules.add(TableInfo.Index("index_Schedules_date_scheduleId", true,
            listOf("date", "scheduleId"), listOf("ASC", "ASC")))
        val _infoSchedules: TableInfo = TableInfo("Schedules", _columnsSchedules,
            _foreignKeysSchedules, _indicesSchedules)
        val _existingSchedules: TableInfo = read(connection, "Schedules")
        if (!_infoSchedules.equals(_existingSchedules)) {
          return RoomOpenDelegate.ValidationResult(false,
              "Schedules(com.zoho.workerly.data.model.db.SchedulesEntity).\n"
                  + " Expected:\n" + _infoSchedules + "\n" + " Found:\n" + _existingSchedules)
        }
        val _columnsUnAvailability: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsUnAvailability.put("priId", TableInfo.Column("priId", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUnAvailability.put("date", TableInfo.Column("date", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUnAvailability.put("repeatEndsOn", TableInfo.Column("repeatEndsOn", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUnAvailability.put("repeat", TableInfo.Column("repeat", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUnAvailability.put("availabilityId", TableInfo.Column("availabilityId", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUnAvailability.put("notes", TableInfo.Column("notes", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUnAvailability.put("startDate", TableInfo.Column("startDate", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUnAvailability.put("endDate", TableInfo.Column("endDate", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUnAvailability.put("startTime", TableInfo.Column("startTime", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUnAvailability.put("endTime", TableInfo.Column("endTime", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUnAvailability.put("workDays", TableInfo.Column("workDays", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUnAvailability.put("dayNo", TableInfo.Column("dayNo", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUnAvailability.put("monthNo", TableInfo.Column("monthNo", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUnAvailability.put("yearNo", TableInfo.Column("yearNo", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUnAvailability.put("allDay", TableInfo.Column("allDay", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUnAvailability.put("startTimeInSecs", TableInfo.Column("startTimeInSecs", "INTEGER",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUnAvailability.put("endTimeInSecs", TableInfo.Column("endTimeInSecs", "INTEGER",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysUnAvailability: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesUnAvailability: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesUnAvailability.add(TableInfo.Index("index_UnAvailability_date_availabilityId", true,
            listOf("date", "availabilityId"), listOf("ASC", "ASC")))
        val _infoUnAvailability: TableInfo = TableInfo("UnAvailability", _columnsUnAvailability,
            _foreignKeysUnAvailability, _indicesUnAvailability)
        val _existingUnAvailability: TableInfo = read(connection, "UnAvailability")
        if (!_infoUnAvailability.equals(_existingUnAvailability)) {
          return RoomOpenDelegate.ValidationResult(false,
              "UnAvailability(com.zoho.workerly.data.model.db.UnAvailabilityEntity).\n"
                  + " Expected:\n" + _infoUnAvailability + "\n" + " Found:\n" +
                  _existingUnAvailability)
        }
        val _columnsPastJobs: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsPastJobs.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPastJobs.put("allDay", TableInfo.Column("allDay", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPastJobs.put("repeatFrequency", TableInfo.Column("repeatFrequency", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPastJobs.put("jobRefId", TableInfo.Column("jobRefId", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPastJobs.put("zipCode", TableInfo.Column("zipCode", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPastJobs.put("country", TableInfo.Column("country", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPastJobs.put("approverName", TableInfo.Column("approverName", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPastJobs.put("jobOwner", TableInfo.Column("jobOwner", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPastJobs.put("street", TableInfo.Column("street", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPastJobs.put("city", TableInfo.Column("city", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPastJobs.put("state", TableInfo.Column("state", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPastJobs.put("timesheetCreationPossible",
            TableInfo.Column("timesheetCreationPossible", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPastJobs.put("basePayRate", TableInfo.Column("basePayRate", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPastJobs.put("numOfJobDays", TableInfo.Column("numOfJobDays", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPastJobs.put("jobStatus", TableInfo.Column("jobStatus", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPastJobs.put("no", TableInfo.Column("no", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPastJobs.put("clientId", TableInfo.Column("clientId", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPastJobs.put("workDays", TableInfo.Column("workDays", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPastJobs.put("endDate", TableInfo.Column("endDate", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPastJobs.put("clientName", TableInfo.Column("clientName", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPastJobs.put("jobId", TableInfo.Column("jobId", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPastJobs.put("numOfWorkingHours", TableInfo.Column("numOfWorkingHours", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPastJobs.put("startTime", TableInfo.Column("startTime", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPastJobs.put("endTime", TableInfo.Column("endTime", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPastJobs.put("billingDuration", TableInfo.Column("billingDuration", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPastJobs.put("jobName", TableInfo.Column("jobName", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPastJobs.put("startDate", TableInfo.Column("startDate", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPastJobs.put("jobType", TableInfo.Column("jobType", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPastJobs.put("currencySymbol", TableInfo.Column("currencySymbol", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPastJobs.put("listOfTimeSheets", TableInfo.Column("listOfTimeSheets", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPastJobs.put("columnTag", TableInfo.Column("columnTag", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPastJobs.put("listOfShifts", TableInfo.Column("listOfShifts", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPastJobs.put("jobDescription", TableInfo.Column("jobDescription", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPastJobs.put("jobDescHtml", TableInfo.Column("jobDescHtml", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPastJobs.put("chargeType", TableInfo.Column("chargeType", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPastJobs.put("dayChargeType", TableInfo.Column("dayChargeType", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPastJobs.put("timesheetLoggedDays", TableInfo.Column("timesheetLoggedDays", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPastJobs: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesPastJobs: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesPastJobs.add(TableInfo.Index("index_PastJobs_jobId", true, listOf("jobId"),
            listOf("ASC")))
        val _infoPastJobs: TableInfo = TableInfo("PastJobs", _columnsPastJobs, _foreignKeysPastJobs,
            _indicesPastJobs)
        val _existingPastJobs: TableInfo = read(connection, "PastJobs")
        if (!_infoPastJobs.equals(_existingPastJobs)) {
          return RoomOpenDelegate.ValidationResult(false,
              "PastJobs(com.zoho.workerly.data.model.db.PastJobEntity).\n"
                  + " Expected:\n" + _infoPastJobs + "\n" + " Found:\n" + _existingPastJobs)
        }
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  public override fun clearAllTables() {
    super.performClear(false, "TimeSheets", "Jobs", "CurrentDayJob", "NextScheduleJob",
        "AppPushNotifications", "TimeLogDataTable", "Schedules", "UnAvailability", "PastJobs")
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "TimeSheets", "Jobs",
        "CurrentDayJob", "NextScheduleJob", "AppPushNotifications", "TimeLogDataTable", "Schedules",
        "UnAvailability", "PastJobs")
  }


  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(TimeSheetsDao::class, TimeSheetsDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(JobsDao::class, JobsDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(CJobDao::class, CJobDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(NJobDao::class, NJobDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(PushNotifsDao::class, PushNotifsDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(TimeLogDataDao::class, TimeLogDataDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(UnAvailabilityDao::class, UnAvailabilityDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(SchedulesDao::class, SchedulesDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(PastJobDao::class, PastJobDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  public override fun timeSheetsDao(): TimeSheetsDao = _timeSheetsDao.value

  public override fun jobsDao(): JobsDao = _jobsDao.value

  public override fun currentDayJobDao(): CJobDao = _cJobDao.value

  public override fun nextJobDao(): NJobDao = _nJobDao.value

  public override fun pushNotifsDao(): PushNotifsDao = _pushNotifsDao.value

  public override fun timeLogDao(): TimeLogDataDao = _timeLogDataDao.value

  public override fun unAvailabilityDao(): UnAvailabilityDao = _unAvailabilityDao.value

  public override fun schedulesDao(): SchedulesDao = _schedulesDao.value

  public override fun pastJobDao(): PastJobDao = _pastJobDao.value
}

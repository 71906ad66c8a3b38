/*
 * Holds the upgrade steps for the app's Room database, one Migration object for each version pair
 * from 1 to 17. Each step runs raw SQL against the open database. Some steps add nullable columns
 * with ALTER TABLE, which keeps existing rows. Others drop a table and recreate it with a new
 * column set and unique key, which discards its rows. Every step assumes the schema left by the
 * step that ends at its start version, so the steps only work in version order. Most steps end by
 * reporting an analytics event, and the first five also write a log line.
 */
package com.zoho.workerly.data.local.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import com.zoho.apptics.analytics.ZAEvents
import com.zoho.workerly.tracking.AppticsTrackingUtil
import com.zoho.workerly.util.showVLog

/**
 * The object holds no mutable state; its fields are built once, on first access to the object, and
 * any database build can share them.
 */
object DBMigrations {

    /**
     * Version 1 to 2 adds columnTag to Jobs and TimeSheets and creates the push notification
     * store. Jobs and TimeSheets must already exist, and each ALTER throws if columnTag is already
     * present.
     */
    val MIGRATION_1_2: Migration = object : Migration(1, 2) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // ADD COLUMN keeps every existing row and gives it NULL in the new column.
            db.execSQL("ALTER TABLE Jobs ADD COLUMN columnTag TEXT")
            db.execSQL("ALTER TABLE TimeSheets ADD COLUMN columnTag TEXT")
            // With UNIQUE(time) ON CONFLICT REPLACE, inserting a notification whose time equals a
            // stored one deletes the old row and inserts the new one, which gets a fresh id. Rows
            // with a NULL time never collide, because SQLite treats NULLs as distinct in a unique
            // check.
            db.execSQL("CREATE TABLE IF NOT EXISTS AppPushNotifications (id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT," + "viewKey TEXT, fdk TEXT, apTempsActivity TEXT, apTimesheetActivity TEXT, time TEXT, iisNew TEXT, feedType TEXT," + "apaOwner TEXT," + "feedObj TEXT, UNIQUE(time) ON CONFLICT REPLACE)")
            // This statement has no IF NOT EXISTS, unlike the table statement above, so the step
            // requires that no index of this name exists yet.
            db.execSQL("CREATE UNIQUE INDEX index_AppPushNotifications_time ON AppPushNotifications(time)")
            showVLog(this, "DB migration happened MIGRATION_1_2")
            // This only runs after all the SQL above succeeds; if execSQL throws, the event is not
            // reported.
            AppticsTrackingUtil.trackWithEnum(ZAEvents.DB_Migration_Android.VERSION_1_TO_2)
        }
    }

    /**
     * Version 2 to 3 adds TimeLogDataTable, which holds at most one row per non-null jobId.
     */
    val MIGRATION_2_3: Migration = object : Migration(2, 3) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // Saving a second row with a stored jobId replaces the first, so a job saved twice
            // keeps only the later row. Every data column is nullable TEXT.
            db.execSQL("CREATE TABLE IF NOT EXISTS TimeLogDataTable (id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,startTime TEXT NULL, endTime TEXT NULL, noteContent TEXT NULL, breeakTime TEXT NULL, iisWorkedMoreThanPlanned TEXT NULL, logDate TEXT NULL, totalHrs TEXT NULL,tempId TEXT NULL,jobId TEXT NULL,timeSheetStartPeriod TEXT NULL,timeSheetEndPeriod TEXT NULL,tempStartDate TEXT NULL,tempEndDate TEXT NULL,timeSheetId TEXT NULL,timeSheetLogType TEXT NULL,timeSheetHours TEXT NULL,timeSheetAlreadyAvailable TEXT NULL,timeSheetName TEXT NULL,timeSheetSubmittedTime TEXT NULL,iisValueChanged TEXT NULL, UNIQUE(jobId) ON CONFLICT REPLACE)")
            db.execSQL("CREATE UNIQUE INDEX index_TimeLogDataTable_jobId ON TimeLogDataTable(jobId)")
            showVLog(this, "DB migration happened MIGRATION_2_3")
            AppticsTrackingUtil.trackWithEnum(ZAEvents.DB_Migration_Android.VERSION_2_TO_3)
        }
    }

    /**
     * Version 3 to 4 rebuilds TimeLogDataTable to add numOfWorkingHrs instead of altering it, so
     * every time log row saved under version 3 is lost.
     */
    val MIGRATION_3_4: Migration = object : Migration(3, 4) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // Dropping the table also drops its index, which lets the same CREATE UNIQUE INDEX
            // below run again without a name clash.
            db.execSQL("drop table if exists TimeLogDataTable")
            // This matches the 2 to 3 definition except for the added numOfWorkingHrs column.
            db.execSQL("CREATE TABLE IF NOT EXISTS TimeLogDataTable (id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,startTime TEXT NULL, endTime TEXT NULL, noteContent TEXT NULL, breeakTime TEXT NULL, numOfWorkingHrs TEXT NULL, iisWorkedMoreThanPlanned TEXT NULL, logDate TEXT NULL, totalHrs TEXT NULL,tempId TEXT NULL,jobId TEXT NULL,timeSheetStartPeriod TEXT NULL,timeSheetEndPeriod TEXT NULL,tempStartDate TEXT NULL,tempEndDate TEXT NULL,timeSheetId TEXT NULL,timeSheetLogType TEXT NULL,timeSheetHours TEXT NULL,timeSheetAlreadyAvailable TEXT NULL,timeSheetName TEXT NULL,timeSheetSubmittedTime TEXT NULL,iisValueChanged TEXT NULL, UNIQUE(jobId) ON CONFLICT REPLACE)")
            db.execSQL("CREATE UNIQUE INDEX index_TimeLogDataTable_jobId ON TimeLogDataTable(jobId)")
            showVLog(this, "DB migration happened MIGRATION_3_4")
            AppticsTrackingUtil.trackWithEnum(ZAEvents.DB_Migration_Android.VERSION_3_TO_4)
        }
    }

    /**
     * Version 4 to 5 rebuilds TimeSheets with a unique timeSheetId and removes the Timer table;
     * existing timesheet rows are discarded.
     */
    val MIGRATION_4_5: Migration = object : Migration(4, 5) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL("drop table if exists TimeSheets")
            // A timesheet saved with a stored timeSheetId replaces that row. The definition
            // restates columnTag from the 1 to 2 step so that the rebuilt table keeps it.
            db.execSQL("CREATE TABLE IF NOT EXISTS TimeSheets (id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,timeSheetId TEXT NULL, jobId TEXT NULL, jobName TEXT NULL, accountName TEXT NULL, contactId TEXT NULL, clientId TEXT NULL, tempName TEXT NULL, tempId TEXT NULL, smCreatorId TEXT NULL, timeSheetName TEXT NULL, jobApprover TEXT NULL, timeSheetStatus TEXT NULL, totalHours TEXT NULL, timeSheetLogType TEXT NULL, clientName TEXT NULL, billingDuration TEXT NULL, submissionPossible TEXT NULL, numOfWorkingHrs TEXT NULL, submittedTime TEXT NULL, timeSheetStartDate TEXT NULL, timeSheetEndDate TEXT NULL, timeSheetOverDue TEXT NULL, modifiedTime TEXT NULL, columnTag TEXT NULL,  UNIQUE(timeSheetId) ON CONFLICT REPLACE)")
            db.execSQL("CREATE UNIQUE INDEX index_TimeSheets_timeSheetId ON TimeSheets(timeSheetId)")
            // IF EXISTS makes this a no-op when there is no Timer table, so the step does not
            // depend on one having been created.
            db.execSQL("drop table if exists Timer")
            showVLog(this, "DB migration happened MIGRATION_4_5")
            AppticsTrackingUtil.trackWithEnum(ZAEvents.DB_Migration_Android.VERSION_4_TO_5)
        }
    }

    /**
     * Version 5 to 6 creates UnAvailability and Schedules. Both use priId as the row key, which
     * leaves id and jobId free to act as the unique keys that trigger replacement.
     */
    val MIGRATION_5_6: Migration = object : Migration(5, 6) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // The unique key is the id column alone, so one availability record takes one row
            // whatever its dates.
            db.execSQL("create table if not exists UnAvailability(priId INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,repeatEndsOn TEXT NULL, repeat TEXT NULL, id TEXT NULL, notes TEXT NULL, startDate TEXT NULL, workDays TEXT NULL, dayNo TEXT NULL, monthNo TEXT NULL, yearNo TEXT NULL, timestamp INTEGER NULL, startTimeInSecs INTEGER NULL,  UNIQUE(id) ON CONFLICT REPLACE)")
            db.execSQL("CREATE UNIQUE INDEX index_UnAvailability_id ON UnAvailability(id)")
            // Likewise, a second schedule row with a stored jobId replaces the first.
            db.execSQL("create table if not exists Schedules(priId INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,allDay INTEGER NULL, jobName TEXT NULL, workdays TEXT NULL, endDate TEXT NULL, clientName TEXT NULL, endTime TEXT NULL, startDate TEXT NULL, numOfWorkingHours INTEGER NULL, jobId TEXT NULL, startTime TEXT NULL, dayNo TEXT NULL, monthNo TEXT NULL, yearNo TEXT NULL, timestamp INTEGER NULL, startTimeInSecs INTEGER NULL,  UNIQUE(jobId) ON CONFLICT REPLACE)")
            db.execSQL("CREATE UNIQUE INDEX index_Schedules_jobId ON Schedules(jobId)")
            showVLog(this, "DB migration happened MIGRATION_5_6")
            AppticsTrackingUtil.trackWithEnum(ZAEvents.DB_Migration_Android.VERSION_5_TO_6)
        }
    }

    /**
     * Version 6 to 7 rebuilds Schedules, UnAvailability and Jobs and discards their rows. The new
     * date column becomes part of both the schedule key and the availability key.
     */
    val MIGRATION_6_7: Migration = object : Migration(6, 7) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL("drop table if exists Schedules")
            db.execSQL("drop table if exists UnAvailability")
            // Under UNIQUE(date,jobId), the same job on date A and on date B gives two rows, while
            // a second row for the same job and date replaces the first. A row with a NULL date
            // never replaces another.
            db.execSQL("create table if not exists Schedules(priId INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,date TEXT NULL, allDay INTEGER NULL, jobName TEXT NULL, workdays TEXT NULL, endDate TEXT NULL, clientName TEXT NULL, endTime TEXT NULL, startDate TEXT NULL, numOfWorkingHours INTEGER NULL, jobId TEXT NULL, startTime TEXT NULL, dayNo TEXT NULL, monthNo TEXT NULL, yearNo TEXT NULL, timestamp INTEGER NULL, startTimeInSecs INTEGER NULL,  UNIQUE(date,jobId) ON CONFLICT REPLACE)")
            db.execSQL("CREATE UNIQUE INDEX index_Schedules_date_jobId ON Schedules(date,jobId)")
            // The identifier column is renamed from id to availabilityId, and the key is now set
            // per date, matching Schedules.
            db.execSQL("create table if not exists UnAvailability(priId INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,date TEXT NULL, repeatEndsOn TEXT NULL, repeat TEXT NULL, availabilityId TEXT NULL, notes TEXT NULL, startDate TEXT NULL, workDays TEXT NULL, dayNo TEXT NULL, monthNo TEXT NULL, yearNo TEXT NULL, timestamp INTEGER NULL, startTimeInSecs INTEGER NULL, allDay INTEGER NULL,  UNIQUE(date,availabilityId) ON CONFLICT REPLACE)")
            db.execSQL("CREATE UNIQUE INDEX index_UnAvailability_date_availabilityId ON UnAvailability(date,availabilityId)")
            // Jobs is recreated rather than altered, so its new definition restates columnTag from
            // the 1 to 2 step.
            db.execSQL("drop table if exists Jobs")
            db.execSQL("create table if not exists Jobs(id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,allDay TEXT NULL, repeatFrequency TEXT NULL, jobRefId TEXT NULL, zipCode TEXT NULL, country TEXT NULL, approverName TEXT NULL, jobOwner TEXT NULL, street TEXT NULL, city TEXT NULL, state TEXT NULL, timesheetCreationPossible TEXT NULL, basePayRate TEXT NULL, numOfJobDays TEXT NULL, jobStatus TEXT NULL, clientId TEXT NULL, workDays TEXT NULL, endDate TEXT NULL, clientName TEXT NULL, jobId TEXT NULL, no TEXT NULL, startTime TEXT NULL, endTime TEXT NULL, billingDuration TEXT NULL, jobName TEXT NULL, numOfWorkingHours TEXT NULL, startDate TEXT NULL, jobType TEXT NULL, currencySymbol TEXT NULL, listOfTimeSheets TEXT NULL, listOfShifts TEXT NULL, jobDescription TEXT NULL, columnTag TEXT NULL,  UNIQUE(jobId) ON CONFLICT REPLACE)")
            db.execSQL("CREATE UNIQUE INDEX index_Jobs_jobId ON Jobs(jobId)")
            AppticsTrackingUtil.trackWithEnum(ZAEvents.DB_Migration_Android.VERSION_6_TO_7)
        }
    }

    /**
     * Version 7 to 8 rebuilds Jobs only to add jobDescHtml, so all stored jobs are discarded.
     */
    val MIGRATION_7_8: Migration = object : Migration(7, 8) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL("drop table if exists Jobs")
            db.execSQL("create table if not exists Jobs(id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,allDay TEXT NULL, repeatFrequency TEXT NULL, jobRefId TEXT NULL, zipCode TEXT NULL, country TEXT NULL, approverName TEXT NULL, jobOwner TEXT NULL, street TEXT NULL, city TEXT NULL, state TEXT NULL, timesheetCreationPossible TEXT NULL, basePayRate TEXT NULL, numOfJobDays TEXT NULL, jobStatus TEXT NULL, clientId TEXT NULL, workDays TEXT NULL, endDate TEXT NULL, clientName TEXT NULL, jobId TEXT NULL, no TEXT NULL, startTime TEXT NULL, endTime TEXT NULL, billingDuration TEXT NULL, jobName TEXT NULL, numOfWorkingHours TEXT NULL, startDate TEXT NULL, jobType TEXT NULL, currencySymbol TEXT NULL, listOfTimeSheets TEXT NULL, listOfShifts TEXT NULL, jobDescription TEXT NULL, jobDescHtml TEXT NULL, columnTag TEXT NULL,  UNIQUE(jobId) ON CONFLICT REPLACE)")
            db.execSQL("CREATE UNIQUE INDEX index_Jobs_jobId ON Jobs(jobId)")
            AppticsTrackingUtil.trackWithEnum(ZAEvents.DB_Migration_Android.VERSION_7_TO_8)
        }
    }

    /**
     * Version 8 to 9 rebuilds UnAvailability with start and end time columns and Schedules with
     * totalHours. Both lose their rows but keep the per-date keys from the 6 to 7 step.
     */
    val MIGRATION_8_9: Migration = object : Migration(8, 9) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL("drop table if exists UnAvailability")
            db.execSQL("create table if not exists UnAvailability(priId INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,date TEXT NULL, repeatEndsOn TEXT NULL, repeat TEXT NULL, availabilityId TEXT NULL, notes TEXT NULL, startDate TEXT NULL, workDays TEXT NULL, dayNo TEXT NULL, monthNo TEXT NULL, yearNo TEXT NULL, timestamp INTEGER NULL, startTime TEXT NULL, endTime TEXT NULL, startTimeInSecs INTEGER NULL, endTimeInSecs INTEGER NULL, allDay INTEGER NULL,  UNIQUE(date,availabilityId) ON CONFLICT REPLACE)")
            db.execSQL("CREATE UNIQUE INDEX index_UnAvailability_date_availabilityId ON UnAvailability(date,availabilityId)")
            db.execSQL("drop table if exists Schedules")
            db.execSQL("create table if not exists Schedules(priId INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,date TEXT NULL, allDay INTEGER NULL, jobName TEXT NULL, workdays TEXT NULL, endDate TEXT NULL, clientName TEXT NULL, endTime TEXT NULL, startDate TEXT NULL, numOfWorkingHours INTEGER NULL, jobId TEXT NULL, startTime TEXT NULL, dayNo TEXT NULL, monthNo TEXT NULL, yearNo TEXT NULL, totalHours INTEGER NULL, timestamp INTEGER NULL, startTimeInSecs INTEGER NULL,  UNIQUE(date,jobId) ON CONFLICT REPLACE)")
            db.execSQL("CREATE UNIQUE INDEX index_Schedules_date_jobId ON Schedules(date,jobId)")
            AppticsTrackingUtil.trackWithEnum(ZAEvents.DB_Migration_Android.VERSION_8_TO_9)
        }
    }

    /**
     * Version 9 to 10 rebuilds both tables again. UnAvailability gains endDate and loses
     * timestamp. Schedules loses timestamp, gains scheduleId and status, and changes its key from
     * jobId to scheduleId.
     */
    val MIGRATION_9_10: Migration = object : Migration(9, 10) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL("drop table if exists UnAvailability")
            db.execSQL("create table if not exists UnAvailability(priId INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,date TEXT NULL, repeatEndsOn TEXT NULL, repeat TEXT NULL, availabilityId TEXT NULL, notes TEXT NULL, startDate TEXT NULL, endDate TEXT NULL, workDays TEXT NULL, dayNo TEXT NULL, monthNo TEXT NULL, yearNo TEXT NULL, startTime TEXT NULL, endTime TEXT NULL, startTimeInSecs INTEGER NULL, endTimeInSecs INTEGER NULL, allDay INTEGER NULL,  UNIQUE(date,availabilityId) ON CONFLICT REPLACE)")
            db.execSQL("CREATE UNIQUE INDEX index_UnAvailability_date_availabilityId ON UnAvailability(date,availabilityId)")
            db.execSQL("drop table if exists Schedules")
            // The table-level UNIQUE constraint and the index below are both on
            // (date, scheduleId). Conflicts are resolved by whichever of the two is violated.
            db.execSQL("create table if not exists Schedules(priId INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,date TEXT NULL, allDay INTEGER NULL, jobName TEXT NULL, workdays TEXT NULL, endDate TEXT NULL, clientName TEXT NULL, endTime TEXT NULL, startDate TEXT NULL, numOfWorkingHours INTEGER NULL, jobId TEXT NULL, scheduleId TEXT NULL, startTime TEXT NULL, status TEXT NULL, dayNo TEXT NULL, monthNo TEXT NULL, yearNo TEXT NULL, totalHours INTEGER NULL, startTimeInSecs INTEGER NULL,  UNIQUE(date,scheduleId) ON CONFLICT REPLACE)")
            // Because the key uses scheduleId, two schedules of one job on the same date now keep
            // separate rows; under the jobId key the later one replaced the earlier.
            db.execSQL("CREATE UNIQUE INDEX index_Schedules_date_scheduleId ON Schedules(date,scheduleId)")
            AppticsTrackingUtil.trackWithEnum(ZAEvents.DB_Migration_Android.VERSION_9_TO_10)
        }
    }

    /**
     * This step only adds columns, so stored jobs and time logs keep their data and read NULL for
     * chargeType until it is written.
     */
    val MIGRATION_10_11: Migration = object : Migration(10, 11) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // Add chargeType column to Jobs and TimeLogDataTable tables
            db.execSQL("ALTER TABLE Jobs ADD COLUMN chargeType TEXT NULL")
            // TimeLogDataTable must exist here, as created in the 2 to 3 step and rebuilt in the 3
            // to 4 step.
            db.execSQL("ALTER TABLE TimeLogDataTable ADD COLUMN chargeType TEXT NULL")
            AppticsTrackingUtil.trackWithEnum(ZAEvents.DB_Migration_Android.VERSION_10_TO_11)
        }
    }

    /**
     * Version 11 to 12 runs eight ALTERs in order. Each one throws if its column already exists,
     * and SQLite's onUpgrade transaction then rolls back the ones that ran before it.
     */
    val MIGRATION_11_12: Migration = object : Migration(11, 12) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Add chargeType column to Schedules table
            // Add dayChargeType and timesheetLoggedDays columns to Jobs and TimeLogDataTable tables
            // Add chargeType, dayChargeType and timesheetLoggedDays columns to TimeSheets table
            database.execSQL("ALTER TABLE Schedules ADD COLUMN chargeType TEXT NULL")
            database.execSQL("ALTER TABLE Jobs ADD COLUMN dayChargeType TEXT NULL")
            database.execSQL("ALTER TABLE Jobs ADD COLUMN timesheetLoggedDays TEXT NULL")
            database.execSQL("ALTER TABLE TimeLogDataTable ADD COLUMN dayChargeType TEXT NULL")
            database.execSQL("ALTER TABLE TimeLogDataTable ADD COLUMN timesheetLoggedDays TEXT NULL")
            database.execSQL("ALTER TABLE TimeSheets ADD COLUMN chargeType TEXT NULL")
            database.execSQL("ALTER TABLE TimeSheets ADD COLUMN dayChargeType TEXT NULL")
            database.execSQL("ALTER TABLE TimeSheets ADD COLUMN timesheetLoggedDays TEXT NULL")
            AppticsTrackingUtil.trackWithEnum(ZAEvents.DB_Migration_Android.VERSION_11_TO_12)
        }
    }

    /**
     * Version 12 to 13 gives PastJobs the full Jobs column list as of version 12, including the
     * columns added in the 10 to 11 and 11 to 12 steps.
     */
    val MIGRATION_12_13: Migration = object : Migration(12, 13) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Recreate PastJobs table with the same columns as Jobs table
            database.execSQL("drop table if exists PastJobs")
            database.execSQL("create table if not exists PastJobs(id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,allDay TEXT NULL, repeatFrequency TEXT NULL, jobRefId TEXT NULL, zipCode TEXT NULL, country TEXT NULL, approverName TEXT NULL, jobOwner TEXT NULL, street TEXT NULL, city TEXT NULL, state TEXT NULL, timesheetCreationPossible TEXT NULL, basePayRate TEXT NULL, numOfJobDays TEXT NULL, jobStatus TEXT NULL, clientId TEXT NULL, workDays TEXT NULL, endDate TEXT NULL, clientName TEXT NULL, jobId TEXT NULL, no TEXT NULL, startTime TEXT NULL, endTime TEXT NULL, billingDuration TEXT NULL, jobName TEXT NULL, numOfWorkingHours TEXT NULL, startDate TEXT NULL, jobType TEXT NULL, currencySymbol TEXT NULL, listOfTimeSheets TEXT NULL, listOfShifts TEXT NULL, jobDescription TEXT NULL, jobDescHtml TEXT NULL, columnTag TEXT NULL, chargeType TEXT NULL, dayChargeType TEXT NULL, timesheetLoggedDays TEXT NULL,  UNIQUE(jobId) ON CONFLICT REPLACE)")
            // Because of uniqueness on jobId, saving a past job whose jobId is already stored
            // replaces that row.
            database.execSQL("CREATE UNIQUE INDEX index_PastJobs_jobId ON PastJobs(jobId)")
            AppticsTrackingUtil.trackWithEnum(ZAEvents.DB_Migration_Android.VERSION_12_TO_13)
        }
    }

    val MIGRATION_13_14: Migration = object : Migration(13, 14) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Add new timeSheetReason column to TimeSheets table
            database.execSQL("ALTER TABLE TimeSheets ADD COLUMN timeSheetReason TEXT NULL")
            // Existing timesheets read NULL for timeSheetReason until they are rewritten.
            AppticsTrackingUtil.trackWithEnum(ZAEvents.DB_Migration_Android.VERSION_13_TO_14)
        }
    }

    /**
     * Version 14 to 15 adds one column with a single ALTER; existing jobs read NULL for
     * preCheckIn.
     */
    val MIGRATION_14_15: Migration = object : Migration(14, 15) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Add new preCheckIn column to Jobs table
            database.execSQL("ALTER TABLE Jobs ADD COLUMN preCheckIn TEXT NULL")
        }
    }

    /**
     * Version 15 to 16 adds one column with a single ALTER; stored jobs keep their rows and read
     * NULL for billingMethod.
     */
    val MIGRATION_15_16: Migration = object : Migration(15, 16) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Add new billingMethod column to Jobs table
            database.execSQL("ALTER TABLE Jobs ADD COLUMN billingMethod TEXT NULL")
        }
    }

    /**
     * Version 16 to 17 adds one column; existing timesheets read NULL for isTimerStopped until a
     * row is written with it.
     */
    val MIGRATION_16_17: Migration = object : Migration(16, 17) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Add new isTimerStopped column to TimeSheets table
            database.execSQL("ALTER TABLE TimeSheets ADD COLUMN isTimerStopped TEXT NULL")
        }
    }
}

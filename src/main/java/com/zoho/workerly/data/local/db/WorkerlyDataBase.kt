package com.zoho.workerly.data.local.db

import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import com.zoho.workerly.data.local.db.converters.DbConverters
import com.zoho.workerly.data.local.db.converters.PushNotifConverters
import com.zoho.workerly.data.local.db.dao.CJobDao
import com.zoho.workerly.data.local.db.dao.JobsDao
import com.zoho.workerly.data.local.db.dao.NJobDao
import com.zoho.workerly.data.local.db.dao.PastJobDao
import com.zoho.workerly.data.local.db.dao.PushNotifsDao
import com.zoho.workerly.data.local.db.dao.SchedulesDao
import com.zoho.workerly.data.local.db.dao.TimeLogDataDao
import com.zoho.workerly.data.local.db.dao.TimeSheetsDao
import com.zoho.workerly.data.local.db.dao.UnAvailabilityDao
import com.zoho.workerly.data.model.db.CJob
import com.zoho.workerly.data.model.db.JobDbModel
import com.zoho.workerly.data.model.db.NJob
import com.zoho.workerly.data.model.db.PastJob
import com.zoho.workerly.data.model.db.PushNotifFeed
import com.zoho.workerly.data.model.db.Schedule
import com.zoho.workerly.data.model.db.TimeLog
import com.zoho.workerly.data.model.db.TimeSheets
import com.zoho.workerly.data.model.db.UnAvailability

/**
 * Each listed class is a table in this file. The auto migrations cover only 6 to 7 and 7 to 9, and
 * need exported schemas for both ends. Room will not open an installed file unless it has a
 * migration path from that file's version up to 12.
 */
@Database(
    entities = [NJob::class, CJob::class, TimeLog::class, PushNotifFeed::class, UnAvailability::class,
        PastJob::class, Schedule::class, TimeSheets::class, JobDbModel::class],
    version = 12,
    autoMigrations = [AutoMigration(from = 6, to = 7), AutoMigration(from = 7, to = 9)])

/**
 * These converters apply to every entity and DAO in this database. Room picks a converter by the
 * Kotlin type of the field or parameter.
 */
@TypeConverters(DbConverters::class, PushNotifConverters::class)
abstract class WorkerlyDataBase : RoomDatabase() {
    /**
     * Room supplies each DAO implementation, bound to this database instance.
     */
    abstract fun nextJobDao(): NJobDao
    abstract fun currentDayJobDao(): CJobDao
    abstract fun jobsDao(): JobsDao
    abstract fun pastJobDao(): PastJobDao
    abstract fun unAvailabilityDao(): UnAvailabilityDao
    abstract fun pushNotifsDao(): PushNotifsDao
    abstract fun timeLogDao(): TimeLogDataDao
    abstract fun schedulesDao(): SchedulesDao
    abstract fun timeSheetsDao(): TimeSheetsDao

    companion object

}

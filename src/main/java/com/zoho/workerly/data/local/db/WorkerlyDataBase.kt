/*
 * Declares the app's Room database: nine entity classes map to tables in one SQLite file, and the
 * two converter classes let Room store list-valued fields as JSON text. Callers get one built
 * instance and reach each table through its DAO accessor, so every DAO runs against the same file.
 * The entity list and the version number must change together, because Room checks the installed
 * schema against the one derived from this list when it opens the file.
 */
package com.zoho.workerly.data.local.db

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
import com.zoho.workerly.data.model.db.JobsDBEntity
import com.zoho.workerly.data.model.db.NJob
import com.zoho.workerly.data.model.db.PastJobEntity
import com.zoho.workerly.data.model.db.PushNotifsEntity
import com.zoho.workerly.data.model.db.SchedulesEntity
import com.zoho.workerly.data.model.db.TimeLogDataEntity
import com.zoho.workerly.data.model.db.TimeSheetsDBEntity
import com.zoho.workerly.data.model.db.UnAvailabilityEntity

/**
 * Each listed class is a table in this file. Room will not open an installed file unless it has a
 * migration path from that file's version up to 17 (DBMigrations, registered on the builder).
 */
@Database(
    entities = [NJob::class, CJob::class, TimeLogDataEntity::class, PushNotifsEntity::class, UnAvailabilityEntity::class,
        PastJobEntity::class, SchedulesEntity::class, TimeSheetsDBEntity::class, JobsDBEntity::class],
    version = 17)

/**
 * Both converter classes are registered at database level, so they apply to every entity and DAO
 * here: any field of type List<TRow>, List<JobDetailRow> or List<PushNotifFeed> is stored as a
 * TEXT column.
 */
@TypeConverters(DbConverters::class, PushNotifConverters::class)
abstract class WorkerlyDataBase : RoomDatabase() {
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

/*
 * Builds the app's Room database once and hands out each DAO as a singleton taken from it. It also
 * assembles DBRefresh from nine of those DAOs. Because the database and every DAO are Singleton
 * scoped, the component keeps one of each. giveUseInMemoryDB feeds the Boolean that chooses
 * between a file named by dbName and an in-memory store.
 */
package com.zoho.workerly.di.modules

import android.content.Context
import androidx.room.Room
import com.zoho.workerly.data.local.db.DBMigrations
import com.zoho.workerly.data.local.db.WorkerlyDataBase
import com.zoho.workerly.data.local.db.dao.CJobDao
import com.zoho.workerly.data.local.db.dao.JobsDao
import com.zoho.workerly.data.local.db.dao.NJobDao
import com.zoho.workerly.data.local.db.dao.PastJobDao
import com.zoho.workerly.data.local.db.dao.PushNotifsDao
import com.zoho.workerly.data.local.db.dao.SchedulesDao
import com.zoho.workerly.data.local.db.dao.TimeLogDataDao
import com.zoho.workerly.data.local.db.dao.TimeSheetsDao
import com.zoho.workerly.data.local.db.dao.UnAvailabilityDao
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * Provides the Room database of the app, its DAOs and the [DBRefresh] that empties all tables.
 */
@Module
class ZWRoomDBModule {

    /**
     * The file the database is kept in.
     */
    private val dbName = "workerly_db"

    /**
     * Provides whether the database lives only in memory (never, for the app).
     */
    @Provides
    @Singleton
    fun giveUseInMemoryDB(): Boolean = false

    /**
     * Provides the [WorkerlyDataBase] with the migrations of [DBMigrations].
     */
    @Provides
    @Singleton
    fun giveWorkerlyDataBase(context: Context, useInMemory: Boolean): WorkerlyDataBase {
        // The in-memory builder takes no name, so its data is gone when the process ends; the file
        // builder opens or creates workerly_db.
        val builder = if (useInMemory) Room.inMemoryDatabaseBuilder(context, WorkerlyDataBase::class.java)
        else Room.databaseBuilder(context, WorkerlyDataBase::class.java, dbName)
        // Room chains these steps to reach the version declared on WorkerlyDataBase; for example,
        // an install at version 3 runs 3_4 and then each step up to 16_17. No destructive fallback
        // is set, so an upgrade the chain cannot cover fails when the database is first opened.
        return builder.addMigrations(
                DBMigrations.MIGRATION_1_2, DBMigrations.MIGRATION_2_3, DBMigrations.MIGRATION_3_4,
                DBMigrations.MIGRATION_4_5, DBMigrations.MIGRATION_5_6, DBMigrations.MIGRATION_6_7,
                DBMigrations.MIGRATION_7_8, DBMigrations.MIGRATION_8_9, DBMigrations.MIGRATION_9_10,
                DBMigrations.MIGRATION_10_11, DBMigrations.MIGRATION_11_12, DBMigrations.MIGRATION_12_13,
                DBMigrations.MIGRATION_13_14, DBMigrations.MIGRATION_14_15, DBMigrations.MIGRATION_15_16,
                DBMigrations.MIGRATION_16_17)
                .build()
    }

    /**
     * Each DAO provider only forwards to the single database instance, so every DAO works on the
     * same database.
     */
    @Provides
    @Singleton
    fun giveNextJobDao(db: WorkerlyDataBase): NJobDao = db.nextJobDao()

    @Provides
    @Singleton
    fun giveCurrentDayJobDao(db: WorkerlyDataBase): CJobDao = db.currentDayJobDao()

    @Provides
    @Singleton
    fun giveJobsDao(db: WorkerlyDataBase): JobsDao = db.jobsDao()

    @Provides
    @Singleton
    fun givePastJobDao(db: WorkerlyDataBase): PastJobDao = db.pastJobDao()

    @Provides
    @Singleton
    fun giveUnAvailabilityDao(db: WorkerlyDataBase): UnAvailabilityDao = db.unAvailabilityDao()

    @Provides
    @Singleton
    fun givePushNotifsDao(db: WorkerlyDataBase): PushNotifsDao = db.pushNotifsDao()

    @Provides
    @Singleton
    fun giveTimeLogDao(db: WorkerlyDataBase): TimeLogDataDao = db.timeLogDao()

    @Provides
    @Singleton
    fun giveSchedulesDao(db: WorkerlyDataBase): SchedulesDao = db.schedulesDao()

    @Provides
    @Singleton
    fun giveTimeSheetsDao(db: WorkerlyDataBase): TimeSheetsDao = db.timeSheetsDao()

    /**
     * Dagger passes the nine DAO singletons straight into DBRefresh, which keeps them for clearDB.
     */
    @Provides
    @Singleton
    fun giveDBRefresh(timeSheetsDao: TimeSheetsDao, jobsDao: JobsDao, currentDayJobDao: CJobDao,
                      nJobDao: NJobDao, pushNotifsDao: PushNotifsDao, timeLogDao: TimeLogDataDao,
                      unAvailabilityDao: UnAvailabilityDao, schedulesDao: SchedulesDao,
                      pastJobDao: PastJobDao): DBRefresh =
            DBRefresh(timeSheetsDao, jobsDao, currentDayJobDao, nJobDao, pushNotifsDao, timeLogDao,
                    unAvailabilityDao, schedulesDao, pastJobDao)

    /**
     * Empties every table of the database, e.g. when the user signs out. Call it off the main
     * thread.
     */
    class DBRefresh(private val timeSheetsDao: TimeSheetsDao, private val jobsDao: JobsDao,
                    private val currentDayJobDao: CJobDao, private val nJobDao: NJobDao,
                    private val pushNotifsDao: PushNotifsDao, private val timeLogDao: TimeLogDataDao,
                    private val unAvailabilityDao: UnAvailabilityDao, private val schedulesDao: SchedulesDao,
                    private val pastJobDao: PastJobDao) {

        // Tables are emptied one after another by separate calls, with no shared transaction here.
        // If one call throws, the tables before it stay empty and the ones after it keep their
        // rows.
        fun clearDB() {
            timeSheetsDao.deleteTable()
            jobsDao.deleteTable()
            currentDayJobDao.deleteTable()
            nJobDao.deleteTable()
            pushNotifsDao.deleteTable()
            timeLogDao.deleteTable()
            unAvailabilityDao.deleteTable()
            schedulesDao.deleteTable()
            pastJobDao.deleteTable()
        }
    }
}

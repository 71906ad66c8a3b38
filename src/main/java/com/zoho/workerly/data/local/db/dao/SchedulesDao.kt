/*
 * Room DAO for the Schedules table, with LiveData queries by month and year or by date. The
 * transactional method replaces a whole month's rows by deleting and then inserting.
 */
package com.zoho.workerly.data.local.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.zoho.workerly.data.local.db.dao.base.BaseDao
import com.zoho.workerly.data.model.db.SchedulesEntity
import java.util.concurrent.CopyOnWriteArrayList

@Dao
abstract class SchedulesDao : BaseDao() {
    @Synchronized
    @Transaction
    open fun deleteAndInsertInTransaction(
        monthNo: String,
        yearNo: String,
        newList: CopyOnWriteArrayList<SchedulesEntity>,
    ) {
        deleteSchedulesForMonthYear(monthNo, yearNo)
        insertSchedulesList(newList)
    }

    @Query("select * from Schedules where monthNo = :monthNo and yearNo = :yearNo")
    abstract fun getSchedulesListForMonth(
        monthNo: String,
        yearNo: String,
    ): LiveData<List<SchedulesEntity>>

    @Query("select * from Schedules where date = :date")
    abstract fun getSchedulesListForDay(date: String): LiveData<List<SchedulesEntity>>

    @Query("delete from Schedules where monthNo = :monthNo and yearNo = :yearNo")
    abstract fun deleteSchedulesForMonthYear(
        monthNo: String,
        yearNo: String,
    )

    /**
     * Rows that clash on a key are replaced; the returned array holds one row id per inserted
     * entity.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertSchedulesList(list: List<SchedulesEntity>): Array<out Long>

    @Query("DELETE FROM Schedules")
    abstract fun deleteTable()
}

package com.zoho.workerly.data.local.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zoho.workerly.data.local.db.dao.base.BaseDao
import com.zoho.workerly.data.model.db.Schedules
import java.util.concurrent.CopyOnWriteArrayList

@Dao
abstract class SchedulesDao : BaseDao() {
    @Synchronized
    fun deleteAndInsertInTransaction(
        monthNo: String,
        yearNo: String,
        newList: CopyOnWriteArrayList<Schedules>,
    ) {
        deleteSchedulesForMonthYear(monthNo, yearNo)
        insertSchedulesList(newList)
    }

    /**
     * The pattern is yearNoStr, then "-", then monthNoStr, then "%". A row matches only if stDate
     * begins with the year and month in that same text form, so month padding must agree. Rows
     * sort by stDate as text.
     */
    @Query("SELECT * FROM Schedules where stDate LIKE :yearNoStr || '-' || :monthNoStr || '%' order by stDate asc")
    abstract fun getSchedulesListForMonth(
        monthNoStr: String,
        yearNoStr: String,
    ): LiveData<List<Schedules>>

    /**
     * Exact text equality; a prefix of stDate does not match.
     */
    @Query("SELECT * FROM Schedules WHERE stDate=:day")
    abstract fun getSchedulesListForDay(day: String): LiveData<List<Schedules>>

    /**
     * Uses the same pattern as getSchedulesListForMonth, so it deletes exactly the rows that query
     * returns.
     */
    @Query("DELETE FROM Schedules where stDate LIKE :yearNoStr || '-' || :monthNoStr || '%'")
    abstract fun deleteSchedulesForMonthYear(
        monthNoStr: String,
        yearNoStr: String,
    )

    /**
     * A conflicting row is replaced. The returned array holds the row ids in input order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertSchedulesList(table: List<Schedules>): Array<Long>

    @Query("DELETE FROM Schedules")
    abstract fun deleteTable()
}

/*
 * Declares queries on the UnAvailability table that read rows for one date or one month and year
 * as LiveData, and write through replacing inserts, deletes by month and year, or a full clear.
 */
package com.zoho.workerly.data.local.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.zoho.workerly.data.local.db.dao.base.BaseDao
import com.zoho.workerly.data.model.db.UnAvailabilityEntity
import java.util.concurrent.CopyOnWriteArrayList

@Dao
abstract class UnAvailabilityDao : BaseDao() {
    @Transaction
    @Synchronized
    open fun deleteAndInsertInTransaction(monthNo: String, yearNo: String, newList: CopyOnWriteArrayList<UnAvailabilityEntity>) {
        deleteUnAvailabilityForMonthYear(monthNo, yearNo)
        insertUnAvailabilityList(newList)
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertUnAvailabilityList(list: List<UnAvailabilityEntity>): Array<out Long>

    @Query("select * from UnAvailability where date = :date")
    abstract fun getUnAvailabilityListForDay(date: String): LiveData<List<UnAvailabilityEntity>>

    @Query("select * from UnAvailability where monthNo = :monthNo and yearNo = :yearNo")
    abstract fun getUnAvailabilityListForMonth(monthNo: String, yearNo: String): LiveData<List<UnAvailabilityEntity>>


    @Query("delete from UnAvailability where monthNo = :monthNo and yearNo = :yearNo")
    abstract fun deleteUnAvailabilityForMonthYear(monthNo: String, yearNo: String)

    @Query("DELETE FROM UnAvailability")
    abstract fun deleteTable()
}

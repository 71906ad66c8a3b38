package com.zoho.workerly.data.local.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.zoho.workerly.data.local.db.dao.base.BaseDao
import com.zoho.workerly.data.model.db.UnAvailabilityDBEntity
import java.util.concurrent.CopyOnWriteArrayList

@Dao
abstract class UnAvailabilityDao : BaseDao() {
    @Transaction
    @Synchronized
    fun deleteAndInsertInTransaction(monthNo: String, yearNo: String, newList: CopyOnWriteArrayList<UnAvailabilityDBEntity>) {
        // The delete must run first; in the other order it would remove the rows just inserted for
        // that month.
        deleteUnAvailabilityForMonthYear(monthNo, yearNo)
        insertUnAvailabilityList(newList)
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertUnAvailabilityList(newList: List<UnAvailabilityDBEntity>): Array<Long>

    @Query("Select * from UnAvailability where dateAt like :date")
    abstract fun getUnAvailabilityListForDay(date: String): LiveData<List<UnAvailabilityDBEntity>>

    /**
     * strftime yields a two-digit month and a four-digit year as text, so monthNo must look like
     * "03", not "3". Rows whose dateAt strftime cannot parse never match.
     */
    @Query("Select * from UnAvailability where strftime('%m',dateAt) = :monthNo " + "and strftime('%Y',dateAt) = :yearNo")
    abstract fun getUnAvailabilityListForMonth(monthNo: String, yearNo: String): LiveData<List<UnAvailabilityDBEntity>>


    @Query("Delete from UnAvailability where strftime('%m',dateAt) = :monthNo " + "and strftime('%Y',dateAt) = :yearNo")
    abstract fun deleteUnAvailabilityForMonthYear(monthNo: String, yearNo: String)

    @Query("delete from UnAvailability")
    abstract fun deleteTable()
}

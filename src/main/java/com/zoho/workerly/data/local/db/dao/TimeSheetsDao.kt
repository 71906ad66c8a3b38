package com.zoho.workerly.data.local.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.zoho.workerly.data.local.db.dao.base.BaseDao
import com.zoho.workerly.data.model.db.TimeSheetsEntity

/**
 * The defaults pair up: updateColumnTag tags every row OLD, deleteTimeSheetRows removes OLD rows,
 * and getTimeSheetsList reads only NEW ones.
 */
@Dao
abstract class TimeSheetsDao : BaseDao<Long>(){

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertListOfTimeSheets(list: List<TimeSheetsEntity>)

    /**
     * The LiveData re-queries whenever TimeSheetsTable changes.
     */
    @Query("select * from TimeSheetsTable where columnTag =:tag")
    abstract fun getTimeSheetsList(tag: String = "NEW"): LiveData<List<TimeSheetsEntity>>

    @Query("delete from TimeSheetsTable")
    abstract fun deleteTable()

    @Query("delete from TimeSheetsTable where columnTag =:tag")
    abstract fun deleteTimeSheetRows(tag: String = "OLD")

    @Query("update TimeSheetsTable set columnTag =:tag")
    abstract fun updateColumnTag(tag: String = "OLD")
}

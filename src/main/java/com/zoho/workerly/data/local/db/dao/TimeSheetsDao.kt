/*
 * Declares the Room queries for the TimeSheets table. The columnTag value is used to insert, list,
 * retag and delete rows by tag.
 */
package com.zoho.workerly.data.local.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.zoho.workerly.data.local.db.dao.base.BaseDao
import com.zoho.workerly.data.model.db.TimeSheetsDBEntity

@Dao
abstract class TimeSheetsDao : BaseDao(){

    /**
     * An incoming row that conflicts with a stored one replaces it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertListOfTimeSheets(timesheets: MutableList<TimeSheetsDBEntity>)

    /**
     * The LiveData re-queries whenever TimeSheets changes.
     */
    @Query("select * from TimeSheets where columnTag like :tag")
    abstract fun getTimeSheetsList(tag: String = "NEW"): LiveData<MutableList<TimeSheetsDBEntity>>

    @Query("DELETE FROM TimeSheets")
    abstract fun deleteTable()

    @Query("DELETE FROM TimeSheets where columnTag =:tag")
    abstract fun deleteTimeSheetRows(tag: String = "OLD")

    /**
     * With no WHERE clause, every row is retagged. Calling deleteTimeSheetRows() with its defaults
     * afterwards removes them all.
     */
    @Query("update TimeSheets set columnTag=:tag")
    abstract fun updateColumnTag(tag: String = "OLD")
}

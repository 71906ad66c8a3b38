/*
 * Manages the PastJobs table through a tag column: rows can be read by tag, retagged all at once,
 * inserted without overwriting and deleted by tag.
 */
package com.zoho.workerly.data.local.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import com.zoho.workerly.data.local.db.dao.base.BaseDao
import com.zoho.workerly.data.model.db.PastJobEntity

@Dao
abstract class PastJobDao : BaseDao() {
    @Query("select * from PastJobs where columnTag like :tag")
    abstract fun getJobsList(tag:String = "NEW"): LiveData<List<PastJobEntity>>
    /**
     * Rows whose key already exists are skipped, not replaced, and their slot in the returned
     * array holds -1.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertListOfJobs(pastJobList: List<PastJobEntity>): Array<out Long>
    /**
     * There is no WHERE clause, so every row gets the tag.
     */
    @Query("update PastJobs set columnTag=:tag")
    abstract fun updateColumnTag(tag:String = "OLD")
    @Query("delete from PastJobs where columnTag=:tag")
    abstract fun deleteJobRows(tag:String = "OLD")


    @Transaction
    @Query("DELETE FROM PastJobs")
    abstract fun deleteTable()

}

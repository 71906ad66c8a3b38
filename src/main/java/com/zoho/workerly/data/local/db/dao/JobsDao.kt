/*
 * Declares reads and deletes on the Jobs table, keyed by jobId or by the columnTag marker.
 */
package com.zoho.workerly.data.local.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction

import com.zoho.workerly.data.local.db.dao.base.BaseDao
import com.zoho.workerly.data.model.db.JobsDBEntity

@Dao
abstract class JobsDao : BaseDao() {
    /**
     * The LiveData emits null when no row has that jobId.
     */
    @Transaction
    @Query("select * from Jobs where jobId=:jobId")
    abstract fun getJob(jobId: String): LiveData<JobsDBEntity?>

    /**
     * With no argument, every row tagged OLD is removed; rows with any other tag, or a null tag,
     * stay.
     */
    @Query("delete from Jobs where columnTag=:tag")
    abstract fun deleteJobRows(tag: String = "OLD")
    @Query("delete from Jobs where jobId=:jobId")
    abstract fun deleteJobRowsById(jobId:String)

    @Transaction
    @Query("DELETE FROM Jobs")
    abstract fun deleteTable()
}

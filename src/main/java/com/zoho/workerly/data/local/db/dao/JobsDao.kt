package com.zoho.workerly.data.local.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction

import com.zoho.workerly.data.local.db.dao.base.BaseDao
import com.zoho.workerly.data.model.db.JobDbModel

@Dao
abstract class JobsDao : BaseDao() {
    /**
     * The result emits null when no shift has this id. It emits again when the shift table
     * changes.
     */
    @Transaction
    @Query("SELECT * FROM shift where id= :jobId")
    abstract fun getJob(jobId: String): LiveData<JobDbModel?>

    /**
     * With the default, only rows tagged "OLD" are removed. Any other tag removes that set
     * instead.
     */
    @Query("DELETE FROM shift where tag=:tag")
    abstract fun deleteJobRows(tag: String = "OLD")
    @Query("DELETE FROM shift where id=:id")
    abstract fun deleteJobRowsById(id:String)

    @Transaction
    @Query("DELETE FROM shift")
    abstract fun deleteTable()
}

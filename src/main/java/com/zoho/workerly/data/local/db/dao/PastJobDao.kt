package com.zoho.workerly.data.local.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import com.zoho.workerly.data.local.db.dao.base.BaseDao
import com.zoho.workerly.data.model.db.PastJob

@Dao
abstract class PastJobDao : BaseDao() {
    /**
     * With the default, this returns only rows tagged "NEW", ordered by currentDateDBFormat
     * ascending.
     */
    @Query("SELECT * FROM pastJobs where tag=:tag ORDER BY currentDateDBFormat ASC")
    abstract fun getJobsList(tag:String = "NEW"): LiveData<List<PastJob>?>
    /**
     * On a key conflict, the existing row is kept. Each skipped item yields -1 in the returned
     * array.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertListOfJobs(list: List<PastJob?>?): Array<Long>?
    @Query("UPDATE pastJobs SET tag=:tag")
    abstract fun updateColumnTag(tag:String = "OLD")
    /**
     * updateColumnTag has no WHERE clause, so it retags every row. A following call here with the
     * default then deletes all of them.
     */
    @Query("DELETE FROM pastJobs where tag=:tag")
    abstract fun deleteJobRows(tag:String = "OLD")


    @Transaction
    @Query("DELETE FROM pastJobs")
    abstract fun deleteTable()

}

/*
 * Declares data access for stored time log entries: reading the whole list, inserting one entry
 * and getting back a long, deleting by job id, and clearing the table.
 */
package com.zoho.workerly.data.local.db.dao;

import com.zoho.workerly.data.local.db.dao.base.BaseDao;
import com.zoho.workerly.data.model.db.TimeLogDataEntity;

import java.util.List;

public abstract class TimeLogDataDao extends BaseDao {
    public TimeLogDataDao() {
    }

    public abstract List<TimeLogDataEntity> getTimeLogList();

    public abstract void deleteRow(String jobId);

    public abstract void deleteTable();

    public abstract long insert(TimeLogDataEntity timeLogDataEntity);
}

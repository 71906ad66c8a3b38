package com.zoho.workerly.data.local.db.dao;

import com.zoho.workerly.data.local.db.dao.base.BaseDao;
import com.zoho.workerly.data.model.db.TimeLogDataEntity;

import java.util.List;

public abstract class TimeLogDataDao extends BaseDao {
    public TimeLogDataDao() {
    }

    /**
     * Returns a raw List, so callers cast each element themselves.
     */
    public abstract List getTimeLogList();

    public abstract void deleteRow(String timeLogId);

    public abstract void deleteTable();

    public abstract long insert(TimeLogDataEntity timeLogDataEntity);
}

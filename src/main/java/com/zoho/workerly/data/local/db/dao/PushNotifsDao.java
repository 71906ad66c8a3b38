package com.zoho.workerly.data.local.db.dao;

import androidx.lifecycle.LiveData;

import com.zoho.workerly.data.local.db.dao.base.BaseDao;

import java.util.List;

public abstract class PushNotifsDao extends BaseDao {
    public PushNotifsDao() {
    }

    /**
     * Returns LiveData, so callers observe the feed list instead of reading it once.
     */
    public abstract LiveData getFeedsList();

    public abstract void deleteTable();

    public abstract void insertListOfFeeds(List list);

    public abstract void updateRow(String feedId, String notifSeen);
}

/*
 * Declares data access for stored push notification feeds: an observable LiveData list of feeds,
 * bulk insert of a feed list, a row update taking a new status and a time, and clearing the table.
 */
package com.zoho.workerly.data.local.db.dao;

import androidx.lifecycle.LiveData;

import com.zoho.workerly.data.local.db.dao.base.BaseDao;
import com.zoho.workerly.data.model.db.PushNotifsEntity;

import java.util.List;

public abstract class PushNotifsDao extends BaseDao {
    public PushNotifsDao() {
    }

    public abstract LiveData<List<PushNotifsEntity>> getFeedsList();

    public abstract void deleteTable();

    public abstract void insertListOfFeeds(List<PushNotifsEntity> feeds);

    public abstract void updateRow(String newStatus, String time);
}

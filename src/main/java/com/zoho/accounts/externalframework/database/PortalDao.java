/*
 * Room data-access interface for PORTAL: insert fails on a duplicate portal id instead of
 * replacing the row, and get looks up the row for one id.
 */
package com.zoho.accounts.externalframework.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

@Dao
public interface PortalDao {
    @Insert(onConflict = OnConflictStrategy.ABORT)
    public void insert(Portal portal);

    @Query("SELECT * FROM PORTAL WHERE portalId = :portalId")
    public Portal get(String portalId);

}

/*
 * Declares the database operations on PORTAL rows: inserting one Portal, and looking up a Portal
 * by its portalId.
 */
package com.zoho.accounts.externalportal.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

@Dao
public interface PortalDao {

    /**
     * ABORT makes an insert with an existing portalId fail instead of replacing that row.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    public void insert(Portal portal);

    @Query("SELECT * FROM PORTAL WHERE portalId = :portalId")
    Portal get(String portalId);
}
